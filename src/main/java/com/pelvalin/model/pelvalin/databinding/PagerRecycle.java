/*
 * Exposes a SideslipItemListView and a VpSwipeRefreshLayout from the vp_recycle layout, plus one
 * bindable StateModel variable. The implementing subclass supplies setState, and getState returns
 * mState, which stays null until a state is assigned. The static inflate and bind methods resolve
 * through ViewDataBinding with vp_recycle, using the default component unless one is passed.
 */
package com.pelvalin.model.pelvalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.calnodor.light.model.StateModel;

public abstract class PagerRecycle extends androidx.databinding.ViewDataBinding {

    /**
     * Bindable marks it as a variable the layout can read; it is protected so the implementing
     * subclass can write it.
     */
    @Nullable
    @Bindable
    protected StateModel mState;
    @NonNull
    public final com.pelvalin.model.pelvalin.v2.ui.wiget.SideslipItemListView recyclerview;
    @NonNull
    public final com.pelvalin.model.pelvalin.v2.ui.wiget.VpSwipeRefreshLayout refresh;

    /**
     * Both views are received already mapped and are kept in public final fields.
     */
    protected PagerRecycle(Object _bindingComponent, View _root, int _localFieldCount
            , com.pelvalin.model.pelvalin.v2.ui.wiget.SideslipItemListView recyclerview
            , com.pelvalin.model.pelvalin.v2.ui.wiget.VpSwipeRefreshLayout refresh
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerview = recyclerview;
        this.refresh = refresh;
    }

    /**
     * Abstract, so the concrete binding decides how a new state is stored and when the views
     * rebind.
     */
    public abstract void setState(@Nullable StateModel State);

    @Nullable
    public StateModel getState() {
        return mState;
    }

    @NonNull
    public static PagerRecycle inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the overload that takes a component, passing DataBindingUtil's default.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PagerRecycle inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return androidx.databinding.ViewDataBinding.<PagerRecycle>inflateInternal(inflater, com.pelvalin.model.pelvalin.R.layout.vp_recycle, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static PagerRecycle inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PagerRecycle inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent is passed, so the view comes back detached.
        return androidx.databinding.ViewDataBinding.<PagerRecycle>inflateInternal(inflater, com.pelvalin.model.pelvalin.R.layout.vp_recycle, null, false, bindingComponent);
    }

    public static PagerRecycle bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PagerRecycle bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must be the root of a vp_recycle layout, and the result is cast to this type.
        return (PagerRecycle) bind(bindingComponent, view, com.pelvalin.model.pelvalin.R.layout.vp_recycle);
    }
}
