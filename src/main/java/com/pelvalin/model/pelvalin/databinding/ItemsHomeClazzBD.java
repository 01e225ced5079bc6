/*
 * Abstract base binding for the items_home_clazz layout. Its only view reference is a
 * ViewStubProxy, so the stub's content exists only after the stub inflates. The base also holds
 * the bindable item that a subclass's setItem stores. The static inflate and bind overloads pass
 * the fixed layout id to the ViewDataBinding helpers, using DataBindingUtil's default component
 * when none is given.
 */
package com.pelvalin.model.pelvalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.pelvalin.model.pelvalin.R;
import com.pelvalin.model.pelvalin.v2.model.IndZoneModel;

public abstract class ItemsHomeClazzBD extends ViewDataBinding {
  /**
   * Wraps the layout's ViewStub. Views inside the stub can be reached through this proxy once the
   * stub has been inflated.
   */
  @NonNull
  public final ViewStubProxy vs;

  @Bindable
  protected IndZoneModel.IndZoneItem mItem;

  protected ItemsHomeClazzBD(Object _bindingComponent, View _root, int _localFieldCount,
      ViewStubProxy vs) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vs = vs;
  }

  /**
   * Subclasses store the item and schedule the views to be updated.
   */
  public abstract void setItem(@Nullable IndZoneModel.IndZoneItem item);

  @Nullable
  public IndZoneModel.IndZoneItem getItem() {
    return mItem;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters.
   */
  @NonNull
  public static ItemsHomeClazzBD inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemsHomeClazzBD inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemsHomeClazzBD>inflateInternal(inflater, R.layout.items_home_clazz, root, attachToRoot, component);
  }

  @NonNull
  public static ItemsHomeClazzBD inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemsHomeClazzBD inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemsHomeClazzBD>inflateInternal(inflater, R.layout.items_home_clazz, null, false, component);
  }

  /**
   * Expects the root view of an items_home_clazz layout. The returned binding is cast to this
   * type.
   */
  public static ItemsHomeClazzBD bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemsHomeClazzBD bind(@NonNull View view, @Nullable Object component) {
    return (ItemsHomeClazzBD)bind(component, view, R.layout.items_home_clazz);
  }
}
