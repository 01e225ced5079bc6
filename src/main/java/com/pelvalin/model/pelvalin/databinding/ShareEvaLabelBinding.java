/*
 * Gives typed access to the item_evaluation_label layout, whose only exposed view is a
 * RadioButton. Component-free inflate and bind calls fill in DataBindingUtil's default component
 * and delegate to the deprecated overloads. Those inflate or bind item_evaluation_label and cast
 * the result to this type.
 */
package com.pelvalin.model.pelvalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvalin.model.pelvalin.R;

public abstract class ShareEvaLabelBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton rbLabel;

  /**
   * _localFieldCount is passed straight to ViewDataBinding, and the radio button is stored as is.
   */
  protected ShareEvaLabelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton rbLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rbLabel = rbLabel;
  }

  /**
   * attachToRoot decides whether the inflated view is added to root.
   */
  @NonNull
  public static ShareEvaLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShareEvaLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ShareEvaLabelBinding>inflateInternal(inflater, R.layout.item_evaluation_label, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static ShareEvaLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShareEvaLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ShareEvaLabelBinding>inflateInternal(inflater, R.layout.item_evaluation_label, null, false, component);
  }

  /**
   * Uses the default component to wrap an existing label view.
   */
  public static ShareEvaLabelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShareEvaLabelBinding bind(@NonNull View view, @Nullable Object component) {
    return (ShareEvaLabelBinding)bind(component, view, R.layout.item_evaluation_label);
  }
}
