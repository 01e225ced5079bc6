/*
 * Abstract binding for the activity_main_second layout: it holds final references to the layout's
 * views, to the nested network-error binding and to the bindable MainSecondViewModel. The inflate
 * overloads that take no component pass DataBindingUtil's default component to their twins, which
 * call ViewDataBinding.inflateInternal with R.layout.activity_main_second. The bind overloads wrap
 * a view tree that was already inflated from that layout instead of building a new one. A concrete
 * subclass such as ActivityMainSecondBindingImpl implements setMainSecondViewModel and fills every
 * view field through the protected constructor.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.parallaxrecyclerview.ParallaxRecyclerView;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.pelvalin.model.pelvalin.R;
import com.pelvalin.model.pelvalin.v2.module.MainSecondViewModel;

public abstract class ActivityMainSecondBinding extends ViewDataBinding {
  /**
   * This is the binding of the included network-error layout, not a plain View; the subclass shows
   * or hides its root from the view model's error flag.
   */
  @NonNull
  public final IncludeLayoutNetworkErrorBinding includeLayoutNetworkError;

  @NonNull
  public final ImageView ivSign;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final ParallaxRecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlCenterContent;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TwinklingRefreshLayout trefreshlayout;

  @NonNull
  public final TextView tvExplore;

  @NonNull
  public final TextView tvShoppingBag;

  @NonNull
  public final TextView tvUser;

  @NonNull
  public final View viewBottomLine;

  /**
   * Only setMainSecondViewModel in the subclass marks the binding dirty and requests a rebind, so
   * assigning this field directly would leave the views stale.
   */
  @Bindable
  protected MainSecondViewModel mMainSecondViewModel;

  /**
   * _localFieldCount is the number of observable slots the base class tracks; the subclass passes
   * 1, for the included network-error binding. Each view argument is stored exactly as passed.
   */
  protected ActivityMainSecondBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeLayoutNetworkErrorBinding includeLayoutNetworkError, ImageView ivSign,
      LinearLayout llBottom, ParallaxRecyclerView recyclerView, RelativeLayout rlCenterContent,
      RelativeLayout rlTop, TwinklingRefreshLayout trefreshlayout, TextView tvExplore,
      TextView tvShoppingBag, TextView tvUser, View viewBottomLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeLayoutNetworkError = includeLayoutNetworkError;
    this.ivSign = ivSign;
    this.llBottom = llBottom;
    this.recyclerView = recyclerView;
    this.rlCenterContent = rlCenterContent;
    this.rlTop = rlTop;
    this.trefreshlayout = trefreshlayout;
    this.tvExplore = tvExplore;
    this.tvShoppingBag = tvShoppingBag;
    this.tvUser = tvUser;
    this.viewBottomLine = viewBottomLine;
  }

  public abstract void setMainSecondViewModel(@Nullable MainSecondViewModel mainSecondViewModel);

  @Nullable
  public MainSecondViewModel getMainSecondViewModel() {
    return mMainSecondViewModel;
  }

  @NonNull
  public static ActivityMainSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated layout is added to root; with false, root only
    // supplies layout parameters and the caller adds getRoot() itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMainSecondBinding>inflateInternal(inflater, R.layout.activity_main_second, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainSecondBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and attachToRoot false, so the caller must place getRoot() into
    // a hierarchy, for example through setContentView.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMainSecondBinding>inflateInternal(inflater, R.layout.activity_main_second, null, false, component);
  }

  /**
   * Use this for a view already inflated from activity_main_second; it binds the existing views
   * instead of inflating new ones.
   */
  public static ActivityMainSecondBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainSecondBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMainSecondBinding)bind(component, view, R.layout.activity_main_second);
  }
}
