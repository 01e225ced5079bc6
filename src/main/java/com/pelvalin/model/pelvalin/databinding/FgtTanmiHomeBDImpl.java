/*
 * Wraps the FrameLayout root of fragment_tanmi_home and hands two RecyclerViews and three
 * TextViews, found by id, to FgtTanmiHomeBD. Two variables can be set. setPresenter and setModule
 * each store their value, set their own bit in mDirtyFlags (0x1 and 0x2) under the object's lock,
 * notify property listeners and request a rebind. invalidateAll uses a third bit, 0x4.
 * executeBindings clears all bits without reading the stored values.
 */
package com.pelvalin.model.pelvalin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calnodor.light.BR;
import com.pelvalin.model.pelvalin.R;

/**
 * Binding for fragment_tanmi_home. presenter and module are only stored; no view shows them.
 */
public class FgtTanmiHomeBDImpl extends FgtTanmiHomeBD {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers in the bindings array; slot 0 belongs to the root.
        sViewsWithIds.put(R.id.recyclerView, 1);
        sViewsWithIds.put(R.id.tv_tanme_title_en, 2);
        sViewsWithIds.put(R.id.tv_tanmi_item_title, 3);
        sViewsWithIds.put(R.id.tv_tanmi_item_desc, 4);
        sViewsWithIds.put(R.id.rv_indicator, 5);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FgtTanmiHomeBDImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root plus the five ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FgtTanmiHomeBDImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass constructor's parameter order: recyclerView (slot 1) and
        // rv_indicator (slot 5) come first, then the three TextViews.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the bit after the two variable bits, so a full rebind can be told apart
                // from a single variable change. The plain assignment also replaces the all-ones
                // initial value.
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
        // Dispatches on the id: BR.presenter and BR.module go to their setters and return true,
        // and any other id returns false. A value of the wrong type makes the cast throw.
        if (BR.presenter == variableId) {
            setPresenter((com.pelvalin.model.pelvalin.v3.presenter.TanmiHomePresenter) variable);
        }
        else if (BR.module == variableId) {
            setModule((com.pelvalin.model.pelvalin.v3.module.TanmiHomeModule) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable com.pelvalin.model.pelvalin.v3.presenter.TanmiHomePresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.presenter);
        // requestRebind schedules executeBindings rather than running it, so setting presenter and
        // module back to back ends in one pass with both bits set (0x1 | 0x2 = 0x3).
        super.requestRebind();
    }

    @Override
    public void setModule(@Nullable com.pelvalin.model.pelvalin.v3.module.TanmiHomeModule Module) {
        this.mModule = Module;
        synchronized(this) {
            // Module uses bit 0x2, distinct from the presenter's 0x1, so each change is recorded
            // separately.
            mDirtyFlags |= 0x2L;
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
            // Whatever bits were set, they are zeroed under the lock and no view is touched.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): module
        flag 2 (0x4L): null
    flag mapping end*/
}
