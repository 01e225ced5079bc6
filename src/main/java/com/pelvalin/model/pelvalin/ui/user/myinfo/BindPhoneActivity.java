/*
 * Lets a user bind a phone number to the account described by the AliUserInfo.ResultBean passed in
 * the intent extra "info". Tapping the get-code view checks the number and posts getPhoneCode; a
 * 200 reply starts a one-second Handler countdown that locks that view. Tapping the bind button
 * checks the number and a four-character code, copies both into the bean and posts it as
 * userThirdBind. The activity is its own HTTP callback handler, and onSucess tells the two replies
 * apart by the method tag given to post; a successful bind stores the result as loginToken, posts
 * two EventBus messages and closes.
 */
package com.pelvalin.model.pelvalin.ui.user.myinfo;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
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
import com.pelvalin.model.pelvalin.ui.user.login.bean.AliUserInfo;
import com.pelvalin.model.pelvalin.ui.user.login.bean.LoginBean;
import com.pelvalin.model.pelvalin.utils.asynchttpclient.AsyncHttpClientUtils;
import com.pelvalin.model.pelvalin.utils.util.AntiShake;
import com.pelvalin.model.pelvalin.utils.util.DataProcessingUtils;
import com.pelvalin.model.pelvalin.utils.util.PreUtils;
import com.pelvalin.model.pelvalin.utils.util.UserInfoUtils;
import com.pelvalin.model.pelvalin.v2.helper.AsyncHttpClientHelper;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Description：绑定手机号
 */
public class BindPhoneActivity extends BaseActivity implements AsyncHttpClientUtils.HttpResponseHandler {

