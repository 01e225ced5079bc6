/*
 * Binds UpdatePhone01Activity's phone-number text, return image, title, code input, update button
 * and get-code text to its fields, and sends clicks on the return image, update button and
 * get-code text to the activity's onClick. The three clicked views are also kept in private
 * fields, which unbind uses to detach their listeners once the activity's six fields are nulled.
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

public class UpdatePhone01Activity_ViewBinding implements Unbinder {
  private UpdatePhone01Activity target;

  private View viewImgReturn;

  private View viewUpdate;

  private View viewGetCode;

  /**
   * Searches from the window's decor view, so this must run after the activity has set its layout.
   */
  public UpdatePhone01Activity_ViewBinding(UpdatePhone01Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  public UpdatePhone01Activity_ViewBinding(final UpdatePhone01Activity target, View source) {
    this.target = target;

    View view;
    target.tv_phonenumber = Utils.findRequiredViewAsType(source, R.id.tv_phonenumber, "field 'tv_phonenumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_return, "field 'img_return' and method 'onClick'");
    target.img_return = Utils.castView(view, R.id.img_return, "field 'img_return'", ImageView.class);
    viewImgReturn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.edit_code = Utils.findRequiredViewAsType(source, R.id.edit_code, "field 'edit_code'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_update, "field 'tv_update' and method 'onClick'");
    // tv_update is cast to Button despite its prefix; castView throws if the layout's view is not
    // a Button.
    target.tv_update = Utils.castView(view, R.id.tv_update, "field 'tv_update'", Button.class);
    viewUpdate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_getcode, "field 'tv_getcode' and method 'onClick'");
    target.tv_getcode = Utils.castView(view, R.id.tv_getcode, "field 'tv_getcode'", TextView.class);
    viewGetCode = view;
    // All three listeners call the same onClick and pass the clicked view, which is the only thing
    // that distinguishes get-code from update or return.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    UpdatePhone01Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Setting target to null first is what makes a repeated unbind throw above rather than reach
    // released views.
    this.target = null;

    target.tv_phonenumber = null;
    target.img_return = null;
    target.tv_title = null;
    target.edit_code = null;
    target.tv_update = null;
    target.tv_getcode = null;

    viewImgReturn.setOnClickListener(null);
    viewImgReturn = null;
    viewUpdate.setOnClickListener(null);
    viewUpdate = null;
    viewGetCode.setOnClickListener(null);
    viewGetCode = null;
  }
}
