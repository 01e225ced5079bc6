/*
 * Exposes the vp_web layout's NestedScrollWebView as container and one bindable StateModel named
 * state. VPWebBDImpl implements setState, observes the model and forwards it to an included
 * loading layout. This class keeps the field, the getter and the layout-id factories shared by the
 * inflate and bind paths.
 */
package com.pelvalin.model.pelvalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calnodor.light.model.StateModel;
import com.pelvalin.model.pelvalin.R;
import com.pelvalin.model.pelvalin.v2.ui.wiget.NestedScrollWebView;

public abstract class VPWebBD extends ViewDataBinding {
    @NonNull
    public final NestedScrollWebView container;

    /**
     * Null until setState stores one; getState returns it as stored.
     */
    @Bindable
    protected StateModel mState;

    protected VPWebBD(Object _bindingComponent, View _root, int _localFieldCount
                      , NestedScrollWebView container
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
    }
    /**
     * Abstract so the concrete binding can register the model for change callbacks before storing
     * it.
     */
    public abstract void setState(@Nullable StateModel state);
    @Nullable
    public StateModel getState() {
        return mState;
    }
    public static VPWebBD inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static VPWebBD inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<VPWebBD>inflateInternal(inflater, R.layout.vp_web, root, attachToRoot, component);
    }
    public static VPWebBD inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Detached inflation: null parent and attachToRoot false.
     */
    @Deprecated
    public static VPWebBD inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<VPWebBD>inflateInternal(inflater, R.layout.vp_web, null, false, component);
    }
    public static VPWebBD bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast assumes the view was inflated from vp_web.
     */
    @Deprecated
    public static VPWebBD bind(@NonNull View view, @Nullable Object component) {
        return (VPWebBD)bind(component, view, R.layout.vp_web);
    }
}
