/*
 * Fills one row of the item_actives_list layout from a DrawListBean: the goods name, and the
 * opening time prefixed by a resource string. setItemData or invalidateAll sets a dirty bit and
 * asks for a rebind. executeBindings then takes and clears the bits, reads both values and writes
 * the two texts. The item is a plain object, so field changes inside it are not observed; only a
 * new setItemData call refreshes the row.
 */
package com.pelvalin.model.pelvalin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.pelvalin.model.pelvalin.R;
import com.pelvalin.model.pelvalin.work.cash.bean.LuckDrawEntity;

public class ItemActiveListDBImpl extends ItemActiveListDB {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views that have ids but no binding expressions get fixed slots 3 to 8, after tagged
        // slots 0 to 2, which is why mapBindings is asked for 9 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txt_open_draw_time, 3);
        sViewsWithIds.put(R.id.tv_countdownView, 4);
        sViewsWithIds.put(R.id.rl_img, 5);
        sViewsWithIds.put(R.id.img_logo, 6);
        sViewsWithIds.put(R.id.tv_draw_money, 7);
        sViewsWithIds.put(R.id.tv_money, 8);
    }

    /* flag mapping
        flag 0 (0x1L): ItemData
        flag 1 (0x2L): null
    flag mapping end*/
    private long mDirtyFlags = -1L;

    /**
     * The root ConstraintLayout from slot 0; the base class does not expose it.
     */
    private final ConstraintLayout mboundView0;

    public ItemActiveListDBImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ItemActiveListDBImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 listener slots because nothing observable is registered; slot 2 is tvGoodsName
        // and slot 1 is tvOpenDrawTime.
        super(bindingComponent, root, 0
                , (ImageView) bindings[6]
                , (RelativeLayout) bindings[5]
                , (TextView) bindings[4]
                , (TextView) bindings[7]
                , (TextView) bindings[2]
                , (TextView) bindings[8]
                , (TextView) bindings[1]
                , (TextView) bindings[3]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Only the root and the two views with binding expressions carry binding tags to clear;
        // views found by id have none.
        this.mboundView0.setTag(null);
        this.tvGoodsName.setTag(null);
        this.tvOpenDrawTime.setTag(null);
        setRootTag(root);
        
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the invalidate-all bit; together with 0x1 for the item it forms the mask 0x3
            // checked in executeBindings.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 39 is the id for the item; any other id returns false.
        if (39 == variableId) {
            setItemData((LuckDrawEntity.ResultBean.DrawListBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItemData(@Nullable LuckDrawEntity.ResultBean.DrawListBean ItemData) {
        this.mItemData = ItemData;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so no field change can request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock lets a setItemData call made during binding set
            // fresh bits for another pass.
            mDirtyFlags = 0;
        }
        String itemDataTzwItemName = null;
        LuckDrawEntity.ResultBean.DrawListBean itemData = mItemData;
        String itemDataStrOpenTimeStamp = null;
        String itemDataStrOpenTimeStampTvOpenDrawTimeGetResourcesGetStringTxtOpenDrawTime = null;

        // Either bit recomputes both texts. For example, a null item leaves the name null and
        // makes the open-time text the txt_open_draw_time string followed by the word null,
        // because Java string concatenation writes a null reference that way.
        if ((dirtyFlags & 0x3L) != 0) {



                if (itemData != null) {
                    // read ItemData.strOpenTimeStamp
                    itemDataStrOpenTimeStamp = itemData.getStrOpenTimeStamp();
                    // read ItemData.tzwItemName
                    itemDataTzwItemName = itemData.getTzwItemName();
                }


                // read tvOpenDrawTime.getResources().getString(R.string.txt_open_draw_time) + ItemData.strOpenTimeStamp
                itemDataStrOpenTimeStampTvOpenDrawTimeGetResourcesGetStringTxtOpenDrawTime = tvOpenDrawTime.getResources().getString(R.string.txt_open_draw_time) + itemDataStrOpenTimeStamp;
        }
        // Written under the same mask as the computation, so both text views always change
        // together.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.tvGoodsName, itemDataTzwItemName);
            TextViewBindingAdapter.setText(this.tvOpenDrawTime, itemDataStrOpenTimeStampTvOpenDrawTimeGetResourcesGetStringTxtOpenDrawTime);
        }
    }
}
