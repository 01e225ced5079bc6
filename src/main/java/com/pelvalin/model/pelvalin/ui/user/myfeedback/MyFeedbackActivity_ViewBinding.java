/*
 * Binds MyFeedbackActivity to its layout. The commit button, title, counter text, two input fields
 * and two lists go into the activity's fields, and taps on the commit button and the back view
 * reach its onClick. unbind nulls those fields, removes both listeners and refuses a second call.
 */
package com.pelvalin.model.pelvalin.ui.user.myfeedback;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.pelvalin.model.pelvalin.R;

/**
 * ButterKnife binding of MyFeedbackActivity: its bound views and click handlers.
 */
public class MyFeedbackActivity_ViewBinding implements Unbinder {
  private MyFeedbackActivity target;

  private View view_img_return;

  /**
   * Held apart from the activity's field so unbind can still detach its listener after nulling
   * that field.
   */
  private View view_btn_commit;

  @UiThread
  public MyFeedbackActivity_ViewBinding(MyFeedbackActivity target) {
    // Binding against an activity searches its window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyFeedbackActivity_ViewBinding(final MyFeedbackActivity target, View source) {
    this.target = target;

    View view;
    // A missing id throws with this description. The cast also fails at once if the view is not a
    // Button.
    view = Utils.findRequiredView(source, R.id.btn_commit, "field 'btn_commit' and method 'onClick'");
    target.btn_commit = Utils.castView(view, R.id.btn_commit, "field 'btn_commit'", Button.class);
    view_btn_commit = view;
    // The debouncing listener filters rapid repeat taps, so a double tap is not passed on to
    // onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_current_count = Utils.findRequiredViewAsType(source, R.id.tv_current_count, "field 'tv_current_count'", TextView.class);
    target.edit_feedback = Utils.findRequiredViewAsType(source, R.id.edit_feedback, "field 'edit_feedback'", EditText.class);
    target.edit_phonenumber = Utils.findRequiredViewAsType(source, R.id.edit_phonenumber, "field 'edit_phonenumber'", EditText.class);
    // Both lists are only stored here. Nothing in this binding sets adapters or listeners on them.
    target.about_goods_list = Utils.findRequiredViewAsType(source, R.id.about_goods_list, "field 'about_goods_list'", RecyclerView.class);
    target.about_experience_list = Utils.findRequiredViewAsType(source, R.id.about_experience_list, "field 'about_experience_list'", RecyclerView.class);
    // The activity has no field for the back view; it is found only to attach the click.
    view = Utils.findRequiredView(source, R.id.img_return, "method 'onClick'");
    view_img_return = view;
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
    MyFeedbackActivity target = this.target;
    // A second unbind throws instead of repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btn_commit = null;
    target.tv_title = null;
    target.tv_current_count = null;
    target.edit_feedback = null;
    target.edit_phonenumber = null;
    target.about_goods_list = null;
    target.about_experience_list = null;

    // Listeners are removed so the views no longer refer to the activity.
    view_img_return.setOnClickListener(null);
    view_img_return = null;
    view_btn_commit.setOnClickListener(null);
    view_btn_commit = null;
  }
}
