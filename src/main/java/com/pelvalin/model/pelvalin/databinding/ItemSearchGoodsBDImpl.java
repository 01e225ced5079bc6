/*
 * Binds one search-result goods entry (a SearchGoodsEntity.ListBean) to a row layout. setInfo
 * stores the entry, sets a dirty bit and asks for a rebind. executeBindings later reads the
 * entry's fields, derives texts, visibilities and a background, and writes them into the views.
 * One long of dirty bits is guarded by synchronizing on the binding and shared by setInfo,
 * invalidateAll, hasPendingBindings and executeBindings. The businessType and goodsSourceType
 * strings decide which price, discount, stock and source labels appear.
 */
package com.pelvalin.model.pelvalin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelvalin.model.pelvalin.R;

public class ItemSearchGoodsBDImpl extends ItemSearchGoodsBD  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps the view id img to slot 11 of the bindings array, which the private constructor
        // casts to the FrameLayout handed to the base class.
        sViewsWithIds.put(R.id.img, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.ImageView goodsImage;
    @NonNull
    private final com.pelvalin.model.pelvalin.v2.ui.wiget.RoundImageView roundImage;
    @NonNull
    private final android.widget.ImageView overlayImage;

    public ItemSearchGoodsBDImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 12-slot array (indices 0 to 11) from the root view and
        // sViewsWithIds; the private constructor then takes each view out by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemSearchGoodsBDImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 4 to 10 are the text views kept by the base class and slot 11 is the id-mapped
        // frame, so the argument order must match the base constructor. A local field count of 0
        // means no observable fields are tracked, which is why onFieldChange returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            );
        // Clears the tags that mapBindings used to find each bound view.
        this.brandName.setTag(null);
        this.goodsName.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.goodsImage = (android.widget.ImageView) bindings[1];
        this.goodsImage.setTag(null);
        this.roundImage = (com.pelvalin.model.pelvalin.v2.ui.wiget.RoundImageView) bindings[2];
        this.roundImage.setTag(null);
        this.overlayImage = (android.widget.ImageView) bindings[3];
        this.overlayImage.setTag(null);
        this.price.setTag(null);
        this.priceDiscount.setTag(null);
        this.tvCollectCount.setTag(null);
        this.tvSourceType.setTag(null);
        this.tvWaitBack.setTag(null);
        // Registers this binding on the root view.
        setRootTag(root);
        // Sets bit 0x2 so the first executeBindings runs every block even before any info is set;
        // with no info, every derived value keeps its default.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, so the all-ones starting value of the field is replaced by 0x2,
        // which alone satisfies the 0x3 mask tested in executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true while any bit is still set, that is, after setInfo or invalidateAll and
        // before the next executeBindings clears the flags.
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
        // Id 21 is the same id setInfo passes to notifyPropertyChanged; any other id is reported
        // as not handled by returning false.
        if (21 == variableId) {
            // A value of another type makes this cast throw ClassCastException.
            setInfo((com.pelvalin.model.pelvalin.v3.model.SearchGoodsEntity.ListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInfo(@Nullable com.pelvalin.model.pelvalin.v3.model.SearchGoodsEntity.ListBean Info) {
        // The field is written outside the lock; only the flag update is synchronized.
        this.mInfo = Info;
        synchronized(this) {
            // Bit 0x1 marks the info as changed; together with 0x2 it forms the 0x3 mask that
            // gates every derived value below.
            mDirtyFlags |= 0x1L;
        }
        // Observers of id 21 are notified before the rebind is scheduled.
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a setInfo that runs during this pass
        // sets fresh bits and causes another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int infoGoodsPrice = 0;
        java.lang.String infoBusinessType = null;
        java.lang.String brandName = null;
        boolean infoBusinessTypeEqualsZHULIN = false;
        boolean infoBusinessTypeEqualsXIAOSHOU = false;
        boolean infoBusinessTypeNotNull = false;
        java.lang.String infoGoodsSourceType = null;
        java.lang.String infoGoodsSquareImg = null;
        java.lang.String infoGoodsName = null;
        // mInfo is read once into a local so the whole pass works from one entry even if setInfo
        // swaps it meanwhile.
        com.pelvalin.model.pelvalin.v3.model.SearchGoodsEntity.ListBean info = mInfo;
        boolean infoInventoryAmountLE0 = false;
        java.lang.String collectCountText = null;
        java.lang.String sourceTypeText = null;
        android.graphics.drawable.Drawable waitBackBackground = null;
        java.lang.String priceDiscountText = null;
        boolean infoCollectionQuantityGE0 = false;
        boolean infoGoodsSourceTypeEqualsDIRECT = false;
        boolean infoOrderCanKnockGT0 = false;
        boolean infoOrderCanKnockLE0 = false;
        int infoCollectionQuantity = 0;
        int infoOrderCanKnock = 0;
        int goodsNameVisibility = 0;
        int sourceTypeVisibility = 0;
        int collectCountVisibility = 0;
        int priceVisibility = 0;
        int priceDiscountVisibility = 0;
        int waitBackVisibility = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // With null info the texts are still built below. priceDiscountText becomes the
                // vip_discount string, then "0", then the yuan string. collectCountText becomes
                // "0" followed by collect_str. The collect count stays visible because 0 >= 0.
                if (info != null) {
                    // read info.goodsPrice
                    infoGoodsPrice = info.getGoodsPrice();
                    // read info.businessType
                    infoBusinessType = info.getBusinessType();
                    // read info.goodsSquareImg
                    infoGoodsSquareImg = info.getGoodsSquareImg();
                    // read info.orderCanKnock
                    infoOrderCanKnock = info.getOrderCanKnock();
                    // read info.collectionQuantity
                    infoCollectionQuantity = info.getCollectionQuantity();
                    // read info.goodsSourceType
                    infoGoodsSourceType = info.getGoodsSourceType();
                    // read info.goodsName
                    infoGoodsName = info.getGoodsName();
                    // read info.brandName
                    brandName = info.getBrandName();
                }


                // read "ZHULIN".equals(info.businessType)
                infoBusinessTypeEqualsZHULIN = "ZHULIN".equals(infoBusinessType);
                // read "XIAOSHOU".equals(info.businessType)
                infoBusinessTypeEqualsXIAOSHOU = "XIAOSHOU".equals(infoBusinessType);
                // read info.businessType != null
                infoBusinessTypeNotNull = infoBusinessType != null;

                // read priceDiscount.getResources().getString(R.string.vip_discount) + info.orderCanKnock + priceDiscount.getResources().getString(R.string.yuan)
                priceDiscountText = (priceDiscount.getResources().getString(R.string.vip_discount)) + (infoOrderCanKnock) + (priceDiscount.getResources().getString(R.string.yuan));
                // read info.collectionQuantity >= 0
                infoCollectionQuantityGE0 = infoCollectionQuantity >= 0;
                // read info.collectionQuantity + tvCollectCount.getResources().getString(R.string.collect_str)
                collectCountText = (infoCollectionQuantity) + (tvCollectCount.getResources().getString(R.string.collect_str));
                // read "DIRECT".equals(info.goodsSourceType)
                infoGoodsSourceTypeEqualsDIRECT = "DIRECT".equals(infoGoodsSourceType);

                // Each test records its branch as extra bits in the local copy only. Of these,
                // 0x20 (ZHULIN) enables the inventory read, and 0x800 and 0x8000 (XIAOSHOU) enable
                // the two orderCanKnock comparisons below.
                if((dirtyFlags & 0x3L) != 0) {
                    if(infoBusinessTypeEqualsZHULIN) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x100000L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(infoBusinessTypeEqualsXIAOSHOU) {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x4000L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(infoBusinessTypeNotNull) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(infoCollectionQuantityGE0) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                // goodsSourceType "DIRECT" selects the black background and the zhulin_direct
                // label; any other value, including null, selects the golden background and
                // zhulin_unused.
                if((dirtyFlags & 0x3L) != 0) {
                    if(infoGoodsSourceTypeEqualsDIRECT) {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x1000L;
                    }
                }

                // INVISIBLE rather than GONE, so hidden views keep their space in the layout. For
                // example, businessType "XIAOSHOU" hides tvSourceType.
                sourceTypeVisibility = ((infoBusinessTypeEqualsZHULIN) ? (View.VISIBLE) : (View.INVISIBLE));
                // goodsName shows for any non-null businessType, not only ZHULIN or XIAOSHOU.
                goodsNameVisibility = ((infoBusinessTypeNotNull) ? (View.VISIBLE) : (View.INVISIBLE));
                collectCountVisibility = ((infoCollectionQuantityGE0) ? (View.VISIBLE) : (View.INVISIBLE));
                // read "DIRECT".equals(info.goodsSourceType) ? R.drawable.bg_radius_3_black : R.drawable.bg_radius_3_golden_ffae9c7b
                waitBackBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(tvWaitBack.getContext(),
                        (infoGoodsSourceTypeEqualsDIRECT) ? (R.drawable.bg_radius_3_black) : (R.drawable.bg_radius_3_golden_ffae9c7b));
                // read "DIRECT".equals(info.goodsSourceType) ? R.string.zhulin_direct : R.string.zhulin_unused
                sourceTypeText = tvSourceType.getResources().getString((infoGoodsSourceTypeEqualsDIRECT) ? (R.string.zhulin_direct) : (R.string.zhulin_unused));
        }
        // Only a ZHULIN entry reads inventoryAmount; null info counts as 0, which makes the check
        // true.
        if ((dirtyFlags & 0x20L) != 0) {
                // read info.inventoryAmount <= 0
                infoInventoryAmountLE0 = ((info != null) ? (info.getInventoryAmount()) : (0)) <= 0;
        }
        // Uses the orderCanKnock value read in the first block.
        if ((dirtyFlags & 0x800L) != 0) {
                // read info.orderCanKnock > 0
                infoOrderCanKnockGT0 = infoOrderCanKnock > 0;
        }
        if ((dirtyFlags & 0x8000L) != 0) {
                // read info.orderCanKnock <= 0
                infoOrderCanKnockLE0 = infoOrderCanKnock <= 0;
        }
        if ((dirtyFlags & 0x3L) != 0) {
                // the stock check only applies to ZHULIN goods, the knock checks only to XIAOSHOU goods
                if (!infoBusinessTypeEqualsZHULIN) {
                    infoInventoryAmountLE0 = false;
                }
                if (!infoBusinessTypeEqualsXIAOSHOU) {
                    infoOrderCanKnockGT0 = false;
                }
                if (!infoBusinessTypeEqualsXIAOSHOU) {
                    infoOrderCanKnockLE0 = false;
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(infoInventoryAmountLE0) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(infoOrderCanKnockGT0) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(infoOrderCanKnockLE0) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }
                // Example: XIAOSHOU with orderCanKnock 5 shows priceDiscount and hides price, and
                // with 0 it shows price and hides priceDiscount. Any other businessType hides
                // both. ZHULIN with inventoryAmount 0 shows tvWaitBack.
                priceDiscountVisibility = ((infoOrderCanKnockGT0) ? (View.VISIBLE) : (View.INVISIBLE));
                waitBackVisibility = ((infoInventoryAmountLE0) ? (View.VISIBLE) : (View.INVISIBLE));
                priceVisibility = ((infoOrderCanKnockLE0) ? (View.VISIBLE) : (View.INVISIBLE));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
                // Every view is rewritten whenever info changed or everything was invalidated,
                // even if a particular value is unchanged.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.brandName, brandName);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.goodsName, infoGoodsName);
            this.goodsName.setVisibility(goodsNameVisibility);
                // The same square image URL goes into three image views, each with the argument
                // set shown here.
                com.pelvalin.model.pelvalin.v2.utils.DataBindingUtils.loadImageUrl(this.goodsImage, infoGoodsSquareImg, -1, -1);
                com.pelvalin.model.pelvalin.v2.utils.DataBindingUtils.loadImageUrl(this.roundImage, infoGoodsSquareImg, 132, 132, 16);
                com.pelvalin.model.pelvalin.v2.utils.DataBindingUtils.loadImageUrl(this.overlayImage, infoGoodsSquareImg, 170);
            this.price.setVisibility(priceVisibility);
                // The price text is formatted by showItemGoodsPrice from the price and
                // businessType; its visibility was set on the line before.
                com.pelvalin.model.pelvalin.v2.utils.DataBindingUtils.showItemGoodsPrice(this.price, infoGoodsPrice, infoBusinessType, true);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceDiscount, priceDiscountText);
            this.priceDiscount.setVisibility(priceDiscountVisibility);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCollectCount, collectCountText);
            this.tvCollectCount.setVisibility(collectCountVisibility);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSourceType, sourceTypeText);
            this.tvSourceType.setVisibility(sourceTypeVisibility);
                // The background was picked from goodsSourceType in the first block.
                androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvWaitBack, waitBackBackground);
            this.tvWaitBack.setVisibility(waitBackVisibility);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

}
