/*
 * Wires an order-details screen's views to fields of its activity using Butter Knife helpers, and
 * routes taps on five views to the activity's single onClick. The two-argument constructor looks
 * up each view by id under a root view, casts it and stores it in the activity, and attaches a
 * debouncing click listener wherever a click is bound. Views that carry a listener are also kept
 * in private fields, so unbind can detach those listeners after the activity's fields are cleared.
 * Binding must happen after the activity's layout is set, and unbind may run only once.
 */
package com.pelvalin.model.pelvalin.ui.user.myorder;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.iwgang.countdownview.CountdownView;

import com.pelvalin.model.pelvalin.R;

public class OrderDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Activity receiving the views; it becomes null once unbind has run, and that is how a second
   * unbind is detected.
   */
  private OrderDetailsActivity target;

  /**
   * Kept apart from target.iv_right because unbind clears the activity's field first and still
   * needs this view to remove its listener.
   */
  private View ivRightClickView;

  private View tvBottomRightClickView;

  private View tvBottomRight1ClickView;

  private View tvRetryClickView;

  /**
   * The return view is bound only for its click and has no activity field, so this reference is
   * the only handle unbind has for removing its listener.
   */
  private View imgReturnClickView;

  /**
   * Uses the window's decor view as the search root, so every view in the activity's content is
   * reachable; the activity must already have its content view set, or the required lookups below
   * fail.
   */
  public OrderDetailsActivity_ViewBinding(OrderDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup uses the required variants, which throw if the id is absent under source or the
   * view is not of the requested type, naming the field or method in the message; a layout change
   * that drops or retypes one of these ids therefore makes binding fail at once instead of leaving
   * a null field.
   */
  public OrderDetailsActivity_ViewBinding(final OrderDetailsActivity target, View source) {
    this.target = target;

    View view;
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    // For clickable fields the view is found once, then cast, stored in the activity and kept
    // here, so the field and the listener refer to the same view object.
    view = Utils.findRequiredView(source, R.id.iv_right, "field 'iv_right' and method 'onClick'");
    target.iv_right = Utils.castView(view, R.id.iv_right, "field 'iv_right'", ImageView.class);
    ivRightClickView = view;
    // The debouncing base ignores a repeated click that arrives before the previous one has been
    // dispatched, so a quick double tap reaches onClick once; the anonymous class captures the
    // final target, which is why unbind must remove it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All five clickable views share this one handler, so the activity has to tell them apart
        // by v.getId().
        target.onClick(v);
      }
    });
    target.tv_order_status = Utils.findRequiredViewAsType(source, R.id.tv_order_status, "field 'tv_order_status'", TextView.class);
    target.ll_countDownView = Utils.findRequiredViewAsType(source, R.id.ll_countDownView, "field 'll_countDownView'", LinearLayout.class);
    target.countdownView = Utils.findRequiredViewAsType(source, R.id.countDownView, "field 'countdownView'", CountdownView.class);
    target.tv_goods_brandname = Utils.findRequiredViewAsType(source, R.id.tv_goods_brandname, "field 'tv_goods_brandname'", TextView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.tv_express = Utils.findRequiredViewAsType(source, R.id.tv_express, "field 'tv_express'", TextView.class);
    target.tv_add_remarks = Utils.findRequiredViewAsType(source, R.id.tv_add_remarks, "field 'tv_add_remarks'", TextView.class);
    target.edit_add_remarks = Utils.findRequiredViewAsType(source, R.id.edit_add_remarks, "field 'edit_add_remarks'", EditText.class);
    target.tv_order_code = Utils.findRequiredViewAsType(source, R.id.tv_order_code, "field 'tv_order_code'", TextView.class);
    target.tv_order_time = Utils.findRequiredViewAsType(source, R.id.tv_order_time, "field 'tv_order_time'", TextView.class);
    target.tv_pay_type = Utils.findRequiredViewAsType(source, R.id.tv_pay_type, "field 'tv_pay_type'", TextView.class);
    target.tv_pay_time = Utils.findRequiredViewAsType(source, R.id.tv_pay_time, "field 'tv_pay_time'", TextView.class);
    target.rl_order_buy_info = Utils.findRequiredViewAsType(source, R.id.rl_order_buy_info, "field 'rl_order_buy_info'", RelativeLayout.class);
    target.ll_address_info_top = Utils.findRequiredViewAsType(source, R.id.ll_address_info_top, "field 'll_address_info_top'", LinearLayout.class);
    target.tv_purchaser_ = Utils.findRequiredViewAsType(source, R.id.tv_purchaser_, "field 'tv_purchaser_'", TextView.class);
    target.tv_purchaser_phonenumber_ = Utils.findRequiredViewAsType(source, R.id.tv_purchaser_phonenumber_, "field 'tv_purchaser_phonenumber_'", TextView.class);
    target.tv_purchaser_address_ = Utils.findRequiredViewAsType(source, R.id.tv_purchaser_address_, "field 'tv_purchaser_address_'", TextView.class);
    target.ll_address_info_bottom = Utils.findRequiredViewAsType(source, R.id.ll_address_info_bottom, "field 'll_address_info_bottom'", LinearLayout.class);
    target.tv_purchaser = Utils.findRequiredViewAsType(source, R.id.tv_purchaser, "field 'tv_purchaser'", TextView.class);
    target.tv_purchaser_phonenumber = Utils.findRequiredViewAsType(source, R.id.tv_purchaser_phonenumber, "field 'tv_purchaser_phonenumber'", TextView.class);
    target.tv_purchaser_address = Utils.findRequiredViewAsType(source, R.id.tv_purchaser_address, "field 'tv_purchaser_address'", TextView.class);
    // The typed lookup casts to LinearLayout, so the element with this id in the layout must be a
    // LinearLayout or binding throws.
    target.rl_bottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rl_bottom'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_bottom_right, "field 'tv_bottom_right' and method 'onClick'");
    target.tv_bottom_right = Utils.castView(view, R.id.tv_bottom_right, "field 'tv_bottom_right'", TextView.class);
    tvBottomRightClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bottom_right1, "field 'tv_bottom_right1' and method 'onClick'");
    target.tv_bottom_right1 = Utils.castView(view, R.id.tv_bottom_right1, "field 'tv_bottom_right1'", TextView.class);
    tvBottomRight1ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.ll_order_convert_info = Utils.findRequiredViewAsType(source, R.id.ll_order_convert_info, "field 'll_order_convert_info'", LinearLayout.class);
    target.tv_convert_order_code = Utils.findRequiredViewAsType(source, R.id.tv_convert_order_code, "field 'tv_convert_order_code'", TextView.class);
    target.tv_convert_type = Utils.findRequiredViewAsType(source, R.id.tv_convert_type, "field 'tv_convert_type'", TextView.class);
    target.tv_convert_time = Utils.findRequiredViewAsType(source, R.id.tv_convert_time, "field 'tv_convert_time'", TextView.class);
    target.ll_order_change = Utils.findRequiredViewAsType(source, R.id.ll_order_change, "field 'll_order_change'", LinearLayout.class);
    target.tv_time_after_invalid = Utils.findRequiredViewAsType(source, R.id.tv_time_after_invalid, "field 'tv_time_after_invalid'", TextView.class);
    target.tv_order_code_ = Utils.findRequiredViewAsType(source, R.id.tv_order_code_, "field 'tv_order_code_'", TextView.class);
    target.tv_generate_time = Utils.findRequiredViewAsType(source, R.id.tv_generate_time, "field 'tv_generate_time'", TextView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    view = Utils.findRequiredView(source, R.id.tv_retry, "field 'tv_retry' and method 'onClick'");
    target.tv_retry = Utils.castView(view, R.id.tv_retry, "field 'tv_retry'", TextView.class);
    tvRetryClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Both includes are bound as plain View, so any root element type is accepted for them.
    target.include_layout_network_error = Utils.findRequiredView(source, R.id.include_layout_network_error, "field 'include_layout_network_error'");
    target.rl_content = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'rl_content'", RelativeLayout.class);
    target.include_reduction = Utils.findRequiredView(source, R.id.include_reduction, "field 'include_reduction'");
    target.ll_total = Utils.findRequiredViewAsType(source, R.id.ll_total, "field 'll_total'", LinearLayout.class);
    target.iv_price06 = Utils.findRequiredViewAsType(source, R.id.iv_price06, "field 'iv_price06'", ImageView.class);
    target.tv_total_price = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tv_total_price'", TextView.class);
    target.iv_price01 = Utils.findRequiredViewAsType(source, R.id.iv_price01, "field 'iv_price01'", ImageView.class);
    target.iv_price02 = Utils.findRequiredViewAsType(source, R.id.iv_price02, "field 'iv_price02'", ImageView.class);
    target.iv_price03 = Utils.findRequiredViewAsType(source, R.id.iv_price03, "field 'iv_price03'", ImageView.class);
    target.iv_price04 = Utils.findRequiredViewAsType(source, R.id.iv_price04, "field 'iv_price04'", ImageView.class);
    target.goods_total_price = Utils.findRequiredViewAsType(source, R.id.goods_total_price, "field 'goods_total_price'", TextView.class);
    target.tv_freight = Utils.findRequiredViewAsType(source, R.id.tv_freight, "field 'tv_freight'", TextView.class);
    target.tv_amount_activity = Utils.findRequiredViewAsType(source, R.id.tv_amount_activity, "field 'tv_amount_activity'", TextView.class);
    target.tv_coupon_price = Utils.findRequiredViewAsType(source, R.id.tv_coupon_price, "field 'tv_coupon_price'", TextView.class);
    target.txt_all_order_price = Utils.findRequiredViewAsType(source, R.id.txt_all_order_price, "field 'txt_all_order_price'", TextView.class);
    // The description names only the method because no activity field receives this view.
    view = Utils.findRequiredView(source, R.id.img_return, "method 'onClick'");
    imgReturnClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Copies the field to a local before nulling it, so the rest of the method still reaches the
    // activity after this binding has marked itself cleared.
    OrderDetailsActivity target = this.target;
    // A second call finds target null and throws instead of repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments every bound field in the activity reads null, so activity code that
    // runs after unbind must not touch them.
    target.tv_title = null;
    target.iv_right = null;
    target.tv_order_status = null;
    target.ll_countDownView = null;
    target.countdownView = null;
    target.tv_goods_brandname = null;
    target.recyclerview = null;
    target.tv_express = null;
    target.tv_add_remarks = null;
    target.edit_add_remarks = null;
    target.tv_order_code = null;
    target.tv_order_time = null;
    target.tv_pay_type = null;
    target.tv_pay_time = null;
    target.rl_order_buy_info = null;
    target.ll_address_info_top = null;
    target.tv_purchaser_ = null;
    target.tv_purchaser_phonenumber_ = null;
    target.tv_purchaser_address_ = null;
    target.ll_address_info_bottom = null;
    target.tv_purchaser = null;
    target.tv_purchaser_phonenumber = null;
    target.tv_purchaser_address = null;
    target.rl_bottom = null;
    target.tv_bottom_right = null;
    target.tv_bottom_right1 = null;
    target.ll_order_convert_info = null;
    target.tv_convert_order_code = null;
    target.tv_convert_type = null;
    target.tv_convert_time = null;
    target.ll_order_change = null;
    target.tv_time_after_invalid = null;
    target.tv_order_code_ = null;
    target.tv_generate_time = null;
    target.scrollView = null;
    target.tv_retry = null;
    target.include_layout_network_error = null;
    target.rl_content = null;
    target.include_reduction = null;
    target.ll_total = null;
    target.iv_price06 = null;
    target.tv_total_price = null;
    target.iv_price01 = null;
    target.iv_price02 = null;
    target.iv_price03 = null;
    target.iv_price04 = null;
    target.goods_total_price = null;
    target.tv_freight = null;
    target.tv_amount_activity = null;
    target.tv_coupon_price = null;
    target.txt_all_order_price = null;

    // Removing each listener breaks the link from the view to the anonymous listener that holds
    // the activity; the private references are cleared afterwards as well.
    ivRightClickView.setOnClickListener(null);
    ivRightClickView = null;
    tvBottomRightClickView.setOnClickListener(null);
    tvBottomRightClickView = null;
    tvBottomRight1ClickView.setOnClickListener(null);
    tvBottomRight1ClickView = null;
    tvRetryClickView.setOnClickListener(null);
    tvRetryClickView = null;
    imgReturnClickView.setOnClickListener(null);
    imgReturnClickView = null;
  }
}
