/*
 * Declares typed access to the item_key_value layout: the TextViews key and value plus the
 * bindable variables arrays (String[]) and isChicked (Boolean). The setters are abstract and are
 * carried out by a subclass, while the getters return the stored field directly. Instances are
 * created with the inflate overloads or attached to an existing view with bind.
 */
package com.pelvalin.model.pelvalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvalin.model.pelvalin.R;

public abstract class ItemKeyValueBinding extends ViewDataBinding {
  public final TextView key;

  public final TextView value;

  @Bindable
  protected String[] mArrays;

  /**
   * Boxed, so null is a possible stored value besides true and false.
   */
  @Bindable
  protected Boolean mIsChicked;

  protected ItemKeyValueBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView key, TextView value) {
    super(_bindingComponent, _root, _localFieldCount);
    this.key = key;
    this.value = value;
  }

  public abstract void setArrays(@Nullable String[] arrays);

  @Nullable
  public String[] getArrays() {
    return mArrays;
  }

  /**
   * Reading the value back through getIsChicked has no side effect.
   */
  public abstract void setIsChicked(@Nullable Boolean isChicked);

  @Nullable
  public Boolean getIsChicked() {
    return mIsChicked;
  }

  @NonNull
  public static ItemKeyValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemKeyValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Adds the inflated item_key_value root to root when attachToRoot is true and otherwise
    // returns a detached hierarchy.
    return ViewDataBinding.<ItemKeyValueBinding>inflateInternal(inflater, R.layout.item_key_value, root, attachToRoot, component);
  }

  @NonNull
  public static ItemKeyValueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemKeyValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so the root view comes back unattached.
    return ViewDataBinding.<ItemKeyValueBinding>inflateInternal(inflater, R.layout.item_key_value, null, false, component);
  }

  public static ItemKeyValueBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemKeyValueBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view that comes from item_key_value.
    return (ItemKeyValueBinding)bind(component, view, R.layout.item_key_value);
  }
}
