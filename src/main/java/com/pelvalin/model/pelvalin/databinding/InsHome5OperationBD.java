/*
 * Declares the view handles and a bindable HomeModule4 slot for the inset_home5_operation layout,
 * and leaves setModule to a concrete subclass. The static inflate and bind overloads without a
 * component fetch the default DataBindingComponent. They then forward to the deprecated overloads,
 * which inflate or bind that one layout resource and return the typed binding.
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

public abstract class InsHome5OperationBD extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivOperationTitleIcon;
    @NonNull
    public final android.widget.LinearLayout root;
    @NonNull
    public final android.widget.TextView tvOperationTitle;
    @NonNull
    public final android.widget.TextView tvOperationTitleEn;
    @Bindable
    protected com.pelvalin.model.pelvalin.v2.module.HomeModule4 mModule;
    /**
     * Stores the views found by the subclass; _localFieldCount is how many observables the
     * subclass watches.
     */
    protected InsHome5OperationBD(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivOperationTitleIcon, android.widget.LinearLayout root, android.widget.TextView tvOperationTitle, android.widget.TextView tvOperationTitleEn) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivOperationTitleIcon = ivOperationTitleIcon;
        this.root = root;
        this.tvOperationTitle = tvOperationTitle;
        this.tvOperationTitleEn = tvOperationTitleEn;
    }
    /**
     * getModule returns whatever is in mModule, which stays null until an implementation of this
     * setter stores a value.
     */
    public abstract void setModule(@Nullable com.pelvalin.model.pelvalin.v2.module.HomeModule4 Module);
    @Nullable
    public com.pelvalin.model.pelvalin.v2.module.HomeModule4 getModule() {
        return mModule;
    }
    @NonNull
    public static InsHome5OperationBD inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static InsHome5OperationBD inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static InsHome5OperationBD bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static InsHome5OperationBD inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<InsHome5OperationBD>inflateInternal(inflater, R.layout.inset_home5_operation, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static InsHome5OperationBD inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as the four-argument form with a null parent and attachToRoot false.
        return androidx.databinding.ViewDataBinding.<InsHome5OperationBD>inflateInternal(inflater, R.layout.inset_home5_operation, null, false, component);
    }
    @NonNull
    @Deprecated
    public static InsHome5OperationBD bind(@NonNull View view, @Nullable Object component) {
        return (InsHome5OperationBD)bind(component, view, R.layout.inset_home5_operation);
    }
}
