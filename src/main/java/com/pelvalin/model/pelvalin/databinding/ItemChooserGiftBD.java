/*
 * Gives typed access to the check box, image and two text views of the item_chooser_gift layout,
 * and holds two bindable variables: an OrderFill2Presenter.ChooserHolder and a WearRenewedModel.
 * Each factory goes through the data-binding library with that layout id and casts the result to
 * this type. A generated subclass implements the two setters, and the getters read back whatever
 * those setters stored.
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
import com.pelvalin.model.pelvalin.v2.model.WearRenewedModel;
import com.pelvalin.model.pelvalin.v2.presenter.OrderFill2Presenter;

public abstract class ItemChooserGiftBD extends ViewDataBinding {
    @NonNull
    public final CheckBox check;
    @NonNull
    public final ImageView goodsImg;
    @NonNull
    public final TextView goodsTabs;
    @NonNull
    public final TextView goodsTitle;
    /**
     * Both variables are null until their own setter runs; each is set independently, so either
     * may be present without the other.
     */
    @Bindable
    protected OrderFill2Presenter.ChooserHolder mHolper;
    @Bindable
    protected WearRenewedModel mModel;

    /**
     * Called by a generated subclass with views found in the layout; the four view fields are
     * final and assigned only here.
     */
    protected ItemChooserGiftBD(Object _bindingComponent, View _root, int _localFieldCount,
                                CheckBox check, ImageView goodsImg, TextView goodsTabs,
                                TextView goodsTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.check = check;
        this.goodsImg = goodsImg;
        this.goodsTabs = goodsTabs;
        this.goodsTitle = goodsTitle;
    }

    /**
     * Implemented by a subclass, which stores the value in mHolper for getHolper to return.
     */
    public abstract void setHolper(@Nullable OrderFill2Presenter.ChooserHolder holper);

    @Nullable
    public OrderFill2Presenter.ChooserHolder getHolper() {
        return mHolper;
    }

    /**
     * Implemented by a subclass, which stores the value in mModel for getModel to return.
     */
    public abstract void setModel(@Nullable WearRenewedModel model);

    @Nullable
    public WearRenewedModel getModel() {
        return mModel;
    }

    @NonNull
    public static ItemChooserGiftBD inflate(@NonNull LayoutInflater inflater,
                                            @Nullable ViewGroup root,
                                            boolean attachToRoot) {
        // Uses the default binding component; when attachToRoot is false, root only supplies
        // layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemChooserGiftBD inflate(@NonNull LayoutInflater inflater,
                                            @Nullable ViewGroup root,
                                            boolean attachToRoot,
                                            @Nullable Object component) {
        // The cast holds because the library builds the generated subclass registered for
        // item_chooser_gift.
        return (ItemChooserGiftBD) ViewDataBinding.inflateInternal(inflater, R.layout.item_chooser_gift, root, attachToRoot, component);
    }

    @NonNull
    public static ItemChooserGiftBD inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemChooserGiftBD inflate(@NonNull LayoutInflater inflater,
                                            @Nullable Object component) {
        // Inflates without a parent, so the caller must attach the returned root.
        return (ItemChooserGiftBD) ViewDataBinding.inflateInternal(inflater, R.layout.item_chooser_gift, null, false, component);
    }

    /**
     * Wraps a view already inflated from item_chooser_gift instead of inflating a new one.
     */
    public static ItemChooserGiftBD bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemChooserGiftBD bind(@NonNull View view, @Nullable Object component) {
        return (ItemChooserGiftBD) bind(component, view, R.layout.item_chooser_gift);
    }
}
