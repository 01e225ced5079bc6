/*
 * Declares the binding type for inset_main_user_tools. It exposes nine TextView items, a
 * background View and a bindable UserMainContract2.Presenter. setPresenter is abstract, so a
 * subclass decides what the presenter drives, and getPresenter returns whatever was last stored,
 * or null. The factories follow the same route as the other layout bindings, ending in
 * inflateInternal or bind with this layout id and using the default component when none is given.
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
import com.pelvalin.model.pelvalin.v2.mvp.UserMainContract2;

public abstract class InsetMainUserToolsBinding extends ViewDataBinding {
  @NonNull
  public final TextView callService;

  @NonNull
  public final TextView frequentlyAskedQuestion;

  @NonNull
  public final TextView myCollect;

  @NonNull
  public final TextView myDiscountCoupon;

  @NonNull
  public final TextView myFeedback;

  @NonNull
  public final TextView myFootmark;

  @NonNull
  public final TextView myLocation;

  @NonNull
  public final TextView myPoints;

  @NonNull
  public final View toolsBg;

  @NonNull
  public final TextView unusedRentSale;

  /**
   * Stored by the subclass's setPresenter; it is protected so that subclass can write it directly.
   */
  @Bindable
  protected UserMainContract2.Presenter mPresenter;

  /**
   * Each argument is copied into the field of the same name. Swapping two TextView arguments would
   * compile, but it would quietly attach the wrong views to those fields.
   */
  protected InsetMainUserToolsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView callService, TextView frequentlyAskedQuestion, TextView myCollect,
      TextView myDiscountCoupon, TextView myFeedback, TextView myFootmark, TextView myLocation,
      TextView myPoints, View toolsBg, TextView unusedRentSale) {
    super(_bindingComponent, _root, _localFieldCount);
    this.callService = callService;
    this.frequentlyAskedQuestion = frequentlyAskedQuestion;
    this.myCollect = myCollect;
    this.myDiscountCoupon = myDiscountCoupon;
    this.myFeedback = myFeedback;
    this.myFootmark = myFootmark;
    this.myLocation = myLocation;
    this.myPoints = myPoints;
    this.toolsBg = toolsBg;
    this.unusedRentSale = unusedRentSale;
  }

  public abstract void setPresenter(@Nullable UserMainContract2.Presenter presenter);

  @Nullable
  public UserMainContract2.Presenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static InsetMainUserToolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, using the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InsetMainUserToolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters and, when attachToRoot is true, becomes the parent of the
    // inflated view.
    return ViewDataBinding.<InsetMainUserToolsBinding>inflateInternal(inflater, R.layout.inset_main_user_tools, root, attachToRoot, component);
  }

  @NonNull
  public static InsetMainUserToolsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InsetMainUserToolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // view itself.
    return ViewDataBinding.<InsetMainUserToolsBinding>inflateInternal(inflater, R.layout.inset_main_user_tools, null, false, component);
  }

  public static InsetMainUserToolsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InsetMainUserToolsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an inset_main_user_tools layout.
    return (InsetMainUserToolsBinding)bind(component, view, R.layout.inset_main_user_tools);
  }
}
