/*
 * Concrete binding for item_home4_multi_zone that copies fields of a MultiZone item into five
 * child views. setItem, or setVariable with id 38, stores the item, sets bit 0x1 in mDirtyFlags
 * and asks for a rebind; invalidateAll sets bit 0x2 instead. executeBindings later takes and
 * clears the flags under the lock and reads the item once. Whenever either bit is set, it pushes
 * the texts, visibilities, image URL and price. Bits 0x4 to 0x80 exist only in the local copy and
 * record which branch of the active-state test was taken.
 */
package com.pelvalin.model.pelvalin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemHome4MultiZoneBDImpl extends ItemHome4MultiZoneBD  {

    /**
     * Both tables are null: no layout is included, and every view is found through its binding tag
     * rather than by id.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Root LinearLayout taken from slot 0, kept so its binding tag can be cleared.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemHome4MultiZoneBDImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a six-slot array: slot 0 is the root, slot 1 the image, and slots 2 to
        // 5 the text views activityGoing, brandName, goodsName and price.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemHome4MultiZoneBDImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the binding tags that mapBindings used to locate each view, now that the
        // references are stored.
        this.activityGoing.setTag(null);
        this.brandName.setTag(null);
        this.goodsName.setTag(null);
        this.img.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.price.setTag(null);
        // Attaches this binding to the root view so it can be found again from that view.
        setRootTag(root);
        // Schedules the first full pass; no item has been set yet, so every read value is null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone stands for a full rebind, and executeBindings tests it through the
                // mask 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any remaining bit means executeBindings has not yet consumed a change.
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
        // 38: variable id of "item"
        if (38 == variableId) {
            setItem((com.pelvalin.model.pelvalin.v2.model.Home4ZoneModel.MultiZone) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.pelvalin.model.pelvalin.v2.model.Home4ZoneModel.MultiZone Item) {
        // The item is stored before bit 0x1 is set, so a pass running right after sees the new
        // value. notifyPropertyChanged(38) then informs observers of this binding.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags in one locked step, so a setter running during this pass sets
        // bits that survive for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemBgImgURL = null;
        boolean itemActiveStateNotNull = false;
        com.pelvalin.model.pelvalin.v2.model.Home4ZoneModel.MultiZone item = mItem;
        java.lang.String itemActiveState = null;
        java.lang.String itemRelevanceObjectName = null;
        int activityGoingVISIBLEActivityGoingGONE = 0;
        int goodsNameVISIBLEGoodsNameGONE = 0;
        java.lang.String itemGoodsBrandName = null;

        // Runs when the item changed (0x1) or everything was invalidated (0x2). For a null item,
        // every read value stays null and the active-state test is false.
        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.bgImgURL
                    itemBgImgURL = item.getBgImgURL();
                    // read item.activeState
                    itemActiveState = item.getActiveState();
                    // read item.relevanceObjectName
                    itemRelevanceObjectName = item.getRelevanceObjectName();
                }
                // read (item.activeState) != null
                itemActiveStateNotNull = (itemActiveState) != (null);
            // Records the branch taken: 0x8, 0x20 and 0x80 for a non-null active state, and 0x4,
            // 0x10 and 0x40 otherwise. Only 0x10 is consulted later.
            if((dirtyFlags & 0x3L) != 0) {
                if(itemActiveStateNotNull) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
                }
            }


                // read (item.activeState) != null ? View.VISIBLE : View.GONE
                activityGoingVISIBLEActivityGoingGONE = (itemActiveStateNotNull) ? (View.VISIBLE) : (View.GONE);
                // read (item.activeState) != null ? View.GONE : View.VISIBLE
                goodsNameVISIBLEGoodsNameGONE = (itemActiveStateNotNull) ? (View.GONE) : (View.VISIBLE);
        }
        // read item.goodsBrandName
            if ((dirtyFlags & 0x10L) != 0) {
        // Reached only when the active state is null, so the brand name is read in just that case;
        // otherwise it stays null until the choice below.
        if(item != null) {
            itemGoodsBrandName = item.getGoodsBrandName();
        }
        }

        // Example: with activeState "on", brandName shows relevanceObjectName; with activeState
        // null, it shows the goodsBrandName read just above.
        if ((dirtyFlags & 0x3L) != 0) {

                // read (item.activeState) != null ? item.relevanceObjectName : item.goodsBrandName
                itemGoodsBrandName = (itemActiveStateNotNull) ? (itemRelevanceObjectName) : (itemGoodsBrandName);
        }
        // With an active state, the indicator is VISIBLE and goodsName is GONE; without one, the
        // reverse. Each view receives the values computed above in a single step.
        if ((dirtyFlags & 0x3L) != 0) {

            this.activityGoing.setVisibility(activityGoingVISIBLEActivityGoingGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.brandName, itemGoodsBrandName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.goodsName, itemRelevanceObjectName);
            this.goodsName.setVisibility(goodsNameVISIBLEGoodsNameGONE);
            com.pelvalin.model.pelvalin.v2.utils.DataBindingUtils.loadImageUrl(this.img, itemBgImgURL, 158, 216);
            // Price formatting is left to HomeContract4.setMultiZonePrice, which receives the item
            // even when it is null.
            com.pelvalin.model.pelvalin.v2.mvp.HomeContract4.setMultiZonePrice(this.price, item);
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 0x2 before any
     * pass reads it.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
