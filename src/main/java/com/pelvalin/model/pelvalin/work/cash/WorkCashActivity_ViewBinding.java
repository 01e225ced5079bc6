/*
 * Fills WorkCashActivity's @BindView fields from a root view and clears them again on unbind. Each
 * field is looked up by its resource id and, where typed, cast to its declared view class. A
 * binding instance serves one activity and may be unbound only once.
 */
package com.pelvalin.model.pelvalin.work.cash;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvalin.model.pelvalin.R;
import com.pelvalin.model.pelvalin.view.NotSlipViewPager;
import com.pelvalin.model.pelvalin.widget.scroll.MyScrollView;

public class WorkCashActivity_ViewBinding implements Unbinder {
  private WorkCashActivity target;

  public WorkCashActivity_ViewBinding(WorkCashActivity target) {
    // Uses the window's decor view as the root, so the activity's content must be set before this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public WorkCashActivity_ViewBinding(WorkCashActivity target, View source) {
    this.target = target;

    // These lookups fail with an exception naming the field if the id is missing or the view has
    // the wrong class, instead of leaving a null.
    target.workcashViewpage = Utils.findRequiredViewAsType(source, R.id.workcash_viewpage, "field 'workcashViewpage'", NotSlipViewPager.class);
    target.buWorkpast = Utils.findRequiredViewAsType(source, R.id.bu_workpast, "field 'buWorkpast'", TextView.class);
    target.buStartingjob = Utils.findRequiredViewAsType(source, R.id.bu_startingjob, "field 'buStartingjob'", TextView.class);
    target.buUnderway = Utils.findRequiredViewAsType(source, R.id.bu_underway, "field 'buUnderway'", TextView.class);
    target.llWorkpast = Utils.findRequiredViewAsType(source, R.id.ll_workpast, "field 'llWorkpast'", LinearLayout.class);
    target.llStartingjob = Utils.findRequiredViewAsType(source, R.id.ll_startingjob, "field 'llStartingjob'", LinearLayout.class);
    target.llUnderway = Utils.findRequiredViewAsType(source, R.id.ll_underway, "field 'llUnderway'", LinearLayout.class);
    // Fields typed as plain View need no cast, so only presence is checked.
    target.startLine = Utils.findRequiredView(source, R.id.startLine, "field 'startLine'");
    target.unStartLine = Utils.findRequiredView(source, R.id.unStartLine, "field 'unStartLine'");
    target.pastLine = Utils.findRequiredView(source, R.id.pastLine, "field 'pastLine'");
    target.view_hover = Utils.findRequiredViewAsType(source, R.id.view_hover, "field 'view_hover'", MyScrollView.class);
    target.tv_rule = Utils.findRequiredViewAsType(source, R.id.tv_rule, "field 'tv_rule'", TextView.class);
  }

  @Override
  public void unbind() {
    WorkCashActivity target = this.target;
    // The target is nulled on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the twelve fields bound above are cleared; fields assigned elsewhere, such as
    // img_finish, are left alone.
    target.workcashViewpage = null;
    target.buWorkpast = null;
    target.buStartingjob = null;
    target.buUnderway = null;
    target.llWorkpast = null;
    target.llStartingjob = null;
    target.llUnderway = null;
    target.startLine = null;
    target.unStartLine = null;
    target.pastLine = null;
    target.view_hover = null;
    target.tv_rule = null;
  }
}
