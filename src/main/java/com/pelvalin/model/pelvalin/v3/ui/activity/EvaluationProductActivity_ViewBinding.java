/*
 * Binds EvaluationProductActivity's annotated fields to views of its layout by id and connects the
 * submit button's click to onViewClicked. The one-argument constructor searches the activity's
 * decor view; the other looks up each id in the given view, checks its type and assigns it to the
 * target field. unbind reverses this once: it nulls the fields, removes the click listener and
 * throws if called again.
 */
package com.pelvalin.model.pelvalin.v3.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelvalin.model.pelvalin.R;

public class EvaluationProductActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private EvaluationProductActivity target;

  /**
   * Held only so unbind can remove the click listener.
   */
  private View btnSubmitEvaluationView;

  @UiThread
  public EvaluationProductActivity_ViewBinding(EvaluationProductActivity target) {
    // The decor view is the window's root, so every view set by setContentView can be found from
    // it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EvaluationProductActivity_ViewBinding(EvaluationProductActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails at bind time when the id is missing or the view has a different
    // type, rather than failing later on use.
    target.bar = Utils.findRequiredViewAsType(source, R.id.bar, "field 'bar'", Toolbar.class);
    target.ivGoodsImg = Utils.findRequiredViewAsType(source, R.id.iv_goods_img, "field 'ivGoodsImg'", ImageView.class);
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
    target.ratingEvaluationLevel = Utils.findRequiredViewAsType(source, R.id.rating_evaluation_level, "field 'ratingEvaluationLevel'", RatingBar.class);
    target.tvEvaluationLevelStr = Utils.findRequiredViewAsType(source, R.id.tv_evaluation_level_str, "field 'tvEvaluationLevelStr'", TextView.class);
    target.editEvaluationContent = Utils.findRequiredViewAsType(source, R.id.edit_evaluation_content, "field 'editEvaluationContent'", EditText.class);
    target.rvSelectImgGallery = Utils.findRequiredViewAsType(source, R.id.rv_select_img_gallery, "field 'rvSelectImgGallery'", RecyclerView.class);
    // divideBox is a plain View, so no type cast is needed.
    target.divideBox = Utils.findRequiredView(source, R.id.divide_box, "field 'divideBox'");
    target.tvLabelTitle = Utils.findRequiredViewAsType(source, R.id.tv_label_title, "field 'tvLabelTitle'", TextView.class);
    target.rvSelectShareLabel = Utils.findRequiredViewAsType(source, R.id.rv_select_share_label, "field 'rvSelectShareLabel'", RecyclerView.class);
    target.tvNoticeTitle = Utils.findRequiredViewAsType(source, R.id.tv_notice_title, "field 'tvNoticeTitle'", TextView.class);
    // The button is found once as a View, cast for the field, and kept for its listener.
    view = Utils.findRequiredView(source, R.id.btn_submit_evaluation, "field 'btnSubmitEvaluation' and method 'onViewClicked'");
    target.btnSubmitEvaluation = Utils.castView(view, R.id.btn_submit_evaluation, "field 'btnSubmitEvaluation'", Button.class);
    btnSubmitEvaluationView = view;
    // The debouncing listener drops taps that arrive before the main thread has handled the first
    // one, so a double tap does not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tvContentLength = Utils.findRequiredViewAsType(source, R.id.tv_content_length, "field 'tvContentLength'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EvaluationProductActivity target = this.target;
    // A second call finds target null and fails instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the views are cleared, so this binding no longer holds the
    // activity.
    this.target = null;

    target.bar = null;
    target.ivGoodsImg = null;
    target.tvGoodsName = null;
    target.ratingEvaluationLevel = null;
    target.tvEvaluationLevelStr = null;
    target.editEvaluationContent = null;
    target.rvSelectImgGallery = null;
    target.divideBox = null;
    target.tvLabelTitle = null;
    target.rvSelectShareLabel = null;
    target.tvNoticeTitle = null;
    target.btnSubmitEvaluation = null;
    target.tvContentLength = null;

    // Removes the listener, whose anonymous class refers to the target activity.
    btnSubmitEvaluationView.setOnClickListener(null);
    btnSubmitEvaluationView = null;
  }
}
