/*
 * Exposes two RecyclerViews, level1 and level2, and a shadowLine view of the popup_classify
 * layout. It has no bindable variables, so its static inflate and bind methods only create or wrap
 * the view tree through ViewDataBinding.
 */
package com.pelvalin.model.pelvalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class PPClassifyDB extends androidx.databinding.ViewDataBinding {

    /**
     * Set once in the constructor and kept for the lifetime of the binding.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView level1;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView level2;

    @NonNull
    public final android.view.View shadowLine;

    /**
     * _localFieldCount is forwarded to ViewDataBinding, which sizes its table of observed fields
     * from it.
     */
    protected PPClassifyDB(Object _bindingComponent, View _root, int _localFieldCount
            , androidx.recyclerview.widget.RecyclerView level1
            , androidx.recyclerview.widget.RecyclerView level2
            , android.view.View shadowLine
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.level1 = level1;
        this.level2 = level2;
        this.shadowLine = shadowLine;
    }

    @NonNull
    public static PPClassifyDB inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with the default component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PPClassifyDB inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return androidx.databinding.ViewDataBinding.<PPClassifyDB>inflateInternal(inflater, com.pelvalin.model.pelvalin.R.layout.popup_classify, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static PPClassifyDB inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PPClassifyDB inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent is passed, so attachToRoot is fixed at false and the caller places the view.
        return androidx.databinding.ViewDataBinding.<PPClassifyDB>inflateInternal(inflater, com.pelvalin.model.pelvalin.R.layout.popup_classify, null, false, bindingComponent);
    }

    public static PPClassifyDB bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PPClassifyDB bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must be the root of an inflated popup_classify layout, and the result is cast
        // to this type.
        return (PPClassifyDB) bind(bindingComponent, view, com.pelvalin.model.pelvalin.R.layout.popup_classify);
    }
}
