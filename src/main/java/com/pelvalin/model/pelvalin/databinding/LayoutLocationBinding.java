/*
 * Declares the view handles and two bindable variables for the layout_location layout, leaving
 * their setters to a concrete subclass. The static inflate and bind methods all resolve to that
 * layout through ViewDataBinding, so any instance they return is backed by it.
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

import com.pelvalin.model.pelvalin.R;
import com.pelvalin.model.pelvalin.ui.cart.bean.AddAddressBean;

public abstract class LayoutLocationBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout containerLayout;
  @NonNull
  public final TextView userLocation;
  @NonNull
  public final TextView userName;
  @NonNull
  public final TextView userPhone;
  /**
   * The base class only exposes mIsClick and mAddress through getters; assigning them and
   * triggering a rebind is left to the subclass setters.
   */
  @Bindable
  protected Boolean mIsClick;
  @Bindable
  protected AddAddressBean.AddressListBean mAddress;
  /**
   * The subclass passes in the views after mapping them from the root, and the fields are final so
   * they always point at those same views.
   */
  protected LayoutLocationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout containerLayout, TextView userLocation, TextView userName,
      TextView userPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerLayout = containerLayout;
    this.userLocation = userLocation;
    this.userName = userName;
    this.userPhone = userPhone;
  }
  public abstract void setIsClick(@Nullable Boolean isClick);
  @Nullable
  public Boolean getIsClick() {
    return mIsClick;
  }
  public abstract void setAddress(@Nullable AddAddressBean.AddressListBean address);
  @Nullable
  public AddAddressBean.AddressListBean getAddress() {
    return mAddress;
  }
  @NonNull
  public static LayoutLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The shorter overloads fill in the default component and then delegate to the overload that
    // takes an explicit component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static LayoutLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LayoutLocationBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_location, root, attachToRoot, component);
  }
  @NonNull
  public static LayoutLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static LayoutLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflating with a null parent and no attach means the caller has to add the returned root to
    // a container itself.
    return (LayoutLocationBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_location, null, false, component);
  }
  public static LayoutLocationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static LayoutLocationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from layout_location, because bind looks the binding
    // up by that layout id.
    return (LayoutLocationBinding)bind(component, view, R.layout.layout_location);
  }
}
