/*
 * Ties a FrameLayout holding a refresh layout, a list and an included loading layout to a
 * StateModel. setState stores the state, sets bit 0x2 and requests a rebind, while changes inside
 * the included LoadingBinding set bit 0x1 through onFieldChange. executeBindings hands the state
 * to the included binding when the state or full-rebind bit is set, then runs that binding's own
 * pending work. invalidateAll, hasPendingBindings and setLifecycleOwner each reach the included
 * binding as well.
 */
package com.pelvalin.model.pelvalin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calnodor.light.BR;
import com.pelvalin.model.pelvalin.R;

/**
 * Binding for vp_recycle. A change of state rebinds the views it feeds.
 */
public class PagerRecycleImpl extends PagerRecycle {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots in all. The root at slot 0 includes layout_loading_forbinding, whose binding
        // goes into slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"layout_loading_forbinding"},
            new int[] {1},
            new int[] {R.layout.layout_loading_forbinding});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.refresh, 2);
        sViewsWithIds.put(R.id.recyclerview, 3);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @Nullable
    private final com.pelvalin.model.pelvalin.databinding.LoadingBinding mboundView1;

    public PagerRecycleImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private PagerRecycleImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed field, local id 0, for the included binding registered
        // below.
        super(bindingComponent, root, 1
            , (com.pelvalin.model.pelvalin.v2.ui.wiget.SideslipItemListView) bindings[3]
            , (com.pelvalin.model.pelvalin.v2.ui.wiget.VpSwipeRefreshLayout) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.pelvalin.model.pelvalin.databinding.LoadingBinding) bindings[1];
        // Registers the included binding as that field, so its changes come back through
        // onFieldChange with local id 0.
        setContainedBinding(this.mboundView1);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The included binding is invalidated as well, so a full pass redraws it too.
        mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the included binding alone still counts as pending here.
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.state == variableId) {
            setState((com.calnodor.light.model.StateModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setState(@Nullable com.calnodor.light.model.StateModel State) {
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.state);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local id 0 is the only observed field, and anything else returns false.
                return onChangeMboundView1((com.pelvalin.model.pelvalin.databinding.LoadingBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMboundView1(com.pelvalin.model.pelvalin.databinding.LoadingBinding MboundView1, int fieldId) {
        // Only a change to all of its fields is taken. A single field id returns false and sets
        // nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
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
        com.calnodor.light.model.StateModel state = mState;

        // Mask 0x6 is the state bit plus the full-rebind bit. After setState the flags are 0x2,
        // and 0x2 & 0x6 = 2, so the state is passed on. Flags of 0x1 alone give 0 and skip it.
        if ((dirtyFlags & 0x6L) != 0) {
            this.mboundView1.setState(state);
        }
        // Runs whatever the included binding has pending, whether or not this pass changed its
        // state.
        executeBindingsOn(mboundView1);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mboundView1
        flag 1 (0x2L): state
        flag 2 (0x4L): null
    flag mapping end*/
}
