/*
 * Declares the views of the item_home2 layout that an IndZoneModel is bound to: an included
 * LayoutMainClassBinding clazz, an ImageView img, a RelativeLayout showRoot, a TextView title, an
 * ImageView titleEu and an FCVidoeView video. inflate and bind create instances from
 * R.layout.item_home2, and the short overloads forward DataBindingUtil's default component to the
 * deprecated ones. The model is kept in the @Bindable mModel and set through the abstract
 * setModel.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvalin.model.pelvalin.R;
import com.pelvalin.model.pelvalin.v2.model.IndZoneModel;
import com.pelvalin.model.pelvalin.v2.ui.wiget.FCVidoeView;

public abstract class ItemHome2BD extends ViewDataBinding {
  // views
  @NonNull
  public final LayoutMainClassBinding clazz;
  @NonNull
  public final ImageView img;
  @NonNull
  public final RelativeLayout showRoot;
  @NonNull
  public final TextView title;
  @NonNull
  public final ImageView titleEu;
  @NonNull
  public final FCVidoeView video;
  // variables
  @Bindable
  protected IndZoneModel mModel;

  /**
   * The base class receives the root and the observable slot count, and the view arguments are
   * stored unchanged.
   */
  protected ItemHome2BD(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutMainClassBinding clazz, ImageView img, RelativeLayout showRoot, TextView title,
      ImageView titleEu, FCVidoeView video) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clazz = clazz;
    this.img = img;
    this.showRoot = showRoot;
    this.title = title;
    this.titleEu = titleEu;
    this.video = video;
  }
  public abstract void setModel(@Nullable IndZoneModel Model);
  @Nullable
  public IndZoneModel getModel() {
    return mModel;
  }
  @NonNull
  public static ItemHome2BD inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ItemHome2BD inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHome2BD>inflateInternal(inflater, R.layout.item_home2, root, attachToRoot, component);
  }
  @NonNull
  public static ItemHome2BD inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ItemHome2BD inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates unattached with no parent.
    return ViewDataBinding.<ItemHome2BD>inflateInternal(inflater, R.layout.item_home2, null, false, component);
  }
  @NonNull
  public static ItemHome2BD bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ItemHome2BD bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from item_home2.
    return (ItemHome2BD)bind(component, view, R.layout.item_home2);
  }
}
