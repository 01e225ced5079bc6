/*
 * Binds MyConsumeActivity's list screen. The constructor fills the activity's view fields from the
 * layout and routes the back button to its onClick. unbind clears those fields and the listener,
 * and may run only once.
 */
package com.pelvalin.model.pelvalin.ui.user.myconsume;

import android.view.View;
import android.widget.ImageView;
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
 * ButterKnife binding of MyConsumeActivity: its bound views and click handlers.
 */
public class MyConsumeActivity_ViewBinding implements Unbinder {
  private MyConsumeActivity target;

  /**
   * Only the back button gets a listener here, so it is the one view kept for unbind.
   */
  private View view_img_return;

  @UiThread
  public MyConsumeActivity_ViewBinding(MyConsumeActivity target) {
    // Binding against an activity searches its window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyConsumeActivity_ViewBinding(final MyConsumeActivity target, View source) {
    this.target = target;

    View view;
    // Bound as a plain View, with no cast.
    target.include_layout_network_error = Utils.findRequiredView(source, R.id.include_layout_network_error, "field 'include_layout_network_error'");
    view = Utils.findRequiredView(source, R.id.img_return, "field 'img_return' and method 'onClick'");
    target.img_return = Utils.castView(view, R.id.img_return, "field 'img_return'", ImageView.class);
    view_img_return = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_empty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tv_empty'", TextView.class);
    // The retry text is bound only as a field. No click listener is attached to it here.
    target.tv_retry = Utils.findRequiredViewAsType(source, R.id.tv_retry, "field 'tv_retry'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
    target.trefreshlayout = Utils.findRequiredViewAsType(source, R.id.trefreshlayout, "field 'trefreshlayout'", TwinklingRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyConsumeActivity target = this.target;
    // Guards against unbinding twice, because the fields below would already be cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.include_layout_network_error = null;
    target.img_return = null;
    target.tv_title = null;
    target.tv_empty = null;
    target.tv_retry = null;
    target.recyclerView = null;
    target.trefreshlayout = null;

    // Detaching the listener stops the view from referring to the activity.
    view_img_return.setOnClickListener(null);
    view_img_return = null;
  }
}
