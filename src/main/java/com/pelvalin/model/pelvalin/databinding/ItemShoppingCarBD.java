/*
 * Declares the binding for the item_shoppingcar2 layout. Eight final fields hold views passed in
 * by a subclass constructor. Four bindable fields hold the cart item, the edit flag, the
 * lose-efficacy flag and the holder. Static inflate and bind helpers create a binding or attach
 * one to an existing view. Setters are abstract, so a subclass decides how each value triggers
 * rebinding, while the getters just return the stored fields.
 */
package com.pelvalin.model.pelvalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvalin.model.pelvalin.R;
import com.pelvalin.model.pelvalin.v2.module.ShappingCarModule;
import com.pelvalin.model.pelvalin.v2.presenter.ShappingCarPresenter;

public abstract class ItemShoppingCarBD extends ViewDataBinding {
    @NonNull
    public final CheckBox check;
    @NonNull
    public final ImageView goodsImg;
    @NonNull
    public final TextView goodsNumber;
    @NonNull
    public final View goodsNumberMinus;
    @NonNull
    public final View goodsNumberPlus;
    @NonNull
    public final TextView goodsNumberText;
    @NonNull
    public final TextView goodsTabs;
    @NonNull
    public final TextView goodsTitle;
    /**
     * Getters return these fields directly, so each stays null until a subclass setter stores a
     * value.
     */
    @Bindable
    protected ShappingCarModule.Item mModule;
    @Bindable
    protected Boolean mIsEdit;
    @Bindable
    protected Boolean mIsLoseEfficacy;
    @Bindable
    protected ShappingCarPresenter.Holder mHolper;

    /**
     * The subclass passes views it has already located in the inflated layout; _localFieldCount is
     * the number of observable fields it tracks.
     */
    protected ItemShoppingCarBD(Object _bindingComponent, View _root, int _localFieldCount,
            CheckBox check, ImageView goodsImg, TextView goodsNumber, View goodsNumberMinus,
            View goodsNumberPlus, TextView goodsNumberText, TextView goodsTabs,
            TextView goodsTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.check = check;
        this.goodsImg = goodsImg;
        this.goodsNumber = goodsNumber;
        this.goodsNumberMinus = goodsNumberMinus;
        this.goodsNumberPlus = goodsNumberPlus;
        this.goodsNumberText = goodsNumberText;
        this.goodsTabs = goodsTabs;
        this.goodsTitle = goodsTitle;
    }

    /**
     * These overloads pass DataBindingUtil's default component to the full versions.
     */
    public static ItemShoppingCarBD inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemShoppingCarBD inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemShoppingCarBD inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
        // The cast assumes inflating item_shoppingcar2 yields a binding of this type.
        return (ItemShoppingCarBD) inflateInternal(inflater, R.layout.item_shoppingcar2, root, attachToRoot, bindingComponent);
    }

    public static ItemShoppingCarBD bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemShoppingCarBD bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Attaches a binding to a view already inflated from item_shoppingcar2 instead of
        // inflating a new one.
        return (ItemShoppingCarBD) bind(bindingComponent, view, R.layout.item_shoppingcar2);
    }

    @Deprecated
    @Nullable
    public static ItemShoppingCarBD inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // Passes a null parent and false, so the row is inflated without being attached.
        return (ItemShoppingCarBD) inflateInternal(inflater, R.layout.item_shoppingcar2, null, false, bindingComponent);
    }

    /**
     * The getters only read the protected fields, so an implementation must store the value in
     * mModule for getModule to see it.
     */
    public abstract void setModule(@Nullable ShappingCarModule.Item module);

    public ShappingCarModule.Item getModule() {
        return mModule;
    }

    public abstract void setIsEdit(@Nullable Boolean isEdit);

    public Boolean getIsEdit() {
        return mIsEdit;
    }

    public abstract void setIsLoseEfficacy(@Nullable Boolean isLoseEfficacy);

    public Boolean getIsLoseEfficacy() {
        return mIsLoseEfficacy;
    }

    /**
     * Implementations must store the holder in mHolper for getHolper to return it.
     */
    public abstract void setHolper(@Nullable ShappingCarPresenter.Holder holper);

    public ShappingCarPresenter.Holder getHolper() {
        return mHolper;
    }
}
