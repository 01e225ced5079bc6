/*
 * Abstract base binding for the items_home_goods layout. It exposes five views (activity name,
 * brand, goods name, image and price) and the bindable item that ItemsHomeGoodsBindingImpl.setItem
 * stores and its executeBindings renders. The static inflate and bind overloads pass the fixed
 * layout id to the ViewDataBinding helpers. Those without a component argument use
 * DataBindingUtil's default component.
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
import com.pelvalin.model.pelvalin.v2.model.IndZoneModel;

public abstract class ItemsHomeGoodsBinding extends ViewDataBinding {
  @NonNull
  public final TextView activityName;

  @NonNull
  public final TextView brandName;

  @NonNull
  public final TextView goodsName;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView price;

  @Bindable
  protected IndZoneModel.IndZoneItem mItem;

  /**
   * The caller locates the views, typically from the mapBindings array in
   * ItemsHomeGoodsBindingImpl, and passes them in the field order shown.
   */
  protected ItemsHomeGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView activityName, TextView brandName, TextView goodsName, ImageView img,
      TextView price) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityName = activityName;
    this.brandName = brandName;
    this.goodsName = goodsName;
    this.img = img;
    this.price = price;
  }

  /**
   * The implementation stores the item, sets dirty bit 0x1 and requests a rebind.
   */
  public abstract void setItem(@Nullable IndZoneModel.IndZoneItem item);

  @Nullable
  public IndZoneModel.IndZoneItem getItem() {
    return mItem;
  }

  /**
   * Delegates with the default component. When attachToRoot is false, root only provides layout
   * parameters.
   */
  @NonNull
  public static ItemsHomeGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemsHomeGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemsHomeGoodsBinding>inflateInternal(inflater, R.layout.items_home_goods, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the caller must attach the view.
   */
  @NonNull
  public static ItemsHomeGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemsHomeGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemsHomeGoodsBinding>inflateInternal(inflater, R.layout.items_home_goods, null, false, component);
  }

  /**
   * Expects a view inflated from items_home_goods. The result is cast to this type.
   */
  public static ItemsHomeGoodsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemsHomeGoodsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemsHomeGoodsBinding)bind(component, view, R.layout.items_home_goods);
  }
}
