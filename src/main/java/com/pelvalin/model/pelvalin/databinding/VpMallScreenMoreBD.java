/*
 * Binding for the vp_mall_screen_more layout, exposing its list, QuickIndexBar, submit and word
 * views as final fields. The static inflate and bind factories mirror each other: the short forms
 * add the default binding component and delegate to the @Deprecated forms. Those forms call
 * ViewDataBinding with R.layout.vp_mall_screen_more, which keeps this type paired with that
 * layout.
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
import com.pelvalin.model.pelvalin.v2.ui.wiget.QuickIndexBar;

public abstract class VpMallScreenMoreBD extends ViewDataBinding {
  @NonNull
  public final RecyclerView list;

  @NonNull
  public final QuickIndexBar quick;

  @NonNull
  public final TextView submit;

  @NonNull
  public final TextView word;

  protected VpMallScreenMoreBD(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView list, QuickIndexBar quick, TextView submit, TextView word) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
    this.quick = quick;
    this.submit = submit;
    this.word = word;
  }

  public static VpMallScreenMoreBD inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToParent) {
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VpMallScreenMoreBD inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToParent, @Nullable Object bindingComponent) {
    return ViewDataBinding.<VpMallScreenMoreBD>inflateInternal(inflater, R.layout.vp_mall_screen_more, root, attachToParent, bindingComponent);
  }

  /**
   * Ends in a call with a null parent and attachToParent false, so the caller decides where the
   * returned root view is placed.
   */
  public static VpMallScreenMoreBD inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VpMallScreenMoreBD inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<VpMallScreenMoreBD>inflateInternal(inflater, R.layout.vp_mall_screen_more, null, false, bindingComponent);
  }

  public static VpMallScreenMoreBD bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VpMallScreenMoreBD bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (VpMallScreenMoreBD)bind(bindingComponent, view, R.layout.vp_mall_screen_more);
  }
}
