/*
 * Binds the activity_goods_category layout to Java, holding final references to its toolbar,
 * pager, side layout, indicator and title TextView, plus a bindable title string. Callers get an
 * instance from one of two paths: an inflate overload builds the view tree, and bind wraps a view
 * already inflated from that layout. The shorter overloads fill in DataBindingUtil's default
 * component and forward to the deprecated ones that do the work. After that, setTitle pushes a
 * string in and getTitle reads back whatever mTitle holds.
 */
package com.pelvalin.model.pelvalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvalin.model.pelvalin.R;
import com.pelvalin.model.pelvalin.v2.ui.wiget.NoSlideViewPager;
import com.pelvalin.model.pelvalin.v2.ui.wiget.TopSideLayout;
import com.pelvalin.model.pelvalin.v2.ui.wiget.ViewPagerIndicator;

public abstract class GoodsCategoryDB extends ViewDataBinding {

  @Bindable
  protected String mTitle;
  public final Toolbar bar;
  public final NoSlideViewPager sideContainer;
  public final TopSideLayout sideLayout;
  public final ViewPagerIndicator sideNormal;
  public final TextView title;

  protected GoodsCategoryDB(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar bar, NoSlideViewPager sideContainer, TopSideLayout sideLayout,
      ViewPagerIndicator sideNormal, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bar = bar;
    this.sideContainer = sideContainer;
    this.sideLayout = sideLayout;
    this.sideNormal = sideNormal;
    this.title = title;
  }

  /**
   * Abstract, so the concrete subclass decides how the string reaches the views; null is allowed.
   */
  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static GoodsCategoryDB inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GoodsCategoryDB inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the inflated view is added to root; with false,
    // root only supplies layout parameters.
    return ViewDataBinding.<GoodsCategoryDB>inflateInternal(inflater, R.layout.activity_goods_category, root, attachToRoot, component);
  }

  @NonNull
  public static GoodsCategoryDB inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GoodsCategoryDB inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<GoodsCategoryDB>inflateInternal(inflater, R.layout.activity_goods_category, null, false, component);
  }

  public static GoodsCategoryDB bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GoodsCategoryDB bind(@NonNull View view, @Nullable Object component) {
    return (GoodsCategoryDB)bind(component, view, R.layout.activity_goods_category);
  }
}
