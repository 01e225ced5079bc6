/*
 * Binds a MultiOrderActivity's fields to views found under one root view and forwards clicks on
 * five of those views to the activity's onClick, then undoes both in unbind. The constructor looks
 * up each view by id and stores it on the target. For each clickable view it also keeps the view
 * in a private field, so unbind can later detach the listener. Call unbind once when the views go
 * away; it clears the target reference, and a second call throws IllegalStateException.
 */
package com.pelvalin.model.pelvalin.ui.pay.order;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelvalin.model.pelvalin.R;

public class MultiOrderActivity_ViewBinding implements Unbinder {
  /**
   * Activity that receives the bindings; it is non-null from construction until unbind, and null
   * afterwards marks the bindings as cleared.
   */
  private MultiOrderActivity target;

  /**
   * Keeps the rl_no_address view that has a click listener so unbind can remove it; the next four
   * fields do the same for rel_address, tv_retry, btn_ok and img_return.
   */
  private View view7f0a061a;

  private View view7f0a05ce;

  private View view7f0a087a;

  private View view7f0a0114;

  private View view7f0a02f0;

  public MultiOrderActivity_ViewBinding(MultiOrderActivity target) {
    // Uses the window's decor view as the search root, so ids are looked up across the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public MultiOrderActivity_ViewBinding(final MultiOrderActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent or the view has another type; the quoted
    // text names the field in that error.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
    // The view is looked up once as a plain View and then cast for the field, so the same instance
    // gets both the field and the click listener.
    view = Utils.findRequiredView(source, R.id.rl_no_address, "field 'rl_no_address' and method 'onClick'");
    target.rl_no_address = Utils.castView(view, R.id.rl_no_address, "field 'rl_no_address'", RelativeLayout.class);
    view7f0a061a = view;
    // The debouncing listener filters rapid repeat clicks, then forwards to the activity's single
    // onClick, which tells the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rel_address, "field 'rel_address' and method 'onClick'");
    target.rel_address = Utils.castView(view, R.id.rel_address, "field 'rel_address'", RelativeLayout.class);
    view7f0a05ce = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.address_user_name = Utils.findRequiredViewAsType(source, R.id.address_user_name, "field 'address_user_name'", TextView.class);
    target.address_user_number = Utils.findRequiredViewAsType(source, R.id.address_user_number, "field 'address_user_number'", TextView.class);
    target.address_user_addres = Utils.findRequiredViewAsType(source, R.id.address_user_addres, "field 'address_user_addres'", TextView.class);
    target.goods_total_price = Utils.findRequiredViewAsType(source, R.id.goods_total_price, "field 'goods_total_price'", TextView.class);
    target.tv_freight = Utils.findRequiredViewAsType(source, R.id.tv_freight, "field 'tv_freight'", TextView.class);
    target.tv_amount_activity = Utils.findRequiredViewAsType(source, R.id.tv_amount_activity, "field 'tv_amount_activity'", TextView.class);
    target.tv_coupon_price = Utils.findRequiredViewAsType(source, R.id.tv_coupon_price, "field 'tv_coupon_price'", TextView.class);
    target.order_total_price = Utils.findRequiredViewAsType(source, R.id.order_total_price, "field 'order_total_price'", TextView.class);
    // Kept as a plain View, so only its presence is checked, not its type.
    target.include_layout_network_error = Utils.findRequiredView(source, R.id.include_layout_network_error, "field 'include_layout_network_error'");
    view = Utils.findRequiredView(source, R.id.tv_retry, "field 'tv_retry' and method 'onClick'");
    target.tv_retry = Utils.castView(view, R.id.tv_retry, "field 'tv_retry'", TextView.class);
    view7f0a087a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_ok, "field 'btn_ok' and method 'onClick'");
    target.btn_ok = Utils.castView(view, R.id.btn_ok, "field 'btn_ok'", TextView.class);
    view7f0a0114 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.txt_all_order_price = Utils.findRequiredViewAsType(source, R.id.txt_all_order_price, "field 'txt_all_order_price'", TextView.class);
    target.iv_price01 = Utils.findRequiredViewAsType(source, R.id.iv_price01, "field 'iv_price01'", ImageView.class);
    target.iv_price02 = Utils.findRequiredViewAsType(source, R.id.iv_price02, "field 'iv_price02'", ImageView.class);
    target.iv_price03 = Utils.findRequiredViewAsType(source, R.id.iv_price03, "field 'iv_price03'", ImageView.class);
    target.iv_price = Utils.findRequiredViewAsType(source, R.id.iv_price, "field 'iv_price'", ImageView.class);
    // img_return gets a listener but no field on the activity, so this private field is its only
    // reference here.
    view = Utils.findRequiredView(source, R.id.img_return, "method 'onClick'");
    view7f0a02f0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    MultiOrderActivity target = this.target;
    // A second unbind finds the target already null and throws instead of touching the views
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to the bound views.
    target.tv_title = null;
    target.recyclerView = null;
    target.rl_no_address = null;
    target.rel_address = null;
    target.address_user_name = null;
    target.address_user_number = null;
    target.address_user_addres = null;
    target.goods_total_price = null;
    target.tv_freight = null;
    target.tv_amount_activity = null;
    target.tv_coupon_price = null;
    target.order_total_price = null;
    target.include_layout_network_error = null;
    target.tv_retry = null;
    target.btn_ok = null;
    target.txt_all_order_price = null;
    target.iv_price01 = null;
    target.iv_price02 = null;
    target.iv_price03 = null;
    target.iv_price = null;

    // Listeners are removed because each one captures the target; without this a view would keep
    // calling onClick on an activity that has been unbound.
    view7f0a061a.setOnClickListener(null);
    view7f0a061a = null;
    view7f0a05ce.setOnClickListener(null);
    view7f0a05ce = null;
    view7f0a087a.setOnClickListener(null);
    view7f0a087a = null;
    view7f0a0114.setOnClickListener(null);
    view7f0a0114 = null;
    view7f0a02f0.setOnClickListener(null);
    view7f0a02f0 = null;
  }
}
