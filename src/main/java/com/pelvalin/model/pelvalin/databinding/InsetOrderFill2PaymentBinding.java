/*
 * Declares the views and bindable inputs of the inset_order_fill2_payment layout and the static
 * methods that create a binding for it. The inflate and bind methods hand the layout resource to
 * ViewDataBinding, which builds the concrete subclass. That subclass implements the five abstract
 * setters, while the getters here just return the stored fields. Views are passed once to the
 * constructor and kept in final fields, so they stay fixed for the life of the binding.
 */
package com.pelvalin.model.pelvalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvalin.model.pelvalin.R;
import com.pelvalin.model.pelvalin.v2.model.DiscountCouponModel;
import com.pelvalin.model.pelvalin.v2.model.Goods2OrderModel;

public abstract class InsetOrderFill2PaymentBinding extends ViewDataBinding {
  /**
   * Views from the layout are set once at construction. The two arrow fields are ImageViews and
   * the rest are TextViews.
   */
  @NonNull
  public final TextView balancePayment;

  @NonNull
  public final TextView balancePaymentPledge;

  @NonNull
  public final TextView balancePaymentPledgeTitle;

  @NonNull
  public final TextView balancePaymentTitle;

  @NonNull
  public final TextView coupon;

  @NonNull
  public final TextView couponTitle;

  @NonNull
  public final TextView exemptPledge;

  @NonNull
  public final TextView exemptPledgeRpauth;

  @NonNull
  public final ImageView exemptPledgeRpauthArrow;

  @NonNull
  public final TextView exemptPledgeTitle;

  @NonNull
  public final TextView gift;

  @NonNull
  public final TextView giftTitle;

  @NonNull
  public final TextView goodsPrice;

  @NonNull
  public final TextView goodsPriceTitle;

  @NonNull
  public final TextView pledge;

  @NonNull
  public final TextView pledgeTitle;

  @NonNull
  public final TextView points;

  @NonNull
  public final TextView pointsDiscount;

  @NonNull
  public final TextView pointsDiscountTitle;

  @NonNull
  public final TextView pointsTitle;

  @NonNull
  public final TextView postage;

  @NonNull
  public final TextView postageTitle;

  @NonNull
  public final TextView priceService;

  @NonNull
  public final TextView priceServiceTitle;

  @NonNull
  public final TextView realName;

  @NonNull
  public final ImageView realNameArrow;

  @NonNull
  public final TextView realNameTitle;

  @NonNull
  public final TextView rentPrice;

  @NonNull
  public final TextView rentPriceTitle;

  @NonNull
  public final TextView tenanciesPrice;

  @NonNull
  public final TextView tenanciesTitle;

  @Bindable
  protected Goods2OrderModel mModel;

  @Bindable
  protected DiscountCouponModel mCoupon;

  @Bindable
  protected String mOrderType;

  @Bindable
  protected Boolean mIsUseVipCoupon;

  @Bindable
  protected Float mUserPoints;

