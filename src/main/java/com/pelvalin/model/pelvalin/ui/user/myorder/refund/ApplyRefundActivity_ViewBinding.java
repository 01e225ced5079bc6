/*
 * Connects the views of ApplyRefundActivity's layout to that activity's fields and sends clicks on
 * seven of the views to its single onClick method. Lookups go through ButterKnife's Utils:
 * findRequiredViewAsType casts the result to the field's type, and findRequiredView with castView
 * is used where the same view also needs a listener. Each listener is a DebouncingOnClickListener
 * that forwards the tapped view, so onClick must tell controls apart by view id. unbind undoes
 * everything the constructor set, and may run only once per binding.
 */
package com.pelvalin.model.pelvalin.ui.user.myorder.refund;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelvalin.model.pelvalin.R;

public class ApplyRefundActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null and uses that to detect a repeated call.
   */
  private ApplyRefundActivity target;

  /**
   * These seven fields hold exactly the views that got click listeners, so unbind can detach them
   * later; plain field-only views are not kept here.
   */
  private View view7f0a010c;

  private View view7f0a060d;

  private View view7f0a0624;

  private View view7f0a03e6;

  private View view7f0a03e7;

  private View view7f0a0640;

  private View view7f0a02f0;

  /**
   * The one-argument form uses the window's decor view as the search root, so the activity's
   * content view must already be set when this runs.
   */
  public ApplyRefundActivity_ViewBinding(ApplyRefundActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ApplyRefundActivity_ViewBinding(final ApplyRefundActivity target, View source) {
    this.target = target;

    // Each of these lookups fails with an exception when its id is missing from the layout or the
    // view is not of the requested class.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_type_title = Utils.findRequiredViewAsType(source, R.id.tv_type_title, "field 'tv_type_title'", TextView.class);
    target.iv_shopcar_product = Utils.findRequiredViewAsType(source, R.id.iv_shopcar_product, "field 'iv_shopcar_product'", ImageView.class);
    target.tv_product_name = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'tv_product_name'", TextView.class);
    target.tv_goods_num = Utils.findRequiredViewAsType(source, R.id.tv_goods_num, "field 'tv_goods_num'", TextView.class);
    target.tv_attrs01 = Utils.findRequiredViewAsType(source, R.id.tv_attrs01, "field 'tv_attrs01'", TextView.class);
    target.tv_attrs02 = Utils.findRequiredViewAsType(source, R.id.tv_attrs02, "field 'tv_attrs02'", TextView.class);
    target.tv_product_price = Utils.findRequiredViewAsType(source, R.id.tv_product_price, "field 'tv_product_price'", TextView.class);
    target.tv_item_count = Utils.findRequiredViewAsType(source, R.id.tv_item_count, "field 'tv_item_count'", TextView.class);
    // rl_goods_status is stored in a field and also wired to onClick; the same View object serves
    // both roles.
    view7f0a060d = Utils.findRequiredView(source, R.id.rl_goods_status, "field 'rl_goods_status' and method 'onClick'");
    target.rl_goods_status = Utils.castView(view7f0a060d, R.id.rl_goods_status, "field 'rl_goods_status'", RelativeLayout.class);
    view7f0a060d.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_goods_status = Utils.findRequiredViewAsType(source, R.id.tv_goods_status, "field 'tv_goods_status'", TextView.class);
    // As with rl_goods_status, the refund reason row is both stored in a field and clickable.
    view7f0a0624 = Utils.findRequiredView(source, R.id.rl_refund_reason, "field 'rl_refund_reason' and method 'onClick'");
    target.rl_refund_reason = Utils.castView(view7f0a0624, R.id.rl_refund_reason, "field 'rl_refund_reason'", RelativeLayout.class);
    view7f0a0624.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_refund_reason = Utils.findRequiredViewAsType(source, R.id.tv_refund_reason, "field 'tv_refund_reason'", TextView.class);
    target.tv_refund_price = Utils.findRequiredViewAsType(source, R.id.tv_refund_price, "field 'tv_refund_price'", TextView.class);
    target.edit_refund_explain = Utils.findRequiredViewAsType(source, R.id.edit_refund_explain, "field 'edit_refund_explain'", EditText.class);
    // The voucher row is clickable as a whole, separately from the individual voucher images bound
    // below.
    view7f0a0640 = Utils.findRequiredView(source, R.id.rl_voucher, "field 'rl_voucher' and method 'onClick'");
    target.rl_voucher = Utils.castView(view7f0a0640, R.id.rl_voucher, "field 'rl_voucher'", RelativeLayout.class);
    view7f0a0640.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // iv_voucher1 is bound as a field only, while iv_voucher2 and iv_voucher3 also forward clicks
    // to onClick.
    target.iv_voucher1 = Utils.findRequiredViewAsType(source, R.id.iv_voucher1, "field 'iv_voucher1'", ImageView.class);
    view7f0a03e6 = Utils.findRequiredView(source, R.id.iv_voucher2, "field 'iv_voucher2' and method 'onClick'");
    target.iv_voucher2 = Utils.castView(view7f0a03e6, R.id.iv_voucher2, "field 'iv_voucher2'", ImageView.class);
    view7f0a03e6.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view7f0a03e7 = Utils.findRequiredView(source, R.id.iv_voucher3, "field 'iv_voucher3' and method 'onClick'");
    target.iv_voucher3 = Utils.castView(view7f0a03e7, R.id.iv_voucher3, "field 'iv_voucher3'", ImageView.class);
    view7f0a03e7.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.txt_explain = Utils.findRequiredViewAsType(source, R.id.txt_explain, "field 'txt_explain'", TextView.class);
    target.txt_commit_apply = Utils.findRequiredViewAsType(source, R.id.txt_commit_apply, "field 'txt_commit_apply'", TextView.class);
    target.iv_price = Utils.findRequiredViewAsType(source, R.id.iv_price, "field 'iv_price'", ImageView.class);
    target.iv_price01 = Utils.findRequiredViewAsType(source, R.id.iv_price01, "field 'iv_price01'", ImageView.class);
    target.picture_recyclerview = Utils.findRequiredViewAsType(source, R.id.picture_recyclerview, "field 'picture_recyclerview'", RecyclerView.class);
    // img_return and btn_commit only get click listeners and are never stored in activity fields.
    view7f0a02f0 = Utils.findRequiredView(source, R.id.img_return, "method 'onClick'");
    view7f0a02f0.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view7f0a010c = Utils.findRequiredView(source, R.id.btn_commit, "method 'onClick'");
    view7f0a010c.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ApplyRefundActivity target = this.target;
    // A second call throws IllegalStateException because target was set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's view fields lets those views be collected after unbind even if the
    // activity object stays alive.
    target.tv_title = null;
    target.tv_type_title = null;
    target.iv_shopcar_product = null;
    target.tv_product_name = null;
    target.tv_goods_num = null;
    target.tv_attrs01 = null;
    target.tv_attrs02 = null;
    target.tv_product_price = null;
    target.tv_item_count = null;
    target.rl_goods_status = null;
    target.tv_goods_status = null;
    target.rl_refund_reason = null;
    target.tv_refund_reason = null;
    target.tv_refund_price = null;
    target.edit_refund_explain = null;
    target.rl_voucher = null;
    target.iv_voucher1 = null;
    target.iv_voucher2 = null;
    target.iv_voucher3 = null;
    target.txt_explain = null;
    target.txt_commit_apply = null;
    target.iv_price = null;
    target.iv_price01 = null;
    target.picture_recyclerview = null;

    // Every listener set in the constructor is removed here, and each held view reference is
    // dropped after its listener is cleared.
    view7f0a060d.setOnClickListener(null);
    view7f0a060d = null;
    view7f0a0624.setOnClickListener(null);
    view7f0a0624 = null;
    view7f0a0640.setOnClickListener(null);
    view7f0a0640 = null;
    view7f0a03e6.setOnClickListener(null);
    view7f0a03e6 = null;
    view7f0a03e7.setOnClickListener(null);
    view7f0a03e7 = null;
    view7f0a02f0.setOnClickListener(null);
    view7f0a02f0 = null;
    view7f0a010c.setOnClickListener(null);
    view7f0a010c = null;
  }
}
