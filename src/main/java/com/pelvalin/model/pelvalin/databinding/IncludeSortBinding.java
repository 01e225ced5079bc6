/*
 * Wraps the include_sort layout, exposing an ImageView, the LinearLayout and RelativeLayout
 * containers and three TextViews; it holds no bindable data. Instances come from inflate, which
 * builds the view tree, or from bind, which attaches to views already inflated from include_sort.
 * The shorter overloads supply DataBindingUtil's default component and forward to the deprecated
 * ones, which call inflateInternal or the base bind.
 */
package com.pelvalin.model.pelvalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvalin.model.pelvalin.R;

public abstract class IncludeSortBinding extends ViewDataBinding {

  public final ImageView ivPrices;
  public final LinearLayout llSort;
  public final RelativeLayout rlNewPrices;
  public final TextView tvNewGoods;
  public final TextView tvNewSales;
  public final TextView txtPrice;

  /**
   * The base constructor takes the root view and the count of observable local fields; the six
   * views are then stored in final fields.
   */
  protected IncludeSortBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPrices, LinearLayout llSort, RelativeLayout rlNewPrices, TextView tvNewGoods,
      TextView tvNewSales, TextView txtPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPrices = ivPrices;
    this.llSort = llSort;
    this.rlNewPrices = rlNewPrices;
    this.tvNewGoods = tvNewGoods;
    this.tvNewSales = tvNewSales;
    this.txtPrice = txtPrice;
  }

  @NonNull
  public static IncludeSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeSortBinding>inflateInternal(inflater, R.layout.include_sort, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeSortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false yields a detached tree; the caller must add getRoot() to
    // a parent for it to be shown.
    return ViewDataBinding.<IncludeSortBinding>inflateInternal(inflater, R.layout.include_sort, null, false, component);
  }

  public static IncludeSortBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeSortBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from include_sort, matching the layout id passed to
    // bind.
    return (IncludeSortBinding)bind(component, view, R.layout.include_sort);
  }
}