  /**
   * Each view argument is stored exactly as given. _localFieldCount tells the base class how many
   * observable fields the subclass tracks.
   */
  protected InsetOrderFill2PaymentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView balancePayment, TextView balancePaymentPledge,
      TextView balancePaymentPledgeTitle, TextView balancePaymentTitle, TextView coupon,
      TextView couponTitle, TextView exemptPledge, TextView exemptPledgeRpauth,
      ImageView exemptPledgeRpauthArrow, TextView exemptPledgeTitle, TextView gift,
      TextView giftTitle, TextView goodsPrice, TextView goodsPriceTitle, TextView pledge,
      TextView pledgeTitle, TextView points, TextView pointsDiscount,
      TextView pointsDiscountTitle, TextView pointsTitle, TextView postage, TextView postageTitle,
      TextView priceService, TextView priceServiceTitle, TextView realName,
      ImageView realNameArrow, TextView realNameTitle, TextView rentPrice, TextView rentPriceTitle,
      TextView tenanciesPrice, TextView tenanciesTitle) {
    // The base class receives the root view and component before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.balancePayment = balancePayment;
    this.balancePaymentPledge = balancePaymentPledge;
    this.balancePaymentPledgeTitle = balancePaymentPledgeTitle;
    this.balancePaymentTitle = balancePaymentTitle;
    this.coupon = coupon;
    this.couponTitle = couponTitle;
    this.exemptPledge = exemptPledge;
    this.exemptPledgeRpauth = exemptPledgeRpauth;
    this.exemptPledgeRpauthArrow = exemptPledgeRpauthArrow;
    this.exemptPledgeTitle = exemptPledgeTitle;
    this.gift = gift;
    this.giftTitle = giftTitle;
    this.goodsPrice = goodsPrice;
    this.goodsPriceTitle = goodsPriceTitle;
    this.pledge = pledge;
    this.pledgeTitle = pledgeTitle;
    this.points = points;
    this.pointsDiscount = pointsDiscount;
    this.pointsDiscountTitle = pointsDiscountTitle;
    this.pointsTitle = pointsTitle;
    this.postage = postage;
    this.postageTitle = postageTitle;
    this.priceService = priceService;
    this.priceServiceTitle = priceServiceTitle;
    this.realName = realName;
    this.realNameArrow = realNameArrow;
    this.realNameTitle = realNameTitle;
    this.rentPrice = rentPrice;
    this.rentPriceTitle = rentPriceTitle;
    this.tenanciesPrice = tenanciesPrice;
    this.tenanciesTitle = tenanciesTitle;
  }

  /**
   * The subclass implements this setter and the other four, and stores the value. Each getter only
   * reads its field, so it returns null until the matching setter runs.
   */
  public abstract void setModel(@Nullable Goods2OrderModel model);

  @Nullable
  public Goods2OrderModel getModel() {
    return mModel;
  }

  public abstract void setCoupon(@Nullable DiscountCouponModel coupon);

  @Nullable
  public DiscountCouponModel getCoupon() {
    return mCoupon;
  }

  public abstract void setOrderType(@Nullable String orderType);

  @Nullable
  public String getOrderType() {
    return mOrderType;
  }

  public abstract void setIsUseVipCoupon(@Nullable Boolean isUseVipCoupon);

  @Nullable
  public Boolean getIsUseVipCoupon() {
    return mIsUseVipCoupon;
  }

  public abstract void setUserPoints(@Nullable Float userPoints);

  @Nullable
  public Float getUserPoints() {
    return mUserPoints;
  }

  /**
   * Delegates to the four-argument form with DataBindingUtil's default component.
   */
  @NonNull
  public static InsetOrderFill2PaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Does the same as the overload above, but with a component supplied by the caller as a plain
   * Object.
   */
  @NonNull
  @Deprecated
  public static InsetOrderFill2PaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.inset_order_fill2_payment under root, attaching it only if
    // attachToRoot is true, and returns the binding typed to this class.
    return ViewDataBinding.<InsetOrderFill2PaymentBinding>inflateInternal(inflater, R.layout.inset_order_fill2_payment, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and without attaching, using the default component.
   */
  @NonNull
  public static InsetOrderFill2PaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InsetOrderFill2PaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false for attaching means the new view has no parent until the caller adds
    // it.
    return ViewDataBinding.<InsetOrderFill2PaymentBinding>inflateInternal(inflater, R.layout.inset_order_fill2_payment, null, false, component);
  }

  /**
   * Wraps an already inflated root view of this layout, using the default component.
   */
  public static InsetOrderFill2PaymentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InsetOrderFill2PaymentBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base class which binding to build for the view, and the result is
    // cast to this type.
    return (InsetOrderFill2PaymentBinding)bind(component, view, R.layout.inset_order_fill2_payment);
  }
}
