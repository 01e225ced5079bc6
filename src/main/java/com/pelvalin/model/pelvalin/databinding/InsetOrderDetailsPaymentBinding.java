/*
 * Holds references to the payment section of an order detail layout, a Barrier plus thirteen
 * TextViews, and an Order2Model slot that subclasses fill through setModel. The static inflate and
 * bind methods create a binding for inset_order_details_payment or attach one to an existing view.
 * They use the default DataBindingComponent unless a component is passed in.
 */
package com.pelvalin.model.pelvalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvalin.model.pelvalin.R;
import com.pelvalin.model.pelvalin.v2.model.Order2Model;

public abstract class InsetOrderDetailsPaymentBinding extends ViewDataBinding {
  /**
   * A ConstraintLayout helper positioned from other views; it is exposed like the TextViews but
   * carries no text.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final TextView discountTitle;

  @NonNull
  public final TextView exemptPledgeTitle;

  @NonNull
  public final TextView pledgeTitle;

  @NonNull
  public final TextView pointsTitle;

  @NonNull
  public final TextView postageTitle;

  @NonNull
  public final TextView priceHandleTitle;

  @NonNull
  public final TextView priceServiceTitle;

  @NonNull
  public final TextView priceTitle;

  @NonNull
  public final TextView rentPriceTitle;

  @NonNull
  public final TextView tenanciesTitle;

  @NonNull
  public final TextView totalPriceTitle;

  @NonNull
  public final TextView tvExemptPledgeDiscount;

  @NonNull
  public final TextView vipDiscountTitle;

  /**
   * Set only through a subclass's setModel; getModel returns it unchanged, and it can be null
   * before any model is set.
   */
  @Bindable
  protected Order2Model mModel;

  /**
   * Arguments arrive in the same order as the fields and are stored one to one; _localFieldCount
   * is passed straight to ViewDataBinding.
   */
  protected InsetOrderDetailsPaymentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier barrier, TextView discountTitle, TextView exemptPledgeTitle,
      TextView pledgeTitle, TextView pointsTitle, TextView postageTitle,
      TextView priceHandleTitle, TextView priceServiceTitle, TextView priceTitle,
      TextView rentPriceTitle, TextView tenanciesTitle, TextView totalPriceTitle,
      TextView tvExemptPledgeDiscount, TextView vipDiscountTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.discountTitle = discountTitle;
    this.exemptPledgeTitle = exemptPledgeTitle;
    this.pledgeTitle = pledgeTitle;
    this.pointsTitle = pointsTitle;
    this.postageTitle = postageTitle;
    this.priceHandleTitle = priceHandleTitle;
    this.priceServiceTitle = priceServiceTitle;
    this.priceTitle = priceTitle;
    this.rentPriceTitle = rentPriceTitle;
    this.tenanciesTitle = tenanciesTitle;
    this.totalPriceTitle = totalPriceTitle;
    this.tvExemptPledgeDiscount = tvExemptPledgeDiscount;
    this.vipDiscountTitle = vipDiscountTitle;
  }

  /**
   * Subclasses store the model here and decide what to rebind.
   */
  public abstract void setModel(@Nullable Order2Model model);

  @Nullable
  public Order2Model getModel() {
    return mModel;
  }

  /**
   * With attachToRoot false, the new view uses root for layout parameters but is not added to it,
   * as with LayoutInflater.
   */
  @NonNull
  public static InsetOrderDetailsPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InsetOrderDetailsPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<InsetOrderDetailsPaymentBinding>inflateInternal(inflater, R.layout.inset_order_details_payment, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, which matches the four-argument form called with null and false.
   */
  @NonNull
  public static InsetOrderDetailsPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InsetOrderDetailsPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<InsetOrderDetailsPaymentBinding>inflateInternal(inflater, R.layout.inset_order_details_payment, null, false, component);
  }

  /**
   * For a view already inflated from inset_order_details_payment, using the default component.
   */
  public static InsetOrderDetailsPaymentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InsetOrderDetailsPaymentBinding bind(@NonNull View view, @Nullable Object component) {
    return (InsetOrderDetailsPaymentBinding)bind(component, view, R.layout.inset_order_details_payment);
  }
}
