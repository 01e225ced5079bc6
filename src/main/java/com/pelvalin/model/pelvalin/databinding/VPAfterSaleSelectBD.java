/*
 * Holds the moneyAndGoods and onlyMoney texts of the vp_after_sale_select layout and has no bound
 * variables. Any click handling or selection state is therefore set on these views by the caller.
 * The factories inflate or bind that layout through ViewDataBinding and return it typed as this
 * class.
 */
package com.pelvalin.model.pelvalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvalin.model.pelvalin.R;

public abstract class VPAfterSaleSelectBD extends ViewDataBinding {
    @NonNull
    public final TextView moneyAndGoods;
    @NonNull
    public final TextView onlyMoney;

    /**
     * The two text views arrive already located; this class only stores them and adds nothing else
     * to the base binding.
     */
    protected VPAfterSaleSelectBD(Object _bindingComponent, View _root, int _localFieldCount
                                  , TextView moneyAndGoods
                                  , TextView onlyMoney
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.moneyAndGoods = moneyAndGoods;
        this.onlyMoney = onlyMoney;
    }
    public static VPAfterSaleSelectBD inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static VPAfterSaleSelectBD inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<VPAfterSaleSelectBD>inflateInternal(inflater, R.layout.vp_after_sale_select, root, attachToRoot, component);
    }
    public static VPAfterSaleSelectBD inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static VPAfterSaleSelectBD inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and attachToRoot false, so the result is a detached root.
        return ViewDataBinding.<VPAfterSaleSelectBD>inflateInternal(inflater, R.layout.vp_after_sale_select, null, false, component);
    }
    public static VPAfterSaleSelectBD bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static VPAfterSaleSelectBD bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from vp_after_sale_select.
        return (VPAfterSaleSelectBD)bind(component, view, R.layout.vp_after_sale_select);
    }
}
