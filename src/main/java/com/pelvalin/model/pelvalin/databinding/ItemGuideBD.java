/*
 * Declares the views of the item_guide layout that a SplashModule.GuideModule is bound to: a bg
 * view, views other1 to other6, an otherTitle view and two ConstraintLayout groups. Static inflate
 * and bind factories create instances from R.layout.item_guide, and the short overloads forward
 * DataBindingUtil's default component to the deprecated ones. setModule is left to the subclass,
 * which turns the module's fields into view content.
 */
package com.pelvalin.model.pelvalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvalin.model.pelvalin.R;
import com.pelvalin.model.pelvalin.v2.module.SplashModule;

public abstract class ItemGuideBD extends ViewDataBinding {
  // views
  @NonNull
  public final View bg;
  @NonNull
  public final View other1;
  @NonNull
  public final View other2;
  @NonNull
  public final View other3;
  @NonNull
  public final View other4;
  @NonNull
  public final View other5;
  @NonNull
  public final View other6;
  /**
   * ConstraintLayout Groups apply visibility and elevation to all the views they reference at
   * once.
   */
  @NonNull
  public final Group otherGroup;
  @NonNull
  public final View otherTitle;
  @NonNull
  public final Group symmetryGroup;
  // variables
  @Bindable
  protected SplashModule.GuideModule mModule;

  /**
   * Stores each view reference passed in by the subclass. mModule stays null until setModule runs,
   * so getModule returns null before that.
   */
  protected ItemGuideBD(Object _bindingComponent, View _root, int _localFieldCount, View bg,
      View other1, View other2, View other3, View other4, View other5, View other6,
      Group otherGroup, View otherTitle, Group symmetryGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bg = bg;
    this.other1 = other1;
    this.other2 = other2;
    this.other3 = other3;
    this.other4 = other4;
    this.other5 = other5;
    this.other6 = other6;
    this.otherGroup = otherGroup;
    this.otherTitle = otherTitle;
    this.symmetryGroup = symmetryGroup;
  }
  /**
   * The subclass stores the module in mModule and schedules the views to be refilled from it.
   */
  public abstract void setModule(@Nullable SplashModule.GuideModule Module);
  @Nullable
  public SplashModule.GuideModule getModule() {
    return mModule;
  }
  @NonNull
  public static ItemGuideBD inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ItemGuideBD inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemGuideBD>inflateInternal(inflater, R.layout.item_guide, root, attachToRoot, component);
  }
  @NonNull
  public static ItemGuideBD inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ItemGuideBD inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates unattached with no parent, for callers that add the root themselves.
    return ViewDataBinding.<ItemGuideBD>inflateInternal(inflater, R.layout.item_guide, null, false, component);
  }
  @NonNull
  public static ItemGuideBD bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ItemGuideBD bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from item_guide.
    return (ItemGuideBD)bind(component, view, R.layout.item_guide);
  }
}
