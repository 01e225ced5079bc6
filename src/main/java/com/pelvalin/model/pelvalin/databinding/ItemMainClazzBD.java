/*
 * Declares the binding for the item_main_clazz layout, with two ViewStubProxy fields and one
 * bindable item of type NewHomeInfo.ListBean.IndZoneItemListBean. The stubs are wrapped in proxies
 * so their layouts can be inflated later. During its binding pass the subclass passes item to
 * whichever stub bindings exist. Instances come from the inflate overloads or from bind on an
 * existing view.
 */
package com.pelvalin.model.pelvalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.pelvalin.model.pelvalin.R;
import com.pelvalin.model.pelvalin.ui.home.bean.NewHomeInfo;

public abstract class ItemMainClazzBD extends ViewDataBinding {
  /**
   * Until its ViewStub is inflated, the proxy has no binding that could receive item.
   */
  public final ViewStubProxy vsGoods;

  public final ViewStubProxy vsVip;

  /**
   * Holds the item last passed to setItem; the subclass forwards it to the stubs' bindings.
   */
  @Bindable
  protected NewHomeInfo.ListBean.IndZoneItemListBean mItem;

  protected ItemMainClazzBD(Object _bindingComponent, View _root, int _localFieldCount,
      ViewStubProxy vsGoods, ViewStubProxy vsVip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vsGoods = vsGoods;
    this.vsVip = vsVip;
  }

  /**
   * The concrete subclass stores the item and pushes it to inflated stubs on its next binding
   * pass.
   */
  public abstract void setItem(@Nullable NewHomeInfo.ListBean.IndZoneItemListBean item);

  @Nullable
  public NewHomeInfo.ListBean.IndZoneItemListBean getItem() {
    return mItem;
  }

  @NonNull
  public static ItemMainClazzBD inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMainClazzBD inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_main_clazz and adds it to root only when attachToRoot is true.
    return ViewDataBinding.<ItemMainClazzBD>inflateInternal(inflater, R.layout.item_main_clazz, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMainClazzBD inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMainClazzBD inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMainClazzBD>inflateInternal(inflater, R.layout.item_main_clazz, null, false, component);
  }

  public static ItemMainClazzBD bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMainClazzBD bind(@NonNull View view, @Nullable Object component) {
    // Requires a view inflated from item_main_clazz.
    return (ItemMainClazzBD)bind(component, view, R.layout.item_main_clazz);
  }
}
