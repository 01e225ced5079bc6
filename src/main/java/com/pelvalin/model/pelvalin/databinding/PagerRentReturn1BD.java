/*
 * Wraps the vp_rent_return_shortcut layout. It holds one bindable OrderRentReturnModule and seven
 * views: two included LayoutLocationBinding blocks for the pick-up and destination addresses, and
 * five TextViews for titles, pick-up time and phone. The module reaches the binding only through
 * the abstract setModule, and getModule returns mModule, which is null until assigned. The static
 * inflate and bind methods resolve through ViewDataBinding with this layout.
 */
package com.pelvalin.model.pelvalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.pelvalin.model.pelvalin.v2.module.OrderRentReturnModule;

public abstract class PagerRentReturn1BD extends androidx.databinding.ViewDataBinding {

    /**
     * Bindable so layout expressions can read it; it is protected so the implementing subclass can
     * assign it.
     */
    @Nullable
    @Bindable
    protected OrderRentReturnModule mModule;
    /**
     * A nested binding for an included layout rather than a plain view, so its inner views are
     * reached through this object.
     */
    @NonNull
    public final com.pelvalin.model.pelvalin.databinding.LayoutLocationBinding destinationAddress;
    @NonNull
    public final android.widget.TextView destinationAddressTitle;
    /**
     * Same included layout type as destinationAddress; this one is used for the pick-up address.
     */
    @NonNull
    public final com.pelvalin.model.pelvalin.databinding.LayoutLocationBinding pickUpAddress;
    @NonNull
    public final android.widget.TextView pickUpAddressTitle;
    @NonNull
    public final android.widget.TextView pickUpTime;
    @NonNull
    public final android.widget.TextView pickUpTimeTitle;
    @NonNull
    public final android.widget.TextView postPhone;

    /**
     * Arguments must arrive in this order from the concrete subclass, and swapping two TextViews
     * would still compile but attach the wrong views to the fields.
     */
    protected PagerRentReturn1BD(Object _bindingComponent, View _root, int _localFieldCount
            , com.pelvalin.model.pelvalin.databinding.LayoutLocationBinding destinationAddress
            , android.widget.TextView destinationAddressTitle
            , com.pelvalin.model.pelvalin.databinding.LayoutLocationBinding pickUpAddress
            , android.widget.TextView pickUpAddressTitle
            , android.widget.TextView pickUpTime
            , android.widget.TextView pickUpTimeTitle
            , android.widget.TextView postPhone) {
        super(_bindingComponent, _root, _localFieldCount);
        this.destinationAddress = destinationAddress;
        this.destinationAddressTitle = destinationAddressTitle;
        this.pickUpAddress = pickUpAddress;
        this.pickUpAddressTitle = pickUpAddressTitle;
        this.pickUpTime = pickUpTime;
        this.pickUpTimeTitle = pickUpTimeTitle;
        this.postPhone = postPhone;
    }

    /**
     * Abstract, so the concrete binding decides how the module is stored and when the views
     * rebind.
     */
    public abstract void setModule(@Nullable OrderRentReturnModule Module);

    @Nullable
    public OrderRentReturnModule getModule() {
        return mModule;
    }

    @NonNull
    public static PagerRentReturn1BD inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PagerRentReturn1BD inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return androidx.databinding.ViewDataBinding.<PagerRentReturn1BD>inflateInternal(inflater, com.pelvalin.model.pelvalin.R.layout.vp_rent_return_shortcut, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static PagerRentReturn1BD inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PagerRentReturn1BD inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent is passed, so the caller must attach the returned root view.
        return androidx.databinding.ViewDataBinding.<PagerRentReturn1BD>inflateInternal(inflater, com.pelvalin.model.pelvalin.R.layout.vp_rent_return_shortcut, null, false, bindingComponent);
    }

    public static PagerRentReturn1BD bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PagerRentReturn1BD bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must be the root of a vp_rent_return_shortcut layout, and the result is cast to
        // this type.
        return (PagerRentReturn1BD) bind(bindingComponent, view, com.pelvalin.model.pelvalin.R.layout.vp_rent_return_shortcut);
    }
}
