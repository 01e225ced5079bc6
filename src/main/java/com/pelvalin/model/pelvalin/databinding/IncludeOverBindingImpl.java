/*
 * Wraps the LinearLayout root of include_over and passes an ImageView, a plain View, a
 * RelativeLayout and two TextViews, found by id, to IncludeOverBinding. setOverInfo keeps an
 * OverInfo, sets bit 0x1 under the object's lock, notifies listeners and requests a rebind, and
 * invalidateAll sets bit 0x2. executeBindings clears the bits and updates no view.
 */
package com.pelvalin.model.pelvalin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calnodor.light.BR;
import com.pelvalin.model.pelvalin.R;

/**
 * Binding for include_over. overInfo is only stored; no view shows it.
 */
public class IncludeOverBindingImpl extends IncludeOverBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers for mapBindings, starting at 1 because the root owns slot 0.
        sViewsWithIds.put(R.id.rl_over_info, 1);
        sViewsWithIds.put(R.id.txt_over, 2);
        sViewsWithIds.put(R.id.tv_overdue_price, 3);
        sViewsWithIds.put(R.id.iv_right_arrows, 4);
        sViewsWithIds.put(R.id.line, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public IncludeOverBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root plus the five ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private IncludeOverBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass constructor's order: iv_right_arrows (slot 4) and line
        // (slot 5) come first. The 0 means no observable fields are watched.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.view.View) bindings[5]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Full-rebind bit, kept apart from the overInfo bit 0x1; the assignment drops any
                // bits that are still set.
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
        // Only BR.overInfo is accepted, and any other id returns false. A value that is not an
        // OverInfo makes the cast throw.
        if (BR.overInfo == variableId) {
            setOverInfo((com.pelvalin.model.pelvalin.v2.model.OverInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOverInfo(@Nullable com.pelvalin.model.pelvalin.v2.model.OverInfo OverInfo) {
        this.mOverInfo = OverInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.overInfo);
        // requestRebind only schedules the pass, so several setOverInfo calls in a row are folded
        // into one executeBindings.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Every bit is zeroed without reading mOverInfo; hasPendingBindings then returns
            // false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): overInfo
        flag 1 (0x2L): null
    flag mapping end*/
}
