/*
 * Drives the key and value TextViews from arrays, and the visibility of an ImageView from
 * isChicked, recomputing only what a dirty bit marks. Setters set bit 0x1 for arrays or 0x2 for
 * isChicked, notify listeners and request a rebind. invalidateAll sets 0x4, which both masks in
 * executeBindings include. executeBindings snapshots and clears the bits under the lock, derives
 * the strings and the visibility, then writes each view only when its mask is set.
 */
package com.pelvalin.model.pelvalin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemKeyValueBindingImpl extends ItemKeyValueBinding {
    
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * The ImageView has no field in the parent class, so this subclass holds it itself; it sits at
     * index 2 of the mapped bindings.
     */
    @NonNull
    private final android.widget.ImageView mboundView2;

        public ItemKeyValueBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
            // Maps three slots: key at 0, value at 1 and the ImageView at 2.
            this(bindingComponent, roots, mapBindings(bindingComponent, roots, 3, sIncludes, sViewsWithIds));
        }
        private ItemKeyValueBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
            super(bindingComponent, roots[0]
                , 0
                , (android.widget.TextView) bindings[0]
                , (android.widget.TextView) bindings[1]
            );
            this.key.setTag(null);
            this.mboundView2 = (android.widget.ImageView) bindings[2];
            // Clears the mapping tag of the ImageView, as is done for key and value.
            this.mboundView2.setTag(null);
            this.value.setTag(null);
            setRootTag(roots);
            // Sets the flags to 0x4, replacing the initial all-ones value, so the first pass
            // writes the text and visibility of every view.
            invalidateAll();
        }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 3 goes to setArrays and id 24 to setIsChicked; any other id leaves the binding
        // untouched and returns false.
        if (3 == variableId) {
            setArrays((String[]) variable);
        }
        else if (24 == variableId) {
            setIsChicked((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setArrays(@Nullable String[] Arrays) {
        this.mArrays = Arrays;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public void setIsChicked(@Nullable Boolean IsChicked) {
        this.mIsChicked = IsChicked;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(24);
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
            mDirtyFlags = 0;
        }
        java.lang.String[] arrays = mArrays;
        java.lang.Boolean isChicked = mIsChicked;
        java.lang.String stringAtValueInArraysIdx = null;
        java.lang.String stringAtKeyInArraysIdx = null;
        int isChickedViewVISIBLEViewGONE = 0;

        // Mask 0x5 covers a change to arrays or a full refresh; mask 0x6 covers a change to
        // isChicked or a full refresh.
        long dirtyFlagsOr = dirtyFlags & 0x5L;
        long dirtyFlagsOr6 = dirtyFlags & 0x6L;
        if (dirtyFlagsOr6 != 0) {
            // safeUnbox turns null into false, so a null isChicked hides the image just as false
            // does.
            boolean isChickedSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(isChicked);
            if((dirtyFlagsOr6 & 0x6L) != 0) {
                if(isChickedSafeUnbox) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


            // read androidx.databinding.ViewDataBinding.safeUnbox(isChicked) ? View.VISIBLE : View.GONE
            isChickedViewVISIBLEViewGONE = (androidx.databinding.ViewDataBinding.safeUnbox(isChicked)) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }
        if (dirtyFlagsOr != 0) {

            // A null array leaves both strings null; an array shorter than two yields null for the
            // missing entry through getFromArray.
            if (arrays != null) {
                // read arrays[1]
                stringAtValueInArraysIdx = getFromArray(arrays, 1);
                // read arrays[0]
                stringAtKeyInArraysIdx = getFromArray(arrays, 0);
            }
        }
        // Visibility is written only when isChicked changed or all views are refreshed; changing
        // arrays alone leaves it as it was.
        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView2.setVisibility(isChickedViewVISIBLEViewGONE);
        }
        if (dirtyFlagsOr != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.key, stringAtKeyInArraysIdx);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.value, stringAtValueInArraysIdx);
        }
    }


    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): arrays
        flag 1 (0x2L): isChicked
        flag 2 (0x4L): null
        flag 3 (0x8L): isChicked ? View.VISIBLE : View.GONE
        flag 4 (0x10L): isChicked ? View.VISIBLE : View.GONE
    flag mapping end*/
}
