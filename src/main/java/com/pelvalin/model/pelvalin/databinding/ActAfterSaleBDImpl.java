/*
 * Pushes an AfterSaleModule into the after-sale layout and keeps the views current. The
 * constructor maps the view tree into an 11-slot array, passes those entries to the parent's
 * fields and calls invalidateAll, so the first pass binds everything. After that, setModule,
 * changes in the module's observable fields and invalidateAll only set bits in mDirtyFlags and
 * request a rebind. executeBindings takes and clears those bits under the object lock and rereads
 * only the module getters whose bits are set. It moves its listeners to the current observables,
 * writes the values into the text views and nested bindings, and then runs the nested bindings'
 * own pending work.
 */
package com.pelvalin.model.pelvalin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelvalin.model.pelvalin.R;

public class ActAfterSaleBDImpl extends ActAfterSaleBD  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 5 and 7 receive the two layouts included inside the container at slot 1, and slot
        // 6 receives the layout included inside the container at slot 2, so each nested binding
        // lands at a fixed array index.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1, 
            new String[] {"layout_location", "items_goods"},
            new int[] {5, 7},
            new int[] {R.layout.layout_location,
                R.layout.items_goods});
        sIncludes.setIncludes(2, 
            new String[] {"layout_location"},
            new int[] {6},
            new int[] {R.layout.layout_location});
        // Views that have an id but no binding tag are found by id; bar, title and
        // after_sale_location take the last three of the 11 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bar, 8);
        sViewsWithIds.put(R.id.title, 9);
        sViewsWithIds.put(R.id.after_sale_location, 10);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public ActAfterSaleBDImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the array of views and nested
        // bindings that the private constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActAfterSaleBDImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the number of local observable fields, ids 0 to 7, used by onFieldChange and
        // updateRegistration. The array indices below must match the slots set up in the static
        // block, for example afterSaleStatus at 5 and afterSaleLogistics at 6.
        super(bindingComponent, root, 8
            , (android.widget.TextView) bindings[10]
            , (android.widget.FrameLayout) bindings[2]
            , (com.pelvalin.model.pelvalin.databinding.LayoutLocationBinding) bindings[6]
            , (com.pelvalin.model.pelvalin.databinding.LayoutLocationBinding) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[8]
            , (com.pelvalin.model.pelvalin.databinding.ItemsGoodsBD) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            );
        // Views located through binding tags have those tags cleared once they are mapped; the
        // views found by id in slots 8 to 10 are not touched.
        this.afterSaleLocationLayout.setTag(null);
        // Registers each nested binding as contained by this one, so their rebinds are driven from
        // this binding's executeBindings.
        setContainedBinding(this.afterSaleLogistics);
        setContainedBinding(this.afterSaleStatus);
        setContainedBinding(this.goods);
        this.information.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.submit.setTag(null);
        // Stores this binding on the root view so that DataBindingUtil can look it up from that
        // view later.
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x200. That bit is in every mask of
        // executeBindings, so the first pass reads every module getter and also runs the
        // setIsClick calls.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x200 alone already selects every branch of
                // executeBindings (for example, 0x200 & 0x301 is nonzero), so other pending bits
                // would add nothing. The nested bindings are invalidated separately because their
                // flags are their own.
                mDirtyFlags = 0x200L;
        }
        afterSaleStatus.invalidateAll();
        afterSaleLogistics.invalidateAll();
        goods.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work if this binding or any nested binding has dirty bits; the check
            // on its own bits takes the same lock that the writers use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (afterSaleStatus.hasPendingBindings()) {
            return true;
        }
        if (afterSaleLogistics.hasPendingBindings()) {
            return true;
        }
        if (goods.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 45 is accepted, and it is routed to setModule; any other id returns
        // false and changes nothing. A value that is not an AfterSaleModule fails the cast with
        // ClassCastException.
        if (45 == variableId) {
            setModule((com.pelvalin.model.pelvalin.v2.module.AfterSaleModule) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModule(@Nullable com.pelvalin.model.pelvalin.v2.module.AfterSaleModule Module) {
        this.mModule = Module;
        synchronized(this) {
            // Bit 0x100 is in all five read masks, so a new module causes every getter to be
            // reread and every listener to be moved. Unlike invalidateAll, it does not repeat the
            // setIsClick(false) calls.
            mDirtyFlags |= 0x100L;
        }
        // Observers of this binding are told about the new module at once, but the views change
        // only when executeBindings later runs.
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        afterSaleStatus.setLifecycleOwner(lifecycleOwner);
        afterSaleLogistics.setLifecycleOwner(lifecycleOwner);
        goods.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field id n maps to dirty bit 1 << n. Ids 0, 1, 2, 5 and 7 are module observables,
        // and ids 3, 4 and 6 are the nested bindings. A true result makes the parent class request
        // a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeModuleGetLogisticsInfo((androidx.databinding.ObservableField<com.pelvalin.model.pelvalin.ui.cart.bean.AddAddressBean.AddressListBean>) object, fieldId);
            case 1 :
                return onChangeModuleInformationText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeModuleSubmitText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeAfterSaleStatus((com.pelvalin.model.pelvalin.databinding.LayoutLocationBinding) object, fieldId);
            case 4 :
                return onChangeGoods((com.pelvalin.model.pelvalin.databinding.ItemsGoodsBD) object, fieldId);
            case 5 :
                return onChangeModuleModel((androidx.databinding.ObservableField<com.pelvalin.model.pelvalin.v2.model.AfterSaleModel.Info>) object, fieldId);
            case 6 :
                return onChangeAfterSaleLogistics((com.pelvalin.model.pelvalin.databinding.LayoutLocationBinding) object, fieldId);
            case 7 :
                return onChangeModuleAfterSaleStatus((androidx.databinding.ObservableField<com.pelvalin.model.pelvalin.ui.cart.bean.AddAddressBean.AddressListBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModuleGetLogisticsInfo(androidx.databinding.ObservableField<com.pelvalin.model.pelvalin.ui.cart.bean.AddAddressBean.AddressListBean> ModuleGetLogisticsInfo, int fieldId) {
        // ObservableField.set notifies with field id 0, so only a whole-value change sets the bit;
        // any other id returns false and schedules nothing. Every handler below follows the same
        // rule with its own bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModuleInformationText(androidx.databinding.ObservableField<java.lang.String> ModuleInformationText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModuleSubmitText(androidx.databinding.ObservableField<java.lang.String> ModuleSubmitText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bits 0x8, 0x10 and 0x40 from the nested bindings appear in none of the masks in
     * executeBindings. They only cause a pass to run, and the last step of that pass executes the
     * nested bindings.
     */
    private boolean onChangeAfterSaleStatus(com.pelvalin.model.pelvalin.databinding.LayoutLocationBinding AfterSaleStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGoods(com.pelvalin.model.pelvalin.databinding.ItemsGoodsBD Goods, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModuleModel(androidx.databinding.ObservableField<com.pelvalin.model.pelvalin.v2.model.AfterSaleModel.Info> ModuleModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAfterSaleLogistics(com.pelvalin.model.pelvalin.databinding.LayoutLocationBinding AfterSaleLogistics, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModuleAfterSaleStatus(androidx.databinding.ObservableField<com.pelvalin.model.pelvalin.ui.cart.bean.AddAddressBean.AddressListBean> ModuleAfterSaleStatus, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared inside the lock, so a change that arrives while
            // views are being updated sets fresh bits and triggers another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String moduleSubmitTextGet = null;
        androidx.databinding.ObservableField<com.pelvalin.model.pelvalin.ui.cart.bean.AddAddressBean.AddressListBean> moduleAfterSaleStatus = null;
        androidx.databinding.ObservableField<com.pelvalin.model.pelvalin.ui.cart.bean.AddAddressBean.AddressListBean> moduleGetLogisticsInfo = null;
        com.pelvalin.model.pelvalin.v2.module.AfterSaleModule module = mModule;
        com.pelvalin.model.pelvalin.ui.cart.bean.AddAddressBean.AddressListBean moduleAfterSaleStatusGet = null;
        java.lang.String moduleInformationTextGet = null;
        com.pelvalin.model.pelvalin.v2.model.AfterSaleModel.Info moduleModelGet = null;
        androidx.databinding.ObservableField<com.pelvalin.model.pelvalin.v2.model.AfterSaleModel.Info> moduleModel = null;
        com.pelvalin.model.pelvalin.ui.cart.bean.AddAddressBean.AddressListBean moduleGetLogisticsInfoGet = null;
        androidx.databinding.ObservableField<java.lang.String> moduleSubmitText = null;
        androidx.databinding.ObservableField<java.lang.String> moduleInformationText = null;

        // 0x3a7 is the union of the five read masks below; when only nested-binding bits are set,
        // no getter is read and only the nested bindings run.
        if ((dirtyFlags & 0x3a7L) != 0) {


            if ((dirtyFlags & 0x301L) != 0) {
                    if (module != null) {
                        // read module.getLogisticsInfo()
                        moduleGetLogisticsInfo = module.getLogisticsInfo();
                    }
                    // updateRegistration moves the listener for field id 0 to the current
                    // observable, or drops it when the module or its getter yields null; in that
                    // case the setter further down receives null.
                    updateRegistration(0, moduleGetLogisticsInfo);


                    if (moduleGetLogisticsInfo != null) {
                        // read module.getLogisticsInfo().get()
                        moduleGetLogisticsInfoGet = moduleGetLogisticsInfo.get();
                    }
            }
            // Example: module.getInformationText().set(text) sets 0x2. Since 0x2 & 0x302 is
            // nonzero, this block and the information text update run, while 0x2 & 0x301 and the
            // other masks give zero.
            if ((dirtyFlags & 0x302L) != 0) {
                    if (module != null) {
                        // read module.getInformationText()
                        moduleInformationText = module.getInformationText();
                    }
                    updateRegistration(1, moduleInformationText);


                    if (moduleInformationText != null) {
                        // read module.getInformationText().get()
                        moduleInformationTextGet = moduleInformationText.get();
                    }
            }
            if ((dirtyFlags & 0x304L) != 0) {
                    if (module != null) {
                        // read module.getSubmitText()
                        moduleSubmitText = module.getSubmitText();
                    }
                    updateRegistration(2, moduleSubmitText);


                    if (moduleSubmitText != null) {
                        // read module.getSubmitText().get()
                        moduleSubmitTextGet = moduleSubmitText.get();
                    }
            }
            if ((dirtyFlags & 0x320L) != 0) {
                    if (module != null) {
                        // read module.getModel()
                        moduleModel = module.getModel();
                    }
                    updateRegistration(5, moduleModel);


                    if (moduleModel != null) {
                        // read module.getModel().get()
                        moduleModelGet = moduleModel.get();
                    }
            }
            if ((dirtyFlags & 0x380L) != 0) {
                    if (module != null) {
                        // read module.getAfterSaleStatus()
                        moduleAfterSaleStatus = module.getAfterSaleStatus();
                    }
                    updateRegistration(7, moduleAfterSaleStatus);


                    if (moduleAfterSaleStatus != null) {
                        // read module.getAfterSaleStatus().get()
                        moduleAfterSaleStatusGet = moduleAfterSaleStatus.get();
                    }
            }
        }
        // All writes happen after all reads, and each is guarded by the same mask as its read. A
        // view is therefore touched only when its source changed, the module was replaced or
        // everything was invalidated.
        if ((dirtyFlags & 0x301L) != 0) {
            this.afterSaleLogistics.setAddress(moduleGetLogisticsInfoGet);
        }
        // Runs only after invalidateAll, which the constructor calls, so both location bindings
        // receive isClick false then, and module changes do not send it again.
        if ((dirtyFlags & 0x200L) != 0) {
            this.afterSaleLogistics.setIsClick(false);
            this.afterSaleStatus.setIsClick(false);
        }
        if ((dirtyFlags & 0x380L) != 0) {
            this.afterSaleStatus.setAddress(moduleAfterSaleStatusGet);
        }
        if ((dirtyFlags & 0x320L) != 0) {
            this.goods.setGoods(moduleModelGet);
        }
        if ((dirtyFlags & 0x302L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.information, moduleInformationTextGet);
        }
        if ((dirtyFlags & 0x304L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.submit, moduleSubmitTextGet);
        }
        // The nested bindings run last, after their address and goods values were set above, so
        // those values reach their views in the same pass.
        executeBindingsOn(afterSaleStatus);
        executeBindingsOn(afterSaleLogistics);
        executeBindingsOn(goods);
    }
    /**
     * The all-ones start value is overwritten by the constructor's invalidateAll before any pass
     * runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): module.logisticsInfo
        flag 1 (0x2L): module.informationText
        flag 2 (0x4L): module.submitText
        flag 3 (0x8L): afterSaleStatus
        flag 4 (0x10L): goods
        flag 5 (0x20L): module.model
        flag 6 (0x40L): afterSaleLogistics
        flag 7 (0x80L): module.afterSaleStatus
        flag 8 (0x100L): module
        flag 9 (0x200L): invalidateAll
    flag mapping end*/
}
