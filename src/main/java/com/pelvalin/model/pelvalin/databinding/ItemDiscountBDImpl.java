/*
 * Binds the discount coupon layout by copying the head text and the detail text into two text
 * views. The model is stored but feeds no view. Each setter ORs a bit into mDirtyFlags and
 * requests a rebind. executeBindings then takes and clears the bits and updates only the text
 * views whose bits are set, with 0x8 standing for all.
 */
package com.pelvalin.model.pelvalin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelvalin.model.pelvalin.R;

public class ItemDiscountBDImpl extends ItemDiscountBD  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // bg_head and bg_other have ids but no bindings, so they land in slots 3 and 4 of the
        // mapBindings array. Slots 0 to 2 are the root and the two tagged text views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bg_head, 3);
        sViewsWithIds.put(R.id.bg_other, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    private long mDirtyFlags = -1L;

    public ItemDiscountBDImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemDiscountBDImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable local fields, which is why onFieldChange has nothing to handle and
        // returns false.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Sets the all bit so the first pass writes both texts, even when they are still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        if (44 == variableId) {
            setModel((com.pelvalin.model.pelvalin.v2.model.DiscountCouponModel) variable);
        }
        else if (16 == variableId) {
            setHeadText((java.lang.CharSequence) variable);
        }
        else if (11 == variableId) {
            setDetailsText((java.lang.CharSequence) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model without a dirty bit or a notification, since executeBindings reads no view
     * from it.
     */
    public void setModel(@Nullable com.pelvalin.model.pelvalin.v2.model.DiscountCouponModel Model) {
        this.mModel = Model;
    }
    public void setHeadText(@Nullable java.lang.CharSequence HeadText) {
        this.mHeadText = HeadText;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    public void setDetailsText(@Nullable java.lang.CharSequence DetailsText) {
        this.mDetailsText = DetailsText;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Zeroing under the lock keeps any setter that runs during this pass for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.CharSequence headText = mHeadText;
        java.lang.CharSequence detailsText = mDetailsText;
        // 0xa is head text 0x2 plus all 0x8, and 0xc is detail text 0x4 plus 0x8. Example: after
        // setHeadText alone, dirtyFlags is 0x2, so only mboundView1 is written.
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, headText);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, detailsText);
        }
    }
}
