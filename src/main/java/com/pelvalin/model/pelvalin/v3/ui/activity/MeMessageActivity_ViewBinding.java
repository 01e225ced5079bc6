/*
 * Connects MeMessageActivity's two title texts, its MagicIndicator and its pager to views found
 * under a root view, and nulls those fields again on unbind(). The one-argument constructor
 * searches the window's decor view, so the layout must already be set. Each required lookup fails
 * when its id is missing or has another type. unbind() works once; a repeated call throws.
 */
package com.pelvalin.model.pelvalin.v3.ui.activity;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.pelvalin.model.pelvalin.R;
import com.pelvalin.model.pelvalin.widget.pagerIndicator.MagicIndicator;

/**
 * ButterKnife binding of MeMessageActivity: its bound views.
 */
public class MeMessageActivity_ViewBinding implements Unbinder {
  private MeMessageActivity target;

  @UiThread
  public MeMessageActivity_ViewBinding(MeMessageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MeMessageActivity_ViewBinding(final MeMessageActivity target, View source) {
    this.target = target;

    target.meshowTitleCn = Utils.findRequiredViewAsType(source, R.id.meshow_title_cn, "field 'meshowTitleCn'", TextView.class);
    target.tvTanmeTitle = Utils.findRequiredViewAsType(source, R.id.tv_tanme_title, "field 'tvTanmeTitle'", TextView.class);
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MeMessageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are nulled, so any second unbind() hits the check
    // above.
    this.target = null;

    target.meshowTitleCn = null;
    target.tvTanmeTitle = null;
    target.magicIndicator = null;
    target.viewPager = null;
  }
}
