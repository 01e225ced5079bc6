/*
 * Holds direct references to the six views of a multi-root container layout without binding any
 * data. The public constructor collects the views by their binding tags into six slots, and the
 * private one casts them into the base class's fields, clears the tags and schedules a first pass.
 * executeBindings only clears the dirty flag, because there are no expressions to evaluate.
 */
package com.pelvalin.model.pelvalin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class InsetMainUser4ContainerBindingImpl extends InsetMainUser4ContainerBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    public InsetMainUser4ContainerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // sViewsWithIds is null, so all six views come from binding tags rather than ids.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 6, sIncludes, sViewsWithIds));
    }
    private InsetMainUser4ContainerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // The slots map as 0 topView, 1 orderIndicator, 2 orderViewpager, 3 toolsBg, 4
        // mallIndicator and 5 mallVp; 0 observed fields.
        super(bindingComponent, roots[0], 0
            , (com.pelvalin.model.pelvalin.v2.ui.wiget.ViewPagerIndicator) bindings[4]
            , (androidx.viewpager.widget.ViewPager) bindings[5]
            , (com.pelvalin.model.pelvalin.v2.ui.wiget.ViewPagerIndicator) bindings[1]
            , (androidx.viewpager.widget.ViewPager) bindings[2]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[0]
            );
        // Clears the tags that mapBindings used to locate each view.
        this.mallIndicator.setTag(null);
        this.mallVp.setTag(null);
        this.orderIndicator.setTag(null);
        this.orderViewpager.setTag(null);
        this.toolsBg.setTag(null);
        this.topView.setTag(null);
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // There are no variables, so one bit marks the whole binding as needing a pass.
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
        // Nothing is observed, so no change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag ends the pass; hasPendingBindings then returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
