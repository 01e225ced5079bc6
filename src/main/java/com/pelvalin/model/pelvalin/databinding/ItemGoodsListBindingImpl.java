/*
 * Binds item_goods_list, where one String variable, brandName, drives the text of a TextView.
 * setBrandName stores the value, raises flag 0x1 and requests a rebind. invalidateAll raises 0x2
 * instead. executeBindings snapshots and clears the flags, then calls setText whenever either bit
 * was set, so the text stays in step with the last stored name.
 */
package com.pelvalin.model.pelvalin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calnodor.light.BR;
import com.pelvalin.model.pelvalin.R;

/**
 * Binding for item_goods_list. A change of brandName rebinds the views it feeds.
 */
public class ItemGoodsListBindingImpl extends ItemGoodsListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.line0, 2);
        // Ids start at slot 2 because slot 1, the brandName TextView, carries a binding expression
        // and is found by its tag rather than by id; slot 0 is the root, so 4 slots in all.
        sViewsWithIds.put(R.id.container, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemGoodsListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemGoodsListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (com.pelvalin.model.pelvalin.v2.ui.wiget.NoSlideListView) bindings[3]
            , (android.view.View) bindings[2]
            );
        // Views located by tag have their tags cleared after mapping; the same applies to the root
        // below.
        this.brandName.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Full-rebind bit. Plain assignment can drop a pending 0x1, but the 0x3 test in
                // executeBindings still sets the text from 0x2 alone.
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
        if (BR.brandName == variableId) {
            // Any value that is not a String throws ClassCastException here; any other id returns
            // false.
            setBrandName((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBrandName(@Nullable java.lang.String BrandName) {
        this.mBrandName = BrandName;
        synchronized(this) {
            // ORs so a pending full rebind is kept; for example, 0x2 becomes 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.brandName);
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
            // The flags are copied and cleared inside the lock. A setBrandName arriving after this
            // point raises 0x1 again and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mBrandName is read outside the lock, so a concurrent setter may already be visible here;
        // its own raised flag still triggers a further pass.
        java.lang.String brandName = mBrandName;

        // Masks both bits. After setBrandName the flags are 0x1, and 0x1 & 0x3 = 1 updates the
        // text; after invalidateAll they are 0x2, and 0x2 & 0x3 = 2 updates it too. A null name is
        // passed on to setText unchanged.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.brandName, brandName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): brandName
        flag 1 (0x2L): null
    flag mapping end*/
}
