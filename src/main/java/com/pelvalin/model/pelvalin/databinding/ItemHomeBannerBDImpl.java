/*
 * Binds item_home_template_banner_auto: eight slots become a Banner, a ConstraintLayout group,
 * four ImageViews and a RecyclerView, with the root LinearLayout kept privately. No variables
 * exist, so invalidateAll just raises 0x1 and executeBindings clears it again without touching the
 * views.
 */
package com.pelvalin.model.pelvalin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.pelvalin.model.pelvalin.R;

/**
 * Binding for item_home_template_banner_auto. It has no variables, so binding only looks up views.
 */
public class ItemHomeBannerBDImpl extends ItemHomeBannerBD {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.item_home_template_banner, 1);
        sViewsWithIds.put(R.id.ll_viewgroup, 2);
        sViewsWithIds.put(R.id.item_home_rent_0, 3);
        sViewsWithIds.put(R.id.item_home_recommend, 4);
        sViewsWithIds.put(R.id.item_home_wizard, 5);
        sViewsWithIds.put(R.id.item_home_join_vip, 6);
        // Seven ids take slots 1 to 7 and the root takes slot 0, so mapBindings is asked for 8
        // slots.
        sViewsWithIds.put(R.id.item_home_help, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemHomeBannerBDImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemHomeBannerBDImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the order 7, 6, 4, 3, 1, 5, 2. The Banner slot needs a
        // com.youth.banner.Banner view in the layout, or the cast throws ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (com.youth.banner.Banner) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            );
        // Stored after super because the parent constructor has no parameter for the root.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The only flag, so assignment and OR have the same effect.
                mDirtyFlags = 0x1L;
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
            // Every id is reported as set, though none is stored.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass, since nothing is bound.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
