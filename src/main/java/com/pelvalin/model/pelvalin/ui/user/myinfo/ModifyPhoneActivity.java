/*
 * Walks a user through changing the bound phone number on a four-step screen whose step lives in
 * the status field. Step 0 checks the current number with an SMS code and step 1 checks the login
 * password instead; either success moves to step 2, where a new number and its code are sent, and
 * that success stores the returned login data and shows step 3 with a masked number. The statusN
 * methods switch visibility and hints on one shared set of views, so the same edit field holds a
 * phone number or a password depending on the step. Requests go through AsyncHttpClientHelper with
 * this activity as handler, and onSucess reads the current status, not the reply, to choose the
 * next step.
 */
package com.pelvalin.model.pelvalin.ui.user.myinfo;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.pelvalin.model.pelvalin.R;
import com.pelvalin.model.pelvalin.base.BaseActivity;
import com.pelvalin.model.pelvalin.ui.user.api.UrlValue;
import com.pelvalin.model.pelvalin.ui.user.login.bean.LoginBean;
import com.pelvalin.model.pelvalin.utils.asynchttpclient.AsyncHttpClientUtils;
import com.pelvalin.model.pelvalin.utils.util.AntiShake;
import com.pelvalin.model.pelvalin.utils.util.DataProcessingUtils;
import com.pelvalin.model.pelvalin.utils.util.PreUtils;
import com.pelvalin.model.pelvalin.utils.util.SystemUtils;
import com.pelvalin.model.pelvalin.utils.util.UserInfoUtils;
import com.pelvalin.model.pelvalin.v2.helper.AsyncHttpClientHelper;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 修改手机号
 */
