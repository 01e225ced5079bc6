/*
 * Keeps the numberRemind text in step with the gift count of the order model held by an
 * OrderFillModule. Setting a module, a change to its observable model field, or invalidateAll each
 * set a bit in mDirtyFlags and lead to a rebind. executeBindings takes the bits, re-registers a
 * listener on the current model field, and builds the text from string resources and the count.
 * The bits are 0x1 for a model change, 0x2 for a new module and 0x4 for a full pass, and the mask
 * 0x7 covers all three.
 */
package com.pelvalin.model.pelvalin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelvalin.model.pelvalin.R;

public class DLChooserGiftBDImpl extends DLChooserGiftBD {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Back and list carry no binding expressions, so they are found by id into slots 2 and 3;
        // slot 0 is the root and slot 1 is numberRemind.
        sViewsWithIds.put(R.id.back, 2);
        sViewsWithIds.put(R.id.list, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DLChooserGiftBDImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DLChooserGiftBDImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is declared because the module's model field is observed in slot 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.numberRemind.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone forces a full pass, so any earlier bits are simply replaced.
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
        // Id 45 is the only variable handled here and maps to setModule; other ids report false.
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
            // The module bit is set under the lock before listeners are told and the rebind is
            // requested.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the model field registered in executeBindings; no other slot is in use.
        switch (localFieldId) {
            case 0 :
                return onChangeModuleModel((androidx.databinding.ObservableField<com.pelvalin.model.pelvalin.v2.model.Goods2OrderModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModuleModel(androidx.databinding.ObservableField<com.pelvalin.model.pelvalin.v2.model.Goods2OrderModel> ModuleModel, int fieldId) {
        // Field id 0 means the whole field changed, for example when a new Goods2OrderModel is set
        // into it. That case marks bit 0x1 and returns true, so the library requests a rebind;
        // changes to single properties are ignored.
        switch (fieldId) {
            // 0 means the whole observable changed
            case 0 :
                {
                    synchronized(this) {
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step, so changes made during the pass trigger
        // another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<com.pelvalin.model.pelvalin.v2.model.Goods2OrderModel> moduleModel = null;
        com.pelvalin.model.pelvalin.v2.model.Goods2OrderModel moduleModelGet = null;
        java.lang.String numberRemindResourcesGetStringNullStringNumberRemindResourcesGetStringTextChooserGiftCountNumberRemindResourcesGetStringReplaceX = null;
        com.pelvalin.model.pelvalin.v2.module.OrderFillModule module = mModule;
        java.lang.Integer moduleGetGiftsCount = null;
        java.lang.String modulegetGiftsCountNumberRemindResourcesGetStringNullString = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (module != null) {
                    // read module.getModel()
                    moduleModel = module.getModel();
                }
                // Re-registers slot 0 on the current field on every pass, so a replaced module
                // moves the listener to its new field; a null field removes the listener.
                updateRegistration(0, moduleModel);


                if (moduleModel != null) {
                    // read module.getModel().get()
                    moduleModelGet = moduleModel.get();
                }


                // A null module, field or model leaves the count null.
                if (moduleModelGet != null) {
                    // read module.getModel().get().getGiftsCount()
                    moduleGetGiftsCount = moduleModelGet.getGiftsCount();
                }

                // read module.getModel().get().getGiftsCount() + @string/null_string
                modulegetGiftsCountNumberRemindResourcesGetStringNullString = moduleGetGiftsCount + numberRemind.getResources().getString(R.string.null_string);
                // read com.calnodor.light.utils.StringUtil.rereplace(@string/text_chooser_gift_count, @string/replace_x, module.getModel().get().getGiftsCount() + @string/null_string)
                numberRemindResourcesGetStringNullStringNumberRemindResourcesGetStringTextChooserGiftCountNumberRemindResourcesGetStringReplaceX = com.calnodor.light.utils.StringUtil.rereplace(numberRemind.getResources().getString(R.string.text_chooser_gift_count), numberRemind.getResources().getString(R.string.replace_x), modulegetGiftsCountNumberRemindResourcesGetStringNullString);
        }
        // The text starts from the template text_chooser_gift_count, and StringUtil.rereplace
        // receives that template, the replace_x string, and the count joined with null_string. For
        // a count of 3 the third argument is "3" followed by null_string; a null count becomes the
        // word null through Java string joining.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.numberRemind, numberRemindResourcesGetStringNullStringNumberRemindResourcesGetStringTextChooserGiftCountNumberRemindResourcesGetStringReplaceX);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
