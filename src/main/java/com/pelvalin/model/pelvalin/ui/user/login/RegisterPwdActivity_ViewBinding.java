/*
 * Connects RegisterPwdActivity's fields and click handler to the views of its layout. The
 * constructor looks up each required view by id under the given root, assigns it to the activity's
 * field, and gives the four clickable views a DebouncingOnClickListener that forwards to the
 * activity's onClick. It keeps those four views so unbind can detach their listeners. unbind nulls
 * every view field and may run once; a second call throws IllegalStateException.
 */
package com.pelvalin.model.pelvalin.ui.user.login;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelvalin.model.pelvalin.R;

public class RegisterPwdActivity_ViewBinding implements Unbinder {
  /**
   * Set to null in unbind, which also makes this the guard against unbinding twice.
   */
  private RegisterPwdActivity target;

  /**
   * Held only so unbind can remove this view's click listener; the other three view fields below
   * serve the same purpose.
   */
  private View view2131362753;

  private View view2131363240;

  private View view2131363051;

  private View view2131362071;

  public RegisterPwdActivity_ViewBinding(RegisterPwdActivity target) {
    // Uses the window's decor view as the root, so the layout must already be set; the activity
    // calls setContentView before ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  public RegisterPwdActivity_ViewBinding(final RegisterPwdActivity target, View source) {
    this.target = target;

    View view;
    // A missing id fails here with an error that names the field and method given in the
    // description string.
    view = Utils.findRequiredView(source, R.id.iv_return, "field 'iv_return' and method 'onClick'");
    target.iv_return = Utils.castView(view, R.id.iv_return, "field 'iv_return'", ImageView.class);
    view2131362753 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Views with no click handling use findRequiredViewAsType, which looks up and casts in one
    // step, and are not kept in this class.
    target.edit_pwd = Utils.findRequiredViewAsType(source, R.id.edit_pwd, "field 'edit_pwd'", EditText.class);
    target.edit_new_pwd = Utils.findRequiredViewAsType(source, R.id.edit_new_pwd, "field 'edit_new_pwd'", EditText.class);
    target.iv_bg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'iv_bg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_register_ok, "field 'btn_register_ok' and method 'onClick'");
    target.btn_register_ok = Utils.castView(view, R.id.btn_register_ok, "field 'btn_register_ok'", Button.class);
    view2131362071 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.new_pwd_eye, "field 'new_pwd_eye' and method 'onClick'");
    target.new_pwd_eye = Utils.castView(view, R.id.new_pwd_eye, "field 'new_pwd_eye'", ImageView.class);
    view2131363051 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.pwd_eye, "field 'pwd_eye' and method 'onClick'");
    target.pwd_eye = Utils.castView(view, R.id.pwd_eye, "field 'pwd_eye'", ImageView.class);
    view2131363240 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    RegisterPwdActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_return = null;
    target.edit_pwd = null;
    target.edit_new_pwd = null;
    target.iv_bg = null;
    target.btn_register_ok = null;
    target.new_pwd_eye = null;
    target.pwd_eye = null;

    // Removing the listeners stops clicks from reaching an activity whose view fields have just
    // been nulled.
    view2131362753.setOnClickListener(null);
    view2131362753 = null;
    view2131362071.setOnClickListener(null);
    view2131362071 = null;
    view2131363051.setOnClickListener(null);
    view2131363051 = null;
    view2131363240.setOnClickListener(null);
    view2131363240 = null;
  }
}
