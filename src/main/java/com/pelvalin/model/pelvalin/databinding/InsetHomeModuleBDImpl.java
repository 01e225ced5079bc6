/*
 * Binds a layout that declares no variables or expressions. The public constructor walks the root
 * view into a nine-slot array, and the private constructor casts the slots into the base class's
 * view fields and calls invalidateAll to schedule a first pass. That pass, executeBindings, only
 * clears the dirty flag, so the binding holds view references and reports pending work until a
 * rebind runs.
 */
package com.pelvalin.model.pelvalin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelvalin.model.pelvalin.R;

public class InsetHomeModuleBDImpl extends InsetHomeModuleBD {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.rent_0, 1);
        sViewsWithIds.put(R.id.unused_rent_sale, 2);
        sViewsWithIds.put(R.id.wizard, 3);
        sViewsWithIds.put(R.id.recommend, 4);
        sViewsWithIds.put(R.id.other, 5);
        sViewsWithIds.put(R.id.bg_video, 6);
        sViewsWithIds.put(R.id.bg_video_bg, 7);
        sViewsWithIds.put(R.id.other_bg, 8);
    }

    public InsetHomeModuleBDImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private InsetHomeModuleBDImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the base class there are no observable fields, so nothing is ever registered
        // for change callbacks.
        super(bindingComponent, root, 0
            , (com.pelvalin.model.pelvalin.v2.ui.wiget.FCVidoeView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (com.pelvalin.model.pelvalin.v2.ui.wiget.FCVidoeView) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tag on the base class's root field before setRootTag tags the root view with
        // this binding.
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because there are no variables or observed fields to track
                // separately.
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no local fields, so no change can need a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so clearing the flag is the whole pass, and hasPendingBindings
            // returns false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
