/*
 * Binds WebViewActivity's title, web container, network-error block, return icon and retry text
 * from a view tree. Taps on the return icon go through a debouncing listener to onClick(View).
 * unbind() nulls every bound field and removes that one listener.
 */
package com.pelvalin.model.pelvalin.ui.user;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelvalin.model.pelvalin.R;

/**
 * Binds WebViewActivity's views and its back button.
 */
public class WebViewActivity_ViewBinding implements Unbinder {
  private WebViewActivity target;

  private View view_img_return;

  public WebViewActivity_ViewBinding(WebViewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WebViewActivity_ViewBinding(final WebViewActivity target, View source) {
    this.target = target;

    View view;
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.fl_viewGroup = Utils.findRequiredViewAsType(source, R.id.fl_viewGroup, "field 'fl_viewGroup'", FrameLayout.class);
    // Kept as a plain View with no cast, so a view of any type under this id is accepted.
    target.include_layout_network_error = Utils.findRequiredView(source, R.id.include_layout_network_error, "field 'include_layout_network_error'");
    // One lookup serves both the field and the listener; castView then throws
    // IllegalStateException if the view is not an ImageView.
    view = Utils.findRequiredView(source, R.id.img_return, "field 'img_return' and method 'onClick'");
    target.img_return = Utils.castView(view, R.id.img_return, "field 'img_return'", ImageView.class);
    view_img_return = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // tv_retry is bound as a field only; this binder attaches no listener to it.
    target.tv_retry = Utils.findRequiredViewAsType(source, R.id.tv_retry, "field 'tv_retry'", TextView.class);
  }

  @Override
  public void unbind() {
    WebViewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.fl_viewGroup = null;
    target.include_layout_network_error = null;
    target.img_return = null;
    target.tv_retry = null;

    view_img_return.setOnClickListener(null);
    view_img_return = null;
  }
}
