/*
 * Binds the pay result screen's views to fields of PayResultActivity and routes clicks on the
 * look-order, return and back views to its onClick. Every lookup is required and fails when a view
 * is absent, so the layout must be in place first; unbind undoes the fields and the listeners and
 * can run only once.
 */
package com.pelvalin.model.pelvalin.ui.pay;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelvalin.model.pelvalin.R;

public class PayResultActivity_ViewBinding implements Unbinder {
  private PayResultActivity target;

  /**
   * Views that got listeners are kept here so that unbind can detach them after the target is
   * gone.
   */
  private View viewTvLookOrder;

  private View viewTvReturn;

  private View view7f0a02f0;

  /**
   * Looks views up in the window's decor view, so setContentView must already have run.
   */
  public PayResultActivity_ViewBinding(PayResultActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PayResultActivity_ViewBinding(final PayResultActivity target, View source) {
    this.target = target;

    View view;
    target.tv_please = Utils.findRequiredViewAsType(source, R.id.tv_please, "field 'tv_please'", TextView.class);
    target.iv_status = Utils.findRequiredViewAsType(source, R.id.iv_status, "field 'iv_status'", ImageView.class);
    target.tv_status = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_status'", TextView.class);
    // The view is fetched once and then cast, so the same instance gets both the field and the
    // listener.
    view = Utils.findRequiredView(source, R.id.tv_look_order, "field 'tv_look_order' and method 'onClick'");
    target.tv_look_order = Utils.castView(view, R.id.tv_look_order, "field 'tv_look_order'", TextView.class);
    viewTvLookOrder = view;
    // The debouncing listener drops a click that arrives before the re-enable posted after the
    // previous click has run, so a quick double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_return, "field 'tv_return' and method 'onClick'");
    target.tv_return = Utils.castView(view, R.id.tv_return, "field 'tv_return'", TextView.class);
    viewTvReturn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    // The target has no field for img_return; only its listener is set, and the view is kept in
    // view7f0a02f0 for unbind.
    view = Utils.findRequiredView(source, R.id.img_return, "method 'onClick'");
    view7f0a02f0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    PayResultActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_please = null;
    target.iv_status = null;
    target.tv_status = null;
    target.tv_look_order = null;
    target.tv_return = null;
    target.tv_title = null;

    viewTvLookOrder.setOnClickListener(null);
    viewTvLookOrder = null;
    viewTvReturn.setOnClickListener(null);
    viewTvReturn = null;
    view7f0a02f0.setOnClickListener(null);
    view7f0a02f0 = null;
  }
}
