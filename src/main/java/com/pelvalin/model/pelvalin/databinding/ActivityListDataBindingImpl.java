/*
 * Maps the inflated list screen into fields and shows or hides the included network error layout
 * from the view model's isError value. A new view model and invalidateAll each set a dirty bit and
 * request a rebind. executeBindings takes and clears the bits under the lock and sets the error
 * view's visibility only when one of those two bits is present. The nested tab and error bindings
 * are invalidated, given the lifecycle owner and executed together with this one.
 */
package com.pelvalin.model.pelvalin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivityListDataBindingImpl extends ActivityListDataBinding  {

    /**
     * Five-slot binding array: 0 root, 1 tab include, 2 error include, 3 refresh layout and 4
     * recycler view, the last two found by id.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"layout_mycollect_tab", "include_layout_network_error"},
            new int[] {1, 2},
            new int[] {com.pelvalin.model.pelvalin.R.layout.layout_mycollect_tab,
                com.pelvalin.model.pelvalin.R.layout.include_layout_network_error});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.pelvalin.model.pelvalin.R.id.trefreshlayout, 3);
        sViewsWithIds.put(com.pelvalin.model.pelvalin.R.id.recyclerView, 4);
    }
    /**
     * Bits: 0x1 tab include, 0x2 error include, 0x4 view model variable, 0x8 full invalidation.
     * Starts at all ones and is reset to 0x8 by the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;
    private final androidx.constraintlayout.widget.ConstraintLayout boundView0;

    public ActivityListDataBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityListDataBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields, 0 tab include and 1 error include; isError is read as a plain
        // value and is not observed.
        super(bindingComponent, root, 2
            , (com.pelvalin.model.pelvalin.databinding.IncludeLayoutNetworkErrorBinding) bindings[2]
            , (com.pelvalin.model.pelvalin.databinding.LayoutMycollectTabBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout) bindings[3]
            );
        // Registers the includes as child bindings, so their pending state and changes reach this
        // one.
        setContainedBinding(this.includeLayoutNetworkError);
        setContainedBinding(this.layoutMycollectTab);
        this.boundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.boundView0.setTag(null);
        setRootTag(root);
        // Forces the first pass, so the error view's visibility is set even before any view model
        // arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // Children are invalidated too, since a full rebind has to reach the included layouts.
        layoutMycollectTab.invalidateAll();
        includeLayoutNetworkError.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if this binding or either nested binding still has unapplied changes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutMycollectTab.hasPendingBindings()) {
            return true;
        }
        if (includeLayoutNetworkError.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 66 is handled; any other id returns false, so the caller knows it was not
        // applied.
        if (66 == variableId) {
            setViewModel((com.pelvalin.model.pelvalin.v2.module.ActiveListModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(com.pelvalin.model.pelvalin.v2.module.ActiveListModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Because isError is not observed, setting the view model again is the only way
            // besides invalidateAll to refresh the error view.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutMycollectTab.setLifecycleOwner(lifecycleOwner);
        includeLayoutNetworkError.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutMycollectTab((com.pelvalin.model.pelvalin.databinding.LayoutMycollectTabBinding) object, fieldId);
            case 1 :
                return onChangeIncludeLayoutNetworkError((com.pelvalin.model.pelvalin.databinding.IncludeLayoutNetworkErrorBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutMycollectTab(com.pelvalin.model.pelvalin.databinding.LayoutMycollectTabBinding LayoutMycollectTab, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeLayoutNetworkError(com.pelvalin.model.pelvalin.databinding.IncludeLayoutNetworkErrorBinding IncludeLayoutNetworkError, int fieldId) {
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
            // Flags are taken and cleared under the lock, so changes made during this pass are
            // kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pelvalin.model.pelvalin.v2.module.ActiveListModel viewModel = mViewModel;
        int ViewModelIsErrorViewVISIBLEViewGONE = 0;
        boolean viewModelIsError = false;

        // 0xc is 0x4|0x8, so only a new view model or a full invalidation re-reads isError.
        if ((dirtyFlags & 0xcL) != 0) {


                // With no view model isError stays false, so the error layout is GONE; true makes
                // it VISIBLE.
                if (viewModel != null) {
                    // read ViewModel.isError
                    viewModelIsError = viewModel.getIsError();
                }
            if((dirtyFlags & 0xcL) != 0) {
                if(viewModelIsError) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read ViewModel.isError ? View.VISIBLE : View.GONE
                ViewModelIsErrorViewVISIBLEViewGONE = ((viewModelIsError) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Example: setViewModel with isError true sets 0x4, passes 0xc and shows the error
            // layout's root.
            this.includeLayoutNetworkError.getRoot().setVisibility(ViewModelIsErrorViewVISIBLEViewGONE);
        }
        // Nested bindings run last, so their own pending changes are applied in this same pass.
        executeBindingsOn(layoutMycollectTab);
        executeBindingsOn(includeLayoutNetworkError);
    }
}
