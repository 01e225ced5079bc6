/*
 * Abstract binding for the items_goods2 layout. It keeps five views found by the generated
 * subclass and one bindable WearRenewedModel, whose setter is left to that subclass. The static
 * inflate and bind methods create or attach a binding, and the overloads without a component use
 * DataBindingUtil's default one.
 */
package com.pelvalin.model.pelvalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvalin.model.pelvalin.R;
import com.pelvalin.model.pelvalin.v2.model.WearRenewedModel;

public abstract class ItemsGoods2BD extends ViewDataBinding {

    @NonNull
    public final TextView goodsNumber;
    @NonNull
    public final ImageView img;
    @NonNull
    public final TextView tabs;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView titlePrefix;
    /**
     * Written by the subclass's setModel and returned by getModel; null until a model is set.
     */
    @Bindable
    protected WearRenewedModel mModel;

    /**
     * _localFieldCount tells the base class how many observable fields the subclass watches; the
     * views arrive already located.
     */
    protected ItemsGoods2BD(Object _bindingComponent, View _root, int _localFieldCount, TextView goodsNumber, ImageView img, TextView tabs, TextView title, TextView titlePrefix) {
        super(_bindingComponent, _root, _localFieldCount);
        this.goodsNumber = goodsNumber;
        this.img = img;
        this.tabs = tabs;
        this.title = title;
        this.titlePrefix = titlePrefix;
    }

    public abstract void setModel(@Nullable WearRenewedModel model);

    @Nullable
    public WearRenewedModel getModel() {
        return mModel;
    }

    @NonNull
    public static ItemsGoods2BD inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemsGoods2BD inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                        boolean attachToRoot, @Nullable Object component) {
        // Passes R.layout.items_goods2 to inflateInternal, which inflates it and returns the
        // binding built for that layout.
        return ViewDataBinding.<ItemsGoods2BD>inflateInternal(inflater, R.layout.items_goods2, root, attachToRoot, component);
    }

    @NonNull
    public static ItemsGoods2BD inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemsGoods2BD inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and never attaches, so the caller adds the root view itself.
        return ViewDataBinding.<ItemsGoods2BD>inflateInternal(inflater, R.layout.items_goods2, null, false, component);
    }

    public static ItemsGoods2BD bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemsGoods2BD bind(@NonNull View view, @Nullable Object component) {
        // Binds a view already inflated from items_goods2; the cast assumes the view came from
        // that layout.
        return (ItemsGoods2BD) bind(component, view, R.layout.items_goods2);
    }
}
