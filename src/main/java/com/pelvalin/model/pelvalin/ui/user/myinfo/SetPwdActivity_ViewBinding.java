/*
 * Binds SetPwdActivity's layout views to its fields and sends clicks on both eye icons, the save
 * button and the return image to the activity's one onClick method. The constructor finds each
 * view by id under a root view and keeps every clicked view, so that unbind can later detach the
 * listeners and null the activity's fields.
 */
package com.pelvalin.model.pelvalin.ui.user.myinfo;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelvalin.model.pelvalin.R;

public class SetPwdActivity_ViewBinding implements Unbinder {
  private SetPwdActivity target;

  private View viewNewPwdEye;

  private View viewPwdEye;

  private View viewBtnSave;

  private View viewImgReturn;

  /**
   * The window's decor view is the search root, so the layout must already be set or the required
   * lookups below throw.
   */
  public SetPwdActivity_ViewBinding(SetPwdActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SetPwdActivity_ViewBinding(final SetPwdActivity target, View source) {
    this.target = target;

    View view;
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.edit_new_pwd = Utils.findRequiredViewAsType(source, R.id.edit_new_pwd, "field 'edit_new_pwd'", EditText.class);
    target.edit_pwd = Utils.findRequiredViewAsType(source, R.id.edit_pwd, "field 'edit_pwd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.newPwd_eye, "field 'newPwd_eye' and method 'onClick'");
    target.newPwd_eye = Utils.castView(view, R.id.newPwd_eye, "field 'newPwd_eye'", ImageView.class);
    viewNewPwdEye = view;
    // DebouncingOnClickListener ignores a click that arrives too soon after another, so a quick
    // double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.pwd_eye, "field 'pwd_eye' and method 'onClick'");
    target.pwd_eye = Utils.castView(view, R.id.pwd_eye, "field 'pwd_eye'", ImageView.class);
    viewPwdEye = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_save, "field 'btn_save' and method 'onClick'");
    target.btn_save = Utils.castView(view, R.id.btn_save, "field 'btn_save'", Button.class);
    viewBtnSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // img_return has no field in the activity; viewImgReturn is its only reference, kept just so
    // unbind can remove this listener.
    view = Utils.findRequiredView(source, R.id.img_return, "method 'onClick'");
    viewImgReturn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    SetPwdActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before anything else makes a second unbind call fail the check above.
    this.target = null;

    target.tv_title = null;
    target.edit_new_pwd = null;
    target.edit_pwd = null;
    target.newPwd_eye = null;
    target.pwd_eye = null;
    target.btn_save = null;

    // Dropping the listeners releases the anonymous classes that capture the activity, so the
    // views stop holding it.
    viewNewPwdEye.setOnClickListener(null);
    viewNewPwdEye = null;
    viewPwdEye.setOnClickListener(null);
    viewPwdEye = null;
    viewBtnSave.setOnClickListener(null);
    viewBtnSave = null;
    viewImgReturn.setOnClickListener(null);
    viewImgReturn = null;
  }
}
