/*
 * Declares the binding type for the inset_main_user_card layout. It holds three final TextView
 * references and a bindable UserMainModule2 in mModule, and leaves setModule to a subclass. Every
 * static factory ends in ViewDataBinding.inflateInternal or bind with this layout id, and the
 * overloads without a component pass DataBindingUtil's default component.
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
import com.pelvalin.model.pelvalin.v2.module.UserMainModule2;

public abstract class InsetMainUserCardBinding extends ViewDataBinding {
  @NonNull
  public final TextView rightsInterests;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView titleEu;

  @Bindable
  protected UserMainModule2 mModule;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass may register.
   * The three views are assigned once and never replaced.
   */
  protected InsetMainUserCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView rightsInterests, TextView title, TextView titleEu) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rightsInterests = rightsInterests;
    this.title = title;
    this.titleEu = titleEu;
  }

  public abstract void setModule(@Nullable UserMainModule2 module);

  @Nullable
  public UserMainModule2 getModule() {
    return mModule;
  }

  @NonNull
  public static InsetMainUserCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, using the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InsetMainUserCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies the layout parameters and, when attachToRoot is true, becomes the parent of
    // the inflated view.
    return ViewDataBinding.<InsetMainUserCardBinding>inflateInternal(inflater, R.layout.inset_main_user_card, root, attachToRoot, component);
  }

  @NonNull
  public static InsetMainUserCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InsetMainUserCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    return ViewDataBinding.<InsetMainUserCardBinding>inflateInternal(inflater, R.layout.inset_main_user_card, null, false, component);
  }

  public static InsetMainUserCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InsetMainUserCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an inset_main_user_card layout.
    return (InsetMainUserCardBinding)bind(component, view, R.layout.inset_main_user_card);
  }
}
