/*
 * Wires LoginActivity's view fields to the views found by id in a source view. Clicks on the
 * return view and the img_weixn view go to target.onClicks through debounced listeners. The
 * one-argument constructor uses the activity window's decor view as the source. unbind nulls every
 * bound field and detaches both listeners. It may run only once: a second call throws
 * IllegalStateException because target has already been cleared.
 */
package com.pelvalin.model.pelvalin.ui.user.login;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;
import com.pelvalin.model.pelvalin.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  /**
   * Kept so that unbind can detach the click listener from the return view.
   */
  private View view7f0a02f0;

  /**
   * Kept so that unbind can detach the click listener from the img_weixn view.
   */
  private View view7f0a02f7;

  public LoginActivity_ViewBinding(LoginActivity target) {
    // Searches the whole window hierarchy of the activity.
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has the wrong type, and the quoted
    // string names the field in that error.
    target.edPhonenumber = Utils.findRequiredViewAsType(source, R.id.ed_phonenumber, "field 'edPhonenumber'", EditText.class);
    target.loginPassword = Utils.findRequiredViewAsType(source, R.id.login_password, "field 'loginPassword'", EditText.class);
    target.retrieveMima = Utils.findRequiredViewAsType(source, R.id.retrieve_mima, "field 'retrieveMima'", TextView.class);
    target.buLogin = Utils.findRequiredViewAsType(source, R.id.bu_login, "field 'buLogin'", TextView.class);
    target.buGetyzm = Utils.findRequiredViewAsType(source, R.id.bu_getyzm, "field 'buGetyzm'", TextView.class);
    target.loginsendYzm = Utils.findRequiredViewAsType(source, R.id.edit_code, "field 'loginsendYzm'", EditText.class);
    target.tv_quick_login = Utils.findRequiredViewAsType(source, R.id.tv_quick_login, "field 'tv_quick_login'", ImageView.class);
    target.tv_pwd_login = Utils.findRequiredViewAsType(source, R.id.tv_pwd_login, "field 'tv_pwd_login'", ImageView.class);
    target.ivQuickLogin = Utils.findRequiredViewAsType(source, R.id.iv_quick_login_big, "field 'ivQuickLogin'", ImageView.class);
    target.bgRecycler = Utils.findRequiredViewAsType(source, R.id.bg_recycler, "field 'bgRecycler'", RecyclerView.class);
    target.edCodeLayout = Utils.findRequiredViewAsType(source, R.id.ed_code_layout, "field 'edCodeLayout'", TextInputLayout.class);
    target.edPasswordLayout = Utils.findRequiredViewAsType(source, R.id.ed_password_layout, "field 'edPasswordLayout'", TextInputLayout.class);
    target.inputLayout = Utils.findRequiredViewAsType(source, R.id.input_layout, "field 'inputLayout'", ConstraintLayout.class);
    target.cbAgreement = Utils.findRequiredViewAsType(source, R.id.cb_agreement, "field 'cbAgreement'", CheckBox.class);
    target.tvUserAgreement = Utils.findRequiredViewAsType(source, R.id.user_agreement, "field 'tvUserAgreement'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_return, "method 'onClicks'");
    view7f0a02f0 = view;
    // The debouncing listener suppresses rapid repeated clicks before it forwards them to
    // onClicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_weixn, "method 'onClicks'");
    view7f0a02f7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // A null target marks bindings that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edPhonenumber = null;
    target.loginPassword = null;
    target.retrieveMima = null;
    target.buLogin = null;
    target.buGetyzm = null;
    target.loginsendYzm = null;
    target.tv_quick_login = null;
    target.tv_pwd_login = null;
    target.ivQuickLogin = null;
    target.bgRecycler = null;
    target.edCodeLayout = null;
    target.edPasswordLayout = null;
    target.inputLayout = null;
    target.cbAgreement = null;
    target.tvUserAgreement = null;

    // Detaching the listeners stops these views from keeping the activity reachable through them.
    view7f0a02f0.setOnClickListener(null);
    view7f0a02f0 = null;
    view7f0a02f7.setOnClickListener(null);
    view7f0a02f7 = null;
  }
}
