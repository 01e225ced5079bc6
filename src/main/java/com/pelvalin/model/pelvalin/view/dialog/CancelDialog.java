/*
 * Shows a confirm dialog with a title, OK and cancel texts and a close icon. Callers set the
 * texts, choose whether cancel or an integral icon appears, and pick a white or image background.
 * Every tap on a wired view dismisses the dialog. Taps on the close icon, OK or cancel first go to
 * the single ClickBack, which tells them apart by the view's id.
 */
package com.pelvalin.model.pelvalin.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelvalin.model.pelvalin.R;

public class CancelDialog extends Dialog implements View.OnClickListener {
    private RelativeLayout viewgroup_rl;
    private RelativeLayout rl;
    private RelativeLayout viewgroup_rl_;
    private ImageView iv_dismiss;
    private TextView title;
    private TextView tv_cancel;
    private TextView tv_ok;
    private ImageView user_iv_integral;

    public CancelDialog(Context context) {
        super(context, R.style.ActionSheetDialogStyleNoAnim);
        setContentView(R.layout.dialog_refill_convert);
        initView();
        initClick();
    }

    private void initView() {
        viewgroup_rl = findViewById(R.id.viewgroup_rl);
        viewgroup_rl_ = findViewById(R.id.viewgroup_rl_);
        title = findViewById(R.id.title);
        tv_ok = findViewById(R.id.tv_ok);
        tv_cancel = findViewById(R.id.tv_cancel);
        rl = findViewById(R.id.viewgroup_rl_);

        user_iv_integral = findViewById(R.id.user_iv_integral);
        iv_dismiss = findViewById(R.id.iv_dismiss);
        // rl is looked up with the same id as viewgroup_rl_, so this makes the content box visible
        // whatever the layout sets.
        rl.setVisibility(View.VISIBLE);
    }


    private void initClick() {
        viewgroup_rl.setOnClickListener(this);
        tv_ok.setOnClickListener(this);
        tv_cancel.setOnClickListener(this);
        iv_dismiss.setOnClickListener(this);
    }

    public void setIsGoneCancel(boolean flag) {
        // true hides the cancel button and shows the integral icon, and false does the reverse, so
        // exactly one of the two is visible after the call.
        tv_cancel.setVisibility(flag ? View.GONE : View.VISIBLE);
        user_iv_integral.setVisibility(flag ? View.VISIBLE : View.GONE);
    }

    /**
     * 设置背景颜色
     *
     * @param isColorWhite
     */
    public void setBgColorWhite(boolean isColorWhite) {
        // With a white background the close icon is hidden; with the image background it is shown.
        if (isColorWhite) {
            viewgroup_rl_.setBackgroundColor(Color.WHITE);
            iv_dismiss.setVisibility(View.GONE);
        } else {
            viewgroup_rl_.setBackgroundResource(R.drawable.huodongxiangqing_kouchujifen2x);
            iv_dismiss.setVisibility(View.VISIBLE);
        }
    }

    public void setTv_title(String tv_title) {
        this.title.setText(tv_title);
    }

    public void setTv_Ok(String tv_Ok) {
        this.tv_ok.setText(tv_Ok);
    }

    public void setTv_Cancel(String tv_Cancel) {
        this.tv_cancel.setText(tv_Cancel);
    }

    @Override
    public void onClick(View v) {
        // A tap on the outer viewgroup_rl falls to default, so it dismisses the dialog without
        // calling ClickBack.
        switch (v.getId()) {
            case R.id.iv_dismiss:
                if (mClickBack != null) {
                    mClickBack.onOkCancelClick(v);
                }
                break;
            case R.id.tv_ok:
                if (mClickBack != null) {
                    mClickBack.onOkCancelClick(v);
                }
                break;
            case R.id.tv_cancel:
                if (mClickBack != null) {
                    mClickBack.onOkCancelClick(v);
                }
                break;
            default:
                break;
        }
        // Runs after the callback for every tap, so a ClickBack cannot keep the dialog open.
        dismiss();
    }


    private ClickBack mClickBack;

    public void setClickBack(ClickBack mClickBack) {
        this.mClickBack = mClickBack;
    }

    public interface ClickBack {
        void onOkCancelClick(View view);
    }
}
