/*
 * Connects MyMessageActivity to its layout: the constructor stores the title and four count text
 * views in the activity's fields, then routes clicks on the return image and the four message rows
 * to the activity's single onClick. The five clickable views are also kept here so that unbind,
 * which may run once after construction, can detach their listeners and clear every field it set;
 * calling it again throws.
 */
package com.pelvalin.model.pelvalin.ui.user.mymessage;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.pelvalin.model.pelvalin.R;

/**
 * ButterKnife binding of MyMessageActivity: its bound views and click handlers.
 */
public class MyMessageActivity_ViewBinding implements Unbinder {
  private MyMessageActivity target;

  /**
   * This and the next four fields hold the clicked views only so unbind can remove their
   * listeners.
   */
  private View view_img_return;

  private View view_ll_system_message;

  private View view_ll_order_message;

  private View view_ll_wuliu_message;

  private View view_ll_activies_message;

  @UiThread
  public MyMessageActivity_ViewBinding(MyMessageActivity target) {
    // Uses the window's decor view as the search root, so setContentView must have run already.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyMessageActivity_ViewBinding(final MyMessageActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of another class makes the lookup throw, naming the quoted field.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_system_message_count = Utils.findRequiredViewAsType(source, R.id.tv_system_message_count, "field 'tv_system_message_count'", TextView.class);
    target.tv_order_message_count = Utils.findRequiredViewAsType(source, R.id.tv_order_message_count, "field 'tv_order_message_count'", TextView.class);
    target.tv_wuliu_message_count = Utils.findRequiredViewAsType(source, R.id.tv_wuliu_message_count, "field 'tv_wuliu_message_count'", TextView.class);
    target.tv_activities_message_count = Utils.findRequiredViewAsType(source, R.id.tv_activities_message_count, "field 'tv_activities_message_count'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_return, "method 'onClick'");
    view_img_return = view;
    // The debouncing listener drops a click that arrives before the main thread has run the
    // re-enable step it posts after the previous one, so a quick double tap reaches onClick once;
    // its flag is shared by all such listeners, so a tap on one row also briefly blocks the
    // others.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // onClick receives the tapped view, so it must tell the five sources apart by that view's id.
    view = Utils.findRequiredView(source, R.id.ll_system_message, "method 'onClick'");
    view_ll_system_message = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_order_message, "method 'onClick'");
    view_ll_order_message = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_wuliu_message, "method 'onClick'");
    view_ll_wuliu_message = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_activies_message, "method 'onClick'");
    view_ll_activies_message = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyMessageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before anything else makes any second unbind fail at the check above.
    this.target = null;

    target.tv_title = null;
    target.tv_system_message_count = null;
    target.tv_order_message_count = null;
    target.tv_wuliu_message_count = null;
    target.tv_activities_message_count = null;

    // Each listener captures target, so leaving it on a view would keep the activity reachable
    // through that view.
    view_img_return.setOnClickListener(null);
    view_img_return = null;
    view_ll_system_message.setOnClickListener(null);
    view_ll_system_message = null;
    view_ll_order_message.setOnClickListener(null);
    view_ll_order_message = null;
    view_ll_wuliu_message.setOnClickListener(null);
    view_ll_wuliu_message = null;
    view_ll_activies_message.setOnClickListener(null);
    view_ll_activies_message = null;
  }
}
