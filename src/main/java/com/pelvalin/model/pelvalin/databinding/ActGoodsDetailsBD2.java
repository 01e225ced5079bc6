/*
 * Declares the binding type for activity_goods_details_2: public final fields expose the views
 * with ids plus the included container binding, and two bindable variables, a GoodsDetails2Module
 * and a BuyClickCallback, hold the data the layout reads. The getters are concrete, but the
 * setters are abstract, so a subclass decides how assigning a variable marks views dirty. The
 * static inflate and bind overloads all resolve to the same layout resource and cast the result to
 * this type, and the shorter overloads delegate to the longer ones with the default binding
 * component.
 */
package com.pelvalin.model.pelvalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvalin.model.pelvalin.R;
import com.pelvalin.model.pelvalin.v2.module.GoodsDetails2Module;
import com.pelvalin.model.pelvalin.v2.mvp.BuyClickCallback;
import com.pelvalin.model.pelvalin.v2.ui.wiget.BigImageView;
import com.pelvalin.model.pelvalin.v2.ui.wiget.GoodsDetails2Layout;

public abstract class ActGoodsDetailsBD2 extends ViewDataBinding {
  /**
   * Subclasses pass the views in exactly this order; container is a child binding for an included
   * layout, not a View.
   */
  protected ActGoodsDetailsBD2(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView banner, Toolbar bar, View change,
      LayoutGoodsDetails2ContainerBinding container, TextView createOrder,
      ConstraintLayout drawer, LinearLayout indicator, BigImageView photo, TextView putShoppingcar,
      GoodsDetails2Layout root, TextView server) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.bar = bar;
    this.change = change;
    this.container = container;
    this.createOrder = createOrder;
    this.drawer = drawer;
    this.indicator = indicator;
    this.photo = photo;
    this.putShoppingcar = putShoppingcar;
    // root here is the GoodsDetails2Layout view with that id, separate from the _root view handed
    // to the superclass.
    this.root = root;
    this.server = server;
  }

  public final RecyclerView banner;

  public final Toolbar bar;

  public final View change;

  public final LayoutGoodsDetails2ContainerBinding container;

  public final TextView createOrder;

  public final ConstraintLayout drawer;

  public final LinearLayout indicator;

  public final BigImageView photo;

  public final TextView putShoppingcar;

  public final GoodsDetails2Layout root;

  public final TextView server;

  @Bindable
  protected GoodsDetails2Module mModule;

  @Bindable
  protected BuyClickCallback mClickCallback;

  public GoodsDetails2Module getModule() {
    return mModule;
  }

  public abstract void setModule(GoodsDetails2Module module);

  public BuyClickCallback getClickCallback() {
    return mClickCallback;
  }

  public abstract void setClickCallback(BuyClickCallback clickCallback);

  @NonNull
  public static ActGoodsDetailsBD2 inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component, so it matches the deprecated overload called with
    // DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated in favor of using {@link #inflate(LayoutInflater, ViewGroup,
   * boolean)} and removing the call to {@link DataBindingUtil#getDefaultComponent}.
   *
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ActGoodsDetailsBD2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object _bindingComponent) {
    // All overloads inflate the same layout resource; the cast relies on that layout producing
    // this binding type.
    return (ActGoodsDetailsBD2)inflateInternal(inflater, R.layout.activity_goods_details_2, root, attachToRoot, _bindingComponent);
  }

  @NonNull
  public static ActGoodsDetailsBD2 inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the overload below inflates with a null root and attachToRoot
    // false, leaving the view detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated in favor of using {@link #inflate(LayoutInflater)}
   * and removing the call to {@link DataBindingUtil#getDefaultComponent}.
   *
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ActGoodsDetailsBD2 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // A null parent with attachToRoot false means the caller must attach the returned root view
    // itself.
    return (ActGoodsDetailsBD2)inflateInternal(inflater, R.layout.activity_goods_details_2, null, false, _bindingComponent);
  }

  public static ActGoodsDetailsBD2 bind(@NonNull View view) {
    // Binds an already inflated view instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated in favor of using {@link #bind(View)} and
   * removing the call to {@link DataBindingUtil#getDefaultComponent}.
   *
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ActGoodsDetailsBD2 bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // The layout id is passed so the binding lookup is checked against activity_goods_details_2.
    return (ActGoodsDetailsBD2)bind(_bindingComponent, view, R.layout.activity_goods_details_2);
  }
}
