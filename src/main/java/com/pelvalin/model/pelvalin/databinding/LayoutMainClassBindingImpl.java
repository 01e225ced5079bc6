/*
 * Feeds an IndZoneModel into a layout, writing its serName to title and its serNameEn to titleEu.
 * setModel and invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings then
 * takes and clears those bits under the object lock and, if either bit was set, writes both texts.
 * The constructor finds all seven views in one mapBindings call and ends with a full invalidation,
 * so the first pass always runs.
 */
package com.pelvalin.model.pelvalin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calnodor.light.BR;
import com.pelvalin.model.pelvalin.R;

/**
 * Binding for layout_main_class. A change of model rebinds the views it feeds.
 */
public class LayoutMainClassBindingImpl extends LayoutMainClassBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to the slot that receives its view. title and titleEu, in slots 1 and 2,
        // are not found by id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.load_more_group, 3);
        sViewsWithIds.put(R.id.load_more, 4);
        sViewsWithIds.put(R.id.list, 5);
        sViewsWithIds.put(R.id.indicator, 6);
    }

    public LayoutMainClassBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 is the root container, and 1–6 are the views cast below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LayoutMainClassBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (com.pelvalin.model.pelvalin.v2.ui.wiget.ParallaxViewGroup) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.container.setTag(null);
        this.title.setTag(null);
        this.titleEu.setTag(null);
        setRootTag(root);
        // Leaves flag 0x2 set, so the first pass writes the texts even if no model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Other ids return false and change nothing. A value of the wrong type fails the cast with
        // ClassCastException.
        if (BR.model == variableId) {
            setModel((com.pelvalin.model.pelvalin.v2.model.IndZoneModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.pelvalin.model.pelvalin.v2.model.IndZoneModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // ORing keeps a pending full-rebind bit: flags 0x2 become 0x3.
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
        // Copy and reset share one locked block, so a bit that another thread sets meanwhile lands
        // in this pass or the next.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pelvalin.model.pelvalin.v2.model.IndZoneModel model = mModel;

        // Mask 0x3 covers both bits. After setModel alone the flags are 0x1, and 0x1 & 0x3 = 1, so
        // both texts are written.
        if ((dirtyFlags & 0x3L) != 0) {
            java.lang.String modelSerName = null;
            java.lang.String modelSerNameEn = null;
            // A null model leaves both strings null, and those nulls are what the text views
            // receive.
            if (model != null) {
                // read model.serName, model.serNameEn
                modelSerName = model.getSerName();
                modelSerNameEn = model.getSerNameEn();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, modelSerName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleEu, modelSerNameEn);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
