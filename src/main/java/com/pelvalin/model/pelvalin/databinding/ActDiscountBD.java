/*
 * Describes the discount coupon screen's binding: a nested app bar binding, a SideslipItemListView
 * and a bindable Boolean flag. Its inflate and bind overloads resolve
 * R.layout.activity_discount_coupon through ViewDataBinding. The concrete subclass implements
 * setIsShowError, which callers use after obtaining an instance.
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

import com.pelvalin.model.pelvalin.R;
import com.pelvalin.model.pelvalin.v2.ui.wiget.SideslipItemListView;

public abstract class ActDiscountBD extends ViewDataBinding {
  /**
   * The app bar is an included layout, so this field holds its binding rather than a view.
   */
  @NonNull
  public final LayoutAppBarBinding bar;

  @NonNull
  public final SideslipItemListView recyclerview;

  /**
   * A boxed Boolean, so it is null until setIsShowError is called, and getIsShowError then returns
   * null rather than false.
   */
  @Bindable
  protected Boolean mIsShowError;

  protected ActDiscountBD(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutAppBarBinding bar, SideslipItemListView recyclerview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bar = bar;
    this.recyclerview = recyclerview;
  }

  public abstract void setIsShowError(@Nullable Boolean isShowError);

  @Nullable
  public Boolean getIsShowError() {
    return mIsShowError;
  }

  @NonNull
  public static ActDiscountBD inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActDiscountBD inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActDiscountBD>inflateInternal(inflater, R.layout.activity_discount_coupon, root, attachToRoot, component);
  }

  @NonNull
  public static ActDiscountBD inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActDiscountBD inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates unattached, with a null parent and attachToRoot false, so the caller must add the
    // root view to a hierarchy.
    return ViewDataBinding.<ActDiscountBD>inflateInternal(inflater, R.layout.activity_discount_coupon, null, false, component);
  }

  public static ActDiscountBD bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActDiscountBD bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that already exists; the cast result gives typed access to the bar and the
    // list.
    return (ActDiscountBD)bind(component, view, R.layout.activity_discount_coupon);
  }
}