public class ModifyPhoneActivity extends BaseActivity implements AsyncHttpClientUtils.HttpResponseHandler {

    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.img_return)
    ImageView img_return;

    @BindView(R.id.tv_pwd_yz)
    TextView tv_pwd_yz;
    @BindView(R.id.tv_message_yz)
    TextView tv_message_yz;

    @BindView(R.id.iv_yuan_1)
    ImageView iv_yuan_1;
    @BindView(R.id.iv_yuan_2)
    ImageView iv_yuan_2;
    @BindView(R.id.iv_yuan_3)
    ImageView iv_yuan_3;

    @BindView(R.id.message_line)
    View message_line;
    @BindView(R.id.message_line1)
    View message_line1;

    @BindView(R.id.edit_phonenumber)
    EditText edit_phonenumber;
    @BindView(R.id.edit_yzm)
    EditText edit_yzm;
    @BindView(R.id.bu_regetyzm)
    Button bu_regetyzm;
    @BindView(R.id.tv_next)
    TextView tv_next;

    @BindView(R.id.ll_sucess)
    LinearLayout ll_sucess;
    @BindView(R.id.tv_current_number)
    TextView tv_current_number;

    /**
     * Text of edit_phonenumber at the last getCode or validate call: a phone number in steps 0 and
     * 2, the password in step 1.
     */
    private String number;
    private String code;
    private String userid;
    private String token;
    private int status = 0;//验证密码时=1；验证手机号时=0；输入新手机号时=2；成功=3
    /**
     * Parsed reply of the step-2 request; its result's string form is saved as loginToken.
     */
    private LoginBean bean;

    /**
     * Rereads the user id and token on every resume, so validate sends the values stored at the
     * time the screen was last shown.
     */
    @Override
    protected void onResume() {
        super.onResume();
        userid = UserInfoUtils.getUserId(this);
        token = UserInfoUtils.getUsertoken(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modify_phone);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        tv_title.setText("修改手机号");
        userid = UserInfoUtils.getUserId(this);
        token = UserInfoUtils.getUsertoken(this);
    }

    @OnClick({R.id.img_return, R.id.bu_regetyzm, R.id.tv_next, R.id.tv_pwd_yz,R.id.tv_message_yz})
    public void onClick(View v) {
        if (AntiShake.check(v.getId())) {
            return;
        }
        switch (v.getId()) {
            case R.id.img_return:
                // The return icon goes back one step: 1 goes to 0, 2 goes to 1 (the password
                // step), and 0 or 3 closes the screen.
                if (status == 0 || status == 3) {
                    finish();
                } else if (status == 1) {
                    status0();
                } else if (status == 2) {
                    status1();
                }
                break;
            case R.id.tv_next:
                // Moving on resets the countdown and unlocks the code button before validation
                // runs, so the next step starts with a fresh button even if validation then fails.
                secondsLeft = 60;
                mHandler.removeCallbacks(timer);
                bu_regetyzm.setText("获取验证码");
                bu_regetyzm.setClickable(true);
                // Steps 0, 1 and 2 all call validate, which picks its request and its checks from
                // status.
                if (status == 0 || status == 1) {
                    validate();
                } else if (status == 2) {
                    validate();
                } else if (status == 3) {
                    finish();
                }
                break;
            case R.id.bu_regetyzm:
                // Code requests are made only in steps 0 and 2; step 1 hides the button.
                if (status == 0 || status == 2) {
                    getCode();
                }
                break;
            case R.id.tv_pwd_yz:
                if (status == 0) {
                    status1();
                }
                break;
                case R.id.tv_message_yz:
                    if (status == 1) {
                    status0();
                }
                break;
        }
    }

    /**
     * Password step: the SMS code row is hidden and the phone field is reused for the password, so
     * its text is cleared.
     */
    private void status1() {
        status = 1;
        tv_message_yz.setVisibility(View.VISIBLE);
        message_line.setVisibility(View.GONE);
        edit_yzm.setVisibility(View.GONE);
        bu_regetyzm.setVisibility(View.GONE);
        tv_pwd_yz.setVisibility(View.GONE);
        edit_phonenumber.setHint("请输入登录密码");
        edit_phonenumber.setText("");
    }

    /**
     * Back to SMS verification of the current number; the second and third indicator images are
     * reset to ic_tuoyuan.
     */
    private void status0() {
        status = 0;
        tv_pwd_yz.setVisibility(View.VISIBLE);
        message_line.setVisibility(View.VISIBLE);
        edit_yzm.setVisibility(View.VISIBLE);
        bu_regetyzm.setVisibility(View.VISIBLE);
        tv_message_yz.setVisibility(View.GONE);
        edit_phonenumber.setHint("请输入手机号");
        edit_phonenumber.setText("");

        iv_yuan_2.setImageResource(R.mipmap.ic_tuoyuan);
        iv_yuan_3.setImageResource(R.mipmap.ic_tuoyuan);
    }

    /**
     * New-number step: both inputs are cleared so the number and code from step 0 are not resent,
     * and the second indicator switches to ic_tuoyuan_.
     */
    private void status2() {
        status = 2;
        message_line.setVisibility(View.VISIBLE);
        edit_yzm.setVisibility(View.VISIBLE);
        bu_regetyzm.setVisibility(View.VISIBLE);
        ll_sucess.setVisibility(View.GONE);
        tv_pwd_yz.setVisibility(View.GONE);
        tv_message_yz.setVisibility(View.GONE);
        edit_phonenumber.setText("");
        edit_phonenumber.setHint("请输入新的手机号");
        edit_yzm.setText("");

        iv_yuan_2.setImageResource(R.mipmap.ic_tuoyuan_);
        iv_yuan_3.setImageResource(R.mipmap.ic_tuoyuan);
    }

    /**
     * Final step: all inputs are hidden, the success panel is shown and tv_next turns into a
     * finish button that onClick maps to finish().
     */
    private void status3() {
        status = 3;
        message_line.setVisibility(View.GONE);
        message_line1.setVisibility(View.GONE);
        edit_yzm.setVisibility(View.GONE);
        bu_regetyzm.setVisibility(View.GONE);
        edit_phonenumber.setVisibility(View.GONE);
        ll_sucess.setVisibility(View.VISIBLE);
        tv_next.setText("完成");
        edit_phonenumber.setText("");
        edit_yzm.setText("");

        iv_yuan_3.setImageResource(R.mipmap.ic_tuoyuan_);
        String telNumber = UserInfoUtils.getUserPhone(this);
        // The stored phone is masked to its first three and last four characters, e.g.
        // "13812345678" becomes "138****5678"; a stored value shorter than four characters makes
        // substring throw.
        String strPre = telNumber.substring(0, 3);
        String strPost = telNumber.substring(telNumber.length() - 4, telNumber.length());
        tv_current_number.setText("当前号码为: " + strPre + "****" + strPost);
    }

    /**
     * 获取验证码
     */
    private void getCode() {
        number = edit_phonenumber.getText().toString();
        if (TextUtils.isEmpty(number)) {
            showToast("请输入手机号");
        } else if (!DataProcessingUtils.isPhone(number)) {
            showToast("手机号有误!");
        } else {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("method", "getPhoneCode");
                JSONObject params = new JSONObject();
                params.put("phone", number);
                // getCode runs only in step 0 or 2, so step 0 sends type 3 and step 2 sends type
                // 2.
                params.put("type", status == 0 ? 3 : 2);
                jsonObject.put("params", params);
                AsyncHttpClientHelper.with().post("getPhoneCode", UrlValue.USER, jsonObject, this);
            } catch (Exception e) {
            }
        }
    }

    /**
     * 验证
     */
    private void validate() {
        // The method string is also the tag passed back to onSucess.
        String method = "";
        number = edit_phonenumber.getText().toString();
        if (status == 0) {
            method = "beforeUpdateBindingPhone";
            code = edit_yzm.getText().toString();
            if (TextUtils.isEmpty(number)) {
                showToast("请输入手机号");
                return;
            } else if (!DataProcessingUtils.isPhone(number)) {
                showToast("手机号有误!");
                return;
            } else if (TextUtils.isEmpty(code)) {
                showToast("请输入验证码");
                return;
            }
        } else if (status == 1) {
            // In step 1 the number field holds the password, checked only for length: 6 to 16
            // characters.
            method = "UpdateBindingPhoneBp";
            if (TextUtils.isEmpty(number)) {
                showToast("密码不能为空");
                return;
            } else if (number.length() < 6) {
                showToast("密码至少6位");
                return;
            } else if (number.length() > 16) {
                showToast("密码至多16位");
                return;
            }
        } else if (status == 2) {
            method = "UpdateBindingPhone";
            code = edit_yzm.getText().toString();
            if (TextUtils.isEmpty(number)) {
                showToast("请输入手机号");
                return;
            } else if (!DataProcessingUtils.isPhone(number)) {
                showToast("手机号有误!");
                return;
            } else if (TextUtils.isEmpty(code)) {
                showToast("请输入验证码");
                return;
            }
        }

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("method", method);
            // The user id and token go at the top level of the request, next to method, not inside
            // params.
            jsonObject.put("userid", userid);
            jsonObject.put("token", token);
            JSONObject params = new JSONObject();
            if (status == 0 || status == 2) {
                params.put("phone", number);
                params.put("code", code + "");
            } else if (status == 1) {
                params.put("passWord", number);
            }
            jsonObject.put("params", params);
            AsyncHttpClientHelper.with().post(method, UrlValue.USER, jsonObject, this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //获取短信验证码（获取验证码后调用）
    public int secondsLeft = 60;//倒计时秒数
    /**
     * Shared by the timer and by onClick, which removes pending ticks when the user moves to the
     * next step.
     */
    private Handler mHandler = new Handler();
    /**
     * Same countdown as in BindPhoneActivity: ticks show 60 down to 0 one second apart, then the
     * count resets to 60 and bu_regetyzm is unlocked again.
     */
    private Runnable timer = new Runnable() {

        @Override
        public void run() {
            bu_regetyzm.setText("重新发送(" + secondsLeft + ")");
            bu_regetyzm.setClickable(false);
            if (secondsLeft <= 0) {
                secondsLeft = 60;
                mHandler.removeCallbacks(this);
                bu_regetyzm.setText("重新发送");
                bu_regetyzm.setClickable(true);
            } else {
                secondsLeft--;
                mHandler.postDelayed(this, 1000);
            }
        }
    };

    /**
     * The back key follows the same step rules as the return icon, and super.onKeyDown is never
     * called for it.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (status == 0 || status == 3) {
                finish();
            } else if (status == 1) {
                status0();
            } else if (status == 2) {
                status1();
            }
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mHandler != null) {
            mHandler.removeCallbacks(timer);
        }
    }

    @Override
    public void onEmpty(String method) {

    }

    @Override
    public void onSucess(String result, String method) {
        // Code requests are handled apart from step requests; a 200 reply restarts the countdown
        // after removing any tick still queued.
        if (method.equals("getPhoneCode")) {
            try {
                JSONObject jsonObject = new JSONObject(result);
                // "result" may be missing or not an object, so it is read optionally and the status
                // is still handled.
                jsonObject.optJSONObject("result");
                JSONObject statusJsonObject = jsonObject.getJSONObject("status");
                if (statusJsonObject != null) {
                    int code = statusJsonObject.getInt("code");
                    if (code == 200) {
                        showToast("验证码已发送，请注意查收");
                        mHandler.removeCallbacks(timer);
                        mHandler.postDelayed(timer, 1000);
                    } else {
                        String message = statusJsonObject.getString("message");
                        showToast(message);
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            try {
                JSONObject jsonObject = new JSONObject(result);
                JSONObject statusJsonObject = jsonObject.getJSONObject("status");
                if (statusJsonObject != null) {
                    int code = statusJsonObject.getInt("code");
                    if (code == 200) {
                        // The step reached is taken from status at the time the reply arrives,
                        // whichever validate request it answers.
                        if (status == 0 || status == 1) {
                            showToast("验证成功");
                            status2();
                        } else if (status == 2) {
                            bean = new Gson().fromJson(result, LoginBean.class);
                            if (bean != null) {
                                showToast("修改成功");
                                // The reply's result is used without a null check; its string form
                                // replaces the stored loginToken before the final step is shown.
                                PreUtils.putString(this, "loginToken", bean.getResult().toString());
                                status3();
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


    /**
     * On every ACTION_DOWN the touch and the focused view are passed to SystemUtils.hideKeyboard,
     * and the event is still dispatched normally, so the touched view gets it too.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            SystemUtils.hideKeyboard(ev, v, this);
        }
        return super.dispatchTouchEvent(ev);
    }

}
