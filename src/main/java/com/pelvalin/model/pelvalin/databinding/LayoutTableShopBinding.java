/*
 * Holds typed references to four views of layout_table_shop: two ImageViews, a RelativeLayout and
 * a TextView for a count. It declares no bindable variables, so it serves only to hold views. The
 * static inflate and bind overloads create or attach an instance, and the forms without a
 * component delegate using DataBindingUtil.getDefaultComponent().
 */
package com.pelvalin.model.pelvalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvalin.model.pelvalin.R;

public abstract class LayoutTableShopBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgGouwuche;

  @NonNull
  public final ImageView ivFenlei;

  @NonNull
  public final RelativeLayout rlShoppingcar;

  @NonNull
  public final TextView tvShoppingcarCount;

  /**
   * Called by the concrete binding with views already found in the inflated tree; it only stores
   * them.
   */
  protected LayoutTableShopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgGouwuche, ImageView ivFenlei, RelativeLayout rlShoppingcar,
      TextView tvShoppingcarCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgGouwuche = imgGouwuche;
    this.ivFenlei = ivFenlei;
    this.rlShoppingcar = rlShoppingcar;
    this.tvShoppingcarCount = tvShoppingcarCount;
  }

  @NonNull
  public static LayoutTableShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTableShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root; when false, root only
    // supplies layout parameters.
    return ViewDataBinding.<LayoutTableShopBinding>inflateInternal(inflater, R.layout.layout_table_shop, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutTableShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTableShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the returned root is not attached and the caller places it.
    return ViewDataBinding.<LayoutTableShopBinding>inflateInternal(inflater, R.layout.layout_table_shop, null, false, component);
  }

  public static LayoutTableShopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutTableShopBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects a view inflated from layout_table_shop.
    return (LayoutTableShopBinding)bind(component, view, R.layout.layout_table_shop);
  }
}
