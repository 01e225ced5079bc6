/*
 * Binds one order-goods row: a check box with its background, an image, a title with its prefix
 * and tabs, a count line and a description line. Four bindable values drive it: listener,
 * isChecked, isShowCheck and goods. Each setter stores its value, sets one bit in mDirtyFlags and
 * asks for a rebind. executeBindings later takes a snapshot of those bits, clears them and updates
 * only the views whose inputs changed. The title's left padding depends on both goods.isGift and
 * isShowCheck, so that path reads both values even when only one of them changed. Clicks on the
 * check box or its background go to _internalCallbackOnClick, which reads mListener at the moment
 * of the click.
 */
package com.pelvalin.model.pelvalin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.calnodor.light.utils.FCUtils;
import com.pelvalin.model.pelvalin.R;

/**
 * Concrete binding behind ItemsGoodsBD. It also serves as the click target for the two
 * OnClickListener wrappers, which pass back a source id so a single method can handle both views.
 */
public class ItemsGoodsBDImpl extends ItemsGoodsBD implements com.pelvalin.model.pelvalin.generated.callback.OnClickListener.Listener {

    /**
     * Both tables are null, so the layout has no included layouts and no views that are found only
     * by id. mapBindings therefore locates all nine views through their binding tags.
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
     * Neither the root (bindings[0]) nor this text view (bindings[8]) has a public field in the
     * base class, so they are kept here. executeBindings writes goods.serMemDesc into this text
     * view.
     */
    @NonNull
    private final android.widget.TextView mboundView8;
    // listeners
    private final android.view.View.OnClickListener mCallback60;
    /**
     * Created once in the constructor and never replaced. mCallback60 carries source id 1 and
     * mCallback61 carries source id 2.
     */
    private final android.view.View.OnClickListener mCallback61;

