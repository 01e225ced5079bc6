/*
 * Looks up AboutActivity's title text view and four clickable views in the given view tree and
 * stores the text view into the activity. Each click goes through a debouncing listener to the
 * activity's single onClick(View), which must tell the sources apart by the view it receives. The
 * binder keeps its own reference to each clickable view so that unbind() can detach those
 * listeners later. Construction must happen after the activity's layout is in place, and unbind()
 * may run only once.
 */
package com.pelvalin.model.pelvalin.ui.user;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelvalin.model.pelvalin.R;

/**
 * Binds AboutActivity's views and click handlers.
 */
public class AboutActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind(); a null here is how a second unbind() is
   * detected.
   */
  private AboutActivity target;

  private View view_img_return;

  private View view_rl_about_us;

  private View view_rl_question;

  private View view_rl_feedback;

  public AboutActivity_ViewBinding(AboutActivity target) {
    // Searches the whole window decor view, so the content view must already be set, or a required
    // lookup below throws IllegalStateException.
    this(target, target.getWindow().getDecorView());
  }

  public AboutActivity_ViewBinding(final AboutActivity target, View source) {
    this.target = target;

    View view;
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_return, "method 'onClick'");
    view_img_return = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_about_us, "method 'onClick'");
    view_rl_about_us = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_question, "method 'onClick'");
    view_rl_question = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_feedback, "method 'onClick'");
    view_rl_feedback = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    AboutActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;

    view_img_return.setOnClickListener(null);
    view_img_return = null;
    view_rl_about_us.setOnClickListener(null);
    view_rl_about_us = null;
    view_rl_question.setOnClickListener(null);
    view_rl_question = null;
    view_rl_feedback.setOnClickListener(null);
    view_rl_feedback = null;
  }
}
