/*
 * Keeps a load-more footer in step with a StateModel. While the model reports progress, the
 * progress bar shows and the label is hidden. Otherwise the label shows and carries the model's
 * current state text. setState and the model's change notifications only set bits in mDirtyFlags
 * and request a rebind. executeBindings later takes and clears those bits under the lock and
 * writes the views. Bit 0x1 means the model changed and bit 0x2 means a full invalidation, and
 * either one re-applies every view.
 */
package com.pelvalin.model.pelvalin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.calnodor.light.model.StateModel;

public class LoadMoreBDImpl extends LoadMoreBD  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final FrameLayout mboundView0;
    /**
     * Starts with every bit set, so hasPendingBindings reports true until the first
     * executeBindings run.
     */
    private long mDirtyFlags = -1;
    public LoadMoreBDImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects three views from the inflated layout: slot 0 is the root frame, slot 1 the
        // label and slot 2 the progress bar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private LoadMoreBDImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (ProgressBar) bindings[2]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        // Clears the tag each bound view carried while the views were being mapped.
        this.mboundView0.setTag(null);
        this.progress.setTag(null);
        this.textState.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass writes all views even if setState is never
        // called. With a null model the label text is null and visible, and the progress bar is
        // gone.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the bits rather than ORing them, so a pending 0x1 bit is folded into
                // the full refresh.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the id 60 is accepted, the same id setState passes to notifyPropertyChanged. Any
        // other id returns false and leaves the binding unchanged. A value that is not a
        // StateModel fails the cast with a ClassCastException.
        if (60 == variableId) {
            setState((StateModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setState(@Nullable StateModel State) {
        // Moves the change observer from the previous model to this one under local field 0, so
        // later notifications from this model arrive in onFieldChange.
        updateRegistration(0, State);
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeState((StateModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeState(StateModel State, int fieldId) {
        // Only a whole-object notification, field id 0, marks the state dirty. Notifications about
        // single properties return false, so no rebind follows them.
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
        // Copying and zeroing under the lock means a change that arrives during the view writes
        // sets a fresh bit and drives another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String stateCurrentStateLabel = null;
        int stateIsProgressViewVISIBLEViewGONE = 0;
        boolean stateIsProgress = false;
        int stateIsProgressViewGONEViewVISIBLE = 0;
        StateModel State = mState;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model the defaults stand: a null label and no progress.
                if (State != null) {
                    // read state.currentStateLabel
                    stateCurrentStateLabel = State.getCurrentStateLabel();
                    // read state.isProgress()
                    stateIsProgress = State.isProgress();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(stateIsProgress) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }


                // Example: isProgress true gives VISIBLE for the progress bar and GONE for the
                // label, and false gives the reverse, so exactly one of the two is shown.
                stateIsProgressViewVISIBLEViewGONE = ((stateIsProgress) ? (View.VISIBLE) : (View.GONE));
                stateIsProgressViewGONEViewVISIBLE = ((stateIsProgress) ? (View.GONE) : (View.VISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // the progress bar shows while loading, the label otherwise
            this.progress.setVisibility(stateIsProgressViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.textState, stateCurrentStateLabel);
            this.textState.setVisibility(stateIsProgressViewGONEViewVISIBLE);
        }
    }
}
