/*
 * Holds typed references to the views of the dialog_buy2 layout, plus four bindable values: an
 * OrderCreateModule, a BuyClickCallback, a Boolean isVipBuy and a String vipType. The static
 * inflate and bind methods build an instance from R.layout.dialog_buy2 and cast it to this type.
 * Every view is a final field, set once by the constructor. Storing a new value and refreshing the
 * views is left to the abstract setters, while each getter returns the last stored value.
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
import com.pelvalin.model.pelvalin.v2.module.OrderCreateModule;
import com.pelvalin.model.pelvalin.v2.mvp.BuyClickCallback;

public abstract class DLBuy2BD extends ViewDataBinding {
  @NonNull
   public final TextView buyNormal;

  @NonNull
   public final TextView buyVip;

  @NonNull
   public final LinearLayout clazz;

  @NonNull
   public final TextView explain;

  /**
   * The three line fields are plain View, so only View methods such as setVisibility apply to
   * them.
   */
  @NonNull
   public final View lineHorizontalPriceVip;

  @NonNull
   public final View lineHorizontalSubmit;

  @NonNull
   public final View lineVerticalCenter;

  /**
   * numberMinus and numberPlus are plain View too, unlike numberShow and numberTitle, which are
   * TextViews.
   */
  @NonNull
   public final View numberMinus;

  @NonNull
   public final View numberPlus;

  @NonNull
   public final TextView numberShow;

  @NonNull
   public final TextView numberTitle;

  @NonNull
   public final TextView price;

  /**
   * These are three separate price TextViews, distinct from the plain price view above.
   */
  @NonNull
   public final TextView priceVipDiamond;

  @NonNull
   public final TextView priceVipGolden;

  @NonNull
   public final TextView priceVipPlatinum;

  @NonNull
   public final TextView submit;

  @NonNull
   public final TextView vipRightsExplain;

  @Bindable
   protected OrderCreateModule mModule;

  @Bindable
   protected BuyClickCallback mClickCallback;

  /**
   * It is a boxed Boolean, so it can be null as well as true or false, and any reader must handle
   * all three.
   */
  @Bindable
   protected Boolean mIsVipBuy;

  @Bindable
   protected String mVipType;

  /**
   * Each view arrives already looked up, in parameter order; _localFieldCount sizes the base
   * class's table of observed fields.
   */
  protected DLBuy2BD(Object _bindingComponent, View _root, int _localFieldCount,
      TextView buyNormal, TextView buyVip, LinearLayout clazz, TextView explain,
      View lineHorizontalPriceVip, View lineHorizontalSubmit, View lineVerticalCenter,
      View numberMinus, View numberPlus, TextView numberShow, TextView numberTitle, TextView price,
      TextView priceVipDiamond, TextView priceVipGolden, TextView priceVipPlatinum, TextView submit,
      TextView vipRightsExplain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buyNormal = buyNormal;
    this.buyVip = buyVip;
    this.clazz = clazz;
    this.explain = explain;
    this.lineHorizontalPriceVip = lineHorizontalPriceVip;
    this.lineHorizontalSubmit = lineHorizontalSubmit;
    this.lineVerticalCenter = lineVerticalCenter;
    this.numberMinus = numberMinus;
    this.numberPlus = numberPlus;
    this.numberShow = numberShow;
    this.numberTitle = numberTitle;
    this.price = price;
    this.priceVipDiamond = priceVipDiamond;
    this.priceVipGolden = priceVipGolden;
    this.priceVipPlatinum = priceVipPlatinum;
    this.submit = submit;
    this.vipRightsExplain = vipRightsExplain;
  }

  /**
   * The setters are abstract, so what happens on a new module, callback, flag or type depends on
   * the subclass.
   */
  public abstract void setModule(@Nullable OrderCreateModule module);

  @Nullable
  public OrderCreateModule getModule() {
    return mModule;
  }

  public abstract void setClickCallback(@Nullable BuyClickCallback clickCallback);

  @Nullable
  public BuyClickCallback getClickCallback() {
    return mClickCallback;
  }

  public abstract void setIsVipBuy(@Nullable Boolean isVipBuy);

  @Nullable
  public Boolean getIsVipBuy() {
    return mIsVipBuy;
  }

  public abstract void setVipType(@Nullable String vipType);

  @Nullable
  public String getVipType() {
    return mVipType;
  }

  @NonNull
  public static DLBuy2BD inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The shorter overloads pass DataBindingUtil's default component on to the deprecated forms.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DLBuy2BD inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the inflated tree comes
    // back unattached.
    return ViewDataBinding.<DLBuy2BD>inflateInternal(inflater, R.layout.dialog_buy2, root, attachToRoot, component);
  }

  @NonNull
  public static DLBuy2BD inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DLBuy2BD inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and false, so the views are created detached from any parent.
    return ViewDataBinding.<DLBuy2BD>inflateInternal(inflater, R.layout.dialog_buy2, null, false, component);
  }

  public static DLBuy2BD bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DLBuy2BD bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from dialog_buy2.
    return (DLBuy2BD)bind(component, view, R.layout.dialog_buy2);
  }
}
