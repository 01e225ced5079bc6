/*
 * Exposes the views of the dialog_chooser_gift layout, namely the back image, the list and the
 * numberRemind text, and holds the OrderFillModule bound to it. The static inflate and bind
 * methods give the layout id to ViewDataBinding, which creates the concrete binding and passes the
 * located views into the constructor. Setting the module is left to the subclass, which registers
 * for the module's observable model and schedules a rebind. getModule only reads the stored value.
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
import androidx.recyclerview.widget.RecyclerView;

import com.pelvalin.model.pelvalin.R;
import com.pelvalin.model.pelvalin.v2.module.OrderFillModule;

public abstract class DLChooserGiftBD extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView numberRemind;

  /**
   * Null until setModule runs; the concrete binding reads it at the start of each binding pass.
   */
  @Bindable
  protected OrderFillModule mModule;

  /**
   * The views arrive already found in the inflated layout; this constructor only stores them.
   */
  protected DLChooserGiftBD(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, RecyclerView list, TextView numberRemind) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.list = list;
    this.numberRemind = numberRemind;
  }

  public abstract void setModule(@Nullable OrderFillModule module);

  @Nullable
  public OrderFillModule getModule() {
    return mModule;
  }

  @NonNull
  public static DLChooserGiftBD inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, with the default binding component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DLChooserGiftBD inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DLChooserGiftBD>inflateInternal(inflater, R.layout.dialog_chooser_gift, root, attachToRoot, component);
  }

  @NonNull
  public static DLChooserGiftBD inflate(@NonNull LayoutInflater inflater) {
    // Creates the layout detached from any parent, so the caller must add the root view to a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DLChooserGiftBD inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DLChooserGiftBD>inflateInternal(inflater, R.layout.dialog_chooser_gift, null, false, component);
  }

  public static DLChooserGiftBD bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DLChooserGiftBD bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build for this existing view.
    return (DLChooserGiftBD)bind(component, view, R.layout.dialog_chooser_gift);
  }
}
