/*
 * Binds an OrderRentReturnModule's pick-up time, pick-up address and destination address onto a
 * layout made of a time TextView and two included location layouts. Setting the module, or a
 * change in one of its observable fields, sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears those bits, re-reads only the fields they cover, moves
 * listeners onto the current observables, and pushes the values into the views. The two nested
 * LayoutLocationBinding objects share this binding's invalidation, pending-work check and
 * lifecycle owner, and they run after this binding has set their addresses.
 */
package com.pelvalin.model.pelvalin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class PagerRentReturn1BDImpl extends PagerRentReturn1BD {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The table has 8 slots, the same count passed to mapBindings. The two layout_location
        // includes inside the root (slot 0) go into slots 2 and 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"layout_location", "layout_location"},
            new int[] {2, 3},
            new int[] {com.pelvalin.model.pelvalin.R.layout.layout_location,
                com.pelvalin.model.pelvalin.R.layout.layout_location});
        // Views that have ids but no binding expression get slots 4 to 7. Slots 0 and 1 are not
        // listed here: the constructor clears the tags on those two views, the root and
        // pickUpTime, after mapping.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.pelvalin.model.pelvalin.R.id.post_phone, 4);
        sViewsWithIds.put(com.pelvalin.model.pelvalin.R.id.pick_up_time_title, 5);
        sViewsWithIds.put(com.pelvalin.model.pelvalin.R.id.pick_up_address_title, 6);
        sViewsWithIds.put(com.pelvalin.model.pelvalin.R.id.destination_address_title, 7);
    }
    /**
     * Root ConstraintLayout from slot 0, kept only so its binding tag can be cleared.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Maps the inflated hierarchy into an 8-entry array, using the include and id tables, before
     * the private constructor casts each slot.
     */
    public PagerRentReturn1BDImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private PagerRentReturn1BDImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observed local fields, matching ids 0 to 4 that onFieldChange
        // dispatches. Each cast must match the view type found at that slot, or construction fails
        // with ClassCastException.
        super(bindingComponent, root, 5
            , (com.pelvalin.model.pelvalin.databinding.LayoutLocationBinding) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (com.pelvalin.model.pelvalin.databinding.LayoutLocationBinding) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // Links the included binding to this one so that its rebind requests pass through here,
        // and this binding then runs it with executeBindingsOn.
        setContainedBinding(this.destinationAddress);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.pickUpAddress);
        this.pickUpTime.setTag(null);
        // Stores this binding on the root view so a later bind on the same view can find it.
        setRootTag(root);
        // Schedules the first full bind. This replaces the all-ones initial value of mDirtyFlags
        // with just the invalidate-all bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: 0x40 alone is enough because every mask tested in
                // executeBindings (0x61, 0x62, 0x70 and 0x40) contains it, so each section runs.
                mDirtyFlags = 0x40L;
        }
        // The included bindings keep their own dirty flags, so they have to be invalidated
        // separately.
        pickUpAddress.invalidateAll();
        destinationAddress.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true if this binding or either included binding has changes not yet applied. Its own
     * flags are read under the same lock that writers use.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (pickUpAddress.hasPendingBindings()) {
            return true;
        }
        if (destinationAddress.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 45 is the variable id this binding uses for the module, and setModule also notifies with
        // it. Any other id returns false to show that the value was not consumed.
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
            // Bit 0x20 falls inside masks 0x61, 0x62 and 0x70, so a new module causes all three
            // fields to be re-read and re-registered. It is not in the 0x40-only setIsClick
            // branch, so that branch does not run again.
            mDirtyFlags |= 0x20L;
        }
        // Tells property listeners on this binding that the module variable (id 45) changed.
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    /**
     * Passes the owner down so the included bindings use the same lifecycle as this one.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        pickUpAddress.setLifecycleOwner(lifecycleOwner);
        destinationAddress.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 is pickUpTime, 1 is
        // pickUpAddress and 4 is the module's destinationAddress. Ids 2 and 3 are the included
        // layouts. Returning true asks for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeModulePickUpTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeModulePickUpAddress((androidx.databinding.ObservableField<com.pelvalin.model.pelvalin.ui.cart.bean.AddAddressBean.AddressListBean>) object, fieldId);
            case 2 :
                return onChangeDestinationAddress((com.pelvalin.model.pelvalin.databinding.LayoutLocationBinding) object, fieldId);
            case 3 :
                return onChangePickUpAddress((com.pelvalin.model.pelvalin.databinding.LayoutLocationBinding) object, fieldId);
            case 4 :
                return onChangeModuleDestinationAddress((androidx.databinding.ObservableField<com.pelvalin.model.pelvalin.ui.cart.bean.AddAddressBean.AddressListBean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, the whole-value notification that ObservableField.set sends, marks the field
     * dirty. Other property ids are ignored and return false.
     */
    private boolean onChangeModulePickUpTime(androidx.databinding.ObservableField<java.lang.String> ModulePickUpTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModulePickUpAddress(androidx.databinding.ObservableField<com.pelvalin.model.pelvalin.ui.cart.bean.AddAddressBean.AddressListBean> ModulePickUpAddress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * A change in the included destination layout sets its own bit, 0x4, so that this binding is
     * asked to rebind.
     */
    private boolean onChangeDestinationAddress(com.pelvalin.model.pelvalin.databinding.LayoutLocationBinding DestinationAddress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePickUpAddress(com.pelvalin.model.pelvalin.databinding.LayoutLocationBinding PickUpAddress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModuleDestinationAddress(androidx.databinding.ObservableField<com.pelvalin.model.pelvalin.ui.cart.bean.AddAddressBean.AddressListBean> ModuleDestinationAddress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and cleared under the lock, so a change that arrives during the bind
        // sets new bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modulePickUpTimeGet = null;
        com.pelvalin.model.pelvalin.ui.cart.bean.AddAddressBean.AddressListBean modulePickUpAddressGet = null;
        com.pelvalin.model.pelvalin.v2.module.OrderRentReturnModule module = mModule;
        com.pelvalin.model.pelvalin.ui.cart.bean.AddAddressBean.AddressListBean moduleDestinationAddressGet = null;
        androidx.databinding.ObservableField<java.lang.String> modulePickUpTime = null;
        androidx.databinding.ObservableField<com.pelvalin.model.pelvalin.ui.cart.bean.AddAddressBean.AddressListBean> modulePickUpAddress = null;
        androidx.databinding.ObservableField<com.pelvalin.model.pelvalin.ui.cart.bean.AddAddressBean.AddressListBean> moduleDestinationAddress = null;

        // 0x73 is the union of the three read masks below. When none of their bits is set, no
        // module field is read.
        if ((dirtyFlags & 0x73L) != 0) {
            // 0x61 is invalidate-all, module and pickUpTime. For example, after pickUpTime.set
            // alone only 0x1 is set, so only this block and the setText below run.
            if ((dirtyFlags & 0x61L) != 0) {
                if (module != null) {
                    // read module.pickUpTime
                    modulePickUpTime = module.getPickUpTime();
                }
                // This runs even when module is null. Passing null removes the listener from the
                // previous module's field.
                updateRegistration(0, modulePickUpTime);
                if (modulePickUpTime != null) {
                    modulePickUpTimeGet = modulePickUpTime.get();
                }
            }
            // 0x62 is invalidate-all, module and pickUpAddress.
            if ((dirtyFlags & 0x62L) != 0) {
                if (module != null) {
                    // read module.pickUpAddress
                    modulePickUpAddress = module.getPickUpAddress();
                }
                updateRegistration(1, modulePickUpAddress);
                if (modulePickUpAddress != null) {
                    modulePickUpAddressGet = modulePickUpAddress.get();
                }
            }
            // 0x70 is invalidate-all, module and the module's destinationAddress.
            if ((dirtyFlags & 0x70L) != 0) {
                if (module != null) {
                    // read module.destinationAddress
                    moduleDestinationAddress = module.getDestinationAddress();
                }
                updateRegistration(4, moduleDestinationAddress);
                if (moduleDestinationAddress != null) {
                    moduleDestinationAddressGet = moduleDestinationAddress.get();
                }
            }
        }
        // When the module or its field is null, null is passed on to the included layout.
        if ((dirtyFlags & 0x70L) != 0) {
            this.destinationAddress.setAddress(moduleDestinationAddressGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            this.pickUpAddress.setAddress(modulePickUpAddressGet);
        }
        // This branch runs only on a full invalidation, such as the first bind, so it sets the
        // pick-up location as clickable once.
        if ((dirtyFlags & 0x40L) != 0) {
            this.pickUpAddress.setIsClick(true);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pickUpTime, modulePickUpTimeGet);
        }
        // Runs the included bindings' pending work now, after their addresses are set, so they
        // show the new values in the same pass.
        executeBindingsOn(pickUpAddress);
        executeBindingsOn(destinationAddress);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): module.pickUpTime
        flag 1 (0x2L): module.pickUpAddress
        flag 2 (0x4L): destinationAddress
        flag 3 (0x8L): pickUpAddress
        flag 4 (0x10L): module.destinationAddress
        flag 5 (0x20L): module
        flag 6 (0x40L): invalidate all
    flag mapping end*/
}
