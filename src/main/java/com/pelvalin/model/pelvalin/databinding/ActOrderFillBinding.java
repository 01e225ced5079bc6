package com.pelvalin.model.pelvalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvalin.model.pelvalin.R;
import com.pelvalin.model.pelvalin.v2.module.OrderFillModule;

/**
 * Base binding for R.layout.activity_order_fill: exposes its views and included bindings as final
 * fields and holds the bound OrderFillModule.
 */
public abstract class ActOrderFillBinding extends ViewDataBinding {
  @NonNull
  public final LayoutAppBarBinding bar;

  @NonNull
  public final LinearLayout coupon;

  @NonNull
  public final RecyclerView goodsList;

  @NonNull
  public final LayoutLocationBinding location;

  @NonNull
  public final InsetOrderDetailsPaymentBinding payment;

  @NonNull
  public final LayoutPledgeTypeBinding pledge;

  @NonNull
  public final View priceContainer;

  @NonNull
  public final TextView pricePledge;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView priceTitle;

  @NonNull
  public final TextView submit;

  @NonNull
  public final LinearLayout tenancy;

  /**
   * Set by the concrete subclass through setModule; getModule returns null until then.
   */
  @Bindable
  protected OrderFillModule mModule;

  protected ActOrderFillBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutAppBarBinding bar, LinearLayout coupon, RecyclerView goodsList,
      LayoutLocationBinding location, InsetOrderDetailsPaymentBinding payment,
      LayoutPledgeTypeBinding pledge, View priceContainer, TextView pricePledge, TextView priceText,
      TextView priceTitle, TextView submit, LinearLayout tenancy) {
    // _localFieldCount sets how many observable slots the subclass may register.
    super(_bindingComponent, _root, _localFieldCount);
    this.bar = bar;
    this.coupon = coupon;
    this.goodsList = goodsList;
    this.location = location;
    this.payment = payment;
    this.pledge = pledge;
    this.priceContainer = priceContainer;
    this.pricePledge = pricePledge;
    this.priceText = priceText;
    this.priceTitle = priceTitle;
    this.submit = submit;
    this.tenancy = tenancy;
  }

  /**
   * The subclass stores the module and schedules a rebind.
   */
  public abstract void setModule(@Nullable OrderFillModule Module);

  @Nullable
  public OrderFillModule getModule() {
    return mModule;
  }

  @NonNull
  public static ActOrderFillBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the global default component set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * Use DataBindingUtil.setDefaultComponent to set a global default binding
   * component and remove the explicit argument when calling this method as it
   * will be passed automatically.
   * @Deprecated Use {@link DataBindingUtil#setDefaultComponent} and the
   * three-argument version of this method.
   */
  @Deprecated
  @NonNull
  public static ActOrderFillBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActOrderFillBinding>inflateInternal(inflater, R.layout.activity_order_fill, root, attachToRoot, component);
  }

  @NonNull
  public static ActOrderFillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * Use DataBindingUtil.setDefaultComponent to set a global default binding
   * component and remove the explicit argument when calling this method as it
   * will be passed automatically.
   * @Deprecated Use {@link DataBindingUtil#setDefaultComponent} and the
   * one-argument version of this method.
   */
  @Deprecated
  @NonNull
  public static ActOrderFillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so layout params from the root tag are not applied.
    return ViewDataBinding.<ActOrderFillBinding>inflateInternal(inflater, R.layout.activity_order_fill, null, false, component);
  }

  @NonNull
  public static ActOrderFillBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * Use DataBindingUtil.setDefaultComponent to set a global default binding
   * component and remove the explicit argument when calling this method as it
   * will be passed automatically.
   * @Deprecated Use {@link DataBindingUtil#setDefaultComponent} and the
   * one-argument version of this method.
   */
  @Deprecated
  @NonNull
  public static ActOrderFillBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated activity_order_fill view and casts the result to this type.
    return (ActOrderFillBinding)bind(component, view, R.layout.activity_order_fill);
  }
}
