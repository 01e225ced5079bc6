/*
 * Keeps an order-fill screen's views and three included layouts (app bar, location, payment) in
 * step with an OrderFillModule and a user-points value. Setters and observable-field callbacks
 * only set bits in mDirtyFlags under synchronized(this) and ask for a rebind. executeBindings
 * later takes and clears those bits, re-reads just the module fields whose masks match, and
 * re-registers observers on them. It then pushes the values into views and the included bindings.
 * Each included binding is also invalidated, checked for pending work, given the lifecycle owner
 * and executed alongside this one, and the constructor ends with invalidateAll so the first pass
 * writes every view.
 */
package com.pelvalin.model.pelvalin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelvalin.model.pelvalin.R;

public class ActOrderFill2BDImpl extends ActOrderFill2BD {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Thirteen slots, matching the count passed to mapBindings: 0 to 6 are tagged views in the
        // layout, 7 to 9 the included layouts and 10 to 12 views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        // The root view in slot 0 includes the app bar layout, whose binding lands in slot 7.
        sIncludes.setIncludes(0, 
            new String[] {"layout_app_bar"},
            new int[] {7},
            new int[] {R.layout.layout_app_bar});
        // The view in slot 1 includes both the location and payment layouts, whose bindings land
        // in slots 8 and 9 in that order.
        sIncludes.setIncludes(1, 
            new String[] {"layout_location", "inset_order_fill2_payment"},
            new int[] {8, 9},
            new int[] {R.layout.layout_location,
                R.layout.inset_order_fill2_payment});
        // Views that carry only an id and no binding expression are mapped straight to slots 10 to
        // 12.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.goods_list, 10);
        sViewsWithIds.put(R.id.price_container, 11);
        sViewsWithIds.put(R.id.submit, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    @NonNull
    private final android.widget.ImageView giftIcon;
    @NonNull
    private final android.view.View giftDivider;

    public ActOrderFill2BDImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns the 13-slot array that the private
        // constructor casts from.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActOrderFill2BDImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 is the count of observable local fields, matching the ids 0 to 8 handled in
        // onFieldChange; the arguments follow the superclass constructor's parameter order, not
        // slot order.
        super(bindingComponent, root, 9
            , (com.pelvalin.model.pelvalin.databinding.LayoutAppBarBinding) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (com.pelvalin.model.pelvalin.databinding.LayoutLocationBinding) bindings[8]
            , (com.pelvalin.model.pelvalin.databinding.InsetOrderFill2PaymentBinding) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[12]
            );
        // Registering each included binding lets its changes reach onFieldChange and lets this
        // binding drive its execution.
        setContainedBinding(this.bar);
        // Clears the tag the layout gave this view for slot lookup, leaving the tag free after
        // mapping; the same is done for every plain view kept here.
        this.giftChooserTitle.setTag(null);
        this.gifts.setTag(null);
        setContainedBinding(this.location);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.giftIcon = (android.widget.ImageView) bindings[3];
        this.giftIcon.setTag(null);
        this.giftDivider = (android.view.View) bindings[4];
        this.giftDivider.setTag(null);
        setContainedBinding(this.payment);
        this.priceText.setTag(null);
        // Links the root view back to this binding so the binding can be found from the view.
        setRootTag(root);
        // Overwrites the all-ones initial value of mDirtyFlags with the single 0x800 bit, which
        // every mask in executeBindings includes, so the first pass binds everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x800 already selects every branch in executeBindings,
                // so older bits add nothing.
                mDirtyFlags = 0x800L;
        }
        // Included bindings keep their own flags, so each is invalidated separately.
        bar.invalidateAll();
        location.invalidateAll();
        payment.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are read under the same lock the writers use; any nonzero bit, or pending work
        // in any included binding, counts as pending.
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
        if (payment.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than the two bindable variables, so a caller can tell the
        // variable was not taken; 45 and 64 are the same ids these setters pass to
        // notifyPropertyChanged. A value of the wrong type fails at the cast with
        // ClassCastException.
        boolean variableSet = true;
        if (45 == variableId) {
            setModule((com.pelvalin.model.pelvalin.v2.module.OrderFillModule) variable);
        }
        else if (64 == variableId) {
            setUserPoints((java.lang.Float) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModule(@Nullable com.pelvalin.model.pelvalin.v2.module.OrderFillModule Module) {
        // The field is written outside the lock; the flag set under it is what makes
        // executeBindings read the new module.
        this.mModule = Module;
        synchronized(this) {
            // Bit 0x200 lies in every module mask below, so a new module causes all of its
            // observable fields to be re-read and re-registered.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }
    @Override
    public void setUserPoints(@Nullable java.lang.Float UserPoints) {
        this.mUserPoints = UserPoints;
        synchronized(this) {
            // 0x400 lies only in the 0xc00 mask, so a points change skips the whole module-reading
            // block and only calls payment.setUserPoints.
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner down so included bindings that observe lifecycle-aware data use the
        // same owner.
        super.setLifecycleOwner(lifecycleOwner);
        bar.setLifecycleOwner(lifecycleOwner);
        location.setLifecycleOwner(lifecycleOwner);
        payment.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration or to a contained binding, and each
        // case marks the matching dirty bit. Returning true asks the library to schedule a rebind;
        // an unknown id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeBar((com.pelvalin.model.pelvalin.databinding.LayoutAppBarBinding) object, fieldId);
            case 1 :
                return onChangeLocation((com.pelvalin.model.pelvalin.databinding.LayoutLocationBinding) object, fieldId);
            case 2 :
                return onChangeModuleOrderType((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeModuleIsUseVipCoupon((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeModuleDiscountCoupon((androidx.databinding.ObservableField<com.pelvalin.model.pelvalin.v2.model.DiscountCouponModel>) object, fieldId);
            case 5 :
                return onChangePayment((com.pelvalin.model.pelvalin.databinding.InsetOrderFill2PaymentBinding) object, fieldId);
            case 6 :
                return onChangeModuleModel((androidx.databinding.ObservableField<com.pelvalin.model.pelvalin.v2.model.Goods2OrderModel>) object, fieldId);
            case 7 :
                return onChangeModuleAddress((androidx.databinding.ObservableField<com.pelvalin.model.pelvalin.ui.cart.bean.AddAddressBean.AddressListBean>) object, fieldId);
            case 8 :
                return onChangeModuleSelectedGift((androidx.databinding.ObservableField<java.util.List<com.pelvalin.model.pelvalin.v2.model.WearRenewedModel>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBar(com.pelvalin.model.pelvalin.databinding.LayoutAppBarBinding Bar, int fieldId) {
        // Only fieldId 0, a change of the whole observed object, marks it dirty. No branch in
        // executeBindings tests 0x1, 0x2 or 0x20, so these bits only make the binding report
        // pending work and lead to a pass that ends by executing the included bindings.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLocation(com.pelvalin.model.pelvalin.databinding.LayoutLocationBinding Location, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModuleOrderType(androidx.databinding.ObservableField<java.lang.String> ModuleOrderType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModuleIsUseVipCoupon(androidx.databinding.ObservableField<java.lang.Boolean> ModuleIsUseVipCoupon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModuleDiscountCoupon(androidx.databinding.ObservableField<com.pelvalin.model.pelvalin.v2.model.DiscountCouponModel> ModuleDiscountCoupon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePayment(com.pelvalin.model.pelvalin.databinding.InsetOrderFill2PaymentBinding Payment, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModuleModel(androidx.databinding.ObservableField<com.pelvalin.model.pelvalin.v2.model.Goods2OrderModel> ModuleModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModuleAddress(androidx.databinding.ObservableField<com.pelvalin.model.pelvalin.ui.cart.bean.AddAddressBean.AddressListBean> ModuleAddress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModuleSelectedGift(androidx.databinding.ObservableField<java.util.List<com.pelvalin.model.pelvalin.v2.model.WearRenewedModel>> ModuleSelectedGift, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step, so a change arriving while views are
        // written sets fresh bits and yields another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The module is read once into a local so a concurrent setModule cannot switch objects
        // partway through one pass.
        com.pelvalin.model.pelvalin.v2.module.OrderFillModule module = mModule;
        java.lang.String moduleOrderTypeGet = null;
        com.pelvalin.model.pelvalin.v2.model.DiscountCouponModel moduleDiscountCouponGet = null;
        java.lang.Float userPoints = mUserPoints;
        androidx.databinding.ObservableField<java.util.List<com.pelvalin.model.pelvalin.v2.model.WearRenewedModel>> moduleSelectedGift = null;
        androidx.databinding.ObservableField<com.pelvalin.model.pelvalin.v2.model.Goods2OrderModel> moduleModel = null;
        com.pelvalin.model.pelvalin.v2.model.Goods2OrderModel moduleModelGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> moduleIsUseVipCoupon = null;
        java.lang.Boolean moduleIsUseVipCouponGet = null;
        java.util.List<com.pelvalin.model.pelvalin.v2.model.WearRenewedModel> moduleSelectedGiftGet = null;
        androidx.databinding.ObservableField<com.pelvalin.model.pelvalin.ui.cart.bean.AddAddressBean.AddressListBean> moduleAddress = null;
        int moduleModelGiftsCount = 0;
        androidx.databinding.ObservableField<java.lang.String> moduleOrderType = null;
        com.pelvalin.model.pelvalin.ui.cart.bean.AddAddressBean.AddressListBean moduleAddressGet = null;
        androidx.databinding.ObservableField<com.pelvalin.model.pelvalin.v2.model.DiscountCouponModel> moduleDiscountCoupon = null;
        int moduleSelectedGiftSize = 0;
        boolean moduleModelGiftsCountInt0 = false;
        int moduleModelGiftsCountViewVISIBLEViewGONE = 0;

        // 0xbdc is the union of every bit that needs a module read; for example a userPoints-only
        // change (0x400) fails this test and goes straight to the view writes.
        if ((dirtyFlags & 0xbdcL) != 0) {


            // Order type and discount coupon are read together because the total price at the end
            // needs both plus the model; a null module or null field yields null values.
            if ((dirtyFlags & 0xa54L) != 0) {

                    // read module.orderType
                    moduleOrderType = (module != null) ? (module.getOrderType()) : (null);
                    // read module.discountCoupon
                    moduleDiscountCoupon = (module != null) ? (module.getDiscountCoupon()) : (null);
                // Moves the observer for id 2 to the current field; with a null field the old
                // registration is dropped, so a replaced module stops driving this binding.
                updateRegistration(2, moduleOrderType);
                updateRegistration(4, moduleDiscountCoupon);


                    // read module.orderType.get()
                    moduleOrderTypeGet = (moduleOrderType != null) ? (moduleOrderType.get()) : (null);
                    // read module.discountCoupon.get()
                    moduleDiscountCouponGet = (moduleDiscountCoupon != null) ? (moduleDiscountCoupon.get()) : (null);
            }
            if ((dirtyFlags & 0xa08L) != 0) {

                    // read module.isUseVipCoupon
                    moduleIsUseVipCoupon = (module != null) ? (module.getIsUseVipCoupon()) : (null);
                updateRegistration(3, moduleIsUseVipCoupon);


                    // read module.isUseVipCoupon.get()
                    moduleIsUseVipCouponGet = (moduleIsUseVipCoupon != null) ? (moduleIsUseVipCoupon.get()) : (null);
            }
            // The model is also read when only the coupon or order type changed (0x10, 0x4), since
            // showTotalPrice needs it, and when the selected gift changed (0x100), since the gift
            // title needs giftsCount.
            if ((dirtyFlags & 0xb54L) != 0) {

                    // read module.model
                    moduleModel = (module != null) ? (module.getModel()) : (null);
                updateRegistration(6, moduleModel);


                    // read module.model.get()
                    moduleModelGet = (moduleModel != null) ? (moduleModel.get()) : (null);



                // A tighter nested mask: with only 0x10 dirty, the model is read but giftsCount is
                // not.
                if ((dirtyFlags & 0xb40L) != 0) {

                        // read androidx.databinding.ViewDataBinding.safeUnbox(module.model.get().giftsCount)
                        moduleModelGiftsCount = androidx.databinding.ViewDataBinding.safeUnbox((moduleModelGet != null) ? (moduleModelGet.getGiftsCount()) : (null));
                    if ((dirtyFlags & 0xa40L) != 0) {

                            // read androidx.databinding.ViewDataBinding.safeUnbox(module.model.get().giftsCount) > 0
                            moduleModelGiftsCountInt0 = (moduleModelGiftsCount) > (0);
                        if((dirtyFlags & 0xa40L) != 0) {
                            if(moduleModelGiftsCountInt0) {
                                    // Records the branch taken in the local copy of the flags
                                    // only; the field mDirtyFlags was already cleared above.
                                    dirtyFlags |= 0x2000L;
                            }
                            else {
                                    dirtyFlags |= 0x1000L;
                            }
                        }


                            // read androidx.databinding.ViewDataBinding.safeUnbox(module.model.get().giftsCount) > 0 ? View.VISIBLE : View.GONE
                            moduleModelGiftsCountViewVISIBLEViewGONE = ((moduleModelGiftsCountInt0) ? (View.VISIBLE) : (View.GONE));
                    }
                }
            }
            if ((dirtyFlags & 0xa80L) != 0) {

                    // read module.address
                    moduleAddress = (module != null) ? (module.getAddress()) : (null);
                updateRegistration(7, moduleAddress);


                    // read module.address.get()
                    moduleAddressGet = (moduleAddress != null) ? (moduleAddress.get()) : (null);
            }
            // The selected gift is re-read when the model changes too, because the gift title
            // combines the gift count with the selection size; a null list counts as 0.
            if ((dirtyFlags & 0xb40L) != 0) {

                    // read module.selectedGift
                    moduleSelectedGift = (module != null) ? (module.getSelectedGift()) : (null);
                updateRegistration(8, moduleSelectedGift);


                    // read module.selectedGift.get()
                    moduleSelectedGiftGet = (moduleSelectedGift != null) ? (moduleSelectedGift.get()) : (null);


                    // read module.selectedGift.get() != null ? module.selectedGift.get().size() : 0
                    moduleSelectedGiftSize = (moduleSelectedGiftGet != null) ? (moduleSelectedGiftGet.size()) : (0);
            }
        }

        // Constant values are written only on a full invalidation, since nothing else changes
        // them.
        if ((dirtyFlags & 0x800L) != 0) {

            this.bar.setTitle(getRoot().getResources().getString(R.string.title_order_fill));
            this.location.setIsClick(true);
        }
        // The gift count drives the visibility of four views together, and the same model goes to
        // the payment inset.
        if ((dirtyFlags & 0xa40L) != 0) {

            this.giftChooserTitle.setVisibility(moduleModelGiftsCountViewVISIBLEViewGONE);
            this.gifts.setVisibility(moduleModelGiftsCountViewVISIBLEViewGONE);
            this.giftIcon.setVisibility(moduleModelGiftsCountViewVISIBLEViewGONE);
            this.giftDivider.setVisibility(moduleModelGiftsCountViewVISIBLEViewGONE);
            this.payment.setModel(moduleModelGet);
        }
        if ((dirtyFlags & 0xb40L) != 0) {

            // Both counts come from the same pass; for example giftsCount 3 with two selected
            // gifts passes 3 and 2.
            com.pelvalin.model.pelvalin.v2.mvp.OrderFill2Cotract.showGiftTitle(this.giftChooserTitle, moduleModelGiftsCount, moduleSelectedGiftSize);
        }
        // Example: an address-only change (0x80) passes this test and misses every other mask
        // below, so just the location inset is updated.
        if ((dirtyFlags & 0xa80L) != 0) {

            this.location.setAddress(moduleAddressGet);
        }
        if ((dirtyFlags & 0xa04L) != 0) {

            this.payment.setOrderType(moduleOrderTypeGet);
        }
        if ((dirtyFlags & 0xa10L) != 0) {

            this.payment.setCoupon(moduleDiscountCouponGet);
        }
        if ((dirtyFlags & 0xa08L) != 0) {

            this.payment.setIsUseVipCoupon(moduleIsUseVipCouponGet);
        }
        // userPoints was read from mUserPoints at the start of the pass without any module check,
        // so it may be null and is passed on as is.
        if ((dirtyFlags & 0xc00L) != 0) {

            this.payment.setUserPoints(userPoints);
        }
        // Same mask as the first read block, so the price is recomputed whenever the model,
        // coupon, order type or module changes, or on a full invalidation.
        if ((dirtyFlags & 0xa54L) != 0) {

            com.pelvalin.model.pelvalin.v2.mvp.OrderFill2Cotract.showTotalPrice(this.priceText, moduleModelGet, moduleDiscountCouponGet, moduleOrderTypeGet);
        }
        // Included bindings run after their variables were set above, so they bind the new values
        // in this same pass.
        executeBindingsOn(bar);
        executeBindingsOn(location);
        executeBindingsOn(payment);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bar
        flag 1 (0x2L): location
        flag 2 (0x4L): module.orderType
        flag 3 (0x8L): module.isUseVipCoupon
        flag 4 (0x10L): module.discountCoupon
        flag 5 (0x20L): payment
        flag 6 (0x40L): module.model
        flag 7 (0x80L): module.address
        flag 8 (0x100L): module.selectedGift
        flag 9 (0x200L): module
        flag 10 (0x400L): userPoints
        flag 11 (0x800L): everything (set by invalidateAll)
        flag 12 (0x1000L): giftsCount > 0 is false
        flag 13 (0x2000L): giftsCount > 0 is true
    flag mapping end*/
}
