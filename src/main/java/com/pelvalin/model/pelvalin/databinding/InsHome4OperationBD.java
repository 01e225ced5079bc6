/*
 * Binds the inset_home4_operation layout to a HomeModule4 value and exposes its views: several
 * TextViews, a RecyclerView, a plain logo View and a ConstraintLayout. Callers inflate it or bind
 * it to an existing view from that layout. They then set the module with setModule and read it
 * back with getModule, which returns the stored mModule. The component-free overloads pass
 * DataBindingUtil's default component to the deprecated overloads, which do the inflating or
 * binding.
 */
package com.pelvalin.model.pelvalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvalin.model.pelvalin.R;
import com.pelvalin.model.pelvalin.v2.module.HomeModule4;

public abstract class InsHome4OperationBD extends ViewDataBinding {

  @Bindable
  protected HomeModule4 mModule;
  public final TextView explain;
  public final TextView gift;
  public final TextView know;
  public final RecyclerView list;
  public final View logo;
  public final TextView more;
  /**
   * Holds the ConstraintLayout passed in, kept apart from the root View given to super, which
   * getRoot() returns.
   */
  public final ConstraintLayout root;
  public final TextView textIndicator;
  public final TextView title;

  protected InsHome4OperationBD(Object _bindingComponent, View _root, int _localFieldCount,
      TextView explain, TextView gift, TextView know, RecyclerView list, View logo, TextView more,
      ConstraintLayout root, TextView textIndicator, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.explain = explain;
    this.gift = gift;
    this.know = know;
    this.list = list;
    this.logo = logo;
    this.more = more;
    this.root = root;
    this.textIndicator = textIndicator;
    this.title = title;
  }

  /**
   * Abstract, so the concrete subclass decides how the module reaches the views; null is allowed.
   */
  public abstract void setModule(@Nullable HomeModule4 module);

  @Nullable
  public HomeModule4 getModule() {
    return mModule;
  }

  @NonNull
  public static InsHome4OperationBD inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InsHome4OperationBD inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added to root; otherwise a non-null root only provides
    // layout parameters.
    return ViewDataBinding.<InsHome4OperationBD>inflateInternal(inflater, R.layout.inset_home4_operation, root, attachToRoot, component);
  }

  @NonNull
  public static InsHome4OperationBD inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InsHome4OperationBD inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<InsHome4OperationBD>inflateInternal(inflater, R.layout.inset_home4_operation, null, false, component);
  }

  public static InsHome4OperationBD bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InsHome4OperationBD bind(@NonNull View view, @Nullable Object component) {
    return (InsHome4OperationBD)bind(component, view, R.layout.inset_home4_operation);
  }
}
