/*
 * Holds the WebView of the activity_web_shop layout, together with two bindable values: a
 * WebShopModule and an Integer elevation. The static inflate and bind methods build an instance
 * from R.layout.activity_web_shop and cast it to this type. The abstract setters leave storing and
 * rebinding to a subclass, while each getter returns the last stored value, which is null before
 * any set.
 */
package com.pelvalin.model.pelvalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvalin.model.pelvalin.R;
import com.pelvalin.model.pelvalin.v2.ui.webshop.WebShopModule;

public abstract class ActivityWebBD extends ViewDataBinding {
  @NonNull
   public final WebView web;

  @Bindable
   protected WebShopModule mModule;

  /**
   * It is boxed, so it can be null; a null value is still passed on when the views are bound.
   */
  @Bindable
   protected Integer mElevation;

  /**
   * The WebView arrives already looked up; _localFieldCount sizes the base class's table of
   * observed fields.
   */
  protected ActivityWebBD(Object _bindingComponent, View _root, int _localFieldCount, WebView web) {
    super(_bindingComponent, _root, _localFieldCount);
    this.web = web;
  }

  public abstract void setModule(@Nullable WebShopModule module);

  @Nullable
  public WebShopModule getModule() {
    return mModule;
  }

  public abstract void setElevation(@Nullable Integer elevation);

  @Nullable
  public Integer getElevation() {
    return mElevation;
  }

  @NonNull
  public static ActivityWebBD inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWebBD inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_web_shop; the shorter overloads end here or in the two-argument
    // form below.
    return ViewDataBinding.<ActivityWebBD>inflateInternal(inflater, R.layout.activity_web_shop, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWebBD inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWebBD inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityWebBD>inflateInternal(inflater, R.layout.activity_web_shop, null, false, component);
  }

  public static ActivityWebBD bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWebBD bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_web_shop.
    return (ActivityWebBD)bind(component, view, R.layout.activity_web_shop);
  }
}
