/*
 * Holds typed references to the views of the activity_shopping_mall layout, plus the
 * ShoppingMallViewModel bound to it. The static inflate and bind methods build an instance from
 * R.layout.activity_shopping_mall, either by inflating it or by wrapping a view that was already
 * inflated, and cast the result to this type. The two included layouts come in as their own
 * binding objects, not as plain views. Setting the view model is left abstract, and the getter
 * returns whatever was last stored.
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
import androidx.recyclerview.widget.RecyclerView;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.pelvalin.model.pelvalin.R;
import com.pelvalin.model.pelvalin.v2.module.ShoppingMallViewModel;

public abstract class ActivityShoppingMallBinding extends ViewDataBinding {
  /**
   * This is a binding, not a View; the included network error layout's root view is reached
   * through getRoot().
   */
  @NonNull
   public final IncludeLayoutNetworkErrorBinding includeLayoutNetworkError;

  @NonNull
   public final LayoutTableShopBinding layoutTableShop;

  @NonNull
   public final RecyclerView recyclerview;

  @NonNull
   public final LinearLayout shopTabs;

  @NonNull
   public final TextView tabAll;

  @NonNull
   public final RecyclerView tabClazz;

  @NonNull
   public final TwinklingRefreshLayout trefreshlayout;

  @Bindable
   protected ShoppingMallViewModel mShoppingMallViewModel;

  /**
   * Each view arrives already looked up; _localFieldCount sizes the base class's table of observed
   * local fields.
   */
  protected ActivityShoppingMallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeLayoutNetworkErrorBinding includeLayoutNetworkError,
      LayoutTableShopBinding layoutTableShop, RecyclerView recyclerview, LinearLayout shopTabs,
      TextView tabAll, RecyclerView tabClazz, TwinklingRefreshLayout trefreshlayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeLayoutNetworkError = includeLayoutNetworkError;
    this.layoutTableShop = layoutTableShop;
    this.recyclerview = recyclerview;
    this.shopTabs = shopTabs;
    this.tabAll = tabAll;
    this.tabClazz = tabClazz;
    this.trefreshlayout = trefreshlayout;
  }

  public abstract void setShoppingMallViewModel(@Nullable ShoppingMallViewModel shoppingMallViewModel);

  @Nullable
  public ShoppingMallViewModel getShoppingMallViewModel() {
    return mShoppingMallViewModel;
  }

  @NonNull
  public static ActivityShoppingMallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The short overloads pass DataBindingUtil's application-wide default component and end in one
    // of the deprecated forms.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShoppingMallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the inflated tree comes
    // back unattached.
    return ViewDataBinding.<ActivityShoppingMallBinding>inflateInternal(inflater, R.layout.activity_shopping_mall, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityShoppingMallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShoppingMallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false, so the new tree is detached and takes no layout parameters from any
    // parent.
    return ViewDataBinding.<ActivityShoppingMallBinding>inflateInternal(inflater, R.layout.activity_shopping_mall, null, false, component);
  }

  public static ActivityShoppingMallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShoppingMallBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from activity_shopping_mall, the layout id
    // passed here.
    return (ActivityShoppingMallBinding)bind(component, view, R.layout.activity_shopping_mall);
  }
}
