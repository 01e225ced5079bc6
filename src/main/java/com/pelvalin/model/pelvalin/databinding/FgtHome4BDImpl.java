/*
 * Finds the views of a home fragment layout built around a SmartRefreshLayout with classic and
 * two-level headers, a video view, an image and a list, and keeps a title value. mapBindings fills
 * eight slots: the root FrameLayout plus seven views from the id table. setTitle stores the
 * string, sets bit 0x1 and schedules a pass, and invalidateAll sets 0x2. Each pass just clears the
 * bits.
 */
package com.pelvalin.model.pelvalin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calnodor.light.BR;
import com.pelvalin.model.pelvalin.R;

/**
 * Binding for fragment_home4. title is only stored; no view shows it.
 */
public class FgtHome4BDImpl extends FgtHome4BD {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 7 follow the order of the ids here, and the count 8 given to mapBindings
        // covers them plus the root in slot 0.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.frHeader, 1);
        sViewsWithIds.put(R.id.ivTwoLever, 2);
        sViewsWithIds.put(R.id.home_video, 3);
        sViewsWithIds.put(R.id.refresh, 4);
        sViewsWithIds.put(R.id.towLeverHeader, 5);
        sViewsWithIds.put(R.id.classics, 6);
        sViewsWithIds.put(R.id.list, 7);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FgtHome4BDImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FgtHome4BDImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts name the concrete view classes, so a widget type changed in the layout needs the
        // matching cast changed here. Arguments follow the superclass constructor, not slot order.
        super(bindingComponent, root, 0
            , (com.scwang.smartrefresh.layout.header.ClassicsHeader) bindings[6]
            , (android.widget.FrameLayout) bindings[1]
            , (com.pelvalin.model.pelvalin.v2.ui.wiget.FCVidoeView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (com.pelvalin.model.pelvalin.v2.ui.wiget.NoSlideListView) bindings[7]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[4]
            , (com.scwang.smartrefresh.layout.header.TwoLevelHeader) bindings[5]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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
        // Only BR.title is accepted, and a non-String value throws ClassCastException.
        if (BR.title == variableId) {
            setTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        // The value is stored first and then flagged under the lock, so any pass that sees the bit
        // sees the new value.
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // No view is updated; the pass only resets mDirtyFlags to zero.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): null
    flag mapping end*/
}
