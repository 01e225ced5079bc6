/*
 * Keeps the gift view's text and background in step with a HomeModule4 and its couponsGeted
 * ObservableBoolean. setModule and changes to that observable set bits in mDirtyFlags and request
 * a rebind. executeBindings later takes and clears those bits under the instance lock,
 * re-registers a listener on whatever observable the current module holds, and then picks the
 * claimed or unclaimed string and colour. invalidateAll forces a full pass, and the constructor
 * calls it so that the first frame is bound.
 */
package com.pelvalin.model.pelvalin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelvalin.model.pelvalin.R;

public class InsHome4OperationBDImpl extends InsHome4OperationBD {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids to slots 2–8 of the bindings array; slots 0 and 1 are not listed here, so
     * mapBindings fills them from view tags instead.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.logo, 2);
        sViewsWithIds.put(R.id.know, 3);
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.explain, 5);
        sViewsWithIds.put(R.id.more, 6);
        sViewsWithIds.put(R.id.list, 7);
        sViewsWithIds.put(R.id.textIndicator, 8);
    }

    public InsHome4OperationBDImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the slot count: the root layout, one tagged bound view, and the seven id-mapped
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private InsHome4OperationBDImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observable fields this binding watches; couponsGeted uses local id 0.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            );
        this.gift.setTag(null);
        this.root.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit so the first executeBindings pass fills every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit; assigning rather than OR-ing is enough because
                // executeBindings tests the mask 0x7, which includes it.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 45, the same id that setModule notifies, is accepted; any other id leaves state
        // untouched and returns false.
        if (45 == variableId) {
            setModule((com.pelvalin.model.pelvalin.v2.module.HomeModule4) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x2, tells property listeners about id 45 and schedules a rebind; a null module is
     * allowed and binds the unclaimed text and colour.
     */
    public void setModule(@Nullable com.pelvalin.model.pelvalin.v2.module.HomeModule4 Module) {
        this.mModule = Module;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the couponsGeted observable registered in executeBindings; other ids
        // report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeModuleCouponsGeted((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModuleCouponsGeted(androidx.databinding.ObservableBoolean Module, int fieldId) {
        // fieldId 0 is what an ObservableBoolean reports when its value changes; that sets bit
        // 0x1, and returning true lets the base class schedule a rebind.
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
        // Copying and clearing under the lock means a setter running during this pass sets fresh
        // bits for the next pass rather than losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        boolean javaLangStringModuleCouponsGetedGiftAndBoo = false;
        java.lang.String javaLangStringModuleCouponsGetedGiftAndBooGiftAndGiftAnd = null;
        androidx.databinding.ObservableBoolean moduleCouponsGeted = null;
        int giftAndModuleCouponsGetedViewAndroidColorWhiteGiftAnd = 0;
        com.pelvalin.model.pelvalin.v2.module.HomeModule4 module = mModule;

        // Mask 0x7 covers an observable change, a new module and a full refresh, so any of these
        // recomputes both values.
        if ((dirtyFlags & 0x7L) != 0) {



                if (module != null) {
                    // read module.couponsGeted
                    moduleCouponsGeted = module.getCouponsGeted();
                }
                // Moves the listener to the current observable, or drops it when the module or its
                // observable is null, so a replaced module's flag no longer reaches this binding.
                updateRegistration(0, moduleCouponsGeted);


                if (moduleCouponsGeted != null) {
                    // read module.couponsGeted.get()
                    javaLangStringModuleCouponsGetedGiftAndBoo = moduleCouponsGeted.get();
                }
            if ((dirtyFlags & 0x7L) != 0) {
                // Bits 0x8 to 0x40 are only recorded on the local copy to note which branch was
                // taken.
                if(javaLangStringModuleCouponsGetedGiftAndBoo) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }


                // read module.couponsGeted.get() ? @string/main_home4_geted_gift:@string/main_home4_get_gift
                javaLangStringModuleCouponsGetedGiftAndBooGiftAndGiftAnd = ((javaLangStringModuleCouponsGetedGiftAndBoo) ? (this.gift.getResources().getString(R.string.main_home4_geted_gift)) : (this.gift.getResources().getString(R.string.main_home4_get_gift)));
                // read module.couponsGeted.get() ? @color/bt_get_coupon_h:@color/bt_get_coupon_n
                giftAndModuleCouponsGetedViewAndroidColorWhiteGiftAnd = ((javaLangStringModuleCouponsGetedGiftAndBoo) ? (getColorFromResource(gift, R.color.bt_get_coupon_h)) : (getColorFromResource(gift, R.color.bt_get_coupon_n)));
        }
        // Example: couponsGeted true gives main_home4_geted_gift and colour bt_get_coupon_h.
        // False, or a null module, gives main_home4_get_gift and bt_get_coupon_n. The colour is
        // wrapped in a drawable before it is set as the background.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.gift, androidx.databinding.adapters.Converters.convertColorToDrawable(giftAndModuleCouponsGetedViewAndroidColorWhiteGiftAnd));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.gift, javaLangStringModuleCouponsGetedGiftAndBooGiftAndGiftAnd);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
