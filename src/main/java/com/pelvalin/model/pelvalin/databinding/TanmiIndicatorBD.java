/*
 * Gives typed access to the item_tanmi_indicator layout, made of a line view and two tab text
 * views. It holds no bound variables. The inflate and bind overloads without a component add
 * DataBindingUtil's default component and delegate to the deprecated versions, which inflate or
 * bind item_tanmi_indicator.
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

import com.pelvalin.model.pelvalin.R;

public abstract class TanmiIndicatorBD extends ViewDataBinding {
  @NonNull
  public final View line1;

  @NonNull
  public final TextView tvTab;

  @NonNull
  public final TextView tvTabEn;

  /**
   * The three views are stored unchanged, and the local field count goes to ViewDataBinding.
   */
  protected TanmiIndicatorBD(Object _bindingComponent, View _root, int _localFieldCount,
      View line1, TextView tvTab, TextView tvTabEn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.line1 = line1;
    this.tvTab = tvTab;
    this.tvTabEn = tvTabEn;
  }

  /**
   * Inflates into root, and attaches only when attachToRoot is true.
   */
  @NonNull
  public static TanmiIndicatorBD inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TanmiIndicatorBD inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TanmiIndicatorBD>inflateInternal(inflater, R.layout.item_tanmi_indicator, root, attachToRoot, component);
  }

  /**
   * Inflates detached, with no parent.
   */
  @NonNull
  public static TanmiIndicatorBD inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TanmiIndicatorBD inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TanmiIndicatorBD>inflateInternal(inflater, R.layout.item_tanmi_indicator, null, false, component);
  }

  /**
   * Wraps an existing indicator view using the default component.
   */
  public static TanmiIndicatorBD bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TanmiIndicatorBD bind(@NonNull View view, @Nullable Object component) {
    return (TanmiIndicatorBD)bind(component, view, R.layout.item_tanmi_indicator);
  }
}
