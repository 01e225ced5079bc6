/*
 * Looks up the cart activity's title, return icon, draw-history text, TabLayout and
 * NotSlipViewPager in the given view tree and stores them on the activity. The return icon's click
 * goes to the activity's onClick through a debouncing listener. unbind reverses this once: it
 * drops the activity reference, nulls each field and detaches the click listener.
 */
package com.pelvalin.model.pelvalin.ui.cart;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.pelvalin.model.pelvalin.R;
import com.pelvalin.model.pelvalin.view.NotSlipViewPager;

public class MiCartActivity_ViewBinding implements Unbinder {
  private MiCartActivity target;

  /**
   * Kept so unbind can remove the listener from the return icon after the activity's fields are
   * cleared.
   */
  private View view7f0a02f0;

  public MiCartActivity_ViewBinding(MiCartActivity target) {
    // Searches from the window's decor view, so the activity must have set its content view before
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  public MiCartActivity_ViewBinding(final MiCartActivity target, View source) {
    this.target = target;

    View view;
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_return, "field 'img_return' and method 'onClick'");
    target.img_return = Utils.castView(view, R.id.img_return, "field 'img_return'", ImageView.class);
    view7f0a02f0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tv_draw_history = Utils.findRequiredViewAsType(source, R.id.tv_draw_history, "field 'tv_draw_history'", TextView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tabLayout'", TabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.notSlipViewPager, "field 'viewpager'", NotSlipViewPager.class);
  }

  @Override
  public void unbind() {
    MiCartActivity target = this.target;
    // The first unbind sets target to null, so a second call throws; each binding can be unbound
    // only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.img_return = null;
    target.tv_draw_history = null;
    target.tabLayout = null;
    target.viewpager = null;

    view7f0a02f0.setOnClickListener(null);
    view7f0a02f0 = null;
  }
}
