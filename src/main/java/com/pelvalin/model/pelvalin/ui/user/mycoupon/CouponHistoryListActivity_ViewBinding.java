/*
 * Binds CouponHistoryListActivity to its layout. The title, list, refresh layout, retry text and
 * network-error include go into the activity's fields, and the retry and back views forward taps
 * to its onClick. unbind nulls the fields and detaches both listeners; a second call throws.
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
 * ButterKnife binding of CouponHistoryListActivity: its bound views and click handlers.
 */
public class CouponHistoryListActivity_ViewBinding implements Unbinder {
  private CouponHistoryListActivity target;

  /**
   * Kept only for unbind, because the activity has no field for the back view.
   */
  private View view_img_return;

  private View view_tv_retry;

  @UiThread
  public CouponHistoryListActivity_ViewBinding(CouponHistoryListActivity target) {
    // Binding against an activity searches its window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CouponHistoryListActivity_ViewBinding(final CouponHistoryListActivity target, View source) {
    this.target = target;

    View view;
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
    target.trefreshlayout = Utils.findRequiredViewAsType(source, R.id.trefreshlayout, "field 'trefreshlayout'", TwinklingRefreshLayout.class);
    // Retry is both a field and a click target, so it is found once and cast for the field.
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
    // Found with a method-only description, because only the click handler needs it.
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
    CouponHistoryListActivity target = this.target;
    // Throws on a repeat call, after the target has been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.recyclerView = null;
    target.trefreshlayout = null;
    target.tv_retry = null;
    target.include_layout_network_error = null;

    // Both stored views lose their listeners so they stop referring to the activity.
    view_img_return.setOnClickListener(null);
    view_img_return = null;
    view_tv_retry.setOnClickListener(null);
    view_tv_retry = null;
  }
}
