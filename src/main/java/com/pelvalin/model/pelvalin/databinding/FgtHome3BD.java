/*
 * Binds the fragment_home3 layout: a NoSlideListView and the VpSwipeRefreshLayout around it,
 * exposed as final public fields. It also declares a bindable title that a concrete subclass must
 * set through the abstract setTitle. Static inflate overloads create the view tree from
 * fragment_home3, and bind overloads wrap one that already exists. The overloads without a
 * component argument look up DataBindingUtil's default component and defer to their deprecated
 * counterparts.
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
import com.pelvalin.model.pelvalin.v2.ui.wiget.NoSlideListView;
import com.pelvalin.model.pelvalin.v2.ui.wiget.VpSwipeRefreshLayout;

/**
 * Same two views and title as FgtHomeBD, but tied to the fragment_home3 layout, so the two classes
 * do not interchange.
 */
public abstract class FgtHome3BD extends ViewDataBinding {
  @NonNull
  public final NoSlideListView list;

  @NonNull
  public final VpSwipeRefreshLayout refresh;

  @Bindable
  protected String mTitle;

  /**
   * The subclass passes the list and refresh views from the same inflated tree as _root.
   */
  protected FgtHome3BD(Object _bindingComponent, View _root, int _localFieldCount,
      NoSlideListView list, VpSwipeRefreshLayout refresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
    this.refresh = refresh;
  }

  /**
   * Left abstract so that the subclass decides whether storing a title also schedules a rebind.
   */
  public abstract void setTitle(@Nullable String Title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static FgtHome3BD inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // A fragment usually passes its container and false here, letting the fragment manager add the
    // returned root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FgtHome3BD inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // All factory paths resolve to fragment_home3.
    return ViewDataBinding.<FgtHome3BD>inflateInternal(inflater, R.layout.fragment_home3, root, attachToRoot, component);
  }

  @NonNull
  public static FgtHome3BD inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FgtHome3BD inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Without a parent, the root gets no parent layout parameters until it is attached.
    return ViewDataBinding.<FgtHome3BD>inflateInternal(inflater, R.layout.fragment_home3, null, false, component);
  }

  public static FgtHome3BD bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FgtHome3BD bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a tree inflated from fragment_home3.
    return (FgtHome3BD)bind(component, view, R.layout.fragment_home3);
  }
}
