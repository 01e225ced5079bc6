/*
 * Binds the activity_actives_list_v2 layout. It exposes two nested bindings for included layouts,
 * a list, a refresh container and one bindable ActiveListModel variable. A subclass implements
 * setViewModel and uses the model to show or hide the included network error view. getViewModel
 * only returns the last value stored. Inflate and bind overloads resolve the layout through
 * ViewDataBinding, using the default component or a given one.
 */
package com.pelvalin.model.pelvalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.pelvalin.model.pelvalin.R;
import com.pelvalin.model.pelvalin.v2.module.ActiveListModel;

public abstract class ActivityListDataBinding extends ViewDataBinding {
  /**
   * Nested binding for the included network error layout; the subclass toggles the visibility of
   * its root.
   */
  public final IncludeLayoutNetworkErrorBinding includeLayoutNetworkError;

  /**
   * Nested binding for the included tab layout, kept so its own variables can be set from here.
   */
  public final LayoutMycollectTabBinding layoutMycollectTab;

  public final RecyclerView recyclerView;

  /**
   * Refresh container from an external library that wraps the list; nothing here binds data to it.
   */
  public final TwinklingRefreshLayout trefreshlayout;

  @Bindable
  protected ActiveListModel mViewModel;

  protected ActivityListDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeLayoutNetworkErrorBinding includeLayoutNetworkError,
      LayoutMycollectTabBinding layoutMycollectTab, RecyclerView recyclerView,
      TwinklingRefreshLayout trefreshlayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeLayoutNetworkError = includeLayoutNetworkError;
    this.layoutMycollectTab = layoutMycollectTab;
    this.recyclerView = recyclerView;
    this.trefreshlayout = trefreshlayout;
  }

  /**
   * Implementations store the model, mark it dirty and schedule a rebind instead of changing views
   * at once.
   */
  public abstract void setViewModel(ActiveListModel viewModel);

  public ActiveListModel getViewModel() {
    return mViewModel;
  }

  public static ActivityListDataBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityListDataBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ActivityListDataBinding>inflateInternal(inflater, R.layout.activity_actives_list_v2, root, attachToRoot, component);
  }

  public static ActivityListDataBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityListDataBinding inflate(LayoutInflater inflater,
      Object component) {
    // No parent and no attaching, so the caller places the returned root.
    return ViewDataBinding.<ActivityListDataBinding>inflateInternal(inflater, R.layout.activity_actives_list_v2, null, false, component);
  }

  public static ActivityListDataBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityListDataBinding bind(View view, Object component) {
    // Looks up the layout's binding for an already inflated view and casts it to this type.
    return (ActivityListDataBinding)bind(component, view, R.layout.activity_actives_list_v2);
  }
}
