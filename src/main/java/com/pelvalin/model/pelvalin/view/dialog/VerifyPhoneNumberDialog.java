/*
 * Shows a dialog for entering a verification code and reports each action to one CallBack through
 * onClickVerify, along with the tapped view. The close icon and the get-code button pass an empty
 * code. The confirm button passes the typed code, but only after checking it is not empty. The
 * caller tells these apart by view id and drives the get-code label, its clickability and the
 * message line through the setters. No tap dismisses the dialog from here.
 */
package com.pelvalin.model.pelvalin.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.calnodor.light.utils.FCUtils;
import com.pelvalin.model.pelvalin.R;
import com.pelvalin.model.pelvalin.utils.util.ToastUtil;

public class VerifyPhoneNumberDialog extends Dialog implements View.OnClickListener {
    private Context context;
    private TextView tv_get_code, tv_ok;
    private EditText edit_code;
    private TextView txt_message;
    private ImageView iv_dismiss;
    private CallBack callBack;

    public VerifyPhoneNumberDialog(Context context) {
        super(context, R.style.ActionSheetDialogStyleNoAnim);
        this.context = context;
        setContentView(R.layout.dialog_verify_phone_number);
        // initView must run before initListener, because the listeners are attached to the views
        // it looks up.
        initView();
        initListener();
    }

    private void initListener() {
        tv_get_code.setOnClickListener(this);
        tv_ok.setOnClickListener(this);
        iv_dismiss.setOnClickListener(this);
    }

    private void initView() {
        tv_get_code = findViewById(R.id.tv_get_code);
        edit_code = findViewById(R.id.edit_code);
        tv_ok = findViewById(R.id.tv_ok);
        iv_dismiss = findViewById(R.id.iv_dismiss);
        txt_message = findViewById(R.id.txt_message);
    }

    public void setTv_get_code(String tv_get_code_content) {
        tv_get_code.setText(tv_get_code_content);
    }

    public void setTvClickable(boolean isSuccess) {
        // Passing false stops taps on the get-code button from reaching onClick.
        tv_get_code.setClickable(isSuccess);
    }

    public void setTxt_message(String txt_message) {
        this.txt_message.setText(txt_message);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_dismiss:
                // Closing sends an empty code, the same as get-code, so the view id is the only
                // way to tell the two apart.
                if (callBack != null)
                    callBack.onClickVerify(v, "");
                break;
            case R.id.tv_get_code:
                if (callBack != null)
                    callBack.onClickVerify(v, "");
                break;

            case R.id.tv_ok:
                String toString = edit_code.getText().toString();
                // An empty code shows a toast and returns before the callback, so the confirm
                // button never sends an empty code.
                if (TextUtils.isEmpty(toString)) {
                    ToastUtil.showShort(FCUtils.getContext(), "请您输入验证码");
                    return;
                }
                if (callBack != null)
                    callBack.onClickVerify(v, toString);
                break;


        }
    }

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    public interface CallBack {
        void onClickVerify(View v, String code);
    }
}
