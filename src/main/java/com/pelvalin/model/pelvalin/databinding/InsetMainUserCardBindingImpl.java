/*
 * Keeps the card's title and its second title in step with two ObservableField<String> values from
 * a UserMainModule2, and sets an arrow drawable on the title once. Four dirty bits drive
 * executeBindings: 0x1 means the title field changed, 0x2 the second field changed, 0x4 the module
 * was replaced, and 0x8 is a full bind. onFieldChange maps the two registered fields, local ids 0
 * and 1, to bits 0x1 and 0x2. executeBindings re-registers those fields each time it rereads the
 * module, so listening follows the current field instances.
 */
package com.pelvalin.model.pelvalin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelvalin.model.pelvalin.R;
import com.pelvalin.model.pelvalin.v2.module.UserMainModule2;

public class InsetMainUserCardBindingImpl extends InsetMainUserCardBinding  {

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
    private final android.view.View mboundView3;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public InsetMainUserCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 4, sIncludes, sViewsWithIds));
    }
    private InsetMainUserCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Two local observable fields, matching registration slots 0 and 1 in executeBindings.
        // Slots 0 to 2 of the mapped array are TextViews and slot 3 is a plain View.
        super(bindingComponent, roots[0], 2
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[0]
            );
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        this.rightsInterests.setTag(null);
        this.title.setTag(null);
        this.titleEu.setTag(null);
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        if (45 == variableId) {
            setModule((UserMainModule2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModule(@Nullable UserMainModule2 Module) {
        this.mModule = Module;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModuleVipCardTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeModuleVipCardTitleEu((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModuleVipCardTitle(androidx.databinding.ObservableField<java.lang.String> ModuleVipCardTitle, int fieldId) {
        // Field id 0 is the id ObservableField uses when its value is set. Any other id returns
        // false, so it marks nothing dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModuleVipCardTitleEu(androidx.databinding.ObservableField<java.lang.String> ModuleVipCardTitleEu, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        UserMainModule2 module = mModule;
        java.lang.String moduleVipCardTitleEuValue = null;
        androidx.databinding.ObservableField<java.lang.String> moduleVipCardTitle = null;
        androidx.databinding.ObservableField<java.lang.String> moduleVipCardTitleEu = null;
        java.lang.String moduleVipCardTitleValue = null;

        if ((dirtyFlags & 0xfL) != 0) {



                // 0xd is 0x1|0x4|0x8. Example: only vipCardTitleEu changed, so flags are 0x2; 0x2
                // & 0xd is 0 and the title is neither reread nor set, while 0x2 & 0xe is 2 and
                // only the second title updates.
                if ((dirtyFlags & 0xdL) != 0) {

                        if (module != null) {
                            // read module.vipCardTitle
                            moduleVipCardTitle = module.getVipCardTitle();
                        }
                        // Runs even when module is null, which releases registration slot 0, so a
                        // replaced module's old field no longer triggers rebinds.
                        updateRegistration(0, moduleVipCardTitle);


                        // A null module or null field leaves the value null, and the title is then
                        // set with null text.
                        if (moduleVipCardTitle != null) {
                            // read module.vipCardTitle.get()
                            moduleVipCardTitleValue = moduleVipCardTitle.get();
                        }
                }
                if ((dirtyFlags & 0xeL) != 0) {

                        if (module != null) {
                            // read module.vipCardTitleEu
                            moduleVipCardTitleEu = module.getVipCardTitleEu();
                        }
                        updateRegistration(1, moduleVipCardTitleEu);


                        if (moduleVipCardTitleEu != null) {
                            // read module.vipCardTitleEu.get()
                            moduleVipCardTitleEuValue = moduleVipCardTitleEu.get();
                        }
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Uses the same mask as the read above, so title is set only when its value was just
            // computed; otherwise the null local would overwrite real text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, moduleVipCardTitleValue);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Runs only on a full bind, because the drawable depends on no variable.
            com.pelvalin.model.pelvalin.v2.utils.DataBindingUtils.loadTextDrawable(this.title, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.title.getContext(), R.drawable.ic_arrows_2right2), 2, 10, 10);
        }
        // Mirrors the title step with mask 0xe, which is 0x2|0x4|0x8.
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleEu, moduleVipCardTitleEuValue);
        }
    }
}
