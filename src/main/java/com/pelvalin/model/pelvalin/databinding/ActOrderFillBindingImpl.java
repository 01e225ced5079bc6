/*
 * Binds the order-fill screen to an OrderFillModule. Its four observables (order type, discount
 * coupon, goods model and address) are read in executeBindings and pushed into the screen's views
 * and its six included child bindings. A setModule call or an observable change only ORs a bit
 * into mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits under
 * the lock, recomputes only the values whose masks match, applies them, and then runs the child
 * bindings. invalidateAll sets bit 0x200, which every mask contains, forcing a full pass that also
 * sets the fixed title and the coupon row's checked state.
 */
package com.pelvalin.model.pelvalin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelvalin.model.pelvalin.R;
import com.pelvalin.model.pelvalin.v2.utils.DataBindingUtils;
import com.pelvalin.model.pelvalin.v2.utils.MSUtils;

public class ActOrderFillBindingImpl extends ActOrderFillBinding  {

    /**
     * Tells mapBindings which slots host included layouts. The root (slot 0) holds the app bar at
     * slot 6. Slot 1 holds location, payment and pledge at 7, 10 and 11. Slots 2 and 3 each hold
     * one key-value row, at 8 and 9. The total of 16 matches the slot count passed to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have ids but no bound expressions get slots 12 to 15, so they can be handed to
     * the superclass as plain view references.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0, 
            new String[] {"layout_app_bar"},
            new int[] {6},
            new int[] {com.pelvalin.model.pelvalin.R.layout.layout_app_bar});
        sIncludes.setIncludes(1, 
            new String[] {"layout_location", "inset_order_details_payment", "layout_pledge_type"},
            new int[] {7, 10, 11},
            new int[] {com.pelvalin.model.pelvalin.R.layout.layout_location,
                com.pelvalin.model.pelvalin.R.layout.inset_order_details_payment,
                com.pelvalin.model.pelvalin.R.layout.layout_pledge_type});
        sIncludes.setIncludes(2, 
            new String[] {"item_key_value"},
            new int[] {8},
            new int[] {com.pelvalin.model.pelvalin.R.layout.item_key_value});
        sIncludes.setIncludes(3, 
            new String[] {"item_key_value"},
            new int[] {9},
            new int[] {com.pelvalin.model.pelvalin.R.layout.item_key_value});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.pelvalin.model.pelvalin.R.id.goods_list, 12);
        sViewsWithIds.put(com.pelvalin.model.pelvalin.R.id.price_container, 13);
        sViewsWithIds.put(com.pelvalin.model.pelvalin.R.id.price_title, 14);
        sViewsWithIds.put(com.pelvalin.model.pelvalin.R.id.submit, 15);
    }
    /**
     * The two containers are kept only so their tags can be cleared; no values are bound to them.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    /**
     * Key-value row at slot 8, filled with the tenancy-period title and the day count.
     */
    @NonNull
    private final com.pelvalin.model.pelvalin.databinding.ItemKeyValueBinding mboundView2;
    /**
     * Key-value row at slot 9. It receives the discount coupon title and text, and it is marked
     * checked on every full invalidation.
     */
    @NonNull
    private final com.pelvalin.model.pelvalin.databinding.ItemKeyValueBinding mboundView3;

