/*
 * Binds the coupon dialog layout to one nullable Boolean, isSucceed, and uses it to choose which
 * of two ConstraintLayout Groups is shown. setIsSucceed and invalidateAll set bits in mDirtyFlags
 * while holding the object's lock, then request a rebind. executeBindings later takes and clears
 * those bits, and it applies visibility only when bit 0x1 or bit 0x2 was set. The constructor
 * calls invalidateAll so that the first binding pass sets the initial visibility. The six views
 * found by id reach the base class through the bindings array.
 */
package com.pelvalin.model.pelvalin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelvalin.model.pelvalin.R;

public class DiaCouponGetBDImpl extends DiaCouponGetBD  {

    /**
     * No layouts are included, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array, filling slots 3 to 8. Slots 0 to 2,
        // the root and the two Groups, have no entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.clear, 3);
        sViewsWithIds.put(R.id.bg, 4);
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(R.id.submit, 6);
        sViewsWithIds.put(R.id.bg_have, 7);
        sViewsWithIds.put(R.id.to_coupon, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView1;
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView2;

    public DiaCouponGetBDImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The bindings array has 9 slots, one for each index from 0 to 8 that the private
        // constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DiaCouponGetBDImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor takes the slots in its own parameter order, not in index order. Its
        // local field count is 0 because no observable object is tracked.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the view's tag once mapBindings has placed the view in the array.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.Group) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.Group) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Leaves only bit 0x2 set, so the first executeBindings applies visibility even if
        // setIsSucceed is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the flags instead of ORing them; bit 0x2 alone passes the 0x3 test in
                // executeBindings.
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
        // Only this id is accepted, and any other id returns false. A value under this id that is
        // not a Boolean throws ClassCastException at the cast.
        if (34 == variableId) {
            setIsSucceed((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsSucceed(@Nullable java.lang.Boolean IsSucceed) {
        this.mIsSucceed = IsSucceed;
        synchronized(this) {
            // Bit 0x1 marks the variable as changed. The lock stops this OR from racing with
            // executeBindings taking and clearing the flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot of the flags and clears them under the lock. A setter that runs
            // during binding then sets fresh bits for the next pass, and its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isSucceed = mIsSucceed;
        int isSucceedViewVISIBLEViewGONE = 0;
        int isSucceedViewGONEViewVISIBLE = 0;

        if ((dirtyFlags & 0x3L) != 0) {
                    // read isSucceed
                    boolean proceedIsSucceed = androidx.databinding.ViewDataBinding.safeUnbox(isSucceed);
                    if((dirtyFlags & 0x3L) != 0) {
                        if(proceedIsSucceed) {
                                dirtyFlags |= 0x8L;
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x4L;
                                dirtyFlags |= 0x10L;
                        }
                    }


                    // read isSucceed?@android:attr/visibility:View.VISIBLE:View.GONE
                    isSucceedViewVISIBLEViewGONE = ((proceedIsSucceed) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read isSucceed?@android:attr/visibility:View.GONE:View.VISIBLE
                    isSucceedViewGONEViewVISIBLE = ((proceedIsSucceed) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: isSucceed true makes mboundView1 GONE and mboundView2 VISIBLE; false or
            // null gives the reverse. Exactly one of the two Groups shows either way.
            this.mboundView1.setVisibility(isSucceedViewGONEViewVISIBLE);
            this.mboundView2.setVisibility(isSucceedViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
