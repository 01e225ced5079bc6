/*
 * Binds the include_over layout to an OverInfo value and exposes its arrow image, divider line,
 * RelativeLayout row and two TextViews. Callers create it with inflate, or attach it to an
 * existing include_over view with bind, then pass the data to setOverInfo. getOverInfo returns the
 * current mOverInfo. The overloads without a component argument use DataBindingUtil's default
 * component and delegate to the deprecated ones.
 */
package com.pelvalin.model.pelvalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvalin.model.pelvalin.R;
import com.pelvalin.model.pelvalin.v2.model.OverInfo;

public abstract class IncludeOverBinding extends ViewDataBinding {

  @Bindable
  protected OverInfo mOverInfo;
  public final ImageView ivRightArrows;
  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  public final View line;
  public final RelativeLayout rlOverInfo;
  public final TextView tvOverduePrice;
  public final TextView txtOver;

  protected IncludeOverBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivRightArrows, View line, RelativeLayout rlOverInfo, TextView tvOverduePrice,
      TextView txtOver) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivRightArrows = ivRightArrows;
    this.line = line;
    this.rlOverInfo = rlOverInfo;
    this.tvOverduePrice = tvOverduePrice;
    this.txtOver = txtOver;
  }

  /**
   * Abstract, so the concrete subclass decides how the value is stored and shown; null is
   * accepted.
   */
  public abstract void setOverInfo(@Nullable OverInfo overInfo);

  @Nullable
  public OverInfo getOverInfo() {
    return mOverInfo;
  }

  @NonNull
  public static IncludeOverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeOverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeOverBinding>inflateInternal(inflater, R.layout.include_over, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeOverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeOverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IncludeOverBinding>inflateInternal(inflater, R.layout.include_over, null, false, component);
  }

  public static IncludeOverBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeOverBinding bind(@NonNull View view, @Nullable Object component) {
    return (IncludeOverBinding)bind(component, view, R.layout.include_over);
  }
}
