/*
 * Gives typed access to the back image, the NoSlideViewPager container and the title of the
 * dialog_mall_screen layout. No variables are declared here, so the binding exposes only view
 * references. The static inflate methods create the layout through ViewDataBinding with the layout
 * id, and bind attaches to a view that was already inflated. Both paths end in the protected
 * constructor, which stores the views.
 */
package com.pelvalin.model.pelvalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvalin.model.pelvalin.R;
import com.pelvalin.model.pelvalin.v2.ui.wiget.NoSlideViewPager;

public abstract class DLMallScreenBD extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final NoSlideViewPager container;

  @NonNull
  public final TextView title;

  /**
   * Receives views already located in the layout and keeps them in the public final fields.
   */
  protected DLMallScreenBD(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, NoSlideViewPager container, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.container = container;
    this.title = title;
  }

  @NonNull
  public static DLMallScreenBD inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; attachToRoot decides whether the new view is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DLMallScreenBD inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DLMallScreenBD>inflateInternal(inflater, R.layout.dialog_mall_screen, root, attachToRoot, component);
  }

  @NonNull
  public static DLMallScreenBD inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the view comes back unattached and the caller must place it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DLMallScreenBD inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DLMallScreenBD>inflateInternal(inflater, R.layout.dialog_mall_screen, null, false, component);
  }

  public static DLMallScreenBD bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DLMallScreenBD bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for an existing view by the dialog_mall_screen layout id.
    return (DLMallScreenBD)bind(component, view, R.layout.dialog_mall_screen);
  }
}
