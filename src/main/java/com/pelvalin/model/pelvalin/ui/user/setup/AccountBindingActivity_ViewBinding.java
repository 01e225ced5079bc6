/*
 * Attaches AccountBindingActivity's title text and three SwitchButton widgets to its fields. It
 * puts click listeners on the return button and the three binding rows, each forwarding to the
 * activity's one onClick. The rows are not exposed to the activity; only this object keeps them,
 * so that unbind can detach the four listeners.
 */
package com.pelvalin.model.pelvalin.ui.user.setup;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelvalin.model.pelvalin.R;
import com.pelvalin.model.pelvalin.widget.switchbutton.SwitchButton;

public class AccountBindingActivity_ViewBinding implements Unbinder {
  private AccountBindingActivity target;

  /**
   * Each is set once in the constructor and nulled in unbind; a second unbind throws before
   * reaching them because target is already null.
   */
  private View imgReturnView;
  private View rlWxBindingView;
  private View rlQqBindingView;
  private View rlSinaBindingView;

  public AccountBindingActivity_ViewBinding(AccountBindingActivity activity) {
    this(activity, activity.getWindow().getDecorView());
  }

  public AccountBindingActivity_ViewBinding(final AccountBindingActivity target, View source) {
    this.target = target;

    View view;
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    // The type check throws if the layout declares a class other than the app's SwitchButton for
    // sb_wx.
    target.sb_wx = Utils.findRequiredViewAsType(source, R.id.sb_wx, "field 'sb_wx'", SwitchButton.class);
    target.sb_qq = Utils.findRequiredViewAsType(source, R.id.sb_qq, "field 'sb_qq'", SwitchButton.class);
    target.sb_sina = Utils.findRequiredViewAsType(source, R.id.sb_sina, "field 'sb_sina'", SwitchButton.class);
    view = Utils.findRequiredView(source, R.id.img_return, "method 'onClick'");
    imgReturnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The click goes to the row rl_wx_binding, not to the switch sb_wx, so onClick receives the
    // row as v.
    view = Utils.findRequiredView(source, R.id.rl_wx_binding, "method 'onClick'");
    rlWxBindingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_qq_binding, "method 'onClick'");
    rlQqBindingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_sina_binding, "method 'onClick'");
    rlSinaBindingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    AccountBindingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any access by the activity to tv_title or the switches throws
    // NullPointerException.
    target.tv_title = null;
    target.sb_wx = null;
    target.sb_qq = null;
    target.sb_sina = null;

    imgReturnView.setOnClickListener(null);
    imgReturnView = null;
    rlWxBindingView.setOnClickListener(null);
    rlWxBindingView = null;
    rlQqBindingView.setOnClickListener(null);
    rlQqBindingView = null;
    rlSinaBindingView.setOnClickListener(null);
    rlSinaBindingView = null;
  }
}
