/*
 * Gives typed access to the four text views of the dialog_vip_coupon layout, and offers static
 * factories that either inflate that layout or wrap a view tree that is already inflated. Each
 * overload without a component argument fetches DataBindingUtil's default component and hands it
 * to its deprecated twin. The twin does the work through ViewDataBinding. A concrete subclass
 * fills the public fields through the protected constructor, so the fields are set once and never
 * change.
 */
package com.pelvalin.model.pelvalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvalin.model.pelvalin.R;

/**
 * Abstract, so callers normally get an instance from inflate or bind rather than by construction.
 */
public abstract class DialogVipCouponBD extends ViewDataBinding {
  @NonNull
  public final TextView tvCouponEffectiveTime;

  @NonNull
  public final TextView tvCouponName;

  @NonNull
  public final TextView tvCouponPrice;

  @NonNull
  public final TextView tvPriceFlag;

  /**
   * _localFieldCount goes straight to ViewDataBinding, which sizes its table of observed fields
   * from it. The four views must come from the same inflated tree as _root, or the public fields
   * would point at views that are not on screen.
   */
  protected DialogVipCouponBD(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCouponEffectiveTime, TextView tvCouponName, TextView tvCouponPrice,
      TextView tvPriceFlag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCouponEffectiveTime = tvCouponEffectiveTime;
    this.tvCouponName = tvCouponName;
    this.tvCouponPrice = tvCouponPrice;
    this.tvPriceFlag = tvPriceFlag;
  }

  @NonNull
  public static DialogVipCouponBD inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the caller must add
    // getRoot() to a parent itself. With true, the inflated tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static DialogVipCouponBD inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogVipCouponBD>inflateInternal(inflater, R.layout.dialog_vip_coupon, root, attachToRoot, component);
  }

  @NonNull
  public static DialogVipCouponBD inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static DialogVipCouponBD inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the root view gets no parent layout parameters
    // until it is added somewhere.
    return ViewDataBinding.<DialogVipCouponBD>inflateInternal(inflater, R.layout.dialog_vip_coupon, null, false, component);
  }

  public static DialogVipCouponBD bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static DialogVipCouponBD bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from dialog_vip_coupon, because
    // ViewDataBinding picks the binding for the layout id passed here.
    return (DialogVipCouponBD)bind(component, view, R.layout.dialog_vip_coupon);
  }
}
