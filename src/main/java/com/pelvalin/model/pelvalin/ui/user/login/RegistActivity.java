/*
 * Drives a phone-number sign-up screen that also serves as the first step of password recovery,
 * with the "type" intent extra choosing the mode (1 for recovery, 0 for registration). The user
 * enters a phone number and requests an SMS code through goCode, then submits the number and a
 * 4-character code through goRegist. Both requests post a JSON body shaped {method, params} to
 * UrlValue.USER and read a "status" object, where code 200 means success. A successful code
 * request starts a one-second background countdown that relabels the resend button through
 * mHandler on the main thread. A successful submit opens RegisterPwdActivity with the phone, code
 * and type.
 */
package com.pelvalin.model.pelvalin.ui.user.login;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.jaeger.library.StatusBarUtil;
import com.pelvalin.model.pelvalin.R;
import com.pelvalin.model.pelvalin.base.BaseActivity;
import com.pelvalin.model.pelvalin.config.MessageEvent;
import com.pelvalin.model.pelvalin.ui.user.WebViewActivity;
import com.pelvalin.model.pelvalin.ui.user.api.UrlValue;
import com.pelvalin.model.pelvalin.ui.user.login.bean.LoginBean;
import com.pelvalin.model.pelvalin.utils.asynchttpclient.AsyncHttpClientUtils;
import com.pelvalin.model.pelvalin.utils.util.BgUtil;
import com.pelvalin.model.pelvalin.utils.util.DataProcessingUtils;
import com.pelvalin.model.pelvalin.utils.util.PreUtils;
import com.pelvalin.model.pelvalin.utils.util.ScreenUtils;
import com.pelvalin.model.pelvalin.utils.util.SystemUtils;
import com.pelvalin.model.pelvalin.v2.helper.AsyncHttpClientHelper;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class RegistActivity extends BaseActivity {

    @BindView(R.id.bu_regetyzm)
    Button buRegetyzm;
    @BindView(R.id.chabox_inds)
    ImageView chaboxInds;
    @BindView(R.id.ic_x_white)
    ImageView ic_x_white;
    @BindView(R.id.iv_bg)
    ImageView iv_bg;
    @BindView(R.id.ll_agreement)
    LinearLayout ll_agreement;
    @BindView(R.id.regist_password)
    EditText registPassword;
    @BindView(R.id.regists_return)
    ImageView registReturn;
    @BindView(R.id.register_eye)
    ImageView registerEye;
    @BindView(R.id.send_ok)
    Button sendOk;
    @BindView(R.id.send_yzm)
    EditText sendYzm;
    @BindView(R.id.tv_phonenumber)
    TextView tvPhonenumber;
    @BindView(R.id.tv_agreement)
    TextView tv_agreement;
    @BindView(R.id.tv_title)
    TextView tv_title;
    /**
     * Same view as sendOk, since both resolve R.id.send_ok; the submit listener is attached
     * through this reference.
     */
    private Button sendok;
    /**
     * Screen mode read once in intView: 1 is password recovery, and 0 is registration, which is
     * also the default when the extra is absent.
     */
    private int type;
    private LoginBean loginBean;
    /**
     * Phone number last read from tvPhonenumber; each button tap and goCode refresh it, and
     * goRegist sends it.
     */
    public String numbers;

    /**
     * Created during field initialisation on the main thread, so runnables posted from the
     * countdown thread run on the UI thread.
     */
    private Handler mHandler = new Handler();
    /**
     * Shared by the countdown thread, which decrements it, and the posted UI runnables, which read
     * it for the button label; reset to 60 when a countdown runs to the end.
     */
    public int secondsLeft = 60;
    private String code;
    private String passWord;
    private boolean isPwdVisible = false;
    private int screenWidth;
    private int screenHeight;

    /**
     * Starts false, so the agreement counts as accepted until the checkbox is first tapped; it
     * only blocks submission when type is 0.
     */
    private boolean isAgreementUnchecked = false;
    /**
     * Kept so that a second successful code request does not start a parallel countdown while one
     * is alive, and so onDestroy can interrupt it.
     */
    private Thread countDownThread;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_regist);
        ButterKnife.bind(this);
        screenWidth = ScreenUtils.getScreenWidth(this);
        screenHeight = ScreenUtils.getScreenHeight(this);
        // Asks BgUtil for a bitmap of the register background suited to the measured screen size,
        // then sets it on iv_bg.
        Bitmap bitmap = BgUtil.getSuitableBg(this, screenWidth, screenHeight, R.drawable.ic_register_bg);
        iv_bg.setImageBitmap(bitmap);
        disableBack();
        //初始化布局
        intView();
        //添加监听器
        initlisener();
        // Both vendor-specific helpers get false, so neither requests dark status-bar icons.
        setMIUIStatusBarDarkIcon(this, false);
        setMeizuStatusBarDarkIcon(this, false);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Lets the layout extend under the status bar, which setStatusBar makes transparent;
            // the flag is applied only on API 23 and above.
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
    }

    private void intView() {
        // Looked up again by id even though sendOk already holds this view after binding.
        sendok = (Button) findViewById(R.id.send_ok);

        type = getIntent().getIntExtra("type", 0);
        // Recovery mode retitles the screen and hides the agreement row, consistent with the
        // submit handler skipping the agreement check when type is not 0.
        if (type == 1) {
            tv_title.setText("忘记密码");
            ll_agreement.setVisibility(View.GONE);
        }
    }

    /**
     * 添加监听器
     */
    private void initlisener() {
        registReturn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        buRegetyzm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the number fresh on each tap; nothing is sent unless chackInput passes,
                // and an error while building the JSON is only printed.
                numbers = tvPhonenumber.getText().toString();
                if (chackInput(numbers)){
                    try {
                        goCode();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        });

        sendok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in order and stop at the first failure with a toast: empty number,
                // invalid number, code length other than 4, then the agreement (registration
                // only). For example, a valid phone with code "123" stops at the length check.
                numbers = tvPhonenumber.getText().toString();
                code = sendYzm.getText().toString();

                if (TextUtils.isEmpty(numbers)) {
                    showToast("请填写您的手机号码");
                    return;
                }

                if (!DataProcessingUtils.isPhone(numbers)) {
                    showToast("手机号码不合法");
                    return;
                }

                if (code.length() != 4) {
                    showToast("验证码错误");
                    return;
                }

                if (type == 0 && isAgreementUnchecked) {
                    showToast("请先同意用户协议");
                    return;
                }

                goRegist();

            }
        });

        registerEye.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // isPwdVisible is true while the password is shown in plain text. A tap hides it, and
                // the flag is flipped afterwards.
                if (isPwdVisible) {
                    registerEye.setImageDrawable(getResources().getDrawable(R.drawable.dl_cloeseye_2x));
                    registPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                } else {
                    registerEye.setImageDrawable(getResources().getDrawable(R.drawable.openeye_2x));
                    registPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                }
                isPwdVisible = !isPwdVisible;
            }
        });


        chaboxInds.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap swaps the icon and flips the flag. From the start state (false), the
                // first tap shows wxuan_2x and sets the flag to true, which blocks registration; a
                // second tap shows mrxuanzhogn_2x and clears the flag.
                if (isAgreementUnchecked == false){
                    chaboxInds.setImageDrawable(getResources().getDrawable(R.drawable.wxuan_2x));
                }else {
                    chaboxInds.setImageDrawable(getResources().getDrawable(R.drawable.mrxuanzhogn_2x));
                }
                isAgreementUnchecked = !isAgreementUnchecked;
            }
        });

        //添加用户协议
        tv_agreement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the agreement page in WebViewActivity, passing the URL and the title as
                // extras.
                Intent intent = new Intent(RegistActivity.this, WebViewActivity.class);
                intent.putExtra("url", UrlValue.USER_AGREEMENT);
                intent.putExtra("title", "用户协议");
                startActivity(intent);
            }
        });

        tvPhonenumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The clear icon shows only while the phone field has text; tapping it empties the
                // field, which runs this watcher again and hides the icon.
                if (!TextUtils.isEmpty(s.toString())) {
                    ic_x_white.setVisibility(View.VISIBLE);
                } else {
                    ic_x_white.setVisibility(View.GONE);
                }
            }
        });

        ic_x_white.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvPhonenumber.setText("");
            }
        });

        // Ties the submit button's enabled state to whether any code has been typed.
        sendYzm.addTextChangedListener(watcher);
    }

    /**
     * Enables sendOk for any non-empty code field and greys it out when the field is empty; the
     * exactly-4 length rule is only checked when the button is tapped.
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
            if (TextUtils.isEmpty(s.toString())) {
                sendOk.setBackgroundColor(getResources().getColor(R.color.gray_999999));
                sendOk.setClickable(false);
                sendOk.setEnabled(false);
            } else {
                sendOk.setBackgroundResource(R.drawable.select_bg_black_gray);
                sendOk.setClickable(true);
                sendOk.setEnabled(true);
            }

        }
    };


    /**
     * 注册
     */
    private void goRegist() {
        // Body is {method, params:{phone, code}}; recovery uses verifyAuthCode and registration
        // uses userRegist, and the same name is passed as the request tag.
        JSONObject jsonObject = new JSONObject();
        JSONObject params = new JSONObject();
        try {
            jsonObject.put("method", type == 1 ? "verifyAuthCode" : "userRegist");
            params.put("phone", numbers);
            params.put("code", code);
            jsonObject.put("params", params);
        } catch (JSONException e) {
        }

        AsyncHttpClientHelper.with()
                .post(type != 1 ? "userRegist" : "verifyAuthCode", UrlValue.USER, jsonObject, new AsyncHttpClientUtils.HttpResponseHandler() {
                    @Override
                    public void onEmpty(String tag) {

                    }

                    @Override
                    public void onShowProgress(String tag) {
                        // The progress dialog is shown and hidden through these handler callbacks,
                        // not around the post call.
                        showProcessDialog();
                    }


                    @Override
                    public void onHideProgress(String tag) {
                        dismissProcessDialog();
                    }

                    @Override
                    public void onNetError(String tag) {

                    }

                    // Only a failure shows a toast; the empty and network-error callbacks do
                    // nothing.
                    @Override
                    public void onFailures(String tag) {
                        showToast("注册失败");
                    }

                    @Override
                    public void onSucess(String result, String tag) {
                        // An empty body is ignored. Otherwise status.code decides: 200 maps the
                        // whole body to LoginBean, and any other code shows the server's
                        // status.message. Parse errors are printed.
                        if (!TextUtils.isEmpty(result)) {
                            try {
                                JSONObject jsonObject = new JSONObject(result);
                                JSONObject statusObject = jsonObject.getJSONObject("status");
                                int statusCode = statusObject.getInt("code");
                                if (statusCode == 200) {
                                    loginBean = new Gson().fromJson(result, LoginBean.class);
                                    if (loginBean != null) {
                                        // Only registration shows a success toast, stores the
                                        // result as loginToken through PreUtils and posts the
                                        // three events; recovery goes straight to the password
                                        // screen. If this activity is subscribed, its own
                                        // register_finish event reaches Event and finishes it.
                                        if (type == 0) {
                                            showToast("注册成功!");
                                            PreUtils.putString(RegistActivity.this, "loginToken", loginBean.getResult().toString());
                                            EventBus.getDefault().post(new MessageEvent("getuserinfo"));
                                            EventBus.getDefault().post(new MessageEvent("register_finish"));
                                            EventBus.getDefault().post(new MessageEvent("login_finish"));
                                        }
                                        // Repeats the phone and 4-character code checks before
                                        // opening the password screen. The third argument is not
                                        // read.
                                        if (chackInpup(numbers, code, "")) {
                                            // Forwards the phone, code and type as extras to the
                                            // next screen.
                                            Intent intent = new Intent(RegistActivity.this, RegisterPwdActivity.class)
                                                    .putExtra("phoneNumber", numbers)
                                                    .putExtra("code", code)
                                                    .putExtra("type", type);
                                            startActivity(intent);
                                        }
                                    }

                                } else {
                                    showToast(statusObject.getString("message"));
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
    }


    /**
     * 获取验证码
     */
    private void goCode() throws JSONException {
        // Re-reads the number even though the click handler just did. params.type is "2" when type
        // is 0 and "3" otherwise.
        numbers = tvPhonenumber.getText().toString();
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("method", "getPhoneCode");
        JSONObject params = new JSONObject();
        params.put("phone", numbers);
        params.put("type", type == 0 ? "2" : "3");
        jsonObject.put("params", params);
        AsyncHttpClientHelper.with()
                .post("getPhoneCode", UrlValue.USER, jsonObject, new AsyncHttpClientUtils.HttpResponseHandler() {
                    @Override
                    public void onEmpty(String tag) {

                    }

                    @Override
                    public void onShowProgress(String tag) {
                        showProcessDialog();
                    }

                    @Override
                    public void onFailures(String tag) {

                    }

                    @Override
                    public void onNetError(String tag) {

                    }

                    @Override
                    public void onHideProgress(String tag) {
                        dismissProcessDialog();
                    }

                    @Override
                    public void onSucess(String result, String tag) {
                        try {
                            JSONObject jsonObject = new JSONObject(result);
                            JSONObject status = jsonObject.getJSONObject("status");
                            // This local code holds the response status code and hides the field
                            // that holds the SMS code.
                            int code = status.getInt("code");
                            // Status 200 starts the countdown unless one is still alive; any other
                            // code shows status.message, and any exception is caught and printed.
                            if (code == 200) {
                                showToast("验证码已发送，请注意查收!");
                                // 设置倒计时进行刷新
                                if (countDownThread == null || !countDownThread.isAlive()) {
                                    countDownThread = new Thread(new MyCountDownTimer());
                                    countDownThread.start();
                                }
                            } else {
                                showToast(status.getString("message"));
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }


    /**
     * 重新发送按钮的倒计时
     */
    class MyCountDownTimer implements Runnable {
        @Override
        public void run() {
            // Runs off the main thread. Each pass posts the label with the current value, sleeps
            // one second, then decrements. Starting from 60, the label shows (60) down to (1) over
            // about 60 seconds; at 0 the loop ends, the button becomes clickable again with its
            // plain label, and the counter goes back to 60.
            while (secondsLeft > 0) {
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        buRegetyzm.setClickable(false);
                        buRegetyzm.setText("重新发送" + "(" + secondsLeft + ")");
                    }
                });
                try {
                    Thread.sleep(1000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                    // An interrupt, such as the one from onDestroy, ends the thread at once
                    // without restoring the button or resetting secondsLeft.
                    return;
                }
                secondsLeft--;
            }
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    buRegetyzm.setClickable(true);
                    buRegetyzm.setText("重新发送");
                }
            });
            secondsLeft = 60;
        }

    }

    /**
     * Gate before requesting a code: returns false with a toast for an empty or invalid number,
     * true otherwise. Expects a non-null string, as getText().toString() provides.
     */
    public boolean chackInput(String numbers) {
        if (numbers.isEmpty()){
            showToast("用户名不能为空");
            return false;
        }

        if (!DataProcessingUtils.isPhone(numbers)) {
            showToast("手机号有误");
            return false;
        }
        return true;
    }

    /**
     * Same order as the submit handler without the agreement step: empty phone, invalid phone,
     * empty code, then length not 4. An empty code stops at its own toast before the length check.
     */
    public boolean chackInpup(String phone, String code, String unused) {
        if (phone.isEmpty()){
            showToast("请填写手机号");
            return false;
        }
        if (!DataProcessingUtils.isPhone(phone)) {
            showToast("手机号有误");
            return false;
        }
        if (code.isEmpty()) {
            showToast("验证码不能为空");
            return false;
        }
        if (code.length() != 4) {
            showToast("验证码错误");
            return false;
        }
        return true;
    }


    @Override
    protected void setStatusBar() {
        // Makes the status bar fully transparent (alpha 0) over the content, with no view offset,
        // so the background image reaches the top edge.
        StatusBarUtil.setTranslucentForImageView(this, 0, null);
    }


    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(MessageEvent messegeEvent) {
        // Only register_finish finishes the screen; any other message is ignored. The subscription
        // mode delivers it on the main thread.
        if (messegeEvent.getMessage().equals("register_finish")) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Interrupting stops a running countdown from posting further label updates; unregistering
        // is attempted only when this activity is actually subscribed.
        if (countDownThread != null) {
            countDownThread.interrupt();
        }
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // On each touch-down, the event and the focused view go to SystemUtils.hideKeyboard before
        // normal dispatch, so the touch still reaches its target.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // 获得当前得到焦点的View
            View v = getCurrentFocus();
            SystemUtils.hideKeyboard(event, v, this);
        }
        return super.dispatchTouchEvent(event);
    }


}
