/*
 * Abstract binding for the item_evaluation_order layout. It exposes btnCopyOrderNumber,
 * rvGoodsList, top and tvOrderNumber as public fields and has no bindable variables, so callers
 * fill those views themselves. The static inflate and bind methods create or attach a binding for
 * that layout. Overloads given no component pass DataBindingUtil's default one.
 */
package com.pelvalin.model.pelvalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvalin.model.pelvalin.R;

public abstract class ItemEvaluationOrderBD extends ViewDataBinding {
  @NonNull
  public final TextView btnCopyOrderNumber;

  @NonNull
  public final RecyclerView rvGoodsList;

  @NonNull
  public final View top;

  @NonNull
  public final TextView tvOrderNumber;

  /**
   * _localFieldCount goes to the base class. The four views are captured once and cannot be
   * replaced, since the fields are final.
   */
  protected ItemEvaluationOrderBD(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnCopyOrderNumber, RecyclerView rvGoodsList, View top, TextView tvOrderNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCopyOrderNumber = btnCopyOrderNumber;
    this.rvGoodsList = rvGoodsList;
    this.top = top;
    this.tvOrderNumber = tvOrderNumber;
  }

  @NonNull
  public static ItemEvaluationOrderBD inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEvaluationOrderBD inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the layout is added to root; with false root only supplies layout
    // parameters.
    return ViewDataBinding.<ItemEvaluationOrderBD>inflateInternal(inflater, R.layout.item_evaluation_order, root, attachToRoot, component);
  }

  @NonNull
  public static ItemEvaluationOrderBD inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEvaluationOrderBD inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the returned root has no parent.
    return ViewDataBinding.<ItemEvaluationOrderBD>inflateInternal(inflater, R.layout.item_evaluation_order, null, false, component);
  }

  public static ItemEvaluationOrderBD bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemEvaluationOrderBD bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding for a view inflated from item_evaluation_order to this type.
    return (ItemEvaluationOrderBD)bind(component, view, R.layout.item_evaluation_order);
  }
}
