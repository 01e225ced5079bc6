/*
 * Besides the list, refresh layout and empty text, it binds a network-error block
 * (include_layout_network_error with tv_retry) and the points total text; tv_retry gets no
 * listener here. tv_draw_history is both a field and a click source, so it is found once and cast
 * rather than looked up twice. img_return is only a click source. unbind nulls all eleven fields,
 * takes the two listeners off, and throws if called again.
 */
package com.pelvalin.model.pelvalin.ui.user.myintegral;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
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
 * ButterKnife binding of MyIntegralActivity: its bound views and click handlers.
 */
public class MyIntegralActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; the check in unbind relies on this.
   */
  private MyIntegralActivity target;

  /**
   * Kept so unbind can remove the listeners from these two views.
   */
  private View view_img_return;

  private View view_tv_draw_history;

  /**
   * Convenience form that uses the window's decor view as root, so setContentView must already
   * have run.
   */
  @UiThread
  public MyIntegralActivity_ViewBinding(MyIntegralActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyIntegralActivity_ViewBinding(final MyIntegralActivity target, View source) {
    this.target = target;

    View view;
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.trefreshlayout = Utils.findRequiredViewAsType(source, R.id.trefreshlayout, "field 'trefreshlayout'", TwinklingRefreshLayout.class);
    target.tv_empty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tv_empty'", TextView.class);
    target.rl_content = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'rl_content'", RelativeLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
    target.iv_activity_rule = Utils.findRequiredViewAsType(source, R.id.iv_activity_rule, "field 'iv_activity_rule'", ImageView.class);
    // One lookup serves both the field and the listener; castView then checks the type and throws
    // if tv_draw_history is not a TextView.
    view = Utils.findRequiredView(source, R.id.tv_draw_history, "field 'tv_draw_history' and method 'onClick'");
    target.tv_draw_history = Utils.castView(view, R.id.tv_draw_history, "field 'tv_draw_history'", TextView.class);
    view_tv_draw_history = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the tapped view so onClick can tell it from img_return by id.
        target.onClick(p0);
      }
    });
    target.tv_my_integral = Utils.findRequiredViewAsType(source, R.id.tv_my_integral, "field 'tv_my_integral'", TextView.class);
    // Bound as a plain View, so any layout type works for the included error block.
    target.include_layout_network_error = Utils.findRequiredView(source, R.id.include_layout_network_error, "field 'include_layout_network_error'");
    target.tv_retry = Utils.findRequiredViewAsType(source, R.id.tv_retry, "field 'tv_retry'", TextView.class);
    target.view_integral_line = Utils.findRequiredView(source, R.id.view_integral_line, "field 'view_integral_line'");
    // img_return has no activity field; only this binding holds it.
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
    MyIntegralActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.trefreshlayout = null;
    target.tv_empty = null;
    target.rl_content = null;
    target.recyclerView = null;
    target.iv_activity_rule = null;
    target.tv_draw_history = null;
    target.tv_my_integral = null;
    target.include_layout_network_error = null;
    target.tv_retry = null;
    target.view_integral_line = null;

    // Listeners are cleared through the private copies, since img_return has no activity field to
    // reach it by.
    view_img_return.setOnClickListener(null);
    view_img_return = null;
    view_tv_draw_history.setOnClickListener(null);
    view_tv_draw_history = null;
  }
}
