/*
 * Binds one home-zone item to a picture and a title. setItem stores the item and sets bit 0x1.
 * requestRebind later runs executeBindings, which reads the image url and name and writes both
 * views. The flag word is shared between setter and pass and is only touched under the object
 * lock.
 */
package com.pelvalin.model.pelvalin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calnodor.light.BR;

/**
 * Binding for item_main_vip. A change of item rebinds the views it feeds.
 */
public class ItemMainVipBindingImpl extends ItemMainVipBinding {

    /**
     * No included layouts are nested in this root.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null because both written views are found through their binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemMainVipBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root at 0, the image at 1 and the title at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemMainVipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // The tags are cleared so these views are not mapped a second time.
        this.img.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Marks bit 0x2, so the first pass runs with a null item and writes null to both views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the whole word rather than adding a bit; any bit from setItem is
                // covered because both share the 0x3 mask.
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
        // Any id other than BR.item returns false and leaves the state as it was.
        if (BR.item == variableId) {
            setItem((com.pelvalin.model.pelvalin.ui.home.bean.NewHomeInfo.ListBean.IndZoneItemListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.pelvalin.model.pelvalin.ui.home.bean.NewHomeInfo.ListBean.IndZoneItemListBean Item) {
        // The reference is stored before the bit is raised, so a pass that sees the bit also sees
        // the new item.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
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
            // The snapshot is the only copy the pass uses; clearing it here lets a setter call
            // made during the pass queue another one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pelvalin.model.pelvalin.ui.home.bean.NewHomeInfo.ListBean.IndZoneItemListBean item = mItem;

        // Bit 0x1 comes from setItem and 0x2 from invalidateAll; either one refreshes both views.
        if ((dirtyFlags & 0x3L) != 0) {
            java.lang.String itemSerImgUrl = null;
            java.lang.String itemSerName = null;
            // A null item leaves both strings null, and those nulls are handed straight to the
            // image loader and to setText.
            if (item != null) {
                // read item.serImgUrl, item.serName
                itemSerImgUrl = item.getSerImgUrl();
                itemSerName = item.getSerName();
            }
            // The image loader is called with 0 and 0 as its last two arguments.
            com.pelvalin.model.pelvalin.v2.utils.DataBindingUtils.loadImageUrl(this.img, itemSerImgUrl, 0, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, itemSerName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
