/*
 * Binds the rent-return screen to an OrderRentReturnModule by feeding the module's observable
 * title and button text into the included app bar. setModule and changes to either observable only
 * set bits in mDirtyFlags and request a rebind. executeBindings takes and clears those bits under
 * the lock, re-reads only the fields whose masks match, pushes them into the app bar, and then
 * runs the app bar binding. invalidateAll resets the flags to the full-pass bit 0x10, which both
 * masks contain.
 */
package com.pelvalin.model.pelvalin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActRentReturnBDImpl extends ActRentReturnBD {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots: the root at 0, the app bar included into the root at 1, and the pager,
        // submit and fill button at 2, 3 and 4, which have no bound values.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"layout_app_bar"},
            new int[] {1},
            new int[] {com.pelvalin.model.pelvalin.R.layout.layout_app_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.pelvalin.model.pelvalin.R.id.view_pager, 2);
        sViewsWithIds.put(com.pelvalin.model.pelvalin.R.id.submit, 3);
        sViewsWithIds.put(com.pelvalin.model.pelvalin.R.id.bt_fill, 4);
    }
    /**
     * Root container, kept only so its tag can be cleared.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActRentReturnBDImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the 5-slot array that the private constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActRentReturnBDImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed local fields: 0 is the app bar, 1 the title and 2 the button
        // text.
        super(bindingComponent, root, 3
            , (com.pelvalin.model.pelvalin.databinding.LayoutAppBarBinding) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (com.pelvalin.model.pelvalin.v2.ui.wiget.NoSlideViewPager) bindings[2]
            );
        setContainedBinding(this.bar);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // invalidateAll schedules the first full bind, so the title and button text appear only
        // after executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs: any pending bits are replaced by 0x10, which still
                // reaches both masks.
                mDirtyFlags = 0x10L;
        }
        bar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true if this binding has any bit set or the app bar has work pending.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (bar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 45 is accepted, cast to the module type; any other id returns false.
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
            // Bit 0x8 is in both masks, so a new module causes both fields to be re-read and the
            // listeners to move to the new module's observables.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The app bar follows the same lifecycle owner.
        bar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 1 and 2 are the slots registered for title and button text in executeBindings; id 0
        // is the app bar.
        switch (localFieldId) {
            case 0 :
                return onChangeBar((com.pelvalin.model.pelvalin.databinding.LayoutAppBarBinding) object, fieldId);
            case 1 :
                return onChangeModuleTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeModuleButtonText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 sets a bit; other field ids return false. Bit 0x1 matches neither mask, so
     * an app bar change only leads to executeBindingsOn(bar).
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
     * Bit 0x2 refreshes only the title (mask 0x1a).
     */
    private boolean onChangeModuleTitle(androidx.databinding.ObservableField<java.lang.String> ModuleTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 refreshes only the button text (mask 0x1c).
     */
    private boolean onChangeModuleButtonText(androidx.databinding.ObservableField<java.lang.String> ModuleButtonText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change made during this pass sets bits for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String moduleTitleGet = null;
        java.lang.String moduleButtonTextGet = null;
        com.pelvalin.model.pelvalin.v2.module.OrderRentReturnModule Module = mModule;
        androidx.databinding.ObservableField<java.lang.String> moduleButtonText = null;
        androidx.databinding.ObservableField<java.lang.String> moduleTitle = null;

        if ((dirtyFlags & 0x1eL) != 0) {


            // 0x1a is title, module and full pass. For example, a title change alone (0x2) passes
            // this test but fails 0x1c, so the button text is neither re-read nor reset.
            if ((dirtyFlags & 0x1aL) != 0) {
                    if (Module != null) {
                        // read module.title
                        moduleTitle = Module.getTitle();
                    }
                    // Registering the current title field ties local id 1 to it; with no module
                    // the field is null.
                    updateRegistration(1, moduleTitle);


                    if (moduleTitle != null) {
                        // read module.title.get()
                        moduleTitleGet = moduleTitle.get();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                    if (Module != null) {
                        // read module.buttonText
                        moduleButtonText = Module.getButtonText();
                    }
                    updateRegistration(2, moduleButtonText);


                    if (moduleButtonText != null) {
                        // read module.buttonText.get()
                        moduleButtonTextGet = moduleButtonText.get();
                    }
            }
        }
        // Null reaches the app bar when the module or its field is absent.
        if ((dirtyFlags & 0x1aL) != 0) {
                     bar.setTitle(moduleTitleGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
                     bar.setButtonText(moduleButtonTextGet);
        }
        // Runs last so the app bar shows the title and button text just set on it.
        executeBindingsOn(bar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bar
        flag 1 (0x2L): module.title
        flag 2 (0x4L): module.buttonText
        flag 3 (0x8L): module
        flag 4 (0x10L): null
    flag mapping end*/
}
