/*
 * Binds the top_home4_banner layout. The constructor looks up the Banner, three text views and the
 * more view by id, passes them with the root ConstraintLayout to the base class, and schedules the
 * first pass. setModel and setLastModel each store a Home4ZoneModel, set their own dirty bit,
 * notify property listeners and request a rebind; setVariable routes BR ids to these two setters.
 * executeBindings reads neither model and only clears the flags, so setting a model changes no
 * view.
 */
package com.pelvalin.model.pelvalin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calnodor.light.BR;
import com.pelvalin.model.pelvalin.R;

/**
 * Binding for top_home4_banner. model and lastModel are only stored; no view shows them.
 */
public class TopHome4BannerBDImpl extends TopHome4BannerBD {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // R.id.list is slot 1 and is cast to the Banner; slot 0 is the root container.
        sViewsWithIds.put(R.id.list, 1);
        sViewsWithIds.put(R.id.textIndicator, 2);
        sViewsWithIds.put(R.id.explain, 3);
        sViewsWithIds.put(R.id.explain2, 4);
        sViewsWithIds.put(R.id.more, 5);
    }

    public TopHome4BannerBDImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root plus the five ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private TopHome4BannerBDImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (com.to.aboomy.banner.Banner) bindings[1]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4L is the bit the flag mapping gives to null, the whole-layout pass. Assigning
                // it overwrites the model and lastModel bits; executeBindings reads neither model,
                // so the result is the same.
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
        // The cast is unchecked, so a value of another type under BR.model throws
        // ClassCastException. An id matching neither branch returns false so the caller can tell
        // it was not accepted.
        if (BR.model == variableId) {
            setModel((com.pelvalin.model.pelvalin.v2.model.Home4ZoneModel) variable);
        }
        else if (BR.lastModel == variableId) {
            setLastModel((com.pelvalin.model.pelvalin.v2.model.Home4ZoneModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.pelvalin.model.pelvalin.v2.model.Home4ZoneModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // ORs in bit 0 under the lock, so bits already set by setLastModel or invalidateAll on
            // other threads are kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public void setLastModel(@Nullable com.pelvalin.model.pelvalin.v2.model.Home4ZoneModel LastModel) {
        this.mLastModel = LastModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.lastModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): lastModel
        flag 2 (0x4L): null
    flag mapping end*/
}
