/*
 * Wires RefundListActivity to its layout. Four views are looked up into the activity's fields, and
 * two clickable views get listeners that all forward to the activity's single onClick. Those two
 * views are kept here only so unbind can detach their listeners; unbind also clears the fields and
 * may be called just once.
 */
package com.pelvalin.model.pelvalin.ui.user.myorder.refund;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.pelvalin.model.pelvalin.R;

public class RefundListActivity_ViewBinding implements Unbinder {
  private RefundListActivity target;

  private View imgReturnView;
  private View tvRetryView;

  public RefundListActivity_ViewBinding(RefundListActivity activity) {
    // Searches from the window's decor view, so the activity's content must already be set, or
    // every required lookup throws.
    this(activity, activity.getWindow().getDecorView());
  }

  public RefundListActivity_ViewBinding(final RefundListActivity target, View source) {
    this.target = target;

    View view;
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.trefreshlayout = Utils.findRequiredViewAsType(source, R.id.trefreshlayout, "field 'trefreshlayout'", TwinklingRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
    // Kept as a plain View with no cast, so any root type of the included layout is accepted.
    target.include_layout_network_error = Utils.findRequiredView(source, R.id.include_layout_network_error, "field 'include_layout_network_error'");
    view = Utils.findRequiredView(source, R.id.img_return, "method 'onClick'");
    imgReturnView = view;
    // Taps go to the same onClick as tv_retry, so the handler has to tell the two apart by the
    // clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_retry, "method 'onClick'");
    tvRetryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    RefundListActivity target = this.target;
    // target is nulled first, so a second unbind throws here instead of calling setOnClickListener
    // on views that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.trefreshlayout = null;
    target.recyclerView = null;
    target.include_layout_network_error = null;

    imgReturnView.setOnClickListener(null);
    imgReturnView = null;
    tvRetryView.setOnClickListener(null);
    tvRetryView = null;
  }
}
