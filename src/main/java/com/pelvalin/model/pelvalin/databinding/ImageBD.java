/*
 * Wraps the item_big_image layout, exposing its single ImageView as img and holding no bindable
 * variables. Instances come from inflate, which builds the view, or from bind, which attaches to a
 * view already inflated from item_big_image. The overloads without a component argument pass
 * DataBindingUtil's default component to the deprecated forms.
 */
package com.pelvalin.model.pelvalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvalin.model.pelvalin.R;

public abstract class ImageBD extends ViewDataBinding {

  public final ImageView img;

  /**
   * Passes the root view and the observable-field count to ViewDataBinding, then keeps the
   * ImageView handed in from the layout.
   */
  protected ImageBD(Object _bindingComponent, View _root, int _localFieldCount, ImageView img) {
    super(_bindingComponent, _root, _localFieldCount);
    this.img = img;
  }

  @NonNull
  public static ImageBD inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ImageBD inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ImageBD>inflateInternal(inflater, R.layout.item_big_image, root, attachToRoot, component);
  }

  @NonNull
  public static ImageBD inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ImageBD inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing null as root and false for attachToRoot returns a detached view whose own layout
    // parameters are not resolved against any parent.
    return ViewDataBinding.<ImageBD>inflateInternal(inflater, R.layout.item_big_image, null, false, component);
  }

  public static ImageBD bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ImageBD bind(@NonNull View view, @Nullable Object component) {
    return (ImageBD)bind(component, view, R.layout.item_big_image);
  }
}
