/*
 * Maps the inflated shopping car view tree into fields, then turns module state into view updates.
 * Each change source sets a bit in mDirtyFlags and asks for a rebind: a new module, either
 * observable flag of the module, a nested binding or invalidateAll. executeBindings later takes
 * and clears those bits under the lock and updates only the views whose mask overlaps them. isEdit
 * picks the app bar button text, isCheck drives the checkbox, and the module itself is passed on
 * to the bottom binding. Nested bindings are invalidated, given the lifecycle owner and executed
 * together with this one.
 */
package com.pelvalin.model.pelvalin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

import com.pelvalin.model.pelvalin.R;

public class ActShappingCarBDImpl extends ActShappingCarBD  {

    /**
     * Five-slot binding array: 0 root, 1 checkbox, 2 app bar include, 3 bottom include, and 4 the
     * recycler view, which is the only view found by id.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"layout_app_bar", "inset_shoppingcar2_bottom"},
            new int[] {2, 3},
            new int[] {com.pelvalin.model.pelvalin.R.layout.layout_app_bar,
                com.pelvalin.model.pelvalin.R.layout.inset_shoppingcar2_bottom});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.pelvalin.model.pelvalin.R.id.recyclerview, 4);
    }
    /**
     * Bits: 0x1 bar, 0x2 bottom, 0x4 isEdit, 0x8 isCheck, 0x10 module variable, 0x20 full
     * invalidation. Starts at all ones and is reset to 0x20 by the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;
    private final androidx.constraintlayout.widget.ConstraintLayout boundView0;

    public ActShappingCarBDImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActShappingCarBDImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observed local fields: 0 bar, 1 bottom, 2 isEdit and 3 isCheck, matching the
        // onFieldChange cases.
        super(bindingComponent, root, 4
            , (com.pelvalin.model.pelvalin.databinding.LayoutAppBarBinding) bindings[2]
            , (com.pelvalin.model.pelvalin.databinding.InsetShoppingcar2BottomBinding) bindings[3]
            , (android.widget.CheckBox) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        // Registers the includes as child bindings, so their pending state and changes reach this
        // one.
        setContainedBinding(this.bar);
        setContainedBinding(this.bottom);
        // Clears the tag that mapBindings used to find the view.
        this.check.setTag(null);
        this.boundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.boundView0.setTag(null);
        setRootTag(root);
        // Forces the first pass to set every view, including the checkbox drawable sizing that
        // only a full invalidation triggers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        // Children are invalidated too, since a full rebind has to reach the included layouts.
        bar.invalidateAll();
        bottom.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if this binding or either nested binding still has unapplied changes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (bar.hasPendingBindings()) {
            return true;
        }
        if (bottom.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 45 is handled; any other id returns false, so the caller knows it was not
        // applied.
        if (45 == variableId) {
            setModule((com.pelvalin.model.pelvalin.v2.module.ShappingCarModule) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModule(com.pelvalin.model.pelvalin.v2.module.ShappingCarModule Module) {
        this.mModule = Module;
        synchronized(this) {
            // 0x10 lies in every mask except 0x20, so a new module refreshes the button text, the
            // bottom module and the checkbox, but not the drawable sizing.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        bar.setLifecycleOwner(lifecycleOwner);
        bottom.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBar((com.pelvalin.model.pelvalin.databinding.LayoutAppBarBinding) object, fieldId);
            case 1 :
                return onChangeBottom((com.pelvalin.model.pelvalin.databinding.InsetShoppingcar2BottomBinding) object, fieldId);
            case 2 :
                return onChangeModuleIsEdit((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeModuleIsCheck((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBar(com.pelvalin.model.pelvalin.databinding.LayoutAppBarBinding bar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
            return true;
        }
        return false;
    }
    private boolean onChangeBottom(com.pelvalin.model.pelvalin.databinding.InsetShoppingcar2BottomBinding bottom, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
            return true;
        }
        return false;
    }
    private boolean onChangeModuleIsEdit(androidx.databinding.ObservableBoolean ModuleIsEdit, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
            return true;
        }
        return false;
    }
    private boolean onChangeModuleIsCheck(androidx.databinding.ObservableBoolean ModuleIsCheck, int fieldId) {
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
            // Flags are taken and cleared under the lock, so a change that arrives during this
            // pass is kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String moduleIsEditTextviewJavaLangObjectNullModuleIsEditTextJavaLangObjectModuleGetConditionAndroidStringAccomplishAndroidStringEdit = null;
        com.pelvalin.model.pelvalin.v2.module.ShappingCarModule module = mModule;
        boolean moduleIsCheckBooleanFalse = false;
        androidx.databinding.ObservableBoolean ModuleIsEdit = null;
        androidx.databinding.ObservableBoolean ModuleIsCheck = null;
        boolean moduleIsEditBoolean = false;

        // 0x3c is 0x4|0x8|0x10|0x20, every bit that can affect a value read below.
        if ((dirtyFlags & 0x3cL) != 0) {

            if ((dirtyFlags & 0x34L) != 0) {

                if (module != null) {
                    // read Module.isEdit
                    ModuleIsEdit = module.isEdit();
                }
                // Observes the current isEdit field as local field 2; with no module the value is
                // null and the registration is dropped, so a replaced observable is no longer
                // tracked.
                updateRegistration(2, ModuleIsEdit);


                // With no module or no isEdit field the flag stays false and the button reads the
                // edit string; true selects accomplish.
                if (ModuleIsEdit != null) {
                    // read Module.isEdit.get()
                    moduleIsEditBoolean = ModuleIsEdit.get();
                }
            if((dirtyFlags & 0x34L) != 0) {
                if(moduleIsEditBoolean) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read Module.isEdit.get() ? R.string.accomplish : R.string.edit
                moduleIsEditTextviewJavaLangObjectNullModuleIsEditTextJavaLangObjectModuleGetConditionAndroidStringAccomplishAndroidStringEdit = ((moduleIsEditBoolean) ? (getRoot().getResources().getString(R.string.accomplish)) : (getRoot().getResources().getString(R.string.edit)));
            }
        }
        // 0x38 is 0x8|0x10|0x20, so toggling isCheck alone reaches only this block and the
        // checkbox update.
        if ((dirtyFlags & 0x38L) != 0) {



                if (module != null) {
                    // read Module.isCheck
                    ModuleIsCheck = module.isCheck();
                }
                updateRegistration(3, ModuleIsCheck);


                // A null module or field leaves the checkbox unchecked.
                if (ModuleIsCheck != null) {
                    // read Module.isCheck.get()
                    moduleIsCheckBooleanFalse = ModuleIsCheck.get();
                }
        }
        // Example: if only isEdit flipped, the flags are 0x4, which passes 0x34 but neither 0x30
        // nor 0x38, so only the button text changes.
        if ((dirtyFlags & 0x34L) != 0) {

            this.bar.setButtonText(moduleIsEditTextviewJavaLangObjectNullModuleIsEditTextJavaLangObjectModuleGetConditionAndroidStringAccomplishAndroidStringEdit);
        }
        // The bottom binding gets the module only when the variable is set or on a full rebind,
        // not when its flags change.
        if ((dirtyFlags & 0x30L) != 0) {

            this.bottom.setModule(module);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.check, moduleIsCheckBooleanFalse);
        }
        // Runs only on a full invalidation, so the fixed 12 by 12 drawable size is applied once
        // per invalidateAll.
        if ((dirtyFlags & 0x20L) != 0) {

            com.pelvalin.model.pelvalin.v2.utils.DataBindingUtils.initTextDrawableSize(this.check, 12, 12);
        }
        // Nested bindings run after their variables were set above, so they apply the new text and
        // module in this same pass.
        executeBindingsOn(bar);
        executeBindingsOn(bottom);
    }
}
