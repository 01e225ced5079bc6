/*
 * Binds a layout whose top level holds several sibling roots. mapBindings walks the whole roots
 * array and fills five slots, which the constructor casts to two indicator and pager pairs plus a
 * top view. roots[0] stands as the parent's root, while setRootTag receives every root. With no
 * variables, the dirty flag only rises through invalidateAll and drops in executeBindings.
 */
package com.pelvalin.model.pelvalin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binding for inset_main_user_container. The layout is a merge, so its views arrive as several
 * roots. It has no variables, so binding only looks up views.
 */
public class InsetMainUserContainerBindingImpl extends InsetMainUserContainerBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // There is no id table, so all five slots, 0 through 4, are filled from the views' binding
        // tags alone.
        sViewsWithIds = null;
    }

    public InsetMainUserContainerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 5, sIncludes, sViewsWithIds));
    }
    private InsetMainUserContainerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Only roots[0] goes to the parent as its root view, even though several roots exist; slot
        // order here does not match parameter order, for example mallIndicator comes from slot 3.
        super(bindingComponent, roots[0], 0
            , (com.pelvalin.model.pelvalin.v2.ui.wiget.ViewPagerIndicator) bindings[3]
            , (androidx.viewpager.widget.ViewPager) bindings[4]
            , (com.pelvalin.model.pelvalin.v2.ui.wiget.ViewPagerIndicator) bindings[1]
            , (androidx.viewpager.widget.ViewPager) bindings[2]
            , (android.view.View) bindings[0]
            );
        this.mallIndicator.setTag(null);
        this.mallVp.setTag(null);
        this.orderIndicator.setTag(null);
        this.orderViewpager.setTag(null);
        // All five views were found by tag, so each one has its tag cleared.
        this.topView.setTag(null);
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            // Returns true for any id without storing anything.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The lock guards the flag against a concurrent invalidateAll; clearing it makes
        // hasPendingBindings false until the next invalidation.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
