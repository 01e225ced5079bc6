/*
 * Gives typed access to the views of the dialog_check layout and to the DialogCheckModule bound to
 * it. The static inflate and bind methods hand the layout id to ViewDataBinding, which builds the
 * concrete binding; the constructor then stores the five views it was given. The module is held in
 * mModule and read back by getModule. Writing it is left to the subclass through setModule, so the
 * subclass can mark it dirty and schedule a rebind.
 */
package com.pelvalin.model.pelvalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvalin.model.pelvalin.R;
import com.pelvalin.model.pelvalin.v2.module.DialogCheckModule;

public abstract class DLCheckBD extends ViewDataBinding {
  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView explain;

  @NonNull
  public final TextView title;

  /**
   * Last module handed to setModule. It is null until one is set, and getModule returns it as is.
   */
  @Bindable
  protected DialogCheckModule mModule;

  /**
   * The concrete binding locates the views and passes them in; _localFieldCount tells the base
   * class how many observable slots to track.
   */
  protected DLCheckBD(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancel, TextView confirm, LinearLayout container, TextView explain, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.confirm = confirm;
    this.container = container;
    this.explain = explain;
    this.title = title;
  }

  public abstract void setModule(@Nullable DialogCheckModule module);

  @Nullable
  public DialogCheckModule getModule() {
    return mModule;
  }

  @NonNull
  public static DLCheckBD inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the app-wide default binding component. With attachToRoot false, root only supplies
    // layout parameters and the new view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DLCheckBD inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DLCheckBD>inflateInternal(inflater, R.layout.dialog_check, root, attachToRoot, component);
  }

  @NonNull
  public static DLCheckBD inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the result is not attached anywhere and the caller must add
    // the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DLCheckBD inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DLCheckBD>inflateInternal(inflater, R.layout.dialog_check, null, false, component);
  }

  public static DLCheckBD bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DLCheckBD bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from dialog_check; the layout id tells the library which
    // binding class to build for it.
    return (DLCheckBD)bind(component, view, R.layout.dialog_check);
  }
}
