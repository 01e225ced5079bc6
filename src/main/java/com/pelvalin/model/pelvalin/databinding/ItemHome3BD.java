/*
 * Declares the views of the item_home3 layout that an IndZoneModel is bound to: an ImageView img,
 * a RecyclerView list, a ParallaxViewGroup loadMoreGroup, a RelativeLayout showRoot, an ImageView
 * title and an FCVidoeView video. The inflate and bind factories create instances from
 * R.layout.item_home3. The short overloads forward DataBindingUtil's default component to the
 * deprecated ones, which call ViewDataBinding. The model is held in the @Bindable mModel and set
 * through the abstract setModel.
 */
package com.pelvalin.model.pelvalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvalin.model.pelvalin.R;
import com.pelvalin.model.pelvalin.v2.model.IndZoneModel;
import com.pelvalin.model.pelvalin.v2.ui.wiget.FCVidoeView;
import com.pelvalin.model.pelvalin.v2.ui.wiget.ParallaxViewGroup;

public abstract class ItemHome3BD extends ViewDataBinding {
  // views
  @NonNull
  public final ImageView img;
  @NonNull
  public final RecyclerView list;
  @NonNull
  public final ParallaxViewGroup loadMoreGroup;
  @NonNull
  public final RelativeLayout showRoot;
  /**
   * Despite its name, title here is an ImageView, not a TextView.
   */
  @NonNull
  public final ImageView title;
  @NonNull
  public final FCVidoeView video;
  // variables
  @Bindable
  protected IndZoneModel mModel;

  /**
   * The base class receives the root and the observable slot count, and each view argument is
   * stored unchanged in its public final field.
   */
  protected ItemHome3BD(Object _bindingComponent, View _root, int _localFieldCount, ImageView img,
      RecyclerView list, ParallaxViewGroup loadMoreGroup, RelativeLayout showRoot, ImageView title,
      FCVidoeView video) {
    super(_bindingComponent, _root, _localFieldCount);
    this.img = img;
    this.list = list;
    this.loadMoreGroup = loadMoreGroup;
    this.showRoot = showRoot;
    this.title = title;
    this.video = video;
  }
  /**
   * The subclass stores the model in mModel, which getModel then returns, and refreshes the views
   * from it.
   */
  public abstract void setModel(@Nullable IndZoneModel Model);
  @Nullable
  public IndZoneModel getModel() {
    return mModel;
  }
  @NonNull
  public static ItemHome3BD inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ItemHome3BD inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHome3BD>inflateInternal(inflater, R.layout.item_home3, root, attachToRoot, component);
  }
  @NonNull
  public static ItemHome3BD inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ItemHome3BD inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching the root.
    return ViewDataBinding.<ItemHome3BD>inflateInternal(inflater, R.layout.item_home3, null, false, component);
  }
  @NonNull
  public static ItemHome3BD bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ItemHome3BD bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from item_home3.
    return (ItemHome3BD)bind(component, view, R.layout.item_home3);
  }
}