    /**
     * The 9 is the size of the bindings array, slots 0 to 8. Each slot holds the view whose layout
     * tag carries that index.
     */
    public ItemsGoodsBDImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemsGoodsBDImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order follows the layout tags, not the order of the parameters. For example, check
        // is slot 2, checkBg is slot 1 and the title is slot 4.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[2]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // Clearing each tag removes the marker that mapBindings used to find the view, so the
        // view's tag is free for other uses.
        this.check.setTag(null);
        this.checkBg.setTag(null);
        this.goodsNumber.setTag(null);
        this.img.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.tabs.setTag(null);
        this.title.setTag(null);
        this.titlePrefix.setTag(null);
        // Ties the root view to this binding, so looking up the binding from the root returns this
        // instance.
        setRootTag(root);
        // listeners
        mCallback60 = new com.pelvalin.model.pelvalin.generated.callback.OnClickListener(this, 1);
        // The second argument is the source id that _internalCallbackOnClick switches on. Wiring
        // these to views waits until executeBindings sees the 0x10 bit.
        mCallback61 = new com.pelvalin.model.pelvalin.generated.callback.OnClickListener(this, 2);
        // Runs last, after every view field and callback exists, so the first executeBindings can
        // safely touch all of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs the bit. Bit 0x10 is part of every mask that
                // executeBindings tests (0x12, 0x14, 0x18, 0x1c and 0x10), so a full invalidation
                // refreshes every view and also attaches the click listeners.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the listener bit 0x1 on its own, counts as a pending binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id here is the same one that the matching setter passes to notifyPropertyChanged:
        // 42 for listener, 23 for isChecked, 29 for isShowCheck and 14 for goods.
        if (42 == variableId) {
            setListener((com.pelvalin.model.pelvalin.v2.ui.adapter.InsetGoodsAdapter.InteractiveListener) variable);
        }
        else if (23 == variableId) {
            setIsChecked((java.lang.Boolean) variable);
        }
        else if (29 == variableId) {
            setIsShowCheck((java.lang.Boolean) variable);
        }
        else if (14 == variableId) {
            setGoods((com.pelvalin.model.pelvalin.v2.model.OrderGoodsModel) variable);
        }
        else {
            // Returns false for any other id, so the caller learns that this layout has no such
            // variable. No state changes in that case.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 appears in none of the masks that executeBindings tests, so a new listener causes no
     * view work. It takes effect because the click handler reads mListener at click time.
     */
    public void setListener(@Nullable com.pelvalin.model.pelvalin.v2.ui.adapter.InsetGoodsAdapter.InteractiveListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }
    /**
     * Sets bit 0x2. In executeBindings this affects only the checked state of the check box,
     * through mask 0x12. A null value unboxes to false.
     */
    public void setIsChecked(@Nullable java.lang.Boolean IsChecked) {
        this.mIsChecked = IsChecked;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    /**
     * Sets bit 0x4. This drives the visibility of check and checkBg and the left padding of tabs,
     * titlePrefix and title, through masks 0x14 and 0x1c.
     */
    public void setIsShowCheck(@Nullable java.lang.Boolean IsShowCheck) {
        this.mIsShowCheck = IsShowCheck;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    /**
     * Sets bit 0x8. This refreshes the image, the count, the title, the description and the prefix
     * visibility (mask 0x18), plus the title padding (mask 0x1c).
     */
    public void setGoods(@Nullable com.pelvalin.model.pelvalin.v2.model.OrderGoodsModel Goods) {
        this.mGoods = Goods;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding observes no fields, since the base is built with a local field count of 0.
        // Changes inside the goods object therefore show only after setGoods is called again or
        // the binding is invalidated.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the same lock the setters use. A setter that runs
        // during this pass sets a fresh bit, and that bit triggers another pass instead of being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pelvalin.model.pelvalin.v2.ui.adapter.InsetGoodsAdapter.InteractiveListener listener = mListener;
        java.lang.Boolean isChecked = mIsChecked;
        java.lang.Boolean isShowCheck = mIsShowCheck;
        com.pelvalin.model.pelvalin.v2.model.OrderGoodsModel goods = mGoods;
        boolean isCheckedVal = false;
        boolean isShowCheckVal = false;

        // safeUnbox turns a null isChecked into false.
        if ((dirtyFlags & 0x12L) != 0) {
            // read androidx.databinding.ViewDataBinding.safeUnbox(isChecked)
            isCheckedVal = androidx.databinding.ViewDataBinding.safeUnbox(isChecked);
        }
        int isShowCheckCheckBoxViewVISIBLEViewVISIBILITYGONE = 0;
        int isShowCheckViewVISIBLEViewVISIBILITYGONE = 0;
        int isShowCheckPaddingLeft = 0;
        boolean goodsIsGift = false;
        // Example: when isShowCheck is false, check and checkBg become GONE and the padding
        // becomes FCUtils.dp2px(14). When it is true, both views are VISIBLE and the padding is 0.
        if ((dirtyFlags & 0x14L) != 0) {
            // read androidx.databinding.ViewDataBinding.safeUnbox(isShowCheck)
            isShowCheckVal = androidx.databinding.ViewDataBinding.safeUnbox(isShowCheck);
            if((dirtyFlags & 0x94L) != 0) {
                if(isShowCheckVal) {
                        dirtyFlags |= 0x400L;
                    }
                else {
                        dirtyFlags |= 0x200L;
                    }
            }
            if((dirtyFlags & 0x14L) != 0) {
                if(isShowCheckVal) {
                        dirtyFlags |= 0x1000L;
                    }
                else {
                        dirtyFlags |= 0x800L;
                    }
            }

                // read isShowCheck ? View.VISIBLE : View.GONE
                isShowCheckCheckBoxViewVISIBLEViewVISIBILITYGONE = ((isShowCheckVal) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read isShowCheck ? View.VISIBLE : View.GONE
                isShowCheckViewVISIBLEViewVISIBILITYGONE = ((isShowCheckVal) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read isShowCheck ? 0 : FCUtils.dp2px(14)
                isShowCheckPaddingLeft = ((isShowCheckVal) ? (0) : (FCUtils.dp2px(14)));
        }
        java.lang.String goodsCount = null;
        int goodsIsGiftViewVISIBLEViewGONE = 0;
        int goodsIsGiftPaddingLeft = 0;
        java.lang.String goodsImgUrl = null;
        java.lang.String countrgbGoodsNumber = null;
        java.lang.String goodsBrandRgbTitle = null;
        java.lang.String goodsSerMemDesc = null;
        // Mask 0x1c enters this block when goods, isShowCheck or invalidateAll is dirty, because
        // the title padding needs goods.isGift in all three cases.
        if ((dirtyFlags & 0x1cL) != 0) {
            if ((dirtyFlags & 0x18L) != 0) {
                // When goods is null, every string read here stays null and isGift stays false.
                if (goods != null) {
                    // read goods.imgUrl
                    goodsImgUrl = goods.getImgUrl();
                    // read goods.serMemDesc
                    goodsSerMemDesc = goods.getSerMemDesc();
                    // read goods.goodsName
                    goodsBrandRgbTitle = goods.getGoodsName();
                    // read goods.count
                    goodsCount = goods.getCount();
                }


                    // read goodsNumber.getResources().getString(R.string.text_number_x) + count
                    countrgbGoodsNumber = goodsNumber.getResources().getString(R.string.text_number_x) + goodsCount;
            }
            // This read sits outside the 0x18 test so that isGift is still known when only
            // isShowCheck changed. Without it, the title padding would wrongly treat the item as
            // not a gift.
            if (goods != null) {
                // read goods.isGift
                goodsIsGift = goods.isGift();
            }
            if((dirtyFlags & 0x18L) != 0) {
                if(goodsIsGift) {
                        dirtyFlags |= 0x40L;
                    }
                else {
                        dirtyFlags |= 0x20L;
                    }
            }
            // Bit 0x80 marks the not-a-gift case, in which the title padding falls back to
            // isShowCheckPaddingLeft. The block below relies on this bit.
            if((dirtyFlags & 0x1cL) != 0) {
                if(goodsIsGift) {
                        dirtyFlags |= 0x100L;
                    }
                else {
                        dirtyFlags |= 0x80L;
                    }
            }

                // read goods.isGift ? View.VISIBLE : View.GONE
                goodsIsGiftViewVISIBLEViewGONE = ((goodsIsGift) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Covers the case where goods changed but isShowCheck did not, so the isShowCheck block
        // above was skipped. The padding is recomputed here so the title does not get the default
        // 0.
        if ((dirtyFlags & 0x80L) != 0) {
            // read androidx.databinding.ViewDataBinding.safeUnbox(isShowCheck)
            isShowCheckVal = androidx.databinding.ViewDataBinding.safeUnbox(isShowCheck);
            if((dirtyFlags & 0x94L) != 0) {
                if(isShowCheckVal) {
                        dirtyFlags |= 0x400L;
                    }
                else {
                        dirtyFlags |= 0x200L;
                    }
            }
            if((dirtyFlags & 0x14L) != 0) {
                if(isShowCheckVal) {
                        dirtyFlags |= 0x1000L;
                    }
                else {
                        dirtyFlags |= 0x800L;
                    }
            }

                // read isShowCheck ? 0 : FCUtils.dp2px(14)
                isShowCheckPaddingLeft = ((isShowCheckVal) ? (0) : (FCUtils.dp2px(14)));
        }

        // Example: for a gift the title padding is always 0. For a non-gift with isShowCheck false
        // it is FCUtils.dp2px(14), and with isShowCheck true it is 0.
        if ((dirtyFlags & 0x1cL) != 0) {

                // read goods.isGift ? 0 : isShowCheck ? 0 : FCUtils.dp2px(14)
                goodsIsGiftPaddingLeft = ((goodsIsGift) ? (0) : (isShowCheckPaddingLeft));
        }
        // Tabs and titlePrefix take the isShowCheck padding directly. The title is handled
        // separately below because it also depends on isGift.
        if ((dirtyFlags & 0x14L) != 0) {

            this.check.setVisibility(isShowCheckCheckBoxViewVISIBLEViewVISIBILITYGONE);
            this.checkBg.setVisibility(isShowCheckViewVISIBLEViewVISIBILITYGONE);
            ViewBindingAdapter.setPaddingLeft(this.tabs, isShowCheckPaddingLeft);
            ViewBindingAdapter.setPaddingLeft(this.titlePrefix, isShowCheckPaddingLeft);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.check, isCheckedVal);
        }
        // Listeners are attached only on a full invalidation, since mCallback60 and mCallback61
        // never change after construction.
        if ((dirtyFlags & 0x10L) != 0) {

            this.check.setOnClickListener(mCallback61);
            this.checkBg.setOnClickListener(mCallback60);
        }
        // The count text is the text_number_x string resource with goods.count appended by string
        // concatenation. The prefix becomes VISIBLE only for gift items.
        if ((dirtyFlags & 0x18L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.goodsNumber, countrgbGoodsNumber);
            com.pelvalin.model.pelvalin.v2.utils.DataBindingUtils.loadImageUrl(this.img, goodsImgUrl, 86, 86);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, goodsSerMemDesc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, goodsBrandRgbTitle);
            this.titlePrefix.setVisibility(goodsIsGiftViewVISIBLEViewGONE);
        }
        // Runs when goods or isShowCheck changed, or on full invalidation, which matches the block
        // that computed goodsIsGiftPaddingLeft.
        if ((dirtyFlags & 0x1cL) != 0) {

            ViewBindingAdapter.setPaddingLeft(this.title, goodsIsGiftPaddingLeft);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        // listener
        com.pelvalin.model.pelvalin.v2.ui.adapter.InsetGoodsAdapter.InteractiveListener listener = mListener;



        // Source 1 comes from checkBg and source 2 from the check box. Both call onItemCheck when
        // a listener is set, and the click is ignored when it is null. Any other id does nothing.
        switch(sourceId) {
            case 1: {
                // listener != null
                listenerJavaLangObjectNull = (listener) != (null);
                // listener != null
                if (listenerJavaLangObjectNull) {
                    listener.onItemCheck();
                }
                break;
            }
            case 2: {
                // listener != null
                listenerJavaLangObjectNull = (listener) != (null);
                // listener != null
                if (listenerJavaLangObjectNull) {
                    listener.onItemCheck();
                }
                break;
            }
        }
        return;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): isChecked
        flag 2 (0x4L): isShowCheck
        flag 3 (0x8L): goods
        flag 4 (0x10L): invalidateAll
        flag 5 (0x20L): goods.isGift
        flag 6 (0x40L): goods.isGift
        flag 7 (0x80L): goods.isGift
        flag 8 (0x100L): goods.isGift
        flag 9 (0x200L): isShowCheck
        flag 10 (0x400L): isShowCheck
        flag 11 (0x800L): isShowCheck
        flag 12 (0x1000L): isShowCheck
    flag mapping end*/
}
