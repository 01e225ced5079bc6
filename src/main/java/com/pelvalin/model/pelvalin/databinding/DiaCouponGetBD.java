/*
 * Gives typed access to the views of the dialog_coupon_get layout and holds the isSucceed flag
 * bound to it. The inflate methods create the layout and bind wraps an existing one, both by
 * passing the layout id to ViewDataBinding. The concrete binding that is built passes the located
 * views to the constructor. setIsSucceed is abstract and leaves applying the flag to that concrete
 * binding, while getIsSucceed only returns the stored value.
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

public abstract class DiaCouponGetBD extends ViewDataBinding {
  /**
   * bg, bgHave and clear are plain Views, so any more specific type must be cast by the caller.
   */
  @NonNull
  public final View bg;

  @NonNull
  public final View bgHave;

  @NonNull
  public final View clear;

  @NonNull
  public final TextView submit;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView toCoupon;

  /**
   * May hold null as well as true or false; it is null until setIsSucceed stores a value.
   */
  @Bindable
  protected Boolean mIsSucceed;

  /**
   * Stores the views in the order the concrete binding passes them.
   */
  protected DiaCouponGetBD(Object _bindingComponent, View _root, int _localFieldCount, View bg,
      View bgHave, View clear, TextView submit, TextView title, TextView toCoupon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bg = bg;
    this.bgHave = bgHave;
    this.clear = clear;
    this.submit = submit;
    this.title = title;
    this.toCoupon = toCoupon;
  }

  public abstract void setIsSucceed(@Nullable Boolean isSucceed);

  @Nullable
  public Boolean getIsSucceed() {
    return mIsSucceed;
  }

  @NonNull
  public static DiaCouponGetBD inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component and keeps the caller's choice of root and attaching.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DiaCouponGetBD inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DiaCouponGetBD>inflateInternal(inflater, R.layout.dialog_coupon_get, root, attachToRoot, component);
  }

  @NonNull
  public static DiaCouponGetBD inflate(@NonNull LayoutInflater inflater) {
    // The root view comes back without a parent, so the caller must add it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DiaCouponGetBD inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so no parent layout parameters are applied to the new view.
    return ViewDataBinding.<DiaCouponGetBD>inflateInternal(inflater, R.layout.dialog_coupon_get, null, false, component);
  }

  public static DiaCouponGetBD bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DiaCouponGetBD bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build for this already inflated view.
    return (DiaCouponGetBD)bind(component, view, R.layout.dialog_coupon_get);
  }
}
