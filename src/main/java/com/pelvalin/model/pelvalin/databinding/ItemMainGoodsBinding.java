/*
 * Declares the binding for item_main_goods: four TextViews, an ImageView and a bindable item of
 * type NewHomeInfo.ListBean.IndZoneItemListBean. setItem is abstract, so a subclass decides how
 * the item reaches the views, while getItem returns only the stored value. Instances come from the
 * inflate overloads, which name the item_main_goods layout, or from bind on a view already
 * inflated from it.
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
import com.pelvalin.model.pelvalin.ui.home.bean.NewHomeInfo;

public abstract class ItemMainGoodsBinding extends ViewDataBinding {
  public final TextView activityName;

  public final TextView brandName;

  public final TextView goodsName;

  public final ImageView img;

  public final TextView price;

  /**
   * Holds the last item given to setItem; it stays null until one is set.
   */
  @Bindable
  protected NewHomeInfo.ListBean.IndZoneItemListBean mItem;

  /**
   * The views arrive in the order activityName, brandName, goodsName, img, price, and a subclass
   * must pass them in that order.
   */
  protected ItemMainGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView activityName, TextView brandName, TextView goodsName, ImageView img, TextView price) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityName = activityName;
    this.brandName = brandName;
    this.goodsName = goodsName;
    this.img = img;
    this.price = price;
  }

  /**
   * Declared abstract, so the subclass controls how the item reaches the five views.
   */
  public abstract void setItem(@Nullable NewHomeInfo.ListBean.IndZoneItemListBean item);

  @Nullable
  public NewHomeInfo.ListBean.IndZoneItemListBean getItem() {
    return mItem;
  }

  @NonNull
  public static ItemMainGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMainGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_main_goods and attaches it to root only when attachToRoot is true.
    return ViewDataBinding.<ItemMainGoodsBinding>inflateInternal(inflater, R.layout.item_main_goods, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMainGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMainGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent view, so the root is returned detached.
    return ViewDataBinding.<ItemMainGoodsBinding>inflateInternal(inflater, R.layout.item_main_goods, null, false, component);
  }

  public static ItemMainGoodsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMainGoodsBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found for item_main_goods, so the view must come from that layout.
    return (ItemMainGoodsBinding)bind(component, view, R.layout.item_main_goods);
  }
}
