/*
 * Binds SecondPageShopDetailActivity's annotated view fields and routes taps on the back, filter
 * and retry views to its onClickView. Each clickable view is kept in a field so unbind can later
 * detach its listener, and unbind clears every bound field on the activity. Binding runs once, in
 * the constructor; calling unbind a second time throws.
 */
package com.pelvalin.model.pelvalin.v3.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelvalin.model.pelvalin.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SecondPageShopDetailActivity_ViewBinding implements Unbinder {
    private SecondPageShopDetailActivity target;

    private View view7f0a0384;
    private View view7f0a03d6;
    private View view7f0a05c8;

    /**
     * Binds against the window's decor view, so the activity's content must already be set.
     */
    public SecondPageShopDetailActivity_ViewBinding(SecondPageShopDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public SecondPageShopDetailActivity_ViewBinding(final SecondPageShopDetailActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent from the layout, so each of these views must
        // exist.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'mImageViewBack' and method 'onClickView'");
        target.mImageViewBack = Utils.castView(view, R.id.iv_back, "field 'mImageViewBack'", ImageView.class);
        view7f0a0384 = view;
        // DebouncingOnClickListener ignores further taps arriving right after one is handled, so a
        // double tap triggers onClickView once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickView(v);
            }
        });
        target.mTextViewTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTextViewTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_sx, "field 'mImageViewSX' and method 'onClickView'");
        target.mImageViewSX = Utils.castView(view, R.id.iv_sx, "field 'mImageViewSX'", ImageView.class);
        view7f0a03d6 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickView(v);
            }
        });
        target.mRecyclerContent = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'mRecyclerContent'", RecyclerView.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
        target.mTextViewError = Utils.findRequiredViewAsType(source, R.id.text_state, "field 'mTextViewError'", TextView.class);
        view = Utils.findRequiredView(source, R.id.refresh, "field 'mTextViewRefresh' and method 'onClickView'");
        target.mTextViewRefresh = Utils.castView(view, R.id.refresh, "field 'mTextViewRefresh'", TextView.class);
        view7f0a05c8 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickView(v);
            }
        });
        target.mLinearError = Utils.findRequiredViewAsType(source, R.id.ll_error, "field 'mLinearError'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        SecondPageShopDetailActivity target = this.target;
        // A second unbind fails here, because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mImageViewBack = null;
        target.mTextViewTitle = null;
        target.mImageViewSX = null;
        target.mRecyclerContent = null;
        target.mRefreshLayout = null;
        target.mTextViewError = null;
        target.mTextViewRefresh = null;
        target.mLinearError = null;

        // Listeners are removed so the views no longer call back into the activity after
        // unbinding.
        view7f0a0384.setOnClickListener(null);
        view7f0a0384 = null;
        view7f0a03d6.setOnClickListener(null);
        view7f0a03d6 = null;
        view7f0a05c8.setOnClickListener(null);
        view7f0a05c8 = null;
    }
}