    public ActOrderFillBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the 16-slot array that the private
        // constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActOrderFillBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of observed local fields, ids 0 to 7, as dispatched in onFieldChange.
        super(bindingComponent, root, 8
            , (com.pelvalin.model.pelvalin.databinding.LayoutAppBarBinding) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (com.pelvalin.model.pelvalin.databinding.LayoutLocationBinding) bindings[7]
            , (com.pelvalin.model.pelvalin.databinding.InsetOrderDetailsPaymentBinding) bindings[10]
            , (com.pelvalin.model.pelvalin.databinding.LayoutPledgeTypeBinding) bindings[11]
            , (android.view.View) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.LinearLayout) bindings[2]
            );
        // Included bindings are attached as children of this binding, while bound plain views have
        // the tag that mapBindings used to find them cleared.
        setContainedBinding(this.bar);
        this.coupon.setTag(null);
        setContainedBinding(this.location);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.pelvalin.model.pelvalin.databinding.ItemKeyValueBinding) bindings[8];
        setContainedBinding(this.mboundView2);
        this.mboundView3 = (com.pelvalin.model.pelvalin.databinding.ItemKeyValueBinding) bindings[9];
        setContainedBinding(this.mboundView3);
        setContainedBinding(this.payment);
        setContainedBinding(this.pledge);
        this.pricePledge.setTag(null);
        this.priceText.setTag(null);
        this.tenancy.setTag(null);
        // invalidateAll schedules the first full bind, so nothing from the module is shown until
        // executeBindings runs.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // This assigns rather than ORs the flags: only the full-pass bit 0x200 remains, and every
        // mask in executeBindings includes it.
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        // Each child keeps its own dirty state, so each one is invalidated separately.
        bar.invalidateAll();
        location.invalidateAll();
        mboundView2.invalidateAll();
        mboundView3.invalidateAll();
        payment.invalidateAll();
        pledge.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock the writers use. It then asks each child in turn and
        // returns true at the first one with work pending.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (bar.hasPendingBindings()) {
            return true;
        }
        if (location.hasPendingBindings()) {
            return true;
        }
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        if (mboundView3.hasPendingBindings()) {
            return true;
        }
        if (payment.hasPendingBindings()) {
            return true;
        }
        if (pledge.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 45 is accepted, and it is cast and routed to setModule. Any other id returns
        // false, telling the caller that the variable is not part of this layout. A value of the
        // wrong type fails at the cast.
        if (45 == variableId) {
            setModule((com.pelvalin.model.pelvalin.v2.module.OrderFillModule) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModule(@Nullable com.pelvalin.model.pelvalin.v2.module.OrderFillModule Module) {
        this.mModule = Module;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        // Bit 0x100 is in every module-derived mask, so the next pass re-reads all four
        // observables of the new module and moves the listeners onto them. Views change only when
        // executeBindings runs after requestRebind.
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is passed down to all six included bindings.
        super.setLifecycleOwner(lifecycleOwner);
        bar.setLifecycleOwner(lifecycleOwner);
        location.setLifecycleOwner(lifecycleOwner);
        mboundView2.setLifecycleOwner(lifecycleOwner);
        mboundView3.setLifecycleOwner(lifecycleOwner);
        payment.setLifecycleOwner(lifecycleOwner);
        pledge.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot used in updateRegistration. executeBindings registers slots 1,
        // 2, 6 and 7 for the module's observables, and the other ids belong to included bindings.
        // Each handler returns true only when it set a bit.
        switch (localFieldId) {
            case 0 :
                return onChangeBar((com.pelvalin.model.pelvalin.databinding.LayoutAppBarBinding) object, fieldId);
            case 1 :
                return onChangeModuleOrderType((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeModuleDiscountCoupon((androidx.databinding.ObservableField<com.pelvalin.model.pelvalin.v2.model.DiscountCouponModel>) object, fieldId);
            case 3 :
                return onChangePayment((com.pelvalin.model.pelvalin.databinding.InsetOrderDetailsPaymentBinding) object, fieldId);
            case 4 :
                return onChangePledge((com.pelvalin.model.pelvalin.databinding.LayoutPledgeTypeBinding) object, fieldId);
            case 5 :
                return onChangeLocation((com.pelvalin.model.pelvalin.databinding.LayoutLocationBinding) object, fieldId);
            case 6 :
                return onChangeModuleModel((androidx.databinding.ObservableField<com.pelvalin.model.pelvalin.v2.model.Goods2OrderModel>) object, fieldId);
            case 7 :
                return onChangeModuleAddress((androidx.databinding.ObservableField<com.pelvalin.model.pelvalin.ui.cart.bean.AddAddressBean.AddressListBean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 marks this binding dirty; any other field id returns false and leaves the
     * flags alone. Bit 0x1 matches no mask, so a change here only leads to executeBindingsOn(bar).
     */
    private boolean onChangeBar(com.pelvalin.model.pelvalin.databinding.LayoutAppBarBinding Bar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 refreshes the RENT visibility (mask 0x302) and the price text (mask 0x346).
     */
    private boolean onChangeModuleOrderType(androidx.databinding.ObservableField<java.lang.String> ModuleOrderType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 refreshes the coupon text (mask 0x344) and the price text (mask 0x346).
     */
    private boolean onChangeModuleDiscountCoupon(androidx.databinding.ObservableField<com.pelvalin.model.pelvalin.v2.model.DiscountCouponModel> ModuleDiscountCoupon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 is in no mask of executeBindings, so a payment change only leads to
     * executeBindingsOn(payment).
     */
    private boolean onChangePayment(com.pelvalin.model.pelvalin.databinding.InsetOrderDetailsPaymentBinding Payment, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 also matches no mask; the pledge values come from the model branch (mask 0x340)
     * instead.
     */
    private boolean onChangePledge(com.pelvalin.model.pelvalin.databinding.LayoutPledgeTypeBinding Pledge, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 matches no mask; the address sent to location is driven by bit 0x80.
     */
    private boolean onChangeLocation(com.pelvalin.model.pelvalin.databinding.LayoutLocationBinding Location, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 refreshes the tenancy row, the pledge amounts, the coupon text and the price (masks
     * 0x340, 0x344 and 0x346).
     */
    private boolean onChangeModuleModel(androidx.databinding.ObservableField<com.pelvalin.model.pelvalin.v2.model.Goods2OrderModel> ModuleModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 refreshes only the address (mask 0x380).
     */
    private boolean onChangeModuleAddress(androidx.databinding.ObservableField<com.pelvalin.model.pelvalin.ui.cart.bean.AddAddressBean.AddressListBean> ModuleAddress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock, so a change that arrives during this pass
        // sets fresh bits for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String moduleOrderTypeGet = null;
        java.lang.String modelDepositGet = null;
        int moduleOrderTypeRentViewVISIBLEViewGONE = 0;
        java.lang.String modelSerPointDepositGet = null;
        java.lang.String modelRentAroundTimeGet = null;
        java.lang.String modelItemPriceGet = null;
        com.pelvalin.model.pelvalin.v2.model.DiscountCouponModel moduleDiscountCouponGet = null;
        java.lang.String discountCouponText = null;
        com.pelvalin.model.pelvalin.ui.cart.bean.AddAddressBean.AddressListBean moduleAddressGet = null;
        com.pelvalin.model.pelvalin.v2.module.OrderFillModule Module = mModule;
        java.lang.String[] tenancyPeriodArrays = null;
        java.lang.String[] discountCouponArrays = null;
        com.pelvalin.model.pelvalin.v2.model.Goods2OrderModel moduleModelGet = null;
        androidx.databinding.ObservableField<java.lang.String> moduleOrderType = null;
        androidx.databinding.ObservableField<com.pelvalin.model.pelvalin.v2.model.DiscountCouponModel> moduleDiscountCoupon = null;
        androidx.databinding.ObservableField<com.pelvalin.model.pelvalin.v2.model.Goods2OrderModel> moduleModel = null;
        androidx.databinding.ObservableField<com.pelvalin.model.pelvalin.ui.cart.bean.AddAddressBean.AddressListBean> moduleAddress = null;

        // 0x3c6 is the union of order type, coupon, model, address, module and full-pass bits,
        // which are all the inputs that need the module's observables.
        if ((dirtyFlags & 0x3c6L) != 0) {


            // Order type, coupon and model are read together when any of them, the module or a
            // full pass is dirty. For example, a lone address change (0x80) skips this block.
            if ((dirtyFlags & 0x346L) != 0) {
                    if (Module != null) {
                        // read module.orderType
                        moduleOrderType = Module.getOrderType();
                        // read module.discountCoupon
                        moduleDiscountCoupon = Module.getDiscountCoupon();
                        // read module.model
                        moduleModel = Module.getModel();
                    }
                    // Registering the current observables, which are null when there is no module,
                    // ties local ids 1, 2 and 6 to the fields of the module now bound.
                    updateRegistration(1, moduleOrderType);
                    updateRegistration(2, moduleDiscountCoupon);
                    updateRegistration(6, moduleModel);


                    if (moduleOrderType != null) {
                        // read module.orderType.get()
                        moduleOrderTypeGet = moduleOrderType.get();
                    }
                    if (moduleDiscountCoupon != null) {
                        // read module.discountCoupon.get()
                        moduleDiscountCouponGet = moduleDiscountCoupon.get();
                    }
                    if (moduleModel != null) {
                        // read module.model.get()
                        moduleModelGet = moduleModel.get();
                    }

                // Example: order type "RENT" gives VISIBLE, while "rent", null or any other value
                // gives GONE, because equals is case-sensitive and returns false for null.
                if((dirtyFlags & 0x302L) != 0) {
                    // read ("RENT").equals(module.orderType.get())
                    boolean moduleOrderTypeRent = "RENT".equals(moduleOrderTypeGet);
                    if(moduleOrderTypeRent) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }

                    // read ("RENT").equals(module.orderType.get()) ? (View.VISIBLE) : (View.GONE)
                    moduleOrderTypeRentViewVISIBLEViewGONE = ((moduleOrderTypeRent) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }

                // This runs only for model, module or full-pass bits, so coupon or order-type
                // changes do not rebuild the tenancy row or the deposit values.
                if ((dirtyFlags & 0x340L) != 0) {

                    // With no model these three stay null, and they are still passed on to the
                    // pledge child and the pledge text.
                    if (moduleModelGet != null) {
                        // read module.model.get().getDeposit()
                        modelDepositGet = moduleModelGet.getDeposit();
                        // read module.model.get().getSerPointDeposit()
                        modelSerPointDepositGet = moduleModelGet.getSerPointDeposit();
                        // read module.model.get().getRentAroundTime()
                        modelRentAroundTimeGet = moduleModelGet.getRentAroundTime();
                    }

                    // tenancy period row: title and rent duration in days
                    java.lang.String rentAroundTimeDays = modelRentAroundTimeGet + getRoot().getResources().getString(R.string.day);
                    tenancyPeriodArrays = DataBindingUtils.getStringArrays(getRoot().getResources().getString(R.string.title_tenancy_period), rentAroundTimeDays);
                }

                // read module.model.get().getItemPrice()
                modelItemPriceGet = (moduleModelGet != null) ? (moduleModelGet.getItemPrice()) : (null);

                // The coupon count comes from the model, and null is passed when there is no
                // model. MSUtils.getDiscountCoupon turns the coupon and the count into the row's
                // text.
                if ((dirtyFlags & 0x344L) != 0) {
                    // read MSUtils.getDiscountCoupon(module.discountCoupon.get(), module.model.get().getCouponCount())
                    discountCouponText = MSUtils.getDiscountCoupon(moduleDiscountCouponGet, (moduleModelGet != null) ? (moduleModelGet.getCouponCount()) : (null));
                    discountCouponArrays = DataBindingUtils.getStringArrays(getRoot().getResources().getString(R.string.title_discount_coupon), discountCouponText);
                }
            }
            // The address is handled alone under 0x380, so an address change does not re-read
            // order type, coupon or model.
            if ((dirtyFlags & 0x380L) != 0) {
                if (Module != null) {
                    // read module.address
                    moduleAddress = Module.getAddress();
                }
                // Local id 7 follows the current module's address field.
                updateRegistration(7, moduleAddress);

                if (moduleAddress != null) {
                    // read module.address.get()
                    moduleAddressGet = moduleAddress.get();
                }
            }
        }
        // Only a full invalidation sets the fixed screen title and checks the coupon row;
        // setModule alone does not repeat this.
        if ((dirtyFlags & 0x200L) != 0) {
                 bar.setTitle(getRoot().getResources().getString(R.string.title_order_fill));
                 mboundView3.setIsChicked(true);
        }
        // The coupon row, the pledge layout, the pledge price and the tenancy row share one
        // visibility, which is visible only for RENT orders.
        if ((dirtyFlags & 0x302L) != 0) {
                    this.coupon.setVisibility(moduleOrderTypeRentViewVISIBLEViewGONE);
                    this.pledge.getRoot().setVisibility(moduleOrderTypeRentViewVISIBLEViewGONE);
                    this.pricePledge.setVisibility(moduleOrderTypeRentViewVISIBLEViewGONE);
                    this.tenancy.setVisibility(moduleOrderTypeRentViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x380L) != 0) {
                     location.setAddress(moduleAddressGet);
        }
        // The deposit values go both to the pledge child and into pricePledge, whose text
        // showPledgeText builds from the pledge title and the two amounts.
        if ((dirtyFlags & 0x340L) != 0) {
                     mboundView2.setArrays(tenancyPeriodArrays);
                     pledge.setPrice(modelDepositGet);
                     pledge.setPoints(modelSerPointDepositGet);
                    DataBindingUtils.showPledgeText(this.pricePledge
                    , this.pricePledge.getResources().getString(R.string.title_pledge)
                    , modelDepositGet, modelSerPointDepositGet);
        }
        if ((dirtyFlags & 0x344L) != 0) {
                 mboundView3.setArrays(discountCouponArrays);
        }
        // The price uses item price, order type and coupon, so any of bits 0x2, 0x4, 0x40, 0x100
        // or 0x200 refreshes it.
        if ((dirtyFlags & 0x346L) != 0) {
                DataBindingUtils.showPrice(this.priceText
                , modelItemPriceGet
                , moduleOrderTypeGet, moduleDiscountCouponGet);
        }
        // Children run last so that in this same pass they bind the values just set on them.
        executeBindingsOn(bar);
        executeBindingsOn(location);
        executeBindingsOn(mboundView2);
        executeBindingsOn(mboundView3);
        executeBindingsOn(payment);
        executeBindingsOn(pledge);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bar
        flag 1 (0x2L): module.orderType
        flag 2 (0x4L): module.discountCoupon
        flag 3 (0x8L): payment
        flag 4 (0x10L): pledge
        flag 5 (0x20L): location
        flag 6 (0x40L): module.model
        flag 7 (0x80L): module.address
        flag 8 (0x100L): module
        flag 9 (0x200L): null
        flag 10 (0x400L): ("RENT").equals(module.orderType.get()) is false
        flag 11 (0x800L): ("RENT").equals(module.orderType.get()) is true
    flag mapping end*/
}
