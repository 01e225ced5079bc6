/*
 * Declares the binding for layout item_main_user4_recommend: four view fields (brandName,
 * goodsName, img, price) and one bindable Goods2Model called info. A subclass supplies setInfo and
 * the code that copies info into the views. Every static factory resolves to
 * ViewDataBinding.inflateInternal or bind with this same layout id, and the overloads without a
 * component pass DataBindingUtil.getDefaultComponent.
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
import com.pelvalin.model.pelvalin.v2.model.Goods2Model;

public abstract class ItemMainUser4GoodsBD extends ViewDataBinding {

    @NonNull
    public final TextView brandName;

    @NonNull
    public final TextView goodsName;

    @NonNull
    public final ImageView img;

    @NonNull
    public final TextView price;

    /**
     * Holds the model last given to setInfo; it is null until then, and getInfo returns it as is.
     */
    @Bindable
    protected Goods2Model mInfo;

    /**
     * The subclass passes the views it found in the layout, in this order; _localFieldCount is the
     * number of observable fields the base class tracks.
     */
    protected ItemMainUser4GoodsBD(Object _bindingComponent, View _root, int _localFieldCount, TextView brandName,
                TextView goodsName, ImageView img, TextView price) {
        super(_bindingComponent, _root, _localFieldCount);
        this.brandName = brandName;
        this.goodsName = goodsName;
        this.img = img;
        this.price = price;
    }

    /**
     * Implementations store Info and schedule the views to be refreshed from it; null is allowed.
     */
    public abstract void setInfo(@Nullable Goods2Model Info);

    @Nullable
    public Goods2Model getInfo() {
        return mInfo;
    }

    @NonNull
    public static ItemMainUser4GoodsBD inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemMainUser4GoodsBD inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemMainUser4GoodsBD>inflateInternal(inflater, R.layout.item_main_user4_recommend, root, attachToRoot, component);
    }

    @NonNull
    public static ItemMainUser4GoodsBD inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemMainUser4GoodsBD inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemMainUser4GoodsBD>inflateInternal(inflater, R.layout.item_main_user4_recommend, null, false, component);
    }

    public static ItemMainUser4GoodsBD bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemMainUser4GoodsBD bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes that view is the root of an item_main_user4_recommend layout.
        return (ItemMainUser4GoodsBD)bind(component, view, R.layout.item_main_user4_recommend);
    }
}
