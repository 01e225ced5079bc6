/*
 * Declares the binding type for activity_goods_details: public final fields expose the banner
 * list, toolbar, indicator, photo view, GoodsDetailsLayout and NestedScrollWebView, and one
 * bindable variable holds a GoodsDetailsModule. The getter is concrete, while setModule is
 * abstract so a subclass decides how assigning the module marks views dirty. The static inflate
 * and bind overloads all target the same layout resource and cast the result to this type, with
 * the shorter ones delegating to the longer ones using the default binding component.
 */
package com.pelvalin.model.pelvalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvalin.model.pelvalin.R;
import com.pelvalin.model.pelvalin.v2.module.GoodsDetailsModule;
import com.pelvalin.model.pelvalin.v2.ui.wiget.BigImageView;
import com.pelvalin.model.pelvalin.v2.ui.wiget.GoodsDetailsLayout;
import com.pelvalin.model.pelvalin.v2.ui.wiget.NestedScrollWebView;

public abstract class ActGoodsDetailsBinding extends ViewDataBinding {
  /**
   * Subclasses must pass the views in this exact order; _localFieldCount is the number of
   * observables the subclass can watch.
   */
  protected ActGoodsDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView banner, Toolbar bar, LinearLayout indicator, BigImageView photo,
      GoodsDetailsLayout root, NestedScrollWebView web) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.bar = bar;
    this.indicator = indicator;
    this.photo = photo;
    // root is the GoodsDetailsLayout view with that id, separate from the _root view given to the
    // superclass.
    this.root = root;
    this.web = web;
  }

  public final RecyclerView banner;

  public final Toolbar bar;

  public final LinearLayout indicator;

  public final BigImageView photo;

  public final GoodsDetailsLayout root;

  public final NestedScrollWebView web;

  @Bindable
  protected GoodsDetailsModule mModule;

  public GoodsDetailsModule getModule() {
    return mModule;
  }

  public abstract void setModule(GoodsDetailsModule module);

  @NonNull
  public static ActGoodsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so it behaves like the deprecated overload called with
    // DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated in favor of using {@link #inflate(LayoutInflater, ViewGroup,
   * boolean)} and removing the call to {@link DataBindingUtil#getDefaultComponent}.
   *
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ActGoodsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    // Every overload inflates activity_goods_details; the cast depends on that layout producing
    // this binding type.
    return (ActGoodsDetailsBinding)inflateInternal(inflater, R.layout.activity_goods_details, root, attachToRoot, _bindingComponent);
  }

  @NonNull
  public static ActGoodsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Has no parent, so inflation uses a null root and attachToRoot false, leaving the caller to
    // attach the root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated in favor of using {@link #inflate(LayoutInflater)}
   * and removing the call to {@link DataBindingUtil#getDefaultComponent}.
   *
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ActGoodsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    return (ActGoodsDetailsBinding)inflateInternal(inflater, R.layout.activity_goods_details, null, false, _bindingComponent);
  }

  public static ActGoodsDetailsBinding bind(@NonNull View view) {
    // Binds an already inflated view rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated in favor of using {@link #bind(View)} and
   * removing the call to {@link DataBindingUtil#getDefaultComponent}.
   *
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ActGoodsDetailsBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
    // The layout id is passed so the binding lookup is checked against activity_goods_details.
    return (ActGoodsDetailsBinding)bind(_bindingComponent, view, R.layout.activity_goods_details);
  }
}
