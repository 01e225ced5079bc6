/*
 * Abstract base binding for the items_home3_goods layout. It exposes the brand name, image and
 * price views and holds the bindable item that a subclass's setItem stores. The static inflate and
 * bind methods all pass the fixed layout id to the ViewDataBinding helpers. The overloads without
 * a component argument use DataBindingUtil's default component.
 */
package com.pelvalin.model.pelvalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvalin.model.pelvalin.R;
import com.pelvalin.model.pelvalin.v2.model.IndZoneModel;

public abstract class ItemsHome3GoodsBinding extends ViewDataBinding {
  @NonNull
  public final TextView brandName;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView price;

  @Bindable
  protected IndZoneModel.IndZoneItem mItem;

  /**
   * Receives views that a subclass has already located and only stores them, so all three fields
   * are set before any binding runs.
   */
  protected ItemsHome3GoodsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView brandName, ImageView img, TextView price) {
    super(_bindingComponent, _root, _localFieldCount);
    this.brandName = brandName;
    this.img = img;
    this.price = price;
  }

  /**
   * Each subclass must store the item and schedule the views to be updated.
   */
  public abstract void setItem(@Nullable IndZoneModel.IndZoneItem item);

  @Nullable
  public IndZoneModel.IndZoneItem getItem() {
    return mItem;
  }

  /**
   * Uses the default component. With attachToRoot false, root serves only for layout parameters
   * and the caller adds the view.
   */
  @NonNull
  public static ItemsHome3GoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemsHome3GoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemsHome3GoodsBinding>inflateInternal(inflater, R.layout.items_home3_goods, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static ItemsHome3GoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemsHome3GoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemsHome3GoodsBinding>inflateInternal(inflater, R.layout.items_home3_goods, null, false, component);
  }

  /**
   * The view must be the root of an items_home3_goods layout. bind looks it up by that layout id,
   * and the result is cast to this type.
   */
  public static ItemsHome3GoodsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemsHome3GoodsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemsHome3GoodsBinding)bind(component, view, R.layout.items_home3_goods);
  }
}
