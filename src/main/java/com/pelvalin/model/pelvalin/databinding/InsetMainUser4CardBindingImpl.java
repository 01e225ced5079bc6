/*
 * Keeps the texts of goStore and rightsInterests in step with a UserMainModule4: each text view
 * shows one of two string resources, chosen by the module's observable isVip flag. setModule and
 * changes to isVip set dirty bits and request a rebind. executeBindings later reads the bits once,
 * moves the observer to the current isVip object and writes both texts. The layout has several
 * root views, so the constructors take a View array, and the four views are found by their binding
 * tags because no ids are mapped.
 */
package com.pelvalin.model.pelvalin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelvalin.model.pelvalin.R;

public class InsetMainUser4CardBindingImpl extends InsetMainUser4CardBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    public InsetMainUser4CardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 4, sIncludes, sViewsWithIds));
    }
    private InsetMainUser4CardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // The slots map as 0 title, 1 rightsInterests, 2 items and 3 goStore; the 1 reserves one
        // observed field slot, used for isVip.
        super(bindingComponent, roots[0], 1
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[0]
            );
        // Clears the binding tags that mapBindings used to find these views.
        this.goStore.setTag(null);
        this.items.setTag(null);
        this.rightsInterests.setTag(null);
        this.title.setTag(null);
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit, 0x1 marks an isVip change and 0x2 a new module, so
                // the 0x7 mask in executeBindings catches any of the three.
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
        // 45 is the id of the "module" variable
        if (45 == variableId) {
            // A value of any other type throws ClassCastException here.
            setModule((com.pelvalin.model.pelvalin.v2.module.UserMainModule4) variable);
        }
        else {
            // False tells the caller that this binding has no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    public void setModule(@Nullable com.pelvalin.model.pelvalin.v2.module.UserMainModule4 Module) {
        this.mModule = Module;
        synchronized(this) {
            // OR keeps bits already pending, such as 0x1 from an isVip change, until the next
            // executeBindings.
            mDirtyFlags |= 0x2L;
        }
        // Listeners on this binding hear about the module change before the rebind is queued.
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the isVip field registered in executeBindings; this binding has no
                // other slots.
                return onChangeModuleIsVip((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModuleIsVip(androidx.databinding.ObservableBoolean ModuleIsVip, int fieldId) {
        // Only a change to the whole ObservableBoolean marks the binding dirty; returning true
        // lets the base class request a rebind.
        if (fieldId == com.pelvalin.model.pelvalin.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock, so a change that arrives during this
        // pass sets fresh bits and is handled by the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean moduleIsVip = null;
        java.lang.String goStoreAndroidStringMainUser4CardTorentNJavaLangStringGoStoreAndroidStringMainUser4CardTorentH = null;
        com.pelvalin.model.pelvalin.v2.module.UserMainModule4 module = mModule;
        boolean moduleIsVipGet = false;
        java.lang.String rightsInterestsAndroidStringMainUser4CardRightsInterestsNRightsInterestsAndroidStringMainUser4CardRightsInterestsH = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (module != null) {
                    // read module.isVip
                    moduleIsVip = module.getIsVip();
                }
                // Moves slot 0's observer to the current isVip object, replacing any earlier one;
                // with no module this passes null and the observer is dropped.
                updateRegistration(0, moduleIsVip);


                // With no module or no isVip object, moduleIsVipGet stays false and both views get
                // the _n strings.
                if (moduleIsVip != null) {
                    // read module.isVip.get()
                    moduleIsVipGet = moduleIsVip.get();
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(moduleIsVipGet) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }


                // read moduleIsVip ? @string/main_user4_card_torent_h : @string/main_user4_card_torent_n
                goStoreAndroidStringMainUser4CardTorentNJavaLangStringGoStoreAndroidStringMainUser4CardTorentH = ((moduleIsVipGet) ? (goStore.getResources().getString(R.string.main_user4_card_torent_h)) : (goStore.getResources().getString(R.string.main_user4_card_torent_n)));
                // read moduleIsVip ? @string/main_user4_card_rights_interests_h : @string/main_user4_card_rights_interests_n
                rightsInterestsAndroidStringMainUser4CardRightsInterestsNRightsInterestsAndroidStringMainUser4CardRightsInterestsH = ((moduleIsVipGet) ? (rightsInterests.getResources().getString(R.string.main_user4_card_rights_interests_h)) : (rightsInterests.getResources().getString(R.string.main_user4_card_rights_interests_n)));
        }
        // For example, setModule with isVip true sets 0x2, so this branch writes the _h strings to
        // both views; if isVip later becomes false, 0x1 is set and the next pass writes the _n
        // strings.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.goStore, goStoreAndroidStringMainUser4CardTorentNJavaLangStringGoStoreAndroidStringMainUser4CardTorentH);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rightsInterests, rightsInterestsAndroidStringMainUser4CardRightsInterestsNRightsInterestsAndroidStringMainUser4CardRightsInterestsH);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
