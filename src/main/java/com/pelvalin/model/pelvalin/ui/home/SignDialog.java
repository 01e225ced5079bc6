/*
 * Shows the sign-in result dialog with a status line and a count of free draw tickets. Callers set
 * the texts through the two setters. The reward link forwards to an optional DialogCallBack, and
 * the close icon dismisses the dialog.
 */
package com.pelvalin.model.pelvalin.ui.home;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelvalin.model.pelvalin.R;

/**
 * 签到提示
 */

public class SignDialog extends Dialog implements View.OnClickListener {
    private TextView tv_sign_status;
    private TextView tv_draw_count;
    private TextView tv_get_reward;
    private ImageView iv_dismiss;

    public SignDialog(Context context) {
        super(context, R.style.ActionSheetDialogStyleNoAnim);
        setContentView(R.layout.dialog_sign);
        initView();
        initListener();
    }

    private void initView() {
        tv_sign_status = (TextView) findViewById(R.id.tv_sign_status);
        tv_draw_count = (TextView) findViewById(R.id.tv_draw_count);
        tv_get_reward = (TextView) findViewById(R.id.tv_get_reward);
        iv_dismiss = (ImageView) findViewById(R.id.iv_dismiss);
    }

    private void initListener() {
        iv_dismiss.setOnClickListener(this);
        tv_get_reward.setOnClickListener(this);
    }

    public void setTv_draw_count(String count) {
        // An empty or null count is shown as "0".
        count = TextUtils.isEmpty(count) ? "0" : count;
        tv_draw_count.setText("您获得了" + count + "张免费的抽奖券");
    }

    public void setTv_sign_status(String status) {
        // An empty status falls back to a default success message.
        status = TextUtils.isEmpty(status) ? "恭喜您,签到成功" : status;
        tv_sign_status.setText(status);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_dismiss:
                dismiss();
                break;
            case R.id.tv_get_reward:
                // Without a callback the reward tap does nothing and the dialog stays open; with
                // one, the callback runs before the dialog is dismissed.
                if (dialogCallBack != null) {
                    dialogCallBack.getReward();
                    dismiss();
                }
                break;
        }
    }

    public void setDialogCallBack(DialogCallBack dialogCallBack) {
        this.dialogCallBack = dialogCallBack;
    }

    /**
     * Optional; stays null until setDialogCallBack is called.
     */
    private DialogCallBack dialogCallBack;

    public interface DialogCallBack {
        void getReward();
    }
}
