/*
 * Declares the typed handle for the layout_mall_tools_sizer layout: six view fields, the bound
 * ShoppingMallModule2 held in mModule, and static factories that either inflate that layout or
 * wrap a view that is already inflated. The inflate and bind overloads that take no component
 * fetch DataBindingUtil's default component and forward to the Object-component overloads. Those
 * pass the layout id to ViewDataBinding so it builds the concrete subclass. setModule is abstract
 * so the subclass can mark its dirty state and schedule a rebind.
 */
package com.pelvalin.model.pelvalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvalin.model.pelvalin.R;
import com.pelvalin.model.pelvalin.v2.ui.pager.module.ShoppingMallModule2;

public abstract class ViewMallToolsSizerBD extends ViewDataBinding {

  @NonNull public final TextView screen;

  @NonNull public final TextView screenClassify;

  @NonNull public final ConstraintLayout sideHead;

  @NonNull public final TextView sortPrice;

  @NonNull public final TextView sortSales;

  @NonNull public final TextView sortTime;

  /**
   * Set only through setModule, and getModule returns it as is, so it stays null until a module is
   * bound.
   */
  @Bindable
  protected ShoppingMallModule2 mModule;

  /**
   * The subclass has already found these views; this constructor only stores them, and
   * _localFieldCount sizes the base class's table of observed fields.
   */
  protected ViewMallToolsSizerBD(Object _bindingComponent, View _root, int _localFieldCount,
      TextView screen, TextView screenClassify, ConstraintLayout sideHead, TextView sortPrice,
      TextView sortSales, TextView sortTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.screen = screen;
    this.screenClassify = screenClassify;
    this.sideHead = sideHead;
    this.sortPrice = sortPrice;
    this.sortSales = sortSales;
    this.sortTime = sortTime;
  }

  public abstract void setModule(@Nullable ShoppingMallModule2 module);

  @Nullable
  public ShoppingMallModule2 getModule() {
    return mModule;
  }

  @NonNull
  public static ViewMallToolsSizerBD inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ViewMallToolsSizerBD inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params and the returned view is not
    // added to it.
    return ViewDataBinding.<ViewMallToolsSizerBD>inflateInternal(inflater, R.layout.layout_mall_tools_sizer, root, attachToRoot, component);
  }

  @NonNull
  public static ViewMallToolsSizerBD inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ViewMallToolsSizerBD inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root has no parent layout params until the caller adds it
    // somewhere.
    return ViewDataBinding.<ViewMallToolsSizerBD>inflateInternal(inflater, R.layout.layout_mall_tools_sizer, null, false, component);
  }

  @NonNull
  public static ViewMallToolsSizerBD bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ViewMallToolsSizerBD bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from layout_mall_tools_sizer, because the
    // layout id passed here decides which binding is built for it.
    return (ViewMallToolsSizerBD)bind(component, view, R.layout.layout_mall_tools_sizer);
  }
}
