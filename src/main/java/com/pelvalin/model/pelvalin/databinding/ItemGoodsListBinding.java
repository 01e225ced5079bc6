/*
 * Declares the bound views of the item_goods_list layout: a brandName TextView, a NoSlideListView
 * container and a view named line0. It also holds a bindable brand name string and offers static
 * factories that inflate or bind that layout. The shorter factory overloads pass DataBindingUtil's
 * default component to the deprecated ones, which hand R.layout.item_goods_list to
 * ViewDataBinding. A subclass supplies setBrandName and the view updates.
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
import com.pelvalin.model.pelvalin.v2.ui.wiget.NoSlideListView;

public abstract class ItemGoodsListBinding extends ViewDataBinding {
  // views
  @NonNull
  public final TextView brandName;
  @NonNull
  public final NoSlideListView container;
  @NonNull
  public final View line0;
  // variables
  @Bindable
  protected String mBrandName;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass tracks. The view
   * arguments are stored unchanged in the public final fields.
   */
  protected ItemGoodsListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView brandName, NoSlideListView container, View line0) {
    super(_bindingComponent, _root, _localFieldCount);
    this.brandName = brandName;
    this.container = container;
    this.line0 = line0;
  }
  /**
   * Implemented by the subclass, which stores the value in mBrandName read by getBrandName.
   */
  public abstract void setBrandName(@Nullable String brandName);
  @Nullable
  public String getBrandName() {
    return mBrandName;
  }
  @NonNull
  public static ItemGoodsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, using the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ItemGoodsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemGoodsListBinding>inflateInternal(inflater, R.layout.item_goods_list, root, attachToRoot, component);
  }
  @NonNull
  public static ItemGoodsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ItemGoodsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching. The caller receives a detached root to add
    // itself.
    return ViewDataBinding.<ItemGoodsListBinding>inflateInternal(inflater, R.layout.item_goods_list, null, false, component);
  }
  @NonNull
  public static ItemGoodsListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ItemGoodsListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_goods_list.
    return (ItemGoodsListBinding)bind(component, view, R.layout.item_goods_list);
  }
}
