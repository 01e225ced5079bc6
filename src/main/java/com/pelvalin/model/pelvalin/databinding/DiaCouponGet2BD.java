/*
 * Provides typed access to the views of the dialog_coupon_get2 layout and holds the isSucceed flag
 * bound to it. The static inflate and bind methods pass the layout id to ViewDataBinding, which
 * builds the concrete binding and hands the located views to the constructor. setIsSucceed is
 * abstract, so the concrete binding decides how the flag is stored and applied. getIsSucceed just
 * returns the stored value.
 */
package com.pelvalin.model.pelvalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvalin.model.pelvalin.R;

public abstract class DiaCouponGet2BD extends ViewDataBinding {
  @NonNull
  public final RelativeLayout bg;

  @NonNull
  public final View cancel;

  @NonNull
  public final TextView get;

  @NonNull
  public final TextView toCoupon;

  @NonNull
  public final TextView tvDialogDesc;

  @NonNull
  public final TextView tvDialogTitle;

  /**
   * Boxed, so it can be null as well as true or false; it stays null until setIsSucceed stores a
   * value.
   */
  @Bindable
  protected Boolean mIsSucceed;

  /**
   * Stores the views in the order the concrete binding passes them; cancel is kept as a plain
   * View.
   */
  protected DiaCouponGet2BD(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout bg, View cancel, TextView get, TextView toCoupon, TextView tvDialogDesc,
      TextView tvDialogTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bg = bg;
    this.cancel = cancel;
    this.get = get;
    this.toCoupon = toCoupon;
    this.tvDialogDesc = tvDialogDesc;
    this.tvDialogTitle = tvDialogTitle;
  }

  public abstract void setIsSucceed(@Nullable Boolean isSucceed);

  @Nullable
  public Boolean getIsSucceed() {
    return mIsSucceed;
  }

  @NonNull
  public static DiaCouponGet2BD inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DiaCouponGet2BD inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DiaCouponGet2BD>inflateInternal(inflater, R.layout.dialog_coupon_get2, root, attachToRoot, component);
  }

  @NonNull
  public static DiaCouponGet2BD inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is returned unattached and the caller must add it to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DiaCouponGet2BD inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false for attaching, so the new view gets no parent layout
    // parameters.
    return ViewDataBinding.<DiaCouponGet2BD>inflateInternal(inflater, R.layout.dialog_coupon_get2, null, false, component);
  }

  public static DiaCouponGet2BD bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DiaCouponGet2BD bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view already inflated from dialog_coupon_get2, which the layout id identifies.
    return (DiaCouponGet2BD)bind(component, view, R.layout.dialog_coupon_get2);
  }
}
