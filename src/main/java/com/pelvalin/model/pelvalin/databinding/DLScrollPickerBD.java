/*
 * Holds the views of the dialog_scroll_picker layout: a RecyclerView named list and four plain
 * views named center, detele, lineHead and lineTail. No variable is declared here, so callers work
 * with the views directly. inflate creates the layout and bind wraps one that already exists, both
 * through ViewDataBinding with the layout id. Each returns a binding whose constructor has stored
 * the views.
 */
package com.pelvalin.model.pelvalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvalin.model.pelvalin.R;

public abstract class DLScrollPickerBD extends ViewDataBinding {
  /**
   * Typed only as View, so a caller that needs a narrower type must cast it.
   */
  @NonNull
  public final View center;

  @NonNull
  public final View detele;

  @NonNull
  public final View lineHead;

  @NonNull
  public final View lineTail;

  @NonNull
  public final RecyclerView list;

  /**
   * Called by the concrete binding, which finds the views and passes them in this order.
   */
  protected DLScrollPickerBD(Object _bindingComponent, View _root, int _localFieldCount,
      View center, View detele, View lineHead, View lineTail, RecyclerView list) {
    super(_bindingComponent, _root, _localFieldCount);
    this.center = center;
    this.detele = detele;
    this.lineHead = lineHead;
    this.lineTail = lineTail;
    this.list = list;
  }

  @NonNull
  public static DLScrollPickerBD inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DLScrollPickerBD inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The four-argument forms take an explicit component; the shorter ones fill in the default
    // one.
    return ViewDataBinding.<DLScrollPickerBD>inflateInternal(inflater, R.layout.dialog_scroll_picker, root, attachToRoot, component);
  }

  @NonNull
  public static DLScrollPickerBD inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DLScrollPickerBD inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching the result.
    return ViewDataBinding.<DLScrollPickerBD>inflateInternal(inflater, R.layout.dialog_scroll_picker, null, false, component);
  }

  public static DLScrollPickerBD bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DLScrollPickerBD bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's result to this type; the layout id selects which binding is built.
    return (DLScrollPickerBD)bind(component, view, R.layout.dialog_scroll_picker);
  }
}
