/*
 * Connects AccountCancellationActivity to its layout with ButterKnife: the constructor fills the
 * activity's three TextView fields and routes clicks on tv_getcode and img_return to
 * target.onClick through debouncing listeners, and unbind undoes both. The two view fields exist
 * only so unbind can detach those listeners later.
 */
package com.pelvalin.model.pelvalin.ui.user.cancellation;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelvalin.model.pelvalin.R;

public class AccountCancellationActivity_ViewBinding implements Unbinder {
  private AccountCancellationActivity target;

  private View view2131362544;

  private View view2131363806;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set or the required lookups below fail.
   */
  public AccountCancellationActivity_ViewBinding(AccountCancellationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AccountCancellationActivity_ViewBinding(final AccountCancellationActivity target,
      View source) {
    this.target = target;

    View view;
    target.mTextViewTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTextViewTitle'", TextView.class);
    target.mTextViewPhoneNumber = Utils.findRequiredViewAsType(source, R.id.tv_phonenumber, "field 'mTextViewPhoneNumber'", TextView.class);
    // tv_getcode is both a field and a click target, so it is fetched once as a plain View for the
    // listener and then cast for the field.
    view = Utils.findRequiredView(source, R.id.tv_getcode, "field 'mTextViewGetCode' and method 'onClick'");
    target.mTextViewGetCode = Utils.castView(view, R.id.tv_getcode, "field 'mTextViewGetCode'", TextView.class);
    view2131363806 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_return, "method 'onClick'");
    view2131362544 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AccountCancellationActivity target = this.target;
    // A second unbind throws instead of silently clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTextViewTitle = null;
    target.mTextViewPhoneNumber = null;
    target.mTextViewGetCode = null;

    view2131363806.setOnClickListener(null);
    view2131363806 = null;
    view2131362544.setOnClickListener(null);
    view2131362544 = null;
  }
}
