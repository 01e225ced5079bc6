/*
 * Binds the activity_shapping_car layout. It exposes two nested bindings for included bars, a
 * checkbox, a list and one bindable ShappingCarModule variable. A subclass implements setModule
 * and pushes module state into those views, while getModule only returns the last value stored.
 * Inflate and bind overloads resolve the layout through ViewDataBinding, using the default
 * component or one that is passed in.
 */
package com.pelvalin.model.pelvalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvalin.model.pelvalin.R;
import com.pelvalin.model.pelvalin.v2.module.ShappingCarModule;

public abstract class ActShappingCarBD extends ViewDataBinding {
  /**
   * Nested binding for the included app bar, so its variables, such as button text, can be set
   * from this binding.
   */
  public final LayoutAppBarBinding bar;

  /**
   * Nested binding for the included bottom bar; the subclass passes the module on to it.
   */
  public final InsetShoppingcar2BottomBinding bottom;

  public final CheckBox check;

  public final RecyclerView recyclerview;

  @Bindable
  protected ShappingCarModule mModule;

  protected ActShappingCarBD(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutAppBarBinding bar, InsetShoppingcar2BottomBinding bottom, CheckBox check,
      RecyclerView recyclerview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bar = bar;
    this.bottom = bottom;
    this.check = check;
    this.recyclerview = recyclerview;
  }

  /**
   * Implementations store the module, mark it dirty and schedule a rebind instead of updating
   * views at once.
   */
  public abstract void setModule(ShappingCarModule module);

  public ShappingCarModule getModule() {
    return mModule;
  }

  public static ActShappingCarBD inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActShappingCarBD inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<ActShappingCarBD>inflateInternal(inflater, R.layout.activity_shapping_car, root, attachToRoot, component);
  }

  public static ActShappingCarBD inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActShappingCarBD inflate(LayoutInflater inflater,
      Object component) {
    // No parent and no attaching, so the caller places the returned root.
    return ViewDataBinding.<ActShappingCarBD>inflateInternal(inflater, R.layout.activity_shapping_car, null, false, component);
  }

  public static ActShappingCarBD bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActShappingCarBD bind(View view, Object component) {
    // Looks up the layout's binding for an already inflated view and casts it to this type.
    return (ActShappingCarBD)bind(component, view, R.layout.activity_shapping_car);
  }
}
