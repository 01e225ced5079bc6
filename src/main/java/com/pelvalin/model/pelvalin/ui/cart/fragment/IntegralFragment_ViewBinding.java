/*
 * Binds IntegralFragment's views: required views are looked up in source and stored in the
 * fragment's fields, and the tv_go_to_pay and tv_retry views forward debounced clicks to the
 * fragment's onClick. unbind clears the fields and both listeners, and it may run only once.
 */
package com.pelvalin.model.pelvalin.ui.cart.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.pelvalin.model.pelvalin.R;
import com.pelvalin.model.pelvalin.widget.smoothcheckbox.SmoothCheckBox;

public class IntegralFragment_ViewBinding implements Unbinder {
  private IntegralFragment target;

  /**
   * Kept only so unbind can detach the tv_go_to_pay view's listener.
   */
  private View view2131231202;

  private View view2131231261;

  /**
   * Every lookup is required. A missing id or a view of the wrong type throws during construction,
   * and fields assigned before that point stay set, leaving the fragment partly bound.
   */
  public IntegralFragment_ViewBinding(final IntegralFragment target, View source) {
    this.target = target;

    View view;
    // Unlike the HoneyFragment binding, this one binds a RecyclerView and has no empty-state or
    // go-shopping views.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
    target.trefreshlayout = Utils.findRequiredViewAsType(source, R.id.trefreshlayout, "field 'trefreshlayout'", TwinklingRefreshLayout.class);
    target.smoothCheckBox = Utils.findRequiredViewAsType(source, R.id.Smoothcheckbox, "field 'smoothCheckBox'", SmoothCheckBox.class);
    view = Utils.findRequiredView(source, R.id.tv_go_to_pay, "field 'tv_go_to_pay' and method 'onClick'");
    target.tv_go_to_pay = Utils.castView(view, R.id.tv_go_to_pay, "field 'tv_go_to_pay'", TextView.class);
    view2131231202 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_total_price = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tv_total_price'", TextView.class);
    target.ll_shoppingCar_bottom = Utils.findRequiredView(source, R.id.layout_shoppingcar_bottom, "field 'll_shoppingCar_bottom'");
    target.include_layout_network_error = Utils.findRequiredView(source, R.id.include_layout_network_error, "field 'include_layout_network_error'");
    view = Utils.findRequiredView(source, R.id.tv_retry, "field 'tv_retry' and method 'onClick'");
    target.tv_retry = Utils.castView(view, R.id.tv_retry, "field 'tv_retry'", TextView.class);
    view2131231261 = view;
    // Shares target.onClick with the pay view; the tapped view is passed as the argument.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.points_line = Utils.findRequiredView(source, R.id.points_line, "field 'points_line'");
  }

  @Override
  public void unbind() {
    IntegralFragment target = this.target;
    // Throws on a second call. Clearing target first leaves this binding holding no fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.trefreshlayout = null;
    target.smoothCheckBox = null;
    target.tv_go_to_pay = null;
    target.tv_total_price = null;
    target.ll_shoppingCar_bottom = null;
    target.include_layout_network_error = null;
    target.tv_retry = null;
    target.points_line = null;

    // Listeners are cleared last, after the fields, so views kept alive elsewhere stop referring
    // to the fragment.
    view2131231202.setOnClickListener(null);
    view2131231202 = null;
    view2131231261.setOnClickListener(null);
    view2131231261 = null;
  }
}
