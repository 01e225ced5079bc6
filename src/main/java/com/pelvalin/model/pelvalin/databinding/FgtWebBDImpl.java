/*
 * Implements the fragment_web binding by wiring the WebView, the layout's root LinearLayout and an
 * included inset_bar binding, then keeping them in step with a WebModule and an elevation value.
 * Setters and observable callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits, reads the module's url and title
 * ObservableFields, and re-registers them so that later changes reach onFieldChange. It then loads
 * the url into the WebView and passes the title and elevation to the inset bar. The contained
 * inset bar is invalidated, checked for pending work and given the lifecycle owner together with
 * this binding.
 */
package com.pelvalin.model.pelvalin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelvalin.model.pelvalin.R;

public class FgtWebBDImpl extends FgtWebBD {

    /**
     * There are three binding slots: 0 is the root LinearLayout, 1 is the WebView and 2 is the
     * inset_bar include that setIncludes places under slot 0. No view is looked up by id alone,
     * hence the null id map.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"inset_bar"},
            new int[] {2},
            new int[] {R.layout.inset_bar});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.pelvalin.model.pelvalin.databinding.InsetBarBinding mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView01;

    public FgtWebBDImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills a three-element array by those slots; the
        // private constructor then casts each entry.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FgtWebBDImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots: slot 0 holds module.url and slot 1 holds
        // module.title, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.webkit.WebView) bindings[1]
            );
        this.mboundView0 = (com.pelvalin.model.pelvalin.databinding.InsetBarBinding) bindings[2];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.web.setTag(null);
        setRootTag(root);
        // A full bind is pending from construction. Until it runs, the all-ones initial value of
        // mDirtyFlags also makes hasPendingBindings report true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the catch-all bit and is part of every mask tested in executeBindings,
                // so the next pass rebinds url, title and elevation.
                mDirtyFlags = 0x10L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending if this binding has dirty bits or the included inset bar still has
            // its own unexecuted work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any id this layout does not declare, so callers can tell the variable
        // was ignored.
        if (45 == variableId) {
            setModule((com.pelvalin.model.pelvalin.v2.module.WebModule) variable);
        }
        else if (12 == variableId) {
            setElevation((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModule(@Nullable com.pelvalin.model.pelvalin.v2.module.WebModule Module) {
        this.mModule = Module;
        synchronized(this) {
            // Bit 0x4 falls in both the url mask 0x15 and the title mask 0x16, so both fields are
            // re-read from the new module.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }
    public void setElevation(@Nullable java.lang.Integer Elevation) {
        this.mElevation = Elevation;
        synchronized(this) {
            // Bit 0x8 matches only mask 0x18, so the next pass pushes just the elevation to the
            // inset bar.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModuleUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeModuleTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModuleUrl(androidx.databinding.ObservableField<java.lang.String> ModuleUrl, int fieldId) {
        // Only fieldId 0 counts as a change; any other id returns false and leaves the flags
        // untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModuleTitle(androidx.databinding.ObservableField<java.lang.String> ModuleTitle, int fieldId) {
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
        // Flags are copied and cleared in one locked step, so a change that arrives during binding
        // sets new bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pelvalin.model.pelvalin.v2.module.WebModule module = mModule;
        java.lang.Integer elevation = mElevation;
        java.lang.String moduleUrlGet = null;
        java.lang.String moduleTitleGet = null;

        // Example: if only module.url changes, dirtyFlags is 0x1. Masks 0x17 and 0x15 match but
        // 0x16 does not, so the page is reloaded and the inset bar keeps its title.
        if ((dirtyFlags & 0x17L) != 0) {


            if ((dirtyFlags & 0x15L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> moduleUrl = null;
                    if (module != null) {
                        // read Module.url
                        moduleUrl = module.getUrl();
                    }
                    // Re-registering on every pass moves the observer to the current
                    // ObservableField, or drops it when the module or its url is null.
                    updateRegistration(0, moduleUrl);
                    if (moduleUrl != null) {
                        moduleUrlGet = moduleUrl.get();
                    }
            }
            if ((dirtyFlags & 0x16L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> moduleTitle = null;
                    if (module != null) {
                        // read Module.title
                        moduleTitle = module.getTitle();
                    }
                    updateRegistration(1, moduleTitle);
                    if (moduleTitle != null) {
                        moduleTitleGet = moduleTitle.get();
                    }
            }
        }
        if ((dirtyFlags & 0x16L) != 0) {
            // With a null module or a null title field, the inset bar receives a null title.
            this.mboundView0.setTitle(moduleTitleGet);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.mboundView0.setElevation(elevation);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            // Runs whenever the url, module or catch-all bit is set, so setting a module reloads
            // the WebView even when its url is unchanged.
            com.pelvalin.model.pelvalin.v2.utils.DataBindingUtils.loadWebUrl(this.web, moduleUrlGet);
        }
        // Runs the inset bar's own pending bindings after its title and elevation are set, so it
        // shows them in the same pass.
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): module.url
        flag 1 (0x2L): module.title
        flag 2 (0x4L): module
        flag 3 (0x8L): elevation
        flag 4 (0x10L): null
    flag mapping end*/
}
