/*
 * Wires ContactUsActivity's title text view and three clickable views (the return icon and two
 * rows) from a view tree. Every click goes through a debouncing listener into the activity's one
 * onClick(View). The clickable views are held in fields only so that unbind() can remove their
 * listeners, which capture the activity.
 */
package com.pelvalin.model.pelvalin.ui.user;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelvalin.model.pelvalin.R;

/**
 * Binds ContactUsActivity's views and click handlers.
 */
public class ContactUsActivity_ViewBinding implements Unbinder {
  private ContactUsActivity target;

  private View view_img_return;

  private View view_rl_contact_us;

  private View view_rl_artificial_server;

  public ContactUsActivity_ViewBinding(ContactUsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ContactUsActivity_ViewBinding(final ContactUsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException naming the field if the id is absent or
    // the view is not a TextView.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_return, "method 'onClick'");
    view_img_return = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_contact_us, "method 'onClick'");
    view_rl_contact_us = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_artificial_server, "method 'onClick'");
    view_rl_artificial_server = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    ContactUsActivity target = this.target;
    // Reading target into a local first lets the field be cleared before the views are released; a
    // repeat call finds null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;

    view_img_return.setOnClickListener(null);
    view_img_return = null;
    view_rl_contact_us.setOnClickListener(null);
    view_rl_contact_us = null;
    view_rl_artificial_server.setOnClickListener(null);
    view_rl_artificial_server = null;
  }
}
