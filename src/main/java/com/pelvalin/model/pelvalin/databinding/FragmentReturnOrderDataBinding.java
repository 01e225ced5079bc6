/*
 * Declares the typed binding for R.layout.fragment_orderlist. It holds final references to two
 * included bindings, a LinearLayout, a RecyclerView, a SmoothCheckBox, a TwinklingRefreshLayout
 * and two TextViews. An OrderListReturnModel and an OrderListReturnPresenter are its bindable
 * variables, written only by the subclass setters. Every static inflate and bind overload resolves
 * to fragment_orderlist, and the non-deprecated ones use DataBindingUtil's default component.
 */
package com.pelvalin.model.pelvalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.pelvalin.model.pelvalin.R;
import com.pelvalin.model.pelvalin.v2.module.OrderListReturnModel;
import com.pelvalin.model.pelvalin.v2.presenter.OrderListReturnPresenter;
import com.pelvalin.model.pelvalin.widget.smoothcheckbox.SmoothCheckBox;

public abstract class FragmentReturnOrderDataBinding extends ViewDataBinding {
    /**
     * Included layouts are exposed as their own binding objects, so their views are reached
     * through these fields rather than directly.
     */
    public final IncludeEmptyRlBinding includeEmptyRl;
    public final IncludeLayoutNetworkErrorBinding includeLayoutNetworkError;
    public final LinearLayout llShoppingcarBottom;
    public final RecyclerView recyclerview;
    public final SmoothCheckBox smoothcheckbox;
    public final TwinklingRefreshLayout trefreshlayout;
    public final TextView tvGoReturn;
    public final TextView tvTotalCount;
    /**
     * Both variables are null until set, and the getters return the last value stored by the
     * subclass setters.
     */
    @Bindable
    protected OrderListReturnModel mViewModel;
    @Bindable
    protected OrderListReturnPresenter mPresenter;

    /**
     * The included bindings and views are passed in already resolved from the layout and stored
     * once; _localFieldCount sizes the observable slots the subclass registers.
     */
    protected FragmentReturnOrderDataBinding(Object _bindingComponent, View _root,
                                             int _localFieldCount, IncludeEmptyRlBinding includeEmptyRl,
                                             IncludeLayoutNetworkErrorBinding includeLayoutNetworkError,
                                             LinearLayout llShoppingcarBottom, RecyclerView recyclerview,
                                             SmoothCheckBox smoothcheckbox, TwinklingRefreshLayout trefreshlayout,
                                             TextView tvGoReturn, TextView tvTotalCount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includeEmptyRl = includeEmptyRl;
        this.includeLayoutNetworkError = includeLayoutNetworkError;
        this.llShoppingcarBottom = llShoppingcarBottom;
        this.recyclerview = recyclerview;
        this.smoothcheckbox = smoothcheckbox;
        this.trefreshlayout = trefreshlayout;
        this.tvGoReturn = tvGoReturn;
        this.tvTotalCount = tvTotalCount;
    }

    public abstract void setViewModel(@Nullable OrderListReturnModel viewModel);

    @Nullable
    public OrderListReturnModel getViewModel() {
        return mViewModel;
    }

    public abstract void setPresenter(@Nullable OrderListReturnPresenter presenter);

    @Nullable
    public OrderListReturnPresenter getPresenter() {
        return mPresenter;
    }

    /**
     * When attachToRoot is true the inflated tree is added to root; when false, root is used only
     * to build layout params.
     */
    @NonNull
    public static FragmentReturnOrderDataBinding inflate(@NonNull LayoutInflater inflater,
                                                         @NonNull ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentReturnOrderDataBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentReturnOrderDataBinding>inflateInternal(inflater, R.layout.fragment_orderlist, root, attachToRoot, component);
    }

    /**
     * No parent is given, so the caller must add the returned root view to a container.
     */
    @NonNull
    public static FragmentReturnOrderDataBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentReturnOrderDataBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable Object component) {
        return ViewDataBinding.<FragmentReturnOrderDataBinding>inflateInternal(inflater, R.layout.fragment_orderlist, null, false, component);
    }

    public static FragmentReturnOrderDataBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast assumes view is the root of a fragment_orderlist layout.
     */
    @Deprecated
    public static FragmentReturnOrderDataBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentReturnOrderDataBinding)bind(component, view, R.layout.fragment_orderlist);
    }
}
