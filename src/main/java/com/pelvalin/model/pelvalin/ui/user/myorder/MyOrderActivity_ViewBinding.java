/*
 * Connects MyOrderActivity to its layout: it stores the title, the view pager and the tab layout
 * in the activity's fields and sends clicks on the return image to the activity's onClick. unbind
 * clears these fields and the listener, and throws if it runs a second time.
 */
package com.pelvalin.model.pelvalin.ui.user.myorder;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.pelvalin.model.pelvalin.R;

public class MyOrderActivity_ViewBinding implements Unbinder {
  private MyOrderActivity target;

  /**
   * Held only so unbind can detach the click listener.
   */
  private View imgReturnView;

  public MyOrderActivity_ViewBinding(MyOrderActivity activity) {
    // Searching the decor view means the content view has to be set before this constructor runs.
    this(activity, activity.getWindow().getDecorView());
  }

  public MyOrderActivity_ViewBinding(final MyOrderActivity target, View source) {
    this.target = target;

    View view;
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.orderViewpage = Utils.findRequiredViewAsType(source, R.id.order_viewpage, "field 'orderViewpage'", ViewPager.class);
    // The field name differs from the id it is looked up by; a missing or mistyped view throws
    // with the quoted name.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tb_SCtab, "field 'tabLayout'", TabLayout.class);
    view = Utils.findRequiredView(source, R.id.img_return, "method 'onClick'");
    imgReturnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    MyOrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.orderViewpage = null;
    target.tabLayout = null;

    imgReturnView.setOnClickListener(null);
    imgReturnView = null;
  }
}
