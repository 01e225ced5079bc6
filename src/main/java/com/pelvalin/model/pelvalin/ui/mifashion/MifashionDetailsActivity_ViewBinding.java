/*
 * Connects MifashionDetailsActivity to its layout. The constructor finds each required view by id
 * and stores it in the activity's matching field, and gives the five clickable views a
 * DebouncingOnClickListener that forwards to the activity's onClick. This object keeps its own
 * references to those five views so unbind can detach their listeners. Unbind works once and
 * throws if called again.
 */
package com.pelvalin.model.pelvalin.ui.mifashion;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelvalin.model.pelvalin.R;
import com.pelvalin.model.pelvalin.widget.MyWebView;

public class MifashionDetailsActivity_ViewBinding implements Unbinder {
  private MifashionDetailsActivity target;

  private View view7f0a087a;

  private View view7f0a02bc;

  private View view7f0a02bb;

  private View view7f0a0454;

  private View view7f0a0443;

  public MifashionDetailsActivity_ViewBinding(MifashionDetailsActivity target) {
    // Searches the whole window's decor view, so it only finds the views once the activity has set
    // its content view, as onCreate does before ButterKnife.bind(this).
    this(target, target.getWindow().getDecorView());
  }

  public MifashionDetailsActivity_ViewBinding(final MifashionDetailsActivity target, View source) {
    this.target = target;

    View view;
    // If an id is missing from the layout, findRequiredViewAsType throws IllegalStateException,
    // and the quoted description names the field in that message.
    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", MyWebView.class);
    target.rl_top_layout = Utils.findRequiredViewAsType(source, R.id.rl_top_layout, "field 'rl_top_layout'", RelativeLayout.class);
    target.iv_collection = Utils.findRequiredViewAsType(source, R.id.iv_collection, "field 'iv_collection'", ImageView.class);
    target.tv_collection = Utils.findRequiredViewAsType(source, R.id.tv_collection, "field 'tv_collection'", TextView.class);
    target.iv_like = Utils.findRequiredViewAsType(source, R.id.iv_like, "field 'iv_like'", ImageView.class);
    target.tv_like = Utils.findRequiredViewAsType(source, R.id.tv_like, "field 'tv_like'", TextView.class);
    target.include_layout_network_error = Utils.findRequiredView(source, R.id.include_layout_network_error, "field 'include_layout_network_error'");
    // tv_retry and ic_share are both activity fields and click targets, so the view is found once,
    // cast into the field and given a listener.
    view = Utils.findRequiredView(source, R.id.tv_retry, "field 'tv_retry' and method 'onClick'");
    target.tv_retry = Utils.castView(view, R.id.tv_retry, "field 'tv_retry'", TextView.class);
    view7f0a087a = view;
    // The debouncing listener drops a click that arrives while an earlier one is still being
    // handled, so quick double taps on retry or share run onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ic_share, "field 'ic_share' and method 'onClick'");
    target.ic_share = Utils.castView(view, R.id.ic_share, "field 'ic_share'", ImageView.class);
    view7f0a02bc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rl_bottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rl_bottom'", RelativeLayout.class);
    // ic_return_white, ll_like and ll_collection get click listeners only; the activity has no
    // field for them.
    view = Utils.findRequiredView(source, R.id.ic_return_white, "method 'onClick'");
    view7f0a02bb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_like, "method 'onClick'");
    view7f0a0454 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_collection, "method 'onClick'");
    view7f0a0443 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MifashionDetailsActivity target = this.target;
    // A second call finds target already null and throws, so unbind must run at most once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields and listeners breaks the links between the activity and its views, so
    // neither holds the other after unbinding.
    target.webview = null;
    target.rl_top_layout = null;
    target.iv_collection = null;
    target.tv_collection = null;
    target.iv_like = null;
    target.tv_like = null;
    target.include_layout_network_error = null;
    target.tv_retry = null;
    target.ic_share = null;
    target.rl_bottom = null;

    view7f0a087a.setOnClickListener(null);
    view7f0a087a = null;
    view7f0a02bc.setOnClickListener(null);
    view7f0a02bc = null;
    view7f0a02bb.setOnClickListener(null);
    view7f0a02bb = null;
    view7f0a0454.setOnClickListener(null);
    view7f0a0454 = null;
    view7f0a0443.setOnClickListener(null);
    view7f0a0443 = null;
  }
}
