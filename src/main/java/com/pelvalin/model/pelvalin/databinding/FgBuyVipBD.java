/*
 * Describes the views of the fragment_buy_vip layout: payment and submit buttons, an agreement
 * checkbox, discount and total text views, a ViewPager of images, and the nested binding of an
 * included network-error layout. It also declares a bindable title. The class is abstract.
 * FgBuyVipBDImpl supplies the constructor arguments from its mapped view array and implements
 * setTitle, while the inflate and bind factories here route through ViewDataBinding with the
 * fragment_buy_vip layout id. As in the other bindings, the short overloads fetch
 * DataBindingUtil's default component and pass it to the deprecated overloads.
 */
package com.pelvalin.model.pelvalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.pelvalin.model.pelvalin.R;

/**
 * Declares the public view fields and title property; the refresh machinery (dirty flags,
 * included-binding propagation) lives in FgBuyVipBDImpl.
 */
public abstract class FgBuyVipBD extends ViewDataBinding {
  @NonNull
  public final TextView btnHelpPay;

  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final CheckBox cbAgreement;

  @NonNull
  public final ImageView chat;

  @NonNull
  public final LinearLayout contentLl;

  @NonNull
  public final FrameLayout flActivityReduce;

  @NonNull
  public final FrameLayout flNewPeopleReduce;

  @NonNull
  public final FrameLayout flNewPeopleZp;

  @NonNull
  public final ImageView ivVipPrivilege;

  @NonNull
  public final ViewPager pagerVipImg;

  @NonNull
  public final LinearLayout parentLl;

  @NonNull
  public final ScrollView parentScroll;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvActivityDiscount;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvCouponDiscount;

  @NonNull
  public final TextView tvFirstDiscount;

  @NonNull
  public final TextView tvFirstZpt;

  @NonNull
  public final TextView tvTotalMoney;

  @NonNull
  public final TextView tvTotalPrice;

  /**
   * Unlike the other fields, this is a full binding for the included include_layout_network_error
   * layout, not a view. Its own views are reached through vipError, and its root through
   * vipError.getRoot().
   */
  @NonNull
  public final IncludeLayoutNetworkErrorBinding vipError;

  @Bindable
  protected String mTitle;

  /**
   * Takes twenty-one views in alphabetical field order, ending with the included binding. The
   * subclass must cast each slot of its mapped array to the matching type here. A slot mismatch
   * would fail with ClassCastException at construction.
   */
  protected FgBuyVipBD(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnHelpPay, TextView btnSubmit, CheckBox cbAgreement, ImageView chat,
      LinearLayout contentLl, FrameLayout flActivityReduce, FrameLayout flNewPeopleReduce,
      FrameLayout flNewPeopleZp, ImageView ivVipPrivilege, ViewPager pagerVipImg,
      LinearLayout parentLl, ScrollView parentScroll, TextView tvAction,
      TextView tvActivityDiscount, TextView tvAgreement, TextView tvCouponDiscount,
      TextView tvFirstDiscount, TextView tvFirstZpt, TextView tvTotalMoney,
      TextView tvTotalPrice, IncludeLayoutNetworkErrorBinding vipError) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnHelpPay = btnHelpPay;
    this.btnSubmit = btnSubmit;
    this.cbAgreement = cbAgreement;
    this.chat = chat;
    this.contentLl = contentLl;
    this.flActivityReduce = flActivityReduce;
    this.flNewPeopleReduce = flNewPeopleReduce;
    this.flNewPeopleZp = flNewPeopleZp;
    this.ivVipPrivilege = ivVipPrivilege;
    this.pagerVipImg = pagerVipImg;
    this.parentLl = parentLl;
    this.parentScroll = parentScroll;
    this.tvAction = tvAction;
    this.tvActivityDiscount = tvActivityDiscount;
    this.tvAgreement = tvAgreement;
    this.tvCouponDiscount = tvCouponDiscount;
    this.tvFirstDiscount = tvFirstDiscount;
    this.tvFirstZpt = tvFirstZpt;
    this.tvTotalMoney = tvTotalMoney;
    this.tvTotalPrice = tvTotalPrice;
    this.vipError = vipError;
  }

  /**
   * Implemented in FgBuyVipBDImpl, which also reaches it from setVariable when the variable id is
   * 62.
   */
  public abstract void setTitle(@Nullable String Title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static FgBuyVipBD inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, as a fragment's onCreateView usually passes, the container only
    // supplies layout parameters and the fragment manager adds the view later.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FgBuyVipBD inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Every factory path funnels into fragment_buy_vip, so instances always describe that layout.
    return ViewDataBinding.<FgBuyVipBD>inflateInternal(inflater, R.layout.fragment_buy_vip, root, attachToRoot, component);
  }

  @NonNull
  public static FgBuyVipBD inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FgBuyVipBD inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the root view carries no parent layout parameters until it is
    // attached.
    return ViewDataBinding.<FgBuyVipBD>inflateInternal(inflater, R.layout.fragment_buy_vip, null, false, component);
  }

  public static FgBuyVipBD bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FgBuyVipBD bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for a view tree inflated from fragment_buy_vip.
    return (FgBuyVipBD)bind(component, view, R.layout.fragment_buy_vip);
  }
}
