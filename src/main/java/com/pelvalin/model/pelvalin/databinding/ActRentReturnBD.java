/*
 * Declares the binding for the order rent-return layout. It exposes the included app bar binding,
 * two text views and a no-slide view pager, and it holds a bindable OrderRentReturnModule that an
 * implementing class supplies through setModule. The static inflate and bind overloads resolve the
 * layout through the data binding library, using the default component when none is given.
 */
package com.pelvalin.model.pelvalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvalin.model.pelvalin.R;
import com.pelvalin.model.pelvalin.v2.module.OrderRentReturnModule;
import com.pelvalin.model.pelvalin.v2.ui.wiget.NoSlideViewPager;

public abstract class ActRentReturnBD extends ViewDataBinding {

    /**
     * getModule returns this field unchanged; only the implementing setModule assigns it.
     */
    @Bindable
    protected OrderRentReturnModule mModule;

    /**
     * Included app bar binding; the implementation pushes the module's title and button text into
     * it.
     */
    @NonNull
    public final LayoutAppBarBinding bar;

    @NonNull
    public final TextView btFill;

    @NonNull
    public final TextView submit;

    @NonNull
    public final NoSlideViewPager viewPager;

    protected ActRentReturnBD(Object _bindingComponent, View _root, int _localFieldCount,
                              LayoutAppBarBinding bar,
                              TextView btFill,
                              TextView submit,
                              NoSlideViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bar = bar;
        this.btFill = btFill;
        this.submit = submit;
        this.viewPager = viewPager;
    }

    public abstract void setModule(@Nullable OrderRentReturnModule module);

    @Nullable
    public OrderRentReturnModule getModule() {
        return mModule;
    }

    /**
     * Overloads without a component delegate with DataBindingUtil.getDefaultComponent().
     */
    @NonNull
    public static ActRentReturnBD inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActRentReturnBD inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActRentReturnBD>inflateInternal(inflater, R.layout.activity_order_rent_return, root, attachToRoot, component);
    }

    @NonNull
    public static ActRentReturnBD inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActRentReturnBD inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent and without attaching to one.
        return ViewDataBinding.<ActRentReturnBD>inflateInternal(inflater, R.layout.activity_order_rent_return, null, false, component);
    }

    @NonNull
    public static ActRentReturnBD bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActRentReturnBD bind(@NonNull View view, @Nullable Object component) {
        // Casts the library's result, so the view must belong to activity_order_rent_return.
        return (ActRentReturnBD)bind(component, view, R.layout.activity_order_rent_return);
    }
}
