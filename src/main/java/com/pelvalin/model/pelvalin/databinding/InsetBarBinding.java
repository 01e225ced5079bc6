/*
 * Declares the toolbar, its ConstraintLayout container and the title view for the inset_bar
 * layout, plus two bindable inputs: a title string and a nullable elevation. The setters are
 * abstract, and each getter returns the last stored field. The static inflate and bind overloads
 * go through the default component to the deprecated forms, which use R.layout.inset_bar.
 */
package com.pelvalin.model.pelvalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.pelvalin.model.pelvalin.R;

public abstract class InsetBarBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.Toolbar bar;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout barRoot;
    @NonNull
    public final android.widget.TextView title;
    /**
     * Null is a valid title; the subclass passes it straight to the TextView.
     */
    @Bindable
    protected java.lang.String mTitle;
    /**
     * Integer rather than int so that null can stand for no value; the subclass then falls back to
     * 8.
     */
    @Bindable
    protected java.lang.Integer mElevation;
    protected InsetBarBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.Toolbar bar, androidx.constraintlayout.widget.ConstraintLayout barRoot, android.widget.TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bar = bar;
        this.barRoot = barRoot;
        this.title = title;
    }
    public abstract void setTitle(@Nullable java.lang.String Title);
    @Nullable
    public java.lang.String getTitle() {
        return mTitle;
    }
    public abstract void setElevation(@Nullable java.lang.Integer Elevation);
    @Nullable
    public java.lang.Integer getElevation() {
        return mElevation;
    }
    @NonNull
    public static InsetBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static InsetBarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static InsetBarBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static InsetBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every overload ends here or in the bind below, so these two are the only places the
        // layout resource is named.
        return androidx.databinding.ViewDataBinding.<InsetBarBinding>inflateInternal(inflater, R.layout.inset_bar, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static InsetBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<InsetBarBinding>inflateInternal(inflater, R.layout.inset_bar, null, false, component);
    }
    @NonNull
    @Deprecated
    public static InsetBarBinding bind(@NonNull View view, @Nullable Object component) {
        return (InsetBarBinding)bind(component, view, R.layout.inset_bar);
    }
}
