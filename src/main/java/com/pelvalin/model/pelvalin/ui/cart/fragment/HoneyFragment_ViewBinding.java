/*
 * Binds the cart fragment's views: the constructor looks up each required view in source, stores
 * it in a HoneyFragment field, and wires three clickable views to the fragment's onClick through
 * debounced listeners. unbind undoes this by clearing the fields and the listeners, and it may run
 * only once per binding.
 */
package com.pelvalin.model.pelvalin.ui.cart.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.pelvalin.model.pelvalin.R;
import com.pelvalin.model.pelvalin.widget.expand.DelSlideExpandableListView;
import com.pelvalin.model.pelvalin.widget.smoothcheckbox.SmoothCheckBox;

public class HoneyFragment_ViewBinding implements Unbinder {
  private HoneyFragment target;

  /**
   * Each clickable view is also kept here so unbind can remove its listener after the fragment's
   * fields are cleared.
   */
  private View view2131231202;

  private View view2131231205;

  private View view2131231261;

  /**
   * Must run after source is inflated. findRequiredView throws an exception naming the field when
   * an id is absent, and castView throws when the view is not of the expected type.
   */
  public HoneyFragment_ViewBinding(final HoneyFragment target, View source) {
    this.target = target;

    View view;
    target.expandableListView = Utils.findRequiredViewAsType(source, R.id.exListView, "field 'expandableListView'", DelSlideExpandableListView.class);
    target.trefreshlayout = Utils.findRequiredViewAsType(source, R.id.trefreshlayout, "field 'trefreshlayout'", TwinklingRefreshLayout.class);
    target.smoothCheckBox = Utils.findRequiredViewAsType(source, R.id.Smoothcheckbox, "field 'smoothCheckBox'", SmoothCheckBox.class);
    view = Utils.findRequiredView(source, R.id.tv_go_to_pay, "field 'tv_go_to_pay' and method 'onClick'");
    target.tv_go_to_pay = Utils.castView(view, R.id.tv_go_to_pay, "field 'tv_go_to_pay'", TextView.class);
    view2131231202 = view;
    // The debouncing listener ignores rapid repeat taps. All three views share target.onClick and
    // pass the tapped view as its argument.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_total_price = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tv_total_price'", TextView.class);
    // Bound as a plain View, so no type cast is checked.
    target.ll_shoppingCar_bottom = Utils.findRequiredView(source, R.id.layout_shoppingcar_bottom, "field 'll_shoppingCar_bottom'");
    target.view_empty = Utils.findRequiredView(source, R.id.cart_rl_empty, "field 'view_empty'");
    target.tv_empty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tv_empty'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_go_shopping, "field 'tv_go_shopping' and method 'onClick'");
    target.tv_go_shopping = Utils.castView(view, R.id.tv_go_shopping, "field 'tv_go_shopping'", TextView.class);
    view2131231205 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.include_layout_network_error = Utils.findRequiredView(source, R.id.include_layout_network_error, "field 'include_layout_network_error'");
    view = Utils.findRequiredView(source, R.id.tv_retry, "field 'tv_retry' and method 'onClick'");
    target.tv_retry = Utils.castView(view, R.id.tv_retry, "field 'tv_retry'", TextView.class);
    view2131231261 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.hony_line = Utils.findRequiredView(source, R.id.hony_line, "field 'hony_line'");
  }

  @Override
  public void unbind() {
    HoneyFragment target = this.target;
    // A second call fails here. target is cleared first, so the binding no longer refers to the
    // fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.expandableListView = null;
    target.trefreshlayout = null;
    target.smoothCheckBox = null;
    target.tv_go_to_pay = null;
    target.tv_total_price = null;
    target.ll_shoppingCar_bottom = null;
    target.view_empty = null;
    target.tv_empty = null;
    target.tv_go_shopping = null;
    target.include_layout_network_error = null;
    target.tv_retry = null;
    target.hony_line = null;

    // Removing the listeners drops their references to the fragment, so views that outlive it do
    // not keep it reachable.
    view2131231202.setOnClickListener(null);
    view2131231202 = null;
    view2131231205.setOnClickListener(null);
    view2131231205 = null;
    view2131231261.setOnClickListener(null);
    view2131231261 = null;
  }
}
