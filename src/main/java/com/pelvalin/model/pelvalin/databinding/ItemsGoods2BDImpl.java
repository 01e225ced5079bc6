/*
 * Shows one merchandise row from a WearRenewedModel: the rectangular image, the merchandise name
 * and the first spec name go to three views. setModel or setVariable stores the model and sets bit
 * 0x1, and the deferred executeBindings copies the fields into the views. The prefix and count
 * views are held as fields, but this class never writes them.
 */
package com.pelvalin.model.pelvalin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calnodor.light.BR;
import com.pelvalin.model.pelvalin.R;

/**
 * Binding for items_goods2. A change of model rebinds the views it feeds.
 */
public class ItemsGoods2BDImpl extends ItemsGoods2BD {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Two views are found by id only: title_prefix in slot 4 and goods_number in slot 5.
        sViewsWithIds.put(R.id.title_prefix, 4);
        sViewsWithIds.put(R.id.goods_number, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemsGoods2BDImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root, three tagged views in slots 1 to 3 and the two id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemsGoods2BDImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order matches the parent constructor, not the slots: goods_number (5), img (1), tabs
        // (3), title (2), title_prefix (4).
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        // Only the three views written by executeBindings, plus the root, have tags to clear.
        this.img.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tabs.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Starting with 0x2 makes the first pass write nulls before any model arrives.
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
        // Any id but BR.model returns false; a value of another type fails the cast.
        if (BR.model == variableId) {
            setModel((com.pelvalin.model.pelvalin.v2.model.WearRenewedModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.pelvalin.model.pelvalin.v2.model.WearRenewedModel Model) {
        // Set before the flag is raised, so the pass that sees bit 0x1 reads this model.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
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
            dirtyFlags = mDirtyFlags;
            // Copying and zeroing in one locked block keeps later setModel calls from being
            // dropped.
            mDirtyFlags = 0;
        }
        com.pelvalin.model.pelvalin.v2.model.WearRenewedModel model = mModel;

        // Example: invalidateAll leaves 0x2, and 0x2 & 0x3 = 2, so the views are written; once
        // that pass clears the word, hasPendingBindings is false until the next setModel.
        if ((dirtyFlags & 0x3L) != 0) {
            java.lang.String modelMerchandiseRectImg = null;
            java.lang.String modelMerchandiseName = null;
            java.lang.String modelFirstSpecName = null;
            // With no model, all three strings stay null and are written as null.
            if (model != null) {
                // read model.merchandiseRectImg, model.merchandiseName, model.firstSpecName
                modelMerchandiseRectImg = model.getMerchandiseRectImg();
                modelMerchandiseName = model.getMerchandiseName();
                modelFirstSpecName = model.getFirstSpecName();
            }
            // The image is loaded with the fixed arguments 86 and 86.
            com.pelvalin.model.pelvalin.v2.utils.DataBindingUtils.loadImageUrl(this.img, modelMerchandiseRectImg, 86, 86);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, modelMerchandiseName);
            // The tabs view shows the first spec name.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tabs, modelFirstSpecName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
