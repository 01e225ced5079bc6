/*
 * Declares the typed binding for the item_home_template_viewpager layout. The layout holds an
 * included layout_main_class binding, an image, a text view and a SlidingConflictViewPager. It has
 * no bindable variables, so it only gives typed access to these views. All inflate and bind
 * overloads resolve through ViewDataBinding with R.layout.item_home_template_viewpager.
 */
package com.pelvalin.model.pelvalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvalin.model.pelvalin.R;
import com.pelvalin.model.pelvalin.widget.SlidingConflictViewPager;

public abstract class ItemHomeBD extends ViewDataBinding {
  /**
   * Nested binding for the included layout_main_class. ItemHomeBDImpl passes invalidation,
   * pending-binding checks, the lifecycle owner and execution on to it.
   */
  @NonNull
  public final LayoutMainClassBinding clazz;

  @NonNull
  public final ImageView itemHomeTemplateLlIv;

  @NonNull
  public final TextView itemHomeTemplateLlTxt;

  /**
   * Stored as a plain reference; no value is bound to it here.
   */
  @NonNull
  public final SlidingConflictViewPager itemHomeTemplateViewpager;

  /**
   * The concrete binding passes 1 for _localFieldCount so the included binding can be tracked as
   * observed field 0.
   */
  protected ItemHomeBD(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutMainClassBinding clazz, ImageView itemHomeTemplateLlIv, TextView itemHomeTemplateLlTxt,
      SlidingConflictViewPager itemHomeTemplateViewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clazz = clazz;
    this.itemHomeTemplateLlIv = itemHomeTemplateLlIv;
    this.itemHomeTemplateLlTxt = itemHomeTemplateLlTxt;
    this.itemHomeTemplateViewpager = itemHomeTemplateViewpager;
  }

  /**
   * Inflates item_home_template_viewpager into the given parent with the default component.
   */
  @NonNull
  public static ItemHomeBD inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use DataBindingUtil.inflate(inflater, R.layout.item_home_template_viewpager, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemHomeBD inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHomeBD>inflateInternal(inflater, R.layout.item_home_template_viewpager, root, attachToRoot, component);
  }

  /**
   * No parent and no attaching, so the caller adds the returned root view.
   */
  @NonNull
  public static ItemHomeBD inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use DataBindingUtil.inflate(inflater, R.layout.item_home_template_viewpager, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemHomeBD inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemHomeBD>inflateInternal(inflater, R.layout.item_home_template_viewpager, null, false, component);
  }

  /**
   * Binds a view that was already inflated from item_home_template_viewpager.
   */
  public static ItemHomeBD bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemHomeBD bind(@NonNull View view, @Nullable Object component) {
    return (ItemHomeBD)bind(component, view, R.layout.item_home_template_viewpager);
  }
}
