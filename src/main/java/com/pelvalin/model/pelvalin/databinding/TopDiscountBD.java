/*
 * Binds the item_discount_coupon_top layout to a typed holder that exposes its check box and
 * divider view and has no bound variables. Every static inflate and bind factory ends in
 * ViewDataBinding's inflateInternal or bind with that one layout id. The overloads without a
 * component argument pass DataBindingUtil's default component.
 */
package com.pelvalin.model.pelvalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvalin.model.pelvalin.R;

public abstract class TopDiscountBD extends ViewDataBinding {
    @NonNull
    public final CheckBox check;
    @NonNull
    public final View line;

    /**
     * Receives views a concrete subclass has already located; _localFieldCount is the number of
     * observable slots that subclass registers, passed straight to ViewDataBinding.
     */
    protected TopDiscountBD(Object _bindingComponent, View _root, int _localFieldCount
                            , CheckBox check
                            , View line
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.check = check;
        this.line = line;
    }
    public static TopDiscountBD inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static TopDiscountBD inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<TopDiscountBD>inflateInternal(inflater, R.layout.item_discount_coupon_top, root, attachToRoot, component);
    }
    public static TopDiscountBD inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates detached (null parent, attachToRoot false), so the caller must add the returned
     * root to a parent itself.
     */
    @Deprecated
    public static TopDiscountBD inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<TopDiscountBD>inflateInternal(inflater, R.layout.item_discount_coupon_top, null, false, component);
    }
    public static TopDiscountBD bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static TopDiscountBD bind(@NonNull View view, @Nullable Object component) {
        return (TopDiscountBD)bind(component, view, R.layout.item_discount_coupon_top);
    }
}
