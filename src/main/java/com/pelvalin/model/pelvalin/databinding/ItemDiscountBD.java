/*
 * Abstract binding for the discount coupon layout. It holds the two background views plus the
 * model, head text and detail text fields, and a subclass implements the setters and the view
 * updates. The static inflate and bind methods create or attach a binding for
 * item_discount_coupon. The overloads without a component pass DataBindingUtil's default one.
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

import com.pelvalin.model.pelvalin.R;
import com.pelvalin.model.pelvalin.v2.model.DiscountCouponModel;

public abstract class ItemDiscountBD extends ViewDataBinding {
  @NonNull
  public final View bgHead;

  @NonNull
  public final View bgOther;

  /**
   * The getters return whatever a setter last stored here, and all three start as null.
   */
  @Bindable
  protected DiscountCouponModel mModel;

  @Bindable
  protected CharSequence mHeadText;

  @Bindable
  protected CharSequence mDetailsText;

  /**
   * _localFieldCount tells the base class how many observable fields a subclass may register.
   * bgHead and bgOther are fixed for the life of the binding.
   */
  protected ItemDiscountBD(Object _bindingComponent, View _root, int _localFieldCount,
      View bgHead, View bgOther) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgHead = bgHead;
    this.bgOther = bgOther;
  }

  public abstract void setModel(@Nullable DiscountCouponModel Model);

  @Nullable
  public DiscountCouponModel getModel() {
    return mModel;
  }

  public abstract void setHeadText(@Nullable CharSequence HeadText);

  @Nullable
  public CharSequence getHeadText() {
    return mHeadText;
  }

  public abstract void setDetailsText(@Nullable CharSequence DetailsText);

  @Nullable
  public CharSequence getDetailsText() {
    return mDetailsText;
  }

  @NonNull
  public static ItemDiscountBD inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDiscountBD inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated layout is added to root or only uses it for layout
    // parameters.
    return ViewDataBinding.<ItemDiscountBD>inflateInternal(inflater, R.layout.item_discount_coupon, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDiscountBD inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and false, so the returned root has no parent view.
   */
  @NonNull
  @Deprecated
  public static ItemDiscountBD inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDiscountBD>inflateInternal(inflater, R.layout.item_discount_coupon, null, false, component);
  }

  public static ItemDiscountBD bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDiscountBD bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for a view inflated from item_discount_coupon and casts it
    // to this type.
    return (ItemDiscountBD)bind(component, view, R.layout.item_discount_coupon);
  }
}
