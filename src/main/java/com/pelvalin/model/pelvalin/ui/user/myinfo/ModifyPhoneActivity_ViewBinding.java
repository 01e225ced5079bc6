/*
 * Wires ModifyPhoneActivity's declared view fields to views found by id under a root view, and
 * sends clicks on five of those views to the activity's single onClick. The constructor does every
 * lookup up front. ButterKnife's required-view lookups throw when an id is missing from the layout
 * or the view has another type, so a layout edit that drops one of these ids fails at bind time
 * rather than later. The clickable views are also kept in this object's own fields, because unbind
 * needs them to detach the listeners after the activity's fields have been cleared.
 */
package com.pelvalin.model.pelvalin.ui.user.myinfo;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelvalin.model.pelvalin.R;

/**
 * Binds ModifyPhoneActivity's views and click handlers.
 */
public class ModifyPhoneActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and set to null by unbind; a null value is what marks the binding as
   * already released.
   */
  private ModifyPhoneActivity target;

  /**
   * These five fields hold the views that got listeners, apart from the activity's fields, so
   * unbind can still reach them.
   */
  private View view_img_return;

  private View view_bu_regetyzm;

  private View view_tv_next;

  private View view_tv_pwd_yz;

  private View view_tv_message_yz;

  /**
   * Uses the window's decor view as the root, so the activity's content view must already be set
   * when this runs, or every lookup fails.
   */
  public ModifyPhoneActivity_ViewBinding(ModifyPhoneActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ModifyPhoneActivity_ViewBinding(final ModifyPhoneActivity target, View source) {
    this.target = target;

    View view;
    // Each string argument names the field only for the error message thrown when the lookup
    // fails.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.img_return = Utils.findRequiredViewAsType(source, R.id.img_return, "field 'img_return'", ImageView.class);
    target.tv_pwd_yz = Utils.findRequiredViewAsType(source, R.id.tv_pwd_yz, "field 'tv_pwd_yz'", TextView.class);
    target.tv_message_yz = Utils.findRequiredViewAsType(source, R.id.tv_message_yz, "field 'tv_message_yz'", TextView.class);
    target.iv_yuan_1 = Utils.findRequiredViewAsType(source, R.id.iv_yuan_1, "field 'iv_yuan_1'", ImageView.class);
    target.iv_yuan_2 = Utils.findRequiredViewAsType(source, R.id.iv_yuan_2, "field 'iv_yuan_2'", ImageView.class);
    target.iv_yuan_3 = Utils.findRequiredViewAsType(source, R.id.iv_yuan_3, "field 'iv_yuan_3'", ImageView.class);
    target.message_line = Utils.findRequiredViewAsType(source, R.id.message_line, "field 'message_line'", View.class);
    target.message_line1 = Utils.findRequiredViewAsType(source, R.id.message_line1, "field 'message_line1'", View.class);
    target.edit_phonenumber = Utils.findRequiredViewAsType(source, R.id.edit_phonenumber, "field 'edit_phonenumber'", EditText.class);
    target.edit_yzm = Utils.findRequiredViewAsType(source, R.id.edit_yzm, "field 'edit_yzm'", EditText.class);
    target.bu_regetyzm = Utils.findRequiredViewAsType(source, R.id.bu_regetyzm, "field 'bu_regetyzm'", Button.class);
    target.tv_next = Utils.findRequiredViewAsType(source, R.id.tv_next, "field 'tv_next'", TextView.class);
    target.ll_sucess = Utils.findRequiredViewAsType(source, R.id.ll_sucess, "field 'll_sucess'", LinearLayout.class);
    target.tv_current_number = Utils.findRequiredViewAsType(source, R.id.tv_current_number, "field 'tv_current_number'", TextView.class);
    // img_return is looked up a second time for its click listener; both lookups return the same
    // view, so the field and the listener refer to one widget.
    view = Utils.findRequiredView(source, R.id.img_return, "method 'onClick'");
    view_img_return = view;
    // A debouncing listener ignores a rapid second tap, so the activity's onClick is not run twice
    // for one double tap. Every handler passes the tapped view on so that onClick can switch on
    // its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // bu_regetyzm, tv_next, tv_pwd_yz and tv_message_yz are each both a bound field and a click
    // source, wired the same way.
    view = Utils.findRequiredView(source, R.id.bu_regetyzm, "method 'onClick'");
    view_bu_regetyzm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_next, "method 'onClick'");
    view_tv_next = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pwd_yz, "method 'onClick'");
    view_tv_pwd_yz = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_message_yz, "method 'onClick'");
    view_tv_message_yz = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    ModifyPhoneActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's references lets the view tree be collected after the activity is
    // destroyed; any use of these fields after unbind sees null.
    target.tv_title = null;
    target.img_return = null;
    target.tv_pwd_yz = null;
    target.tv_message_yz = null;
    target.iv_yuan_1 = null;
    target.iv_yuan_2 = null;
    target.iv_yuan_3 = null;
    target.message_line = null;
    target.message_line1 = null;
    target.edit_phonenumber = null;
    target.edit_yzm = null;
    target.bu_regetyzm = null;
    target.tv_next = null;
    target.ll_sucess = null;
    target.tv_current_number = null;

    // Listeners are removed so the detached views no longer hold the anonymous listeners, which
    // capture the activity.
    view_img_return.setOnClickListener(null);
    view_img_return = null;
    view_bu_regetyzm.setOnClickListener(null);
    view_bu_regetyzm = null;
    view_tv_next.setOnClickListener(null);
    view_tv_next = null;
    view_tv_pwd_yz.setOnClickListener(null);
    view_tv_pwd_yz = null;
    view_tv_message_yz.setOnClickListener(null);
    view_tv_message_yz = null;
  }
}
