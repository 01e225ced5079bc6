/*
 * Declares the binding for layout item_mall_goods: brandName, goodsName and price text views, an
 * img held as a FrameLayout, and one bindable Goods2Model called info. A subclass implements
 * setInfo and fills the views from the model. All the static inflate and bind overloads go to
 * ViewDataBinding with the item_mall_goods layout id, and the component defaults to
 * DataBindingUtil.getDefaultComponent when it is not given.
 */
package com.pelvalin.model.pelvalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvalin.model.pelvalin.R;
import com.pelvalin.model.pelvalin.v2.model.Goods2Model;

public abstract class ItemMallGoodsBD extends ViewDataBinding {

    @NonNull
    public final TextView brandName;

    @NonNull
    public final TextView goodsName;

    /**
     * img is typed FrameLayout, not ImageView, so image-loading code written for the other cards
     * cannot take it directly.
     */
    @NonNull
    public final FrameLayout img;

    @NonNull
    public final TextView price;

    /**
     * Holds the model from the last setInfo call; it is null until then, and getInfo returns it
     * unchanged.
     */
    @Bindable
    protected Goods2Model mInfo;

    /**
     * Views arrive from the subclass in this order; three are TextViews, so swapping them still
     * compiles.
     */
    protected ItemMallGoodsBD(Object _bindingComponent, View _root, int _localFieldCount, TextView brandName,
                TextView goodsName, FrameLayout img, TextView price) {
        super(_bindingComponent, _root, _localFieldCount);
        this.brandName = brandName;
        this.goodsName = goodsName;
        this.img = img;
        this.price = price;
    }

    /**
     * Implementations store Info and schedule a rebind; null is allowed.
     */
    public abstract void setInfo(@Nullable Goods2Model Info);

    @Nullable
    public Goods2Model getInfo() {
        return mInfo;
    }

    @NonNull
    public static ItemMallGoodsBD inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the layout is added to root; with false, root only supplies
        // layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemMallGoodsBD inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemMallGoodsBD>inflateInternal(inflater, R.layout.item_mall_goods, root, attachToRoot, component);
    }

    @NonNull
    public static ItemMallGoodsBD inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemMallGoodsBD inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the view is created detached and without parent layout
        // parameters.
        return ViewDataBinding.<ItemMallGoodsBD>inflateInternal(inflater, R.layout.item_mall_goods, null, false, component);
    }

    public static ItemMallGoodsBD bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemMallGoodsBD bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes that view is the root of an item_mall_goods layout.
        return (ItemMallGoodsBD)bind(component, view, R.layout.item_mall_goods);
    }
}
