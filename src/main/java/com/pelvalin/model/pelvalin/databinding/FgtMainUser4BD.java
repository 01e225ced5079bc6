/*
 * Holds the views of the fragment_main_user4 layout as final fields, along with the presenter and
 * module bindable variables. The static inflate and bind factories pass that layout id to
 * ViewDataBinding and return the result cast to this type. Compared with FgtMainUser41BD it adds a
 * second background image, a vipCard container and a third included binding, vipCardLayout. The
 * abstract setPresenter and setModule are the only way the protected variables are meant to be
 * written, and a subclass provides them.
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
import com.pelvalin.model.pelvalin.v2.module.UserMainModule4;
import com.pelvalin.model.pelvalin.v2.mvp.UserMainContract4;
import com.pelvalin.model.pelvalin.v2.ui.wiget.NestedScrollLayout;

/**
 * Only field storage, getters and factories live here. Binding values to views is left to the
 * subclass, which also decides how many observable slots to track.
 */
public abstract class FgtMainUser4BD extends ViewDataBinding {
  @NonNull
  public final View barBg;

  @NonNull
  public final NestedScrollLayout container;

  @NonNull
  public final InsetMainUser4ContainerBinding containerLayout;

  @NonNull
  public final View stting;

  @NonNull
  public final InsetMainUser4ToolsBinding toolsLayout;

  @NonNull
  public final ImageView userBg;

  /**
   * A second ImageView in the header, distinct from userBg; both are exposed so callers can set
   * images directly.
   */
  @NonNull
  public final ImageView userBgg;

  @NonNull
  public final TextView userName;

  @NonNull
  public final ImageView userPhoto;

  @NonNull
  public final TextView userVipSign;

  @NonNull
  public final TextView userVipType;

  /**
   * The card view in this layout, next to vipCardLayout, which is an included binding whose own
   * variables are set through that object.
   */
  @NonNull
  public final ConstraintLayout vipCard;

  @NonNull
  public final InsetMainUser4CardBinding vipCardLayout;

  /**
   * Null until setPresenter runs; getPresenter returns it as stored.
   */
  @Bindable
  protected UserMainContract4.Presenter mPresenter;

  @Bindable
  protected UserMainModule4 mModule;

  /**
   * _localFieldCount is passed through to ViewDataBinding unchanged, and every view argument is
   * stored without null checks, in the same order as the parameters.
   */
  protected FgtMainUser4BD(Object _bindingComponent, View _root, int _localFieldCount,
      View barBg, NestedScrollLayout container, InsetMainUser4ContainerBinding containerLayout,
      View stting, InsetMainUser4ToolsBinding toolsLayout, ImageView userBg, ImageView userBgg,
      TextView userName, ImageView userPhoto, TextView userVipSign, TextView userVipType,
      ConstraintLayout vipCard, InsetMainUser4CardBinding vipCardLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barBg = barBg;
    this.container = container;
    this.containerLayout = containerLayout;
    this.stting = stting;
    this.toolsLayout = toolsLayout;
    this.userBg = userBg;
    this.userBgg = userBgg;
    this.userName = userName;
    this.userPhoto = userPhoto;
    this.userVipSign = userVipSign;
    this.userVipType = userVipType;
    this.vipCard = vipCard;
    this.vipCardLayout = vipCardLayout;
  }

  public abstract void setPresenter(@Nullable UserMainContract4.Presenter presenter);

  @Nullable
  public UserMainContract4.Presenter getPresenter() {
    return mPresenter;
  }

  public abstract void setModule(@Nullable UserMainModule4 module);

  @Nullable
  public UserMainModule4 getModule() {
    return mModule;
  }

  /**
   * Uses DataBindingUtil's default component and, with attachToRoot true, adds the inflated layout
   * to root as LayoutInflater.inflate does.
   */
  @NonNull
  public static FgtMainUser4BD inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FgtMainUser4BD inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here or in the two-argument variant, both using
    // R.layout.fragment_main_user4.
    return ViewDataBinding.<FgtMainUser4BD>inflateInternal(inflater, R.layout.fragment_main_user4, root, attachToRoot, component);
  }

  @NonNull
  public static FgtMainUser4BD inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; the caller must add the returned root view to a hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FgtMainUser4BD inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FgtMainUser4BD>inflateInternal(inflater, R.layout.fragment_main_user4, null, false, component);
  }

  /**
   * The view must be the root of a fragment_main_user4 layout, or the cast below cannot succeed.
   */
  public static FgtMainUser4BD bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FgtMainUser4BD bind(@NonNull View view, @Nullable Object component) {
    // The deprecated overload takes the component explicitly; the one-argument bind supplies the
    // default component.
    return (FgtMainUser4BD)bind(component, view, R.layout.fragment_main_user4);
  }
}
