/*
 * Binds inset_home5_operation: four slots hold the root LinearLayout and three title views.
 * setVariable routes the BR.module id to setModule. setModule keeps the HomeModule4, raises flag
 * 0x1, notifies property listeners and asks for a rebind. executeBindings only clears the flags,
 * so neither a new module nor invalidateAll changes any view.
 */
package com.pelvalin.model.pelvalin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calnodor.light.BR;
import com.pelvalin.model.pelvalin.R;

/**
 * Binding for inset_home5_operation. module is only stored; no view shows it.
 */
public class InsHome5OperationBDImpl extends InsHome5OperationBD {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_operation_title_icon, 1);
        sViewsWithIds.put(R.id.tv_operation_title, 2);
        // The three ids take slots 1 to 3 and the root fills slot 0, which is why mapBindings is
        // asked for 4 slots.
        sViewsWithIds.put(R.id.tv_operation_title_en, 3);
    }

    public InsHome5OperationBDImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private InsHome5OperationBDImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // root here is the parent's LinearLayout field built from slot 0, not the constructor
        // parameter of the same name that setRootTag receives.
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit. Plain assignment drops any pending 0x1 from
                // setModule, which is harmless because a full pass covers it.
                mDirtyFlags = 0x2L;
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
        // Any other id makes this return false, so callers can tell the variable was not taken. A
        // value that is not a HomeModule4 makes the cast throw ClassCastException.
        if (BR.module == variableId) {
            setModule((com.pelvalin.model.pelvalin.v2.module.HomeModule4) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModule(@Nullable com.pelvalin.model.pelvalin.v2.module.HomeModule4 Module) {
        this.mModule = Module;
        synchronized(this) {
            // ORs rather than assigns so a pending full rebind survives; for example, flags of 0x2
            // become 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.module);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // All bits are cleared together, since no view reads the module.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): module
        flag 1 (0x2L): null
    flag mapping end*/
}
