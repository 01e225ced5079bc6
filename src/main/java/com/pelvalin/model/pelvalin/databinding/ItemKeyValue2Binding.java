/*
 * Declares typed view handles and two bindable variables for the item_key_value_2 layout: two
 * TextViews, a String[] arrays and an Integer valueColor. The setters are abstract, so a concrete
 * subclass decides how a new value reaches the views, while the getters here only return the last
 * stored value. Instances come from the inflate overloads or from bind on an existing view.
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

public abstract class ItemKeyValue2Binding extends ViewDataBinding {
  public final TextView key;

  public final TextView value;

  /**
   * Holds the array last passed to setArrays; it may be null.
   */
  @Bindable
  protected String[] mArrays;

  /**
   * Boxed, so it can hold null.
   */
  @Bindable
  protected Integer mValueColor;

  protected ItemKeyValue2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView key, TextView value) {
    super(_bindingComponent, _root, _localFieldCount);
    this.key = key;
    this.value = value;
  }

  /**
   * Reading the value back through getArrays has no side effect and triggers no rebind.
   */
  public abstract void setArrays(@Nullable String[] arrays);

  @Nullable
  public String[] getArrays() {
    return mArrays;
  }

  public abstract void setValueColor(@Nullable Integer valueColor);

  @Nullable
  public Integer getValueColor() {
    return mValueColor;
  }

  @NonNull
  public static ItemKeyValue2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemKeyValue2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_key_value_2; attachToRoot decides whether the new root is added to root.
    return ViewDataBinding.<ItemKeyValue2Binding>inflateInternal(inflater, R.layout.item_key_value_2, root, attachToRoot, component);
  }

  @NonNull
  public static ItemKeyValue2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemKeyValue2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemKeyValue2Binding>inflateInternal(inflater, R.layout.item_key_value_2, null, false, component);
  }

  public static ItemKeyValue2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemKeyValue2Binding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from item_key_value_2; bind(View) above supplies the default
    // component.
    return (ItemKeyValue2Binding)bind(component, view, R.layout.item_key_value_2);
  }
}
