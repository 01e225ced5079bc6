/*
 * Declares the view fields, a bindable MainModule and the factory methods for the main screen's
 * layout, activity_main2. The constructor stores the eleven views the subclass finds, and
 * setModule is left to the subclass, which stores into mModule. The static inflate methods create
 * the views from the layout and return the binding, while bind wraps views that already exist; the
 * overloads without a component use DataBindingUtil's default.
 */
package com.pelvalin.model.pelvalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvalin.model.pelvalin.R;
import com.pelvalin.model.pelvalin.v2.module.MainModule;
import com.pelvalin.model.pelvalin.v2.ui.wiget.FCVidoeView;

public abstract class ActMainBD extends ViewDataBinding {
  @NonNull
  public final ImageView icAdd;

  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final FrameLayout root;

  @NonNull
  public final FCVidoeView splashVideo;

  @NonNull
  public final RadioButton tabActivity;

  @NonNull
  public final RadioButton tabHome;

  @NonNull
  public final RadioButton tabMall;

  @NonNull
  public final RadioButton tabRent;

  @NonNull
  public final RadioButton tabUser;

  @NonNull
  public final RadioGroup tabhost;

  @NonNull
  public final TextView tvHolidayNotice;

  /**
   * Written by the subclass's setModule; null until a module is set.
   */
  @Bindable
  protected MainModule mModule;

  /**
   * Views must be passed in this parameter order, which is alphabetical by field name.
   */
  protected ActMainBD(Object _bindingComponent, View _root, int _localFieldCount, ImageView icAdd,
      RelativeLayout rlMain, FrameLayout root, FCVidoeView splashVideo, RadioButton tabActivity,
      RadioButton tabHome, RadioButton tabMall, RadioButton tabRent, RadioButton tabUser,
      RadioGroup tabhost, TextView tvHolidayNotice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icAdd = icAdd;
    this.rlMain = rlMain;
    this.root = root;
    this.splashVideo = splashVideo;
    this.tabActivity = tabActivity;
    this.tabHome = tabHome;
    this.tabMall = tabMall;
    this.tabRent = tabRent;
    this.tabUser = tabUser;
    this.tabhost = tabhost;
    this.tvHolidayNotice = tvHolidayNotice;
  }

  /**
   * Implementations store the module in mModule and request a rebind so the views reflect it.
   */
  public abstract void setModule(@Nullable MainModule Module);

  @Nullable
  public MainModule getModule() {
    // Returns the last module set, or null before any call to setModule.
    return mModule;
  }

  @NonNull
  public static ActMainBD inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActMainBD inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent only supplies layout parameters for the top view.
    return ViewDataBinding.<ActMainBD>inflateInternal(inflater, R.layout.activity_main2, root, attachToRoot, component);
  }

  @NonNull
  public static ActMainBD inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActMainBD inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the top view gets no layout parameters from a container.
    return ViewDataBinding.<ActMainBD>inflateInternal(inflater, R.layout.activity_main2, null, false, component);
  }

  public static ActMainBD bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActMainBD bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class created for the view, so the view must come from
    // activity_main2 for the cast to hold.
    return (ActMainBD)bind(component, view, R.layout.activity_main2);
  }
}
