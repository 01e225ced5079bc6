/*
 * Binds the web shop layout: the module's title and the elevation value are pushed into an
 * included inset bar binding, and the WebView is handed to the base class. Setting the module or
 * the elevation sets a dirty bit and requests a rebind. A change inside the module's title field
 * arrives through onFieldChange and sets another bit. executeBindings takes the bits, registers
 * the current title field again, and forwards the title and elevation to the inset bar before
 * running that bar's own bindings.
 */
package com.pelvalin.model.pelvalin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelvalin.model.pelvalin.R;

public class ActivityWebBDImpl extends ActivityWebBD {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are three slots: 0 is the root linear layout, 1 is the inset_bar binding placed
        // inside it, and 2 is the WebView found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"inset_bar"},
            new int[] {1},
            new int[] {R.layout.inset_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.web, 2);
    }
    // views
    @NonNull
    private final com.pelvalin.model.pelvalin.databinding.InsetBarBinding mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView01;

    public ActivityWebBDImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityWebBDImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one observed local field, slot 0; it holds the module's title, which
        // updateRegistration fills in executeBindings.
        super(bindingComponent, root, 1
            , (android.webkit.WebView) bindings[2]
            );
        this.mDirtyFlags = -1;
        this.mboundView0 = (com.pelvalin.model.pelvalin.databinding.InsetBarBinding) bindings[1];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
        // Accepts id 45 for the module and id 12 for the elevation; any other id returns false and
        // leaves the binding unchanged.
        if (45 == variableId) {
            setModule((com.pelvalin.model.pelvalin.v2.ui.webshop.WebShopModule) variable);
        }
        else if (12 == variableId) {
            setElevation((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModule(@Nullable com.pelvalin.model.pelvalin.v2.ui.webshop.WebShopModule Module) {
        this.mModule = Module;
        synchronized(this) {
            // 0x2 lies inside the 0xb mask, so a new module makes the next pass read and register
            // its title again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }
    @Override
    public void setElevation(@Nullable java.lang.Integer Elevation) {
        this.mElevation = Elevation;
        synchronized(this) {
            // 0x4 is tested only by the 0xc mask, so a new elevation leaves the title alone.
            mDirtyFlags |= 0x4L;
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
                return onChangeModuleTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModuleTitle(androidx.databinding.ObservableField<java.lang.String> ModuleTitle, int fieldId) {
        // Runs when the registered title field changes; 0x1 lies inside 0xb, so the title is read
        // again without the module being set again.
        if (fieldId == 0) {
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
        synchronized(this) {
            // The bits are copied and zeroed under the lock, so updates that arrive during the
            // pass are kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pelvalin.model.pelvalin.v2.ui.webshop.WebShopModule module = mModule;
        java.lang.Integer elevation = mElevation;
        java.lang.String moduleTitleGet = null;
        androidx.databinding.ObservableField<java.lang.String> moduleTitle = null;

        // 0xb is the title bit 0x1, the module bit 0x2 and invalidate-all 0x8.
        if ((dirtyFlags & 0xbL) != 0) {


                if (module != null) {
                    // read module.title
                    moduleTitle = module.getTitle();
                }
                // This runs even when moduleTitle is null, which drops the listener on any earlier
                // title field, so an old module's title can no longer mark this binding dirty.
                updateRegistration(0, moduleTitle);


                // For example, having no module, or a title field that holds null, both leave
                // moduleTitleGet null, and the inset bar receives a null title.
                if (moduleTitle != null) {
                    // read module.title.get()
                    moduleTitleGet = moduleTitle.get();
                }
        }
        if ((dirtyFlags & 0xbL) != 0) {

            this.mboundView0.setTitle(moduleTitleGet);
        }
        // 0xc is elevation 0x4 plus invalidate-all 0x8; a null elevation is forwarded unchanged.
        if ((dirtyFlags & 0xcL) != 0) {

            this.mboundView0.setElevation(elevation);
        }
        // Runs the inset bar's pending bindings after its title and elevation have been set.
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): module.title
        flag 1 (0x2L): module
        flag 2 (0x4L): elevation
        flag 3 (0x8L): invalidate all
    flag mapping end*/
}
