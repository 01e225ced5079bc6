/*
 * Connects MyInfoActivity's view fields to the views in its layout and routes taps on ten views,
 * all to the activity's single onClick. Lookups run once in the constructor, and ButterKnife
 * throws at bind time if any listed id is absent or has the wrong widget type. Several field names
 * differ from their ids (mRelativeYQM is rl_yqm, mTextViewYQM is user_yqm, mImageViewYQM is
 * iv_yqm), so searching the layout by field name will not find them. Each clickable view is held
 * in a private field so unbind can take its listener off after the activity's fields are nulled; a
 * second unbind throws.
 */
package com.pelvalin.model.pelvalin.ui.user.myinfo;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelvalin.model.pelvalin.R;

/**
 * Binds MyInfoActivity's views and click handlers.
 */
public class MyInfoActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses the null to detect a repeated call.
   */
  private MyInfoActivity target;

  /**
   * The ten view_ fields mirror the listener-bearing views. They are kept apart from the
   * activity's fields because several clickable views, such as rl_user_head and rl_update_pwd,
   * have no activity field at all.
   */
  private View view_img_return;

  private View view_rl_user_head;

  private View view_rl_user_nickname;

  private View view_tv_draw_history;

  private View view_rl_update_pwd;

  private View view_rl_sex;

  private View view_rl_user_phonenumber;

  private View view_rl_account_birthday;

  private View view_rl_account_rp_auth;

  private View view_rl_yqm;

  /**
   * Uses the window decor view as root, so this may run only after setContentView.
   */
  public MyInfoActivity_ViewBinding(MyInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source is the root to search; target is final because every anonymous listener below captures
   * it.
   */
  public MyInfoActivity_ViewBinding(final MyInfoActivity target, View source) {
    this.target = target;

    View view;
    target.img_return = Utils.findRequiredViewAsType(source, R.id.img_return, "field 'img_return'", ImageView.class);
    target.user_headIv = Utils.findRequiredViewAsType(source, R.id.user_headIv, "field 'user_headIv'", ImageView.class);
    // The yqm row is bound as a layout field here and again as a click source further down; both
    // refer to the same RelativeLayout.
    target.mRelativeYQM = Utils.findRequiredViewAsType(source, R.id.rl_yqm, "field 'mRelativeYQM'", RelativeLayout.class);
    target.mImageViewYQM = Utils.findRequiredViewAsType(source, R.id.iv_yqm, "field 'mImageViewYQM'", ImageView.class);
    target.user_name = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'user_name'", TextView.class);
    target.user_phonenumber = Utils.findRequiredViewAsType(source, R.id.user_phonenumber, "field 'user_phonenumber'", TextView.class);
    // rb_boy, rb_girl and rg_sex are only bound, with no listener set here, so any reaction to
    // their changes has to come from the activity.
    target.rb_boy = Utils.findRequiredViewAsType(source, R.id.rb_boy, "field 'rb_boy'", RadioButton.class);
    target.rb_girl = Utils.findRequiredViewAsType(source, R.id.rb_girl, "field 'rb_girl'", RadioButton.class);
    target.rg_sex = Utils.findRequiredViewAsType(source, R.id.rg_sex, "field 'rg_sex'", RadioGroup.class);
    target.mTextViewYQM = Utils.findRequiredViewAsType(source, R.id.user_yqm, "field 'mTextViewYQM'", TextView.class);
    target.tv_phones = Utils.findRequiredViewAsType(source, R.id.tv_phones, "field 'tv_phones'", TextView.class);
    target.tv_pwds = Utils.findRequiredViewAsType(source, R.id.tv_pwds, "field 'tv_pwds'", TextView.class);
    target.tv_member_level = Utils.findRequiredViewAsType(source, R.id.tv_member_level, "field 'tv_member_level'", TextView.class);
    target.tv_nickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tv_nickname'", TextView.class);
    target.tv_user_sex = Utils.findRequiredViewAsType(source, R.id.tv_user_sex, "field 'tv_user_sex'", TextView.class);
    // tv_draw_history is both a field here and, below, a click source.
    target.tv_draw_history = Utils.findRequiredViewAsType(source, R.id.tv_draw_history, "field 'tv_draw_history'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    // rlAccountBirthday is the same view that later gets a listener under the id
    // rl_account_birthday.
    target.rlAccountBirthday = Utils.findRequiredViewAsType(source, R.id.rl_account_birthday, "field 'rlAccountBirthday'", RelativeLayout.class);
    target.tvAccountBirthday = Utils.findRequiredViewAsType(source, R.id.tv_account_birthday, "field 'tvAccountBirthday'", TextView.class);
    target.tvAccountCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_account_create_time, "field 'tvAccountCreateTime'", TextView.class);
    target.tvAuthStatus = Utils.findRequiredViewAsType(source, R.id.tv_auth_status, "field 'tvAuthStatus'", TextView.class);
    // Every click view follows the same pattern: find it, keep it for unbind, and set a debouncing
    // listener that forwards the tapped view. The activity's onClick must therefore branch on
    // v.getId() to tell the ten apart.
    view = Utils.findRequiredView(source, R.id.img_return, "method 'onClick'");
    view_img_return = view;
    // The debouncing listener drops a fast repeat tap, which keeps a double tap from opening a
    // screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // rl_user_head, rl_user_nickname, rl_update_pwd, rl_sex, rl_user_phonenumber and
    // rl_account_rp_auth are only click targets; the activity has no field for them.
    view = Utils.findRequiredView(source, R.id.rl_user_head, "method 'onClick'");
    view_rl_user_head = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_user_nickname, "method 'onClick'");
    view_rl_user_nickname = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_draw_history, "method 'onClick'");
    view_tv_draw_history = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_update_pwd, "method 'onClick'");
    view_rl_update_pwd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_sex, "method 'onClick'");
    view_rl_sex = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_user_phonenumber, "method 'onClick'");
    view_rl_user_phonenumber = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_account_birthday, "method 'onClick'");
    view_rl_account_birthday = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_account_rp_auth, "method 'onClick'");
    view_rl_account_rp_auth = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_yqm, "method 'onClick'");
    view_rl_yqm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    MyInfoActivity target = this.target;
    // Throws on the second call, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls all 21 bound fields; activity code that runs after unbind will see null for each.
    target.img_return = null;
    target.user_headIv = null;
    target.mRelativeYQM = null;
    target.mImageViewYQM = null;
    target.user_name = null;
    target.user_phonenumber = null;
    target.rb_boy = null;
    target.rb_girl = null;
    target.rg_sex = null;
    target.mTextViewYQM = null;
    target.tv_phones = null;
    target.tv_pwds = null;
    target.tv_member_level = null;
    target.tv_nickname = null;
    target.tv_user_sex = null;
    target.tv_draw_history = null;
    target.tv_title = null;
    target.rlAccountBirthday = null;
    target.tvAccountBirthday = null;
    target.tvAccountCreateTime = null;
    target.tvAuthStatus = null;

    // Each listener is set to null before its field is dropped, so the detached views stop holding
    // the anonymous listeners and, through them, the activity.
    view_img_return.setOnClickListener(null);
    view_img_return = null;
    view_rl_user_head.setOnClickListener(null);
    view_rl_user_head = null;
    view_rl_user_nickname.setOnClickListener(null);
    view_rl_user_nickname = null;
    view_tv_draw_history.setOnClickListener(null);
    view_tv_draw_history = null;
    view_rl_update_pwd.setOnClickListener(null);
    view_rl_update_pwd = null;
    view_rl_sex.setOnClickListener(null);
    view_rl_sex = null;
    view_rl_user_phonenumber.setOnClickListener(null);
    view_rl_user_phonenumber = null;
    view_rl_account_birthday.setOnClickListener(null);
    view_rl_account_birthday = null;
    view_rl_account_rp_auth.setOnClickListener(null);
    view_rl_account_rp_auth = null;
    view_rl_yqm.setOnClickListener(null);
    view_rl_yqm = null;
  }
}
