/*
 * Pushes the bar's title text and elevation into the inset_bar views. setTitle and setElevation
 * store their value, set bit 0x2 or 0x1 in mDirtyFlags, notify listeners and request a rebind,
 * while invalidateAll sets 0x4. executeBindings takes and clears the bits, then updates only the
 * views whose mask matches: 0x5 for elevation and 0x6 for the title.
 */
package com.pelvalin.model.pelvalin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calnodor.light.utils.FCUtils;
import com.pelvalin.model.pelvalin.R;

public class InsetBarBindingImpl extends InsetBarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the toolbar is found by id, at slot 2; slots 0 and 1 come from tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.bar, 2);
    }

    public InsetBarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root container, the title and the toolbar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private InsetBarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable fields: no input here is an Observable, so onFieldChange has nothing to
        // handle.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        this.barRoot.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts id 12 for elevation and id 62 for the title; a value of the wrong type throws
        // ClassCastException from the cast.
        if (12 == variableId) {
            setElevation((java.lang.Integer) variable);
        }
        else if (62 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setElevation(@Nullable java.lang.Integer Elevation) {
        this.mElevation = Elevation;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read after the snapshot, so a setter racing with this pass still sets a
        // bit and triggers another pass.
        java.lang.Integer elevation = mElevation;
        java.lang.String title = mTitle;
        boolean elevationNotNull = false;
        int elevationNotNullDpElevation8ElevationNotNullDpAndroidxDatabindingViewDataBindingSafeUnboxElevation2 = 0;

        // Example: elevation 4 gives FCUtils.dp2px(4), while null gives FCUtils.dp2px(8);
        // safeUnbox runs only on the non-null branch.
        if ((dirtyFlags & 0x5L) != 0) {



                // read elevation != null
                elevationNotNull = (elevation) != (null);
            if ((dirtyFlags & 0x5L) != 0) {
                if(elevationNotNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read elevation != null ? dp(elevation):dp(8)
                elevationNotNullDpElevation8ElevationNotNullDpAndroidxDatabindingViewDataBindingSafeUnboxElevation2 = ((elevationNotNull) ? (FCUtils.dp2px(androidx.databinding.ViewDataBinding.safeUnbox(elevation))) : (FCUtils.dp2px(8)));
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // View.setElevation exists from API 21, so older builds skip it.
            if (getBuildSdkInt() >= 21) {
                this.barRoot.setElevation(elevationNotNullDpElevation8ElevationNotNullDpAndroidxDatabindingViewDataBindingSafeUnboxElevation2);
            }
        }
        // The title updates on bit 0x2 or a full refresh, independently of elevation.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, title);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
