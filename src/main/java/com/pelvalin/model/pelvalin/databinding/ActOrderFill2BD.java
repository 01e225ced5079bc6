/*
 * Declares the binding type for the activity_order_fill_2 layout. It holds references to that
 * layout's views and included-layout bindings, plus two bindable values: the order-fill module and
 * the user's points. Subclasses supply the setters, and the static inflate and bind methods create
 * or attach an instance through ViewDataBinding and DataBindingUtil.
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
import androidx.recyclerview.widget.RecyclerView;

import com.pelvalin.model.pelvalin.R;
import com.pelvalin.model.pelvalin.v2.module.OrderFillModule;

public abstract class ActOrderFill2BD extends ViewDataBinding {

    @NonNull
    public final LayoutAppBarBinding bar;

    @NonNull
    public final TextView giftChooserTitle;

    @NonNull
    public final RecyclerView gifts;

    @NonNull
    public final RecyclerView goodsList;

    @NonNull
    public final LayoutLocationBinding location;

    @NonNull
    public final InsetOrderFill2PaymentBinding payment;

    @NonNull
    public final TextView priceContainer;

    @NonNull
    public final TextView priceText;

    @NonNull
    public final TextView submit;

    /**
     * Protected, so only subclasses write it; getModule returns it as stored.
     */
    @Bindable
    protected OrderFillModule mModule;

    /**
     * A boxed Float, so it can hold null.
     */
    @Bindable
    protected Float mUserPoints;

    /**
     * _localFieldCount is passed to ViewDataBinding as the number of observable slots the subclass
     * uses; the view arguments are stored as given.
     */
    protected ActOrderFill2BD(Object _bindingComponent, View _root, int _localFieldCount
        , LayoutAppBarBinding bar
        , TextView giftChooserTitle
        , RecyclerView gifts
        , RecyclerView goodsList
        , LayoutLocationBinding location
        , InsetOrderFill2PaymentBinding payment
        , TextView priceContainer
        , TextView priceText
        , TextView submit
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bar = bar;
        this.giftChooserTitle = giftChooserTitle;
        this.gifts = gifts;
        this.goodsList = goodsList;
        this.location = location;
        this.payment = payment;
        this.priceContainer = priceContainer;
        this.priceText = priceText;
        this.submit = submit;
    }

    public abstract void setModule(@Nullable OrderFillModule module);

    @Nullable
    public OrderFillModule getModule() {
        return mModule;
    }

    public abstract void setUserPoints(@Nullable Float userPoints);

    @Nullable
    public Float getUserPoints() {
        return mUserPoints;
    }

    @NonNull
    public static ActOrderFill2BD inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActOrderFill2BD inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActOrderFill2BD>inflateInternal(inflater, R.layout.activity_order_fill_2, root, attachToRoot, component);
    }
    @NonNull
    public static ActOrderFill2BD inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActOrderFill2BD inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the root gets no layout params from a
        // parent.
        return ViewDataBinding.<ActOrderFill2BD>inflateInternal(inflater, R.layout.activity_order_fill_2, null, false, component);
    }
    public static ActOrderFill2BD bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActOrderFill2BD bind(@NonNull View view, @Nullable Object component) {
        // Attaches to an already inflated view, checked against the activity_order_fill_2 layout
        // id, and casts the result to this type.
        return (ActOrderFill2BD)bind(component, view, R.layout.activity_order_fill_2);
    }
}
