/*
 * Gives typed access to the include_layout_network_error layout: its RelativeLayout container and
 * two TextViews, with no bindable variables. A caller either inflates a fresh copy, optionally
 * attaching it to a parent, or binds to a view already inflated from that layout. The
 * component-free overloads fetch DataBindingUtil's default component and forward to the deprecated
 * forms, which call inflateInternal or the base bind with the layout id.
 */
package com.pelvalin.model.pelvalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvalin.model.pelvalin.R;

public abstract class IncludeLayoutNetworkErrorBinding extends ViewDataBinding {

  public final RelativeLayout errorParent;
  public final TextView tvRetry;
  public final TextView txtNetworkError;

  /**
   * Java requires the super call first; the three view references are then stored in final fields
   * and never reassigned.
   */
  protected IncludeLayoutNetworkErrorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout errorParent, TextView tvRetry,
      TextView txtNetworkError) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorParent = errorParent;
    this.tvRetry = tvRetry;
    this.txtNetworkError = txtNetworkError;
  }

  @NonNull
  public static IncludeLayoutNetworkErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeLayoutNetworkErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root; when false, a non-null root
    // only supplies layout parameters.
    return ViewDataBinding.<IncludeLayoutNetworkErrorBinding>inflateInternal(inflater, R.layout.include_layout_network_error, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeLayoutNetworkErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeLayoutNetworkErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IncludeLayoutNetworkErrorBinding>inflateInternal(inflater, R.layout.include_layout_network_error, null, false, component);
  }

  public static IncludeLayoutNetworkErrorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeLayoutNetworkErrorBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (IncludeLayoutNetworkErrorBinding)bind(component, view, R.layout.include_layout_network_error);
  }
}
