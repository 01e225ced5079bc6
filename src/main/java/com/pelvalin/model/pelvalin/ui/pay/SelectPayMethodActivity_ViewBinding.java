/*
 * Binds the pay method screen to SelectPayMethodActivity: the title and price texts, three
 * SmoothCheckBox fields, three more text views, and click handling for eight views. Every listener
 * calls the same target.onClick with the clicked view, so that view is all the method has to tell
 * a checkbox, its row, the back view and the pay button apart. All lookups are required, so a
 * layout missing any of these ids fails at construction; unbind clears the fields and listeners
 * and can run only once.
 */
package com.pelvalin.model.pelvalin.ui.pay;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelvalin.model.pelvalin.R;
import com.pelvalin.model.pelvalin.widget.smoothcheckbox.SmoothCheckBox;

public class SelectPayMethodActivity_ViewBinding implements Unbinder {
  private SelectPayMethodActivity target;

  /**
   * One field per clicked view, held only so that unbind can remove its listener.
   */
  private View viewScbWx;

  private View viewScbAlipay;

  private View viewScbHbFq;

  private View view7f0a02f0;

  private View viewTvGoPay;

  private View viewRlWxPay;

  private View viewRlAlipay;

  private View viewRlHbFqPay;

  public SelectPayMethodActivity_ViewBinding(SelectPayMethodActivity target) {
    // Uses the decor view as the root, so the content view must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public SelectPayMethodActivity_ViewBinding(final SelectPayMethodActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException naming the field when the id is absent or
    // belongs to a view of another type.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    // The checkbox is both a field and a click source; clicking it and clicking its row further
    // down both reach onClick, each with a different view.
    view = Utils.findRequiredView(source, R.id.scb_wx, "field 'scb_wx' and method 'onClick'");
    target.scb_wx = Utils.castView(view, R.id.scb_wx, "field 'scb_wx'", SmoothCheckBox.class);
    viewScbWx = view;
    // The debouncing listener ignores a click that lands before the re-enable posted after the
    // last accepted click has run.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.scb_alipay, "field 'scb_alipay' and method 'onClick'");
    target.scb_alipay = Utils.castView(view, R.id.scb_alipay, "field 'scb_alipay'", SmoothCheckBox.class);
    viewScbAlipay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.scb_hb_fq, "field 'scb_hb_fq' and method 'onClick'");
    target.scb_hb_fq = Utils.castView(view, R.id.scb_hb_fq, "field 'scb_hb_fq'", SmoothCheckBox.class);
    viewScbHbFq = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // These three text views are bound without listeners.
    target.pay_hb_fq_title_sub = Utils.findRequiredViewAsType(source, R.id.pay_hb_fq_title_sub, "field 'pay_hb_fq_title_sub'", TextView.class);
    target.pay_alipay_other = Utils.findRequiredViewAsType(source, R.id.pay_alipay_other, "field 'pay_alipay_other'", TextView.class);
    target.pay_hb_fq_other = Utils.findRequiredViewAsType(source, R.id.pay_hb_fq_other, "field 'pay_hb_fq_other'", TextView.class);
    // Views from here on get listeners only; the target has no fields for them.
    view = Utils.findRequiredView(source, R.id.img_return, "method 'onClick'");
    view7f0a02f0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_go_pay, "method 'onClick'");
    viewTvGoPay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Each payment row can be clicked apart from its checkbox, so a tap on the row also reaches
    // onClick.
    view = Utils.findRequiredView(source, R.id.rl_wx_pay, "method 'onClick'");
    viewRlWxPay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_alipay, "method 'onClick'");
    viewRlAlipay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_hb_fq_pay, "method 'onClick'");
    viewRlHbFqPay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    SelectPayMethodActivity target = this.target;
    // Throws on a second call, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled first and listeners removed after; the listener views are held in this
    // object rather than read from the target, so clearing the target's fields first loses
    // nothing.
    target.tv_title = null;
    target.tv_price = null;
    target.scb_wx = null;
    target.scb_alipay = null;
    target.scb_hb_fq = null;
    target.pay_hb_fq_title_sub = null;
    target.pay_alipay_other = null;
    target.pay_hb_fq_other = null;

    viewScbWx.setOnClickListener(null);
    viewScbWx = null;
    viewScbAlipay.setOnClickListener(null);
    viewScbAlipay = null;
    viewScbHbFq.setOnClickListener(null);
    viewScbHbFq = null;
    view7f0a02f0.setOnClickListener(null);
    view7f0a02f0 = null;
    viewTvGoPay.setOnClickListener(null);
    viewTvGoPay = null;
    viewRlWxPay.setOnClickListener(null);
    viewRlWxPay = null;
    viewRlAlipay.setOnClickListener(null);
    viewRlAlipay = null;
    viewRlHbFqPay.setOnClickListener(null);
    viewRlHbFqPay = null;
  }
}
