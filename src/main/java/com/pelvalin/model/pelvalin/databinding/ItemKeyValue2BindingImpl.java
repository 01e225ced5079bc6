/*
 * Keeps the two TextViews of item_key_value_2 in step with arrays and valueColor through a bit
 * mask of pending changes. Each setter records its bit under the object's lock and asks for a
 * rebind. executeBindings later takes and clears the mask and touches only the views whose inputs
 * changed. Bit 0x1 is valueColor, 0x2 is arrays and 0x4 is a full refresh, which invalidateAll
 * sets from the constructor so the first pass fills every view.
 */
package com.pelvalin.model.pelvalin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemKeyValue2BindingImpl extends ItemKeyValue2Binding {
    
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;

        public ItemKeyValue2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
            // mapBindings collects the tagged views of the roots into a two-slot array, with key
            // at index 0 and value at index 1.
            this(bindingComponent, roots, mapBindings(bindingComponent, roots, 2, sIncludes, sViewsWithIds));
        }
        private ItemKeyValue2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
            super(bindingComponent, roots[0]
                , 0
                , (android.widget.TextView) bindings[0]
                , (android.widget.TextView) bindings[1]
            );
            // Clears the tags, which were needed only to find these views during mapping.
            this.key.setTag(null);
            this.value.setTag(null);
            // Marks the roots with this binding so that a later bind on the same view returns it.
            setRootTag(roots);
            invalidateAll();
        }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any earlier bits with 0x4 alone; both masks in executeBindings include
                // that bit, so every view is rewritten.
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
        // Ids 65 and 3 route to setValueColor and setArrays; any other id returns false and
        // changes nothing.
        if (65 == variableId) {
            setValueColor((Integer) variable);
        }
        else if (3 == variableId) {
            setArrays((String[]) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setValueColor(@Nullable Integer ValueColor) {
        this.mValueColor = ValueColor;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners before the rebind is scheduled.
        notifyPropertyChanged(65);
        super.requestRebind();
    }
    public void setArrays(@Nullable String[] Arrays) {
        this.mArrays = Arrays;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags in one locked step means a setter that runs during this
        // pass sets bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer valueColor = mValueColor;
        java.lang.String[] arrays = mArrays;
        java.lang.String stringAtKeyInArraysIdx = null;
        java.lang.String stringAtValueInArraysIdx = null;

        // Mask 0x5 means valueColor changed or a full refresh; mask 0x6 means arrays changed or a
        // full refresh. Example: after only setArrays the flags are 0x2, so the texts update and
        // the color call is skipped.
        long dirtyFlagsOr = dirtyFlags & 0x5L;
        long dirtyFlagsOr6 = dirtyFlags & 0x6L;
        if (dirtyFlagsOr6 != 0) {
            // A null array leaves both strings null; getFromArray also yields null for an index
            // past the end, so an array of length 1 leaves value null.
            if (arrays != null) {
                // read arrays[0]
                stringAtKeyInArraysIdx = getFromArray(arrays, 0);
                // read arrays[1]
                stringAtValueInArraysIdx = getFromArray(arrays, 1);
            }
        }
        if (dirtyFlagsOr6 != 0) {

            // Both texts are rewritten whenever arrays changed, even if only one entry differs.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.key, stringAtKeyInArraysIdx);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.value, stringAtValueInArraysIdx);
        }
        if (dirtyFlagsOr != 0) {

            com.pelvalin.model.pelvalin.v2.utils.DataBindingUtils.setTextColor(this.value, valueColor);
        }
    }


    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): valueColor
        flag 1 (0x2L): arrays
        flag 2 (0x4L): null
    flag mapping end*/
}
