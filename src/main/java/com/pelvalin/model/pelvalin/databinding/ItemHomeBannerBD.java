/*
 * Binds the views of the item_home_template_banner_auto layout (a RecyclerView, four ImageViews, a
 * Banner and a ConstraintLayout) and exposes each as a final field set once in the constructor.
 * Callers get an instance by inflating the layout through one of the inflate overloads or by
 * wrapping an already inflated view with bind. Every path names the same layout resource, so the
 * fields always refer to views of that layout. The class declares no bindable variables, so it
 * only gives typed access to the views.
 */
package com.pelvalin.model.pelvalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvalin.model.pelvalin.R;
import com.youth.banner.Banner;

public abstract class ItemHomeBannerBD extends ViewDataBinding {
  public final RecyclerView itemHomeHelp;

  public final ImageView itemHomeJoinVip;

  public final ImageView itemHomeRecommend;

  public final ImageView itemHomeRent0;

  public final Banner itemHomeTemplateBanner;

  public final ImageView itemHomeWizard;

  public final ConstraintLayout llViewgroup;

  /**
   * Receives the views already found in the inflated hierarchy; the int goes to ViewDataBinding as
   * the count of observed local fields.
   */
  protected ItemHomeBannerBD(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView itemHomeHelp, ImageView itemHomeJoinVip, ImageView itemHomeRecommend,
      ImageView itemHomeRent0, Banner itemHomeTemplateBanner, ImageView itemHomeWizard,
      ConstraintLayout llViewgroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemHomeHelp = itemHomeHelp;
    this.itemHomeJoinVip = itemHomeJoinVip;
    this.itemHomeRecommend = itemHomeRecommend;
    this.itemHomeRent0 = itemHomeRent0;
    this.itemHomeTemplateBanner = itemHomeTemplateBanner;
    this.itemHomeWizard = itemHomeWizard;
    this.llViewgroup = llViewgroup;
  }

  @NonNull
  public static ItemHomeBannerBD inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Takes the application-wide default component from DataBindingUtil, then defers to the
    // four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeBannerBD inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated root is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ItemHomeBannerBD>inflateInternal(inflater, R.layout.item_home_template_banner_auto, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeBannerBD inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeBannerBD inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout's root gets no parent-derived layout parameters until the caller
    // adds it to a container.
    return ViewDataBinding.<ItemHomeBannerBD>inflateInternal(inflater, R.layout.item_home_template_banner_auto, null, false, component);
  }

  public static ItemHomeBannerBD bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeBannerBD bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated item_home_template_banner_auto layout; the cast
    // relies on the binding that ViewDataBinding returns for that layout id.
    return (ItemHomeBannerBD)bind(component, view, R.layout.item_home_template_banner_auto);
  }
}
