/*
 * Declares the typed binding for the item_home4_operation layout, which shows a Goods2Model
 * together with a separate reflection image URL. The two bindable values are set independently and
 * each is read back by its own getter. ItemHome4OperationBDImpl gives each one its own dirty bit,
 * so setting one refreshes only the views that depend on it. All inflate and bind overloads
 * resolve through ViewDataBinding with R.layout.item_home4_operation.
 */
package com.pelvalin.model.pelvalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvalin.model.pelvalin.R;
import com.pelvalin.model.pelvalin.v2.model.Goods2Model;

public abstract class ItemHome4OperationBD extends ViewDataBinding {
  /**
   * Shows the model's gooBrandName.
   */
  @NonNull
  public final TextView brandName;

  /**
   * Shows the model's serGoodsName.
   */
  @NonNull
  public final TextView clazz;

  /**
   * Loaded from the model's serGoodsP2 URL.
   */
  @NonNull
  public final ImageView img;

  /**
   * Loaded from mReflectionUrl rather than from the model.
   */
  @NonNull
  public final ImageView imgInverted;

  /**
   * Located by id; no binding expression touches it.
   */
  @NonNull
  public final ConstraintLayout mainContainer;

  /**
   * Set only on a full invalidation, with the vip_icon_gold drawable and a fixed price of zero; it
   * is never filled from the model.
   */
  @NonNull
  public final TextView price;

  @Bindable
  protected Goods2Model mModel;

  /**
   * Kept apart from the model, so setting it reloads only imgInverted.
   */
  @Bindable
  protected String mReflectionUrl;

  protected ItemHome4OperationBD(Object _bindingComponent, View _root, int _localFieldCount,
      TextView brandName, TextView clazz, ImageView img, ImageView imgInverted,
      ConstraintLayout mainContainer, TextView price) {
    super(_bindingComponent, _root, _localFieldCount);
    this.brandName = brandName;
    this.clazz = clazz;
    this.img = img;
    this.imgInverted = imgInverted;
    this.mainContainer = mainContainer;
    this.price = price;
  }

  public abstract void setModel(@Nullable Goods2Model model);

  @Nullable
  public Goods2Model getModel() {
    return mModel;
  }

  public abstract void setReflectionUrl(@Nullable String reflectionUrl);

  @Nullable
  public String getReflectionUrl() {
    return mReflectionUrl;
  }

  /**
   * Inflates item_home4_operation into the given parent with the default component.
   */
  @NonNull
  public static ItemHome4OperationBD inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use DataBindingUtil.inflate(inflater, R.layout.item_home4_operation, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemHome4OperationBD inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHome4OperationBD>inflateInternal(inflater, R.layout.item_home4_operation, root, attachToRoot, component);
  }

  /**
   * No parent and no attaching, so the caller adds the returned root view.
   */
  @NonNull
  public static ItemHome4OperationBD inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use DataBindingUtil.inflate(inflater, R.layout.item_home4_operation, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemHome4OperationBD inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemHome4OperationBD>inflateInternal(inflater, R.layout.item_home4_operation, null, false, component);
  }

  /**
   * Binds a view that was already inflated from item_home4_operation.
   */
  public static ItemHome4OperationBD bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemHome4OperationBD bind(@NonNull View view, @Nullable Object component) {
    return (ItemHome4OperationBD)bind(component, view, R.layout.item_home4_operation);
  }
}
