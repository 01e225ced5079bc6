/*
 * Gives typed access to the views of the item_search_goods layout: brand and goods names, an image
 * container, two price texts, a collect count, a source type and a wait-back label. It also
 * carries one bindable SearchGoodsEntity.ListBean. A concrete subclass implements setInfo to store
 * the bean, and getInfo returns the stored bean. Instances come from inflate for a new view, or
 * from bind for a view that already uses the layout.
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
import com.pelvalin.model.pelvalin.v3.model.SearchGoodsEntity;

public abstract class ItemSearchGoodsBD extends ViewDataBinding {
    @NonNull
    public final TextView brandName;
    @NonNull
    public final TextView goodsName;
    /**
     * A FrameLayout rather than an ImageView, so it cannot be cast to ImageView; image loading has
     * to target the container or a child of it.
     */
    @NonNull
    public final FrameLayout img;
    @NonNull
    public final TextView price;
    @NonNull
    public final TextView priceDiscount;
    @NonNull
    public final TextView tvCollectCount;
    @NonNull
    public final TextView tvSourceType;
    @NonNull
    public final TextView tvWaitBack;

    /**
     * Null until setInfo runs, so getInfo may return null on a freshly inflated binding.
     */
    @Bindable
    protected SearchGoodsEntity.ListBean mInfo;

    /**
     * The view arguments follow the alphabetical field order. The subclass must pass them in
     * exactly this order, since most are TextViews and a swap would still compile.
     */
    protected ItemSearchGoodsBD(Object _bindingComponent, View _root, int _localFieldCount
            , TextView brandName
            , TextView goodsName
            , FrameLayout img
            , TextView price
            , TextView priceDiscount
            , TextView tvCollectCount
            , TextView tvSourceType
            , TextView tvWaitBack
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.brandName = brandName;
        this.goodsName = goodsName;
        this.img = img;
        this.price = price;
        this.priceDiscount = priceDiscount;
        this.tvCollectCount = tvCollectCount;
        this.tvSourceType = tvSourceType;
        this.tvWaitBack = tvWaitBack;
    }

    public abstract void setInfo(@Nullable SearchGoodsEntity.ListBean Info);

    @Nullable
    public SearchGoodsEntity.ListBean getInfo() {
        return mInfo;
    }

    @NonNull
    public static ItemSearchGoodsBD inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form with the default binding component; with attachToRoot
        // true the view is added to root at once.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSearchGoodsBD inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemSearchGoodsBD>inflateInternal(inflater, R.layout.item_search_goods, root, attachToRoot, component);
    }

    @NonNull
    public static ItemSearchGoodsBD inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSearchGoodsBD inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the root element's layout params are not applied until the view
        // is added somewhere.
        return ViewDataBinding.<ItemSearchGoodsBD>inflateInternal(inflater, R.layout.item_search_goods, null, false, component);
    }

    @NonNull
    public static ItemSearchGoodsBD bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSearchGoodsBD bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding for a view already inflated from item_search_goods and casts it to
        // this type.
        return (ItemSearchGoodsBD) bind(component, view, R.layout.item_search_goods);
    }
}
