/*
 * Binds OutLoginActivity's title, message and two button fields to layout views. Taps on either
 * button go to one click method, which gets the tapped View and must tell the buttons apart
 * itself. unbind undoes every binding once.
 */
package com.pelvalin.model.pelvalin.v2.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelvalin.model.pelvalin.R;

/**
 * Binds OutLoginActivity's views and click handlers.
 */
public class OutLoginActivity_ViewBinding implements Unbinder {
  private OutLoginActivity target;

  private View view_tv_cancel;

  private View view_tv_ok;

  public OutLoginActivity_ViewBinding(OutLoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OutLoginActivity_ViewBinding(final OutLoginActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.tv_message = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'tv_message'", TextView.class);
    // Each button id is looked up twice, once as a typed field and once as a listener target, so
    // tv_cancel and view_tv_cancel refer to the same view.
    target.tv_cancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tv_cancel'", TextView.class);
    target.tv_ok = Utils.findRequiredViewAsType(source, R.id.tv_ok, "field 'tv_ok'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'click'");
    view_tv_cancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ok, "method 'click'");
    view_tv_ok = view;
    // Both listeners pass the tapped view to click, so the activity has to branch on its id to
    // know which button fired.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
  }

  @Override
  public void unbind() {
    OutLoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.tv_message = null;
    target.tv_cancel = null;
    target.tv_ok = null;

    // Listeners are cleared before the references are nulled, because the saved view is the only
    // handle left here to reach that button.
    view_tv_cancel.setOnClickListener(null);
    view_tv_cancel = null;
    view_tv_ok.setOnClickListener(null);
    view_tv_ok = null;
  }
}
