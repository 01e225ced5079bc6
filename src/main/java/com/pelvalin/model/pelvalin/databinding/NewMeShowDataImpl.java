/*
 * Holds the views of a fragment layout found by id, plus a MeShowFragmentPresenter and a
 * MeShowFragmentModule set through setVariable or their setters. Each setter stores its value, ORs
 * its own bit into mDirtyFlags (0x1 for presenter, 0x2 for module), notifies listeners of that id
 * and requests a rebind. invalidateAll writes 0x4. executeBindings then clears every bit without
 * reading either value.
 */
package com.pelvalin.model.pelvalin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calnodor.light.BR;
import com.pelvalin.model.pelvalin.R;

/**
 * Binding for fragment_me_show. presenter and module are only stored; no view shows them.
 */
public class NewMeShowDataImpl extends NewMeShowData {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_top_banner, 1);
        sViewsWithIds.put(R.id.tv_tanme_title, 2);
        sViewsWithIds.put(R.id.meshow_title_cn, 3);
        sViewsWithIds.put(R.id.magic_indicator_fg, 4);
        // Slots 1–5 come from these ids, and slot 0 is the LinearLayout root.
        sViewsWithIds.put(R.id.view_pager, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public NewMeShowDataImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private NewMeShowDataImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the views as slots 1, 4, 3, 2, 5, which is its own parameter order
        // rather than slot order.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (com.pelvalin.model.pelvalin.widget.pagerIndicator.MagicIndicator) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (androidx.viewpager.widget.ViewPager) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any presenter or module bits with the full-rebind bit 0x4.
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
        // Two ids are recognised. Any other returns false and leaves both fields unchanged.
        if (BR.presenter == variableId) {
            setPresenter((com.pelvalin.model.pelvalin.v3.presenter.MeShowFragmentPresenter) variable);
        }
        else if (BR.module == variableId) {
            setModule((com.pelvalin.model.pelvalin.v3.module.MeShowFragmentModule) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable com.pelvalin.model.pelvalin.v3.presenter.MeShowFragmentPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // ORing keeps other pending bits: after setPresenter then setModule the flags are 0x1
            // | 0x2 = 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.presenter);
        // The rebind it asks for only clears the bits, so a new presenter reaches no view.
        super.requestRebind();
    }

    @Override
    public void setModule(@Nullable com.pelvalin.model.pelvalin.v3.module.MeShowFragmentModule Module) {
        this.mModule = Module;
        synchronized(this) {
            // Module uses bit 0x2, which tells it apart from a presenter change, though
            // executeBindings makes no use of the difference.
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
        // Every bit, 0x1 to 0x4, is dropped at once, and no expression depends on them.
        synchronized(this) {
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
