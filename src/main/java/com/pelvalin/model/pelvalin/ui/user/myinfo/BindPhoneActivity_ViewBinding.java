/*
 * Binds BindPhoneActivity to its layout. The code and phone inputs, the get-code and bind views,
 * the title and the back image go into the activity's fields, and the bind, get-code and back
 * views forward taps to its onClick. unbind nulls everything and fails on a second call.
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

/**
 * Binds BindPhoneActivity's views and click handlers.
 */
public class BindPhoneActivity_ViewBinding implements Unbinder {
  private BindPhoneActivity target;

  /**
   * The three click views are held here so unbind can detach their listeners after the fields are
   * nulled.
   */
  private View view_tv_binding;

  private View view_tv_getcode;

  private View view_img_return;

  public BindPhoneActivity_ViewBinding(BindPhoneActivity target) {
    // Binding against an activity searches its window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public BindPhoneActivity_ViewBinding(final BindPhoneActivity target, View source) {
    this.target = target;

    View view;
    target.edit_code = Utils.findRequiredViewAsType(source, R.id.edit_code, "field 'edit_code'", EditText.class);
    target.tv_getcode = Utils.findRequiredViewAsType(source, R.id.tv_getcode, "field 'tv_getcode'", TextView.class);
    // The bind view goes into a Button-typed field. The cast fails at bind time if the layout
    // holds another view type.
    target.tv_binding = Utils.findRequiredViewAsType(source, R.id.tv_binding, "field 'tv_binding'", Button.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.edit_phonenumber = Utils.findRequiredViewAsType(source, R.id.edit_phonenumber, "field 'edit_phonenumber'", EditText.class);
    target.img_return = Utils.findRequiredViewAsType(source, R.id.img_return, "field 'img_return'", ImageView.class);
    // Views already stored above are looked up again by the same id to attach their listeners.
    view = Utils.findRequiredView(source, R.id.tv_binding, "method 'onClick'");
    view_tv_binding = view;
    // Each debouncing listener filters rapid repeat taps and passes the tapped view to the shared
    // onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_getcode, "method 'onClick'");
    view_tv_getcode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_return, "method 'onClick'");
    view_img_return = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    BindPhoneActivity target = this.target;
    // Throws when called again after the bindings were cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edit_code = null;
    target.tv_getcode = null;
    target.tv_binding = null;
    target.tv_title = null;
    target.edit_phonenumber = null;
    target.img_return = null;

    // Listeners are removed so the views no longer refer to the activity.
    view_tv_binding.setOnClickListener(null);
    view_tv_binding = null;
    view_tv_getcode.setOnClickListener(null);
    view_tv_getcode = null;
    view_img_return.setOnClickListener(null);
    view_img_return = null;
  }
}
