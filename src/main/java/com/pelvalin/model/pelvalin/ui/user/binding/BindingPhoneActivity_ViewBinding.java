/*
 * Binds BindingPhoneActivity's three text inputs, the resend button and two image toggles as
 * fields, and wires six clickable views to the activity's onClicks(View) through debouncing
 * listeners. Three of those click targets are the same views already bound as fields, found again
 * by id. The other three are reached only through their clicks. The constructor needs the layout
 * in place, and unbind() runs once, clearing the six fields before detaching the six listeners.
 */
package com.pelvalin.model.pelvalin.ui.user.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelvalin.model.pelvalin.R;

/**
 * Binds BindingPhoneActivity's views and click handlers.
 */
public class BindingPhoneActivity_ViewBinding implements Unbinder {
  private BindingPhoneActivity target;

  private View view_img_return;

  /**
   * Same view as target.bu_regetyzm, kept separately so its listener can still be removed after
   * the activity's field is cleared.
   */
  private View view_bu_regetyzm;

  private View view_register_eye;

  private View view_chabox_inds;

  private View view_next_setup;

  private View view_btn_binding;

  public BindingPhoneActivity_ViewBinding(BindingPhoneActivity target) {
    // Uses the decor view as the search root, so setContentView must have run before this; a
    // missing id then throws.
    this(target, target.getWindow().getDecorView());
  }

  public BindingPhoneActivity_ViewBinding(final BindingPhoneActivity target, View source) {
    this.target = target;

    View view;
    target.edit_phonenumber = Utils.findRequiredViewAsType(source, R.id.edit_phonenumber, "field 'edit_phonenumber'", EditText.class);
    target.edit_yzm = Utils.findRequiredViewAsType(source, R.id.edit_yzm, "field 'edit_yzm'", EditText.class);
    target.edit_password = Utils.findRequiredViewAsType(source, R.id.edit_password, "field 'edit_password'", EditText.class);
    target.bu_regetyzm = Utils.findRequiredViewAsType(source, R.id.bu_regetyzm, "field 'bu_regetyzm'", Button.class);
    // These field names drop the underscores of their ids (register_eye, chabox_inds); the quoted
    // description names the field in error messages.
    target.registerEye = Utils.findRequiredViewAsType(source, R.id.register_eye, "field 'registerEye'", ImageView.class);
    target.chaboxInds = Utils.findRequiredViewAsType(source, R.id.chabox_inds, "field 'chaboxInds'", ImageView.class);
    // The handler is onClicks, not onClick; the description names it so that a missing id produces
    // a message pointing at that method.
    view = Utils.findRequiredView(source, R.id.img_return, "method 'onClicks'");
    view_img_return = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClicks(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bu_regetyzm, "method 'onClicks'");
    view_bu_regetyzm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClicks(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.register_eye, "method 'onClicks'");
    view_register_eye = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClicks(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.chabox_inds, "method 'onClicks'");
    view_chabox_inds = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClicks(v);
      }
    });
    // next_setup and btn_binding have no fields, so the activity learns of them only through the
    // view passed to onClicks.
    view = Utils.findRequiredView(source, R.id.next_setup, "method 'onClicks'");
    view_next_setup = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClicks(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_binding, "method 'onClicks'");
    view_btn_binding = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClicks(v);
      }
    });
  }

  @Override
  public void unbind() {
    BindingPhoneActivity target = this.target;
    // Throws on a second call, since the first one left target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edit_phonenumber = null;
    target.edit_yzm = null;
    target.edit_password = null;
    target.bu_regetyzm = null;
    target.registerEye = null;
    target.chaboxInds = null;

    view_img_return.setOnClickListener(null);
    view_img_return = null;
    view_bu_regetyzm.setOnClickListener(null);
    view_bu_regetyzm = null;
    view_register_eye.setOnClickListener(null);
    view_register_eye = null;
    view_chabox_inds.setOnClickListener(null);
    view_chabox_inds = null;
    view_next_setup.setOnClickListener(null);
    view_next_setup = null;
    view_btn_binding.setOnClickListener(null);
    view_btn_binding = null;
  }
}
