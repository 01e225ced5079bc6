/*
 * Declares the two TextView references and the model slot for the overdue section of an order
 * detail, and offers static ways to inflate that layout or attach to an already inflated view.
 * Subclasses must implement setModule, which is where rebinding starts; getModule only reads back
 * whatever value is stored.
 */
package com.pelvalin.model.pelvalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvalin.model.pelvalin.R;
import com.pelvalin.model.pelvalin.v2.module.OrderDetailsModule;

public abstract class InsetOrderDetailOverdueBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvOverDueDays;

  @NonNull
  public final TextView tvOverDueDaysFee;

  @Bindable
  protected OrderDetailsModule mModule;

  /**
   * _localFieldCount is the number of observable values the subclass tracks; the two TextViews are
   * kept as public, non-null fields.
   */
  protected InsetOrderDetailOverdueBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvOverDueDays, TextView tvOverDueDaysFee) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvOverDueDays = tvOverDueDays;
    this.tvOverDueDaysFee = tvOverDueDaysFee;
  }

  public abstract void setModule(@Nullable OrderDetailsModule module);

  @Nullable
  public OrderDetailsModule getModule() {
    return mModule;
  }

  /**
   * Uses the default DataBindingComponent; root and attachToRoot behave as they do in
   * LayoutInflater.
   */
  @NonNull
  public static InsetOrderDetailOverdueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InsetOrderDetailOverdueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<InsetOrderDetailOverdueBinding>inflateInternal(inflater, R.layout.inset_order_detail_overdue, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, which matches the four-argument form called with null and false.
   */
  @NonNull
  public static InsetOrderDetailOverdueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InsetOrderDetailOverdueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<InsetOrderDetailOverdueBinding>inflateInternal(inflater, R.layout.inset_order_detail_overdue, null, false, component);
  }

  /**
   * For a view already inflated from inset_order_detail_overdue, using the default component.
   */
  public static InsetOrderDetailOverdueBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InsetOrderDetailOverdueBinding bind(@NonNull View view, @Nullable Object component) {
    return (InsetOrderDetailOverdueBinding)bind(component, view, R.layout.inset_order_detail_overdue);
  }
}
