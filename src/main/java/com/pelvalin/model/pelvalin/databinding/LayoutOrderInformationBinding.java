/*
 * Abstract binding for layout_order_information that exposes one LinearLayout and holds an
 * OrderModel variable. The inflate overloads build the hierarchy from the layout, and the bind
 * overloads attach to a view already inflated from it; those without a component pass the default
 * from DataBindingUtil. Subclasses implement setModel to store the model and schedule a refresh of
 * the views.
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
import com.pelvalin.model.pelvalin.v2.model.OrderModel;

public abstract class LayoutOrderInformationBinding extends ViewDataBinding {
    /**
     * Stays null until setModel is called; getModel returns it as stored.
     */
    @Bindable
    protected OrderModel mModel;

    @NonNull
    public final android.widget.LinearLayout tenancy;
    protected LayoutOrderInformationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout tenancy) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tenancy = tenancy;
    }
    /**
     * Implementations store the model and request a rebind so the views pick it up on the next
     * pass.
     */
    public abstract void setModel(@Nullable OrderModel Model);
    @Nullable
    public OrderModel getModel() {
        return mModel;
    }
    @NonNull
    public static LayoutOrderInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutOrderInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the inflated layout is added to root; otherwise root only
        // supplies layout parameters.
        return ViewDataBinding.<LayoutOrderInformationBinding>inflateInternal(inflater, R.layout.layout_order_information, root, attachToRoot, component);
    }
    @NonNull
    public static LayoutOrderInformationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutOrderInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must place the returned
        // root view itself.
        return ViewDataBinding.<LayoutOrderInformationBinding>inflateInternal(inflater, R.layout.layout_order_information, null, false, component);
    }
    @NonNull
    public static LayoutOrderInformationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutOrderInformationBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only if the view came from layout_order_information, since the layout id
        // decides which binding class bind returns.
        return (LayoutOrderInformationBinding)bind(component, view, R.layout.layout_order_information);
    }
}
