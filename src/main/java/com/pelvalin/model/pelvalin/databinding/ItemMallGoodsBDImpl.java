/*
 * Binds one Goods2Model onto a mall goods item layout. It sets the brand and goods name, loads one
 * picture URL into three image views, shows a stock label and shows a price. setInfo stores the
 * model, sets dirty bit 0x1 and requests a rebind. executeBindings later takes and clears the
 * dirty bits under the object's lock, reads the model, works out visibilities and the price to
 * show, and writes them to the views. Bits 0x4 through 0x80 are only ever set on the local copy
 * inside one pass, where 0x40 and 0x80 choose which price getter is read.
 */
package com.pelvalin.model.pelvalin.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelvalin.model.pelvalin.R;
import com.pelvalin.model.pelvalin.v2.model.Goods2Model;
import com.pelvalin.model.pelvalin.v2.ui.wiget.RoundImageView;
import com.pelvalin.model.pelvalin.v2.utils.DataBindingUtils;
import com.pelvalin.model.pelvalin.v2.utils.MSUtils;

public class ItemMallGoodsBDImpl extends ItemMallGoodsBD  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The view with id R.id.img is stored at slot 8 of the bindings array, which the private
        // constructor hands to the superclass as a FrameLayout; this class binds nothing to it.
        sViewsWithIds.put(R.id.img, 8);
    }
    // views
    @NonNull
    private final ConstraintLayout mRoot;
    @NonNull
    private final ImageView mGoodsImage;
    @NonNull
    private final RoundImageView mRoundGoodsImage;
    @NonNull
    private final ImageView mLargeGoodsImage;
    @NonNull
    private final TextView mStockText;

    public ItemMallGoodsBDImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 9 slots because the highest index read in the private constructor is 8; a
        // smaller size would make those casts fail with an index error.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemMallGoodsBDImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of watched observable fields, which matches onFieldChange returning
        // false: nothing inside the model is observed, only whole setInfo calls.
        super(bindingComponent, root, 0
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (FrameLayout) bindings[8]
            , (TextView) bindings[7]
            );
        // mapBindings has already used these views' tags to find them, and each tag is cleared
        // once its view is in place.
        this.brandName.setTag(null);
        this.goodsName.setTag(null);
        this.mRoot = (ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        this.mGoodsImage = (ImageView) bindings[1];
        this.mGoodsImage.setTag(null);
        this.mRoundGoodsImage = (RoundImageView) bindings[2];
        this.mRoundGoodsImage.setTag(null);
        this.mLargeGoodsImage = (ImageView) bindings[3];
        this.mLargeGoodsImage.setTag(null);
        this.mStockText = (TextView) bindings[4];
        this.mStockText.setTag(null);
        this.price.setTag(null);
        // Registers this object on the root view so the binding can be looked up from that view
        // later.
        setRootTag(root);
        // Starts with bit 0x2 set, so the first pass runs the full branch even if setInfo is never
        // called, binding null model values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs because 0x2 alone already forces every 0x3-masked branch
                // to run.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any setter or invalidateAll until executeBindings swaps the flags to
            // 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // 16 is the same id used in notifyPropertyChanged for info; any other id returns false
            // so the caller knows the value was not taken, and a non-Goods2Model value throws
            // ClassCastException in the cast.
            if (16 == variableId) {
                setInfo((Goods2Model) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setInfo(@Nullable Goods2Model Info) {
        this.mInfo = Info;
        synchronized(this) {
            // The lock keeps this OR from being lost if executeBindings is swapping the flags out
            // at the same moment.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever schedules a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy-and-clear under the lock: a setter that runs after this point sets its bit in
            // the fresh field and gets its own later pass instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once into a local, so the whole pass works from one reference even if
        // setInfo runs meanwhile.
        Goods2Model info = mInfo;
        String infoSerGoodsStock = null;
        Float infoSerGoodsPricelFloatObj = null;
        String infoSerBusinessType = null;
        boolean infoSerBusinessTypeZHULIN = false;
        int infoSerBusinessTypeNullViewInvisibleViewVISIBLE = 0;
        Float infoSerMemberLeasePriceFloatObj = null;
        float shownPrice = 0;
        String infoSerGoodsP2 = null;
        String infoSerGoodsName = null;
        String infoGooBrandName = null;
        int infoSerGoodsStockFloatGetFloatSerGoodsStockFloat0ViewGONEViewVISIBLE = 0;

        // When info is null every string stays null, and MSUtils.getFloat still receives that null
        // stock value.
        if ((dirtyFlags & 0x3L) != 0) {
            // read info
            if (info != null) {
                // read info.serGoodsStock
                infoSerGoodsStock = info.getSerGoodsStock();
                // read info.serBusinessType
                infoSerBusinessType = info.getSerBusinessType();
                // read info.serGoodsP2
                infoSerGoodsP2 = info.getSerGoodsP2();
                // read info.serGoodsName
                infoSerGoodsName = info.getSerGoodsName();
                // read info.gooBrandName
                infoGooBrandName = info.getGooBrandName();
            }


            // read MSUtils.getFloat(info.serGoodsStock)
            float infoSerGoodsStockFloatGetFloatSerGoodsStockFloat = MSUtils.getFloat(infoSerGoodsStock);
            // read MSUtils.getFloat(info.serGoodsStock) > 0
            boolean infoSerGoodsStockFloatGetFloatSerGoodsStockFloat0 = (infoSerGoodsStockFloatGetFloatSerGoodsStockFloat) > (0);
            // read ("ZHULIN".equals(info.serBusinessType))
            infoSerBusinessTypeZHULIN = ("ZHULIN".equals(infoSerBusinessType));
            // read info.serBusinessType == null
            boolean infoSerBusinessTypeNull = (infoSerBusinessType) == (null);
            // Three either-or bit pairs are recorded on the local copy: 0x20/0x10 for stock above
            // zero, 0x4/0x8 for business type null, and 0x80/0x40 for "ZHULIN".
            if((dirtyFlags & 0x3L) != 0) {
                if(infoSerGoodsStockFloatGetFloatSerGoodsStockFloat0) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(infoSerBusinessTypeNull) {
                        dirtyFlags |= 0x4L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(infoSerBusinessTypeZHULIN) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


            // read MSUtils.getFloat(info.serGoodsStock) > 0 ? View.GONE : View.VISIBLE
            infoSerGoodsStockFloatGetFloatSerGoodsStockFloat0ViewGONEViewVISIBLE = ((infoSerGoodsStockFloatGetFloatSerGoodsStockFloat0) ? (View.GONE) : (View.VISIBLE));
            // read info.serBusinessType == null ? View.INVISIBLE : View.VISIBLE
            infoSerBusinessTypeNullViewInvisibleViewVISIBLE = ((infoSerBusinessTypeNull) ? (View.INVISIBLE) : (View.VISIBLE));
        }
        // The regular price is read only when the type is not "ZHULIN"; for example, type "ZHULIN"
        // sets 0x80, so serMemberLeasePrice is read and serGoodsPricel stays null.
        if ((dirtyFlags & 0x40L) != 0) {
            if(info != null) {
                // read info.serGoodsPricel
                infoSerGoodsPricelFloatObj = info.getSerGoodsPricel();
            }
        }
        if ((dirtyFlags & 0x80L) != 0) {
            if(info != null) {
                // read info.serMemberLeasePrice
                infoSerMemberLeasePriceFloatObj = info.getSerMemberLeasePrice();
            }
        }

        // safeUnbox turns a null Float into 0, so a null model or a null price getter shows a
        // price of 0.
        if ((dirtyFlags & 0x3L) != 0) {
            // lease goods show the member lease price, all others the regular price
            shownPrice = ViewDataBinding.safeUnbox(infoSerBusinessTypeZHULIN ? infoSerMemberLeasePriceFloatObj : infoSerGoodsPricelFloatObj);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.brandName, infoGooBrandName);
            // A null business type makes brand, name and price INVISIBLE, which keeps their space
            // in the layout, rather than GONE.
            this.brandName.setVisibility(infoSerBusinessTypeNullViewInvisibleViewVISIBLE);
            TextViewBindingAdapter.setText(this.goodsName, infoSerGoodsName);
            this.goodsName.setVisibility(infoSerBusinessTypeNullViewInvisibleViewVISIBLE);
            // The same picture URL goes to all three image views; only the numeric arguments
            // passed to DataBindingUtils.loadImageUrl differ.
            DataBindingUtils.loadImageUrl(this.mGoodsImage, infoSerGoodsP2, -1, -1);
            DataBindingUtils.loadImageUrl(this.mRoundGoodsImage, infoSerGoodsP2, 132, 132, 16);
            DataBindingUtils.loadImageUrl(this.mLargeGoodsImage, infoSerGoodsP2, 182);
            // The stock label is GONE when the parsed stock is above 0, so it shows only for stock
            // 0 or less; for example, "5" hides it and "0" shows it.
            this.mStockText.setVisibility(infoSerGoodsStockFloatGetFloatSerGoodsStockFloat0ViewGONEViewVISIBLE);
            this.price.setVisibility(infoSerBusinessTypeNullViewInvisibleViewVISIBLE);
            // The price helper also gets the raw business type, which may be null, and the flag
            // true.
            DataBindingUtils.showItemGoodsPrice(this.price, shownPrice, infoSerBusinessType, true);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
