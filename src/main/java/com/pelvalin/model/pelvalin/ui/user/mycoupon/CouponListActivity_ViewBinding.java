/*
 * Binds CouponListActivity to its layout. It stores the title, draw-history text, list, refresh
 * layout, retry text and network-error include in the activity's fields. Taps on the draw-history
 * text, retry text and back view go to its onClick. unbind reverses all of this and throws when
 * called twice.
 */
package com.pelvalin.model.pelvalin.ui.user.mycoupon;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.pelvalin.model.pelvalin.R;

/**
 * ButterKnife binding of CouponListActivity: its bound views and click handlers.
 */
public class CouponListActivity_ViewBinding implements Unbinder {
  private CouponListActivity target;

  /**
   * The three click views are held here so unbind can detach their listeners even after the
   * activity's fields are nulled.
   */
  private View view_img_return;

  private View view_tv_retry;

  private View view_tv_draw_history;

  @UiThread
  public CouponListActivity_ViewBinding(CouponListActivity target) {
    // Binding against an activity searches its window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CouponListActivity_ViewBinding(final CouponListActivity target, View source) {
    this.target = target;

    View view;
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    // A missing id throws at bind time, with this description naming the field and the handler.
    view = Utils.findRequiredView(source, R.id.tv_draw_history, "field 'tv_draw_history' and method 'onClick'");
    target.tv_draw_history = Utils.castView(view, R.id.tv_draw_history, "field 'tv_draw_history'", TextView.class);
    view_tv_draw_history = view;
    // One onClick receives taps from all three views and gets the tapped one as its argument.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
    target.trefreshlayout = Utils.findRequiredViewAsType(source, R.id.trefreshlayout, "field 'trefreshlayout'", TwinklingRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_retry, "field 'tv_retry' and method 'onClick'");
    target.tv_retry = Utils.castView(view, R.id.tv_retry, "field 'tv_retry'", TextView.class);
    view_tv_retry = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Bound as a plain View with no cast.
    target.include_layout_network_error = Utils.findRequiredView(source, R.id.include_layout_network_error, "field 'include_layout_network_error'");
    // The back view is looked up for its click only. The activity has no field for it.
    view = Utils.findRequiredView(source, R.id.img_return, "method 'onClick'");
    view_img_return = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CouponListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a repeated unbind hits the check above.
    this.target = null;

    target.tv_title = null;
    target.tv_draw_history = null;
    target.recyclerView = null;
    target.trefreshlayout = null;
    target.tv_retry = null;
    target.include_layout_network_error = null;

    // Listeners are removed so the views no longer refer to the activity.
    view_img_return.setOnClickListener(null);
    view_img_return = null;
    view_tv_retry.setOnClickListener(null);
    view_tv_retry = null;
    view_tv_draw_history.setOnClickListener(null);
    view_tv_draw_history = null;
  }
}
