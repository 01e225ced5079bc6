/*
 * Binds the item_img layout to a single bindable string, mImgUrl, and exposes no view fields. A
 * caller inflates or binds the layout, then calls setImgUrl; getImgUrl only returns the stored
 * field. The overloads without a component argument supply DataBindingUtil's default component and
 * forward to the deprecated versions, which call inflateInternal or bind.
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

public abstract class ImgBD extends ViewDataBinding {

  @Bindable
  protected String mImgUrl;

  protected ImgBD(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Abstract, so how the URL is stored in mImgUrl and applied to views is left to the concrete
   * subclass; null is accepted.
   */
  public abstract void setImgUrl(@Nullable String imgUrl);

  @Nullable
  public String getImgUrl() {
    return mImgUrl;
  }

  @NonNull
  public static ImgBD inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ImgBD inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ImgBD>inflateInternal(inflater, R.layout.item_img, root, attachToRoot, component);
  }

  @NonNull
  public static ImgBD inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ImgBD inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ImgBD>inflateInternal(inflater, R.layout.item_img, null, false, component);
  }

  public static ImgBD bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ImgBD bind(@NonNull View view, @Nullable Object component) {
    return (ImgBD)bind(component, view, R.layout.item_img);
  }
}
