/*
 * Binds UpdateNicknameActivity's title, nickname input, draw-history text and clear icon to its
 * fields, and sends clicks on the draw-history text, clear icon and return image to the activity's
 * onClick. Clicked views are kept privately so unbind can remove their listeners after it nulls
 * the activity's fields.
 */
package com.pelvalin.model.pelvalin.ui.user.myinfo;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelvalin.model.pelvalin.R;

public class UpdateNicknameActivity_ViewBinding implements Unbinder {
  private UpdateNicknameActivity target;

  private View viewDrawHistory;

  private View viewClear;

  private View viewImgReturn;

  public UpdateNicknameActivity_ViewBinding(UpdateNicknameActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source is the root all ids are searched under; a missing id or a view of the wrong class makes
   * the lookup throw, naming the field from the quoted description.
   */
  public UpdateNicknameActivity_ViewBinding(final UpdateNicknameActivity target, View source) {
    this.target = target;

    View view;
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_draw_history, "field 'tv_draw_history' and method 'onClick'");
    target.tv_draw_history = Utils.castView(view, R.id.tv_draw_history, "field 'tv_draw_history'", TextView.class);
    viewDrawHistory = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // edit_nickname gets no listener, so only its field is set and unbind has no listener to
    // remove for it.
    target.edit_nickname = Utils.findRequiredViewAsType(source, R.id.edit_nickname, "field 'edit_nickname'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_clear, "field 'iv_clear' and method 'onClick'");
    target.iv_clear = Utils.castView(view, R.id.iv_clear, "field 'iv_clear'", ImageView.class);
    viewClear = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The return image is bound only for its click, so unbind reaches it through viewImgReturn
    // rather than an activity field.
    view = Utils.findRequiredView(source, R.id.img_return, "method 'onClick'");
    viewImgReturn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    UpdateNicknameActivity target = this.target;
    // A second unbind call lands here and throws, because the first one already set target to
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.tv_draw_history = null;
    target.edit_nickname = null;
    target.iv_clear = null;

    viewDrawHistory.setOnClickListener(null);
    viewDrawHistory = null;
    viewClear.setOnClickListener(null);
    viewClear = null;
    viewImgReturn.setOnClickListener(null);
    viewImgReturn = null;
  }
}
