/*
 * Declares the binding type for the layout_buynow layout. It holds fifteen view references, two of
 * which are child bindings for included item_buynow_tabs layouts, plus one bindable goods item of
 * type TzwItemListBeanX. A subclass supplies the views through the constructor and implements
 * setGoodsInfo. getGoodsInfo returns whatever is in mGoodsInfo. Static inflate and bind factories
 * create instances; the overloads without a component argument use
 * DataBindingUtil.getDefaultComponent().
 */
package com.pelvalin.model.pelvalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvalin.model.pelvalin.R;
import com.pelvalin.model.pelvalin.ui.home.bean.TzwItemListBeanX;

/**
 * Base class for Binding. To get an instance of a binding class,
 * use the static method {@code inflate(LayoutInflater)}.
 * 
 * This class provides variables to access the widgets in the UI.
 */
@SuppressWarnings("unused")
public abstract class DialogBuyBinding extends ViewDataBinding {
    /**
     * Views arrive in this fixed parameter order. colors and dimens are whole bindings rather than
     * views, so their widgets are reached through them.
     */
    protected DialogBuyBinding(Object bindingComponent, View root, int localFieldCount
          , android.widget.TextView amountTitle
          , com.pelvalin.model.pelvalin.view.AmountView amountView
          , android.widget.Button buyOk
          , android.widget.TextView buyPrice
          , com.pelvalin.model.pelvalin.databinding.ItemBuynowTabsBinding colors
          , com.pelvalin.model.pelvalin.databinding.ItemBuynowTabsBinding dimens
          , android.widget.TextView goodsName
          , android.widget.ImageView imgCommodity
          , android.widget.ImageView ivDismiss
          , android.widget.ImageView ivPrice
          , android.widget.TextView lackOfIntegral
          , android.widget.TextView myIntegralNum
          , android.widget.RelativeLayout rlPrice
          , android.widget.ScrollView scrollView
          , android.widget.TextView tvResidue
        ) {
        // localFieldCount tells the base class how many observable fields the subclass tracks.
        super(bindingComponent, root, localFieldCount);
            this.amountTitle = amountTitle;
            this.amountView = amountView;
            this.buyOk = buyOk;
            this.buyPrice = buyPrice;
            this.colors = colors;
            this.dimens = dimens;
            this.goodsName = goodsName;
            this.imgCommodity = imgCommodity;
            this.ivDismiss = ivDismiss;
            this.ivPrice = ivPrice;
            this.lackOfIntegral = lackOfIntegral;
            this.myIntegralNum = myIntegralNum;
            this.rlPrice = rlPrice;
            this.scrollView = scrollView;
            this.tvResidue = tvResidue;
        }
    public final android.widget.TextView amountTitle;
    public final com.pelvalin.model.pelvalin.view.AmountView amountView;
    public final android.widget.Button buyOk;
    public final android.widget.TextView buyPrice;
    /**
     * colors and dimens have the same binding type and differ only in which include they were
     * created from.
     */
    public final com.pelvalin.model.pelvalin.databinding.ItemBuynowTabsBinding colors;
    public final com.pelvalin.model.pelvalin.databinding.ItemBuynowTabsBinding dimens;
    public final android.widget.TextView goodsName;
    public final android.widget.ImageView imgCommodity;
    public final android.widget.ImageView ivDismiss;
    public final android.widget.ImageView ivPrice;
    public final android.widget.TextView lackOfIntegral;
    public final android.widget.TextView myIntegralNum;
    public final android.widget.RelativeLayout rlPrice;
    public final android.widget.ScrollView scrollView;
    public final android.widget.TextView tvResidue;
    @Bindable
    protected TzwItemListBeanX mGoodsInfo;
    @Nullable
    public TzwItemListBeanX getGoodsInfo() {
        return mGoodsInfo;
    }
    /**
     * The subclass stores the value, marks it dirty and requests a rebind.
     */
    public abstract void setGoodsInfo(@Nullable TzwItemListBeanX goodsInfo);
    @NonNull
    public static DialogBuyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.layout_buynow, root, attachToRoot, component)
     */
    @NonNull
    @Deprecated
    public static DialogBuyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates layout_buynow; with attachToRoot true the new view is added to root at once.
        return ViewDataBinding.<DialogBuyBinding>inflateInternal(inflater, R.layout.layout_buynow, root, attachToRoot, component);
    }
    @NonNull
    public static DialogBuyBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.layout_buynow, null, false, component)
     */
    @NonNull
    @Deprecated
    public static DialogBuyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the root gets layout params only when
        // it is later added to a view.
        return ViewDataBinding.<DialogBuyBinding>inflateInternal(inflater, R.layout.layout_buynow, null, false, component);
    }
    @NonNull
    public static DialogBuyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * @Deprecated Use DataBindingUtil.bind(root, component)
     */
    @Deprecated
    public static DialogBuyBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from layout_buynow.
        return (DialogBuyBinding)bind(component, view, R.layout.layout_buynow);
    }
}
