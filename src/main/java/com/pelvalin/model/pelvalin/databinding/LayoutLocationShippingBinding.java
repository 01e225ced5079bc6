/*
 * Abstract binding for the shipping-location layout that holds the current address item and offers
 * ways to create an instance. The inflate overloads build the view hierarchy from
 * layout_location_shipping, and the bind overloads attach to a view that is already inflated.
 * Overloads without a component argument pass the default component from DataBindingUtil.
 * Subclasses implement setAddress to store the value and schedule a refresh of the views.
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

public abstract class LayoutLocationShippingBinding extends ViewDataBinding {
    /**
     * Read by the subclass each time it rebinds; getAddress returns it as stored, and it stays
     * null until setAddress is first called.
     */
    @Bindable
    protected com.pelvalin.model.pelvalin.ui.cart.bean.AddAddressBean.AddressListBean mAddress;

    protected LayoutLocationShippingBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setAddress(@Nullable com.pelvalin.model.pelvalin.ui.cart.bean.AddAddressBean.AddressListBean Address);
    @Nullable
    public com.pelvalin.model.pelvalin.ui.cart.bean.AddAddressBean.AddressListBean getAddress() {
        return mAddress;
    }
    @NonNull
    public static LayoutLocationShippingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutLocationShippingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the inflated layout is added to root; otherwise root only
        // supplies layout parameters.
        return ViewDataBinding.<LayoutLocationShippingBinding>inflateInternal(inflater, R.layout.layout_location_shipping, root, attachToRoot, component);
    }
    @NonNull
    public static LayoutLocationShippingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutLocationShippingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the root view to a
        // container itself.
        return ViewDataBinding.<LayoutLocationShippingBinding>inflateInternal(inflater, R.layout.layout_location_shipping, null, false, component);
    }
    @NonNull
    public static LayoutLocationShippingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutLocationShippingBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only if the view was inflated from layout_location_shipping, since the
        // layout id decides which binding class bind returns.
        return (LayoutLocationShippingBinding)bind(component, view, R.layout.layout_location_shipping);
    }
}
