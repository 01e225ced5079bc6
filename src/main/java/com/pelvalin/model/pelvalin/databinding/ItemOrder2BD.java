/*
 * Exposes the views of the item_order2 layout: two text buttons, a checkbox, a NoSlideListView for
 * the order's goods and three order text fields. It carries six bindable values: the Order2Model
 * item, two nullable Boolean flags, the two button labels and an Order2Pager.InteractiveListener.
 * Callers set the values through the abstract setters, which a concrete subclass implements; the
 * matching getters only read back the stored field. Instances come from the inflate overloads for
 * a fresh layout, or from bind for a view that already holds it.
 */
package com.pelvalin.model.pelvalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvalin.model.pelvalin.R;
import com.pelvalin.model.pelvalin.v2.model.Order2Model;
import com.pelvalin.model.pelvalin.v2.ui.pager.Order2Pager;
import com.pelvalin.model.pelvalin.v2.ui.wiget.NoSlideListView;

public abstract class ItemOrder2BD extends ViewDataBinding {
    @NonNull
    public final TextView btLeft;
    @NonNull
    public final TextView btRight;
    @NonNull
    public final CheckBox orderCheck;
    @NonNull
    public final NoSlideListView orderGoods;
    @NonNull
    public final TextView orderId;
    @NonNull
    public final TextView orderOther;
    @NonNull
    public final TextView orderStatus;

    /**
     * Every bindable field stays null until its setter runs, so any getter can return null on a
     * freshly inflated binding.
     */
    @Bindable
    protected Order2Model mItem;
    /**
     * Boxed Boolean, so null is a third state beside true and false; readers must handle it before
     * unboxing.
     */
    @Bindable
    protected Boolean mIsShowCheck;
    @Bindable
    protected Boolean mIsChecked;
    @Bindable
    protected String mLeftText;
    @Bindable
    protected String mRightText;
    @Bindable
    protected Order2Pager.InteractiveListener mListener;

    /**
     * Arguments must arrive in this exact order; most are TextViews, so swapping two would still
     * compile but bind the wrong views.
     */
    protected ItemOrder2BD(Object _bindingComponent, View _root, int _localFieldCount
            , TextView btLeft
            , TextView btRight
            , CheckBox orderCheck
            , NoSlideListView orderGoods
            , TextView orderId
            , TextView orderOther
            , TextView orderStatus
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btLeft = btLeft;
        this.btRight = btRight;
        this.orderCheck = orderCheck;
        this.orderGoods = orderGoods;
        this.orderId = orderId;
        this.orderOther = orderOther;
        this.orderStatus = orderStatus;
    }

    /**
     * Abstract: the concrete subclass stores the value and decides when the views are refreshed
     * from it.
     */
    public abstract void setItem(@Nullable Order2Model Item);

    @Nullable
    public Order2Model getItem() {
        return mItem;
    }

    public abstract void setIsShowCheck(@Nullable Boolean IsShowCheck);

    @Nullable
    public Boolean getIsShowCheck() {
        return mIsShowCheck;
    }

    public abstract void setIsChecked(@Nullable Boolean IsChecked);

    @Nullable
    public Boolean getIsChecked() {
        return mIsChecked;
    }

    public abstract void setLeftText(@Nullable String LeftText);

    @Nullable
    public String getLeftText() {
        return mLeftText;
    }

    public abstract void setRightText(@Nullable String RightText);

    @Nullable
    public String getRightText() {
        return mRightText;
    }

    public abstract void setListener(@Nullable Order2Pager.InteractiveListener Listener);

    @Nullable
    public Order2Pager.InteractiveListener getListener() {
        return mListener;
    }

    @NonNull
    public static ItemOrder2BD inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates item_order2 with the default binding component; pass attachToRoot false when a
        // list adapter adds the view itself.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemOrder2BD inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemOrder2BD>inflateInternal(inflater, R.layout.item_order2, root, attachToRoot, component);
    }

    @NonNull
    public static ItemOrder2BD inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemOrder2BD inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the root element's layout params are not resolved against
        // any container.
        return ViewDataBinding.<ItemOrder2BD>inflateInternal(inflater, R.layout.item_order2, null, false, component);
    }

    @NonNull
    public static ItemOrder2BD bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemOrder2BD bind(@NonNull View view, @Nullable Object component) {
        // Returns the binding for a view already inflated from item_order2; the cast assumes that
        // layout.
        return (ItemOrder2BD) bind(component, view, R.layout.item_order2);
    }
}
