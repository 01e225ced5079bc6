/*
 * Shows a confirm dialog with a title, an optional message, and OK and cancel buttons whose texts
 * callers set. OK and cancel are reported to one ClickBack, which tells them apart by view id.
 * Every tap on a wired view, including the outer area, then dismisses the dialog.
 */
package com.pelvalin.model.pelvalin.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelvalin.model.pelvalin.R;

public class ConfirmCancelDialog extends Dialog implements View.OnClickListener {
    private RelativeLayout viewgroup_rl;
    private RelativeLayout viewgroup_rl_;
    private TextView title;
    private TextView tv_cancel;
    private TextView tv_ok;
    private TextView tv_message;

    public ConfirmCancelDialog(Context context) {
        super(context, R.style.ActionSheetDialogStyleNoAnim);
        setContentView(R.layout.dialog_confirm_cancel);
        initView();
        initClick();
    }

    private void initView() {
        viewgroup_rl = findViewById(R.id.viewgroup_rl);
        viewgroup_rl_ = findViewById(R.id.viewgroup_rl_);
        title = findViewById(R.id.title);
        tv_ok = findViewById(R.id.tv_ok);
        tv_cancel = findViewById(R.id.tv_cancel);
        tv_message = findViewById(R.id.tv_message);
    }


    private void initClick() {
        viewgroup_rl.setOnClickListener(this);
        tv_ok.setOnClickListener(this);
        tv_cancel.setOnClickListener(this);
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

    public void setTv_message(String msg) {
        // Null or empty input hides the message line entirely, so no blank gap remains. Any other
        // text makes it visible again.
        if (TextUtils.isEmpty(msg)) {
            tv_message.setVisibility(View.GONE);
        } else {
            tv_message.setVisibility(View.VISIBLE);
            tv_message.setText(msg);
        }
    }

    @Override
    public void onClick(View v) {
        // The outer viewgroup_rl reaches default, which closes the dialog without a callback.
        switch (v.getId()) {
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
        // Runs after the callback in every case, so the dialog closes on each tap whatever
        // ClickBack does.
        dismiss();
    }


    @Override
    public void show() {
        super.show();
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    private ClickBack mClickBack;

    public void setClickBack(ClickBack mClickBack) {
        this.mClickBack = mClickBack;
    }

    public interface ClickBack {
        void onOkCancelClick(View view);
    }
}
