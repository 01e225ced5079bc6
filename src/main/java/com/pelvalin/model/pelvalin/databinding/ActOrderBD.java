/*
 * Declares the binding for the activity_order_details_2 layout, which holds an OrderDetailsModule
 * variable and no view fields. Every static inflate and bind overload ends in inflateInternal or
 * bind with that layout id, using the default component when none is given. The subclass supplies
 * setModule.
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
import com.pelvalin.model.pelvalin.v2.module.OrderDetailsModule;

public abstract class ActOrderBD extends ViewDataBinding {
    /**
     * Current module, returned by getModule and left for the concrete setModule to write.
     */
    @Bindable
    protected OrderDetailsModule mModule;

    protected ActOrderBD(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setModule(@Nullable OrderDetailsModule Module);

    @Nullable
    public OrderDetailsModule getModule() {
        return mModule;
    }

    @NonNull
    public static ActOrderBD inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActOrderBD inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id must belong to this binding type, or the typed result cannot be produced.
        return ViewDataBinding.<ActOrderBD>inflateInternal(inflater, R.layout.activity_order_details_2, root, attachToRoot, component);
    }

    @NonNull
    public static ActOrderBD inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActOrderBD inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null root and false, so the inflated view is not attached to any parent.
        return ViewDataBinding.<ActOrderBD>inflateInternal(inflater, R.layout.activity_order_details_2, null, false, component);
    }

    public static ActOrderBD bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActOrderBD bind(@NonNull View view, @Nullable Object component) {
        // The cast throws ClassCastException if the view's binding is of another type.
        return (ActOrderBD)bind(component, view, R.layout.activity_order_details_2);
    }
}
