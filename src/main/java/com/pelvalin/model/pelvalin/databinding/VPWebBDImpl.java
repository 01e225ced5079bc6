/*
 * Binds vp_web: a ConstraintLayout root that holds the web view and an included loading layout,
 * whose LoadingBinding receives the StateModel. setState registers the model in slot 0 and marks
 * bit 0x1; invalidateAll marks 0x2 and also invalidates the child. executeBindings forwards the
 * state to the child when either bit is set, then runs the child's pending bindings in the same
 * pass. The lifecycle owner and pending-binding checks are passed down the same way.
 */
package com.pelvalin.model.pelvalin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calnodor.light.model.StateModel;
import com.pelvalin.model.pelvalin.R;

public class VPWebBDImpl extends VPWebBD  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three binding slots: 0 is the root, 1 the included layout_loading_forbinding binding,
        // and 2 the web view found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"layout_loading_forbinding"},
            new int[] {1},
            new int[] {com.pelvalin.model.pelvalin.R.layout.layout_loading_forbinding});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView01;
    @NonNull
    private final com.pelvalin.model.pelvalin.databinding.LoadingBinding mboundView0;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public VPWebBDImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private VPWebBDImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.pelvalin.model.pelvalin.v2.ui.wiget.NestedScrollWebView) bindings[2]
            );
        this.mboundView0 = (com.pelvalin.model.pelvalin.databinding.LoadingBinding) bindings[1];
        // Links the child to this binding so the child's rebinds are driven through this one.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView01.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A full refresh needs only 0x2, because executeBindings tests the mask 0x3; the
                // child is invalidated too so its own views rebind.
                mDirtyFlags = 0x2L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (60 == variableId) {
            setState((StateModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setState(@Nullable StateModel State) {
        // Registering before storing moves slot 0's listener from the previous StateModel to the
        // new one; passing null only unregisters.
        updateRegistration(0, State);
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeState((com.calnodor.light.model.StateModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeState(com.calnodor.light.model.StateModel State, int fieldId) {
        // Only fieldId 0, a whole-object change notification, marks 0x1; a change to a single
        // property returns false and triggers no rebind here.
        if (fieldId == 0) {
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

        // Example: after setState the bits are 0x1, after invalidateAll 0x2; either passes the 0x3
        // test and the child receives the current state, which may be null.
        if ((dirtyFlags & 0x3L) != 0) {

            mboundView0.setState(state);
        }
        // Runs outside the test, so the child's own dirty bits are flushed on every pass, even
        // when this binding had nothing new.
        executeBindingsOn(mboundView0);
    }
}
