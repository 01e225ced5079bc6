/*
 * Attaches Fragment_User's seven view fields and nineteen click targets to a view tree supplied by
 * the caller. Seventeen click targets are required and make construction throw if missing; the
 * last two are looked up by a raw numeric id and wired only when present. Every click, whatever
 * its source, goes through a debouncing listener to the fragment's single onClick(View), so that
 * method must branch on the view it is given. unbind() reverses all of this once, nulling the
 * fragment's fields and detaching the listeners.
 */
package com.pelvalin.model.pelvalin.ui.user;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.pelvalin.model.pelvalin.R;

/**
 * ButterKnife binding of Fragment_User: its bound views and click handlers.
 */
public class Fragment_User_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(); the null check in unbind() relies on this to reject
   * a second call.
   */
  private Fragment_User target;

  /**
   * Each private view field below keeps one click target so unbind() can detach its listener; the
   * fragment never receives these references.
   */
  private View view7f0a0615;

  private View view7f0a0979;

  private View view7f0a0455;

  private View view7f0a045d;

  private View view7f0a045b;

  private View view7f0a0448;

  private View view7f0a0447;

  private View view7f0a044a;

  private View view7f0a0449;

  private View view7f0a0474;

  private View view7f0a0452;

  private View view7f0a0457;

  private View view7f0a045a;

  private View view7f0a046b;

  private View view7f0a0444;

  private View view7f0a0438;

  private View view7f0a0617;

  private View view7f0a0618;

  private View view7f0a045c;

  /**
   * Must run on the main thread because it reads and changes the view hierarchy; unlike the
   * activity binders, there is no one-argument form, so the caller passes the root to search.
   */
  @UiThread
  public Fragment_User_ViewBinding(final Fragment_User target, View source) {
    this.target = target;

    View view;
    target.ic_user_img = Utils.findRequiredViewAsType(source, R.id.ic_user_img, "field 'ic_user_img'", ImageView.class);
    // The refresh layout type comes from the tkrefreshlayout library; a view under this id of any
    // other type makes the lookup throw.
    target.trefreshlayout = Utils.findRequiredViewAsType(source, R.id.trefreshlayout, "field 'trefreshlayout'", TwinklingRefreshLayout.class);
    // These ids carry a user_ prefix that the field names lack, so the quoted description, not the
    // id, is what names the field in error messages.
    target.tv_integral_count = Utils.findRequiredViewAsType(source, R.id.user_tv_integral_count, "field 'tv_integral_count'", TextView.class);
    target.tv_collection_count = Utils.findRequiredViewAsType(source, R.id.user_tv_collection_count, "field 'tv_collection_count'", TextView.class);
    target.tv_login = Utils.findRequiredViewAsType(source, R.id.tv_login, "field 'tv_login'", TextView.class);
    target.iv_message_point = Utils.findRequiredViewAsType(source, R.id.iv_message_point, "field 'iv_message_point'", ImageView.class);
    // rl_message is bound twice, here as a typed field and just below as a click target; both
    // lookups use the same id and so return the same view.
    target.rl_message = Utils.findRequiredViewAsType(source, R.id.rl_message, "field 'rl_message'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_message, "method 'onClick'");
    view7f0a0615 = view;
    // ButterKnife's debouncing listener drops a click that arrives before clicks are re-enabled
    // after the previous one, so a fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view itself is all that onClick receives to tell the nineteen sources apart.
        target.onClick(p0);
      }
    });
    // From here to rl_my_order every lookup is required: a layout lacking any of these ids fails
    // construction with IllegalStateException rather than leaving a click unwired.
    view = Utils.findRequiredView(source, R.id.user_iv_setting, "method 'onClick'");
    view7f0a0979 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_login, "method 'onClick'");
    view7f0a0455 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_my_integral, "method 'onClick'");
    view7f0a045d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_my_coupon, "method 'onClick'");
    view7f0a045b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_daifukuan, "method 'onClick'");
    view7f0a0448 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_daifahuo, "method 'onClick'");
    view7f0a0447 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_daishouhuo, "method 'onClick'");
    view7f0a044a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_daipingjia, "method 'onClick'");
    view7f0a0449 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_shouhou, "method 'onClick'");
    view7f0a0474 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_jifen_store, "method 'onClick'");
    view7f0a0452 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_my_activities, "method 'onClick'");
    view7f0a0457 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_my_collection, "method 'onClick'");
    view7f0a045a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_receiving_address, "method 'onClick'");
    view7f0a046b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_contact_us, "method 'onClick'");
    view7f0a0444 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_about, "method 'onClick'");
    view7f0a0438 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_my_order, "method 'onClick'");
    view7f0a0617 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // no named view of the layout carries this id: bound only where one does
    view = source.findViewById(2131363352);
    // findViewById returns null instead of throwing, so unlike the required lookups, a missing
    // view just skips the wiring and leaves this field null.
    if (view != null) {
      view7f0a0618 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }
    // no named view of the layout carries this id: bound only where one does
    view = source.findViewById(2131362908);
    if (view != null) {
      // Stored only when found; unbind() guards on this field being non-null.
      view7f0a045c = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }
  }

  @Override
  @CallSuper
  public void unbind() {
    Fragment_User target = this.target;
    // A second call finds target already null and throws, so callers must unbind at most once per
    // binder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any fragment code that reads these fields gets null instead of a view from the
    // unbound layout.
    target.ic_user_img = null;
    target.trefreshlayout = null;
    target.tv_integral_count = null;
    target.tv_collection_count = null;
    target.tv_login = null;
    target.iv_message_point = null;
    target.rl_message = null;

    // Each listener captures target, so clearing it removes the view's reference back to the
    // fragment.
    view7f0a0615.setOnClickListener(null);
    view7f0a0615 = null;
    view7f0a0979.setOnClickListener(null);
    view7f0a0979 = null;
    view7f0a0455.setOnClickListener(null);
    view7f0a0455 = null;
    view7f0a045d.setOnClickListener(null);
    view7f0a045d = null;
    view7f0a045b.setOnClickListener(null);
    view7f0a045b = null;
    view7f0a0448.setOnClickListener(null);
    view7f0a0448 = null;
    view7f0a0447.setOnClickListener(null);
    view7f0a0447 = null;
    view7f0a044a.setOnClickListener(null);
    view7f0a044a = null;
    view7f0a0449.setOnClickListener(null);
    view7f0a0449 = null;
    view7f0a0474.setOnClickListener(null);
    view7f0a0474 = null;
    view7f0a0452.setOnClickListener(null);
    view7f0a0452 = null;
    view7f0a0457.setOnClickListener(null);
    view7f0a0457 = null;
    view7f0a045a.setOnClickListener(null);
    view7f0a045a = null;
    view7f0a046b.setOnClickListener(null);
    view7f0a046b = null;
    view7f0a0444.setOnClickListener(null);
    view7f0a0444 = null;
    view7f0a0438.setOnClickListener(null);
    view7f0a0438 = null;
    view7f0a0617.setOnClickListener(null);
    view7f0a0617 = null;
    // Guarded because these two optional views may never have been found; the seventeen above are
    // known to be non-null once construction succeeded.
    if (view7f0a0618 != null) {
      view7f0a0618.setOnClickListener(null);
      view7f0a0618 = null;
    }
    if (view7f0a045c != null) {
      view7f0a045c.setOnClickListener(null);
      view7f0a045c = null;
    }
  }
}
