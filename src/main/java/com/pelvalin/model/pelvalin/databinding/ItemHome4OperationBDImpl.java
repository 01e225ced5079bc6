/*
 * Concrete binding for item_home4_operation that writes a Goods2Model and a reflection URL into
 * the layout's views. setModel sets dirty bit 0x1, setReflectionUrl sets bit 0x2 and invalidateAll
 * sets bit 0x4; each setter also notifies observers and requests a rebind. executeBindings takes
 * and clears the bits under the lock and applies three independent groups. The model texts and
 * main image run under mask 0x5, the reflection image under 0x6, and the price decoration under
 * 0x4 alone. As a result, the price is set only on a full invalidation, such as the one the
 * constructor performs.
 */
package com.pelvalin.model.pelvalin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelvalin.model.pelvalin.R;

public class ItemHome4OperationBDImpl extends ItemHome4OperationBD  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // main_container has no binding expression, so it is located by id and placed in slot 6,
        // after the six tagged views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.main_container, 6);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemHome4OperationBDImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills seven slots: 0 root, 1 img, 2 brandName, 3 clazz, 4 price, 5
        // imgInverted, 6 mainContainer.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemHome4OperationBDImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the binding tags on the tagged views; mainContainer is not touched because it was
        // found by id.
        this.brandName.setTag(null);
        this.clazz.setTag(null);
        this.img.setTag(null);
        this.imgInverted.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.price.setTag(null);
        setRootTag(root);
        // Runs the first full pass, which is also the first time the price is filled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 stands for everything: it satisfies the masks 0x5 and 0x6 as well as the
                // price test.
                mDirtyFlags = 0x4L;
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
        // 44: variable id of "model", 56: variable id of "reflectionUrl"
        if (44 == variableId) {
            setModel((com.pelvalin.model.pelvalin.v2.model.Goods2Model) variable);
        }
        else if (56 == variableId) {
            setReflectionUrl((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.pelvalin.model.pelvalin.v2.model.Goods2Model Model) {
        // Bit 0x1 triggers only the 0x5 group, so imgInverted and price keep their current state.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }
    @Override
    public void setReflectionUrl(@Nullable java.lang.String ReflectionUrl) {
        // Bit 0x2 triggers only the 0x6 group, reloading just imgInverted.
        this.mReflectionUrl = ReflectionUrl;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears in one locked step, so bits set by a setter during this pass stay
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pelvalin.model.pelvalin.v2.model.Goods2Model model = mModel;
        java.lang.String reflectionUrl = mReflectionUrl;
        java.lang.String modelSerGoodsP2 = null;
        java.lang.String modelSerGoodsName = null;
        java.lang.String modelGooBrandName = null;

        // A null model leaves all three strings null, and those nulls are then pushed to the
        // views.
        if ((dirtyFlags & 0x5L) != 0) {



                if (model != null) {
                    // read model.serGoodsP2
                    modelSerGoodsP2 = model.getSerGoodsP2();
                    // read model.serGoodsName
                    modelSerGoodsName = model.getSerGoodsName();
                    // read model.gooBrandName
                    modelGooBrandName = model.getGooBrandName();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.brandName, modelGooBrandName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.clazz, modelSerGoodsName);
            com.pelvalin.model.pelvalin.v2.utils.DataBindingUtils.loadImageUrl(this.img, modelSerGoodsP2, 236);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Runs when the reflection URL changed or on a full invalidation; a null URL is passed
            // through unchanged.
            com.pelvalin.model.pelvalin.v2.utils.DataBindingUtils.loadImageUrl(this.imgInverted, reflectionUrl, 256, 70);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Example: after setModel alone the flags are 0x1, and 0x1 & 0x4 is 0, so the price
            // keeps whatever the last full pass gave it.
            com.pelvalin.model.pelvalin.v2.utils.DataBindingUtils.loadTextDrawable(this.price, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.price.getContext(), R.drawable.vip_icon_gold), 0, 20, 12);
            com.pelvalin.model.pelvalin.v2.utils.DataBindingUtils.showPrice(this.price, 0f, "XIAOSHOU");
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
