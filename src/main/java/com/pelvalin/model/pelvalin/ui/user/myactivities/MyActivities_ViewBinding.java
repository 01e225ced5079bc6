/*
 * Wires MyActivities to its layout. The constructor looks up each view by id, stores it in the
 * activity's fields and routes four views' taps to the activity's onClick. unbind undoes all of
 * this. Every lookup is required, so the layout must already hold these ids when the binding is
 * built. unbind may run only once.
 */
package com.pelvalin.model.pelvalin.ui.user.myactivities;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.pelvalin.model.pelvalin.R;

/**
 * ButterKnife binding of MyActivities: its bound views and click handlers.
 */
public class MyActivities_ViewBinding implements Unbinder {
  private MyActivities target;

  /**
   * Click views are kept here, apart from the activity's fields, so unbind can detach their
   * listeners after those fields are nulled.
   */
  private View view_img_return;

  private View view_tv_draw_history;

  private View view_tv_free_draw;

  private View view_tv_money_draw;

  @UiThread
  public MyActivities_ViewBinding(MyActivities target) {
    // Binding against an activity searches its whole window decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyActivities_ViewBinding(final MyActivities target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing. The text names the field and method for that
    // error.
    view = Utils.findRequiredView(source, R.id.img_return, "field 'img_return' and method 'onClick'");
    target.img_return = Utils.castView(view, R.id.img_return, "field 'img_return'", ImageView.class);
    view_img_return = view;
    // The debouncing listener filters rapid repeat taps, then passes the tapped view to the single
    // onClick shared by all four views.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The title and the pager get no listener, so they are stored only in the activity.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_draw_history, "field 'tv_draw_history' and method 'onClick'");
    target.tv_draw_history = Utils.castView(view, R.id.tv_draw_history, "field 'tv_draw_history'", TextView.class);
    view_tv_draw_history = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.tv_free_draw, "field 'tv_free_draw' and method 'onClick'");
    target.tv_free_draw = Utils.castView(view, R.id.tv_free_draw, "field 'tv_free_draw'", TextView.class);
    view_tv_free_draw = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_money_draw, "field 'tv_money_draw' and method 'onClick'");
    target.tv_money_draw = Utils.castView(view, R.id.tv_money_draw, "field 'tv_money_draw'", TextView.class);
    view_tv_money_draw = view;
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
    MyActivities target = this.target;
    // A second unbind fails fast instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before anything else, so a repeat call hits the check above.
    this.target = null;

    target.img_return = null;
    target.tv_title = null;
    target.tv_draw_history = null;
    target.viewPager = null;
    target.tv_free_draw = null;
    target.tv_money_draw = null;

    // Listeners are removed so the views no longer refer back to the activity.
    view_img_return.setOnClickListener(null);
    view_img_return = null;
    view_tv_draw_history.setOnClickListener(null);
    view_tv_draw_history = null;
    view_tv_free_draw.setOnClickListener(null);
    view_tv_free_draw = null;
    view_tv_money_draw.setOnClickListener(null);
    view_tv_money_draw = null;
  }
}
