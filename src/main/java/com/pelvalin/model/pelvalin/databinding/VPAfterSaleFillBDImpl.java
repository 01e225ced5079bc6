/*
 * Fills the after-sale form from an AfterSaleFillModule: the state and cause texts, the refunded
 * points and cash price, and whether the points title shows. It observes four ObservableFields of
 * the module in slots 0 to 3 (state, cause, model, type). setModule, a field change or
 * invalidateAll sets a bit in mDirtyFlags and requests a rebind. executeBindings later takes and
 * clears those bits and updates only the views whose inputs changed. Bits 0x1 to 0x8 track the
 * four fields, 0x10 the module and 0x20 a full refresh; higher bits live only inside one pass.
 */
package com.pelvalin.model.pelvalin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelvalin.model.pelvalin.R;
import com.pelvalin.model.pelvalin.v2.module.AfterSaleFillModule;

public class VPAfterSaleFillBDImpl extends VPAfterSaleFillBD  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 8);
        sViewsWithIds.put(R.id.price_title, 9);
        sViewsWithIds.put(R.id.remarks_title, 10);
        sViewsWithIds.put(R.id.remarks, 11);
        sViewsWithIds.put(R.id.uploading_title, 12);
        sViewsWithIds.put(R.id.uploading, 13);
        sViewsWithIds.put(R.id.submit, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x20 before
     * any binding runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public VPAfterSaleFillBDImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates 15 slots, one per indexed view (0 to 14), then delegates to the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private VPAfterSaleFillBDImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 4 as the local field count, matching the four observable slots registered in
        // executeBindings; each cast picks a view by slot, for example cause is slot 4 and submit
        // slot 14.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.EditText) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.TextView) bindings[12]
            );
        this.cause.setTag(null);
        this.causeTitle.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.points.setTag(null);
        this.pointsTitle.setTag(null);
        this.price.setTag(null);
        this.state.setTag(null);
        this.stateTitle.setTag(null);
        // Stores this binding on the root so a later bind on the same view can find it; the
        // invalidateAll that follows schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x20 alone is enough because every mask executeBindings
                // tests for views includes it (0x31, 0x32, 0x34, 0x39, 0x20).
                mDirtyFlags = 0x20L;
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
        // 45 is the module variable's id, the same id setModule notifies; any other id returns
        // false so callers can tell the variable is not part of this layout.
        if (45 == variableId) {
            setModule((AfterSaleFillModule) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModule(@Nullable AfterSaleFillModule Module) {
        // The module itself is not registered for change callbacks; only its four fields are,
        // during executeBindings.
        this.mModule = Module;
        synchronized(this) {
            // 0x10 belongs to every data mask, so a new module refreshes all four groups but not
            // the drawable sizing, which needs 0x20.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration; returning true tells
        // ViewDataBinding to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeModuleState((androidx.databinding.ObservableField<com.pelvalin.model.pelvalin.v2.model.MapModel>) object, fieldId);
            case 1 :
                return onChangeModuleCause((androidx.databinding.ObservableField<com.pelvalin.model.pelvalin.v2.model.MapModel>) object, fieldId);
            case 2 :
                return onChangeModuleModel((androidx.databinding.ObservableField<com.pelvalin.model.pelvalin.v2.model.AfterSaleModel>) object, fieldId);
            case 3 :
                return onChangeModuleType((androidx.databinding.ObservableField<com.pelvalin.model.pelvalin.v2.model.MapModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModuleState(androidx.databinding.ObservableField<com.pelvalin.model.pelvalin.v2.model.MapModel> ModuleState, int fieldId) {
        // fieldId 0 is the whole-value notification an ObservableField sends on set; any other id
        // is ignored, here and in the three handlers below.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModuleCause(androidx.databinding.ObservableField<com.pelvalin.model.pelvalin.v2.model.MapModel> ModuleCause, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModuleModel(androidx.databinding.ObservableField<com.pelvalin.model.pelvalin.v2.model.AfterSaleModel> ModuleModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * A type change sets 0x8, which only the visibility mask 0x39 contains, so no text is
     * rewritten.
     */
    private boolean onChangeModuleType(androidx.databinding.ObservableField<com.pelvalin.model.pelvalin.v2.model.MapModel> ModuleType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a change arriving while the views update sets
            // fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String moduleCauseValue = null;
        java.lang.String moduleStateValue = null;
        boolean typeOnlyMoney = false;
        com.pelvalin.model.pelvalin.v2.module.AfterSaleFillModule module = mModule;
        int stateIsGone = 0;
        java.lang.String moduleModelRefundCashMoney = null;
        androidx.databinding.ObservableField<com.pelvalin.model.pelvalin.v2.model.MapModel> moduleType = null;
        com.pelvalin.model.pelvalin.v2.model.MapModel moduleTypeGet = null;
        java.lang.String moduleTypeGetName = null;
        androidx.databinding.ObservableField<com.pelvalin.model.pelvalin.v2.model.MapModel> moduleState = null;
        java.lang.String moduleModelRefundPointMoney = null;
        androidx.databinding.ObservableField<com.pelvalin.model.pelvalin.v2.model.MapModel> moduleCause = null;
        com.pelvalin.model.pelvalin.v2.model.MapModel moduleCauseGet = null;
        androidx.databinding.ObservableField<com.pelvalin.model.pelvalin.v2.model.AfterSaleModel> moduleModel = null;
        com.pelvalin.model.pelvalin.v2.model.AfterSaleModel moduleModelGet = null;
        com.pelvalin.model.pelvalin.v2.model.MapModel moduleStateGet = null;
        java.lang.String moduleStateGetName = null;
        boolean moduleStateIsReceive = false;

        // 0x3f covers the field, module and full-refresh bits; the bits from 0x40 up are never in
        // mDirtyFlags at this point.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {
                    if (module != null) {
                        // read module.state
                        moduleState = module.getState();
                    }
                // Registering slot 0 here, even with null, moves the listener to the current state
                // field when the module or the field object changed.
                updateRegistration(0, moduleState);


                if (moduleState != null) {
                    // read module.state.get()
                    moduleStateGet = moduleState.get();
                }


                if (moduleStateGet != null) {
                    // read module.state.get().getValue()
                    moduleStateValue = moduleStateGet.getValue();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {


                    if (module != null) {
                        // read module.cause
                        moduleCause = module.getCause();
                    }
                updateRegistration(1, moduleCause);


                if (moduleCause != null) {
                    // read module.cause.get()
                    moduleCauseGet = moduleCause.get();
                }


                if (moduleCauseGet != null) {
                    // read module.cause.get().getValue()
                    moduleCauseValue = moduleCauseGet.getValue();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {


                    if (module != null) {
                        // read module.model
                        moduleModel = module.getModel();
                    }
                updateRegistration(2, moduleModel);


                if (moduleModel != null) {
                    // read module.model.get()
                    moduleModelGet = moduleModel.get();
                }


                if (moduleModelGet != null) {
                    // read module.model.get().refundCashMoney
                    moduleModelRefundCashMoney = moduleModelGet.getRefundCashMoney();
                    // read module.model.get().refundPointMoney
                    moduleModelRefundPointMoney = moduleModelGet.getRefundPointMoney();
                }
            }
            if ((dirtyFlags & 0x39L) != 0) {

                    if (module != null) {
                        // read module.type
                        moduleType = module.getType();
                    }
                updateRegistration(3, moduleType);


                if (moduleType != null) {
                    // read module.type.get()
                    moduleTypeGet = moduleType.get();
                }


                if (moduleTypeGet != null) {
                    // read module.type.get().getName()
                    moduleTypeGetName = moduleTypeGet.getName();
                }


                // read ("ONLY_MONEY").equals(module.type.get().getName())
                typeOnlyMoney = ("ONLY_MONEY").equals(moduleTypeGetName);
            // Records the branch in local bits only: 0x80 for ONLY_MONEY, 0x40 otherwise; 0x80
            // decides whether the state name is read below.
            if((dirtyFlags & 0x39L) != 0) {
                if(typeOnlyMoney) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            }
        }
        // Reads the state name only when the type is ONLY_MONEY; otherwise moduleStateIsReceive
        // stays false. Example: type ONLY_MONEY with state name AL_RECEIVE gives true, while any
        // other type name gives false without reading the state.
        if ((0x80L & dirtyFlags) != 0) {


                if (module != null) {
                    // read module.state
                    moduleState = module.getState();
                }
            // Covers a pass triggered only by a type change (0x8), where the 0x31 block above was
            // skipped and slot 0 was not registered.
            updateRegistration(0, moduleState);


            if (moduleState != null) {
                // read module.state.get()
                moduleStateGet = moduleState.get();
            }


            if (moduleStateGet != null) {
                // read module.state.get().getName()
                moduleStateGetName = moduleStateGet.getName();
            }


            // read ("AL_RECEIVE").equals(module.state.get().getName())
            moduleStateIsReceive = ("AL_RECEIVE").equals(moduleStateGetName);
        }
        // Worked case: typeOnlyMoney true and state AL_RECEIVE give GONE; either being false gives
        // VISIBLE, so changing the type to another name makes the points title visible again.
        if ((dirtyFlags & 0x39L) != 0) {

                // the points title is hidden for a money-only refund once the goods are received
                moduleStateIsReceive = typeOnlyMoney && moduleStateIsReceive;
            if((dirtyFlags & 0x39L) != 0) {
                if(moduleStateIsReceive) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
                stateIsGone = moduleStateIsReceive ? View.GONE : View.VISIBLE;
        }

        // Only a full refresh sizes the title drawables; setModule and field changes leave them as
        // they are.
        if ((dirtyFlags & 0x20L) != 0) {

            com.pelvalin.model.pelvalin.v2.utils.DataBindingUtils.initTextDrawableSize(this.causeTitle, 8, 12);
            com.pelvalin.model.pelvalin.v2.utils.DataBindingUtils.initTextDrawableSize(this.stateTitle, 8, 12);
        }

        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cause, moduleCauseValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.points, moduleModelRefundPointMoney);
            // The cash amount goes through DataBindingUtils.showPrice with the literal CASH rather
            // than plain setText.
            com.pelvalin.model.pelvalin.v2.utils.DataBindingUtils.showPrice(this.price, moduleModelRefundCashMoney, "CASH");
        }
        if ((dirtyFlags & 0x39L) != 0) {

            // Runs on any 0x39 change, including a state change alone, so reaching AL_RECEIVE
            // while the type is ONLY_MONEY hides the title without a type change.
            this.pointsTitle.setVisibility(stateIsGone);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.state, moduleStateValue);
        }
    }
}
