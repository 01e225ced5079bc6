/*
 * Describes the after-sale screen's binding: public final handles to its text views, toolbar,
 * location container and three nested bindings, plus a bindable AfterSaleModule that a concrete
 * subclass stores through setModule. Callers get an instance from inflate or bind, which all
 * resolve R.layout.activity_after_sale through ViewDataBinding, and then hand it a module. The
 * subclass turns module changes into view updates.
 */
package com.pelvalin.model.pelvalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvalin.model.pelvalin.R;
import com.pelvalin.model.pelvalin.v2.module.AfterSaleModule;

public abstract class ActAfterSaleBD extends ViewDataBinding {
  @NonNull
  public final TextView afterSaleLocation;

  @NonNull
  public final FrameLayout afterSaleLocationLayout;

  /**
   * Both location fields use LayoutLocationBinding because the same included layout appears twice;
   * the subclass fills them from different module observables.
   */
  @NonNull
  public final LayoutLocationBinding afterSaleLogistics;

  @NonNull
  public final LayoutLocationBinding afterSaleStatus;

  @NonNull
  public final Toolbar bar;

  @NonNull
  public final ItemsGoodsBD goods;

  @NonNull
  public final TextView information;

  @NonNull
  public final TextView submit;

  @NonNull
  public final TextView title;

  /**
   * Null until setModule runs; the subclass writes it directly, and getModule returns whatever was
   * stored last, including null.
   */
  @Bindable
  protected AfterSaleModule mModule;

  protected ActAfterSaleBD(Object _bindingComponent, View _root, int _localFieldCount,
      TextView afterSaleLocation, FrameLayout afterSaleLocationLayout,
      LayoutLocationBinding afterSaleLogistics, LayoutLocationBinding afterSaleStatus,
      Toolbar bar, ItemsGoodsBD goods, TextView information, TextView submit, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.afterSaleLocation = afterSaleLocation;
    this.afterSaleLocationLayout = afterSaleLocationLayout;
    this.afterSaleLogistics = afterSaleLogistics;
    this.afterSaleStatus = afterSaleStatus;
    this.bar = bar;
    this.goods = goods;
    this.information = information;
    this.submit = submit;
    this.title = title;
  }

  public abstract void setModule(@Nullable AfterSaleModule module);

  @Nullable
  public AfterSaleModule getModule() {
    return mModule;
  }

  @NonNull
  public static ActAfterSaleBD inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The short overloads supply DataBindingUtil's default component, so they and the
    // explicit-component forms end in the same inflateInternal call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActAfterSaleBD inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActAfterSaleBD>inflateInternal(inflater, R.layout.activity_after_sale, root, attachToRoot, component);
  }

  @NonNull
  public static ActAfterSaleBD inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActAfterSaleBD inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a hierarchy itself.
    return ViewDataBinding.<ActAfterSaleBD>inflateInternal(inflater, R.layout.activity_after_sale, null, false, component);
  }

  public static ActAfterSaleBD bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActAfterSaleBD bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated instead of inflating one; the layout id tells
    // ViewDataBinding which binding to build, and the result is cast to this type.
    return (ActAfterSaleBD)bind(component, view, R.layout.activity_after_sale);
  }
}
