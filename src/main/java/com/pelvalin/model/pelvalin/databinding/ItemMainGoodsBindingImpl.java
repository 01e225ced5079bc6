/*
 * Binds one home zone item (IndZoneItemListBean) to a goods card of six views: root, image, brand,
 * goods name, activity name and price. setItem, or setVariable with id 38, stores the item, sets
 * dirty bit 0x1 and asks for a rebind. executeBindings then copies and clears the dirty bits under
 * the lock, reads the item's getters once, and pushes text, visibility and the image into the
 * views. The constructor ends in invalidateAll, which leaves bit 0x2, so the first pass runs even
 * before any item is set. Bits above 0x3 only record which side of each conditional a single pass
 * took.
 */
package com.pelvalin.model.pelvalin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemMainGoodsBindingImpl extends ItemMainGoodsBinding  {

    /**
     * Both tables are null: the layout has no included layouts and no views kept only by id, so
     * mapBindings finds only views that carry binding tags.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings walks the view tree under root and fills an array of 6 slots, one per tagged
     * view, which the private constructor then unpacks.
     */
    public ItemMainGoodsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    /**
     * Slot order is 0 root ConstraintLayout, 1 img, 2 brandName, 3 goodsName, 4 price, 5
     * activityName. The casts in the super call must follow the parameter order of
     * ItemMainGoodsBinding's constructor, or a view lands in the wrong field or the cast fails.
     */
    private ItemMainGoodsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        // The views were found through their binding tags, so each tag is cleared once the view is
        // held in a field.
        this.activityName.setTag(null);
        this.brandName.setTag(null);
        this.goodsName.setTag(null);
        this.img.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.price.setTag(null);
        // setRootTag ties root to this binding, so a later lookup of the binding from the view
        // returns this instance.
        setRootTag(root);
        // Without this call no pass would be scheduled until setItem, and the views would keep the
        // layout's default content.
        invalidateAll();
    }

    /**
     * Replaces any pending bits with 0x2 alone, which every 0x3 test below accepts, so a full
     * rebind follows.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True from construction until executeBindings clears the bits; any later setItem or
     * invalidateAll makes it true again.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Id 38 is the only variable this layout accepts. Any other id leaves the binding untouched
     * and returns false, so the caller can tell the variable does not belong here.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (38 == variableId) {
                setItem((com.pelvalin.model.pelvalin.ui.home.bean.NewHomeInfo.ListBean.IndZoneItemListBean) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    /**
     * A null item is accepted: executeBindings then leaves every string null and still passes
     * those nulls on to the views and helpers.
     */
    @Override
    public void setItem(@Nullable com.pelvalin.model.pelvalin.ui.home.bean.NewHomeInfo.ListBean.IndZoneItemListBean Item) {
        this.mItem = Item;
        synchronized(this) {
            // Setting bit 0x1 under the same lock that executeBindings takes means an update made
            // during a pass is kept for the next pass rather than wiped.
            mDirtyFlags |= 0x1L;
        }
        // Fires the change for id 38 to any observers of the item property before the rebind is
        // scheduled.
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    /**
     * The local field count passed to super is 0, so no observable fields are watched and this
     * never asks for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Runs when the rebind is due. Every view write happens inside a 0x3 test, so a pass with
     * neither bit set changes nothing on screen.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot then clear: bits set by another thread after this point survive and cause a
        // further pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemSerName = null;
        java.lang.String goodsNameStringSerNameEnStringSerGoodsName = null;
        java.lang.String itemSerImgUrl = null;
        java.lang.String itemSerGoodsPrice = null;
        com.pelvalin.model.pelvalin.ui.home.bean.NewHomeInfo.ListBean.IndZoneItemListBean item = mItem;
        java.lang.String gooBrandName = null;
        int priceVISIBLEPriceGONE = 0;
        java.lang.String itemSerBusinessType = null;
        int priceGONEPriceVisible = 0;
        java.lang.String itemSerGoodsName = null;
        boolean itemSerGoodsPriceNoNull = false;
        boolean itemSerGoodsNameNoNull = false;
        java.lang.String itemSerNameEn = null;

        // Bit 0x1 (new item) or 0x2 (full invalidate) means every value derived from the item must
        // be recomputed.
        if ((dirtyFlags & 0x3L) != 0) {

                    // With a null item these reads are skipped and the noNull tests below still
                    // run on null strings.
                    if (item != null) {
                        // read item.serName
                        itemSerName = item.getSerName();
                        // read item.serImgUrl
                        itemSerImgUrl = item.getSerImgUrl();
                        // read item.serGoodsPrice
                        itemSerGoodsPrice = item.getSerGoodsPrice();
                        // read item.serBusinessType
                        itemSerBusinessType = item.getSerBusinessType();
                        // read item.serGoodsName
                        itemSerGoodsName = item.getSerGoodsName();
                        // read item.gooBrandName
                        gooBrandName = item.getGooBrandName();
                    }


                    // read StringUtil.noNull(item.serGoodsPrice)
                    itemSerGoodsPriceNoNull = com.calnodor.light.utils.StringUtil.noNull(itemSerGoodsPrice);
                    // read StringUtil.noNull(item.serGoodsName)
                    itemSerGoodsNameNoNull = com.calnodor.light.utils.StringUtil.noNull(itemSerGoodsName);
            // Bits 0x8 and 0x80, or 0x4 and 0x40, record which side of the price test this pass
            // took; they are set only on the local copy.
            if((dirtyFlags & 0x3L) != 0) {
                if(itemSerGoodsPriceNoNull) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x40L;
                }
            }
        // Bit 0x20 marks a goods name that passed noNull. Bit 0x10 marks one that failed, which is
        // the only case that needs the English name.
        if((dirtyFlags & 0x3L) != 0) {
            if(itemSerGoodsNameNoNull) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
        }


                    // read StringUtil.noNull(item.serGoodsPrice) ? View.VISIBLE : View.GONE
                    priceVISIBLEPriceGONE = ((itemSerGoodsPriceNoNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read StringUtil.noNull(item.serGoodsPrice) ? View.GONE : View.VISIBLE
                    priceGONEPriceVisible = ((itemSerGoodsPriceNoNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // serNameEn is fetched only when the goods name failed its test. For example, a failing
        // serGoodsName sets 0x10, so getSerNameEn is called; a passing one leaves itemSerNameEn
        // null and unused.
        if ((dirtyFlags & 0x10L) != 0) {

                    if (item != null) {
                        // read item.serNameEn
                        itemSerNameEn = item.getSerNameEn();
                    }
        }
        // Chooses the goods name when it passed noNull, otherwise the English name, which may
        // itself be null.
        if ((dirtyFlags & 0x3L) != 0) {

                    // read StringUtil.noNull(item.serGoodsName) ? item.serGoodsName : item.serNameEn
                    goodsNameStringSerNameEnStringSerGoodsName = ((itemSerGoodsNameNoNull) ? (itemSerGoodsName) : (itemSerNameEn));
        }

        // activityName and price get opposite visibility from one test. A price that passes noNull
        // shows price and hides activityName; otherwise activityName shows and price is GONE, so
        // it takes no space.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.activityName, itemSerName);
            this.activityName.setVisibility(priceGONEPriceVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.brandName, gooBrandName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.goodsName, goodsNameStringSerNameEnStringSerGoodsName);
            // The two numbers go to loadImageUrl as given; their meaning is defined by
            // DataBindingUtils.
            com.pelvalin.model.pelvalin.v2.utils.DataBindingUtils.loadImageUrl(this.img, itemSerImgUrl, 200, 228);
            this.price.setVisibility(priceVISIBLEPriceGONE);
            // The raw price and business type are passed along with false, leaving the price text
            // to showGoodsPrice.
            com.pelvalin.model.pelvalin.v2.utils.DataBindingUtils.showGoodsPrice(this.price, itemSerGoodsPrice, itemSerBusinessType, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
