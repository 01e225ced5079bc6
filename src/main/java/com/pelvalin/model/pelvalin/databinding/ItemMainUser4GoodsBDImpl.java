/*
 * Shows one goods entry by reading name, brand, picture and price from a Goods2Model into four
 * views. setInfo or setVariable only stores the model, raises a dirty bit and asks for a rebind.
 * executeBindings runs later, takes and clears the bits under the same lock the setters use, and
 * writes every view when any bit in 0x3 is set. A change that lands during a pass sets fresh bits,
 * so it gets a pass of its own instead of being lost.
 */
package com.pelvalin.model.pelvalin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calnodor.light.BR;

/**
 * Binding for item_main_user4_recommend. A change of info rebinds the views it feeds.
 */
public class ItemMainUser4GoodsBDImpl extends ItemMainUser4GoodsBD {

    /**
     * No included layouts, so mapBindings creates no nested bindings for this root.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null because every view this class keeps carries a binding tag; none has to be found by id
     * alone.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemMainUser4GoodsBDImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree from root into a five-slot array: slot 0 is the root layout
        // and slots 1 to 4 are the tagged image and text views cast below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemMainUser4GoodsBDImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        // Clearing each binding tag once its view is captured means it is not mapped again as an
        // unbound view.
        this.brandName.setTag(null);
        this.goodsName.setTag(null);
        this.img.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.price.setTag(null);
        setRootTag(root);
        // Leaves flag 0x2 set, so the first pass fills the views even if no model is ever given.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, which replaces the all-ones start value with 0x2
                // alone; executeBindings only tests the mask 0x3, so that bit is enough.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.info is accepted; any other id returns false so the caller knows the value was
        // not taken. A value of the wrong type fails the cast with ClassCastException.
        if (BR.info == variableId) {
            setInfo((com.pelvalin.model.pelvalin.v2.model.Goods2Model) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInfo(@Nullable com.pelvalin.model.pelvalin.v2.model.Goods2Model Info) {
        // Stored outside the lock; only the flag word is guarded.
        this.mInfo = Info;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.info);
        // Schedules a pass instead of running one, so several setter calls in a row share a single
        // executeBindings.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and reset happen in one locked step, so bits set by a setter after this point
            // are left for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pelvalin.model.pelvalin.v2.model.Goods2Model info = mInfo;

        // Example: after a pass the flags are 0; setInfo makes them 0x1, and 0x1 & 0x3 is nonzero,
        // so all four views are written again.
        if ((dirtyFlags & 0x3L) != 0) {
            java.lang.String infoGooBrandName = null;
            java.lang.String infoSerGoodsName = null;
            java.lang.String infoSquareImg = null;
            java.lang.String infoSerBusinessType = null;
            float infoSerGoodsPrice = 0f;
            // With a null model the locals keep null and 0f, so the texts and picture get null and
            // the price gets 0.
            if (info != null) {
                // read info.gooBrandName, info.serGoodsName, info.squareImg, info.serBusinessType, info.serGoodsPrice
                infoGooBrandName = info.getGooBrandName();
                infoSerGoodsName = info.getSerGoodsName();
                infoSquareImg = info.getSquareImg();
                infoSerBusinessType = info.getSerBusinessType();
                // safeUnbox turns a null price into 0f instead of throwing.
                infoSerGoodsPrice = androidx.databinding.ViewDataBinding.safeUnbox(info.getSerGoodsPrice());
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.brandName, infoGooBrandName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.goodsName, infoSerGoodsName);
            // The picture is loaded with the fixed arguments 200 and 228.
            com.pelvalin.model.pelvalin.v2.utils.DataBindingUtils.loadImageUrl(this.img, infoSquareImg, 200, 228);
            com.pelvalin.model.pelvalin.v2.utils.DataBindingUtils.showGoodsPrice(this.price, infoSerGoodsPrice, infoSerBusinessType, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): info
        flag 1 (0x2L): null
    flag mapping end*/
}
