/*
 * Connects EvaluationCenterActivity's banner image, title indicator and pager fields to views
 * found under a root view, and clears them again. The one-argument constructor searches the
 * activity window's decor view, so it needs the content view to be set first. Each lookup goes
 * through Utils.findRequiredViewAsType, which fails when the id is absent or the view has another
 * type. unbind() must be called once after construction; a second call throws
 * IllegalStateException.
 */
package com.pelvalin.model.pelvalin.v3.ui.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvalin.model.pelvalin.R;
import com.pelvalin.model.pelvalin.v2.ui.wiget.ViewPagerIndicator;

/**
 * ButterKnife binding of EvaluationCenterActivity: its bound views.
 */
public class EvaluationCenterActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(); null afterwards marks the bindings as cleared.
   */
  private EvaluationCenterActivity target;

  @UiThread
  public EvaluationCenterActivity_ViewBinding(EvaluationCenterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EvaluationCenterActivity_ViewBinding(EvaluationCenterActivity target, View source) {
    this.target = target;

    target.ivTopBanner = Utils.findRequiredViewAsType(source, R.id.iv_top_banner, "field 'ivTopBanner'", ImageView.class);
    target.indicator = Utils.findRequiredViewAsType(source, R.id.tab_evaluation_title, "field 'indicator'", ViewPagerIndicator.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EvaluationCenterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTopBanner = null;
    target.indicator = null;
    target.viewPager = null;
  }
}
