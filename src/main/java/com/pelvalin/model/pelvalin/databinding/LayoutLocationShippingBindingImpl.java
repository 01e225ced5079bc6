/*
 * Fills a shipping-location layout from one address item: the first TextView shows user name and
 * phone joined by the n_string resource, the second shows address string and detail joined by
 * space_string2. setAddress stores the item, raises bit 0x1 and requests a rebind; invalidateAll
 * raises bit 0x2, and the constructor calls it so the first pass writes both texts.
 * executeBindings takes and clears the bits under the lock and, when either bit is set, recomputes
 * and writes both texts together.
 */
package com.pelvalin.model.pelvalin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelvalin.model.pelvalin.R;

public class LayoutLocationShippingBindingImpl extends LayoutLocationShippingBinding {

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
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public LayoutLocationShippingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for 3 slots: the LinearLayout root at index 0 and the two TextViews at
        // 1 and 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutLocationShippingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No views are handed to the base class and the local field count is 0, so every view
        // reference lives in this class.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        // The root tag links the root view to this binding for later bind calls; invalidateAll
        // then schedules the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs because 0x2 alone already passes the 0x3 test that
                // governs every view here.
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
        // Only id 1 is known here; any other id returns false and leaves the binding unchanged.
        if (1 == variableId) {
            setAddress((com.pelvalin.model.pelvalin.ui.cart.bean.AddAddressBean.AddressListBean) variable);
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
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags in one locked step means a setAddress running afterwards
        // raises the bit again and gets its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pelvalin.model.pelvalin.ui.cart.bean.AddAddressBean.AddressListBean address = mAddress;
        java.lang.String addressDetail = null;
        java.lang.String addressAddressStr = null;
        java.lang.String addressPhone = null;
        java.lang.String addressUserName = null;
        java.lang.String mboundView1Text = null;
        java.lang.String mboundView2Text = null;

        // 0x3 covers the address bit and the full-refresh bit, so either one recomputes both
        // strings.
        if ((dirtyFlags & 0x3L) != 0) {
                if (address != null) {
                    // read address.detail
                    addressDetail = address.getDetail();
                    // read address.addressStr
                    addressAddressStr = address.getAddressStr();
                    // read address.phone
                    addressPhone = address.getPhone();
                    // read address.userName
                    addressUserName = address.getUserName();
                }


                // With addressStr "A" and detail "B" the text becomes "A", then the space_string2
                // text, then "B".
                mboundView2Text = addressAddressStr + this.mboundView2.getResources().getString(R.string.space_string2) + addressDetail;
                // Name and phone are joined the same way, with n_string as the separator.
                mboundView1Text = addressUserName + this.mboundView1.getResources().getString(R.string.n_string) + addressPhone;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, mboundView1Text);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, mboundView2Text);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false because this binding observes no fields.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
