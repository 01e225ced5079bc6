/*
 * Resolves the main activity's five tab buttons, its pager, its sliding pane layout and the
 * ll_mian_viewgroup container from the view tree, and stores them on the activity. One debouncing
 * listener instance is shared by all six clickable views. It forwards each click to the activity's
 * onClick, which must tell the views apart by id. unbind drops the activity reference, nulls the
 * eight fields, then detaches the listener from each remembered view.
 */
package com.pelvalin.model.pelvalin.ui.home;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelvalin.model.pelvalin.R;
import com.pelvalin.model.pelvalin.view.NotSlipViewPager;
import com.pelvalin.model.pelvalin.widget.superslidingpanelayout.SuperSlidingPaneLayout;

/**
 * Binds the older main screen's tab buttons, pager, sliding pane and overlay, and their clicks.
 */
public class MainActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null to detect a repeated call.
   */
  private MainActivity target;

  /**
   * Each view_ field keeps the raw clickable view so unbind can clear its listener without going
   * through the activity's fields, which are nulled first.
   */
  private View view_act_home_btn_home;

  private View view_act_home_btn_quanzi;

  private View view_act_home_btn_huodon;

  private View view_act_home_btn_sopp;

  private View view_act_home_btn_user;

  private View view_ll_mian_viewgroup;

  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // Shared by the six views. ButterKnife's DebouncingOnClickListener ignores a click that
    // follows another too quickly, so rapid taps on different tabs may reach onClick only once.
    DebouncingOnClickListener click = new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    };
    // findRequiredView throws IllegalStateException naming the field when the id is absent, so the
    // layout must contain every id bound below.
    view = Utils.findRequiredView(source, R.id.act_home_btn_home, "field 'actHomeBtnHome' and method 'onClick'");
    // castView checks that the found view is a Button, and otherwise throws with the same field
    // description.
    target.actHomeBtnHome = Utils.castView(view, R.id.act_home_btn_home, "field 'actHomeBtnHome'", Button.class);
    view_act_home_btn_home = view;
    view.setOnClickListener(click);
    view = Utils.findRequiredView(source, R.id.act_home_btn_quanzi, "field 'actHomeBtnQuanzi' and method 'onClick'");
    target.actHomeBtnQuanzi = Utils.castView(view, R.id.act_home_btn_quanzi, "field 'actHomeBtnQuanzi'", Button.class);
    view_act_home_btn_quanzi = view;
    view.setOnClickListener(click);
    view = Utils.findRequiredView(source, R.id.act_home_btn_huodon, "field 'actHomeBtnHuodon' and method 'onClick'");
    target.actHomeBtnHuodon = Utils.castView(view, R.id.act_home_btn_huodon, "field 'actHomeBtnHuodon'", Button.class);
    view_act_home_btn_huodon = view;
    view.setOnClickListener(click);
    view = Utils.findRequiredView(source, R.id.act_home_btn_sopp, "field 'actHomeBtnSopp' and method 'onClick'");
    target.actHomeBtnSopp = Utils.castView(view, R.id.act_home_btn_sopp, "field 'actHomeBtnSopp'", Button.class);
    view_act_home_btn_sopp = view;
    view.setOnClickListener(click);
    view = Utils.findRequiredView(source, R.id.act_home_btn_user, "field 'actHomeBtnUser' and method 'onClick'");
    target.actHomeBtnUser = Utils.castView(view, R.id.act_home_btn_user, "field 'actHomeBtnUser'", Button.class);
    view_act_home_btn_user = view;
    view.setOnClickListener(click);
    // The pager and sliding pane get no click listener, so they have no view_ field and unbind
    // only nulls them.
    target.idViewpage = Utils.findRequiredViewAsType(source, R.id.id_viewpage, "field 'idViewpage'", NotSlipViewPager.class);
    target.superSlidingPaneLayout = Utils.findRequiredViewAsType(source, R.id.superSlidingPaneLayout, "field 'superSlidingPaneLayout'", SuperSlidingPaneLayout.class);
    // The container is clickable too, and its clicks go to the same onClick as the tab buttons.
    view = Utils.findRequiredView(source, R.id.ll_mian_viewgroup, "field 'll_mian_viewgroup' and method 'onClick'");
    target.ll_mian_viewgroup = Utils.castView(view, R.id.ll_mian_viewgroup, "field 'll_mian_viewgroup'", LinearLayout.class);
    view_ll_mian_viewgroup = view;
    view.setOnClickListener(click);
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actHomeBtnHome = null;
    target.actHomeBtnQuanzi = null;
    target.actHomeBtnHuodon = null;
    target.actHomeBtnSopp = null;
    target.actHomeBtnUser = null;
    target.idViewpage = null;
    target.superSlidingPaneLayout = null;
    target.ll_mian_viewgroup = null;

    // Listeners are cleared after the fields, using the saved views. The shared listener holds the
    // activity, so leaving it attached would keep the activity reachable from the views.
    view_act_home_btn_home.setOnClickListener(null);
    view_act_home_btn_home = null;
    view_act_home_btn_quanzi.setOnClickListener(null);
    view_act_home_btn_quanzi = null;
    view_act_home_btn_huodon.setOnClickListener(null);
    view_act_home_btn_huodon = null;
    view_act_home_btn_sopp.setOnClickListener(null);
    view_act_home_btn_sopp = null;
    view_act_home_btn_user.setOnClickListener(null);
    view_act_home_btn_user = null;
    view_ll_mian_viewgroup.setOnClickListener(null);
    view_ll_mian_viewgroup = null;
  }
}
