/*
 * Abstract binding for the items_goods layout, with a checkbox, its background view and five goods
 * views. It also has four bindable values: the goods, whether the check is shown, whether it is
 * checked, and an InsetGoodsAdapter.InteractiveListener. The setters are abstract and left to a
 * generated subclass, while the getters return the stored fields, which stay null until set. The
 * static inflate and bind methods create or attach a binding for that layout, and the overloads
 * without a component use the default one.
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
import com.pelvalin.model.pelvalin.v2.model.OrderGoodsModel;
import com.pelvalin.model.pelvalin.v2.ui.adapter.InsetGoodsAdapter;

public abstract class ItemsGoodsBD extends ViewDataBinding {

    @NonNull
    public final CheckBox check;
    @NonNull
    public final View checkBg;
    @NonNull
    public final TextView goodsNumber;
    @NonNull
    public final ImageView img;
    @NonNull
    public final TextView tabs;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView titlePrefix;
    @Bindable
    protected OrderGoodsModel mGoods;
    /**
     * Boxed Boolean values: null until set, so callers of the getters must handle null as well as
     * true and false.
     */
    @Bindable
    protected Boolean mIsShowCheck;
    @Bindable
    protected Boolean mIsChecked;
    @Bindable
    protected InsetGoodsAdapter.InteractiveListener mListener;

    /**
     * Views arrive already located from the layout; the base class is told how many observable
     * fields the subclass registers.
     */
    protected ItemsGoodsBD(Object _bindingComponent, View _root, int _localFieldCount, CheckBox check, View checkBg, TextView goodsNumber, ImageView img, TextView tabs, TextView title, TextView titlePrefix) {
        super(_bindingComponent, _root, _localFieldCount);
        this.check = check;
        this.checkBg = checkBg;
        this.goodsNumber = goodsNumber;
        this.img = img;
        this.tabs = tabs;
        this.title = title;
        this.titlePrefix = titlePrefix;
    }

    /**
     * Each abstract setter has a getter below that reads the same protected field.
     */
    public abstract void setGoods(@Nullable OrderGoodsModel goods);

    public abstract void setIsShowCheck(@Nullable Boolean isShowCheck);

    public abstract void setIsChecked(@Nullable Boolean isChecked);

    public abstract void setListener(@Nullable InsetGoodsAdapter.InteractiveListener listener);

    @Nullable
    public OrderGoodsModel getGoods() {
        return mGoods;
    }

    @Nullable
    public Boolean getIsShowCheck() {
        return mIsShowCheck;
    }

    @Nullable
    public Boolean getIsChecked() {
        return mIsChecked;
    }

    @Nullable
    public InsetGoodsAdapter.InteractiveListener getListener() {
        return mListener;
    }

    @NonNull
    public static ItemsGoodsBD inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                       boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemsGoodsBD inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                       boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.items_goods through inflateInternal with the given parent and attach
        // flag.
        return ViewDataBinding.<ItemsGoodsBD>inflateInternal(inflater, R.layout.items_goods, root, attachToRoot, component);
    }

    @NonNull
    public static ItemsGoodsBD inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemsGoodsBD inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attachment; the caller adds the root view.
        return ViewDataBinding.<ItemsGoodsBD>inflateInternal(inflater, R.layout.items_goods, null, false, component);
    }

    public static ItemsGoodsBD bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemsGoodsBD bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from items_goods.
        return (ItemsGoodsBD) bind(component, view, R.layout.items_goods);
    }
}
