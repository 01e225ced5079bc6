/*
 * Concrete binding for activity_web with no variables or observable fields: it finds the views
 * once, hands them to WebActBD, and keeps a dirty flag that only records whether a rebind is
 * pending. The public constructor maps the view tree into an array by index, and the private one
 * casts each slot into its field. invalidateAll then schedules executeBindings, which just clears
 * the flag.
 */
package com.pelvalin.model.pelvalin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelvalin.model.pelvalin.R;

public class WebActBDImpl extends WebActBD {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 holds the root, so the ids start
     * at 1, and the highest index, 10, is why mapBindings is given an array size of 11.
     */
    private static final android.util.SparseIntArray sViewsWithIds
                = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.bar, 1);
        sViewsWithIds.put(R.id.bar_bg, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.web, 4);
        sViewsWithIds.put(R.id.video, 5);
        sViewsWithIds.put(R.id.scroll_float_bar, 6);
        sViewsWithIds.put(R.id.ll_trading_dynamics, 7);
        sViewsWithIds.put(R.id.iv_trading_dynamics_avatar, 8);
        sViewsWithIds.put(R.id.tv_trading_dynamics_desc, 9);
        sViewsWithIds.put(R.id.tv_trading_dynamics_time, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public WebActBDImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private WebActBDImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast by index, not in parameter order. For example, ivTradingDynamicsAvatar is
        // the third argument but comes from slot 8, matching R.id.iv_trading_dynamics_avatar
        // above. The local field count of 0 fits onFieldChange, which always returns false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.view.View) bindings[2]
            , (com.pelvalin.model.pelvalin.v2.ui.wiget.RoundImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer) bindings[5]
            , (android.webkit.WebView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared once it has been matched. setRootTag then stores this binding
        // on the root view so the binding can be fetched from that view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // There are no variables to bind, so running this only marks the binding clean;
        // hasPendingBindings then returns false until the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
