/*
 * Gives typed access to the eight views of the item_actives_list layout and holds one bindable
 * DrawListBean item. Each factory goes through the data-binding library with that layout id and
 * casts the result to this type. The generated subclass's setItemData stores the item and
 * schedules a rebind that fills the goods name and the opening-time text.
 */
package com.pelvalin.model.pelvalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvalin.model.pelvalin.R;
import com.pelvalin.model.pelvalin.work.cash.bean.LuckDrawEntity;

public abstract class ItemActiveListDB extends ViewDataBinding {
    @NonNull
    public final ImageView imgLogo;
    @NonNull
    public final RelativeLayout rlImg;
    @NonNull
    public final TextView tvCountdownView;
    @NonNull
    public final TextView tvDrawMoney;
    @NonNull
    public final TextView tvGoodsName;
    @NonNull
    public final TextView tvMoney;
    @NonNull
    public final TextView tvOpenDrawTime;
    @NonNull
    public final TextView txtOpenDrawTime;
    /**
     * Written only by setItemData and null until then; getItemData returns it unchanged.
     */
    @Bindable
    protected LuckDrawEntity.ResultBean.DrawListBean mItemData;

    /**
     * Called by the generated subclass with views taken from its mapBindings array; the parameter
     * order must match the order in which the subclass casts them.
     */
    protected ItemActiveListDB(Object _bindingComponent, View _root, int _localFieldCount,
                               ImageView imgLogo, RelativeLayout rlImg, TextView tvCountdownView, TextView tvDrawMoney,
                               TextView tvGoodsName, TextView tvMoney, TextView tvOpenDrawTime,
                               TextView txtOpenDrawTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgLogo = imgLogo;
        this.rlImg = rlImg;
        this.tvCountdownView = tvCountdownView;
        this.tvDrawMoney = tvDrawMoney;
        this.tvGoodsName = tvGoodsName;
        this.tvMoney = tvMoney;
        this.tvOpenDrawTime = tvOpenDrawTime;
        this.txtOpenDrawTime = txtOpenDrawTime;
    }

    /**
     * Implemented by the subclass, which stores the item, marks it dirty and requests a rebind.
     */
    public abstract void setItemData(@Nullable LuckDrawEntity.ResultBean.DrawListBean itemData);

    @Nullable
    public LuckDrawEntity.ResultBean.DrawListBean getItemData() {
        return mItemData;
    }

    @NonNull
    public static ItemActiveListDB inflate(@NonNull LayoutInflater inflater,
                                           @Nullable ViewGroup root,
                                           boolean attachToRoot) {
        // Uses the default binding component; when attachToRoot is false, root only supplies
        // layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemActiveListDB inflate(@NonNull LayoutInflater inflater,
                                           @Nullable ViewGroup root,
                                           boolean attachToRoot,
                                           @Nullable Object component) {
        // The cast holds because the library builds the generated subclass registered for
        // item_actives_list.
        return (ItemActiveListDB) ViewDataBinding.inflateInternal(inflater, R.layout.item_actives_list, root, attachToRoot, component);
    }

    @NonNull
    public static ItemActiveListDB inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemActiveListDB inflate(@NonNull LayoutInflater inflater,
                                           @Nullable Object component) {
        // Inflates without a parent, so the root has no parent layout parameters and the caller
        // must attach it.
        return (ItemActiveListDB) ViewDataBinding.inflateInternal(inflater, R.layout.item_actives_list, null, false, component);
    }

    /**
     * Wraps a view already inflated from item_actives_list instead of inflating a new one.
     */
    public static ItemActiveListDB bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemActiveListDB bind(@NonNull View view, @Nullable Object component) {
        return (ItemActiveListDB) bind(component, view, R.layout.item_actives_list);
    }
}
