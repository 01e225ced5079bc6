/*
 * Gives typed access to the item_evaluation_select_image layout: a delete button and an image
 * view, neither with bound variables. The inflate overloads without a component add
 * DataBindingUtil's default component and delegate to the deprecated ones, which inflate that
 * layout. bind wraps an existing view of it.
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

public abstract class SelectImageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnDelShareImage;

  @NonNull
  public final ImageView ivShareImage;

  /**
   * The two image views are stored unchanged in the final fields.
   */
  protected SelectImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnDelShareImage, ImageView ivShareImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDelShareImage = btnDelShareImage;
    this.ivShareImage = ivShareImage;
  }

  /**
   * attachToRoot decides whether the inflated layout joins root.
   */
  @NonNull
  public static SelectImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SelectImageBinding>inflateInternal(inflater, R.layout.item_evaluation_select_image, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach.
   */
  @NonNull
  public static SelectImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SelectImageBinding>inflateInternal(inflater, R.layout.item_evaluation_select_image, null, false, component);
  }

  /**
   * Uses the default component.
   */
  public static SelectImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SelectImageBinding bind(@NonNull View view, @Nullable Object component) {
    return (SelectImageBinding)bind(component, view, R.layout.item_evaluation_select_image);
  }
}
