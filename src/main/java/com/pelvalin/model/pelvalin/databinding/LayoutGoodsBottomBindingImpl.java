/*
 * Implements the goods bottom binding with a dirty bit set: each setter records one bit (0x1 car
 * flag, 0x2 buy text, 0x4 count) and requests a rebind, and executeBindings turns the snapshot
 * into view updates. The car flag shows or hides the join and shopping car views. The count is
 * shown as text, switching to a fixed string above 99, and its badge is visible only when the car
 * is shown and the count is at least 1. Bit 0x8 is the full refresh bit set by invalidateAll,
 * which also drives the drawable sizing of the server and shopping car views.
 */
package com.pelvalin.model.pelvalin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelvalin.model.pelvalin.R;

public class LayoutGoodsBottomBindingImpl extends LayoutGoodsBottomBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No id-only views exist here, so every slot in bindings comes from the layout's binding
        // tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutGoodsBottomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot order is root 0, server 1, shopping car 2, count 3, join 4, buy 5, matching the
        // casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutGoodsBottomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.buy.setTag(null);
        this.joinShoppingcar.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.server.setTag(null);
        this.shoppingCar.setTag(null);
        this.shoppingcarCount.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone matches every mask in executeBindings except the 0x500 check on
                // derived bits, so all views are rewritten.
                mDirtyFlags = 0x8L;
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

    /**
     * Returns false for ids this layout does not declare; the known ids are the same ones the
     * setters pass to notifyPropertyChanged.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (33 == variableId) {
            setIsShowShoppingCar((Boolean) variable);
        }
        else if (6 == variableId) {
            setBuyText((String) variable);
        }
        else if (58 == variableId) {
            setShoppingCarCount((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsShowShoppingCar(@Nullable Boolean IsShowShoppingCar) {
        this.mIsShowShoppingCar = IsShowShoppingCar;
        // The bit is set under the lock before notifying and requesting a rebind, so the pass that
        // follows sees it.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }
    @Override
    public void setBuyText(@Nullable String BuyText) {
        this.mBuyText = BuyText;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setShoppingCarCount(@Nullable Integer ShoppingCarCount) {
        this.mShoppingCarCount = ShoppingCarCount;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock; bits set during this pass survive for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isShowShoppingCar = mIsShowShoppingCar;
        java.lang.String buyText = mBuyText;
        java.lang.Integer shoppingCarCount = mShoppingCarCount;

        boolean androidxDatabindingViewDataBindingSafeUnboxIsShowShoppingCar = false;
        boolean isShowShoppingCar1 = false;
        int isShowShoppingCarViewGONEViewVISIBLE = 0;
        boolean stringShoppingCarCountGtInt99 = false;
        boolean shoppingCarCountLtInt1 = false;
        boolean hideShoppingcarCount = false;
        int shoppingcarCountViewGONEViewVISIBLE = 0;
        java.lang.String shoppingcarCountViewResourcesGetStringRNullStringShoppingCarCount = null;

        // Mask 0xd covers the car flag, the count and a full refresh, since the badge visibility
        // depends on both values.
        if ((dirtyFlags & 0xdL) != 0) {

                    // read androidx.databinding.ViewDataBinding.safeUnbox(isShowShoppingCar)
                    androidxDatabindingViewDataBindingSafeUnboxIsShowShoppingCar = androidx.databinding.ViewDataBinding.safeUnbox(isShowShoppingCar);
                // The visibility of the join and shopping car views needs only the flag, hence the
                // narrower 0x9 mask.
                if((dirtyFlags & 0x9L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxIsShowShoppingCar) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }

                if((dirtyFlags & 0x9L) != 0) {
                    // read androidx.databinding.ViewDataBinding.safeUnbox(isShowShoppingCar) ? View.VISIBLE : View.GONE
                    isShowShoppingCarViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxIsShowShoppingCar) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }

                    // read !androidx.databinding.ViewDataBinding.safeUnbox(isShowShoppingCar)
                    isShowShoppingCar1 = !androidxDatabindingViewDataBindingSafeUnboxIsShowShoppingCar;
                // Bit 0x400 marks the car as shown and gates the count < 1 test below; when the
                // car is hidden that test is skipped because the badge is GONE regardless.
                if((dirtyFlags & 0xdL) != 0) {
                    if(isShowShoppingCar1) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
        }
        // A count above 99 sets 0x200, otherwise 0x100; a null count unboxes to 0 and takes the
        // 0x100 path.
        if ((dirtyFlags & 0xcL) != 0) {

                    // read androidx.databinding.ViewDataBinding.safeUnbox(shoppingCarCount) > 99
                    stringShoppingCarCountGtInt99 = (androidx.databinding.ViewDataBinding.safeUnbox(shoppingCarCount)) > (99);
                if((dirtyFlags & 0xcL) != 0) {
                    if(stringShoppingCarCountGtInt99) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
        }
        if ((dirtyFlags & 0x500L) != 0) {

                // Up to 99 the text is the null_string resource followed by the count, so 5
                // appends "5"; a null Integer would append "null", but with a null count the badge
                // is always GONE below.
                if ((dirtyFlags & 0x100L) != 0) {
                    // read shoppingcarCount.getResources().getString(R.string.null_string) + shoppingCarCount
                    shoppingcarCountViewResourcesGetStringRNullStringShoppingCarCount = this.shoppingcarCount.getResources().getString(R.string.null_string) + shoppingCarCount;
                }
                if ((dirtyFlags & 0x400L) != 0) {
                    // read androidx.databinding.ViewDataBinding.safeUnbox(shoppingCarCount) < 1
                    shoppingCarCountLtInt1 = (androidx.databinding.ViewDataBinding.safeUnbox(shoppingCarCount)) < (1);
                }
        }
        // Above 99 the p99 resource replaces the number, so 150 shows that string. If neither the
        // count nor the refresh bit is dirty, the text stays null and the count view's text is not
        // written below.
        if ((dirtyFlags & 0xcL) != 0) {

                if (stringShoppingCarCountGtInt99) {
                    shoppingcarCountViewResourcesGetStringRNullStringShoppingCarCount = this.shoppingcarCount.getResources().getString(R.string.p99);
                }
        }
        else {
                shoppingcarCountViewResourcesGetStringRNullStringShoppingCarCount = null;
        }
        // The badge is hidden when the car is hidden or the count is below 1: with the flag true
        // and count 0, !true is false, so the result is 0 < 1, true, and the badge is GONE.
        if ((dirtyFlags & 0xdL) != 0) {

                    // read !isShowShoppingCar ? true : shoppingCarCount < 1
                    hideShoppingcarCount = ((isShowShoppingCar1) ? (true) : (shoppingCarCountLtInt1));
                if((dirtyFlags & 0xdL) != 0) {
                    if(hideShoppingcarCount) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }

                    shoppingcarCountViewGONEViewVISIBLE = ((hideShoppingcarCount) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.buy, buyText);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            this.joinShoppingcar.setVisibility(isShowShoppingCarViewGONEViewVISIBLE);
            this.shoppingCar.setVisibility(isShowShoppingCarViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Bit 0x8 is set only by invalidateAll and by the initial all-ones value, so this
            // sizing runs on full refreshes, not on value changes.
            com.pelvalin.model.pelvalin.v2.utils.DataBindingUtils.initTextDrawableSize(this.server, 20, 18);
            com.pelvalin.model.pelvalin.v2.utils.DataBindingUtils.initTextDrawableSize(this.shoppingCar, 20, 18);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Count text and count visibility use different masks: the text depends only on the
            // count, while the visibility also depends on the flag.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shoppingcarCount, shoppingcarCountViewResourcesGetStringRNullStringShoppingCarCount);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.shoppingcarCount.setVisibility(shoppingcarCountViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isShowShoppingCar
        flag 1 (0x2L): buyText
        flag 2 (0x4L): shoppingCarCount
        flag 3 (0x8L): null
        flag 4 (0x10L): androidx.databinding.ViewDataBinding.safeUnbox(isShowShoppingCar) ? View.VISIBLE : View.GONE
        flag 5 (0x20L): androidx.databinding.ViewDataBinding.safeUnbox(isShowShoppingCar) ? View.VISIBLE : View.GONE
        flag 6 (0x40L): (!isShowShoppingCar || shoppingCarCount < 1) ? View.GONE : View.VISIBLE
        flag 7 (0x80L): (!isShowShoppingCar || shoppingCarCount < 1) ? View.GONE : View.VISIBLE
        flag 8 (0x100L): androidx.databinding.ViewDataBinding.safeUnbox(shoppingCarCount) > 99
        flag 9 (0x200L): androidx.databinding.ViewDataBinding.safeUnbox(shoppingCarCount) > 99
        flag 10 (0x400L): !androidx.databinding.ViewDataBinding.safeUnbox(isShowShoppingCar)
        flag 11 (0x800L): !androidx.databinding.ViewDataBinding.safeUnbox(isShowShoppingCar)
    flag mapping end*/
}
