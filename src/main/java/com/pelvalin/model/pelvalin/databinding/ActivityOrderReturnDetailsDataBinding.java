/*
 * Declares the binding for the activity_order_return_details layout. Public final fields expose
 * two text views, a LinearLayout container, two plain views, the RecyclerView and two
 * included-layout bindings. A bindable field holds an OrderReturnDetailsModel. The static inflate
 * and bind methods resolve R.layout.activity_order_return_details through ViewDataBinding and cast
 * the result to this type. A subclass implements setViewModel.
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
import com.pelvalin.model.pelvalin.v2.module.OrderReturnDetailsModel;

public abstract class ActivityOrderReturnDetailsDataBinding extends ViewDataBinding {
  @NonNull
  public final TextView brandName;

  @NonNull
  public final LinearLayout group;

  @NonNull
  public final TextView hangAround;

  @NonNull
  public final IncludeOverBinding includeOver;

  @NonNull
  public final LayoutMycollectTabBinding layoutMycollectTab;

  @NonNull
  public final View line0;

  @NonNull
  public final View line1;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * getViewModel returns this field, which stays null until a subclass writes it in setViewModel.
   */
  @Bindable
  protected OrderReturnDetailsModel mViewModel;

  /**
   * Called by a subclass with views it has already located. Each reference is stored as given,
   * with no null check here.
   */
  protected ActivityOrderReturnDetailsDataBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView brandName, LinearLayout group, TextView hangAround,
      IncludeOverBinding includeOver, LayoutMycollectTabBinding layoutMycollectTab, View line0,
      View line1, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.brandName = brandName;
    this.group = group;
    this.hangAround = hangAround;
    this.includeOver = includeOver;
    this.layoutMycollectTab = layoutMycollectTab;
    this.line0 = line0;
    this.line1 = line1;
    this.recyclerView = recyclerView;
  }

  /**
   * Abstract so the subclass can store the model and schedule a rebind; the parameter accepts
   * null.
   */
  public abstract void setViewModel(@Nullable OrderReturnDetailsModel viewModel);

  @Nullable
  public OrderReturnDetailsModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityOrderReturnDetailsDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. The root is added to the parent only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityOrderReturnDetailsDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOrderReturnDetailsDataBinding>inflateInternal(inflater, R.layout.activity_order_return_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOrderReturnDetailsDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component, with no parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityOrderReturnDetailsDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attaching, the caller must place the returned root view.
    return ViewDataBinding.<ActivityOrderReturnDetailsDataBinding>inflateInternal(inflater, R.layout.activity_order_return_details, null, false, component);
  }

  @NonNull
  public static ActivityOrderReturnDetailsDataBinding bind(@NonNull View view) {
    // Wraps an already inflated view, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityOrderReturnDetailsDataBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must belong to activity_order_return_details for the cast to this type to succeed.
    return (ActivityOrderReturnDetailsDataBinding)bind(component, view, R.layout.activity_order_return_details);
  }
}
