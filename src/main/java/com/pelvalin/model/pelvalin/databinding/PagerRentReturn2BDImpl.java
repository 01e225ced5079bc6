/*
 * Binds an OrderRentReturnModule's express company and destination address onto the
 * vp_rent_return_fill layout. The express company goes into an EditText and the destination
 * address into an included location layout. Setting the module, or a change in one of its
 * observable fields, sets a bit in mDirtyFlags and requests a rebind. executeBindings then takes
 * and clears those bits, re-reads only the affected fields, re-registers listeners, and writes the
 * values to the views. It then runs the nested location binding, which shares this binding's
 * invalidation, pending-work check and lifecycle owner.
 */
package com.pelvalin.model.pelvalin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class PagerRentReturn2BDImpl extends PagerRentReturn2BD {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The table has 9 slots, matching mapBindings. The single layout_location include inside
        // the root goes into slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"layout_location"},
            new int[] {2},
            new int[] {com.pelvalin.model.pelvalin.R.layout.layout_location});
        // The id table gives slots 3 to 8. Slot 1, fillExpressCompany, is not listed here; its tag
        // is cleared in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.pelvalin.model.pelvalin.R.id.destination_address_title, 3);
        sViewsWithIds.put(com.pelvalin.model.pelvalin.R.id.fill_title, 4);
        sViewsWithIds.put(com.pelvalin.model.pelvalin.R.id.fill_express_company_title, 5);
        sViewsWithIds.put(com.pelvalin.model.pelvalin.R.id.fill_express_numbers_title, 6);
        sViewsWithIds.put(com.pelvalin.model.pelvalin.R.id.fill_express_numbers, 7);
        sViewsWithIds.put(com.pelvalin.model.pelvalin.R.id.fill_express_numbers_scan, 8);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public PagerRentReturn2BDImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private PagerRentReturn2BDImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the id table: slot 3 is destinationAddressTitle, 4 is fillTitle, 5 is
        // the company title, 6 is the numbers title, 7 is fillExpressNumbers and 8 is the scan
        // view. The 3 matches local field ids 0 to 2 in onFieldChange.
        super(bindingComponent, root, 3
            , (com.pelvalin.model.pelvalin.databinding.LayoutLocationBinding) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.EditText) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.EditText) bindings[7]
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        // Links the included binding so its rebind requests pass through this one.
        setContainedBinding(this.destinationAddress);
        this.fillExpressCompany.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root so bind can find it again.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment replaces every pending bit with 0x10, which every mask in
                // executeBindings (0x1a and 0x1c) contains, so the next pass rebinds everything.
                mDirtyFlags = 0x10L;
        }
        destinationAddress.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (destinationAddress.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 45 is the module's variable id. Other ids return false.
        if (45 == variableId) {
            setModule((com.pelvalin.model.pelvalin.v2.module.OrderRentReturnModule) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModule(@Nullable com.pelvalin.model.pelvalin.v2.module.OrderRentReturnModule Module) {
        this.mModule = Module;
        synchronized(this) {
            // Bit 0x8 is in both 0x1a and 0x1c, so a new module causes both fields to be re-read
            // and re-registered.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        destinationAddress.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Id 0 is the included layout, 1 is the expressCompany field and 2 is the module's
        // destinationAddress, the same ids passed to updateRegistration.
        switch (localFieldId) {
            case 0 :
                return onChangeDestinationAddress((com.pelvalin.model.pelvalin.databinding.LayoutLocationBinding) object, fieldId);
            case 1 :
                return onChangeModuleExpressCompany((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeModuleDestinationAddress((androidx.databinding.ObservableField<com.pelvalin.model.pelvalin.ui.cart.bean.AddAddressBean.AddressListBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDestinationAddress(com.pelvalin.model.pelvalin.databinding.LayoutLocationBinding DestinationAddress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only whole-value notifications (fieldId 0) mark the company text dirty.
     */
    private boolean onChangeModuleExpressCompany(androidx.databinding.ObservableField<java.lang.String> ModuleExpressCompany, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModuleDestinationAddress(androidx.databinding.ObservableField<com.pelvalin.model.pelvalin.ui.cart.bean.AddAddressBean.AddressListBean> ModuleDestinationAddress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clearing under the lock keeps changes that arrive during the bind for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String moduleExpressCompanyGet = null;
        com.pelvalin.model.pelvalin.ui.cart.bean.AddAddressBean.AddressListBean moduleDestinationAddressGet = null;
        com.pelvalin.model.pelvalin.v2.module.OrderRentReturnModule module = mModule;
        androidx.databinding.ObservableField<java.lang.String> moduleExpressCompany = null;
        androidx.databinding.ObservableField<com.pelvalin.model.pelvalin.ui.cart.bean.AddAddressBean.AddressListBean> moduleDestinationAddress = null;

        // 0x1e covers invalidate-all, module, expressCompany and destinationAddress. A change to
        // the included layout alone (0x1) reads nothing here.
        if ((dirtyFlags & 0x1eL) != 0) {
            // 0x1a is invalidate-all, module and expressCompany. For example, an
            // expressCompany.set sets only 0x2, so only this read and the setText run.
            if ((dirtyFlags & 0x1aL) != 0) {
                if (module != null) {
                    // read module.expressCompany
                    moduleExpressCompany = module.getExpressCompany();
                }
                // This is called even when module is null, so the listener is removed from a
                // replaced module's field.
                updateRegistration(1, moduleExpressCompany);
                if (moduleExpressCompany != null) {
                    moduleExpressCompanyGet = moduleExpressCompany.get();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                if (module != null) {
                    // read module.destinationAddress
                    moduleDestinationAddress = module.getDestinationAddress();
                }
                // Slot 2 follows the module's current destinationAddress field.
                updateRegistration(2, moduleDestinationAddress);
                if (moduleDestinationAddress != null) {
                    moduleDestinationAddressGet = moduleDestinationAddress.get();
                }
            }
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // When the module or its field is null, null is sent to the included layout.
            this.destinationAddress.setAddress(moduleDestinationAddressGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // The value only goes from the module to the view: nothing in this class copies typed
            // text back. The adapter leaves the view unchanged when the text is the same.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fillExpressCompany, moduleExpressCompanyGet);
        }
        // Runs the included binding now, so the new address shows in the same pass.
        executeBindingsOn(destinationAddress);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): destinationAddress
        flag 1 (0x2L): module.expressCompany
        flag 2 (0x4L): module.destinationAddress
        flag 3 (0x8L): module
        flag 4 (0x10L): invalidate all
    flag mapping end*/
}
