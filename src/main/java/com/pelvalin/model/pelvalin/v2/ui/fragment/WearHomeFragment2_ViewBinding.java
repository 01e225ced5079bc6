/*
 * Connects WearHomeFragment2's view fields and click handling to its inflated layout, and later
 * disconnects them. The constructor looks up each required view by id in the source view, checks
 * its type, and assigns it to the matching field on the target. Four views also get a
 * DebouncingOnClickListener that forwards the click to target.onClick, and each of those views is
 * kept in a private field. unbind is meant to be called once after construction: it nulls the
 * target's fields and removes the four listeners, and any later call throws.
 */
package com.pelvalin.model.pelvalin.v2.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelvalin.model.pelvalin.R;
import com.pelvalin.model.pelvalin.v2.ui.wiget.MoreHeadLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.header.TwoLevelHeader;

public class WearHomeFragment2_ViewBinding implements Unbinder {
  /**
   * The fragment the views are written into; unbind sets it to null and uses that null to detect a
   * second call.
   */
  private WearHomeFragment2 target;

  /**
   * Each of the four view fields holds a clickable view only so that unbind can remove its
   * listener later.
   */
  private View view2131296685;

  private View view2131296487;

  private View view2131296569;

  private View view2131296552;

  public WearHomeFragment2_ViewBinding(final WearHomeFragment2 target, View source) {
    this.target = target;

    View view;
    // A missing id makes the lookup throw, not return null; the description string names the field
    // and method so the failure message says what was required.
    view = Utils.findRequiredView(source, R.id.iv_search, "field 'mImageViewSearch' and method 'onClick'");
    // castView checks that the found view really is an ImageView before it is assigned.
    target.mImageViewSearch = Utils.castView(view, R.id.iv_search, "field 'mImageViewSearch'", ImageView.class);
    view2131296685 = view;
    // All four listeners call the same onClick, so the fragment has to tell the views apart by
    // their id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mRelativeTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'mRelativeTitle'", RelativeLayout.class);
    target.mRecyclerViewContent = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'mRecyclerViewContent'", RecyclerView.class);
    target.mTextViewError = Utils.findRequiredViewAsType(source, R.id.text_state, "field 'mTextViewError'", TextView.class);
    view = Utils.findRequiredView(source, R.id.refresh, "field 'mTextViewRefresh' and method 'onClick'");
    target.mTextViewRefresh = Utils.castView(view, R.id.refresh, "field 'mTextViewRefresh'", TextView.class);
    view2131296487 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mLinearError = Utils.findRequiredViewAsType(source, R.id.ll_error, "field 'mLinearError'", LinearLayout.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mTowLeverHeader = Utils.findRequiredViewAsType(source, R.id.towLeverHeader, "field 'mTowLeverHeader'", TwoLevelHeader.class);
    target.mRecyclerTwoLever = Utils.findRequiredViewAsType(source, R.id.rl_header, "field 'mRecyclerTwoLever'", RecyclerView.class);
    target.moreHeadLayout = Utils.findRequiredViewAsType(source, R.id.more_head, "field 'moreHeadLayout'", MoreHeadLayout.class);
    // iv_fl and iv_close are bound for clicks only; the target has no fields for them.
    view = Utils.findRequiredView(source, R.id.iv_fl, "method 'onClick'");
    view2131296569 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onClick'");
    view2131296552 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WearHomeFragment2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is detached before its fields are cleared, so a repeated unbind is rejected at
    // the check above.
    this.target = null;

    target.mImageViewSearch = null;
    target.mRelativeTitle = null;
    target.mRecyclerViewContent = null;
    target.mTextViewError = null;
    target.mTextViewRefresh = null;
    target.mLinearError = null;
    target.mRefreshLayout = null;
    target.mTowLeverHeader = null;
    target.mRecyclerTwoLever = null;
    target.moreHeadLayout = null;

    // Removing the listeners stops these views from holding the fragment through the anonymous
    // listeners, which capture target.
    view2131296685.setOnClickListener(null);
    view2131296685 = null;
    view2131296487.setOnClickListener(null);
    view2131296487 = null;
    view2131296569.setOnClickListener(null);
    view2131296569 = null;
    view2131296552.setOnClickListener(null);
    view2131296552 = null;
  }
}
