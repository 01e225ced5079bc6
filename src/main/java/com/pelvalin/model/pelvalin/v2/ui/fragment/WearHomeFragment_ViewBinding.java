/*
 * Binds WearHomeFragment's view fields and click handling to its inflated layout, and undoes that
 * binding later. Each required view is found by id in the source view, its type is checked, and it
 * is written into the target's field. The search, refresh, iv_fl and iv_close views also get a
 * DebouncingOnClickListener that calls target.onClick, and they are kept in private fields. unbind
 * should be called once: it clears the target's fields, removes those four listeners, and throws
 * if it is called again.
 */
package com.pelvalin.model.pelvalin.v2.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelvalin.model.pelvalin.R;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.header.TwoLevelHeader;

public class WearHomeFragment_ViewBinding implements Unbinder {
  /**
   * The bound fragment, set to null by unbind so that a second call is detected.
   */
  private WearHomeFragment target;

  /**
   * This field and the three view fields below it are kept only so that unbind can take their
   * listeners off.
   */
  private View view2131296685;

  private View view2131296487;

  private View view2131296569;

  private View view2131296552;

  public WearHomeFragment_ViewBinding(final WearHomeFragment target, View source) {
    this.target = target;

    View view;
    // The lookup throws when the id is absent, and the description string is used in that error
    // message.
    view = Utils.findRequiredView(source, R.id.iv_search, "field 'mImageViewSearch' and method 'onClick'");
    // Here iv_search is cast to TextView, so the target's mImageViewSearch field has to accept a
    // TextView.
    target.mImageViewSearch = Utils.castView(view, R.id.iv_search, "field 'mImageViewSearch'", TextView.class);
    view2131296685 = view;
    // Every listener forwards to the same onClick, which has to tell the views apart by their id.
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
    // These two header fields are set only in this binding, and unbind clears them too.
    target.mRelativeHeader = Utils.findRequiredViewAsType(source, R.id.relative_header, "field 'mRelativeHeader'", RelativeLayout.class);
    target.materialHeader = Utils.findRequiredViewAsType(source, R.id.classics, "field 'materialHeader'", MaterialHeader.class);
    // iv_fl and iv_close are bound for their clicks alone, with no field on the target.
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
    WearHomeFragment target = this.target;
    // Rejecting a second call keeps the listener removal below from running on views that have
    // already been released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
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
    target.mRelativeHeader = null;
    target.materialHeader = null;

    // Detaching the listeners drops the references they hold to the fragment through target.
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
