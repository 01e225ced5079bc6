/*
 * Connects an OrderDetailsModule to the order-details layout by finding its views, listening to
 * the module's observable fields and, on each rebind, writing texts, visibilities and values into
 * the views and into four included layout bindings. Every source of change (setModule,
 * invalidateAll, or an observable field reaching onFieldChange) only ORs a bit into mDirtyFlags
 * under the object's lock and asks for a rebind. executeBindings later takes and clears those bits
 * and updates only the views whose masks match them. The visibilities of the address block, the
 * logistics block and mboundView4 all come from the model's serOrderStatus string. The included
 * bindings are invalidated, given the lifecycle owner, checked for pending work and executed
 * alongside this one.
 */
package com.pelvalin.model.pelvalin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.pelvalin.model.pelvalin.R;

/**
 * Views without the mbound prefix (cancel, confirm, information, title, type, location and the
 * rest) are fields of ActOrderDetailsBD, filled through the super constructor.
 */
public class ActOrderDetailsBDImpl extends ActOrderDetailsBD  {

    /**
     * Lists the four layouts included inside the view at binding slot 2, whose bindings are placed
     * in slots 9 to 12 in the order given.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that carry no binding expression to slots 13 to 20, so mapBindings can place
     * them in the array that the constructor casts from.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    /**
     * Views with binding expressions but no id are reached only through their slot index (0, 2, 4
     * and 7); slot 2 is the container that holds the included layouts.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;
    /**
     * Shown only when serOrderStatus equals "8".
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.view.View mboundView7;
    /**
     * Bits 0x1 to 0x800 stand for local field ids 0 to 11 (bit = 1 << id), 0x1000 for a new module
     * and 0x2000 for invalidateAll. The start value -1 is replaced by 0x2000 when the constructor
     * calls invalidateAll, and every read and write happens inside synchronized(this).
     */
    private long mDirtyFlags = -1L;

