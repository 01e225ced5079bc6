/*
 * Drives a loading panel from a StateModel. The container shows only when the model reports empty,
 * and the label always carries the current state label. The progress bar shows while the model
 * reports progress, and the error image is hidden at that time. setState and the model's own
 * notifications set bits in mDirtyFlags and request a rebind, and executeBindings takes and clears
 * the bits under the lock and applies all views together. Bit 0x1 stands for a model change and
 * bit 0x2 for a full invalidation.
 */
package com.pelvalin.model.pelvalin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.calnodor.light.model.StateModel;

public class LoadingBindingImpl extends LoadingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * All bits are set at construction, so a pending binding is reported before the first pass.
     */
    private long mDirtyFlags = -1;
    public LoadingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps four slots: slot 0 is the loading container, 1 the progress bar, 2 the error image
        // and 3 the label.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private LoadingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (ImageView) bindings[2]
            , (LinearLayout) bindings[0]
            , (ProgressBar) bindings[1]
            , (TextView) bindings[3]
            );
        this.imgErr.setTag(null);
        // Unlike the other views, whose tags are cleared, the container is given the string tag
        // "loading".
        this.loading.setTag( "loading" );
        this.progress.setTag(null);
        this.textState.setTag(null);
        setRootTag(root);
        // Forces a first full pass. With no model set, the container is GONE, the error image
        // VISIBLE, the progress bar GONE and the label text null.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only the id 60, the one setState also announces. Other ids return false, and a
        // value of the wrong type fails the cast.
        if (60 == variableId) {
            setState((StateModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setState(@Nullable StateModel State) {
        // Re-points the change observer at the new model as local field 0, so later notifications
        // from it reach onFieldChange.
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
        // Notifications about single properties return false, so no rebind follows them.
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
        // Taking and zeroing the bits under the lock lets a change made during the view writes
        // schedule a new pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        StateModel state = mState;
        boolean stateIsProgress = false;
        int stateIsProgressViewVISIBLEViewGONE = 0;
        int stateIsProgressViewGONEViewVISIBLE = 0;
        int stateIsEmptyViewVISIBLEViewGONE = 0;
        boolean stateIsEmpty = false;
        java.lang.String stateCurrentStateLabel = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (state != null) {
                    // read state.isEmpty()
                    stateIsEmpty = state.isEmpty();
                    // read state.currentStateLabel
                    stateCurrentStateLabel = state.getCurrentStateLabel();
                    // read state.isProgress()
                    stateIsProgress = state.isProgress();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(stateIsEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(stateIsProgress) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }


                // Example: isEmpty true and isProgress false give container VISIBLE, progress bar
                // GONE and error image VISIBLE. isProgress true swaps the last two.
                stateIsEmptyViewVISIBLEViewGONE = ((stateIsEmpty) ? (View.VISIBLE) : (View.GONE));
                stateIsProgressViewVISIBLEViewGONE = ((stateIsProgress) ? (View.VISIBLE) : (View.GONE));
                stateIsProgressViewGONEViewVISIBLE = ((stateIsProgress) ? (View.GONE) : (View.VISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // the error image and the progress bar take turns
            this.imgErr.setVisibility(stateIsProgressViewGONEViewVISIBLE);
            this.loading.setVisibility(stateIsEmptyViewVISIBLEViewGONE);
            this.progress.setVisibility(stateIsProgressViewVISIBLEViewGONE);
            // The label text is set on every pass, but this method never changes the label's
            // visibility.
            TextViewBindingAdapter.setText(this.textState, stateCurrentStateLabel);
        }
    }
}
