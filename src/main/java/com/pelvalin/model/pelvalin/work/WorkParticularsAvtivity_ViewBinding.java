/*
 * Connects a WorkParticularsAvtivity to its layout with ButterKnife's Utils. The constructor looks
 * up each view by id under a root view and assigns it to the matching field of the target. unbind
 * sets those same fields back to null and can run only once.
 */
package com.pelvalin.model.pelvalin.work;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvalin.model.pelvalin.R;

public class WorkParticularsAvtivity_ViewBinding implements Unbinder {
  private WorkParticularsAvtivity target;

  public WorkParticularsAvtivity_ViewBinding(WorkParticularsAvtivity target) {
    // With no root given, the activity window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  public WorkParticularsAvtivity_ViewBinding(WorkParticularsAvtivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing or has another type; the quoted string
    // names the field in that error.
    target.buCollect = Utils.findRequiredViewAsType(source, R.id.bu_xqcollect, "field 'buCollect'", Button.class);
    target.buExtractnumb = Utils.findRequiredViewAsType(source, R.id.bu_extractnumb, "field 'buExtractnumb'", Button.class);
    target.workPartui = Utils.findRequiredViewAsType(source, R.id.work_partui, "field 'workPartui'", LinearLayout.class);
    target.iv_share = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'iv_share'", ImageView.class);
    target.tv_rule = Utils.findRequiredViewAsType(source, R.id.tv_rule, "field 'tv_rule'", TextView.class);
    target.ll_collection = Utils.findRequiredViewAsType(source, R.id.ll_collection, "field 'll_collection'", LinearLayout.class);
    target.iv_collection = Utils.findRequiredViewAsType(source, R.id.iv_collection, "field 'iv_collection'", ImageView.class);
    target.framelayout = Utils.findRequiredViewAsType(source, R.id.framelayout, "field 'framelayout'", FrameLayout.class);
    target.work_cash_title = Utils.findRequiredViewAsType(source, R.id.work_cash_title, "field 'work_cash_title'", TextView.class);
    // The error layout is bound as a plain View with no type check.
    target.include_layout_network_error = Utils.findRequiredView(source, R.id.include_layout_network_error, "field 'include_layout_network_error'");
    target.tv_retry = Utils.findRequiredViewAsType(source, R.id.tv_retry, "field 'tv_retry'", TextView.class);
    // The field ll_bootom takes the view whose id is ll_bottom.
    target.ll_bootom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'll_bootom'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // target is cleared before the fields, so a second call finds null and throws instead of
    // clearing twice.
    WorkParticularsAvtivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.buCollect = null;
    target.buExtractnumb = null;
    target.workPartui = null;
    target.iv_share = null;
    target.tv_rule = null;
    target.ll_collection = null;
    target.iv_collection = null;
    target.framelayout = null;
    target.work_cash_title = null;
    target.include_layout_network_error = null;
    target.tv_retry = null;
    target.ll_bootom = null;
  }
}
