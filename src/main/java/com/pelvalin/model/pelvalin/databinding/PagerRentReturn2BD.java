/*
 * Gives typed access to the views of the vp_rent_return_fill layout: an included location layout,
 * title labels, inputs for express company and number, and a scan view. It also holds an
 * OrderRentReturnModule variable. The inflate overloads without a component fill in
 * DataBindingUtil's default component and delegate to the deprecated overloads, which inflate that
 * layout. bind wraps a view that is already inflated. Subclasses implement setModule to store the
 * module and schedule a rebind.
 */
package com.pelvalin.model.pelvalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvalin.model.pelvalin.R;
import com.pelvalin.model.pelvalin.v2.module.OrderRentReturnModule;

public abstract class PagerRentReturn2BD extends ViewDataBinding {
  @NonNull
  public final LayoutLocationBinding destinationAddress;

  @NonNull
  public final TextView destinationAddressTitle;

  @NonNull
  public final EditText fillExpressCompany;

  @NonNull
  public final TextView fillExpressCompanyTitle;

  @NonNull
  public final EditText fillExpressNumbers;

  @NonNull
  public final View fillExpressNumbersScan;

  @NonNull
  public final TextView fillExpressNumbersTitle;

  @NonNull
  public final TextView fillTitle;

  /**
   * Written by a subclass in setModule and read by getModule. It is null until a module is set.
   */
  @Bindable
  protected OrderRentReturnModule mModule;

  /**
   * _localFieldCount is the number of observable slots a subclass tracks; PagerRentReturn2BDImpl
   * passes 3. Each view argument is stored unchanged in its final field.
   */
  protected PagerRentReturn2BD(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutLocationBinding destinationAddress, TextView destinationAddressTitle,
      EditText fillExpressCompany, TextView fillExpressCompanyTitle, EditText fillExpressNumbers,
      View fillExpressNumbersScan, TextView fillExpressNumbersTitle, TextView fillTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.destinationAddress = destinationAddress;
    this.destinationAddressTitle = destinationAddressTitle;
    this.fillExpressCompany = fillExpressCompany;
    this.fillExpressCompanyTitle = fillExpressCompanyTitle;
    this.fillExpressNumbers = fillExpressNumbers;
    this.fillExpressNumbersScan = fillExpressNumbersScan;
    this.fillExpressNumbersTitle = fillExpressNumbersTitle;
    this.fillTitle = fillTitle;
  }

  /**
   * Implementations store the module in mModule, mark it dirty and request a rebind.
   */
  public abstract void setModule(@Nullable OrderRentReturnModule module);

  @Nullable
  public OrderRentReturnModule getModule() {
    return mModule;
  }

  /**
   * Uses the default component. attachToRoot decides whether the inflated layout is added to root.
   */
  @NonNull
  public static PagerRentReturn2BD inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PagerRentReturn2BD inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PagerRentReturn2BD>inflateInternal(inflater, R.layout.vp_rent_return_fill, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and without attaching.
   */
  @NonNull
  public static PagerRentReturn2BD inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PagerRentReturn2BD inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PagerRentReturn2BD>inflateInternal(inflater, R.layout.vp_rent_return_fill, null, false, component);
  }

  /**
   * Binds to an existing view of vp_rent_return_fill using the default component.
   */
  public static PagerRentReturn2BD bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PagerRentReturn2BD bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, since the layout id names this binding.
    return (PagerRentReturn2BD)bind(component, view, R.layout.vp_rent_return_fill);
  }
}
