/*
 * Connects the views of an ExchangeGoodsDetailsActivity to its fields and click handler by looking
 * up each id in a source view tree. The constructor fills every field and attaches debounced click
 * listeners to iv_right and img_return, and both forward to target.onClick. unbind later nulls the
 * same fields and detaches those listeners. The binding holds the target and the two clickable
 * views between the two calls, and unbind may run only once.
 */
package com.pelvalin.model.pelvalin.ui.user.myorder.refund;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelvalin.model.pelvalin.R;

public class ExchangeGoodsDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while the bindings are live; unbind sets it to null and uses that to reject a second
   * call.
   */
  private ExchangeGoodsDetailsActivity target;

  /**
   * Kept only so unbind can remove the click listener from the iv_right view.
   */
  private View ivRightView;

  private View imgReturnView;

  /**
   * Searches the activity's whole window through its decor view, so the activity must already have
   * set its content view.
   */
  public ExchangeGoodsDetailsActivity_ViewBinding(ExchangeGoodsDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ExchangeGoodsDetailsActivity_ViewBinding(final ExchangeGoodsDetailsActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException naming the field when the id is absent
    // from source or the view has another type, so a layout change fails here instead of leaving a
    // null field.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    // One lookup serves both the field and the click listener, which is why the message names
    // both.
    view = Utils.findRequiredView(source, R.id.iv_right, "field 'iv_right' and method 'onClick'");
    target.iv_right = Utils.castView(view, R.id.iv_right, "field 'iv_right'", ImageView.class);
    ivRightView = view;
    // The debouncing listener drops clicks that arrive before the re-enable it posts to the main
    // thread has run, then passes the clicked view to the activity's onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_review_status = Utils.findRequiredViewAsType(source, R.id.tv_review_status, "field 'tv_review_status'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.ll_refund_sucess = Utils.findRequiredViewAsType(source, R.id.ll_refund_sucess, "field 'll_refund_sucess'", LinearLayout.class);
    target.tv_refund_money = Utils.findRequiredViewAsType(source, R.id.tv_refund_money, "field 'tv_refund_money'", TextView.class);
    target.tv_return_mode = Utils.findRequiredViewAsType(source, R.id.tv_return_mode, "field 'tv_return_mode'", TextView.class);
    target.tv_type_title = Utils.findRequiredViewAsType(source, R.id.tv_type_title, "field 'tv_type_title'", TextView.class);
    target.iv_shopcar_product = Utils.findRequiredViewAsType(source, R.id.iv_shopcar_product, "field 'iv_shopcar_product'", ImageView.class);
    target.tv_product_name = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'tv_product_name'", TextView.class);
    target.tv_goods_num = Utils.findRequiredViewAsType(source, R.id.tv_goods_num, "field 'tv_goods_num'", TextView.class);
    target.tv_attrs01 = Utils.findRequiredViewAsType(source, R.id.tv_attrs01, "field 'tv_attrs01'", TextView.class);
    target.tv_attrs02 = Utils.findRequiredViewAsType(source, R.id.tv_attrs02, "field 'tv_attrs02'", TextView.class);
    target.tv_product_price = Utils.findRequiredViewAsType(source, R.id.tv_product_price, "field 'tv_product_price'", TextView.class);
    target.tv_item_count = Utils.findRequiredViewAsType(source, R.id.tv_item_count, "field 'tv_item_count'", TextView.class);
    target.tv_item_apply_after_sale = Utils.findRequiredViewAsType(source, R.id.tv_item_apply_after_sale, "field 'tv_item_apply_after_sale'", TextView.class);
    // The tv_refund_reason field is filled from the view with id tv_exchange_reason, so the layout
    // must define that id rather than tv_refund_reason.
    target.tv_refund_reason = Utils.findRequiredViewAsType(source, R.id.tv_exchange_reason, "field 'tv_refund_reason'", TextView.class);
    target.tv_goods_status = Utils.findRequiredViewAsType(source, R.id.tv_goods_status, "field 'tv_goods_status'", TextView.class);
    target.tv_apply_time = Utils.findRequiredViewAsType(source, R.id.tv_apply_time, "field 'tv_apply_time'", TextView.class);
    target.tv_refund_code = Utils.findRequiredViewAsType(source, R.id.tv_refund_code, "field 'tv_refund_code'", TextView.class);
    target.tv_logistics_company = Utils.findRequiredViewAsType(source, R.id.tv_logistics_company, "field 'tv_logistics_company'", TextView.class);
    target.tv_waybill_number = Utils.findRequiredViewAsType(source, R.id.tv_waybill_number, "field 'tv_waybill_number'", TextView.class);
    // img_return is only a click source and is not stored on the activity, so unbind has no field
    // to clear for it.
    view = Utils.findRequiredView(source, R.id.img_return, "method 'onClick'");
    imgReturnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ExchangeGoodsDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes any later unbind fail the check above.
    this.target = null;

    target.tv_title = null;
    target.iv_right = null;
    target.tv_review_status = null;
    target.tv_time = null;
    target.ll_refund_sucess = null;
    target.tv_refund_money = null;
    target.tv_return_mode = null;
    target.tv_type_title = null;
    target.iv_shopcar_product = null;
    target.tv_product_name = null;
    target.tv_goods_num = null;
    target.tv_attrs01 = null;
    target.tv_attrs02 = null;
    target.tv_product_price = null;
    target.tv_item_count = null;
    target.tv_item_apply_after_sale = null;
    target.tv_refund_reason = null;
    target.tv_goods_status = null;
    target.tv_apply_time = null;
    target.tv_refund_code = null;
    target.tv_logistics_company = null;
    target.tv_waybill_number = null;

    // Detaching the listeners stops the anonymous listeners, which hold the target, from keeping
    // the activity reachable through the views.
    ivRightView.setOnClickListener(null);
    ivRightView = null;
    imgReturnView.setOnClickListener(null);
    imgReturnView = null;
  }
}
