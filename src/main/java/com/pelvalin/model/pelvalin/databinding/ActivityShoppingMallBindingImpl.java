/*
 * Connects the shopping mall layout's views to ShoppingMallViewModel and keeps two included
 * layouts in step with it. The constructor maps the inflated tree into a nine-slot array, passes
 * the named views and included bindings to the base class, and then marks everything dirty.
 * Setters and change callbacks set bits in mDirtyFlags inside synchronized(this) blocks and
 * request a rebind. executeBindings then takes and clears those bits, shows or hides the network
 * error layout from the view model's isError value, and runs the included bindings.
 */
package com.pelvalin.model.pelvalin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelvalin.model.pelvalin.R;

public class ActivityShoppingMallBindingImpl extends ActivityShoppingMallBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // In the bindings array, slot 0 is the root, 1 is the frame layout, 2 and 3 are the
        // included bindings, and 4 to 8 are views found by id. setIncludes(0, ...) puts
        // layout_table_shop (slot 3) inside the root, and setIncludes(1, ...) puts the network
        // error layout (slot 2) inside the frame layout.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"layout_table_shop"},
            new int[] {3},
            new int[] {R.layout.layout_table_shop});
        sIncludes.setIncludes(1, 
            new String[] {"include_layout_network_error"},
            new int[] {2},
            new int[] {R.layout.include_layout_network_error});
        // Gives each view id its slot, so mapBindings stores the view at the index the private
        // constructor casts.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.shop_tabs, 4);
        sViewsWithIds.put(R.id.tab_all, 5);
        sViewsWithIds.put(R.id.tab_clazz, 6);
        sViewsWithIds.put(R.id.trefreshlayout, 7);
        sViewsWithIds.put(R.id.recyclerview, 8);
    }
    // views
    @NonNull
    private final com.pelvalin.model.pelvalin.v2.ui.wiget.ShoppingMallLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView1;

    public ActivityShoppingMallBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityShoppingMallBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 declares two observed local fields, which match the two cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.pelvalin.model.pelvalin.databinding.IncludeLayoutNetworkErrorBinding) bindings[2]
            , (com.pelvalin.model.pelvalin.databinding.LayoutTableShopBinding) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout) bindings[7]
            );
        this.mDirtyFlags = -1;
        setContainedBinding(this.includeLayoutNetworkError);
        setContainedBinding(this.layoutTableShop);
        this.mboundView0 = (com.pelvalin.model.pelvalin.v2.ui.wiget.ShoppingMallLayout) bindings[0];
        // Clears the marker tag that the mapping step used to find this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view, so DataBindingUtil can find it from that view.
        setRootTag(root);
        // Sets the invalidate-all bit, so the first executeBindings also sets the error layout's
        // visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, replacing any pending bits with 0x8, which every
                // mask in executeBindings covers.
                mDirtyFlags = 0x8L;
        }
        includeLayoutNetworkError.invalidateAll();
        layoutTableShop.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own bits are checked first; the included bindings are asked only when nothing is
            // pending here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeLayoutNetworkError.hasPendingBindings()) {
            return true;
        }
        if (layoutTableShop.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 59 is accepted; any other id returns false and changes nothing.
        if (59 == variableId) {
            setShoppingMallViewModel((com.pelvalin.model.pelvalin.v2.module.ShoppingMallViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShoppingMallViewModel(@Nullable com.pelvalin.model.pelvalin.v2.module.ShoppingMallViewModel ShoppingMallViewModel) {
        this.mShoppingMallViewModel = ShoppingMallViewModel;
        synchronized(this) {
            // 0x4 lies inside the 0xc mask, so even a null view model makes the next pass
            // recompute the error visibility.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner down, so the included bindings share this binding's lifecycle
        // owner.
        includeLayoutNetworkError.setLifecycleOwner(lifecycleOwner);
        layoutTableShop.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeLayoutNetworkError((com.pelvalin.model.pelvalin.databinding.IncludeLayoutNetworkErrorBinding) object, fieldId);
            case 1 :
                return onChangeLayoutTableShop((com.pelvalin.model.pelvalin.databinding.LayoutTableShopBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeLayoutNetworkError(com.pelvalin.model.pelvalin.databinding.IncludeLayoutNetworkErrorBinding IncludeLayoutNetworkError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutTableShop(com.pelvalin.model.pelvalin.databinding.LayoutTableShopBinding LayoutTableShop, int fieldId) {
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
            // The bits are copied and zeroed under the lock, so a setter that runs during the pass
            // leaves fresh bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean shoppingMallViewModelIsError = false;
        int shoppingMallViewModelIsErrorViewVISIBLEViewGONE = 0;
        com.pelvalin.model.pelvalin.v2.module.ShoppingMallViewModel shoppingMallViewModel = mShoppingMallViewModel;

        // 0xc is the view model bit 0x4 plus invalidate-all 0x8; only these two recompute the
        // visibility.
        if ((dirtyFlags & 0xcL) != 0) {

                // With no view model, isError stays false. For example, after invalidateAll with
                // nothing set, dirtyFlags is 0x8, 0x8 & 0xc is nonzero, and the error root becomes
                // View.GONE.
                if (shoppingMallViewModel != null) {
                    // read shoppingMallViewModel.isError
                    shoppingMallViewModelIsError = shoppingMallViewModel.getIsError();
                }
            if((dirtyFlags & 0xcL) != 0) {
                if(shoppingMallViewModelIsError) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // read shoppingMallViewModel.isError ? View.VISIBLE : View.GONE
                shoppingMallViewModelIsErrorViewVISIBLEViewGONE = ((shoppingMallViewModelIsError) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Sets visibility on the included root, so the whole error layout shows or hides at
            // once.
            this.includeLayoutNetworkError.getRoot().setVisibility(shoppingMallViewModelIsErrorViewVISIBLEViewGONE);
        }
        // The included bindings run after this binding's own work, even when none of its bits were
        // set.
        executeBindingsOn(includeLayoutNetworkError);
        executeBindingsOn(layoutTableShop);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeLayoutNetworkError
        flag 1 (0x2L): layoutTableShop
        flag 2 (0x4L): shoppingMallViewModel
        flag 3 (0x8L): invalidate all
        flag 4 (0x10L): shoppingMallViewModel.isError ? View.VISIBLE : View.GONE
        flag 5 (0x20L): shoppingMallViewModel.isError ? View.VISIBLE : View.GONE
    flag mapping end*/
}
