/*
 * Declares the abstract binding type for the dialog_buy layout, holding the module and click
 * callback as bindable fields that subclasses fill through the abstract setters. Its static
 * inflate and bind helpers create or attach the concrete binding, using the default component
 * unless one is given, and cast the result back to this type.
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

import com.pelvalin.model.pelvalin.R;
import com.pelvalin.model.pelvalin.v2.module.OrderCreateModule;
import com.pelvalin.model.pelvalin.v2.mvp.BuyClickCallback;

public abstract class DLBuyBD extends ViewDataBinding {
    /**
     * These fields are written only by subclass setters; the getters return whatever was last set,
     * and null before that.
     */
    @Bindable
    protected OrderCreateModule mModule;
    @Bindable
    protected BuyClickCallback mClickCallback;
    protected DLBuyBD(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setModule(@Nullable com.pelvalin.model.pelvalin.v2.module.OrderCreateModule Module);
    @Nullable
    public OrderCreateModule getModule() {
        return mModule;
    }
    public abstract void setClickCallback(@Nullable com.pelvalin.model.pelvalin.v2.mvp.BuyClickCallback ClickCallback);
    @Nullable
    public BuyClickCallback getClickCallback() {
        return mClickCallback;
    }
    @NonNull
    public static DLBuyBD inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DLBuyBD inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates dialog_buy and creates the binding registered for that layout;
        // attachToRoot works as it does for LayoutInflater.
        return (DLBuyBD) ViewDataBinding.<DLBuyBD>inflateInternal(inflater, R.layout.dialog_buy, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DLBuyBD inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DLBuyBD inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and unattached, so the caller must add the root view to a parent
        // itself.
        return (DLBuyBD)ViewDataBinding.<DLBuyBD>inflateInternal(inflater, R.layout.dialog_buy, null, false, bindingComponent);
    }
    public static DLBuyBD bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DLBuyBD bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds an already inflated view, which is expected to be the root of dialog_buy.
        return (DLBuyBD)bind(bindingComponent, view, R.layout.dialog_buy);
    }
}
