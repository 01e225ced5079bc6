/*
 * Abstract binding for the item_goods_buy_number layout. It exposes the minus and plus views and
 * two text views, and holds two bindable values: an OrderCreateModule and a BuyClickCallback. A
 * subclass implements both setters. The static inflate and bind methods create or attach a binding
 * for that layout, using DataBindingUtil's default component when none is given.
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
import com.pelvalin.model.pelvalin.v2.module.OrderCreateModule;
import com.pelvalin.model.pelvalin.v2.mvp.BuyClickCallback;

public abstract class ItemGoodsBuyNumberBinding extends ViewDataBinding {
  @NonNull
  public final View minus;

  @NonNull
  public final View plus;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView title;

  /**
   * mModule and mClickCallback start null, and their getters return what a setter last stored.
   */
  @Bindable
  protected OrderCreateModule mModule;

  @Bindable
  protected BuyClickCallback mClickCallback;

  /**
   * _localFieldCount tells the base class how many observable fields a subclass may register.
   * minus and plus are plain Views, so any view type in the layout can serve.
   */
  protected ItemGoodsBuyNumberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View minus, View plus, TextView text, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.minus = minus;
    this.plus = plus;
    this.text = text;
    this.title = title;
  }

  public abstract void setModule(@Nullable OrderCreateModule Module);

  @Nullable
  public OrderCreateModule getModule() {
    return mModule;
  }

  public abstract void setClickCallback(@Nullable BuyClickCallback ClickCallback);

  @Nullable
  public BuyClickCallback getClickCallback() {
    return mClickCallback;
  }

  @NonNull
  public static ItemGoodsBuyNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGoodsBuyNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the layout to root; false uses root only for layout parameters.
    return ViewDataBinding.<ItemGoodsBuyNumberBinding>inflateInternal(inflater, R.layout.item_goods_buy_number, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGoodsBuyNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGoodsBuyNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false return a root with no parent view.
    return ViewDataBinding.<ItemGoodsBuyNumberBinding>inflateInternal(inflater, R.layout.item_goods_buy_number, null, false, component);
  }

  public static ItemGoodsBuyNumberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGoodsBuyNumberBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding for a view inflated from item_goods_buy_number to this type.
    return (ItemGoodsBuyNumberBinding)bind(component, view, R.layout.item_goods_buy_number);
  }
}
