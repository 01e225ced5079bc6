/*
 * Describes the after-sale fill screen's binding: handles to its toolbar, title text, a
 * NoSlideViewPager and the nested goods binding, plus a bindable AfterSaleFillModule that a
 * concrete subclass stores through setModule. The inflate and bind overloads all resolve
 * R.layout.activity_after_sale_fill through ViewDataBinding, and the short forms pass
 * DataBindingUtil's default component.
 */
package com.pelvalin.model.pelvalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvalin.model.pelvalin.R;
import com.pelvalin.model.pelvalin.v2.module.AfterSaleFillModule;
import com.pelvalin.model.pelvalin.v2.ui.wiget.NoSlideViewPager;

public abstract class ActAfterSaleFillBD extends ViewDataBinding {
  @NonNull
  public final Toolbar bar;

  @NonNull
  public final ItemsGoodsBD goods;

  @NonNull
  public final TextView title;

  @NonNull
  public final NoSlideViewPager viewpager;

  /**
   * Null until setModule runs; getModule returns the last stored value, null included.
   */
  @Bindable
  protected AfterSaleFillModule mModule;

  protected ActAfterSaleFillBD(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar bar, ItemsGoodsBD goods, TextView title, NoSlideViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bar = bar;
    this.goods = goods;
    this.title = title;
    this.viewpager = viewpager;
  }

  /**
   * Implemented by the subclass, which stores the module and schedules a rebind; this class only
   * reads mModule back.
   */
  public abstract void setModule(@Nullable AfterSaleFillModule module);

  @Nullable
  public AfterSaleFillModule getModule() {
    return mModule;
  }

  @NonNull
  public static ActAfterSaleFillBD inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActAfterSaleFillBD inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActAfterSaleFillBD>inflateInternal(inflater, R.layout.activity_after_sale_fill, root, attachToRoot, component);
  }

  @NonNull
  public static ActAfterSaleFillBD inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActAfterSaleFillBD inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and attachToRoot false, the returned root is not attached, and the caller
    // adds it to a hierarchy.
    return ViewDataBinding.<ActAfterSaleFillBD>inflateInternal(inflater, R.layout.activity_after_sale_fill, null, false, component);
  }

  public static ActAfterSaleFillBD bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActAfterSaleFillBD bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that is already inflated; the layout id selects which binding ViewDataBinding
    // builds, and the result is cast to this type.
    return (ActAfterSaleFillBD)bind(component, view, R.layout.activity_after_sale_fill);
  }
}
