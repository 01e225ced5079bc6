/*
 * Binds the views of RefundDetailsActivity: it looks up each view by id under a source root,
 * stores it in the activity's matching field, and wires three clickable views to the activity's
 * onClick through debounced listeners. The constructor does all the binding and unbind undoes it.
 * unbind may run only once, because a second call throws. The activity's layout must already be
 * inflated when binding starts, since every lookup here is required and fails if a view is
 * missing.
 */
package com.pelvalin.model.pelvalin.ui.user.myorder.refund;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.pelvalin.model.pelvalin.R;

public class RefundDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Held only between binding and unbind; unbind sets it to null, and that null is how a repeated
   * unbind is detected.
   */
  private RefundDetailsActivity target;

  /**
   * The clicked views are kept here so unbind can detach their listeners even after the activity's
   * own fields are cleared.
   */
  private View ivRightView;

  private View tvItemApplyAfterSaleView;

  /**
   * img_return has no field on the activity, so this reference is the only handle to it.
   */
  private View imgReturnView;

  public RefundDetailsActivity_ViewBinding(RefundDetailsActivity target) {
    // Uses the window's decor view as the lookup root, so setContentView must already have run on
    // the activity.
    this(target, target.getWindow().getDecorView());
  }

  public RefundDetailsActivity_ViewBinding(final RefundDetailsActivity target, View source) {
    this.target = target;

    // A required lookup throws if the id is absent or the view is not a TextView; the quoted
    // string only names the field in that error message.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    View view;
    // The view is found first and then cast, because the uncast reference is also needed for the
    // click listener and for unbind.
    view = Utils.findRequiredView(source, R.id.iv_right, "field 'iv_right' and method 'onClick'");
    target.iv_right = Utils.castView(view, R.id.iv_right, "field 'iv_right'", ImageView.class);
    ivRightView = view;
    // The debouncing listener filters rapid repeat clicks before it forwards the view to the
    // activity's onClick, which switches on the view's id.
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
    view = Utils.findRequiredView(source, R.id.tv_item_apply_after_sale, "field 'tv_item_apply_after_sale' and method 'onClick'");
    target.tv_item_apply_after_sale = Utils.castView(view, R.id.tv_item_apply_after_sale, "field 'tv_item_apply_after_sale'", TextView.class);
    tvItemApplyAfterSaleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_refund_reason = Utils.findRequiredViewAsType(source, R.id.tv_refund_reason, "field 'tv_refund_reason'", TextView.class);
    target.tv_refund_price = Utils.findRequiredViewAsType(source, R.id.tv_refund_price, "field 'tv_refund_price'", TextView.class);
    target.tv_apply_time = Utils.findRequiredViewAsType(source, R.id.tv_apply_time, "field 'tv_apply_time'", TextView.class);
    target.tv_refund_code = Utils.findRequiredViewAsType(source, R.id.tv_refund_code, "field 'tv_refund_code'", TextView.class);
    target.trefreshlayout = Utils.findRequiredViewAsType(source, R.id.trefreshlayout, "field 'trefreshlayout'", TwinklingRefreshLayout.class);
    target.iv_price = Utils.findRequiredViewAsType(source, R.id.iv_price, "field 'iv_price'", ImageView.class);
    // Bound as a plain View with no type check, because the activity only toggles its visibility.
    target.include_layout_network_error = Utils.findRequiredView(source, R.id.include_layout_network_error, "field 'include_layout_network_error'");
    target.tv_logistics_company = Utils.findRequiredViewAsType(source, R.id.tv_logistics_company, "field 'tv_logistics_company'", TextView.class);
    target.tv_waybill_number = Utils.findRequiredViewAsType(source, R.id.tv_waybill_number, "field 'tv_waybill_number'", TextView.class);
    target.tv_state_of_goods = Utils.findRequiredViewAsType(source, R.id.tv_state_of_goods, "field 'tv_state_of_goods'", TextView.class);
    // Only the click is bound here, so no field is assigned and the lookup error names just the
    // method.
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
    RefundDetailsActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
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
    target.tv_refund_price = null;
    target.tv_apply_time = null;
    target.tv_refund_code = null;
    target.trefreshlayout = null;
    target.iv_price = null;
    target.include_layout_network_error = null;
    target.tv_logistics_company = null;
    target.tv_waybill_number = null;
    target.tv_state_of_goods = null;

    // Removing the listeners drops the anonymous classes that capture target, so the views no
    // longer reference the activity.
    ivRightView.setOnClickListener(null);
    ivRightView = null;
    tvItemApplyAfterSaleView.setOnClickListener(null);
    tvItemApplyAfterSaleView = null;
    imgReturnView.setOnClickListener(null);
    imgReturnView = null;
  }
}
