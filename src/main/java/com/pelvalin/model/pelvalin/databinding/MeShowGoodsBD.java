/*
 * Exposes the detail button and goods image of the goods-info item layout. Every inflate and bind
 * overload resolves through ViewDataBinding with layout item_meshow_goods_info, and the overloads
 * without a component pass DataBindingUtil's default one.
 */
package com.pelvalin.model.pelvalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class MeShowGoodsBD extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final android.widget.Button btnGotoDetail;

    @NonNull
    public final android.widget.ImageView ivGoodsImg;

    /**
     * The concrete subclass calls this after mapping the layout's views, and each view is kept in
     * a public final field.
     */
    protected MeShowGoodsBD(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.Button btnGotoDetail
            , android.widget.ImageView ivGoodsImg
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnGotoDetail = btnGotoDetail;
        this.ivGoodsImg = ivGoodsImg;
    }

    @NonNull
    public static MeShowGoodsBD inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters, and the caller must add
        // the view itself.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MeShowGoodsBD inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return androidx.databinding.ViewDataBinding.<MeShowGoodsBD>inflateInternal(inflater, com.pelvalin.model.pelvalin.R.layout.item_meshow_goods_info, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static MeShowGoodsBD inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the default component, which ends in a parentless inflate.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MeShowGoodsBD inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent is given, so the view is not attached and parent-dependent layout parameters
        // are not applied.
        return androidx.databinding.ViewDataBinding.<MeShowGoodsBD>inflateInternal(inflater, com.pelvalin.model.pelvalin.R.layout.item_meshow_goods_info, null, false, bindingComponent);
    }

    public static MeShowGoodsBD bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MeShowGoodsBD bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view is expected to be the root of an item_meshow_goods_info layout, and the
        // returned binding is cast to this type.
        return (MeShowGoodsBD) bind(bindingComponent, view, com.pelvalin.model.pelvalin.R.layout.item_meshow_goods_info);
    }
}
