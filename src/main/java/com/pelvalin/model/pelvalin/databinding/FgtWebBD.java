/*
 * Declares the typed binding for the fragment_web layout. It exposes the layout's WebView and two
 * bindable variables, a WebModule and a nullable Integer elevation, whose abstract setters the
 * subclass implements to schedule a rebind. The static inflate and bind overloads all target
 * R.layout.fragment_web, and the non-deprecated ones supply DataBindingUtil's default component.
 */
package com.pelvalin.model.pelvalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvalin.model.pelvalin.R;
import com.pelvalin.model.pelvalin.v2.module.WebModule;

public abstract class FgtWebBD extends ViewDataBinding {
    public final WebView web;
    @Bindable
    protected WebModule mModule;
    /**
     * Elevation is a boxed Integer, so null is a legal value and getElevation may return it
     * unchanged.
     */
    @Bindable
    protected Integer mElevation;

    protected FgtWebBD(Object _bindingComponent, View _root, int _localFieldCount,
                       WebView web) {
        super(_bindingComponent, _root, _localFieldCount);
        this.web = web;
    }

    public abstract void setModule(@Nullable WebModule module);

    @Nullable
    public WebModule getModule() {
        return mModule;
    }

    public abstract void setElevation(@Nullable Integer elevation);

    @Nullable
    public Integer getElevation() {
        return mElevation;
    }

    /**
     * The tree is attached to root only when attachToRoot is true; otherwise root only supplies
     * layout params.
     */
    @NonNull
    public static FgtWebBD inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root,
                                   boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FgtWebBD inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                   boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FgtWebBD>inflateInternal(inflater, R.layout.fragment_web, root, attachToRoot, component);
    }

    /**
     * With no parent view the inflated tree is not attached, so the caller must add it to a
     * container.
     */
    @NonNull
    public static FgtWebBD inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FgtWebBD inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FgtWebBD>inflateInternal(inflater, R.layout.fragment_web, null, false, component);
    }

    /**
     * The cast in the two-argument overload assumes view is the root of a fragment_web layout.
     */
    public static FgtWebBD bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FgtWebBD bind(@NonNull View view, @Nullable Object component) {
        return (FgtWebBD)bind(component, view, R.layout.fragment_web);
    }
}
