/*
 * Declares bindings for layout_goods_bottom, five text views for buy, join, server, shopping car
 * and the car count, plus three nullable values: the buy label, the car count and whether the car
 * controls show. Fields hold the last values passed to the abstract setters, which a subclass
 * implements to schedule view updates, and the getters read them back without side effects. The
 * static inflate and bind methods produce an instance for this layout, with or without an explicit
 * binding component.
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

public abstract class LayoutGoodsBottomBinding extends ViewDataBinding {
  @NonNull
  public final TextView buy;

  @NonNull
  public final TextView joinShoppingcar;

  @NonNull
  public final TextView server;

  @NonNull
  public final TextView shoppingCar;

  @NonNull
  public final TextView shoppingcarCount;

  /**
   * All three values start null; the implementing binding treats a null count as 0 and a null flag
   * as false.
   */
  @Bindable
  protected String mBuyText;

  @Bindable
  protected Integer mShoppingCarCount;

  @Bindable
  protected Boolean mIsShowShoppingCar;

  /**
   * The five text views arrive already cast and, being final, stay fixed for the binding's life.
   */
  protected LayoutGoodsBottomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView buy, TextView joinShoppingcar, TextView server, TextView shoppingCar,
      TextView shoppingcarCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buy = buy;
    this.joinShoppingcar = joinShoppingcar;
    this.server = server;
    this.shoppingCar = shoppingCar;
    this.shoppingcarCount = shoppingcarCount;
  }

  public abstract void setBuyText(@Nullable String buyText);

  @Nullable
  public String getBuyText() {
    return mBuyText;
  }

  public abstract void setShoppingCarCount(@Nullable Integer shoppingCarCount);

  @Nullable
  public Integer getShoppingCarCount() {
    return mShoppingCarCount;
  }

  public abstract void setIsShowShoppingCar(@Nullable Boolean isShowShoppingCar);

  @Nullable
  public Boolean getIsShowShoppingCar() {
    return mIsShowShoppingCar;
  }

  @NonNull
  public static LayoutGoodsBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so any DataBindingComponent registered with
    // DataBindingUtil is used.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutGoodsBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutGoodsBottomBinding>inflateInternal(inflater, R.layout.layout_goods_bottom, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutGoodsBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutGoodsBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must add the returned root to a hierarchy itself.
    return ViewDataBinding.<LayoutGoodsBottomBinding>inflateInternal(inflater, R.layout.layout_goods_bottom, null, false, component);
  }

  public static LayoutGoodsBottomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutGoodsBottomBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutGoodsBottomBinding)bind(component, view, R.layout.layout_goods_bottom);
  }
}
