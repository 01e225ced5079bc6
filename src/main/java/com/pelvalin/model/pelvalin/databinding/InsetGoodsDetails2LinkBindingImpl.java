/*
 * Controls rentRule for a layout that can have several top-level views, which is why the binding
 * is built from a View array. Only setGoods sets a dirty bit (0x2) and requests a rebind; the
 * other three setters just store their value. executeBindings shows rentRule when the goods
 * business type equals ZHULIN and hides it otherwise, and on a full refresh (bit 0x10) it also
 * sizes the view's text drawables.
 */
package com.pelvalin.model.pelvalin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class InsetGoodsDetails2LinkBindingImpl extends InsetGoodsDetails2LinkBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    public InsetGoodsDetails2LinkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // One slot, with rentRule at index 0; the first root is passed up as the main root.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 1, sIncludes, sViewsWithIds));
    }
    private InsetGoodsDetails2LinkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0], 0
            , (android.widget.TextView) bindings[0]
            );
        this.rentRule.setTag(null);
        // Tags every root so that each one can be traced back to this binding.
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-refresh bit; both view-updating blocks in executeBindings test
                // it.
                mDirtyFlags = 0x10L;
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
        // Ids 46, 14, 67 and 47 map to the four setters; any other id returns false.
        if (46 == variableId) {
            setNowSpecification((com.pelvalin.model.pelvalin.v2.model.GoodsSpecificationModel.SpecificationInfo) variable);
        }
        else if (14 == variableId) {
            setGoods((com.pelvalin.model.pelvalin.v2.model.Goods2Model) variable);
        }
        else if (67 == variableId) {
            setVipExplain((java.lang.String) variable);
        }
        else if (47 == variableId) {
            setNumber((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores only: no dirty bit, notification or rebind, and executeBindings never reads the
     * field, so setting it alone changes no view.
     */
    public void setNowSpecification(@Nullable com.pelvalin.model.pelvalin.v2.model.GoodsSpecificationModel.SpecificationInfo NowSpecification) {
        this.mNowSpecification = NowSpecification;
    }
    @Override
    public void setGoods(@Nullable com.pelvalin.model.pelvalin.v2.model.Goods2Model Goods) {
        this.mGoods = Goods;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setVipExplain(@Nullable java.lang.String VipExplain) {
        // Like setNowSpecification, this changes only the field; setNumber below behaves the same
        // way.
        this.mVipExplain = VipExplain;
    }
    @Override
    public void setNumber(@Nullable java.lang.Integer Number) {
        this.mNumber = Number;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pelvalin.model.pelvalin.v2.model.Goods2Model goods = mGoods;
        int rentRuleVIPVisibleGoneGoonsGetSerBusinessTypeEqualsZhulin = 0;
        java.lang.String goonsGetSerBusinessType = null;
        boolean equalsZhulin = false;

        // Mask 0x12 means a new goods object or a full refresh.
        if ((dirtyFlags & 0x12L) != 0) {



                // A null goods leaves the type null; equals on the literal then yields false
                // instead of throwing, so rentRule is hidden.
                if (goods != null) {
                    // read goods.getSerBusinessType()
                    goonsGetSerBusinessType = goods.getSerBusinessType();
                }


                // read "ZHULIN".equals(goods.getSerBusinessType())
                equalsZhulin = ("ZHULIN".equals(goonsGetSerBusinessType));
            if ((dirtyFlags & 0x12L) != 0) {
                if(equalsZhulin) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read "ZHULIN".equals(goods.getSerBusinessType()) ? VISIBLE : GONE
                rentRuleVIPVisibleGoneGoonsGetSerBusinessTypeEqualsZhulin = ((equalsZhulin) ? (View.VISIBLE) : (View.GONE));
        }
        // Example: type ZHULIN gives VISIBLE; any other value, null included, gives GONE.
        if ((dirtyFlags & 0x12L) != 0) {

            this.rentRule.setVisibility(rentRuleVIPVisibleGoneGoonsGetSerBusinessTypeEqualsZhulin);
        }
        // Runs only when bit 0x10 is set, so after invalidateAll but not after setGoods; the
        // values 11 and 11 go straight to DataBindingUtils.initTextDrawableSize.
        if ((dirtyFlags & 0x10L) != 0) {

            com.pelvalin.model.pelvalin.v2.utils.DataBindingUtils.initTextDrawableSize(this.rentRule, 11, 11);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
