/*
 * Abstract data-binding holder for the order-details layout. It exposes each identified view of
 * that layout as a public final field and offers static factories that either inflate the layout
 * or bind a view that is already inflated. The inflate and bind overloads without a component
 * fetch DataBindingUtil's default component and pass it to their deprecated counterparts. Those
 * call inflateInternal or the base bind with the layout id. ActivityOrderDetails1BindingImpl fills
 * the fields through the protected constructor, which also registers the included network-error
 * binding as a child.
 */
package com.pelvalin.model.pelvalin.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.pelvalin.model.pelvalin.R;

public abstract class ActivityOrderDetails1Binding extends androidx.databinding.ViewDataBinding {
  /**
   * Timer view from the cn.iwgang countdown library; this class only stores the reference.
   */
  @NonNull
  public final cn.iwgang.countdownview.CountdownView countDownView;
  /**
   * A child binding for an included layout, not a plain view; the constructor registers it so that
   * it binds along with this one.
   */
  @NonNull
  public final com.pelvalin.model.pelvalin.databinding.IncludeLayoutNetworkErrorBinding includeLayoutNetworkError;
  /**
   * Held as a plain View, not as a binding, so anything inside it must be reached through the view
   * itself.
   */
  @NonNull
  public final android.view.View includeReduction;
  @NonNull
  public final ImageView ivPrice06;
  @NonNull
  public final android.view.View line;
  @NonNull
  public final LinearLayout llAddressInfoBottom;
  @NonNull
  public final LinearLayout llAddressInfoTop;
  @NonNull
  public final LinearLayout llCountDownView;
  @NonNull
  public final LinearLayout llOrderChange;
  @NonNull
  public final LinearLayout llOrderConvertInfo;
  @NonNull
  public final LinearLayout llTotal;
  @NonNull
  public final RecyclerView recyclerview;
  /**
   * Typed LinearLayout despite its rl prefix, so only LinearLayout APIs apply to it.
   */
  @NonNull
  public final LinearLayout rlBottom;
  @NonNull
  public final RelativeLayout rlContent;
  @NonNull
  public final RelativeLayout rlOrderBuyInfo;
  @NonNull
  public final ScrollView scrollView;
  @NonNull
  public final TextView tvBottomRight;
  @NonNull
  public final TextView tvBottomRight1;
  @NonNull
  public final TextView tvConvertOrderCode;
  @NonNull
  public final TextView tvConvertTime;
  @NonNull
  public final TextView tvConvertType;
  @NonNull
  public final TextView tvGenerateTime;
  @NonNull
  public final TextView tvGoodsBrandname;
  @NonNull
  public final TextView tvOrderCode;
  /**
   * Holds the view with id tv_order_code_ (slot 32), while tvOrderCode holds tv_order_code (slot
   * 17).
   */
  @NonNull
  public final TextView tvOrderCode1;
  @NonNull
  public final TextView tvOrderStatus;
  @NonNull
  public final TextView tvOrderTime;
  @NonNull
  public final TextView tvPayTime;
  @NonNull
  public final TextView tvPayType;
  @NonNull
  public final TextView tvPurchaser;
  /**
   * The suffix runs the other way for the purchaser fields: tvPurchaser holds tv_purchaser_ (slot
   * 11, after llAddressInfoTop at 10), and tvPurchaser1 holds tv_purchaser (slot 27, after
   * llAddressInfoBottom at 26). The address and phone pairs follow the same pattern.
   */
  @NonNull
  public final TextView tvPurchaser1;
  @NonNull
  public final TextView tvPurchaserAddress;
  @NonNull
  public final TextView tvPurchaserAddress1;
  @NonNull
  public final TextView tvPurchaserPhonenumber;
  @NonNull
  public final TextView tvPurchaserPhonenumber1;
  @NonNull
  public final TextView tvTimeAfterInvalid;
  @NonNull
  public final TextView tvTotalPrice;
  /**
   * Every field is set by position, and many parameters share the type TextView, so two swapped
   * arguments still compile but wire the wrong views.
   */
  protected ActivityOrderDetails1Binding(Object _bindingComponent, View _root, int _localFieldCount, cn.iwgang.countdownview.CountdownView countDownView, com.pelvalin.model.pelvalin.databinding.IncludeLayoutNetworkErrorBinding includeLayoutNetworkError, android.view.View includeReduction, ImageView ivPrice06, android.view.View line, LinearLayout llAddressInfoBottom, LinearLayout llAddressInfoTop, LinearLayout llCountDownView, LinearLayout llOrderChange, LinearLayout llOrderConvertInfo, LinearLayout llTotal, RecyclerView recyclerview, LinearLayout rlBottom, RelativeLayout rlContent, RelativeLayout rlOrderBuyInfo, ScrollView scrollView, TextView tvBottomRight, TextView tvBottomRight1, TextView tvConvertOrderCode, TextView tvConvertTime, TextView tvConvertType, TextView tvGenerateTime, TextView tvGoodsBrandname, TextView tvOrderCode, TextView tvOrderCode1, TextView tvOrderStatus, TextView tvOrderTime, TextView tvPayTime, TextView tvPayType, TextView tvPurchaser, TextView tvPurchaser1, TextView tvPurchaserAddress, TextView tvPurchaserAddress1, TextView tvPurchaserPhonenumber, TextView tvPurchaserPhonenumber1, TextView tvTimeAfterInvalid, TextView tvTotalPrice) {
    // ActivityOrderDetails1BindingImpl passes 1 here, and its onFieldChange handles only local
    // field 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.countDownView = countDownView;
    this.includeLayoutNetworkError = includeLayoutNetworkError;
    // Passes the field that was just assigned so the base class links the child binding to this
    // parent.
    setContainedBinding(this.includeLayoutNetworkError);
    this.includeReduction = includeReduction;
    this.ivPrice06 = ivPrice06;
    this.line = line;
    this.llAddressInfoBottom = llAddressInfoBottom;
    this.llAddressInfoTop = llAddressInfoTop;
    this.llCountDownView = llCountDownView;
    this.llOrderChange = llOrderChange;
    this.llOrderConvertInfo = llOrderConvertInfo;
    this.llTotal = llTotal;
    this.recyclerview = recyclerview;
    this.rlBottom = rlBottom;
    this.rlContent = rlContent;
    this.rlOrderBuyInfo = rlOrderBuyInfo;
    this.scrollView = scrollView;
    this.tvBottomRight = tvBottomRight;
    this.tvBottomRight1 = tvBottomRight1;
    this.tvConvertOrderCode = tvConvertOrderCode;
    this.tvConvertTime = tvConvertTime;
    this.tvConvertType = tvConvertType;
    this.tvGenerateTime = tvGenerateTime;
    this.tvGoodsBrandname = tvGoodsBrandname;
    this.tvOrderCode = tvOrderCode;
    this.tvOrderCode1 = tvOrderCode1;
    this.tvOrderStatus = tvOrderStatus;
    this.tvOrderTime = tvOrderTime;
    this.tvPayTime = tvPayTime;
    this.tvPayType = tvPayType;
    this.tvPurchaser = tvPurchaser;
    this.tvPurchaser1 = tvPurchaser1;
    this.tvPurchaserAddress = tvPurchaserAddress;
    this.tvPurchaserAddress1 = tvPurchaserAddress1;
    this.tvPurchaserPhonenumber = tvPurchaserPhonenumber;
    this.tvPurchaserPhonenumber1 = tvPurchaserPhonenumber1;
    this.tvTimeAfterInvalid = tvTimeAfterInvalid;
    this.tvTotalPrice = tvTotalPrice;
  }
  /**
   * Delegates with DataBindingUtil's default component; root and attachToRoot behave as they do in
   * LayoutInflater.inflate.
   */
  @NonNull
  public static ActivityOrderDetails1Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static ActivityOrderDetails1Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_order_details_1 and returns the binding for it;
    // the cast relies on that layout's binding being this type.
    return (ActivityOrderDetails1Binding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_order_details_1, root, attachToRoot, component);
  }
  /**
   * Inflates without a parent container by delegating to the overload that passes a null root and
   * false.
   */
  @NonNull
  public static ActivityOrderDetails1Binding inflate(@NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static ActivityOrderDetails1Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
    // With a null root, nothing is attached, so the caller must add the returned root view to a
    // parent itself.
    return (ActivityOrderDetails1Binding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_order_details_1, null, false, component);
  }
  /**
   * Wraps a view that was already inflated from activity_order_details_1, using the default
   * component.
   */
  public static ActivityOrderDetails1Binding bind(@NonNull android.view.View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ActivityOrderDetails1Binding bind(@NonNull android.view.View view, @Nullable Object component) {
    // Passes the layout id so the base bind builds this layout's binding from the given view; the
    // cast assumes the view came from this layout.
    return (ActivityOrderDetails1Binding)bind(component, view, R.layout.activity_order_details_1);
  }
}
