/*
 * Binds one gift-choice row. A model fills the image, the name and the price label, and a holper
 * supplies an observable checked state for the check box. A tap on mboundView3 asks the holper to
 * check the row. Each setter ORs a bit into mDirtyFlags and requests a rebind. executeBindings
 * then takes and clears the bits and refreshes only the views whose bits are set, where 0x8 means
 * everything.
 */
package com.pelvalin.model.pelvalin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelvalin.model.pelvalin.R;
import com.pelvalin.model.pelvalin.generated.callback.OnClickListener;

public class ItemChooserGiftBDImpl extends ItemChooserGiftBD implements OnClickListener.Listener {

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
    @NonNull
    private final android.view.View mboundView3;
    // listeners
    private final com.pelvalin.model.pelvalin.generated.callback.OnClickListener mCallback62;
    /**
     * Starts at -1 so every bit reads as dirty until the constructor's invalidateAll narrows it to
     * 0x8. Every method that touches it does so inside synchronized(this).
     */
    private long mDirtyFlags = -1L;

    public ItemChooserGiftBDImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 6 slots found by tag: slot 0 is the root ConstraintLayout and slots 1
        // to 5 are the children, so sIncludes and sViewsWithIds can stay null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemChooserGiftBDImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable local fields. Slot 0 later holds holper.isChecked
        // through updateRegistration.
        super(bindingComponent, root, 1
            , (android.widget.CheckBox) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.check.setTag(null);
        this.goodsImg.setTag(null);
        this.goodsTabs.setTag(null);
        this.goodsTitle.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback62 = new com.pelvalin.model.pelvalin.generated.callback.OnClickListener(this, 1);
        // mCallback62 (id 1) is created before this call, so the pass triggered by bit 0x8 can
        // attach it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the bits rather than ORing them. 0x8 alone passes the 0xa and 0xd
                // masks and the 0x8 check, so one pass redraws every view.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 44 and 19 match the ones the setters pass to notifyPropertyChanged. Any other id
        // returns false, and a value of the wrong type makes the cast throw ClassCastException.
        if (44 == variableId) {
            setModel((com.pelvalin.model.pelvalin.v2.model.WearRenewedModel) variable);
        }
        else if (19 == variableId) {
            setHolper((com.pelvalin.model.pelvalin.v2.presenter.OrderFill2Presenter.ChooserHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.pelvalin.model.pelvalin.v2.model.WearRenewedModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }
    public void setHolper(@Nullable com.pelvalin.model.pelvalin.v2.presenter.OrderFill2Presenter.ChooserHolder Holper) {
        this.mHolper = Holper;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Bit 0x4 reruns the 0xd block, which moves the observer from the old holper's isChecked
        // to the new one.
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Returning true makes the base class request a rebind.
                return onChangeHolperIsChecked((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHolperIsChecked(androidx.databinding.ObservableBoolean HolperIsChecked, int fieldId) {
        // ObservableBoolean reports a change of its value with field id 0, so a set on isChecked
        // marks only bit 0x1, the check box.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the bits in one locked step means a setter that runs during this
            // pass leaves fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelMerchandisePrice = null;
        java.lang.CharSequence stringFormatGoodsTabsResourcesGetStringTextPriceModelMerchandisePrice = null;
        java.lang.String modelMerchandiseName = null;
        java.lang.String modelMerchandiseRectImg = null;
        com.pelvalin.model.pelvalin.v2.presenter.OrderFill2Presenter.ChooserHolder holper = mHolper;
        com.pelvalin.model.pelvalin.v2.model.WearRenewedModel model = mModel;
        boolean holperIsChecked = false;
        androidx.databinding.ObservableBoolean holperIsChecked1 = null;

        // 0xa is model 0x2 plus all 0x8. With a null model the three strings stay null.
        if ((dirtyFlags & 0xaL) != 0) {



                if (model != null) {
                    // read model.merchandisePrice
                    modelMerchandisePrice = model.getMerchandisePrice();
                    // read model.merchandiseName
                    modelMerchandiseName = model.getMerchandiseName();
                    // read model.merchandiseRectImg
                    modelMerchandiseRectImg = model.getMerchandiseRectImg();
                }


                // read @{goodsTabs.getResources().getString(R.string.text_price) + model.merchandisePrice}
                stringFormatGoodsTabsResourcesGetStringTextPriceModelMerchandisePrice = (goodsTabs.getResources().getString(R.string.text_price)) + (modelMerchandisePrice);
        }
        if ((dirtyFlags & 0xdL) != 0) {



                if (holper != null) {
                    // read holper.isChecked
                    holperIsChecked1 = holper.isChecked;
                }
                // This runs even when the value is null, so an earlier holper's isChecked stops
                // being observed. With no holper the box ends up unchecked.
                updateRegistration(0, holperIsChecked1);


                if (holperIsChecked1 != null) {
                    // read holper.isChecked.get()
                    holperIsChecked = holperIsChecked1.get();
                }
        }
        // Example: setting isChecked leaves dirtyFlags at 0x1, which passes 0xd but not 0xa, so
        // only the check box is written.
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.check, holperIsChecked);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            com.pelvalin.model.pelvalin.v2.utils.DataBindingUtils.loadImageUrl(this.goodsImg, modelMerchandiseRectImg, 86, 86);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.goodsTabs, stringFormatGoodsTabsResourcesGetStringTextPriceModelMerchandisePrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.goodsTitle, modelMerchandiseName);
        }
        // The listener never changes after construction, so only the all bit attaches it.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView3.setOnClickListener(mCallback62);
        }
    }
    /**
     * sourceId goes unchecked because this binding has one callback. The click does nothing
     * without a holper; otherwise it always checks and never unchecks.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackApi) {
        // holper != null
        boolean holperJavaLangObjectNull = false;
        // holper
        com.pelvalin.model.pelvalin.v2.presenter.OrderFill2Presenter.ChooserHolder holper = mHolper;



        holperJavaLangObjectNull = (holper) != (null);
        if (holperJavaLangObjectNull) {


            holper.check(true);
        }
    }
    /* flag mapping
        flag 0 (0x1L): holper.isChecked
        flag 1 (0x2L): model
        flag 2 (0x4L): holper
        flag 3 (0x8L): null
    flag mapping end*/
}
