/*
 * Declares the typed binding for the item_home4 layout. It holds one final reference for each view
 * the layout exposes, plus a bindable Home4ZoneModel. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.item_home4, and both bind overloads end in
 * ViewDataBinding.bind with the same layout id. Either way the caller gets the concrete subclass
 * that the data binding library maps to that layout. The view references are fixed at
 * construction, and afterwards only mModel changes.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.pelvalin.model.pelvalin.R;
import com.pelvalin.model.pelvalin.v2.model.Home4ZoneModel;
import com.pelvalin.model.pelvalin.v2.ui.wiget.FCVidoeView;
import com.pelvalin.model.pelvalin.v2.ui.wiget.Home4ItemLayout;
import com.pelvalin.model.pelvalin.v2.ui.wiget.ParallaxViewGroup;

public abstract class ItemHome4BD extends ViewDataBinding {
  @NonNull
  public final TextView explain;

  @NonNull
  public final ImageView img;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final ParallaxViewGroup loadMoreGroup;

  @NonNull
  public final View more;

  @NonNull
  public final Home4ItemLayout root;

  @NonNull
  public final RelativeLayout showRoot;

  @NonNull
  public final FCVidoeView video;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Null until a model is assigned; getModel returns it exactly as stored.
   */
  @Bindable
  protected Home4ZoneModel mModel;

  /**
   * Receives the views the concrete binding has already located and stores each one once. The
   * first three arguments go straight to ViewDataBinding, where _localFieldCount sizes its table
   * of observed fields.
   */
  protected ItemHome4BD(Object _bindingComponent, View _root, int _localFieldCount,
      TextView explain, ImageView img, RecyclerView list, ParallaxViewGroup loadMoreGroup,
      View more, Home4ItemLayout root, RelativeLayout showRoot, FCVidoeView video,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.explain = explain;
    this.img = img;
    this.list = list;
    this.loadMoreGroup = loadMoreGroup;
    this.more = more;
    this.root = root;
    this.showRoot = showRoot;
    this.video = video;
    this.viewPager = viewPager;
  }

  /**
   * The concrete binding decides how a model, or null, reaches the views.
   */
  public abstract void setModel(@Nullable Home4ZoneModel model);

  @Nullable
  public Home4ZoneModel getModel() {
    return mModel;
  }

  /**
   * Inflates item_home4 with the app-wide default binding component. With attachToRoot false, the
   * parent only supplies layout parameters and the caller adds the view.
   */
  @NonNull
  public static ItemHome4BD inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use DataBindingUtil.inflate(inflater, R.layout.item_home4, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemHome4BD inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHome4BD>inflateInternal(inflater, R.layout.item_home4, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * itself.
   */
  @NonNull
  public static ItemHome4BD inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use DataBindingUtil.inflate(inflater, R.layout.item_home4, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemHome4BD inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemHome4BD>inflateInternal(inflater, R.layout.item_home4, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from item_home4, using the default binding component.
   */
  public static ItemHome4BD bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemHome4BD bind(@NonNull View view, @Nullable Object component) {
    return (ItemHome4BD)bind(component, view, R.layout.item_home4);
  }
}
