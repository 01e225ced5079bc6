/*
 * Abstract binding for the item_giveback_order_list layout. It exposes itemOrderListLlGroup,
 * itemOrderListRecycleview and rlRecyclerview as public final fields and declares no bindable
 * variables, so callers configure those views directly, for example by giving the RecyclerView an
 * adapter. The static inflate and bind methods create or attach a binding for that layout, using
 * DataBindingUtil's default component when none is given.
 */
package com.pelvalin.model.pelvalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvalin.model.pelvalin.R;

public abstract class ItemGiveBackOrderBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout itemOrderListLlGroup;

  @NonNull
  public final RecyclerView itemOrderListRecycleview;

  @NonNull
  public final RelativeLayout rlRecyclerview;

  /**
   * Stores each view once. _localFieldCount tells the base class how many observable fields a
   * subclass may register.
   */
  protected ItemGiveBackOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout itemOrderListLlGroup, RecyclerView itemOrderListRecycleview,
      RelativeLayout rlRecyclerview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemOrderListLlGroup = itemOrderListLlGroup;
    this.itemOrderListRecycleview = itemOrderListRecycleview;
    this.rlRecyclerview = rlRecyclerview;
  }

  @NonNull
  public static ItemGiveBackOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGiveBackOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the layout to root; false uses root only for layout parameters.
    return ViewDataBinding.<ItemGiveBackOrderBinding>inflateInternal(inflater, R.layout.item_giveback_order_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGiveBackOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGiveBackOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false return a root with no parent view.
    return ViewDataBinding.<ItemGiveBackOrderBinding>inflateInternal(inflater, R.layout.item_giveback_order_list, null, false, component);
  }

  public static ItemGiveBackOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGiveBackOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding for a view inflated from item_giveback_order_list to this type.
    return (ItemGiveBackOrderBinding)bind(component, view, R.layout.item_giveback_order_list);
  }
}
