/*
 * Declares the binding for the activity_order_return layout. Public final fields hold its list,
 * its bottom bar, three text views and four included-layout bindings, and a bindable field holds
 * the screen's OrderReturnModel. The static inflate and bind methods resolve
 * R.layout.activity_order_return through ViewDataBinding, so callers receive an instance of a
 * subclass. That subclass implements setViewModel and turns model changes into view updates.
 * Overloads without a component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.pelvalin.model.pelvalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvalin.model.pelvalin.R;
import com.pelvalin.model.pelvalin.v2.module.OrderReturnModel;

public abstract class ActivityOrderReturnBinding extends ViewDataBinding {
  @NonNull
  public final IncludeLayoutNetworkErrorBinding includeLayoutNetworkError;

  @NonNull
  public final IncludeOverBinding includeOver;

  @NonNull
  public final IncludeAddressInfoBinding layoutAddress;

  @NonNull
  public final LayoutMycollectTabBinding layoutMycollectTab;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvCancelReturn;

  @NonNull
  public final TextView tvContactServer;

  @NonNull
  public final TextView tvWriteLogisticsInfo;

  @Bindable
  protected OrderReturnModel mViewModel;

  /**
   * Called by a subclass with views it has already located. _localFieldCount tells the base class
   * how many observable slots to track for change callbacks.
   */
  protected ActivityOrderReturnBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeLayoutNetworkErrorBinding includeLayoutNetworkError, IncludeOverBinding includeOver,
      IncludeAddressInfoBinding layoutAddress, LayoutMycollectTabBinding layoutMycollectTab,
      LinearLayout llBottom, RecyclerView recyclerView, TextView tvCancelReturn,
      TextView tvContactServer, TextView tvWriteLogisticsInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeLayoutNetworkError = includeLayoutNetworkError;
    this.includeOver = includeOver;
    this.layoutAddress = layoutAddress;
    this.layoutMycollectTab = layoutMycollectTab;
    this.llBottom = llBottom;
    this.recyclerView = recyclerView;
    this.tvCancelReturn = tvCancelReturn;
    this.tvContactServer = tvContactServer;
    this.tvWriteLogisticsInfo = tvWriteLogisticsInfo;
  }

  /**
   * Abstract so the subclass can store the model and mark its bindings for a rebind; the parameter
   * accepts null.
   */
  public abstract void setViewModel(@Nullable OrderReturnModel viewModel);

  @Nullable
  public OrderReturnModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityOrderReturnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. The inflated view is added to root only when attachToRoot is
    // true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityOrderReturnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOrderReturnBinding>inflateInternal(inflater, R.layout.activity_order_return, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOrderReturnBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityOrderReturnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means no container supplies layout params while the root is inflated.
    return ViewDataBinding.<ActivityOrderReturnBinding>inflateInternal(inflater, R.layout.activity_order_return, null, false, component);
  }

  @NonNull
  public static ActivityOrderReturnBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated from activity_order_return, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityOrderReturnBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base lookup result to this type, so the view must come from activity_order_return.
    return (ActivityOrderReturnBinding)bind(component, view, R.layout.activity_order_return);
  }
}
