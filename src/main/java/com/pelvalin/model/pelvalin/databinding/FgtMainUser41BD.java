/*
 * Holds the views of the fragment_main_user41 layout as final fields and declares the two bindable
 * variables, a UserMainContract4 presenter and a UserMainModule4 module. The static inflate and
 * bind factories pass that layout id to ViewDataBinding, which builds the binding object and
 * returns it cast to this type. Values are only stored here through the abstract setters, which a
 * subclass implements.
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
import com.pelvalin.model.pelvalin.v2.module.UserMainModule4;
import com.pelvalin.model.pelvalin.v2.mvp.UserMainContract4;
import com.pelvalin.model.pelvalin.v2.ui.wiget.NestedScrollLayout;

/**
 * Abstract because setPresenter and setModule have no body here; a subclass writes mPresenter and
 * mModule and schedules a rebind, while the getters only return the stored fields.
 */
public abstract class FgtMainUser41BD extends ViewDataBinding {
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

  @NonNull
  public final TextView userName;

  @NonNull
  public final ImageView userPhoto;

  @NonNull
  public final TextView userVipSign;

  @NonNull
  public final TextView userVipType;

  /**
   * Stays null until setPresenter is called, so getPresenter can return null.
   */
  @Bindable
  protected UserMainContract4.Presenter mPresenter;

  @Bindable
  protected UserMainModule4 mModule;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks and is passed unchanged
   * to ViewDataBinding; the view arguments are stored as given, with no null checks.
   */
  protected FgtMainUser41BD(Object _bindingComponent, View _root, int _localFieldCount,
      View barBg, NestedScrollLayout container, InsetMainUser4ContainerBinding containerLayout,
      View stting, InsetMainUser4ToolsBinding toolsLayout, ImageView userBg, TextView userName,
      ImageView userPhoto, TextView userVipSign, TextView userVipType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barBg = barBg;
    this.container = container;
    this.containerLayout = containerLayout;
    this.stting = stting;
    this.toolsLayout = toolsLayout;
    this.userBg = userBg;
    this.userName = userName;
    this.userPhoto = userPhoto;
    this.userVipSign = userVipSign;
    this.userVipType = userVipType;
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
   * Same as the four-argument overload but with DataBindingUtil's default component.
   */
  @NonNull
  public static FgtMainUser41BD inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FgtMainUser41BD inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot work as in LayoutInflater.inflate: with attachToRoot true, the
    // inflated layout is added to root.
    return ViewDataBinding.<FgtMainUser41BD>inflateInternal(inflater, R.layout.fragment_main_user41, root, attachToRoot, component);
  }

  @NonNull
  public static FgtMainUser41BD inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, through the deprecated two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FgtMainUser41BD inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FgtMainUser41BD>inflateInternal(inflater, R.layout.fragment_main_user41, null, false, component);
  }

  /**
   * The view must be the root of a fragment_main_user41 layout; otherwise the cast below cannot
   * succeed.
   */
  public static FgtMainUser41BD bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FgtMainUser41BD bind(@NonNull View view, @Nullable Object component) {
    return (FgtMainUser41BD)bind(component, view, R.layout.fragment_main_user41);
  }
}
