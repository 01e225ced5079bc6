/*
 * Binds UpdatePhone02Activity's phone-number input, return image, title, code input, binding
 * button and get-code text to its fields, and sends clicks on the return image, binding button and
 * get-code text to the activity's onClick. The constructor keeps those three clicked views
 * privately; unbind nulls the six activity fields and then uses the kept views to remove the
 * listeners.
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

public class UpdatePhone02Activity_ViewBinding implements Unbinder {
  private UpdatePhone02Activity target;

  private View viewImgReturn;

  /**
   * Holds tv_binding's view only so unbind can remove its click listener.
   */
  private View viewBinding;

  private View viewGetCode;

  public UpdatePhone02Activity_ViewBinding(UpdatePhone02Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required: a missing id or a view of another class throws, so the layout under
   * source must contain all six ids with the expected types.
   */
  public UpdatePhone02Activity_ViewBinding(final UpdatePhone02Activity target, View source) {
    this.target = target;

    View view;
    target.edit_phonenumber = Utils.findRequiredViewAsType(source, R.id.edit_phonenumber, "field 'edit_phonenumber'", EditText.class);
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
    view = Utils.findRequiredView(source, R.id.tv_binding, "field 'tv_binding' and method 'onClick'");
    target.tv_binding = Utils.castView(view, R.id.tv_binding, "field 'tv_binding'", Button.class);
    viewBinding = view;
    // The debouncing listener drops a click that follows another too closely, so a double tap on
    // the binding button calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_getcode, "field 'tv_getcode' and method 'onClick'");
    target.tv_getcode = Utils.castView(view, R.id.tv_getcode, "field 'tv_getcode'", TextView.class);
    viewGetCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    UpdatePhone02Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edit_phonenumber = null;
    target.img_return = null;
    target.tv_title = null;
    target.edit_code = null;
    target.tv_binding = null;
    target.tv_getcode = null;

    // Clearing the listeners releases the anonymous classes holding the final target, so the views
    // no longer keep the activity alive.
    viewImgReturn.setOnClickListener(null);
    viewImgReturn = null;
    viewBinding.setOnClickListener(null);
    viewBinding = null;
    viewGetCode.setOnClickListener(null);
    viewGetCode = null;
  }
}
