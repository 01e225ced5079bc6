/*
 * Binds a panel of nine tappable tool entries to a presenter. On a full rebind, each TextView gets
 * a click listener and an icon, and each click comes back through _internalCallbackOnClick to one
 * presenter method. State is shared through mDirtyFlags, which is guarded by synchronized blocks,
 * and through mPresenter, which a click reads at the moment it happens. Construction maps the
 * inflated views, builds the listeners and then calls invalidateAll, so the first executeBindings
 * pass installs everything. Setting a presenter only marks bit 0x1 and requests a rebind, so
 * listeners and icons stay as they are and later clicks reach the new presenter.
 */
package com.pelvalin.model.pelvalin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelvalin.model.pelvalin.R;
import com.pelvalin.model.pelvalin.generated.callback.OnClickListener;

/**
 * Implements the listener callback so the nine listeners built in the constructor can hand clicks
 * back to this binding along with their id.
 */
public class InsetMainUserToolsBindingImpl extends InsetMainUserToolsBinding implements OnClickListener.Listener {

    /**
     * Both are null, so mapBindings receives no included layouts and no extra id-only views beyond
     * the inflated views themselves.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.view.View mboundView1;
    /**
     * mboundView1 and mboundView2 hold bindings[1] and bindings[2], which the superclass
     * constructor does not take; they get their tags cleared but receive no bound values.
     */
    @NonNull
    private final android.view.View mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback39;
    /**
     * Each mCallbackNN is final and created once in the constructor; the number in the name is not
     * the click id. For example, mCallback39 carries id 8 and mCallback32 carries id 1.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback37;
    @Nullable
    private final android.view.View.OnClickListener mCallback35;
    @Nullable
    private final android.view.View.OnClickListener mCallback33;
    @Nullable
    private final android.view.View.OnClickListener mCallback40;
    @Nullable
    private final android.view.View.OnClickListener mCallback38;
    @Nullable
    private final android.view.View.OnClickListener mCallback36;
    @Nullable
    private final android.view.View.OnClickListener mCallback34;
    @Nullable
    private final android.view.View.OnClickListener mCallback32;

    /**
     * mapBindings collects 12 view slots from the inflated views, and the private constructor then
     * casts them into fields.
     */
    public InsetMainUserToolsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] views) {
        this(bindingComponent, views, mapBindings(bindingComponent, views, 12, sIncludes, sViewsWithIds));
    }
    /**
     * Order matters here: views are cast and stored first, then the listeners are built, and
     * invalidateAll comes last so the rebind it requests finds every field set.
     */
    private InsetMainUserToolsBindingImpl(DataBindingComponent bindingComponent, View[] views, Object[] bindings) {
        super(bindingComponent, views[0], 0
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[0]
            , (android.widget.TextView) bindings[9]
            );
        // Clears the tag on each mapped view once this binding holds a reference to it.
        this.callService.setTag(null);
        this.frequentlyAskedQuestion.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        this.myCollect.setTag(null);
        this.myDiscountCoupon.setTag(null);
        this.myFeedback.setTag(null);
        this.myFootmark.setTag(null);
        this.myLocation.setTag(null);
        this.myPoints.setTag(null);
        this.toolsBg.setTag(null);
        this.unusedRentSale.setTag(null);
        setRootTag(views);
        // listeners
        mCallback39 = new OnClickListener(this, 8);
        // The ids run from 1 to 9 and match the case labels in _internalCallbackOnClick; a
        // listener given an id outside that range would do nothing when clicked.
        mCallback37 = new OnClickListener(this, 6);
        mCallback35 = new OnClickListener(this, 4);
        mCallback33 = new OnClickListener(this, 2);
        mCallback40 = new OnClickListener(this, 9);
        mCallback38 = new OnClickListener(this, 7);
        mCallback36 = new OnClickListener(this, 5);
        mCallback34 = new OnClickListener(this, 3);
        mCallback32 = new OnClickListener(this, 1);
        // Overwrites the all-ones initial value of mDirtyFlags with 0x2, so the first
        // executeBindings pass takes the full-setup branch.
        invalidateAll();
    }

    /**
     * Assigns exactly 0x2 rather than OR-ing it in, which drops any pending 0x1 bit; that bit
     * drives no view work in executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Returns true whenever any dirty bit is set, including 0x1 from setPresenter, even though a
     * pass for that bit alone changes no view.
     */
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
     * Returns true only for id 53, after casting and storing the presenter. Any other id is
     * ignored and reported as false. A value that is not a UserMainContract2.Presenter throws
     * ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 53: presenter variable id
        if (53 == variableId) {
            setPresenter((com.pelvalin.model.pelvalin.v2.mvp.UserMainContract2.Presenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the presenter before marking bit 0x1, so any click or rebind after this point sees
     * it. notifyPropertyChanged(53) then tells observers of this binding that the variable
     * changed.
     */
    @Override
    public void setPresenter(@Nullable com.pelvalin.model.pelvalin.v2.mvp.UserMainContract2.Presenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    /**
     * No observable fields are registered in this layout, so every field change is reported as
     * needing no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags inside the lock, so a setPresenter or invalidateAll arriving
        // during the pass sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pelvalin.model.pelvalin.v2.mvp.UserMainContract2.Presenter presenter = mPresenter;
        // Only bit 0x2, set by invalidateAll, installs listeners and icons. A pass triggered by
        // setPresenter alone (flags 0x1) leaves every view untouched.
        if ((dirtyFlags & 0x2L) != 0) {
            this.callService.setOnClickListener(mCallback40);
            // Each entry gets its own drawable resource plus three fixed numbers, passed to
            // DataBindingUtils.loadTextDrawable; the same pattern repeats for all nine entries.
            com.pelvalin.model.pelvalin.v2.utils.DataBindingUtils.loadTextDrawable(this.callService, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.callService.getContext(), R.drawable.img_my_service), 1, 28, 28);
            this.frequentlyAskedQuestion.setOnClickListener(mCallback37);
            com.pelvalin.model.pelvalin.v2.utils.DataBindingUtils.loadTextDrawable(this.frequentlyAskedQuestion, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.frequentlyAskedQuestion.getContext(), R.drawable.img_frequently_asked_question), 1, 25, 28);
            this.myCollect.setOnClickListener(mCallback32);
            com.pelvalin.model.pelvalin.v2.utils.DataBindingUtils.loadTextDrawable(this.myCollect, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.myCollect.getContext(), R.drawable.img_my_collect), 1, 27, 24);
            this.myDiscountCoupon.setOnClickListener(mCallback35);
            com.pelvalin.model.pelvalin.v2.utils.DataBindingUtils.loadTextDrawable(this.myDiscountCoupon, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.myDiscountCoupon.getContext(), R.drawable.img_my_discount_coupon), 1, 26, 20);
            this.myFeedback.setOnClickListener(mCallback36);
            com.pelvalin.model.pelvalin.v2.utils.DataBindingUtils.loadTextDrawable(this.myFeedback, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.myFeedback.getContext(), R.drawable.img_my_feedback), 1, 25, 25);
            this.myFootmark.setOnClickListener(mCallback33);
            com.pelvalin.model.pelvalin.v2.utils.DataBindingUtils.loadTextDrawable(this.myFootmark, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.myFootmark.getContext(), R.drawable.img_my_footmark), 1, 27, 28);
            this.myLocation.setOnClickListener(mCallback34);
            com.pelvalin.model.pelvalin.v2.utils.DataBindingUtils.loadTextDrawable(this.myLocation, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.myLocation.getContext(), R.drawable.img_my_location), 1, 23, 28);
            this.myPoints.setOnClickListener(mCallback39);
            com.pelvalin.model.pelvalin.v2.utils.DataBindingUtils.loadTextDrawable(this.myPoints, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.myPoints.getContext(), R.drawable.img_my_points), 1, 28, 28);
            this.unusedRentSale.setOnClickListener(mCallback38);
            com.pelvalin.model.pelvalin.v2.utils.DataBindingUtils.loadTextDrawable(this.unusedRentSale, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.unusedRentSale.getContext(), R.drawable.img_unused_rent_sale), 1, 28, 28);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
        case 1: {
            // localize variables for thread safety
            // presenter
            com.pelvalin.model.pelvalin.v2.mvp.UserMainContract2.Presenter presenter = mPresenter;
            // presenter != null
            boolean presenterJavaLangObjectNull = false;



            // mPresenter is read once into a local so the null check and the call use the same
            // reference; with no presenter set, the click is dropped silently.
            presenterJavaLangObjectNull = (presenter) != (null);
            if (presenterJavaLangObjectNull) {




                presenter.toMyCollect();
            }
            break;
        }
        case 2: {
            // localize variables for thread safety
            // presenter
            com.pelvalin.model.pelvalin.v2.mvp.UserMainContract2.Presenter presenter = mPresenter;
            // presenter != null
            boolean presenterJavaLangObjectNull = false;



            presenterJavaLangObjectNull = (presenter) != (null);
            if (presenterJavaLangObjectNull) {




                // Id 2 belongs to mCallback33, which sits on myFootmark.
                presenter.toMyFootmark();
            }
            break;
        }
        case 3: {
            // localize variables for thread safety
            // presenter
            com.pelvalin.model.pelvalin.v2.mvp.UserMainContract2.Presenter presenter = mPresenter;
            // presenter != null
            boolean presenterJavaLangObjectNull = false;



            presenterJavaLangObjectNull = (presenter) != (null);
            if (presenterJavaLangObjectNull) {




                presenter.toMyLocation();
            }
            break;
        }
        case 4: {
            // localize variables for thread safety
            // presenter
            com.pelvalin.model.pelvalin.v2.mvp.UserMainContract2.Presenter presenter = mPresenter;
            // presenter != null
            boolean presenterJavaLangObjectNull = false;



            presenterJavaLangObjectNull = (presenter) != (null);
            if (presenterJavaLangObjectNull) {




                presenter.toMyDiscountCoupon();
            }
            break;
        }
        case 5: {
            // localize variables for thread safety
            // presenter
            com.pelvalin.model.pelvalin.v2.mvp.UserMainContract2.Presenter presenter = mPresenter;
            // presenter != null
            boolean presenterJavaLangObjectNull = false;



            presenterJavaLangObjectNull = (presenter) != (null);
            if (presenterJavaLangObjectNull) {




                presenter.toMyFeedback();
            }
            break;
        }
        case 6: {
            // localize variables for thread safety
            // presenter
            com.pelvalin.model.pelvalin.v2.mvp.UserMainContract2.Presenter presenter = mPresenter;
            // presenter != null
            boolean presenterJavaLangObjectNull = false;



            presenterJavaLangObjectNull = (presenter) != (null);
            if (presenterJavaLangObjectNull) {




                presenter.toFrequentlyAskedQuestion();
            }
            break;
        }
        case 7: {
            // localize variables for thread safety
            // presenter
            com.pelvalin.model.pelvalin.v2.mvp.UserMainContract2.Presenter presenter = mPresenter;
            // presenter != null
            boolean presenterJavaLangObjectNull = false;



            presenterJavaLangObjectNull = (presenter) != (null);
            if (presenterJavaLangObjectNull) {




                // Id 7 belongs to mCallback38, which sits on unusedRentSale.
                presenter.toUnusedRentSale();
            }
            break;
        }
        case 8: {
            // localize variables for thread safety
            // presenter
            com.pelvalin.model.pelvalin.v2.mvp.UserMainContract2.Presenter presenter = mPresenter;
            // presenter != null
            boolean presenterJavaLangObjectNull = false;



            presenterJavaLangObjectNull = (presenter) != (null);
            if (presenterJavaLangObjectNull) {




                presenter.toMyPoints();
            }
            break;
        }
        case 9: {
            // localize variables for thread safety
            // presenter
            com.pelvalin.model.pelvalin.v2.mvp.UserMainContract2.Presenter presenter = mPresenter;
            // presenter != null
            boolean presenterJavaLangObjectNull = false;



            presenterJavaLangObjectNull = (presenter) != (null);
            if (presenterJavaLangObjectNull) {




                // Id 9 is the last one, carried by mCallback40 on callService.
                presenter.toCallService();
            }
            break;
        }
    }
}
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): null
    flag mapping end*/
}
