/*
 * Declares the binding type for the dialog_goods_buy layout. It exposes no view fields, only two
 * bindable variables: an OrderCreateModule and a BuyClickCallback. A subclass implements both
 * setters, and the getters return whatever is held in the protected fields. Static inflate and
 * bind factories create instances and pass DataBindingUtil.getDefaultComponent() when no component
 * is given.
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
import com.pelvalin.model.pelvalin.v2.module.OrderCreateModule;
import com.pelvalin.model.pelvalin.v2.mvp.BuyClickCallback;

/**
 * Base class for Binding. To get an instance of a binding class,
 * use the static method {@code inflate(LayoutInflater)}.
 * 
 * This class provides variables to access the widgets in the UI.
 */
@SuppressWarnings("unused")
public abstract class DialogGoodsBuyBinding extends ViewDataBinding {
    /**
     * No views are passed, so the constructor only forwards the component, the root and the
     * observable field count.
     */
    protected DialogGoodsBuyBinding(Object bindingComponent, View root, int localFieldCount
        ) {
        super(bindingComponent, root, localFieldCount);
        }
    /**
     * Stays null until a module is set.
     */
    @Bindable
    protected OrderCreateModule mModule;
    /**
     * Stays null until a callback is set.
     */
    @Bindable
    protected BuyClickCallback mClickCallback;
    @Nullable
    public OrderCreateModule getModule() {
        return mModule;
    }
    public abstract void setModule(@Nullable OrderCreateModule module);
    @Nullable
    public BuyClickCallback getClickCallback() {
        return mClickCallback;
    }
    public abstract void setClickCallback(@Nullable BuyClickCallback clickCallback);
    @NonNull
    public static DialogGoodsBuyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component. root and attachToRoot are passed on to the
        // inflater.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_goods_buy, root, attachToRoot, component)
     */
    @NonNull
    @Deprecated
    public static DialogGoodsBuyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates dialog_goods_buy; with attachToRoot true the new view is added to root at once.
        return ViewDataBinding.<DialogGoodsBuyBinding>inflateInternal(inflater, R.layout.dialog_goods_buy, root, attachToRoot, component);
    }
    @NonNull
    public static DialogGoodsBuyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_goods_buy, null, false, component)
     */
    @NonNull
    @Deprecated
    public static DialogGoodsBuyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the root gets layout params only when
        // it is later added to a view.
        return ViewDataBinding.<DialogGoodsBuyBinding>inflateInternal(inflater, R.layout.dialog_goods_buy, null, false, component);
    }
    @NonNull
    public static DialogGoodsBuyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * @Deprecated Use DataBindingUtil.bind(root, component)
     */
    @Deprecated
    public static DialogGoodsBuyBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from dialog_goods_buy.
        return (DialogGoodsBuyBinding)bind(component, view, R.layout.dialog_goods_buy);
    }
}
