/*
 * Abstract binding for the activity_member_buy layout that holds typed references to its views,
 * the bindings of two included layouts (network error and title tab) and the bindable
 * MemberBuyModel. Static inflate overloads end in ViewDataBinding.inflateInternal with
 * R.layout.activity_member_buy, and the forms without a component pass DataBindingUtil's default
 * component. bind wraps a view that was already inflated from that layout. The subclass implements
 * setViewModel and fills the fields through the protected constructor.
 */
package com.pelvalin.model.pelvalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvalin.model.pelvalin.R;
import com.pelvalin.model.pelvalin.v2.module.MemberBuyModel;

public abstract class ActivityMemberBuyDataBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout buyContainer;

  @NonNull
  public final RecyclerView cards;

  @NonNull
  public final CheckBox check;

  /**
   * This field and layoutTitle are nested bindings, not Views; their own views are reached through
   * them and getRoot().
   */
  @NonNull
  public final IncludeLayoutNetworkErrorBinding includeLayoutNetworkError;

  @NonNull
  public final LayoutMycollectTabBinding layoutTitle;

  @NonNull
  public final LinearLayout llTop;

  /**
   * The subclass drives this view's text, background, text color, enabled state and clickable
   * state from the view model.
   */
  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView vipProtocol;

  @NonNull
  public final TextView vipProtocolTitle;

  /**
   * The subclass loads the model's serContent into this WebView through
   * DataBindingUtils.loadRichWeb.
   */
  @NonNull
  public final WebView web;

  /**
   * Only setViewModel in the subclass marks the binding dirty, so assigning this field directly
   * triggers no rebind.
   */
  @Bindable
  protected MemberBuyModel mViewModel;

  /**
   * The subclass passes 5 as _localFieldCount: three observable model fields plus the two included
   * bindings.
   */
  protected ActivityMemberBuyDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout buyContainer, RecyclerView cards, CheckBox check,
      IncludeLayoutNetworkErrorBinding includeLayoutNetworkError,
      LayoutMycollectTabBinding layoutTitle, LinearLayout llTop, TextView tvBuy, TextView vipProtocol,
      TextView vipProtocolTitle, WebView web) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buyContainer = buyContainer;
    this.cards = cards;
    this.check = check;
    this.includeLayoutNetworkError = includeLayoutNetworkError;
    this.layoutTitle = layoutTitle;
    this.llTop = llTop;
    this.tvBuy = tvBuy;
    this.vipProtocol = vipProtocol;
    this.vipProtocolTitle = vipProtocolTitle;
    this.web = web;
  }

  public abstract void setViewModel(@Nullable MemberBuyModel viewModel);

  @Nullable
  public MemberBuyModel getViewModel() {
    // Returns the last model given to setViewModel, or null before any call or after null was set.
    return mViewModel;
  }

  @NonNull
  public static ActivityMemberBuyDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds getRoot()
    // itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMemberBuyDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMemberBuyDataBinding>inflateInternal(inflater, R.layout.activity_member_buy, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMemberBuyDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMemberBuyDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller must place getRoot() into a
    // hierarchy.
    return ViewDataBinding.<ActivityMemberBuyDataBinding>inflateInternal(inflater, R.layout.activity_member_buy, null, false, component);
  }

  public static ActivityMemberBuyDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMemberBuyDataBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds the views of a tree already inflated from activity_member_buy, without inflating a new
    // one.
    return (ActivityMemberBuyDataBinding)bind(component, view, R.layout.activity_member_buy);
  }
}
