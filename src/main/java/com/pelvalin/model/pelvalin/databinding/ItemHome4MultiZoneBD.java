/*
 * Declares the typed binding for the item_home4_multi_zone layout, which shows one
 * Home4ZoneModel.MultiZone entry through an image and four text views. The static inflate
 * overloads all end in ViewDataBinding.inflateInternal with R.layout.item_home4_multi_zone, and
 * the bind overloads end in ViewDataBinding.bind with that id. ItemHome4MultiZoneBDImpl turns each
 * setItem call into a rebind of these views.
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
import com.pelvalin.model.pelvalin.v2.model.Home4ZoneModel;

public abstract class ItemHome4MultiZoneBD extends ViewDataBinding {
  /**
   * The concrete binding makes this view VISIBLE only when the item's active state is non-null,
   * and GONE otherwise.
   */
  @NonNull
  public final TextView activityGoing;

  /**
   * Shows the relevance object name when the item has an active state, otherwise the goods brand
   * name.
   */
  @NonNull
  public final TextView brandName;

  /**
   * Shows the relevance object name and is hidden whenever activityGoing is shown, so the two
   * never appear together.
   */
  @NonNull
  public final TextView goodsName;

  @NonNull
  public final ImageView img;

  /**
   * Filled by HomeContract4.setMultiZonePrice from the whole item rather than from a single field.
   */
  @NonNull
  public final TextView price;

  /**
   * Item shown by this row. If it is null, every value read from it stays null on the next rebind.
   */
  @Bindable
  protected Home4ZoneModel.MultiZone mItem;

  /**
   * There are no observable fields, so the concrete binding passes zero for _localFieldCount and
   * then the five views in declaration order.
   */
  protected ItemHome4MultiZoneBD(Object _bindingComponent, View _root, int _localFieldCount,
      TextView activityGoing, TextView brandName, TextView goodsName, ImageView img,
      TextView price) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityGoing = activityGoing;
    this.brandName = brandName;
    this.goodsName = goodsName;
    this.img = img;
    this.price = price;
  }

  public abstract void setItem(@Nullable Home4ZoneModel.MultiZone item);

  @Nullable
  public Home4ZoneModel.MultiZone getItem() {
    return mItem;
  }

  /**
   * Inflates item_home4_multi_zone into the given parent with the default component; the result is
   * ready for setItem.
   */
  @NonNull
  public static ItemHome4MultiZoneBD inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use DataBindingUtil.inflate(inflater, R.layout.item_home4_multi_zone, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemHome4MultiZoneBD inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHome4MultiZoneBD>inflateInternal(inflater, R.layout.item_home4_multi_zone, root, attachToRoot, component);
  }

  /**
   * Parentless form, so the caller attaches the returned root view.
   */
  @NonNull
  public static ItemHome4MultiZoneBD inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use DataBindingUtil.inflate(inflater, R.layout.item_home4_multi_zone, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemHome4MultiZoneBD inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemHome4MultiZoneBD>inflateInternal(inflater, R.layout.item_home4_multi_zone, null, false, component);
  }

  /**
   * Binds a view that was already inflated from item_home4_multi_zone.
   */
  public static ItemHome4MultiZoneBD bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemHome4MultiZoneBD bind(@NonNull View view, @Nullable Object component) {
    return (ItemHome4MultiZoneBD)bind(component, view, R.layout.item_home4_multi_zone);
  }
}
