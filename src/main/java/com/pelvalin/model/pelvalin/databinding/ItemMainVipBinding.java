/*
 * Declares the binding for layout item_main_vip: an image view, a title text view and one bindable
 * IndZoneItemListBean called item. A subclass implements setItem and fills the views. Every
 * inflate or bind overload ends in ViewDataBinding with the item_main_vip layout id, and the
 * overloads that take no component use DataBindingUtil.getDefaultComponent.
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
import com.pelvalin.model.pelvalin.ui.home.bean.NewHomeInfo;

public abstract class ItemMainVipBinding extends ViewDataBinding {

    @NonNull
    public final ImageView img;

    @NonNull
    public final TextView title;

    /**
     * Holds the item from the last setItem call; it is null before one, and getItem returns it
     * unchanged.
     */
    @Bindable
    protected NewHomeInfo.ListBean.IndZoneItemListBean mItem;

    /**
     * Views come from the subclass in this order; _localFieldCount tells the base class how many
     * observable fields to track.
     */
    protected ItemMainVipBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView img,
                TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.img = img;
        this.title = title;
    }

    /**
     * Implementations store Item and request a rebind; a null item is accepted.
     */
    public abstract void setItem(@Nullable NewHomeInfo.ListBean.IndZoneItemListBean Item);

    @Nullable
    public NewHomeInfo.ListBean.IndZoneItemListBean getItem() {
        return mItem;
    }

    @NonNull
    public static ItemMainVipBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; root and attachToRoot behave as in LayoutInflater.inflate.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemMainVipBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemMainVipBinding>inflateInternal(inflater, R.layout.item_main_vip, root, attachToRoot, component);
    }

    @NonNull
    public static ItemMainVipBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemMainVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the root view has no parent layout parameters.
        return ViewDataBinding.<ItemMainVipBinding>inflateInternal(inflater, R.layout.item_main_vip, null, false, component);
    }

    public static ItemMainVipBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemMainVipBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes that view is the root of an item_main_vip layout.
        return (ItemMainVipBinding)bind(component, view, R.layout.item_main_vip);
    }
}
