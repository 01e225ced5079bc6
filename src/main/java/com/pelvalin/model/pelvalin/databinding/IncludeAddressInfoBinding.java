/*
 * Connects the include_address_info layout to an AddAddressBean.AddressListBean and to the
 * TextViews and bottom LinearLayout that show it. Callers create the view with inflate or wrap an
 * existing one with bind, then hand the address record to setAddressInfo. getAddressInfo returns
 * whatever mAddressInfo currently holds. Each short overload passes DataBindingUtil's default
 * component to its deprecated counterpart, which calls ViewDataBinding.inflateInternal or bind
 * with the layout id.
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

import com.pelvalin.model.pelvalin.R;
import com.pelvalin.model.pelvalin.ui.cart.bean.AddAddressBean;

public abstract class IncludeAddressInfoBinding extends ViewDataBinding {

  @Bindable
  protected AddAddressBean.AddressListBean mAddressInfo;
  public final LinearLayout llAddressInfoBottom;
  public final TextView tvAddress;
  public final TextView tvPurchaser;
  public final TextView tvPurchaserAddress;
  public final TextView tvPurchaserPhonenumber;

  /**
   * Each view argument is stored unchanged in a final field, so these references stay fixed for
   * the binding's lifetime.
   */
  protected IncludeAddressInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llAddressInfoBottom, TextView tvAddress, TextView tvPurchaser,
      TextView tvPurchaserAddress, TextView tvPurchaserPhonenumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llAddressInfoBottom = llAddressInfoBottom;
    this.tvAddress = tvAddress;
    this.tvPurchaser = tvPurchaser;
    this.tvPurchaserAddress = tvPurchaserAddress;
    this.tvPurchaserPhonenumber = tvPurchaserPhonenumber;
  }

  public abstract void setAddressInfo(@Nullable AddAddressBean.AddressListBean addressInfo);

  @Nullable
  public AddAddressBean.AddressListBean getAddressInfo() {
    return mAddressInfo;
  }

  @NonNull
  public static IncludeAddressInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeAddressInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeAddressInfoBinding>inflateInternal(inflater, R.layout.include_address_info, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeAddressInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeAddressInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the returned view is unattached; the caller adds
    // getRoot() to a parent itself.
    return ViewDataBinding.<IncludeAddressInfoBinding>inflateInternal(inflater, R.layout.include_address_info, null, false, component);
  }

  public static IncludeAddressInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeAddressInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (IncludeAddressInfoBinding)bind(component, view, R.layout.include_address_info);
  }
}
