/*
 * Binds the views of a SecondQueryConditionActivity to its fields and click handler, following
 * ButterKnife's Unbinder contract. The constructor looks up each required view under the given
 * root and stores it on the target. It also attaches debouncing listeners that send clicks on the
 * back, reset and confirm views to onClickView. unbind may run only once after construction: it
 * clears the target's view fields, then detaches and drops the three listener views.
 */
package com.pelvalin.model.pelvalin.v3.ui.activity;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelvalin.model.pelvalin.R;

/**
 * 分类二级筛选条件
 */
public class SecondQueryConditionActivity_ViewBinding implements Unbinder {
  private SecondQueryConditionActivity target;

  /**
   * Kept only so unbind can remove their click listeners; views without a listener are not held
   * here.
   */
  private View ivBackView;
  private View choiceResetView;
  private View choiceSureView;

  public SecondQueryConditionActivity_ViewBinding(SecondQueryConditionActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  public SecondQueryConditionActivity_ViewBinding(final SecondQueryConditionActivity target, View source) {
    this.target = target;

    View view;
    // Fails with an error naming this field and method if the id is not in the layout.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mImageViewBack' and method 'onClickView'");
    target.mImageViewBack = Utils.castView(view, R.id.iv_back, "field 'mImageViewBack'", ImageView.class);
    ivBackView = view;
    // The debouncing listener drops clicks that arrive in quick succession, so a double tap
    // reaches onClickView once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.mExpandList = Utils.findRequiredViewAsType(source, R.id.expand_list, "field 'mExpandList'", ExpandableListView.class);
    target.mLinearError = Utils.findRequiredViewAsType(source, R.id.ll_error, "field 'mLinearError'", LinearLayout.class);
    target.mTextViewError = Utils.findRequiredViewAsType(source, R.id.text_state, "field 'mTextViewError'", TextView.class);
    view = Utils.findRequiredView(source, R.id.choice_reset, "method 'onClickView'");
    choiceResetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.choice_sure, "method 'onClickView'");
    choiceSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SecondQueryConditionActivity target = this.target;
    // A second unbind fails here instead of clearing twice; target is nulled first to mark the
    // bindings as cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImageViewBack = null;
    target.mExpandList = null;
    target.mLinearError = null;
    target.mTextViewError = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
    choiceResetView.setOnClickListener(null);
    choiceResetView = null;
    choiceSureView.setOnClickListener(null);
    choiceSureView = null;
  }
}