    @BindView(R.id.edit_code)
    EditText edit_code;
    @BindView(R.id.tv_getcode)
    TextView tv_getcode;
    @BindView(R.id.tv_binding)
    Button tv_binding;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.edit_phonenumber)
    EditText edit_phonenumber;
    @BindView(R.id.img_return)
    ImageView img_return;

    private String phone;
    private String code;

    /**
     * Account data read from the intent in initView; bindPhone writes the phone and code into it
     * and sends its string form as the request params.
     */
    private AliUserInfo.ResultBean userInfo;


    /**
     * Handler on the thread that creates the activity; it runs the timer ticks, so they can update
     * tv_getcode directly.
     */
    private Handler mHandler = new Handler();
    /**
     * Countdown state for the resend button. The first tick shows "(60)" and the tick that shows
     * "(0)" resets secondsLeft to 60, so the button unlocks about 61 seconds after the code is
     * sent.
     */
    public int secondsLeft = 60;//倒计时秒数

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update_phone02);
        disableBack();
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        tv_title.setText("绑定手机号");
        // getSerializableExtra returns null when the extra is absent, and bindPhone then calls
        // methods on this field.
        userInfo = (AliUserInfo.ResultBean) getIntent().getSerializableExtra("info");
        // Only a starting value: bindPhone and getCode both overwrite phone from the input field
        // before they use it.
        phone = UserInfoUtils.getUserPhone(this);
        edit_code.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // The bind button's clickable flag and colours follow whether the code field is empty,
            // so an empty field shows a grey, unclickable button.
            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(s.toString())) {
                    tv_binding.setClickable(false);
                    tv_binding.setTextColor(getResources().getColor(R.color.gray_e6e6e6));
                    tv_binding.setBackgroundColor(getResources().getColor(R.color.gray_999999));
                } else {
                    tv_binding.setClickable(true);
                    tv_binding.setBackgroundResource(R.drawable.select_bg_black_gray);
                    tv_binding.setTextColor(Color.WHITE);
                }
            }
        });

    }

    @OnClick({R.id.tv_binding, R.id.tv_getcode, R.id.img_return})
    public void onClick(View v) {
        // When AntiShake.check returns true for this view id, the click is dropped before any
        // action runs.
        if (AntiShake.check(v.getId())) {
            return;
        }
        switch (v.getId()) {
            case R.id.tv_getcode:
                getCode();
                break;
            case R.id.img_return:
                finish();
                break;
            case R.id.tv_binding:
                bindPhone();
                break;
        }
    }


    /**
     * 绑定手机号
     */
    private void bindPhone() {
        code = edit_code.getText().toString();
        phone = edit_phonenumber.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            showToast("请输入手机号");
        } else if (!DataProcessingUtils.isPhone(phone)) {
            showToast("手机号有误");
        } else if (TextUtils.isEmpty(code)) {
            showToast("请输入验证码");
        } else if (code.length() < 4 || code.length() > 4) {
            showToast("验证码有误");
        } else {
            try {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("method", "userThirdBind");
                userInfo.setPhone(phone);
                userInfo.setCode(code);
                // new JSONObject(String) throws JSONException unless the bean's toString text is a
                // JSON object; the catch below prints it and no request is sent.
                JSONObject params = new JSONObject(userInfo.toString());
                jsonObject.put("params", params);
                // The first argument is the tag handed back as method to onSucess and the other
                // callbacks, and this activity receives them.
                AsyncHttpClientHelper.with().post("userThirdBind", UrlValue.USER, jsonObject, this);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 获取验证码
     */
    private void getCode() {
        phone = edit_phonenumber.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            showToast("请输入手机号");
        } else if (!DataProcessingUtils.isPhone(phone)) {
            showToast("手机号有误");
        } else {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("method", "getPhoneCode");
                JSONObject params = new JSONObject();
                params.put("phone", phone);
                // The type is fixed at 3 here; ModifyPhoneActivity sends 3 for its first step and
                // 2 for the new number.
                params.put("type", 3);
                jsonObject.put("params", params);
                AsyncHttpClientHelper.with().post("getPhoneCode", UrlValue.USER, jsonObject, this);
            } catch (Exception e) {
            }
        }
    }

    @Override
    public void onEmpty(String method) {

    }

    /**
     * A 200 status code is handled by the method tag; any other code shows the server's status
     * message. A reply with no "status" object throws JSONException, which is only printed, so the
     * user sees no toast.
     */
    @Override
    public void onSucess(String result, String method) {
        try {
            JSONObject jsonObject = new JSONObject(result);
            JSONObject statusJsonObject = jsonObject.getJSONObject("status");
            if (statusJsonObject != null) {
                int code = statusJsonObject.getInt("code");
                if (code == 200) {
                    if (method.equals("getPhoneCode")) {
                        showToast("验证码已发送，请注意查收");
                        // Remove any pending tick first, so a second successful send does not run
                        // two countdowns that each decrement secondsLeft.
                        mHandler.removeCallbacks(timer);
                        mHandler.postDelayed(timer, 1000);
                    } else if (method.equals("userThirdBind")) {
                        //绑定成功直接登录
                        LoginBean loginBean = new Gson().fromJson(result, LoginBean.class);
                        LoginBean.ResultBean bean = loginBean.getResult();
                        if (bean != null) {
                            showToast("绑定成功");
                            // The result bean's string form is what is saved under "loginToken".
                            PreUtils.putString(this, "loginToken", bean.toString());
                            // These two messages go to any EventBus subscribers registered for
                            // MessageEvent; this class does not receive them itself.
                            EventBus.getDefault().post(new MessageEvent("getuserinfo"));
                            EventBus.getDefault().post(new MessageEvent("login_finish"));
                            finish();
                        }
                    }
                } else {
                    String message = statusJsonObject.getString("message");
                    showToast(message);
                }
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
    public void onShowProgress(String method) {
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

    @Override
    protected void onDestroy() {
        // Removing the pending tick stops the timer from touching tv_getcode after the activity is
        // gone.
        mHandler.removeCallbacks(timer);
        super.onDestroy();
    }

    private Runnable timer = new Runnable() {
        @Override
        public void run() {
            // Each tick shows the current count and then counts down, so the label runs from
            // "(60)" to "(0)" one second apart.
            tv_getcode.setText("重新发送(" + secondsLeft + ")");
            // Setting clickable to false on every tick keeps the get-code view locked for the
            // whole countdown.
            tv_getcode.setClickable(false);
            if (secondsLeft <= 0) {
                secondsLeft = 60;
                // This branch does not repost, and removeCallbacks also clears any copy of this
                // runnable still queued before the view is unlocked.
                mHandler.removeCallbacks(this);
                tv_getcode.setText("重新发送");
                tv_getcode.setClickable(true);
            } else {
                secondsLeft--;
                mHandler.postDelayed(this, 1000);
            }
        }
    };
}
