/*
 * Binds one Goods2Model to the item_mall3 card: brand text, an image with an optional foreground,
 * a status text, a marker view and the price. setInfo, or setVariable with id 21, stores the
 * model, sets dirty bit 0x1 and requests a rebind. executeBindings snapshots and clears the bits
 * under the lock, reads five model fields, and derives visibility, text and foreground from the
 * business type, owner level and stock. The constructor's invalidateAll leaves bit 0x2, so the
 * first pass runs even with no model.
 */
package com.pelvalin.model.pelvalin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelvalin.model.pelvalin.R;

public class ItemMall3BDImpl extends ItemMall3BD  {

    /**
     * No included layouts and no id-only views, so mapBindings collects just the tagged views.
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
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView5;

    public ItemMall3BDImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 6 slots by binding tag, which the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    /**
     * Slots: 0 root ConstraintLayout, 1 img, 2 mboundView2 (status text), 3 brandName, 4 price, 5
     * mboundView5. The three casts in the super call must follow ItemMall3BD's parameter order.
     */
    private ItemMall3BDImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        // Tags served only to locate the views, so each is cleared once the view is held.
        this.brandName.setTag(null);
        this.img.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.price.setTag(null);
        setRootTag(root);
        // Schedules the first pass; without it the views would keep their layout defaults until
        // setInfo.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces pending bits with 0x2, which the 0x3 tests accept, forcing every value
                // to be recomputed.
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
            // Id 21 is the only variable accepted here; any other id returns false and changes
            // nothing.
            if (21 == variableId) {
                setInfo((com.pelvalin.model.pelvalin.v2.model.Goods2Model) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setInfo(@Nullable com.pelvalin.model.pelvalin.v2.model.Goods2Model Info) {
        this.mInfo = Info;
        synchronized(this) {
            // Set under the lock so an update arriving during executeBindings is kept for a later
            // pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy then clear: bits set after this point are not lost and start a new pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String infoSerGoodsStock = null;
        int boolZhulinVISIBLEInvisible = 0;
        java.lang.String infoOperationsOwnerLevel = null;
        boolean isZhulin = false;
        java.lang.String infoSerGoodsP2 = null;
        android.graphics.drawable.Drawable imgForegroundInfoOperationsOwnerLevelJavaLangObjectHighR_drawableFg_mall_item_highImgForegroundAndroidGraphicsDrawableNull = null;
        boolean infoOperationsOwnerLevelJavaLangObjectHigh = false;
        java.lang.String mboundView2AndroidStringTextBackMboundView2AndroidStringTextUnderstock = null;
        java.lang.String infoSerBusinessType = null;
        boolean infoSerBusinessTypeEmpty = false;
        com.pelvalin.model.pelvalin.v2.model.Goods2Model info = mInfo;
        int boolZhulinVISIBLEInvisibleInfoSerGoodsStockGreater$0InfoOperationsOwnerLevelJavaLangObjectHigh0 = 0;
        float infoSerGoodsStockFloat = 0f;
        boolean infoSerGoodsStockGreater$0 = false;
        java.lang.String infoGooBrandName = null;
        boolean noNullInfoSerBusinessType = false;
        int boolZhulinVISIBLEInvisibleNoNullInfoSerBusinessType = 0;

        // Bit 0x1 (new info) or 0x2 (full invalidate) means all derived values are rebuilt; with a
        // null info every field read stays null.
        if ((dirtyFlags & 0x3L) != 0) {

                    if (info != null) {
                        // read info.serGoodsStock
                        infoSerGoodsStock = info.getSerGoodsStock();
                        // read info.serBusinessType
                        infoSerBusinessType = info.getSerBusinessType();
                        // read info.operationsOwnerLevel
                        infoOperationsOwnerLevel = info.getOperationsOwnerLevel();
                        // read info.serGoodsP2
                        infoSerGoodsP2 = info.getSerGoodsP2();
                        // read info.gooBrandName
                        infoGooBrandName = info.getGooBrandName();
                    }


                    // read MSUtils.getFloat(info.serGoodsStock)
                    infoSerGoodsStockFloat = com.pelvalin.model.pelvalin.v2.utils.MSUtils.getFloat(infoSerGoodsStock);
                    // read "ZHULIN".equals(info.serBusinessType)
                    isZhulin = "ZHULIN".equals(infoSerBusinessType);
                    // read ((info.serBusinessType) != (null))
                    noNullInfoSerBusinessType = ((infoSerBusinessType) != (null));
                    // read "HIGH".equals(info.operationsOwnerLevel)
                    infoOperationsOwnerLevelJavaLangObjectHigh = "HIGH".equals(infoOperationsOwnerLevel);
            // The flag bits set in these three blocks record which side of each test was taken. Of
            // them, only 0x4 (stock not above zero) is read later.
            if((dirtyFlags & 0x3L) != 0) {
                if(isZhulin) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x1000L;
                }
            }
        if((dirtyFlags & 0x3L) != 0) {
            if(noNullInfoSerBusinessType) {
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x40L;
            }
        }
        if((dirtyFlags & 0x3L) != 0) {
            if(infoOperationsOwnerLevelJavaLangObjectHigh) {
                    dirtyFlags |= 0x200L;
            }
            else {
                    dirtyFlags |= 0x100L;
            }
        }


                    // read (MSUtils.getFloat(info.serGoodsStock)) > (0)
                    infoSerGoodsStockGreater$0 = ((infoSerGoodsStockFloat) > (0));
                    // read "ZHULIN".equals(info.serBusinessType) ? View.VISIBLE : View.INVISIBLE
                    boolZhulinVISIBLEInvisible = ((isZhulin) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                    // read "HIGH".equals(info.operationsOwnerLevel) ? (R.drawable.fg_mall_item_high) : (null)
                    imgForegroundInfoOperationsOwnerLevelJavaLangObjectHighR_drawableFg_mall_item_highImgForegroundAndroidGraphicsDrawableNull = ((infoOperationsOwnerLevelJavaLangObjectHigh) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(img.getContext(), R.drawable.fg_mall_item_high)) : (null));
                    // read "ZHULIN".equals(info.serBusinessType) ? (mboundView2.getResources().getString(R.string.text_wait_back)) : (mboundView2.getResources().getString(R.string.text_understock))
                    mboundView2AndroidStringTextBackMboundView2AndroidStringTextUnderstock = ((isZhulin) ? (mboundView2.getResources().getString(R.string.text_wait_back)) : (mboundView2.getResources().getString(R.string.text_understock)));
                    // read (info.serBusinessType) != (null) ? View.VISIBLE : View.INVISIBLE
                    boolZhulinVISIBLEInvisibleNoNullInfoSerBusinessType = ((noNullInfoSerBusinessType) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            // 0x4 is set only when the stock is not above zero, which is the one case where the
            // business type test below can change the result.
            if((dirtyFlags & 0x3L) != 0) {
                if(infoSerGoodsStockGreater$0) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
        // Runs the noNull test only when the stock is not above zero; otherwise
        // infoSerBusinessTypeEmpty stays false, and the OR below is decided by the stock alone.
        if ((dirtyFlags & 0x4L) != 0) {

                    // read !StringUtil.noNull(info.serBusinessType)
                    infoSerBusinessTypeEmpty = !(com.calnodor.light.utils.StringUtil.noNull(infoSerBusinessType));
        }
        // The status text is INVISIBLE when the stock is above zero or the type fails noNull. For
        // example, a stock of 5 hides it whatever the type; a stock of 0 with a type that passes
        // noNull shows it. INVISIBLE keeps the view's space in the layout.
        if ((dirtyFlags & 0x3L) != 0) {

                    // read (MSUtils.getFloat(info.serGoodsStock)) > (0) || !StringUtil.noNull(info.serBusinessType) ? View.INVISIBLE : View.VISIBLE
                    boolZhulinVISIBLEInvisibleInfoSerGoodsStockGreater$0InfoOperationsOwnerLevelJavaLangObjectHigh0 = (((infoSerGoodsStockGreater$0) || (infoSerBusinessTypeEmpty)) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
        }

        // brandName and price are VISIBLE only when the business type is not null, and INVISIBLE
        // otherwise. mboundView5 is VISIBLE only for "ZHULIN".
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.brandName, infoGooBrandName);
            this.brandName.setVisibility(boolZhulinVISIBLEInvisibleNoNullInfoSerBusinessType);
            // A non-HIGH level passes null, which removes a foreground left from an earlier model
            // when the view is reused.
            this.img.setForeground(imgForegroundInfoOperationsOwnerLevelJavaLangObjectHighR_drawableFg_mall_item_highImgForegroundAndroidGraphicsDrawableNull);
            // Loads serGoodsP2 into img, with 200 passed to loadImageUrl unchanged.
            com.pelvalin.model.pelvalin.v2.utils.DataBindingUtils.loadImageUrl(this.img, infoSerGoodsP2, 200);
            // The status text is text_wait_back for "ZHULIN" and text_understock for any other
            // type, including null; whether it shows is decided separately above.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, mboundView2AndroidStringTextBackMboundView2AndroidStringTextUnderstock);
            this.mboundView2.setVisibility(boolZhulinVISIBLEInvisibleInfoSerGoodsStockGreater$0InfoOperationsOwnerLevelJavaLangObjectHigh0);
            this.mboundView5.setVisibility(boolZhulinVISIBLEInvisible);
            this.price.setVisibility(boolZhulinVISIBLEInvisibleNoNullInfoSerBusinessType);
            // The price text is left to ShoppingMallPager3.loadWebUrl, which receives the whole
            // model, possibly null, and true.
            com.pelvalin.model.pelvalin.v2.ui.pager.ShoppingMallPager3.loadWebUrl(this.price, info, true);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
