/*
 * Renders one IndZoneItem into a home goods card. setItem stores the item, sets bit 0x1 and
 * requests a rebind. executeBindings then reads the item's fields and makes three choices. The
 * first is price versus activity name, depending on StringUtil.noNull(serGoodsPrice). The second
 * is goods name versus English name, depending on StringUtil.noNull(serGoodsName). The third is
 * lease price versus goods price, depending on whether serBusinessType equals "ZHULIN". Extra
 * dirty bits record which branch was chosen, so a fallback field is fetched only when its branch
 * is taken.
 */
package com.pelvalin.model.pelvalin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Holds the single item variable and an mDirtyFlags word that is guarded by synchronized(this).
 */
public class ItemsHomeGoodsBindingImpl extends ItemsHomeGoodsBinding {

    /**
     * Both are null, so mapBindings finds all six views by their binding tags.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * The 6 is the bindings array size. Slot 0 is the root, 1 the image, 2 the brand, 3 the goods
     * name, 4 the price and 5 the activity name.
     */
    public ItemsHomeGoodsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemsHomeGoodsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        // Clearing the tags frees each view's tag once mapBindings no longer needs it.
        this.activityName.setTag(null);
        this.brandName.setTag(null);
        this.goodsName.setTag(null);
        this.img.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.price.setTag(null);
        setRootTag(root);
        // Called last so the first pass can reach every view field.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is part of mask 0x3, the only mask that writes to views, so a full
                // invalidation re-renders every view.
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
        // 38 is the same id that setItem announces. Any other id returns false and changes
        // nothing.
        if (38 == variableId) {
            setItem((com.pelvalin.model.pelvalin.v2.model.IndZoneModel.IndZoneItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x1, notifies observers of id 38 and schedules executeBindings.
     */
    public void setItem(@Nullable com.pelvalin.model.pelvalin.v2.model.IndZoneModel.IndZoneItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so changes inside the item show only after setItem is
        // called again or the binding is invalidated.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the flags and clears them under the lock, so a setItem that runs
        // during binding starts a new pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pelvalin.model.pelvalin.v2.model.IndZoneModel.IndZoneItem item = mItem;
        boolean serGoodsPriceNullBoolean = false;
        java.lang.String rgbSerMemberLeasePriceStrSerGoodsPrice = null;
        boolean serBusinessTypeEqualsZHULIN = false;
        java.lang.String serBusinessType = null;
        java.lang.String serGoodsPrice = null;
        java.lang.String serGoodsName = null;
        java.lang.String rgbSerGoodsNameSerNameEn = null;
        java.lang.String brandName = null;
        java.lang.String serImgUrl = null;
        java.lang.String serName = null;
        boolean serGoodsNameNullBoolean = false;
        int activityNameViewGONEViewVISIBLE = 0;
        int priceViewVISIBLEViewGONE = 0;
        java.lang.String serMemberLeasePriceStr = null;
        java.lang.String serNameEn = null;

        // Mask 0x3 covers both a new item and a full invalidation. Every view update below depends
        // on it.
        if ((dirtyFlags & 0x3L) != 0) {


                // When item is null these fields stay null, and "ZHULIN".equals(null) is false, so
                // the price path uses serGoodsPrice.
                if (item != null) {
                    // read item.serName
                    serName = item.getSerName();
                    // read item.serImgUrl
                    serImgUrl = item.getSerImgUrl();
                    // read item.serGoodsPrice
                    serGoodsPrice = item.getSerGoodsPrice();
                    // read item.brandName
                    brandName = item.getBrandName();
                    // read item.serBusinessType
                    serBusinessType = item.getSerBusinessType();
                    // read item.serGoodsName
                    serGoodsName = item.getSerGoodsName();
                }
                // read com.calnodor.light.utils.StringUtil.noNull(serGoodsPrice)
                serGoodsPriceNullBoolean = com.calnodor.light.utils.StringUtil.noNull(serGoodsPrice);
                // read "ZHULIN".equals(serBusinessType)
                serBusinessTypeEqualsZHULIN = "ZHULIN".equals(serBusinessType);
                // read com.calnodor.light.utils.StringUtil.noNull(serGoodsName)
                serGoodsNameNullBoolean = com.calnodor.light.utils.StringUtil.noNull(serGoodsName);
            // When noNull(serGoodsPrice) is true, price is VISIBLE and activityName is GONE. When
            // it is false, the reverse applies, so exactly one of the two is shown.
            if((dirtyFlags & 0x3L) != 0) {
                if(serGoodsPriceNullBoolean) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x80L;
                    }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x40L;
                    }
            }
            // Bit 0x200 means the type is "ZHULIN", so serMemberLeasePriceStr will be read below.
            // Bit 0x100 means serGoodsPrice is used instead.
            if((dirtyFlags & 0x3L) != 0) {
                if(serBusinessTypeEqualsZHULIN) {
                        dirtyFlags |= 0x200L;
                    }
                else {
                        dirtyFlags |= 0x100L;
                    }
            }
            // Bit 0x10 means noNull(serGoodsName) was false, so the name falls back to serNameEn,
            // which is fetched only in that case.
            if((dirtyFlags & 0x3L) != 0) {
                if(serGoodsNameNullBoolean) {
                        dirtyFlags |= 0x20L;
                    }
                else {
                        dirtyFlags |= 0x10L;
                    }
            }

                // read serGoodsPriceNullBoolean ? View.VISIBLE : View.GONE
                priceViewVISIBLEViewGONE = ((serGoodsPriceNullBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read serGoodsPriceNullBoolean ? View.GONE : View.VISIBLE
                activityNameViewGONEViewVISIBLE = ((serGoodsPriceNullBoolean) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // The lease price is read only when the "ZHULIN" branch was chosen. Otherwise it stays
        // null and is never displayed.
        if ((dirtyFlags & 0x200L) != 0) {

                if (item != null) {
                    // read item.serMemberLeasePriceStr
                    serMemberLeasePriceStr = item.getSerMemberLeasePriceStr();
                }
        }
        // Reached only when the goods name check failed, which avoids reading serNameEn when
        // serGoodsName will be shown.
        if ((dirtyFlags & 0x10L) != 0) {

                if (item != null) {
                    // read item.serNameEn
                    serNameEn = item.getSerNameEn();
                }
        }
        // Example: with serBusinessType "ZHULIN" the price text is serMemberLeasePriceStr. With
        // any other type it is serGoodsPrice.
        if ((dirtyFlags & 0x3L) != 0) {

                // read serGoodsNameNullBoolean ? serGoodsName : serNameEn
                rgbSerGoodsNameSerNameEn = ((serGoodsNameNullBoolean) ? (serGoodsName) : (serNameEn));
                // read serBusinessTypeEqualsZHULIN ? serMemberLeasePriceStr : serGoodsPrice
                rgbSerMemberLeasePriceStrSerGoodsPrice = ((serBusinessTypeEqualsZHULIN) ? (serMemberLeasePriceStr) : (serGoodsPrice));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The activity name text is always set to serName, even when the price check makes the
            // view GONE.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.activityName, serName);
            this.activityName.setVisibility(activityNameViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.brandName, brandName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.goodsName, rgbSerGoodsNameSerNameEn);
            com.pelvalin.model.pelvalin.v2.utils.DataBindingUtils.loadImageUrl(this.img, serImgUrl, 200, 228);
            this.price.setVisibility(priceViewVISIBLEViewGONE);
            // Receives the chosen price string together with serBusinessType, so the helper sees
            // the raw business type as well as the branch result.
            com.pelvalin.model.pelvalin.v2.utils.DataBindingUtils.showItemGoodsPrice(this.price, rgbSerMemberLeasePriceStrSerGoodsPrice, serBusinessType, true);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): invalidateAll
        flag 2 (0x4L): com.calnodor.light.utils.StringUtil.noNull(serGoodsPrice)
        flag 3 (0x8L): com.calnodor.light.utils.StringUtil.noNull(serGoodsPrice)
        flag 4 (0x10L): com.calnodor.light.utils.StringUtil.noNull(serGoodsName)
        flag 5 (0x20L): com.calnodor.light.utils.StringUtil.noNull(serGoodsName)
        flag 6 (0x40L): com.calnodor.light.utils.StringUtil.noNull(serGoodsPrice)
        flag 7 (0x80L): com.calnodor.light.utils.StringUtil.noNull(serGoodsPrice)
        flag 8 (0x100L): "ZHULIN".equals(serBusinessType)
        flag 9 (0x200L): "ZHULIN".equals(serBusinessType)
    flag mapping end*/
}
