/*
 * Declares the binding for layout item_mall3: brandName, img and price views plus one bindable
 * Goods2Model called info, which a subclass sets through setInfo. All the static inflate and bind
 * overloads end at ViewDataBinding with the item_mall3 layout id, and the component defaults to
 * DataBindingUtil.getDefaultComponent when it is not passed.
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

public abstract class ItemMall3BD extends ViewDataBinding {

    @NonNull
    public final TextView brandName;

    @NonNull
    public final ImageView img;

    @NonNull
    public final TextView price;

    /**
     * Set by the subclass's setInfo and read back by getInfo; it is null until the first call.
     */
    @Bindable
    protected Goods2Model mInfo;

    /**
     * The subclass passes these three views in this order; other tagged views in the layout stay
     * private to it.
     */
    protected ItemMall3BD(Object _bindingComponent, View _root, int _localFieldCount, TextView brandName,
                ImageView img, TextView price) {
        super(_bindingComponent, _root, _localFieldCount);
        this.brandName = brandName;
        this.img = img;
        this.price = price;
    }

    /**
     * Implementations keep Info and schedule a pass that rewrites the views; null is allowed.
     */
    public abstract void setInfo(@Nullable Goods2Model Info);

    @Nullable
    public Goods2Model getInfo() {
        return mInfo;
    }

    @NonNull
    public static ItemMall3BD inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemMall3BD inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root and attachToRoot follow LayoutInflater.inflate: attach when true, otherwise use
        // root only for layout parameters.
        return ViewDataBinding.<ItemMall3BD>inflateInternal(inflater, R.layout.item_mall3, root, attachToRoot, component);
    }

    @NonNull
    public static ItemMall3BD inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemMall3BD inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the view is created detached and without parent layout
        // parameters.
        return ViewDataBinding.<ItemMall3BD>inflateInternal(inflater, R.layout.item_mall3, null, false, component);
    }

    public static ItemMall3BD bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemMall3BD bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes that view is the root of an item_mall3 layout.
        return (ItemMall3BD)bind(component, view, R.layout.item_mall3);
    }
}
