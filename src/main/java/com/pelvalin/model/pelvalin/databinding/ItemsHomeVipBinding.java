/*
 * Exposes the views of the items_home_vip layout, an image and a title, together with a bindable
 * IndZoneModel.IndZoneItem. The item is supplied through the abstract setItem, which a subclass
 * implements, and getItem returns the stored field. Callers get an instance from one of the
 * inflate overloads, which build the layout, or from bind, which wraps a view already inflated
 * from it.
 */
package com.pelvalin.model.pelvalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvalin.model.pelvalin.R;
import com.pelvalin.model.pelvalin.v2.model.IndZoneModel;

public abstract class ItemsHomeVipBinding extends ViewDataBinding {
  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView title;

  @Bindable
  protected IndZoneModel.IndZoneItem mItem;

  /**
   * Receives child views that the subclass has already located and cast; _localFieldCount is
   * handed straight to ViewDataBinding.
   */
  protected ItemsHomeVipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView img, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.img = img;
    this.title = title;
  }

  public abstract void setItem(@Nullable IndZoneModel.IndZoneItem item);

  @Nullable
  public IndZoneModel.IndZoneItem getItem() {
    return mItem;
  }

  @NonNull
  public static ItemsHomeVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever default DataBindingComponent was registered with DataBindingUtil, which may be
    // null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemsHomeVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemsHomeVipBinding>inflateInternal(inflater, R.layout.items_home_vip, root, attachToRoot, component);
  }

  @NonNull
  public static ItemsHomeVipBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is neither attached nor given layout params from a container, so the
    // caller must add it to a hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemsHomeVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemsHomeVipBinding>inflateInternal(inflater, R.layout.items_home_vip, null, false, component);
  }

  public static ItemsHomeVipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemsHomeVipBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed here selects the concrete binding class that wraps the view, and the
    // cast relies on that class extending this one.
    return (ItemsHomeVipBinding)bind(component, view, R.layout.items_home_vip);
  }
}
