/*
 * Shows one of two actions in a coupon dialog, chosen by the isSucceed value. mapBindings fills
 * seven slots: the root, the two tagged views get and toCoupon, and four views from the id table.
 * setIsSucceed stores the value, sets bit 0x1 and schedules a pass, while invalidateAll sets 0x2.
 * executeBindings then takes and clears the bits under the object's lock and sets both views'
 * visibility.
 */
package com.pelvalin.model.pelvalin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calnodor.light.BR;
import com.pelvalin.model.pelvalin.R;

/**
 * Binding for dialog_coupon_get2. A change of isSucceed rebinds the views it feeds.
 */
public class DiaCouponGet2BDImpl extends DiaCouponGet2BD {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 and 2 are absent because those views carry binding tags instead of ids, and the
        // constructor clears those tags once the views are found.
        sViewsWithIds.put(R.id.bg, 3);
        sViewsWithIds.put(R.id.tv_dialog_title, 4);
        sViewsWithIds.put(R.id.tv_dialog_desc, 5);
        sViewsWithIds.put(R.id.cancel, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DiaCouponGet2BDImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DiaCouponGet2BDImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[3]
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.get.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.toCoupon.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This bit is kept apart from setIsSucceed's 0x1, so a full pass runs even while
                // mIsSucceed is still null.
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
        // A value that is not a Boolean fails the cast with ClassCastException, and an unknown id
        // returns false without changing anything.
        if (BR.isSucceed == variableId) {
            setIsSucceed((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsSucceed(@Nullable java.lang.Boolean IsSucceed) {
        // The field is written before the bit is set, so the pass that the bit triggers reads the
        // new value.
        this.mIsSucceed = IsSucceed;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isSucceed);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Bits are copied and cleared in one locked step, so a setter running during the pass sets
        // a fresh bit and gets another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isSucceed = mIsSucceed;

        if ((dirtyFlags & 0x3L) != 0) {
            // Null counts as false. Example: setIsSucceed(true) gives 0x1, and 0x1 & 0x3 is
            // nonzero, so get becomes GONE and toCoupon VISIBLE. With null, get stays VISIBLE.
            boolean succeed = androidx.databinding.ViewDataBinding.safeUnbox(isSucceed);
            // get shows until the coupon is taken, toCoupon after
            this.get.setVisibility(succeed ? android.view.View.GONE : android.view.View.VISIBLE);
            this.toCoupon.setVisibility(succeed ? android.view.View.VISIBLE : android.view.View.GONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isSucceed
        flag 1 (0x2L): null
    flag mapping end*/
}
