/*
 * Wraps the include_empty_rl layout, giving typed access to its RelativeLayout and two TextViews
 * without any bindable variables. Code obtains it through inflate, which builds the views, or
 * through bind, which attaches to views already inflated from include_empty_rl. Overloads that
 * take no component read DataBindingUtil.getDefaultComponent() and pass it on to the deprecated
 * variants.
 */
package com.pelvalin.model.pelvalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvalin.model.pelvalin.R;

public abstract class IncludeEmptyRlBinding extends ViewDataBinding {

  public final RelativeLayout rlEmpty;
  public final TextView tvEmpty;
  public final TextView tvGoShopping;

  /**
   * The base constructor receives the root view and the observable-field count; the three view
   * references are then fixed in final fields.
   */
  protected IncludeEmptyRlBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rlEmpty, TextView tvEmpty, TextView tvGoShopping) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlEmpty = rlEmpty;
    this.tvEmpty = tvEmpty;
    this.tvGoShopping = tvGoShopping;
  }

  @NonNull
  public static IncludeEmptyRlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent returns whatever DataBindingUtil.setDefaultComponent last stored, or
    // null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeEmptyRlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeEmptyRlBinding>inflateInternal(inflater, R.layout.include_empty_rl, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeEmptyRlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeEmptyRlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IncludeEmptyRlBinding>inflateInternal(inflater, R.layout.include_empty_rl, null, false, component);
  }

  public static IncludeEmptyRlBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeEmptyRlBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on ViewDataBinding.bind returning the binding type registered for
    // include_empty_rl.
    return (IncludeEmptyRlBinding)bind(component, view, R.layout.include_empty_rl);
  }
}
