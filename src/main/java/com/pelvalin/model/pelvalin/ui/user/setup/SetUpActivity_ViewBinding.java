/*
 * Connects SetUpActivity's settings screen to its layout. Six views become activity fields, and
 * eleven clickable views get debouncing listeners that all call the activity's single onClick.
 * remuve_id and img_return serve as both typed fields and click targets, so each is found once as
 * a plain View, then cast, and the uncast View is kept for unbinding. unbind runs once, clearing
 * the six fields and then removing every listener.
 */
package com.pelvalin.model.pelvalin.ui.user.setup;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelvalin.model.pelvalin.R;

public class SetUpActivity_ViewBinding implements Unbinder {
  private SetUpActivity target;

  /**
   * Kept only to detach listeners in unbind; nine of these eleven have no matching field in the
   * activity.
   */
  private View remuveIdView;
  private View imgReturnView;
  private View rlUserInfoView;
  private View rlAccountLockView;
  private View rlMessagePushView;
  private View rlClearCacheView;
  private View rlStarView;
  private View rlReceiverAddressView;
  private View frequentlyAskedQuestionView;
  private View accountCancellationView;
  private View privacyPolicyView;

  /**
   * Searches from the decor view, so setContentView must already have run or every required lookup
   * throws.
   */
  public SetUpActivity_ViewBinding(SetUpActivity activity) {
    this(activity, activity.getWindow().getDecorView());
  }

  public SetUpActivity_ViewBinding(final SetUpActivity target, View source) {
    this.target = target;

    View view;
    // Found untyped first so one reference can be cast for the field and also receive the
    // listener.
    view = Utils.findRequiredView(source, R.id.remuve_id, "field 'remuveId' and method 'onClick'");
    // castView throws IllegalStateException, naming remuveId, if remuve_id is not a Button.
    target.remuveId = Utils.castView(view, R.id.remuve_id, "field 'remuveId'", Button.class);
    remuveIdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_return, "field 'img_return' and method 'onClick'");
    target.img_return = Utils.castView(view, R.id.img_return, "field 'img_return'", ImageView.class);
    imgReturnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_version_code = Utils.findRequiredViewAsType(source, R.id.tv_version_code, "field 'tv_version_code'", TextView.class);
    target.tv_cache_size = Utils.findRequiredViewAsType(source, R.id.tv_cache_size, "field 'tv_cache_size'", TextView.class);
    // switchRecommend gets no listener here, so changes to its state are not routed through
    // onClick.
    target.switchRecommend = Utils.findRequiredViewAsType(source, R.id.switch_recommend, "field 'switchRecommend'", Switch.class);
    // From here on each row is bound only for clicks; onClick has to identify rl_user_info,
    // rl_clear_cache and the rest by the clicked view.
    view = Utils.findRequiredView(source, R.id.rl_user_info, "method 'onClick'");
    rlUserInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_account_lock, "method 'onClick'");
    rlAccountLockView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_message_push, "method 'onClick'");
    rlMessagePushView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_clear_cache, "method 'onClick'");
    rlClearCacheView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_star, "method 'onClick'");
    rlStarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_receiver_address, "method 'onClick'");
    rlReceiverAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.frequently_asked_question, "method 'onClick'");
    frequentlyAskedQuestionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Adding another clickable view means a new holder field, a lookup block here and a matching
    // pair of lines in unbind.
    view = Utils.findRequiredView(source, R.id.account_cancellation, "method 'onClick'");
    accountCancellationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.privacy_policy, "method 'onClick'");
    privacyPolicyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    SetUpActivity target = this.target;
    // Without this check a repeated unbind would hit NullPointerException on the already-nulled
    // holder views below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.remuveId = null;
    target.img_return = null;
    target.tv_title = null;
    target.tv_version_code = null;
    target.tv_cache_size = null;
    target.switchRecommend = null;

    // Removing each listener drops the anonymous class that captures target, so the views no
    // longer keep the activity reachable.
    remuveIdView.setOnClickListener(null);
    remuveIdView = null;
    imgReturnView.setOnClickListener(null);
    imgReturnView = null;
    rlUserInfoView.setOnClickListener(null);
    rlUserInfoView = null;
    rlAccountLockView.setOnClickListener(null);
    rlAccountLockView = null;
    rlMessagePushView.setOnClickListener(null);
    rlMessagePushView = null;
    rlClearCacheView.setOnClickListener(null);
    rlClearCacheView = null;
    rlStarView.setOnClickListener(null);
    rlStarView = null;
    rlReceiverAddressView.setOnClickListener(null);
    rlReceiverAddressView = null;
    frequentlyAskedQuestionView.setOnClickListener(null);
    frequentlyAskedQuestionView = null;
    accountCancellationView.setOnClickListener(null);
    accountCancellationView = null;
    privacyPolicyView.setOnClickListener(null);
    privacyPolicyView = null;
  }
}
