/*
 * Binds the vp_mall_screen_main layout: a LinearLayout with three RecyclerViews (routine, classify
 * and brand), the classify and brand titles, a brand_checkeds text view and reset and submit text
 * views. One mapBindings walk fills nine slots. The base class receives eight views, and the root
 * is kept here. There are no variables, so a pass only clears the single pending flag.
 */
package com.pelvalin.model.pelvalin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.pelvalin.model.pelvalin.R;

/**
 * Binding for vp_mall_screen_main. It has no variables, so binding only looks up views.
 */
public class VpMallScreenMallBDImpl extends VpMallScreenMallBD {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These slot numbers decide which bindings index each view is read from below. For
        // example, brand_list is slot 6 and becomes the second base-class argument.
        sViewsWithIds.put(R.id.routine_list, 1);
        sViewsWithIds.put(R.id.classify_title, 2);
        sViewsWithIds.put(R.id.classify_list, 3);
        sViewsWithIds.put(R.id.brand_title, 4);
        sViewsWithIds.put(R.id.brand_checkeds, 5);
        sViewsWithIds.put(R.id.brand_list, 6);
        sViewsWithIds.put(R.id.reset, 7);
        sViewsWithIds.put(R.id.submit, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public VpMallScreenMallBDImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: root slot 0 plus the eight ids mapped above, so the array has room for the
        // highest index, 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private VpMallScreenMallBDImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order is fixed by the base class: brand_checkeds, brand_list, brand_title,
        // classify_list, classify_title, reset, routine_list, then submit. This is not slot order.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is the whole pass; there are no expressions to evaluate.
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
