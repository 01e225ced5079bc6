/*
 * Binding for the item_loadmore layout, exposing a ProgressBar, a state TextView and one bindable
 * StateModel variable. setState is abstract, so the concrete binding decides how a state is shown,
 * and getState returns the last stored state or null. The inflate and bind overloads mirror each
 * other, and the forms lacking a component pass DataBindingUtil.getDefaultComponent().
 */
package com.pelvalin.model.pelvalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calnodor.light.model.StateModel;
import com.pelvalin.model.pelvalin.R;

public abstract class LoadMoreBD extends ViewDataBinding {
  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView textState;

  /**
   * Written by the concrete setState and read back through getState.
   */
  @Bindable
  protected StateModel mState;

  protected LoadMoreBD(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progress, TextView textState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progress = progress;
    this.textState = textState;
  }

  public abstract void setState(@Nullable StateModel state);

  @Nullable
  public StateModel getState() {
    return mState;
  }

  @NonNull
  public static LoadMoreBD inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoadMoreBD inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates item_loadmore; root supplies layout parameters and becomes the parent only when
    // attachToRoot is true.
    return ViewDataBinding.<LoadMoreBD>inflateInternal(inflater, R.layout.item_loadmore, root, attachToRoot, component);
  }

  @NonNull
  public static LoadMoreBD inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoadMoreBD inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the returned root is detached and has no layout parameters from a
    // container.
    return ViewDataBinding.<LoadMoreBD>inflateInternal(inflater, R.layout.item_loadmore, null, false, component);
  }

  public static LoadMoreBD bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoadMoreBD bind(@NonNull View view, @Nullable Object component) {
    // The cast expects a view inflated from item_loadmore.
    return (LoadMoreBD)bind(component, view, R.layout.item_loadmore);
  }
}
