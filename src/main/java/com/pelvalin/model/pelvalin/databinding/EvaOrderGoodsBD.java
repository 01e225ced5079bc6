/*
 * Wraps the views of the item_evaluation_order_goods layout: a share button, a divider, an image,
 * a rating bar and two text views. It exposes them as final public fields so callers skip
 * findViewById. Static inflate overloads create a fresh view tree from that layout, and bind
 * overloads attach to a tree that already exists. The short overloads look up DataBindingUtil's
 * default component and delegate to the longer deprecated overloads, which call into
 * ViewDataBinding.
 */
package com.pelvalin.model.pelvalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvalin.model.pelvalin.R;

/**
 * No bindable variables are declared, so instances only carry view references and behave set by
 * the subclass.
 */
public abstract class EvaOrderGoodsBD extends ViewDataBinding {
  @NonNull
  public final Button btnToShareGoods;

  @NonNull
  public final View divideLine;

  @NonNull
  public final ImageView ivGoodsImg;

  @NonNull
  public final RatingBar ratingEvaluationLevel;

  @NonNull
  public final TextView tvGoodsInfo;

  @NonNull
  public final TextView tvGoodsName;

  /**
   * Every view argument is stored unchanged. The subclass must pass views taken from the same tree
   * as _root, in the declared parameter order: button, divider, image, rating bar, info text, name
   * text.
   */
  protected EvaOrderGoodsBD(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnToShareGoods, View divideLine, ImageView ivGoodsImg,
      RatingBar ratingEvaluationLevel, TextView tvGoodsInfo, TextView tvGoodsName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnToShareGoods = btnToShareGoods;
    this.divideLine = divideLine;
    this.ivGoodsImg = ivGoodsImg;
    this.ratingEvaluationLevel = ratingEvaluationLevel;
    this.tvGoodsInfo = tvGoodsInfo;
    this.tvGoodsName = tvGoodsName;
  }

  @NonNull
  public static EvaOrderGoodsBD inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Typical use in a list adapter passes the parent ViewGroup with attachToRoot false, so the
    // item gets the parent's layout parameters without being added twice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static EvaOrderGoodsBD inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate paths end here with R.layout.item_evaluation_order_goods, so every instance
    // describes that one layout.
    return ViewDataBinding.<EvaOrderGoodsBD>inflateInternal(inflater, R.layout.item_evaluation_order_goods, root, attachToRoot, component);
  }

  @NonNull
  public static EvaOrderGoodsBD inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static EvaOrderGoodsBD inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attachment, the returned root has no parent layout parameters
    // until a container adds it.
    return ViewDataBinding.<EvaOrderGoodsBD>inflateInternal(inflater, R.layout.item_evaluation_order_goods, null, false, component);
  }

  public static EvaOrderGoodsBD bind(@NonNull View view) {
    // Uses the default component, so any binding adapters registered through
    // DataBindingUtil.setDefaultComponent apply.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static EvaOrderGoodsBD bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for views inflated from item_evaluation_order_goods, since
    // ViewDataBinding chooses the binding class from the layout id passed here.
    return (EvaOrderGoodsBD)bind(component, view, R.layout.item_evaluation_order_goods);
  }
}
