/*
 * Wires a layout of seven clickable text items to a UserMainContract4.Presenter. Each item gets a
 * click listener that calls one presenter method, and each gets a leading drawable that is set
 * only once. Construction maps the eight views, clears their binding tags, builds seven listeners
 * that report back through _internalCallbackOnClick with source ids 1 to 7, and schedules a full
 * bind. A long of dirty bits, guarded by synchronizing on the instance, tells executeBindings what
 * to redo: 0x2 is the full bind and 0x1 records a presenter change. Clicks read mPresenter when
 * they happen, so a new presenter takes effect without rebinding any view.
 */
package com.pelvalin.model.pelvalin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelvalin.model.pelvalin.R;
import com.pelvalin.model.pelvalin.v2.mvp.UserMainContract4;

/**
 * Implementing the listener interface lets all seven items share one dispatch method; each
 * listener object carries only this binding and a source id.
 */
public class InsetMainUser4ToolsBindingImpl extends InsetMainUser4ToolsBinding implements com.pelvalin.model.pelvalin.generated.callback.OnClickListener.Listener {

    /**
     * Null tables tell mapBindings that this layout has no included layouts and no views to look
     * up by id only.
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
    private final android.view.View mboundView7;
    // listeners
    private final android.view.View.OnClickListener mCallback27;
    /**
     * Each listener is built once in the constructor, and the last digit of its name is the source
     * id it passes, so mCallback25 reports id 5.
     */
    private final android.view.View.OnClickListener mCallback25;
    private final android.view.View.OnClickListener mCallback23;
    private final android.view.View.OnClickListener mCallback21;
    private final android.view.View.OnClickListener mCallback26;
    private final android.view.View.OnClickListener mCallback24;
    private final android.view.View.OnClickListener mCallback22;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Public entry point used when the layout is inflated or bound. mapBindings walks the roots
     * and returns an array of eight view slots, which the private constructor below unpacks.
     */
    public InsetMainUser4ToolsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 8, sIncludes, sViewsWithIds));
    }
    private InsetMainUser4ToolsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Zero local observable fields, because the only variable is a presenter that is not
        // observed. Slots 0 to 6 must hold TextViews and slot 7 any View, or the casts throw
        // ClassCastException.
        super(bindingComponent, roots[0], 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        // The binding tags are only needed while mapBindings locates the views; clearing them
        // afterwards leaves each view's tag free for other code.
        this.callService.setTag(null);
        this.mboundView7 = (android.view.View) bindings[7];
        this.mboundView7.setTag(null);
        this.myActivity.setTag(null);
        this.myCollect.setTag(null);
        this.myDiscountCoupon.setTag(null);
        this.myFeedback.setTag(null);
        this.myFootmark.setTag(null);
        this.myPoints.setTag(null);
        // Associates this binding with its root views so DataBindingUtil can find it from the root
        // later.
        setRootTag(roots);
        // listeners
        mCallback27 = new com.pelvalin.model.pelvalin.generated.callback.OnClickListener(this, 7);
        // These ids must match the cases of _internalCallbackOnClick. For example, the id 5
        // listener is set on myFeedback in executeBindings and case 5 calls toMyFeedback, so
        // changing only one side sends clicks to the wrong presenter method.
        mCallback25 = new com.pelvalin.model.pelvalin.generated.callback.OnClickListener(this, 5);
        mCallback23 = new com.pelvalin.model.pelvalin.generated.callback.OnClickListener(this, 3);
        mCallback21 = new com.pelvalin.model.pelvalin.generated.callback.OnClickListener(this, 1);
        mCallback26 = new com.pelvalin.model.pelvalin.generated.callback.OnClickListener(this, 6);
        mCallback24 = new com.pelvalin.model.pelvalin.generated.callback.OnClickListener(this, 4);
        mCallback22 = new com.pelvalin.model.pelvalin.generated.callback.OnClickListener(this, 2);
        // Called after the listeners exist, so the first executeBindings sees the full-bind bit
        // and can attach every one of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (53 == variableId) {
            setPresenter((UserMainContract4.Presenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable UserMainContract4.Presenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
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
        UserMainContract4.Presenter presenter = mPresenter;

        // Only the full-bind bit does any work here, because listeners and drawables depend on no
        // variable; a presenter change alone leaves the views untouched. Each drawable comes from
        // AppCompatResources and is handed to loadTextDrawable with that item's integers as
        // written.
        if ((dirtyFlags & 0x2L) != 0) {

            this.callService.setOnClickListener(mCallback27);
            this.myActivity.setOnClickListener(mCallback24);
            com.pelvalin.model.pelvalin.v2.utils.DataBindingUtils.loadTextDrawable(this.myActivity, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.myActivity.getContext(), R.drawable.ic_my_activity), 1, 22, 22);
            this.myCollect.setOnClickListener(mCallback21);
            com.pelvalin.model.pelvalin.v2.utils.DataBindingUtils.loadTextDrawable(this.myCollect, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.myCollect.getContext(), R.drawable.img_my_collect4), 1, 24, 21);
            this.myDiscountCoupon.setOnClickListener(mCallback23);
            com.pelvalin.model.pelvalin.v2.utils.DataBindingUtils.loadTextDrawable(this.myDiscountCoupon, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.myDiscountCoupon.getContext(), R.drawable.img_my_discount_coupon4), 1, 23, 17);
            this.myFeedback.setOnClickListener(mCallback25);
            com.pelvalin.model.pelvalin.v2.utils.DataBindingUtils.loadTextDrawable(this.myFeedback, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.myFeedback.getContext(), R.drawable.img_my_feedback4), 1, 23, 20);
            this.myFootmark.setOnClickListener(mCallback22);
            com.pelvalin.model.pelvalin.v2.utils.DataBindingUtils.loadTextDrawable(this.myFootmark, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.myFootmark.getContext(), R.drawable.img_my_footmark4), 1, 22, 22);
            this.myPoints.setOnClickListener(mCallback26);
            com.pelvalin.model.pelvalin.v2.utils.DataBindingUtils.loadTextDrawable(this.myPoints, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.myPoints.getContext(), R.drawable.img_my_points4), 1, 22, 22);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // presenter
                UserMainContract4.Presenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                // With no presenter set, the click is dropped instead of throwing
                // NullPointerException; every case below follows the same rule.
                if (presenterJavaLangObjectNull) {



                    presenter.toMyCollect();
                }
                break;
            }
            // Reached from mCallback27, which executeBindings sets on callService.
            case 7: {
                // localize variables for thread safety
                // presenter
                UserMainContract4.Presenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {



                    presenter.toCallService();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // presenter
                UserMainContract4.Presenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {



                    presenter.toMyPoints();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // presenter
                UserMainContract4.Presenter presenter = mPresenter;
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
                UserMainContract4.Presenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {



                    presenter.toMyFeedback();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // presenter
                UserMainContract4.Presenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {



                    presenter.toMyFootmark();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // presenter
                UserMainContract4.Presenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {



                    presenter.toMyActivity();
                }
                break;
            }
        }
    }
}
