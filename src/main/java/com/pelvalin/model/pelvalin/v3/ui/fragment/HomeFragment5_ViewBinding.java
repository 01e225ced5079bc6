/*
 * Looks up ten views of a HomeFragment5 layout by resource id, stores each in a field of the
 * fragment, and clears them again on unbind. The constructor must run against the inflated root
 * view before the fragment reads these fields, and unbind may be called only once per binding.
 */
package com.pelvalin.model.pelvalin.v3.ui.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvalin.model.pelvalin.R;
import com.pelvalin.model.pelvalin.v2.ui.wiget.FCVidoeView;
import com.pelvalin.model.pelvalin.v2.ui.wiget.NoSlideListView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.header.TwoLevelHeader;

public class HomeFragment5_ViewBinding implements Unbinder {
  /**
   * Holds the bound fragment until unbind and is null afterwards, which is how a second unbind is
   * detected.
   */
  private HomeFragment5 target;

  /**
   * Each lookup goes through Utils.findRequiredViewAsType, which throws an exception naming the
   * field when the id is absent from source or the view has a different type, so the layout ids
   * and field types must stay in step.
   */
  public HomeFragment5_ViewBinding(HomeFragment5 target, View source) {
    this.target = target;

    target.mImageViewTowLever = Utils.findRequiredViewAsType(source, R.id.ivTwoLever, "field 'mImageViewTowLever'", ImageView.class);
    target.mTwoLeverVideo = Utils.findRequiredViewAsType(source, R.id.home_video, "field 'mTwoLeverVideo'", FCVidoeView.class);
    target.mTowLeverHeader = Utils.findRequiredViewAsType(source, R.id.towLeverHeader, "field 'mTowLeverHeader'", TwoLevelHeader.class);
    target.mListView = Utils.findRequiredViewAsType(source, R.id.list, "field 'mListView'", NoSlideListView.class);
    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'mRefresh'", SmartRefreshLayout.class);
    target.classics = Utils.findRequiredViewAsType(source, R.id.classics, "field 'classics'", ClassicsHeader.class);
    target.frHeader = Utils.findRequiredViewAsType(source, R.id.frHeader, "field 'frHeader'", FrameLayout.class);
    target.mTextViewError = Utils.findRequiredViewAsType(source, R.id.text_state, "field 'mTextViewError'", TextView.class);
    target.mTextViewRefresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mTextViewRefresh'", TextView.class);
    target.mLinearError = Utils.findRequiredViewAsType(source, R.id.ll_error, "field 'mLinearError'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    HomeFragment5 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so any later unbind call fails at the check
    // above rather than nulling the fields a second time.
    this.target = null;

    // Nulling every view reference lets the fragment outlive its view hierarchy without keeping it
    // reachable.
    target.mImageViewTowLever = null;
    target.mTwoLeverVideo = null;
    target.mTowLeverHeader = null;
    target.mListView = null;
    target.mRefresh = null;
    target.classics = null;
    target.frHeader = null;
    target.mTextViewError = null;
    target.mTextViewRefresh = null;
    target.mLinearError = null;
  }
}
