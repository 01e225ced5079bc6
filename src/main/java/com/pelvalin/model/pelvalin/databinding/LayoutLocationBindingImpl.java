/*
 * Binds an address item and a Boolean flag onto a location layout whose root is a
 * ConstraintLayout. Each setter stores its value, raises a bit in mDirtyFlags and requests a
 * rebind. executeBindings later takes and clears those bits under the object lock and updates only
 * the views whose bits were raised. Bit 0x1 stands for the address, 0x2 for the flag and 0x4 for a
 * full refresh, so the invalidateAll call in the constructor makes the first pass write every
 * view. No observable fields are tracked, so a change inside the address object shows only after
 * setAddress or invalidateAll is called again.
 */
package com.pelvalin.model.pelvalin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelvalin.model.pelvalin.R;

public class LayoutLocationBindingImpl extends LayoutLocationBinding {

    /**
     * Null tables tell mapBindings that there are no included layouts and no extra id-only views
     * to collect.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;

    public LayoutLocationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and returns an array of 6 views indexed by binding tag;
        // the private constructor below casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutLocationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 matches onFieldChange, which ignores every change; slot 0 is the
        // ConstraintLayout root and slots 5, 3 and 4 are TextViews handed to the base class.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Clearing the tags removes the markers mapBindings relied on; setRootTag then links the
        // root view to this binding so a later bind on that view finds it.
        this.containerLayout.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.userLocation.setTag(null);
        this.userName.setTag(null);
        this.userPhone.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting flags with 0x4 and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing because 0x4 alone already passes both the 0x5 and the
                // 0x6 tests in executeBindings.
                mDirtyFlags = 0x4L;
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
        // Any other id returns false so the caller knows this layout has no such variable; a value
        // of the wrong type throws ClassCastException at the cast.
        if (1 == variableId) {
            setAddress((com.pelvalin.model.pelvalin.ui.cart.bean.AddAddressBean.AddressListBean) variable);
        }
        else if (25 == variableId) {
            setIsClick((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAddress(@Nullable com.pelvalin.model.pelvalin.ui.cart.bean.AddAddressBean.AddressListBean Address) {
        this.mAddress = Address;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners on this binding see the change first; requestRebind then schedules a pass, and
        // several setter calls before that pass share it because their bits accumulate.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setIsClick(@Nullable java.lang.Boolean IsClick) {
        this.mIsClick = IsClick;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear happen in one locked step, so a setter running after this point raises a
        // fresh bit and requests another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pelvalin.model.pelvalin.ui.cart.bean.AddAddressBean.AddressListBean address = mAddress;
        java.lang.Boolean isClick = mIsClick;
        java.lang.String addressAddressStr = null;
        java.lang.String addressDetail = null;
        java.lang.String addressPhone = null;
        java.lang.String addressUserName = null;
        boolean addressNotNull = false;
        int mboundView1Visibility = 0;
        int addressVisibility = 0;
        int isClickVisibility = 0;
        java.lang.String userLocationText = null;

        // 0x5 is the address bit or the full-refresh bit; after only setIsClick the flags are 0x2,
        // this test fails and only mboundView2 is touched below.
        if ((dirtyFlags & 0x5L) != 0) {
                if (address != null) {
                    // read address.detail
                    addressDetail = address.getDetail();
                    // read address.phone
                    addressPhone = address.getPhone();
                    // read address.userName
                    addressUserName = address.getUserName();
                    // read address.addressStr
                    addressAddressStr = address.getAddressStr();
                }
                addressNotNull = address != null;
            if((dirtyFlags & 0x5L) != 0) {
                if(addressNotNull) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x80L;
                }
            }


                // Joins the address string and detail with the space_string2 resource between
                // them; the text is shown only when an address is present.
                userLocationText = addressAddressStr + this.userLocation.getResources().getString(R.string.space_string2) + addressDetail;
                // without an address only mboundView1 is shown, otherwise only the address fields
                mboundView1Visibility = ((addressNotNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                addressVisibility = ((addressNotNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x6L) != 0) {
                // safeUnbox turns a null flag into false, so a flag that was never set hides
                // mboundView2.
                boolean isClickUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(isClick);
            if((dirtyFlags & 0x6L) != 0) {
                if(isClickUnboxed) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read isClick ? View.VISIBLE : View.GONE
                isClickVisibility = isClickUnboxed ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // Views are written only after every value is computed, and only for the groups whose bits
        // were set.
        if ((dirtyFlags & 0x5L) != 0) {

            this.mboundView1.setVisibility(mboundView1Visibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userLocation, userLocationText);
            this.userLocation.setVisibility(addressVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userName, addressUserName);
            this.userName.setVisibility(addressVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userPhone, addressPhone);
            this.userPhone.setVisibility(addressVisibility);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView2.setVisibility(isClickVisibility);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false because no observable fields are registered, so nothing arriving here
        // triggers a rebind.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
