/*
 * Exposes the views of the fragment_home4 layout as final public fields: a SmartRefreshLayout with
 * a ClassicsHeader and a TwoLevelHeader, a header FrameLayout, an FCVidoeView, an ImageView and a
 * NoSlideListView. It also declares a bindable title left to a subclass through the abstract
 * setTitle. The static inflate and bind overloads all resolve to the fragment_home4 layout id.
 * Overloads without a component argument fill in DataBindingUtil's default component before
 * delegating to the deprecated versions, which call ViewDataBinding.
 */
package com.pelvalin.model.pelvalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvalin.model.pelvalin.R;
import com.pelvalin.model.pelvalin.v2.ui.wiget.FCVidoeView;
import com.pelvalin.model.pelvalin.v2.ui.wiget.NoSlideListView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.header.TwoLevelHeader;

/**
 * Abstract; a subclass fills these seven fields from the fragment_home4 tree and implements
 * setTitle.
 */
public abstract class FgtHome4BD extends ViewDataBinding {
  @NonNull
  public final ClassicsHeader classics;

  @NonNull
  public final FrameLayout frHeader;

  @NonNull
  public final FCVidoeView homeVideo;

  @NonNull
  public final ImageView ivTwoLever;

  @NonNull
  public final NoSlideListView list;

  /**
   * A library SmartRefreshLayout from com.scwang.smartrefresh, unlike the VpSwipeRefreshLayout
   * used by FgtHomeBD and FgtHome3BD. Code that switches between those bindings must handle the
   * two refresh types separately.
   */
  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final TwoLevelHeader towLeverHeader;

  @Bindable
  protected String mTitle;

  /**
   * Views arrive in alphabetical field order, and each must belong to the tree rooted at _root.
   * Passing them in another order would assign, for example, the list to the wrong field or fail
   * the cast in the subclass.
   */
  protected FgtHome4BD(Object _bindingComponent, View _root, int _localFieldCount,
      ClassicsHeader classics, FrameLayout frHeader, FCVidoeView homeVideo, ImageView ivTwoLever,
      NoSlideListView list, SmartRefreshLayout refresh, TwoLevelHeader towLeverHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.classics = classics;
    this.frHeader = frHeader;
    this.homeVideo = homeVideo;
    this.ivTwoLever = ivTwoLever;
    this.list = list;
    this.refresh = refresh;
    this.towLeverHeader = towLeverHeader;
  }

  /**
   * The subclass chooses whether setting the title marks anything dirty.
   */
  public abstract void setTitle(@Nullable String Title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static FgtHome4BD inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, the container only provides layout parameters; the caller or
    // fragment manager must attach getRoot().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FgtHome4BD inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here with fragment_home4.
    return ViewDataBinding.<FgtHome4BD>inflateInternal(inflater, R.layout.fragment_home4, root, attachToRoot, component);
  }

  @NonNull
  public static FgtHome4BD inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FgtHome4BD inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflated with no parent, so the root view lacks parent layout parameters until added.
    return ViewDataBinding.<FgtHome4BD>inflateInternal(inflater, R.layout.fragment_home4, null, false, component);
  }

  public static FgtHome4BD bind(@NonNull View view) {
    // Relies on the process-wide default component, which stays null unless
    // DataBindingUtil.setDefaultComponent was called.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FgtHome4BD bind(@NonNull View view, @Nullable Object component) {
    // The cast only succeeds when the view came from fragment_home4.
    return (FgtHome4BD)bind(component, view, R.layout.fragment_home4);
  }
}
