/*
 * Declares the typed handle for the view_recycler layout: a ConstraintLayout container, a
 * LinearLayout indicator, a RecyclerView list and a TextView textIndicator, with no bound
 * variable. The inflate and bind overloads that take no component fetch DataBindingUtil's default
 * component and forward to the Object-component overloads. Those hand the view_recycler layout id
 * to ViewDataBinding so it builds the concrete binding.
 */
package com.pelvalin.model.pelvalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvalin.model.pelvalin.R;

public abstract class ViewRecyclerBD extends ViewDataBinding {

  @NonNull public final ConstraintLayout container;

  @NonNull public final LinearLayout indicator;

  @NonNull public final RecyclerView list;

  @NonNull public final TextView textIndicator;

  /**
   * Only stores views that the subclass has already located; _localFieldCount goes to the base
   * class unchanged.
   */
  protected ViewRecyclerBD(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, LinearLayout indicator, RecyclerView list,
      TextView textIndicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.indicator = indicator;
    this.list = list;
    this.textIndicator = textIndicator;
  }

  @NonNull
  public static ViewRecyclerBD inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ViewRecyclerBD inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params and the returned view is not
    // added to it.
    return ViewDataBinding.<ViewRecyclerBD>inflateInternal(inflater, R.layout.view_recycler, root, attachToRoot, component);
  }

  @NonNull
  public static ViewRecyclerBD inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ViewRecyclerBD inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root has no parent layout params until the caller adds it.
    return ViewDataBinding.<ViewRecyclerBD>inflateInternal(inflater, R.layout.view_recycler, null, false, component);
  }

  @NonNull
  public static ViewRecyclerBD bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ViewRecyclerBD bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view comes from a view_recycler layout, since the layout id decides
    // which binding is built.
    return (ViewRecyclerBD)bind(component, view, R.layout.view_recycler);
  }
}
