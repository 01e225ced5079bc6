/*
 * Connects MiFashionActivity's view fields to views in its layout and routes back-button taps to
 * the activity's onClick, following ButterKnife's Unbinder contract. The constructor must run
 * after the layout is set, because every lookup is required and throws if its id is not found.
 * unbind then clears each field and the listener, and it may run only once.
 */
package com.pelvalin.model.pelvalin.v2.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.pelvalin.model.pelvalin.R;
import com.youth.banner.Banner;

/**
 * Binds MiFashionActivity's title, list, refresh layout, banner and back button.
 */
public class MiFashionActivity_ViewBinding implements Unbinder {
  private MiFashionActivity target;

  private View view_img_return;

  public MiFashionActivity_ViewBinding(MiFashionActivity target) {
    // The one-argument form searches from the window's decor view, so an id anywhere in the
    // activity's hierarchy is found.
    this(target, target.getWindow().getDecorView());
  }

  public MiFashionActivity_ViewBinding(final MiFashionActivity target, View source) {
    this.target = target;

    View view;
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.trefreshlayout = Utils.findRequiredViewAsType(source, R.id.trefreshlayout, "field 'trefreshlayout'", TwinklingRefreshLayout.class);
    // The field name and the layout id differ in case; the quoted text names the field for the
    // error message when the view is missing.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.netScrollview, "field 'nestedScrollView'", NestedScrollView.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.ll_viewgroup = Utils.findRequiredViewAsType(source, R.id.ll_viewgroup, "field 'll_viewgroup'", LinearLayout.class);
    target.banner_position = Utils.findRequiredViewAsType(source, R.id.banner_position, "field 'banner_position'", TextView.class);
    target.banner_count = Utils.findRequiredViewAsType(source, R.id.banner_count, "field 'banner_count'", TextView.class);
    target.rl_banner = Utils.findRequiredViewAsType(source, R.id.rl_banner, "field 'rl_banner'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.img_return, "method 'onClick'");
    // Kept so unbind can remove the listener from the very view it was set on.
    view_img_return = view;
    // The debouncing listener drops a tap that arrives while an earlier one is still pending, so a
    // fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    MiFashionActivity target = this.target;
    // A second unbind throws rather than passing silently, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.trefreshlayout = null;
    target.recyclerView = null;
    target.nestedScrollView = null;
    target.banner = null;
    target.ll_viewgroup = null;
    target.banner_position = null;
    target.banner_count = null;
    target.rl_banner = null;

    view_img_return.setOnClickListener(null);
    view_img_return = null;
  }
}
