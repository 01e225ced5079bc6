/*
 * Lets a logged-in user set a password by typing it twice. One text watcher enables the save
 * button only while both fields hold text, and each eye icon toggles whether its own field is
 * masked. The user id and token are reloaded in onResume, so saving uses the values current when
 * the screen last came to the front; an empty id opens LoginActivity instead. Save posts a
 * setPassWord request, and on a 200 status the result is stored as loginToken, a getuserinfo
 * MessageEvent goes out on EventBus and the screen closes.
 */
package com.pelvalin.model.pelvalin.ui.user.myinfo;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.pelvalin.model.pelvalin.R;
import com.pelvalin.model.pelvalin.base.BaseActivity;
import com.pelvalin.model.pelvalin.config.MessageEvent;
import com.pelvalin.model.pelvalin.ui.user.api.UrlValue;
import com.pelvalin.model.pelvalin.ui.user.login.LoginActivity;
import com.pelvalin.model.pelvalin.ui.user.login.bean.LoginBean;
import com.pelvalin.model.pelvalin.utils.asynchttpclient.AsyncHttpClientUtils;
import com.pelvalin.model.pelvalin.utils.util.PasswordValidate;
import com.pelvalin.model.pelvalin.utils.util.PreUtils;
import com.pelvalin.model.pelvalin.utils.util.UserInfoUtils;
import com.pelvalin.model.pelvalin.v2.helper.AsyncHttpClientHelper;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class SetPwdActivity extends BaseActivity {

    @BindView(R.id.edit_pwd)
    EditText edit_pwd;
    @BindView(R.id.pwd_eye)
    ImageView pwd_eye;
    @BindView(R.id.edit_new_pwd)
    EditText edit_new_pwd;
    @BindView(R.id.newPwd_eye)
    ImageView newPwd_eye;
    @BindView(R.id.btn_save)
    Button btn_save;
    @BindView(R.id.tv_title)
    TextView tv_title;
    /**
     * Whether the first field currently shows plain text; it starts false to match the masked
     * field and is flipped after each eye tap.
     */
    private boolean isLookPwd;
    /**
     * Same flag for the confirmation field, kept separately so each eye toggles only its own
     * field.
     */
    private boolean isLookNewPwd;

    /**
     * Filled in onResume, which runs after onCreate, so both are set before any click can reach
     * the save path.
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
        setContentView(R.layout.activity_set_pwd);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        tv_title.setVisibility(View.VISIBLE);
        tv_title.setText("设置密码");

        // Both fields share one watcher, so an edit in either re-checks both and the button state
        // always reflects the pair.
        edit_pwd.addTextChangedListener(watcher);
        edit_new_pwd.addTextChangedListener(watcher);
    }

    @OnClick({R.id.img_return, R.id.pwd_eye, R.id.newPwd_eye, R.id.btn_save})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_return:
                finish();
                break;
            case R.id.pwd_eye:
                // The flag passed is the state before the tap, so false (masked) makes IsLookPwd
                // reveal the text, and the flip afterwards records the new state.
                IsLookPwd(isLookPwd, pwd_eye, edit_pwd);
                isLookPwd = !isLookPwd;
                break;
            case R.id.newPwd_eye:
                IsLookPwd(isLookNewPwd, newPwd_eye, edit_new_pwd);
                isLookNewPwd = !isLookNewPwd;
                break;
            case R.id.btn_save:
                // With no user id the login screen is opened and this screen stays open
                // underneath; no request is built.
                if (TextUtils.isEmpty(userId)) {
                    startActivity(new Intent(this, LoginActivity.class));
                    return;
                }

                String pwd = edit_pwd.getText().toString();
                String newPass = edit_new_pwd.getText().toString();
                setPwd(pwd, newPass);
                break;
            default:
                break;
        }
    }

    /**
     * isLook true means the field is visible now, so it is masked again with the closed-eye icon;
     * false reveals it, because HideReturnsTransformationMethod shows the typed characters.
     */
    private void IsLookPwd(boolean isLook, ImageView pwd_eye, EditText edit_pwd) {
        if (isLook) {
            pwd_eye.setImageDrawable(getResources().getDrawable(R.drawable.dl_cloeseye_2x));
            edit_pwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
        } else {
            pwd_eye.setImageDrawable(getResources().getDrawable(R.drawable.openeye_2x));
            edit_pwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        }
    }

    private void setPwd(String pwd, String newPass) {
        // Each field is checked by PasswordValidate with its own prompt text, and a false result
        // ends the method before any request.
        if(!PasswordValidate.isPassword(pwd, "请输入密码")){
            return;
        }
        if(!PasswordValidate.isPassword(newPass, "请输入确认密码")){
            return;
        }

        // Only identical entries are sent; for example abc123 and abc124 fail here and only a
        // toast appears.
        if (pwd.equals(newPass)) {
            JSONObject jsonObject = new JSONObject();
            try {
                // The method name, user id and token sit at the top level of the request, with the
                // password nested under params.
                jsonObject.put("method", "setPassWord");
                jsonObject.put("userid", userId);
                jsonObject.put("token", token);
                JSONObject params = new JSONObject();
                params.put("password", pwd);
                jsonObject.put("params", params);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            AsyncHttpClientHelper.with().post("setPassWord", UrlValue.USER, jsonObject, new AsyncHttpClientUtils.HttpResponseHandler() {
                @Override
                public void onEmpty(String json) {

                }

                @Override
                public void onSucess(String json, String message) {
                    // An empty body is ignored with no feedback to the user.
                    if (!TextUtils.isEmpty(json)) {
                        try {
                            JSONObject jsonObject = new JSONObject(json);
                            // The status code is read by hand before Gson parses the whole body,
                            // and any code other than 200 shows the server's own message.
                            JSONObject status = jsonObject.getJSONObject("status");
                            int code = status.getInt("code");
                            if (code == 200) {
                                Gson gson = new Gson();
                                LoginBean bean = gson.fromJson(json, LoginBean.class);
                                if (bean != null) {
                                    // The result's string form is saved as loginToken, replacing
                                    // the stored value with the one the server returned.
                                    PreUtils.putString(SetPwdActivity.this, "loginToken", bean.getResult().toString());
                                    EventBus.getDefault().post(new MessageEvent("getuserinfo"));
                                    showToast("设置成功");

                                    finish();

                                }
                            } else {
                                showToast(status.getString("message"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }
                }

                @Override
                public void onFailures(String json) {
                    // Server failures and network errors only show a toast, leaving the screen
                    // open so the user can retry.
                    showToast("服务器异常,请稍后重试");
                }

                @Override
                public void onShowProgress(String json) {
                    showProcessDialog();
                }

                @Override
                public void onHideProgress(String json) {
                    dismissProcessDialog();
                }

                @Override
                public void onNetError(String json) {
                    showToast("网络异常,请稍后重试");
                }
            });
        }else {
            showToast("两次填写的密码不一样");
        }
    }

    /**
     * The save button is greyed out and disabled while the edited text or either field is empty;
     * the edited text s always belongs to one of the two watched fields.
     */
    private TextWatcher watcher = new TextWatcher() {
        public void afterTextChanged(Editable s) {
            String pwd = s.toString();
            String pwdText = edit_pwd.getText().toString();
            String newPwdText = edit_new_pwd.getText().toString();
            if (TextUtils.isEmpty(pwd) || TextUtils.isEmpty(pwdText) || TextUtils.isEmpty(newPwdText)) {
                btn_save.setBackgroundColor(getResources().getColor(R.color.gray_999999));
                btn_save.setClickable(false);
                btn_save.setEnabled(false);
            } else {
                // Both fields hold text, so the normal background comes back and taps reach the
                // save case again.
                btn_save.setBackgroundResource(R.drawable.select_bg_black_gray);
                btn_save.setClickable(true);
                btn_save.setEnabled(true);
            }
        }

        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }
    };
}
