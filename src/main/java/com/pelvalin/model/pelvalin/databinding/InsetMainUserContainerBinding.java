/*
 * Declares the binding type for inset_main_user_container. It exposes two ViewPager and
 * ViewPagerIndicator pairs and a plain top view as final public fields. It declares no bindable
 * variable, so nothing in it sets view content. All inflate and bind overloads end in
 * ViewDataBinding.inflateInternal or bind with this layout id, and they use DataBindingUtil's
 * default component when none is passed.
 */
package com.pelvalin.model.pelvalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.pelvalin.model.pelvalin.R;
import com.pelvalin.model.pelvalin.v2.ui.wiget.ViewPagerIndicator;

public abstract class InsetMainUserContainerBinding extends ViewDataBinding {
  @NonNull
  public final ViewPagerIndicator mallIndicator;

  @NonNull
  public final ViewPager mallVp;

  @NonNull
  public final ViewPagerIndicator orderIndicator;

  @NonNull
  public final ViewPager orderViewpager;

  @NonNull
  public final View topView;

  /**
   * A subclass supplies the views it found in the layout; each is stored once and is annotated
   * non-null.
   */
  protected InsetMainUserContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPagerIndicator mallIndicator, ViewPager mallVp, ViewPagerIndicator orderIndicator,
      ViewPager orderViewpager, View topView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mallIndicator = mallIndicator;
    this.mallVp = mallVp;
    this.orderIndicator = orderIndicator;
    this.orderViewpager = orderViewpager;
    this.topView = topView;
  }

  @NonNull
  public static InsetMainUserContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, using the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InsetMainUserContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters and, when attachToRoot is true, becomes the parent of the
    // inflated view.
    return ViewDataBinding.<InsetMainUserContainerBinding>inflateInternal(inflater, R.layout.inset_main_user_container, root, attachToRoot, component);
  }

  @NonNull
  public static InsetMainUserContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InsetMainUserContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached from any parent; the caller is responsible for adding the returned root
    // view.
    return ViewDataBinding.<InsetMainUserContainerBinding>inflateInternal(inflater, R.layout.inset_main_user_container, null, false, component);
  }

  public static InsetMainUserContainerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InsetMainUserContainerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an inset_main_user_container layout.
    return (InsetMainUserContainerBinding)bind(component, view, R.layout.inset_main_user_container);
  }
}
