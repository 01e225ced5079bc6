/*
 * The item row holds only a ViewStub, wrapped in a ViewStubProxy. setItem stores the item and sets
 * a dirty bit. Once the stub is inflated, each binding pass hands the item to the stub's own
 * binding as BR.item and then runs that binding's pass from inside this one. Before inflation the
 * item is only kept in mItem.
 */
package com.pelvalin.model.pelvalin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calnodor.light.BR;
import com.pelvalin.model.pelvalin.R;

/**
 * Binding for items_home_clazz. A change of item rebinds the views it feeds. The item is handed on
 * to the binding of the inflated stub.
 */
public class ItemsHomeClazzBDImpl extends ItemsHomeClazzBD {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The stub is found by id into slot 1.
        sViewsWithIds.put(R.id.vs, 1);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ItemsHomeClazzBDImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the FrameLayout root and the ViewStub.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemsHomeClazzBDImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[1])
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Gives the proxy this binding as its owner before any inflation can happen.
        this.vs.setContainingBinding(this);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 makes the first pass run even if no item is set.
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
        // BR.item is the only accepted id; others return false.
        if (BR.item == variableId) {
            setItem((com.pelvalin.model.pelvalin.v2.model.IndZoneModel.IndZoneItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.pelvalin.model.pelvalin.v2.model.IndZoneModel.IndZoneItem Item) {
        // Stored before flagging so the pass forwards this item.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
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
        com.pelvalin.model.pelvalin.v2.model.IndZoneModel.IndZoneItem item = mItem;

        // Example: setItem gives 0x1, and 0x1 & 0x3 is nonzero, so the item is forwarded if the
        // stub has been inflated.
        if ((dirtyFlags & 0x3L) != 0) {
            // Not inflated means there is no inner binding to receive the item.
            if (this.vs.isInflated()) {
                // The result of the inner setVariable is not checked.
                this.vs.getBinding().setVariable(BR.item, item);
            }
        }
        // Runs whatever the flags are, so pending changes in the inner binding are flushed in the
        // same pass as this one.
        if (this.vs.getBinding() != null) {
            executeBindingsOn(this.vs.getBinding());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
