/*
 * Screen where the user sets or changes an account password after phone verification. It reads the
 * phone number and a type mode from the launching Intent, and keeps the confirm button disabled
 * until both password fields have text. On confirm it validates the two entries and posts a JSON
 * request to the user endpoint; the request method and the password key both depend on type (1
 * updates, anything else sets). A status code of 200 posts a "register_finish" EventBus event and
 * closes the screen, while the eye icons toggle plain-text display of each field.
 */
package com.pelvalin.model.pelvalin.ui.user.login;

import android.os.Build;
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

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jaeger.library.StatusBarUtil;
import com.pelvalin.model.pelvalin.R;
import com.pelvalin.model.pelvalin.base.BaseActivity;
import com.pelvalin.model.pelvalin.config.MessageEvent;
import com.pelvalin.model.pelvalin.ui.user.api.UrlValue;
import com.pelvalin.model.pelvalin.ui.user.login.bean.LoginBean;
import com.pelvalin.model.pelvalin.utils.asynchttpclient.AsyncHttpClientUtils;
import com.pelvalin.model.pelvalin.utils.util.AntiShake;
import com.pelvalin.model.pelvalin.utils.util.BgUtil;
import com.pelvalin.model.pelvalin.utils.util.PasswordValidate;
import com.pelvalin.model.pelvalin.utils.util.ScreenUtils;
import com.pelvalin.model.pelvalin.utils.util.UserInfoUtils;
import com.pelvalin.model.pelvalin.v2.helper.AsyncHttpClientHelper;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class RegisterPwdActivity extends BaseActivity {

    @BindView(R.id.iv_return)
    ImageView iv_return;

    @BindView(R.id.edit_pwd)
    EditText edit_pwd;

    @BindView(R.id.edit_new_pwd)
    EditText edit_new_pwd;

    @BindView(R.id.iv_bg)
    ImageView iv_bg;

    @BindView(R.id.btn_register_ok)
    Button btn_register_ok;

    @BindView(R.id.new_pwd_eye)
    ImageView new_pwd_eye;

    @BindView(R.id.pwd_eye)
    ImageView pwd_eye;

    /**
     * Screen size, used only to pick a background bitmap that fits the display.
     */
    private int screenWidth;
    private int screenHeight;
    /**
     * 0：设置密码，1：修改密码
     */
    private int type = 0;

    /**
     * Read from stored user info in onResume, so they hold the saved login values whenever the
     * screen is in front and a click can send a request.
     */
    private String userid, token;
    private String passWord, phone, code;

    private LoginBean loginBean;
    /**
     * True while the matching field shows its characters in plain text; each eye click flips the
     * flag.
     */
    private boolean isPwd=false,isNewPwd=false;

    @Override
    protected void setStatusBar() {
        StatusBarUtil.setTranslucentForImageView(this, 0, null);
    }

    @Override
    protected void onResume() {
        super.onResume();
        userid = UserInfoUtils.getUserId(this);
        token = UserInfoUtils.getUsertoken(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register_pwd);
        // Binding must come before initData, which attaches the watcher to the bound EditTexts;
        // reversing the order would leave those fields null.
        ButterKnife.bind(this);
        initData();
        setMIUIStatusBarDarkIcon(this, false);
        setMeizuStatusBarDarkIcon(this, false);
        // The fullscreen layout flag, applied only on API 23 and above, lets the content draw
        // behind the translucent status bar configured in setStatusBar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
    }

    private void initData() {
        phone = getIntent().getStringExtra("phoneNumber");
        code = getIntent().getStringExtra("code");
        // With no "type" extra this stays 0 (set password); only the value 1 switches goRegist to
        // update mode.
        type = getIntent().getIntExtra("type",0);
        screenWidth = ScreenUtils.getScreenWidth(this);
        screenHeight = ScreenUtils.getScreenHeight(this);
        iv_bg.setImageBitmap(BgUtil.getSuitableBg(this, screenWidth, screenHeight, R.drawable.ic_register_bg));
        // The same watcher serves both fields, so an edit in either one re-evaluates the button
        // from both fields' current text.
        edit_pwd.addTextChangedListener(watcher);
        edit_new_pwd.addTextChangedListener(watcher);
    }

    @OnClick({R.id.iv_return, R.id.pwd_eye, R.id.new_pwd_eye, R.id.btn_register_ok})
    public void onClick(View view) {
        // A true result from AntiShake.check for this view id ends the handler without acting on
        // the click.
        if (AntiShake.check(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_return:
                finish();
                break;
            case R.id.btn_register_ok:
                // A JSONException while building the request is only printed: nothing is sent and
                // the user sees no message.
                try {
                    goRegist();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case R.id.pwd_eye:
                // If the text is currently shown (isPwd true), it goes back to masked dots with
                // the closed-eye icon; otherwise HideReturnsTransformationMethod reveals the
                // characters and the open-eye icon is set.
                if(isPwd){
                    pwd_eye.setImageDrawable(getResources().getDrawable(R.mipmap.ic_eye_no_white));
                    edit_pwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }else{
                    pwd_eye.setImageDrawable(getResources().getDrawable(R.mipmap.ic_eye_yes_white));
                    edit_pwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                }
                isPwd=!isPwd;

                break;
            case R.id.new_pwd_eye:
                if(isNewPwd){
                    new_pwd_eye.setImageDrawable(getResources().getDrawable(R.mipmap.ic_eye_no_white));
                    edit_new_pwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }else{
                    new_pwd_eye.setImageDrawable(getResources().getDrawable(R.mipmap.ic_eye_yes_white));
                    edit_new_pwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                }

                isNewPwd=!isNewPwd;
                break;
        }
    }

    /**
     * Checks run in order (first field, confirm field, then equality), and the first failure
     * returns before any request; two entries that each pass the check but differ stop at the
     * mismatch toast.
     */
    private void goRegist() throws JSONException {
        String pwd = edit_pwd.getText().toString();
        String rePwd = edit_new_pwd.getText().toString();
        if (!PasswordValidate.isPassword(pwd, "密码不能为空")) {
            return;
        }
        if (!PasswordValidate.isPassword(rePwd, "确认密码不能为空")) {
            return;
        }
        if (!pwd.equals(rePwd)) {
            showToast("两次填写的密码不一样");
            return;
        }
        JSONObject jsonObject = new JSONObject();
        // Example for type 0:
        // {"method":"setPassWord","userid":..,"token":..,"params":{"password":pwd,"phone":phone,"code":""}};
        // for type 1 the method is updatePassWord and the key is newPassWord.
        if(type == 1){
            jsonObject.put("method", "updatePassWord");
        }else{
            jsonObject.put("method", "setPassWord");
        }
        jsonObject.put("userid", userid);
        jsonObject.put("token", token);
        JSONObject pramsObjet = new JSONObject();
        if(type == 1){
            pramsObjet.put("newPassWord", pwd);
        }else{
            pramsObjet.put("password", pwd);
        }
        pramsObjet.put("phone", phone);
        pramsObjet.put("code", "");
        jsonObject.put("params", pramsObjet);
        // The helper also receives the method name as a separate argument, chosen by the same type
        // test as the JSON field.
        String method="";
        if (type == 1)
            method = "updatePassWord";
        else
            method = "setPassWord";
        AsyncHttpClientHelper.with().post(method, UrlValue.USER, jsonObject, new AsyncHttpClientUtils.HttpResponseHandler() {
            @Override
            public void onSucess(String json, String responseCode) {
                // An empty response body is ignored, so the screen stays open with no message.
                if (!TextUtils.isEmpty(json)) {
                    try {
                        JSONObject jsonObject1 = new JSONObject(json);
                        JSONObject status = jsonObject1.getJSONObject("status");
                        // Only code 200 counts as success; any other code shows the server's own
                        // message text, and a body without a "status" object falls into the catch
                        // below.
                        if (status.getInt("code") == 200) {
                            showToast("设置成功");
                            // The event is posted before finish so any subscriber to
                            // "register_finish" learns of the success as this screen closes.
                            EventBus.getDefault().post(new MessageEvent("register_finish"));
                            finish();
                        } else {
                            showToast(status.getString("message"));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onShowProgress(String message) {
                // The helper calls these two around the request to show and hide the activity's
                // progress dialog.
                showProcessDialog();
            }

            @Override
            public void onHideProgress(String message) {
                dismissProcessDialog();
            }

            @Override
            public void onFailures(String message) {
            }

            @Override
            public void onNetError(String message) {
            }

            @Override
            public void onEmpty(String message) {
            }
        });
    }

    /**
     * 文本框监听
     */
    private TextWatcher watcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Both fields are read directly instead of using s, because the watcher is shared and
            // s is only the field that just changed.
            String pwd = edit_pwd.getText().toString();
            String rePwd = edit_new_pwd.getText().toString();
            // Either field empty disables the button fully: gray background, not clickable and not
            // enabled. Any non-empty text, even spaces, re-enables it, leaving content checks to
            // goRegist.
            if (TextUtils.isEmpty(pwd) || TextUtils.isEmpty(rePwd)) {
                //按钮不可点
                btn_register_ok.setBackgroundColor(getResources().getColor(R.color.gray_999999));
                btn_register_ok.setClickable(false);
                btn_register_ok.setEnabled(false);
            } else {
                //按钮可点
                btn_register_ok.setBackgroundResource(R.drawable.select_bg_black_gray);
                // Clickable and enabled are restored together with the selector background so the
                // button both looks and acts active.
                btn_register_ok.setClickable(true);
                btn_register_ok.setEnabled(true);
            }
        }
    };

}
