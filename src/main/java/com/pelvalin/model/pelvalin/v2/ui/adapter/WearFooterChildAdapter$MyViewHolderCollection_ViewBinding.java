/*
 * Wires the five view fields of WearFooterChildAdapter.MyViewHolderCollection to their children in
 * a row view and clears them again on unbind. ButterKnife.bind locates this class by the holder's
 * class name plus the _ViewBinding suffix, which is why the name contains the nested-class $.
 */
package com.pelvalin.model.pelvalin.v2.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvalin.model.pelvalin.R;

public class WearFooterChildAdapter$MyViewHolderCollection_ViewBinding implements Unbinder {
    private WearFooterChildAdapter.MyViewHolderCollection target;

    @UiThread
    public WearFooterChildAdapter$MyViewHolderCollection_ViewBinding(WearFooterChildAdapter.MyViewHolderCollection target,
                                                                     View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view is not of the given type; the quoted
        // field name goes into that error message.
        target.mImageViewBg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'mImageViewBg'", ImageView.class);
        target.mTextViewName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTextViewName'", TextView.class);
        target.mTextViewState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'mTextViewState'", TextView.class);
        target.mImageViewColl = Utils.findRequiredViewAsType(source, R.id.iv_coll, "field 'mImageViewColl'", ImageView.class);
        target.mRelativeRoot = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'mRelativeRoot'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        WearFooterChildAdapter.MyViewHolderCollection target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target before the fields makes a second unbind throw instead of running twice.
        this.target = null;

        target.mImageViewBg = null;
        target.mTextViewName = null;
        target.mTextViewState = null;
        target.mImageViewColl = null;
        target.mRelativeRoot = null;
    }
}
