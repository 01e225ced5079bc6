/*
 * Abstract binding for the item_goods layout. It exposes fourteen views as public fields, remark
 * among them as the one EditText. It holds four bindable values: the goods, the order status, a
 * GoodsHodler and a member-order flag. A subclass implements the setters that store those values
 * and update the views. The static inflate and bind methods create or attach a binding for
 * item_goods, using DataBindingUtil's default component when none is given.
 */
package com.pelvalin.model.pelvalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvalin.model.pelvalin.R;
import com.pelvalin.model.pelvalin.v2.model.GoodsListPack;
import com.pelvalin.model.pelvalin.v2.ui.adapter.OrderGoodsListAdapter;

public abstract class ItemGoodsBD extends ViewDataBinding {
  @NonNull
  public final TextView afterSale;

  @NonNull
  public final TextView brandName;

  @NonNull
  public final TextView count;

  @NonNull
  public final LinearLayout expressage;

  @NonNull
  public final ImageView img;

  @NonNull
  public final View line0;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final TextView pledge;

  @NonNull
  public final TextView price;

  @NonNull
  public final EditText remark;

  @NonNull
  public final TextView remarkTitle;

  @NonNull
  public final TextView tabs;

  @NonNull
  public final TextView title;

  /**
   * The four bindable fields start null, and each getter returns what its setter last stored.
   */
  @Bindable
  protected GoodsListPack mGoods;

  @Bindable
  protected String mOrderStatus;

  @Bindable
  protected OrderGoodsListAdapter.GoodsHodler mHolder;

  /**
   * A boxed Boolean, so it can be null as well as true or false.
   */
  @Bindable
  protected Boolean mIsMemberOrder;

  /**
   * _localFieldCount tells the base class how many observable fields a subclass may register. The
   * views follow the constructor's parameter order and are never reassigned.
   */
  protected ItemGoodsBD(Object _bindingComponent, View _root, int _localFieldCount,
      TextView afterSale, TextView brandName, TextView count, LinearLayout expressage,
      ImageView img, View line0, View line1, View line2, TextView pledge, TextView price,
      EditText remark, TextView remarkTitle, TextView tabs, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.afterSale = afterSale;
    this.brandName = brandName;
    this.count = count;
    this.expressage = expressage;
    this.img = img;
    this.line0 = line0;
    this.line1 = line1;
    this.line2 = line2;
    this.pledge = pledge;
    this.price = price;
    this.remark = remark;
    this.remarkTitle = remarkTitle;
    this.tabs = tabs;
    this.title = title;
  }

  public abstract void setGoods(@Nullable GoodsListPack Goods);

  @Nullable
  public GoodsListPack getGoods() {
    return mGoods;
  }

  public abstract void setOrderStatus(@Nullable String OrderStatus);

  @Nullable
  public String getOrderStatus() {
    return mOrderStatus;
  }

  public abstract void setHolder(@Nullable OrderGoodsListAdapter.GoodsHodler Holder);

  @Nullable
  public OrderGoodsListAdapter.GoodsHodler getHolder() {
    return mHolder;
  }

  /**
   * Takes the boxed type, so null is allowed alongside true and false.
   */
  public abstract void setIsMemberOrder(@Nullable Boolean IsMemberOrder);

  @Nullable
  public Boolean getIsMemberOrder() {
    return mIsMemberOrder;
  }

  @NonNull
  public static ItemGoodsBD inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGoodsBD inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the layout to root; false uses root only for layout parameters.
    return ViewDataBinding.<ItemGoodsBD>inflateInternal(inflater, R.layout.item_goods, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGoodsBD inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGoodsBD inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false return a root with no parent view.
    return ViewDataBinding.<ItemGoodsBD>inflateInternal(inflater, R.layout.item_goods, null, false, component);
  }

  public static ItemGoodsBD bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGoodsBD bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding for a view inflated from item_goods to this type.
    return (ItemGoodsBD)bind(component, view, R.layout.item_goods);
  }
}
