/*
 * Declares the view references and four bindable variables (model, status, price, points) for the
 * layout_pledge_type layout, plus static inflate and bind factories. The setters are abstract and
 * the getters return the last value stored, which may be null. The inflate and bind overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent() to the overloads that
 * take one.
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
import com.pelvalin.model.pelvalin.v2.model.OrderModel;

public abstract class LayoutPledgeTypeBinding extends ViewDataBinding {
  @NonNull
  public final TextView explain;

  @NonNull
  public final TextView pledgePrice;

  @NonNull
  public final TextView pledgePriceTitle;

  @NonNull
  public final TextView pledgeType;

  @NonNull
  public final TextView pledgeTypeTitle;

  /**
   * Bindable variables, written by the concrete subclass's setters and read back by the getters
   * below.
   */
  @Bindable
  protected OrderModel mModel;

  @Bindable
  protected String mStatus;

  @Bindable
  protected String mPrice;

  @Bindable
  protected String mPoints;

  /**
   * Receives the five TextViews already found in the inflated view tree; _localFieldCount is the
   * number of observable fields the subclass tracks.
   */
  protected LayoutPledgeTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView explain, TextView pledgePrice, TextView pledgePriceTitle, TextView pledgeType,
      TextView pledgeTypeTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.explain = explain;
    this.pledgePrice = pledgePrice;
    this.pledgePriceTitle = pledgePriceTitle;
    this.pledgeType = pledgeType;
    this.pledgeTypeTitle = pledgeTypeTitle;
  }

  public abstract void setModel(@Nullable OrderModel model);

  @Nullable
  public OrderModel getModel() {
    return mModel;
  }

  public abstract void setStatus(@Nullable String status);

  @Nullable
  public String getStatus() {
    return mStatus;
  }

  public abstract void setPrice(@Nullable String price);

  @Nullable
  public String getPrice() {
    return mPrice;
  }

  public abstract void setPoints(@Nullable String points);

  @Nullable
  public String getPoints() {
    return mPoints;
  }

  @NonNull
  public static LayoutPledgeTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPledgeTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates layout_pledge_type and returns its binding; when attachToRoot is false, root only
    // supplies layout parameters.
    return ViewDataBinding.<LayoutPledgeTypeBinding>inflateInternal(inflater, R.layout.layout_pledge_type, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutPledgeTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPledgeTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root is not attached to any view group.
    return ViewDataBinding.<LayoutPledgeTypeBinding>inflateInternal(inflater, R.layout.layout_pledge_type, null, false, component);
  }

  public static LayoutPledgeTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutPledgeTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated; the cast expects a view inflated from
    // layout_pledge_type.
    return (LayoutPledgeTypeBinding)bind(component, view, R.layout.layout_pledge_type);
  }
}
