/*
 * Declares the binding for the loading layout. It holds the four views that layout exposes and the
 * bindable StateModel, and leaves setState to a concrete subclass that turns model changes into
 * view updates. The static inflate and bind methods all end at the same layout resource. The
 * overloads without a component argument pass the default data binding component.
 */
package com.pelvalin.model.pelvalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calnodor.light.model.StateModel;
import com.pelvalin.model.pelvalin.R;

public abstract class LoadingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgErr;

  @NonNull
  public final LinearLayout loading;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView textState;

  /**
   * Holds the last model passed to setState. It is null until one is set, and getState returns it
   * as is.
   */
  @Bindable
  protected StateModel mState;

  /**
   * The local field count tells the base class how many observable objects the subclass may
   * register.
   */
  protected LoadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgErr, LinearLayout loading, ProgressBar progress, TextView textState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgErr = imgErr;
    this.loading = loading;
    this.progress = progress;
    this.textState = textState;
  }

  public abstract void setState(@Nullable StateModel state);

  @Nullable
  public StateModel getState() {
    return mState;
  }

  @NonNull
  public static LoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added to root. With false, root only supplies layout
    // params.
    return ViewDataBinding.<LoadingBinding>inflateInternal(inflater, R.layout.layout_loading_forbinding, root, attachToRoot, component);
  }

  @NonNull
  public static LoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the returned root view is unattached and has no layout params
    // from a parent.
    return ViewDataBinding.<LoadingBinding>inflateInternal(inflater, R.layout.layout_loading_forbinding, null, false, component);
  }

  @NonNull
  public static LoadingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoadingBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from the loading layout instead of creating a new one.
    return (LoadingBinding)bind(component, view, R.layout.layout_loading_forbinding);
  }
}
