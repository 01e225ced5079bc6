/*
 * Changes the signed-in user's password. On Save it checks the three inputs in order: the current
 * password is present, the new password and its confirmation each pass PasswordValidate, and both
 * are equal. It stops at the first failure with a toast, then posts an "updatePassWord" request to
 * UrlValue.USER carrying the user id and token. A reply whose status code is 200 shows a toast and
 * closes the screen; any other code shows the server's message. The id and token are read in
 * onResume, which runs before any click, so the request uses the stored login as of the last time
 * the screen came to the front.
 */
package com.pelvalin.model.pelvalin.ui.user.myinfo;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.pelvalin.model.pelvalin.R;
import com.pelvalin.model.pelvalin.base.BaseActivity;
import com.pelvalin.model.pelvalin.ui.user.api.UrlValue;
import com.pelvalin.model.pelvalin.utils.asynchttpclient.AsyncHttpClientUtils;
import com.pelvalin.model.pelvalin.utils.util.PasswordValidate;
import com.pelvalin.model.pelvalin.utils.util.UserInfoUtils;
import com.pelvalin.model.pelvalin.v2.helper.AsyncHttpClientHelper;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Screen for changing a password already set (opened from MyInfoActivity when isSetPassWord is 1):
 * the current password, then the new one twice. The server checks the current one and keeps the new.
 */
public class ModifyPwdActivity extends BaseActivity implements View.OnClickListener {

    private EditText edit_old_pwd;
    private EditText edit_pwd;
    private EditText edit_new_pwd;

    /**
     * Reloaded on every onResume so a login change made on another screen is picked up when the
     * user returns here.
     */
    private String userId, token;

    @Override
    protected void onResume() {
        super.onResume();
        userId = UserInfoUtils.getUserId(this);
        token = UserInfoUtils.getUsertoken(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modify_pwd);
        ((TextView) findViewById(R.id.tv_title)).setText("修改密码");
        edit_old_pwd = findViewById(R.id.edit_old_pwd);
        edit_pwd = findViewById(R.id.edit_pwd);
        edit_new_pwd = findViewById(R.id.edit_new_pwd);
        findViewById(R.id.img_return).setOnClickListener(this);
        findViewById(R.id.btn_save).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.img_return) {
            finish();
        } else if (view.getId() == R.id.btn_save) {
            // The three values are read at click time, so edits made after a failed attempt are
            // used on the next tap.
            modifyPwd(edit_old_pwd.getText().toString(), edit_pwd.getText().toString(), edit_new_pwd.getText().toString());
        }
    }

    private void modifyPwd(String oldPwd, String pwd, String newPass) {
        // Only emptiness is checked for the current password; whether it is correct is left to the
        // server.
        if (TextUtils.isEmpty(oldPwd)) {
            showToast("请输入原密码");
            return;
        }
        // The new password and its confirmation are each checked by isPassword before they are
        // compared, so the mismatch toast appears only when both already pass.
        if (!PasswordValidate.isPassword(pwd, "请输入新密码")) {
            return;
        }
        if (!PasswordValidate.isPassword(newPass, "请输入确认密码")) {
            return;
        }
        // Passing this check makes pwd and newPass equal, which is why only pwd is sent as
        // newPassWord.
        if (!pwd.equals(newPass)) {
            showToast("两次填写的密码不一样");
            return;
        }
        // Request shape:
        // {"method":"updatePassWord","userid":...,"token":...,"params":{"oldPassWord":...,"newPassWord":...}}.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("method", "updatePassWord");
            jsonObject.put("userid", userId);
            jsonObject.put("token", token);
            JSONObject params = new JSONObject();
            params.put("oldPassWord", oldPwd);
            params.put("newPassWord", pwd);
            jsonObject.put("params", params);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        AsyncHttpClientHelper.with().post("updatePassWord", UrlValue.USER, jsonObject, new AsyncHttpClientUtils.HttpResponseHandler() {
            @Override
            public void onSucess(String json, String method) {
                // An empty body ends the call with no toast, and the screen stays open.
                if (TextUtils.isEmpty(json)) {
                    return;
                }
                try {
                    // Reads only the "status" object. For example, {"status":{"code":200}} closes
                    // the screen, while {"status":{"code":500,"message":"x"}} toasts "x" and keeps
                    // it open.
                    JSONObject status = new JSONObject(json).getJSONObject("status");
                    if (status.getInt("code") == 200) {
                        showToast("修改成功");
                        finish();
                    } else {
                        showToast(status.getString("message"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailures(String method) {
                showToast("服务器异常,请稍后重试");
            }

            @Override
            public void onEmpty(String method) {
            }

            @Override
            public void onShowProgress(String method) {
                // The progress callbacks bracket the request with the base activity's dialog.
                showProcessDialog();
            }

            @Override
            public void onHideProgress(String method) {
                dismissProcessDialog();
            }

            @Override
            public void onNetError(String method) {
                showToast("网络异常,请稍后重试");
            }
        });
    }
}