    static {
        // 21 is the number of binding slots, indices 0 to 20, and matches the count passed to
        // mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(2, 
            new String[] {"layout_location", "layout_location", "inset_order_details_payment", "inset_order_detail_overdue"},
            new int[] {9,10,11,12},
            new int[] {R.layout.layout_location,
                R.layout.layout_location,
                R.layout.inset_order_details_payment,
                R.layout.inset_order_detail_overdue});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bar, 13);
        sViewsWithIds.put(R.id.rl_video, 14);
        sViewsWithIds.put(R.id.tv_delivery_video, 15);
        sViewsWithIds.put(R.id.view_video, 16);
        sViewsWithIds.put(R.id.goods_list, 17);
        sViewsWithIds.put(R.id.total_price_title_line, 18);
        sViewsWithIds.put(R.id.tv_over_due_days_fee_line, 19);
        sViewsWithIds.put(R.id.submit_root, 20);
    }

    public ActOrderDetailsBDImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a 21-slot array by tag and by id, so
        // the private constructor only has to cast slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActOrderDetailsBDImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 12 is the number of local field ids (0 to 11) that updateRegistration and onFieldChange
        // use.
        super(bindingComponent, root, 12
            , (androidx.appcompat.widget.Toolbar) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (com.pelvalin.model.pelvalin.v2.ui.wiget.NoSlideListView) bindings[17]
            , (android.widget.TextView) bindings[5]
            , (com.pelvalin.model.pelvalin.databinding.LayoutLocationBinding) bindings[10]
            , (com.pelvalin.model.pelvalin.databinding.LayoutLocationBinding) bindings[9]
            , (com.pelvalin.model.pelvalin.databinding.InsetOrderDetailOverdueBinding) bindings[12]
            , (com.pelvalin.model.pelvalin.databinding.InsetOrderDetailsPaymentBinding) bindings[11]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[18]
            , (android.widget.TextView) bindings[15]
            , (android.view.View) bindings[19]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[16]
            );
        // Clears the tags that mapBindings matched on, so they no longer hold binding markers.
        this.cancel.setTag(null);
        this.confirm.setTag(null);
        this.information.setTag(null);
        // Marks each included binding as contained in this one, so a rebind they request is routed
        // through this binding's pass.
        setContainedBinding(this.location);
        setContainedBinding(this.logisticsInformation);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView7 = (android.view.View) bindings[7];
        this.mboundView7.setTag(null);
        setContainedBinding(this.overdue);
        setContainedBinding(this.payment);
        this.title.setTag(null);
        this.type.setTag(null);
        // Stores this binding on the root view so a later lookup on the same view finds it.
        setRootTag(root);
        // Schedules the first full bind; until it runs, no view shows any module value.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs. 0x2000 is part of every mask tested in executeBindings (for example
     * 0x3001 and 0x3800), so this bit alone forces a full pass, and it is the only bit that
     * triggers the title text and setIsClick writes.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2000L;
        }
        // The included bindings keep their own dirty state apart from mDirtyFlags, so each one is
        // invalidated on its own.
        logisticsInformation.invalidateAll();
        location.invalidateAll();
        payment.invalidateAll();
        overdue.invalidateAll();
        // Only schedules a pass; the views change when executeBindings runs later.
        requestRebind();
    }

    /**
     * Returns true if this binding or any of the four included ones still has work; the lock is
     * released before the children are asked.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (logisticsInformation.hasPendingBindings()) {
            return true;
        }
        if (location.hasPendingBindings()) {
            return true;
        }
        if (payment.hasPendingBindings()) {
            return true;
        }
        if (overdue.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only variable id 45, the module, is accepted. Any other id leaves the state as it was and
     * returns false, so the caller can tell it was not handled.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (45 == variableId) {
            setModule((com.pelvalin.model.pelvalin.v2.module.OrderDetailsModule) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1000 is in every recompute mask, so a new module makes the next pass re-read all of
     * its observable fields and move each updateRegistration listener from the old module's fields
     * to the new one's. With a null module every read yields null, and each registration is passed
     * null.
     */
    @Override
    public void setModule(@Nullable com.pelvalin.model.pelvalin.v2.module.OrderDetailsModule Module) {
        this.mModule = Module;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    /**
     * Hands the same owner to every included binding so their observables follow the same
     * lifecycle as this one.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        logisticsInformation.setLifecycleOwner(lifecycleOwner);
        location.setLifecycleOwner(lifecycleOwner);
        payment.setLifecycleOwner(lifecycleOwner);
        overdue.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Routes a change by the local id it was registered under. Ids 0, 2, 4, 6, 8, 9, 10 and 11 are
     * module observables registered in executeBindings, and ids 1, 3, 5 and 7 are the included
     * bindings. Each handler sets bit 1 << id, and an unknown id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModuleOrderStatusText((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
            case 1 :
                return onChangePayment((com.pelvalin.model.pelvalin.databinding.InsetOrderDetailsPaymentBinding) object, fieldId);
            case 2 :
                return onChangeModuleLogisticsInformation((androidx.databinding.ObservableField<com.pelvalin.model.pelvalin.ui.cart.bean.AddAddressBean.AddressListBean>) object, fieldId);
            case 3 :
                return onChangeLogisticsInformation((com.pelvalin.model.pelvalin.databinding.LayoutLocationBinding) object, fieldId);
            case 4 :
                return onChangeModuleOrderConfirmText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeLocation((com.pelvalin.model.pelvalin.databinding.LayoutLocationBinding) object, fieldId);
            case 6 :
                return onChangeModuleInformationText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeOverdue((com.pelvalin.model.pelvalin.databinding.InsetOrderDetailOverdueBinding) object, fieldId);
            case 8 :
                return onChangeModuleModel((androidx.databinding.ObservableField<com.pelvalin.model.pelvalin.v2.model.Order2Model>) object, fieldId);
            case 9 :
                return onChangeModuleGetModel((androidx.databinding.ObservableField<com.pelvalin.model.pelvalin.v2.model.Order2Model>) object, fieldId);
            case 10 :
                return onChangeModuleOrderCancelText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeModuleAddress((androidx.databinding.ObservableField<com.pelvalin.model.pelvalin.ui.cart.bean.AddAddressBean.AddressListBean>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 means the whole object changed, which is what an ObservableField reports on set.
     * Any other property id returns false, and then no rebind is requested.
     */
    private boolean onChangeModuleOrderStatusText(androidx.databinding.ObservableField<java.lang.CharSequence> ModuleOrderStatusText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bits 0x2, 0x8, 0x20 and 0x80 from included bindings are outside the 0x3f55 mask, so they
     * update no view here. They only keep hasPendingBindings true until the pass that calls
     * executeBindingsOn.
     */
    private boolean onChangePayment(com.pelvalin.model.pelvalin.databinding.InsetOrderDetailsPaymentBinding Payment, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModuleLogisticsInformation(androidx.databinding.ObservableField<com.pelvalin.model.pelvalin.ui.cart.bean.AddAddressBean.AddressListBean> ModuleLogisticsInformation, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLogisticsInformation(com.pelvalin.model.pelvalin.databinding.LayoutLocationBinding LogisticsInformation, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModuleOrderConfirmText(androidx.databinding.ObservableField<java.lang.String> ModuleOrderConfirmText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLocation(com.pelvalin.model.pelvalin.databinding.LayoutLocationBinding Location, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModuleInformationText(androidx.databinding.ObservableField<java.lang.String> ModuleInformationText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOverdue(com.pelvalin.model.pelvalin.databinding.InsetOrderDetailOverdueBinding Overdue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModuleModel(androidx.databinding.ObservableField<com.pelvalin.model.pelvalin.v2.model.Order2Model> ModuleModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Reads the same module getter as local id 8. Bit 0x200 only refreshes payment.setModel, while
     * bit 0x100 drives the status-based visibilities.
     */
    private boolean onChangeModuleGetModel(androidx.databinding.ObservableField<com.pelvalin.model.pelvalin.v2.model.Order2Model> ModuleGetModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModuleOrderCancelText(androidx.databinding.ObservableField<java.lang.String> ModuleOrderCancelText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModuleAddress(androidx.databinding.ObservableField<com.pelvalin.model.pelvalin.ui.cart.bean.AddAddressBean.AddressListBean> ModuleAddress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears mDirtyFlags under the lock and then works on the local copy, so changes
     * that arrive during the pass set fresh bits and schedule another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pelvalin.model.pelvalin.v2.module.OrderDetailsModule module = mModule;
        com.pelvalin.model.pelvalin.ui.cart.bean.AddAddressBean.AddressListBean moduleAddressGet = null;
        androidx.databinding.ObservableField<java.lang.String> moduleOrderConfirmText = null;
        int confirmVisibility = 0;
        java.lang.String moduleInformationTextGet = null;
        java.lang.String moduleModelSerOrderStatus = null;
        boolean isStatus10 = false;
        boolean moduleOrderCancelTextIsNotNull = false;
        com.pelvalin.model.pelvalin.ui.cart.bean.AddAddressBean.AddressListBean moduleLogisticsInformationGet = null;
        java.lang.String moduleOrderCancelTextGet = null;
        boolean isStatus3 = false;
        int typeVisibility = 0;
        int mboundView4Visibility = 0;
        boolean moduleOrderConfirmTextIsNotNull = false;
        java.lang.CharSequence moduleOrderStatusTextGet = null;
        com.pelvalin.model.pelvalin.v2.model.Order2Model moduleGetModelGet = null;
        java.lang.String moduleOrderConfirmTextGet = null;
        boolean isStatus8 = false;

        // 0x3f55 is 0x2000, 0x1000, 0x800, 0x400, 0x200, 0x100, 0x40, 0x10, 0x4 and 0x1 together:
        // every module observable plus the module and invalidate bits.
        if ((dirtyFlags & 0x3f55L) != 0) {

            // Each block tests its own field bit together with 0x3000, so it reruns when that
            // field fired, when the module was replaced or when everything was invalidated.
            if ((dirtyFlags & 0x3001L) != 0) {
                    androidx.databinding.ObservableField<java.lang.CharSequence> moduleOrderStatusText = null;
                    if (module != null) {
                        // read module.orderStatusText
                        moduleOrderStatusText = module.getOrderStatusText();
                    }
                    // Subscribes under local id 0 and replaces whatever was registered there, so
                    // only the current module's field reaches onFieldChange.
                    updateRegistration(0, moduleOrderStatusText);

                    if (moduleOrderStatusText != null) {
                        // read module.orderStatusText.get()
                        moduleOrderStatusTextGet = moduleOrderStatusText.get();
                    }
                    // read StringUtil.noNull(module.orderStatusText.get())
                    boolean moduleOrderStatusTextIsNotNull = com.calnodor.light.utils.StringUtil.noNull(moduleOrderStatusTextGet);
                    // Bits from 0x4000 upward are set only in the local copy and record which side
                    // each condition took. Later steps test some of them (0x8000, 0x10000,
                    // 0x40000, 0x4000000 and 0x10000000) to decide whether a value must be
                    // computed at all. Several exceed the int range, hence the long literals.
                    if((dirtyFlags & 0x3001L) != 0) {
                        if(moduleOrderStatusTextIsNotNull) {
                                dirtyFlags |= 0x80000000L;
                        }
                        else {
                                dirtyFlags |= 0x40000000L;
                        }
                    }
                    // For example, if StringUtil.noNull returns false for the status text, type
                    // becomes GONE, though its text is still written below.
                    typeVisibility = ((moduleOrderStatusTextIsNotNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x3004L) != 0) {
                    androidx.databinding.ObservableField<com.pelvalin.model.pelvalin.ui.cart.bean.AddAddressBean.AddressListBean> moduleLogisticsInformation = null;
                    if (module != null) {
                        // read module.logisticsInformation
                        moduleLogisticsInformation = module.getLogisticsInformation();
                    }
                    updateRegistration(2, moduleLogisticsInformation);

                    if (moduleLogisticsInformation != null) {
                        // read module.logisticsInformation.get()
                        moduleLogisticsInformationGet = moduleLogisticsInformation.get();
                    }
            }
            // The confirm text is read here and again in the 0x8000 block, because the divider
            // also needs it when only the cancel text changed and this block did not run.
            if ((dirtyFlags & 0x3010L) != 0) {

                    if (module != null) {
                        // read module.orderConfirmText
                        moduleOrderConfirmText = module.getOrderConfirmText();
                    }
                    updateRegistration(4, moduleOrderConfirmText);

                    if (moduleOrderConfirmText != null) {
                        // read module.orderConfirmText.get()
                        moduleOrderConfirmTextGet = moduleOrderConfirmText.get();
                    }
                    // read StringUtil.noNull(module.orderConfirmText.get())
                    moduleOrderConfirmTextIsNotNull = com.calnodor.light.utils.StringUtil.noNull(moduleOrderConfirmTextGet);
                    if((dirtyFlags & 0x3010L) != 0) {
                        if(moduleOrderConfirmTextIsNotNull) {
                                dirtyFlags |= 0x2000000000L;
                        }
                        else {
                                dirtyFlags |= 0x1000000000L;
                        }
                    }
                    confirmVisibility = ((moduleOrderConfirmTextIsNotNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x3040L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> moduleInformationText = null;
                    if (module != null) {
                        // read module.informationText
                        moduleInformationText = module.getInformationText();
                    }
                    updateRegistration(6, moduleInformationText);

                    if (moduleInformationText != null) {
                        // read module.informationText.get()
                        moduleInformationTextGet = moduleInformationText.get();
                    }
            }
            // The status flags compare serOrderStatus with fixed strings. A null module, model or
            // status makes every comparison false.
            if ((dirtyFlags & 0x3100L) != 0) {
                    androidx.databinding.ObservableField<com.pelvalin.model.pelvalin.v2.model.Order2Model> moduleModel = null;
                    com.pelvalin.model.pelvalin.v2.model.Order2Model moduleModelGet = null;
                    if (module != null) {
                        // read module.model
                        moduleModel = module.getModel();
                    }
                    updateRegistration(8, moduleModel);

                    if (moduleModel != null) {
                        // read module.model.get()
                        moduleModelGet = moduleModel.get();
                    }
                    if (moduleModelGet != null) {
                        // read module.model.get().getSerOrderStatus()
                        moduleModelSerOrderStatus = moduleModelGet.getSerOrderStatus();
                    }

                    // equals is called on the literal, so a null status gives false rather than
                    // throwing.
                    isStatus10 = "10".equals(moduleModelSerOrderStatus);
                    isStatus8 = "8".equals(moduleModelSerOrderStatus);
                    isStatus3 = "3".equals(moduleModelSerOrderStatus);
                    if((dirtyFlags & 0x3100L) != 0) {
                        if(isStatus10) {
                                dirtyFlags |= 0x20000L;
                        }
                        else {
                                dirtyFlags |= 0x10000L;
                        }
                    }
                    if((dirtyFlags & 0x3100L) != 0) {
                        if(isStatus8) {
                                dirtyFlags |= 0x200000L;
                        }
                        else {
                                dirtyFlags |= 0x100000L;
                        }
                    }
                    if((dirtyFlags & 0x3100L) != 0) {
                        if(isStatus3) {
                                dirtyFlags |= 0x20000000L;
                        }
                        else {
                                dirtyFlags |= 0x10000000L;
                        }
                    }
                    // For example, status "8" makes mboundView4 VISIBLE; any other value, or null,
                    // makes it GONE.
                    mboundView4Visibility = ((isStatus8) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The second read of the model is kept under its own local id 9, so a change here
            // triggers only the payment update below.
            if ((dirtyFlags & 0x3200L) != 0) {
                    androidx.databinding.ObservableField<com.pelvalin.model.pelvalin.v2.model.Order2Model> moduleGetModel = null;
                    if (module != null) {
                        // read module.model
                        moduleGetModel = module.getModel();
                    }
                    updateRegistration(9, moduleGetModel);

                    if (moduleGetModel != null) {
                        // read module.model.get()
                        moduleGetModelGet = moduleGetModel.get();
                    }
            }
            // The mask includes 0x10 as well as 0x400 because the divider's visibility needs the
            // cancel result when only the confirm text changed.
            if ((dirtyFlags & 0x3410L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> moduleOrderCancelText = null;
                    if (module != null) {
                        // read module.orderCancelText
                        moduleOrderCancelText = module.getOrderCancelText();
                    }
                    updateRegistration(10, moduleOrderCancelText);

                    if (moduleOrderCancelText != null) {
                        // read module.orderCancelText.get()
                        moduleOrderCancelTextGet = moduleOrderCancelText.get();
                    }
                    // read StringUtil.noNull(module.orderCancelText.get())
                    moduleOrderCancelTextIsNotNull = com.calnodor.light.utils.StringUtil.noNull(moduleOrderCancelTextGet);
                    // 0x8000 means the cancel text passed noNull. Only then is the confirm text
                    // read again below, which mirrors the AND used for the divider.
                    if((dirtyFlags & 0x3410L) != 0) {
                        if(moduleOrderCancelTextIsNotNull) {
                                dirtyFlags |= 0x8000L;
                        }
                        else {
                                dirtyFlags |= 0x4000L;
                        }
                    }
            }
            if ((dirtyFlags & 0x3800L) != 0) {
                    androidx.databinding.ObservableField<com.pelvalin.model.pelvalin.ui.cart.bean.AddAddressBean.AddressListBean> moduleAddress = null;
                    if (module != null) {
                        // read module.address
                        moduleAddress = module.getAddress();
                    }
                    updateRegistration(11, moduleAddress);

                    if (moduleAddress != null) {
                        // read module.address.get()
                        moduleAddressGet = moduleAddress.get();
                    }
            }
        }
            // Runs only when the cancel text passed noNull in this pass. It covers a pass started
            // by 0x400 alone, where the 0x3010 block did not run and
            // moduleOrderConfirmTextIsNotNull would otherwise stay false.
            if ((dirtyFlags & 0x8000L) != 0) {

                if (module != null) {
                    // read module.orderConfirmText
                    moduleOrderConfirmText = module.getOrderConfirmText();
                }
                updateRegistration(4, moduleOrderConfirmText);

                if (moduleOrderConfirmText != null) {
                    // read module.orderConfirmText.get()
                    moduleOrderConfirmTextGet = moduleOrderConfirmText.get();
                }
                // read StringUtil.noNull(module.orderConfirmText.get())
                moduleOrderConfirmTextIsNotNull = com.calnodor.light.utils.StringUtil.noNull(moduleOrderConfirmTextGet);
                // Branch bits are set only when the confirm field or the module bits are dirty,
                // the same as in the block above.
                if((dirtyFlags & 0x3010L) != 0) {
                    if(moduleOrderConfirmTextIsNotNull) {
                            dirtyFlags |= 0x2000000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000000L;
                    }
                }
            }

            // isStatus6 is computed only when isStatus3 was false (bit 0x10000000); otherwise it
            // stays false, which cannot change the OR.
            boolean isStatus6 = false;
            if ((dirtyFlags & 0x10000000L) != 0) {
                    isStatus6 = "6".equals(moduleModelSerOrderStatus);
            }
            boolean isStatus7 = false;
            // isStatus7 is computed only when isStatus10 was false (bit 0x10000).
            if ((dirtyFlags & 0x10000L) != 0) {
                    isStatus7 = "7".equals(moduleModelSerOrderStatus);
            }
            // the divider under the buttons shows only when both cancel and confirm texts are set
            int mboundView7Visibility = 0;
            if ((dirtyFlags & 0x3410L) != 0) {
                // Written as a ternary; the confirm value was refreshed in the 0x8000 block
                // whenever the cancel text passed.
                boolean cancelAndConfirmTextIsNotNull = ((moduleOrderCancelTextIsNotNull) ? (moduleOrderConfirmTextIsNotNull) : (false));
                if((dirtyFlags & 0x3410L) != 0) {
                    if(cancelAndConfirmTextIsNotNull) {
                            dirtyFlags |= 0x8000000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000000L;
                    }
                }
                mboundView7Visibility = ((cancelAndConfirmTextIsNotNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            boolean isStatus10Or7 = false;
            boolean isStatus3Or6 = false;
            if ((dirtyFlags & 0x3100L) != 0) {
                // The ORs are built one status at a time (10 or 7, then 3 or 6), and each later
                // status is tested only when the earlier part was false.
                isStatus10Or7 = ((isStatus10) ? (true) : (isStatus7));
                isStatus3Or6 = ((isStatus3) ? (true) : (isStatus6));
                if((dirtyFlags & 0x3100L) != 0) {
                    if(isStatus10Or7) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
                if((dirtyFlags & 0x3100L) != 0) {
                    if(isStatus3Or6) {
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
                }
            }
            // logistics information is shown for the statuses 3, 6 and 8
            int logisticsInformationVisibility = 0;
            if ((dirtyFlags & 0x3100L) != 0) {
                // For example, status "6": isStatus3 is false, so bit 0x10000000 is set and
                // isStatus6 becomes true; isStatus3Or6 is then true, so the logistics block
                // becomes VISIBLE.
                boolean isStatus3Or6Or8 = ((isStatus3Or6) ? (true) : (isStatus8));
                if((dirtyFlags & 0x3100L) != 0) {
                    if(isStatus3Or6Or8) {
                            dirtyFlags |= 0x800000000L;
                    }
                    else {
                            dirtyFlags |= 0x400000000L;
                    }
                }
                logisticsInformationVisibility = ((isStatus3Or6Or8) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            boolean isStatus9 = false;
            // isStatus9 is computed only when both 10 and 7 were false (bit 0x40000).
            if ((dirtyFlags & 0x40000L) != 0) {
                    isStatus9 = "9".equals(moduleModelSerOrderStatus);
            }
            boolean isStatus10Or7Or9 = false;
            if ((dirtyFlags & 0x3100L) != 0) {
                isStatus10Or7Or9 = ((isStatus10Or7) ? (true) : (isStatus9));
                if((dirtyFlags & 0x3100L) != 0) {
                    if(isStatus10Or7Or9) {
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                    }
                }
            }
            boolean isStatus4 = false;
            // isStatus4 is computed only when 10, 7 and 9 were all false (bit 0x4000000).
            if ((dirtyFlags & 0x4000000L) != 0) {
                    isStatus4 = "4".equals(moduleModelSerOrderStatus);
            }
            boolean isStatus10Or7Or9Or4 = false;
            if ((dirtyFlags & 0x3100L) != 0) {
                isStatus10Or7Or9Or4 = ((isStatus10Or7Or9) ? (true) : (isStatus4));
                if((dirtyFlags & 0x3100L) != 0) {
                    if(isStatus10Or7Or9Or4) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }
            }
            // the address is hidden for the statuses 10, 7, 9, 4 and 8
            int locationVisibility = 0;
            // For example, status "6" fails 10, 7, 9, 4 and 8, so the location is VISIBLE next to
            // the logistics block. Status "8" hides the location but shows logistics and
            // mboundView4. A null status shows only the location.
            if ((dirtyFlags & 0x3100L) != 0) {
                boolean hideLocation = ((isStatus10Or7Or9Or4) ? (true) : (isStatus8));
                if((dirtyFlags & 0x3100L) != 0) {
                    if(hideLocation) {
                            dirtyFlags |= 0x200000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000000L;
                    }
                }
                // Inverted on purpose: a true value means GONE.
                locationVisibility = ((hideLocation) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        // The view writes follow, each behind the mask of the values it uses, so a pass started by
        // one field touches only its own views.
        if ((dirtyFlags & 0x3400L) != 0) {

            // 0x3400 leaves out 0x10, so a change to the confirm text alone does not rewrite the
            // cancel text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cancel, moduleOrderCancelTextGet);
        }
        if ((dirtyFlags & 0x3010L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.confirm, moduleOrderConfirmTextGet);
            this.confirm.setVisibility(confirmVisibility);
        }
        if ((dirtyFlags & 0x3040L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.information, moduleInformationTextGet);
        }
        if ((dirtyFlags & 0x3800L) != 0) {

            this.location.setAddress(moduleAddressGet);
        }
        // All three visibilities come from serOrderStatus, so they share the 0x3100 mask.
        if ((dirtyFlags & 0x3100L) != 0) {

            this.location.getRoot().setVisibility(locationVisibility);
            this.logisticsInformation.getRoot().setVisibility(logisticsInformationVisibility);
            this.mboundView4.setVisibility(mboundView4Visibility);
        }
        if ((dirtyFlags & 0x3004L) != 0) {

            this.logisticsInformation.setAddress(moduleLogisticsInformationGet);
        }
        // Only invalidateAll sets 0x2000, so the title string and the clickable flag of the
        // logistics block are written on full invalidations and never on single-field changes.
        if ((dirtyFlags & 0x2000L) != 0) {

            this.logisticsInformation.setIsClick(true);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, title.getResources().getString(R.string.title_order_details));
        }
        if ((dirtyFlags & 0x3410L) != 0) {

            this.mboundView7.setVisibility(mboundView7Visibility);
        }
        if ((dirtyFlags & 0x3000L) != 0) {

            // The overdue inset receives the whole module and is refreshed only when the module is
            // replaced or everything is invalidated.
            this.overdue.setModule(module);
        }
        if ((dirtyFlags & 0x3200L) != 0) {

            this.payment.setModel(moduleGetModelGet);
        }
        if ((dirtyFlags & 0x3001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.type, moduleOrderStatusTextGet);
            this.type.setVisibility(typeVisibility);
        }
        // The included bindings run last so they apply, in this same pass, the values just set on
        // them.
        executeBindingsOn(logisticsInformation);
        executeBindingsOn(location);
        executeBindingsOn(payment);
        executeBindingsOn(overdue);
    }
}
