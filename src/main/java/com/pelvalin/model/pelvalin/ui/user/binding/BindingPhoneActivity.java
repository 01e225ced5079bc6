/*
 * Lets a user who arrives with an AliUserInfo.ResultBean in the "info" intent extra attach a phone
 * number and password to it. Tapping the resend button validates the phone and posts a
 * getPhoneCode request, and a 200 reply starts a background countdown on that button. Tapping bind
 * checks the agreement flag and the inputs, copies phone, code and password into userInfo, and
 * posts it as bindingPhone. Both replies come back to this activity, which routes them by tag in
 * onSucess; a successful bind stores the result, sets a push alias, broadcasts a refresh event and
 * finishes.
 */
package com.pelvalin.model.pelvalin.ui.user.binding;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.google.gson.Gson;
import com.pelvalin.model.pelvalin.R;
import com.pelvalin.model.pelvalin.base.BaseActivity;
import com.pelvalin.model.pelvalin.base.bean.CommonEntity;
import com.pelvalin.model.pelvalin.config.MessageEvent;
import com.pelvalin.model.pelvalin.ui.user.api.UrlValue;
import com.pelvalin.model.pelvalin.ui.user.login.bean.AliUserInfo;
import com.pelvalin.model.pelvalin.ui.user.login.bean.LoginBean;
import com.pelvalin.model.pelvalin.utils.asynchttpclient.AsyncHttpClientUtils;
import com.pelvalin.model.pelvalin.utils.util.DataProcessingUtils;
import com.pelvalin.model.pelvalin.utils.util.PreUtils;
import com.pelvalin.model.pelvalin.utils.util.SystemUtils;
import com.pelvalin.model.pelvalin.v2.helper.AsyncHttpClientHelper;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class BindingPhoneActivity extends BaseActivity implements AsyncHttpClientUtils.HttpResponseHandler {

    @BindView(R.id.edit_phonenumber)
    EditText edit_phonenumber;

    @BindView(R.id.edit_yzm)
    EditText edit_yzm;

    @BindView(R.id.edit_password)
    EditText edit_password;


    @BindView(R.id.bu_regetyzm)
    Button bu_regetyzm;

    @BindView(R.id.register_eye)
    ImageView registerEye;

    @BindView(R.id.chabox_inds)
    ImageView chaboxInds;

    /**
     * Starts true, so the agreement counts as accepted until the checkbox image is tapped.
     */
    private boolean isAgreements = true;

    /**
     * Built during activity construction on the main thread, so runnables the countdown thread
     * posts here run on the UI thread.
     */
    private Handler mHandler = new Handler();

    /**
     * Kept so onDestroy can interrupt a countdown that is still sleeping.
     */
    private Thread countDownThread;

    /**
     * Shared by the countdown thread and the runnables it posts; the timer puts it back to 60 when
     * it finishes counting.
     */
    public int secondsLeft = 60;

    private boolean isPwdVisible = false; //密码是否可见
    private String code;
    private String passWord;
    public String numbers;
    private AliUserInfo.ResultBean userInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_binding_phone);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // The interrupt makes the countdown's sleep throw so its loop returns, and removing
        // callbacks drops pending button updates, so no view is touched after destruction.
        if (countDownThread != null) {
            countDownThread.interrupt();
        }
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    private void initView() {
        // userInfo stays null when the "info" extra is missing.
        userInfo = (AliUserInfo.ResultBean) getIntent().getSerializableExtra("info");
    }


    @OnClick({R.id.img_return, R.id.bu_regetyzm, R.id.register_eye, R.id.chabox_inds, R.id.next_setup, R.id.btn_binding})
    public void onClicks(View view) {
        switch (view.getId()) {
            case R.id.img_return:
                finish();
                break;
            case R.id.bu_regetyzm:  //获取验证码
                numbers = edit_phonenumber.getText().toString();

                if (chackInput(numbers)) {
                    try {
                        goCode();  //请求网络
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                break;
            case R.id.register_eye:
                //设置密码是否显示隐藏
                if (isPwdVisible) {
                    registerEye.setImageDrawable(getResources().getDrawable(R.drawable.dl_cloeseye_2x));
                    edit_password.setTransformationMethod(PasswordTransformationMethod.getInstance());
                } else {
                    registerEye.setImageDrawable(getResources().getDrawable(R.drawable.openeye_2x));
                    edit_password.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                }
                isPwdVisible = !isPwdVisible;


                break;
            case R.id.chabox_inds:  //选择是否同意协议
                // Same toggle pattern: the image shows the new state and isAgreements flips
                // afterwards.
                if (isAgreements) {
                    chaboxInds.setImageDrawable(getResources().getDrawable(R.drawable.wxuan_2x));
                } else {
                    chaboxInds.setImageDrawable(getResources().getDrawable(R.drawable.mrxuanzhogn_2x));
                }
                isAgreements = !isAgreements;
                break;
            case R.id.btn_binding: //绑定
                numbers = edit_phonenumber.getText().toString();
                code = edit_yzm.getText().toString();
                passWord = edit_password.getText().toString();
                // The agreement is checked before any field, so an unticked box is reported even
                // when the fields are also invalid.
                if (!isAgreements) {
                    showToast("请先同意用户协议");
                } else if (chackInpup(numbers, code, passWord)) {
                    try {
                        // The copied fields end up inside the params that bindingPhone serializes
                        // from userInfo.
                        if (userInfo != null) {
                            userInfo.setCode(code);
                            userInfo.setPhone(numbers);
                            userInfo.setPassWord(passWord);
                        }
                        bindingPhone();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
        }
    }


    /**
     * Shows a toast and returns false at the first failed check, the empty number before the
     * DataProcessingUtils.isPhone test.
     */
    public boolean chackInput(String numbers) {
        if (numbers.isEmpty()) {
            showToast("请填写手机号!");
            return false;
        }
        if (!DataProcessingUtils.isPhone(numbers)) {
            showToast("手机号有误！");
            return false;
        }

        return true;

    }


    private void goCode() throws JSONException {
        numbers = edit_phonenumber.getText().toString();

        JSONObject obItme = new JSONObject();
        obItme.put("method", "getPhoneCode");
        JSONObject jsInput = new JSONObject();
        jsInput.put("phone", numbers);
        jsInput.put("type", 3);
        obItme.put("params", jsInput);

        // The tag "getPhoneCode" is what onSucess matches to route the reply; every callback for
        // it arrives through this activity's handler methods.
        AsyncHttpClientHelper.with().post("getPhoneCode", UrlValue.USER, obItme, this);

    }


    @Override
    public void onSucess(String body, String tag) {
        // Tags must equal the strings passed to post; a reply with any other tag is ignored.
        if (tag.equals("bindingPhone")) {
            if (!TextUtils.isEmpty(body)) {
                CommonEntity entity = new Gson().fromJson(body, CommonEntity.class);
                // Any status code other than 200 shows the server message and stops; a body with
                // no status object falls through and is treated as success.
                if (entity != null && entity.getStatus() != null && entity.getStatus().getCode() != 200) {
                    showToast(entity.getStatus().getMessage());
                    return;
                }
                // The same body is parsed again as LoginBean to reach the result fields.
                LoginBean bean = new Gson().fromJson(body, LoginBean.class);
                showToast("登录成功");
                LoginBean.ResultBean result = bean.getResult();
                if (result != null) {
                    // result.getId() must hold a decimal integer, as Integer.parseInt requires, to
                    // be used as the alias sequence number.
                    JPushInterface.setAlias(getApplicationContext(), Integer.parseInt(result.getId()), result.getPhone());
                    PreUtils.putString(BindingPhoneActivity.this, "loginToken", result.toString());
                }
                // Posting "getuserinfo" lets subscribers reload user data before this screen
                // closes.
                EventBus.getDefault().post(new MessageEvent("getuserinfo"));
                finish();
            }
        } else if (tag.equals("getPhoneCode")) {
            CommonEntity entity = new Gson().fromJson(body, CommonEntity.class);
            if (entity != null && entity.getStatus() != null) {
                if (entity.getStatus().getCode() == 200) {
                    showToast("验证码已发送,请注意查收");
                    // A new countdown thread starts on each successful code reply; its first
                    // posted update makes the button unclickable.
                    countDownThread = new Thread(new MyCountDownTimer());
                    countDownThread.start();
                } else {
                    showToast(entity.getStatus().getMessage());
                }
            }
        }
    }

    /**
     * Runs off the main thread. Button changes are posted through mHandler, which was created with
     * the activity. With secondsLeft at 60, the button shows 60 down to 1, about one second apart,
     * then resets.
     */
    class MyCountDownTimer implements Runnable {
        @Override
        public void run() {
            while (secondsLeft > 0) {
                // The posted runnable reads secondsLeft when it runs on the UI thread, not when it
                // is posted.
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        bu_regetyzm.setClickable(false);
                        bu_regetyzm.setText("重新发送(" + secondsLeft + ")");
                    }
                });
                try {
                    Thread.sleep(1000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                    // Returning on interrupt skips the final reset, which is how onDestroy stops
                    // the loop.
                    return;
                }
                secondsLeft--;
            }
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    bu_regetyzm.setClickable(true);
                    bu_regetyzm.setText("重新发送");
                }
            });
            // Reset after the loop so the next successful code request counts down from 60 again.
            secondsLeft = 60;
        }
    }

    @Override
    public void onEmpty(String tag) {

    }

    @Override
    public void onFailures(String tag) {
        // Shown for either tag, so code and bind failures share one message.
        showToast("服务器错误,请稍后重试");
    }

    @Override
    public void onShowProgress(String tag) {
        // The helper calls this and onHideProgress around each request, whatever its tag.
        showProcessDialog();
    }

    @Override
    public void onHideProgress(String tag) {
        dismissProcessDialog();
    }

    @Override
    public void onNetError(String tag) {
        showToast("网络错误,请稍后重试");
    }

    /**
     * Checks the phone, then the password, then the code, and stops at the first failure with its
     * toast, so each tap shows one message.
     */
    public boolean chackInpup(String numbers, String code, String passWord) {

        if (numbers.isEmpty()) {
            showToast("请填写手机号");
            return false;
        }

        if (!DataProcessingUtils.isPhone(numbers)) {
            showToast("手机号有误");
            return false;
        }
        if (passWord.isEmpty()) {
            showToast("密码不能为空");
            return false;
        }

        // Accepted passwords have 6 to 16 characters: "abc12" (5) is rejected and "abc123" (6)
        // passes.
        if (passWord.length() < 6) {
            showToast("密码至少6位");
            return false;
        }

        if (passWord.length() > 16) {
            showToast("密码至多16位");
            return false;
        }

        if (code.isEmpty()) {
            showToast("验证码不能为空");
            return false;
        }

        // The verification code must have exactly 4 characters; only its length is checked, not
        // whether it is digits.
        if (code.length() != 4) {
            showToast("验证码错误");
            return false;
        }
        return true;

    }

    private void bindingPhone() throws Exception {
        JSONObject obItme = new JSONObject();
        obItme.put("method", "bindingPhone");

        // params is built from userInfo.toString_(), which must give a JSON object string; a parse
        // error throws JSONException into the caller's catch.
        obItme.put("params", new JSONObject(userInfo.toString_()));

        AsyncHttpClientHelper.with().post("bindingPhone", UrlValue.USER, obItme, this);
    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only ACTION_DOWN hides the keyboard; every event still goes to super, so normal touch
        // handling is unchanged.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            SystemUtils.hideKeyboard(ev, getCurrentFocus(), this);
        }
        return super.dispatchTouchEvent(ev);
    }

    private void initData() {


    }


}
