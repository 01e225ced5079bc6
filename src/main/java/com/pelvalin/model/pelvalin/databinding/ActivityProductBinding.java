/*
 * Declares the typed view fields and the bindable ProductViewModule variable for the
 * activity_product layout, and offers static inflate and bind entry points that return a concrete
 * binding for it. Callers inflate or bind once, then pass a model to setProductVM; the subclass
 * reads mProductVM and these fields when it binds. The network-error include is exposed as its own
 * nested binding rather than as a plain view.
 */
package com.pelvalin.model.pelvalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvalin.model.pelvalin.R;
import com.pelvalin.model.pelvalin.ui.product.ProductViewModule;

/**
 * 商品详情数据绑定
 */
public abstract class ActivityProductBinding extends ViewDataBinding {
  @NonNull
  public final WebView actWebviewSp;
  @NonNull
  public final TextView btnServer;
  @NonNull
  public final Button buCjhd;
  @NonNull
  public final Button buGobuy;
  @NonNull
  public final Button buGocart;
  @NonNull
  public final Button buXqcollect;
  /**
   * Holds the included layout's own binding; its views are reached through this object and its
   * root through getRoot().
   */
  @NonNull
  public final IncludeLayoutNetworkErrorBinding includeLayoutNetworkError;
  @NonNull
  public final ImageView ivCollection;
  @NonNull
  public final ImageView ivShare;
  @NonNull
  public final LinearLayout llBottom;
  @NonNull
  public final LinearLayout llCollection;
  @NonNull
  public final LinearLayout llServer;
  @NonNull
  public final ImageView order2x;
  @NonNull
  public final ImageView prodRaturn;
  @NonNull
  public final RelativeLayout rlShoppingcar;
  @NonNull
  public final TextView tv;
  @NonNull
  public final TextView tvShoppingcar;
  @NonNull
  public final TextView tvShoppingcarCount;
  /**
   * Last value passed to setProductVM, written by the subclass and read when it binds; null until
   * set.
   */
  @Bindable
  protected ProductViewModule mProductVM;

  /**
   * Only stores the views it is given; _localFieldCount tells the base class how many observable
   * slots to reserve.
   */
  protected ActivityProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView actWebviewSp, TextView btnServer, Button buCjhd, Button buGobuy, Button buGocart,
      Button buXqcollect, IncludeLayoutNetworkErrorBinding includeLayoutNetworkError,
      ImageView ivCollection, ImageView ivShare, LinearLayout llBottom, LinearLayout llCollection,
      LinearLayout llServer, ImageView order2x, ImageView prodRaturn,
      RelativeLayout rlShoppingcar, TextView tv, TextView tvShoppingcar,
      TextView tvShoppingcarCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actWebviewSp = actWebviewSp;
    this.btnServer = btnServer;
    this.buCjhd = buCjhd;
    this.buGobuy = buGobuy;
    this.buGocart = buGocart;
    this.buXqcollect = buXqcollect;
    this.includeLayoutNetworkError = includeLayoutNetworkError;
    this.ivCollection = ivCollection;
    this.ivShare = ivShare;
    this.llBottom = llBottom;
    this.llCollection = llCollection;
    this.llServer = llServer;
    this.order2x = order2x;
    this.prodRaturn = prodRaturn;
    this.rlShoppingcar = rlShoppingcar;
    this.tv = tv;
    this.tvShoppingcar = tvShoppingcar;
    this.tvShoppingcarCount = tvShoppingcarCount;
  }

  /**
   * The subclass stores the model, marks it dirty and requests a rebind.
   */
  public abstract void setProductVM(@Nullable ProductViewModule productVM);

  @Nullable
  public ProductViewModule getProductVM() {
    return mProductVM;
  }

  /**
   * Uses DataBindingUtil's default component; with attachToRoot true the inflated layout is added
   * to root, as with LayoutInflater.inflate.
   */
  @NonNull
  public static ActivityProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityProductBinding>inflateInternal(inflater, R.layout.activity_product, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the root view to a
   * container.
   */
  @NonNull
  public static ActivityProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityProductBinding>inflateInternal(inflater, R.layout.activity_product, null, false, component);
  }

  /**
   * Binds an already inflated activity_product view; the cast fails with ClassCastException if the
   * returned binding is of another type.
   */
  public static ActivityProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProductBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityProductBinding)bind(component, view, R.layout.activity_product);
  }
}
