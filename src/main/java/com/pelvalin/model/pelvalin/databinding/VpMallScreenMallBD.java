/*
 * Binding class for the vp_mall_screen_main layout: it holds typed references to eight of its
 * views (three RecyclerViews and five TextViews) and offers static factories that either inflate
 * the layout or bind to a view already inflated from it. Each factory without a binding component
 * passes DataBindingUtil.getDefaultComponent() to its @Deprecated twin, which does the work
 * through ViewDataBinding with R.layout.vp_mall_screen_main. A subclass supplies the found views
 * to the protected constructor.
 */
package com.pelvalin.model.pelvalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvalin.model.pelvalin.R;

public abstract class VpMallScreenMallBD extends ViewDataBinding {
  @NonNull
  public final TextView brandCheckeds;

  @NonNull
  public final RecyclerView brandList;

  @NonNull
  public final TextView brandTitle;

  @NonNull
  public final RecyclerView classifyList;

  @NonNull
  public final TextView classifyTitle;

  @NonNull
  public final TextView reset;

  @NonNull
  public final RecyclerView routineList;

  @NonNull
  public final TextView submit;

  /**
   * Each view argument is stored in a final field, so the references are fixed for the binding's
   * life; _localFieldCount goes to ViewDataBinding, which uses it to size the set of observable
   * fields it tracks.
   */
  protected VpMallScreenMallBD(Object _bindingComponent, View _root, int _localFieldCount,
      TextView brandCheckeds, RecyclerView brandList, TextView brandTitle,
      RecyclerView classifyList, TextView classifyTitle, TextView reset, RecyclerView routineList,
      TextView submit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.brandCheckeds = brandCheckeds;
    this.brandList = brandList;
    this.brandTitle = brandTitle;
    this.classifyList = classifyList;
    this.classifyTitle = classifyTitle;
    this.reset = reset;
    this.routineList = routineList;
    this.submit = submit;
  }

  /**
   * With attachToParent false, root only supplies layout parameters and the caller must add the
   * returned root view itself; with true, the inflated view is added to root.
   */
  public static VpMallScreenMallBD inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToParent) {
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VpMallScreenMallBD inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToParent, @Nullable Object bindingComponent) {
    return ViewDataBinding.<VpMallScreenMallBD>inflateInternal(inflater, R.layout.vp_mall_screen_main, root, attachToParent, bindingComponent);
  }

  /**
   * Delegates to the overload that passes a null parent and false, so no container's layout
   * parameters apply to the root view until it is added somewhere.
   */
  public static VpMallScreenMallBD inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VpMallScreenMallBD inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<VpMallScreenMallBD>inflateInternal(inflater, R.layout.vp_mall_screen_main, null, false, bindingComponent);
  }

  public static VpMallScreenMallBD bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VpMallScreenMallBD bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (VpMallScreenMallBD)bind(bindingComponent, view, R.layout.vp_mall_screen_main);
  }
}
