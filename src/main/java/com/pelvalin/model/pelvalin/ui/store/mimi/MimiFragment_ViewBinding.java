/*
 * Binds MimiFragment's views: a TwinklingRefreshLayout, a RecyclerView, a price text and icon, the
 * tv_new_goods, tv_new_sales and rl_new_prices controls, a retry text and the network error
 * layout. The four clickable views all call the fragment's onClick with the clicked view. The only
 * constructor takes a root view, so the fragment must pass its inflated layout; unbind clears the
 * fields and listeners and can run only once.
 */
package com.pelvalin.model.pelvalin.ui.store.mimi;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.pelvalin.model.pelvalin.R;

public class MimiFragment_ViewBinding implements Unbinder {
  private MimiFragment target;

  /**
   * Views holding listeners, kept so that unbind can take the listeners off.
   */
  private View view_rl_new_prices;

  private View view_tv_new_goods;

  private View view_tv_new_sales;

  private View view_tv_retry;

  /**
   * source must be the root that contains every bound id; a missing one throws here.
   */
  public MimiFragment_ViewBinding(final MimiFragment target, View source) {
    this.target = target;

    View view;
    target.trefreshlayout = Utils.findRequiredViewAsType(source, R.id.trefreshlayout, "field 'trefreshlayout'", TwinklingRefreshLayout.class);
    // The field recyclerView is bound to the id recyclerview.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
    target.txt_price = Utils.findRequiredViewAsType(source, R.id.txt_price, "field 'txt_price'", TextView.class);
    target.iv_prices = Utils.findRequiredViewAsType(source, R.id.iv_prices, "field 'iv_prices'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_new_goods, "field 'tv_new_goods' and method 'onClick'");
    target.tv_new_goods = Utils.castView(view, R.id.tv_new_goods, "field 'tv_new_goods'", TextView.class);
    view_tv_new_goods = view;
    // The debouncing listener ignores a click that lands before the re-enable posted after the
    // previous accepted click has run, so fast taps on two of these controls do not both get
    // through.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_new_sales, "field 'tv_new_sales' and method 'onClick'");
    target.tv_new_sales = Utils.castView(view, R.id.tv_new_sales, "field 'tv_new_sales'", TextView.class);
    view_tv_new_sales = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_new_prices, "field 'rl_new_prices' and method 'onClick'");
    // Bound as a RelativeLayout; a view of another type under this id fails the cast with
    // IllegalStateException.
    target.rl_new_prices = Utils.castView(view, R.id.rl_new_prices, "field 'rl_new_prices'", RelativeLayout.class);
    view_rl_new_prices = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_retry, "field 'tv_retry' and method 'onClick'");
    target.tv_retry = Utils.castView(view, R.id.tv_retry, "field 'tv_retry'", TextView.class);
    view_tv_retry = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Bound as a plain View with no cast, so any view type under this id is accepted.
    target.include_layout_network_error = Utils.findRequiredView(source, R.id.include_layout_network_error, "field 'include_layout_network_error'");
  }

  @Override
  public void unbind() {
    MimiFragment target = this.target;
    // A second unbind throws, since the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.trefreshlayout = null;
    target.recyclerView = null;
    target.txt_price = null;
    target.iv_prices = null;
    target.tv_new_goods = null;
    target.tv_new_sales = null;
    target.rl_new_prices = null;
    target.tv_retry = null;
    target.include_layout_network_error = null;

    // Listeners are removed through the held views, which are still reachable after the target's
    // fields were nulled above.
    view_tv_new_goods.setOnClickListener(null);
    view_tv_new_goods = null;
    view_tv_new_sales.setOnClickListener(null);
    view_tv_new_sales = null;
    view_rl_new_prices.setOnClickListener(null);
    view_rl_new_prices = null;
    view_tv_retry.setOnClickListener(null);
    view_tv_retry = null;
  }
}
