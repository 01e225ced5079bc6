/*
 * Binds the buy dialog, whose root is a BuyClazzView with no child ids, to two variables: an
 * OrderCreateModule and a BuyClickCallback. Each setter stores its value, sets its own bit in
 * mDirtyFlags, notifies property listeners and schedules a rebind. executeBindings then takes and
 * clears the bits and hands the module and callback to DataBindingUtils.setBuyModule. Bit 0x4
 * marks a full invalidate.
 */
package com.pelvalin.model.pelvalin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calnodor.light.BR;

/**
 * Binding for dialog_buy. A change of module or clickCallback rebinds the views it feeds.
 */
public class DLBuyBDImpl extends DLBuyBD {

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
    private final com.pelvalin.model.pelvalin.v2.ui.wiget.BuyClazzView mboundView0;

    public DLBuyBDImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Only the root is looked up, so the array has a single slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private DLBuyBDImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (com.pelvalin.model.pelvalin.v2.ui.wiget.BuyClazzView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside the 0x7 mask tested in executeBindings, so a full invalidate
                // also reaches setBuyModule once a module is set.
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
        // Ids come from com.calnodor.light.BR. An unknown id returns false and leaves the binding
        // unchanged, and a value of the wrong type fails in the cast.
        if (BR.module == variableId) {
            setModule((com.pelvalin.model.pelvalin.v2.module.OrderCreateModule) variable);
        }
        else if (BR.clickCallback == variableId) {
            setClickCallback((com.pelvalin.model.pelvalin.v2.mvp.BuyClickCallback) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModule(@Nullable com.pelvalin.model.pelvalin.v2.module.OrderCreateModule Module) {
        this.mModule = Module;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.module);
        super.requestRebind();
    }

    @Override
    public void setClickCallback(@Nullable com.pelvalin.model.pelvalin.v2.mvp.BuyClickCallback ClickCallback) {
        this.mClickCallback = ClickCallback;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.clickCallback);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock. A setter that runs while this pass is
            // working therefore sets a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pelvalin.model.pelvalin.v2.module.OrderCreateModule module = mModule;
        com.pelvalin.model.pelvalin.v2.mvp.BuyClickCallback clickCallback = mClickCallback;

        // Any of the three bits rebinds. For example, setClickCallback alone leaves 0x2, and 0x2 &
        // 0x7 is nonzero, so setBuyModule runs again with the stored module.
        if ((dirtyFlags & 0x7L) != 0) {
            if (module != null) {
                // The options are built from the module's goods; none are built before it is set.
                com.pelvalin.model.pelvalin.v2.utils.DataBindingUtils.setBuyModule(this.mboundView0, module, clickCallback);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): module
        flag 1 (0x2L): clickCallback
        flag 2 (0x4L): null
    flag mapping end*/
}
