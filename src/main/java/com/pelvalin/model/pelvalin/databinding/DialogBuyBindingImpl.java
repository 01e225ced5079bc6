/*
 * Implements the buy-now binding. It fills the goods name, picture and stock-dependent styling
 * from one TzwItemListBeanX, and it passes lifecycle, invalidation and rebinding on to two
 * included item_buynow_tabs child bindings. Dirty bits split the work: 0x1 and 0x2 come from the
 * children, 0x4 from setGoodsInfo and 0x8 from invalidateAll. Only 0x4 or 0x8 re-runs the goods
 * section. executeBindings takes a snapshot of the bits and clears them under the lock, applies
 * its own views, and then runs the children's bindings. setGoodsInfo and invalidateAll end with
 * requestRebind, so views update on a later pass rather than during the call.
 */
package com.pelvalin.model.pelvalin.databinding;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.pelvalin.model.pelvalin.R;
import com.pelvalin.model.pelvalin.v2.utils.DataBindingUtils;

public class DialogBuyBindingImpl extends DialogBuyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 17 slots in all. Slot 3, the LinearLayout, holds two includes of item_buynow_tabs, and
        // their bindings land in slots 6 and 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(3, 
            new String[] {"item_buynow_tabs", "item_buynow_tabs"},
            new int[] {6, 7},
            new int[] {R.layout.item_buynow_tabs, R.layout.item_buynow_tabs});
        sViewsWithIds = new SparseIntArray();
        // Slots 8 to 16 are found by id. The root and slots 1, 2, 4 and 5 have no entry here and
        // get their tags cleared in the constructor.
        sViewsWithIds.put(R.id.rl_price, 8);
        sViewsWithIds.put(R.id.iv_price, 9);
        sViewsWithIds.put(R.id.buy_price, 10);
        sViewsWithIds.put(R.id.my_integral_num, 11);
        sViewsWithIds.put(R.id.lack_of_integral, 12);
        sViewsWithIds.put(R.id.scrollView, 13);
        sViewsWithIds.put(R.id.amount_view, 14);
        sViewsWithIds.put(R.id.amount_title, 15);
        sViewsWithIds.put(R.id.iv_dismiss, 16);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView3;

    public DialogBuyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seventeen slots, one for each index from 0 to 16 that the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private DialogBuyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 reserves observer slots 0 and 1 for the colors and dimens child
        // bindings, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[15]
            , (com.pelvalin.model.pelvalin.view.AmountView) bindings[14]
            , (android.widget.Button) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (com.pelvalin.model.pelvalin.databinding.ItemBuynowTabsBinding) bindings[6]
            , (com.pelvalin.model.pelvalin.databinding.ItemBuynowTabsBinding) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.ScrollView) bindings[13]
            , (android.widget.TextView) bindings[2]
            );
        this.buyOk.setTag(null);
        // Links each child binding to this one, so a change in the child can reach onFieldChange
        // and mark this binding dirty.
        setContainedBinding(this.colors);
        setContainedBinding(this.dimens);
        this.goodsName.setTag(null);
        this.imgCommodity.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.tvResidue.setTag(null);
        setRootTag(root);
        // Runs only after every field is assigned, because invalidateAll calls into colors and
        // dimens.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 alone passes the 0xc test in executeBindings, so the goods section runs
                // even when no goods item has been set.
                mDirtyFlags = 0x8L;
        }
        // The children are invalidated too, so a full refresh covers the included layouts.
        colors.invalidateAll();
        dimens.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either child counts, because executeBindings runs their bindings as
        // well.
        if (colors.hasPendingBindings()) {
            return true;
        }
        if (dimens.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only this id is accepted, and other ids return false. A value of any type other than
        // TzwItemListBeanX fails the cast.
        if (15 == variableId) {
            setGoodsInfo((com.pelvalin.model.pelvalin.ui.home.bean.TzwItemListBeanX) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGoodsInfo(@Nullable com.pelvalin.model.pelvalin.ui.home.bean.TzwItemListBeanX GoodsInfo) {
        this.mGoodsInfo = GoodsInfo;
        synchronized(this) {
            // Bit 0x4 marks the goods item as changed; it is one of the two bits the 0xc test in
            // executeBindings looks for.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The children get the same lifecycle owner as this binding.
        colors.setLifecycleOwner(lifecycleOwner);
        dimens.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Case numbers are the local field slots reserved by the constructor's count of 2: slot 0
        // is colors and slot 1 is dimens.
        switch (localFieldId) {
            case 0 :
                return onChangeColors((com.pelvalin.model.pelvalin.databinding.ItemBuynowTabsBinding) object, fieldId);
            case 1 :
                return onChangeDimens((com.pelvalin.model.pelvalin.databinding.ItemBuynowTabsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeColors(com.pelvalin.model.pelvalin.databinding.ItemBuynowTabsBinding Colors, int fieldId) {
        // Only fieldId 0 sets bit 0x1. Returning true tells the base class the change needs a
        // rebind, and any other fieldId is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDimens(com.pelvalin.model.pelvalin.databinding.ItemBuynowTabsBinding Dimens, int fieldId) {
        // Same rule as onChangeColors, but for dimens it sets bit 0x2.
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
            // Takes a snapshot of the flags and clears them under the lock, so a setter running
            // during binding sets bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pelvalin.model.pelvalin.ui.home.bean.TzwItemListBeanX goodsInfo = mGoodsInfo;
        java.lang.String goodsInfoTzwItemP2 = null;
        int goodsInfoTzwItemStockGt0ViewINVISIBLEViewVISIBLE = 0;
        java.lang.String goodsInfoTzwItemName = null;
        int goodsInfoTzwItemStockGt0TvResidueGrayF8TvResidueColorE94040 = 0;
        int goodsInfoTzwItemStockGt0BuyOkWhiteBuyOkGrayE6e6e6 = 0;
        Drawable goodsInfoTzwItemStockGt0BuyOkSelectBgBlackGrayBuyOkGray999999 = null;

        // Mask 0xc covers 0x4 (new goods item) and 0x8 (invalidateAll). Changes only in the
        // children set 0x1 or 0x2 and skip this section.
        if ((dirtyFlags & 0xcL) != 0) {

                int goodsInfoTzwItemStock = 0;
                // A null goodsInfo leaves the name and image URL null and the stock at 0, so the
                // item is styled as out of stock.
                if (goodsInfo != null) {
                    // read goodsInfo.tzwItemP2
                    goodsInfoTzwItemP2 = goodsInfo.getTzwItemP2();
                    // read goodsInfo.tzwItemStock
                    goodsInfoTzwItemStock = goodsInfo.getTzwItemStock();
                    // read goodsInfo.tzwItemName
                    goodsInfoTzwItemName = goodsInfo.getTzwItemName();
                }


                // read (goodsInfo.tzwItemStock > 0)
                boolean goodsInfoTzwItemStockGt0 = (goodsInfoTzwItemStock > 0);
                if((dirtyFlags & 0xcL) != 0) {
                    if(goodsInfoTzwItemStockGt0) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                }
                if((dirtyFlags & 0xcL) != 0) {
                    if(goodsInfoTzwItemStockGt0) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                // read (goodsInfo.tzwItemStock > 0) ? @color/gray_f8 : @color/color_e94040
                goodsInfoTzwItemStockGt0TvResidueGrayF8TvResidueColorE94040 = ((goodsInfoTzwItemStockGt0) ? (getColorFromResource(tvResidue, R.color.gray_f8)) : (getColorFromResource(tvResidue, R.color.color_e94040)));
                // read (goodsInfo.tzwItemStock > 0) ? @color/white : @color/gray_e6e6e6
                goodsInfoTzwItemStockGt0BuyOkWhiteBuyOkGrayE6e6e6 = ((goodsInfoTzwItemStockGt0) ? (getColorFromResource(buyOk, R.color.white)) : (getColorFromResource(buyOk, R.color.gray_e6e6e6)));
                // read (goodsInfo.tzwItemStock > 0) ? @drawable/select_bg_black_gray : @color/gray_999999
                goodsInfoTzwItemStockGt0BuyOkSelectBgBlackGrayBuyOkGray999999 = ((goodsInfoTzwItemStockGt0) ? (AppCompatResources.getDrawable(buyOk.getContext(), R.drawable.select_bg_black_gray)) : (new ColorDrawable(getColorFromResource(buyOk, R.color.gray_999999))));
                // read (goodsInfo.tzwItemStock > 0) ? View.INVISIBLE : View.VISIBLE
                goodsInfoTzwItemStockGt0ViewINVISIBLEViewVISIBLE = ((goodsInfoTzwItemStockGt0) ? (View.INVISIBLE) : (View.VISIBLE));
        }
        // Example: stock 5 gives buyOk the select_bg_black_gray drawable with white text, and it
        // sets tvResidue INVISIBLE so it keeps its space. Stock 0 or less gives a gray_999999
        // ColorDrawable with gray_e6e6e6 text and shows tvResidue in color_e94040.
        if ((dirtyFlags & 0xcL) != 0) {

            ViewBindingAdapter.setBackground(this.buyOk, goodsInfoTzwItemStockGt0BuyOkSelectBgBlackGrayBuyOkGray999999);
            this.buyOk.setTextColor(goodsInfoTzwItemStockGt0BuyOkWhiteBuyOkGrayE6e6e6);
            TextViewBindingAdapter.setText(this.goodsName, goodsInfoTzwItemName);
            // The two 100 arguments pass straight to DataBindingUtils.loadImageUrl. The URL is
            // null when no goods item is set.
            DataBindingUtils.loadImageUrl(this.imgCommodity, goodsInfoTzwItemP2, 100, 100);
            this.tvResidue.setTextColor(goodsInfoTzwItemStockGt0TvResidueGrayF8TvResidueColorE94040);
            this.tvResidue.setVisibility(goodsInfoTzwItemStockGt0ViewINVISIBLEViewVISIBLE);
        }
        // The children bind after this binding's own views, colors first and then dimens.
        executeBindingsOn(colors);
        executeBindingsOn(dimens);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
