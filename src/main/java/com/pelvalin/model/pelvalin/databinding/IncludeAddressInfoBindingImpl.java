/*
 * Wraps the LinearLayout root of include_address_info and passes a bottom LinearLayout and four
 * TextViews, found by id, to IncludeAddressInfoBinding. setAddressInfo stores an AddressListBean,
 * sets bit 0x1 in mDirtyFlags under the object's lock, notifies property listeners and requests a
 * rebind. invalidateAll sets bit 0x2. executeBindings clears every bit and touches no view, so the
 * TextViews are changed only through the exposed fields.
 */
package com.pelvalin.model.pelvalin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calnodor.light.BR;
import com.pelvalin.model.pelvalin.R;

/**
 * Binding for include_address_info. addressInfo is only stored; no view shows it.
 */
public class IncludeAddressInfoBindingImpl extends IncludeAddressInfoBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers for mapBindings; slot 0 is the root, so the ids start at 1.
        sViewsWithIds.put(R.id.tv_address, 1);
        sViewsWithIds.put(R.id.ll_address_info_bottom, 2);
        sViewsWithIds.put(R.id.tv_purchaser, 3);
        sViewsWithIds.put(R.id.tv_purchaser_phonenumber, 4);
        sViewsWithIds.put(R.id.tv_purchaser_address, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public IncludeAddressInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root plus the five ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private IncludeAddressInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass constructor's order, so ll_address_info_bottom from
        // slot 2 is passed first. The 0 means no observable fields are watched.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning the full-rebind bit replaces the all-ones value from the field
                // initializer, which Java runs right after the superclass constructor returns and
                // before this constructor's body.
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
        // Only BR.addressInfo is accepted, and other ids return false. A value of another type
        // makes the cast throw ClassCastException.
        if (BR.addressInfo == variableId) {
            setAddressInfo((com.pelvalin.model.pelvalin.ui.cart.bean.AddAddressBean.AddressListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAddressInfo(@Nullable com.pelvalin.model.pelvalin.ui.cart.bean.AddAddressBean.AddressListBean AddressInfo) {
        // The bean reference is stored as given and its fields are not watched, so later edits to
        // the bean do not start a rebind.
        this.mAddressInfo = AddressInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners registered on this binding learn of the change before the rebind runs.
        notifyPropertyChanged(BR.addressInfo);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Zeroing the bits is all a pass does; hasPendingBindings then reports false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): addressInfo
        flag 1 (0x2L): null
    flag mapping end*/
}
