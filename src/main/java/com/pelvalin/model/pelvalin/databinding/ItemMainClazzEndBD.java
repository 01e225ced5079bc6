/*
 * Gives typed access to the single view viewMoreGo in the item_main_clazz_end layout. It declares
 * no bindable variables, so binding it only provides the view reference. Instances are created by
 * inflating the layout through one of the overloads or by bind on a view already inflated from it.
 */
package com.pelvalin.model.pelvalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvalin.model.pelvalin.R;

public abstract class ItemMainClazzEndBD extends ViewDataBinding {
  public final View viewMoreGo;

  protected ItemMainClazzEndBD(Object _bindingComponent, View _root, int _localFieldCount,
      View viewMoreGo) {
    super(_bindingComponent, _root, _localFieldCount);
    // Set once; refers to the view found when the layout was mapped.
    this.viewMoreGo = viewMoreGo;
  }

  @NonNull
  public static ItemMainClazzEndBD inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMainClazzEndBD inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Adds the inflated root to root only when attachToRoot is true.
    return ViewDataBinding.<ItemMainClazzEndBD>inflateInternal(inflater, R.layout.item_main_clazz_end, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMainClazzEndBD inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMainClazzEndBD inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must add the returned root to a container itself.
    return ViewDataBinding.<ItemMainClazzEndBD>inflateInternal(inflater, R.layout.item_main_clazz_end, null, false, component);
  }

  public static ItemMainClazzEndBD bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMainClazzEndBD bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for a view that belongs to item_main_clazz_end.
    return (ItemMainClazzEndBD)bind(component, view, R.layout.item_main_clazz_end);
  }
}
