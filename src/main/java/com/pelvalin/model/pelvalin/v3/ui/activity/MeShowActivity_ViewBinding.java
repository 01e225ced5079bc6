/*
 * Connects MeShowActivity's two title texts, its MagicIndicator and its pager to views under a
 * root view, using the same four ids and field names as MeMessageActivity's binding. The
 * one-argument constructor searches the decor view, so the content view must be set first. Missing
 * or mistyped views make construction fail. unbind() nulls the fields and may be called only once.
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
 * ButterKnife binding of MeShowActivity: its bound views.
 */
public class MeShowActivity_ViewBinding implements Unbinder {
  private MeShowActivity target;

  @UiThread
  public MeShowActivity_ViewBinding(MeShowActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MeShowActivity_ViewBinding(final MeShowActivity target, View source) {
    this.target = target;

    target.meshowTitleCn = Utils.findRequiredViewAsType(source, R.id.meshow_title_cn, "field 'meshowTitleCn'", TextView.class);
    target.tvTanmeTitle = Utils.findRequiredViewAsType(source, R.id.tv_tanme_title, "field 'tvTanmeTitle'", TextView.class);
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MeShowActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.meshowTitleCn = null;
    target.tvTanmeTitle = null;
    target.magicIndicator = null;
    target.viewPager = null;
  }
}
