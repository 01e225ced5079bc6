/*
 * Declares the binding for layout v2_item_store_goods. It holds eleven view references: three
 * images, a LinearLayout, a RelativeLayout and six text views. It declares no bindable variable
 * and no setter, so the binding only exposes its views. Every static inflate or bind overload ends
 * in ViewDataBinding with the v2_item_store_goods layout id, and the overloads without a component
 * pass DataBindingUtil.getDefaultComponent.
 */
package com.pelvalin.model.pelvalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvalin.model.pelvalin.R;

public abstract class ItemMallBD extends ViewDataBinding {

    @NonNull
    public final ImageView bigImg;

    @NonNull
    public final ImageView imgLogo;

    @NonNull
    public final ImageView ivDelete;

    @NonNull
    public final LinearLayout llContent;

    @NonNull
    public final RelativeLayout rlPicture;

    @NonNull
    public final TextView tvBrandName;

    @NonNull
    public final TextView tvFilter;

    @NonNull
    public final TextView tvGoodName;

    @NonNull
    public final TextView tvLose;

    @NonNull
    public final TextView tvNoMore;

    @NonNull
    public final TextView tvPrice;

    /**
     * The views must be passed in this exact order. Several share a type (six TextViews, three
     * ImageViews), so a swapped argument still compiles but puts a view in the wrong field.
     */
    protected ItemMallBD(Object _bindingComponent, View _root, int _localFieldCount, ImageView bigImg,
                ImageView imgLogo, ImageView ivDelete, LinearLayout llContent, RelativeLayout rlPicture,
                TextView tvBrandName, TextView tvFilter, TextView tvGoodName, TextView tvLose, TextView tvNoMore,
                TextView tvPrice) {
        // _localFieldCount sets how many observable fields the base class tracks for this binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.bigImg = bigImg;
        this.imgLogo = imgLogo;
        this.ivDelete = ivDelete;
        this.llContent = llContent;
        this.rlPicture = rlPicture;
        this.tvBrandName = tvBrandName;
        this.tvFilter = tvFilter;
        this.tvGoodName = tvGoodName;
        this.tvLose = tvLose;
        this.tvNoMore = tvNoMore;
        this.tvPrice = tvPrice;
    }

    @NonNull
    public static ItemMallBD inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; root and attachToRoot behave as in LayoutInflater.inflate.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemMallBD inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // All layout inflation and binding setup is delegated to ViewDataBinding.inflateInternal
        // for v2_item_store_goods.
        return ViewDataBinding.<ItemMallBD>inflateInternal(inflater, R.layout.v2_item_store_goods, root, attachToRoot, component);
    }

    @NonNull
    public static ItemMallBD inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemMallBD inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the root view gets no parent layout parameters and stays
        // detached.
        return ViewDataBinding.<ItemMallBD>inflateInternal(inflater, R.layout.v2_item_store_goods, null, false, component);
    }

    public static ItemMallBD bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemMallBD bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes that view is the root of a v2_item_store_goods layout.
        return (ItemMallBD)bind(component, view, R.layout.v2_item_store_goods);
    }
}
