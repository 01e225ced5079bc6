/*
 * First step of changing the bound phone number: it shows the number stored for the user, asks the
 * server to text a code to that number, and checks the typed code before moving on. onClick calls
 * getCode or validate, and each posts a JSON request tagged with the server method name. Replies
 * arrive in onSucess, which branches on that tag. A successful send starts the timer runnable on
 * mHandler to lock the resend control for a countdown. A successful check opens
 * UpdatePhone02Activity and closes this screen.
 */
package com.pelvalin.model.pelvalin.ui.user.myinfo;

import android.content.Intent;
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

import com.pelvalin.model.pelvalin.R;
import com.pelvalin.model.pelvalin.base.BaseActivity;
import com.pelvalin.model.pelvalin.ui.user.api.UrlValue;
import com.pelvalin.model.pelvalin.utils.asynchttpclient.AsyncHttpClientUtils;
import com.pelvalin.model.pelvalin.utils.util.AntiShake;
import com.pelvalin.model.pelvalin.utils.util.UserInfoUtils;
import com.pelvalin.model.pelvalin.v2.helper.AsyncHttpClientHelper;

import org.json.JSONException;
import org.json.JSONObject;

//修改手机号01
public class UpdatePhone01Activity extends BaseActivity implements AsyncHttpClientUtils.HttpResponseHandler {
    @BindView(R.id.img_return)
    ImageView img_return;//返回
    @BindView(R.id.tv_title)
    TextView tv_title;//标题
    @BindView(R.id.tv_phonenumber)
    TextView tv_phonenumber;//提示旧手机号
    @BindView(R.id.edit_code)
    EditText edit_code;//验证码
    @BindView(R.id.tv_getcode)
    TextView tv_getcode;//获取验证码
    @BindView(R.id.tv_update)
    Button tv_update;//下一步
    /**
     * Old number, loaded once in initView from stored user info; both requests send it, and
     * nothing in this class takes it from user input.
     */
    private String phone;
    /**
     * Typed code, copied from edit_code in onClick just before validate reads it.
     */
    private String code;
    /**
     * A no-argument Handler posts to the looper of the thread that builds the activity, so timer
     * runs on the main thread and may touch views.
     */
    private Handler mHandler = new Handler();
    //时间计数器
    public int secondsLeft = 60;
    private String userid;
    private String token;

    /**
     * Re-reads the login values on every return to the foreground, so a token replaced while this
     * screen was hidden is the one validate sends.
     */
    @Override
    protected void onResume() {
        super.onResume();
        token = UserInfoUtils.getUsertoken(this);
        userid = UserInfoUtils.getUserId(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update_phone01);
        // Binding must follow setContentView so the annotated views exist, and initView must
        // follow both because it writes to those views.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        tv_title.setText("换绑新手机号");
        phone = UserInfoUtils.getUserPhone(UpdatePhone01Activity.this);
        tv_phonenumber.setText("已绑定手机号: " + phone);
        userid = UserInfoUtils.getUserId(this);
        token = UserInfoUtils.getUsertoken(this);
        // Ties the next-step button to the code field: empty text makes it gray and unclickable,
        // and any text restores its drawable and makes it clickable; before the first edit its
        // state comes from the layout.
        edit_code.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(s.toString())) {
                    tv_update.setClickable(false);
                    tv_update.setBackgroundColor(getResources().getColor(R.color.gray_999999));
                    tv_update.setTextColor(getResources().getColor(R.color.gray_e6e6e6));
                } else {
                    tv_update.setClickable(true);
                    tv_update.setBackgroundResource(R.drawable.select_bg_black_gray);
                    tv_update.setTextColor(getResources().getColor(R.color.white));
                }
            }
        });
    }

    @OnClick({R.id.img_return, R.id.tv_getcode, R.id.tv_update})
    public void onClick(View view) {
        // A click that AntiShake.check flags for this view id is dropped before any request is
        // sent.
        if (AntiShake.check(view.getId())) {         //判断是否多次点击
            return;
        }
        switch (view.getId()) {
            case R.id.img_return:
                finish();
                break;
            case R.id.tv_getcode:
                getCode();
                break;
            case R.id.tv_update:
                code = edit_code.getText().toString();
                validate();
                break;
        }
    }

    //获取验证码
    private void getCode() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("method", "getPhoneCode");
            JSONObject params = new JSONObject();
            // An empty or null stored phone is sent as an empty string, so the key is always
            // present.
            params.put("phone", TextUtils.isEmpty(phone) ? "" : phone);
            // This request sends type 3, while the new-number step sends 2 to the same method.
            params.put("type", 3);
            jsonObject.put("params", params);
            // The first argument is the tag that onSucess compares to tell this reply apart from
            // the validation reply.
            AsyncHttpClientHelper.with().post("getPhoneCode", UrlValue.USER, jsonObject, this);
        } catch (Exception e) {

        }
    }

    //验证  验证码是否正确
    private void validate() {
        if (TextUtils.isEmpty(code)) {
            showToast("请输入验证码");
            return;
        }
        JSONObject jsonObject = new JSONObject();
        try {
            // Unlike getPhoneCode, this call puts userid and token at the top level beside method,
            // with the old phone and the typed code under params.
            jsonObject.put("method", "beforeUpdateBindingPhone");
            jsonObject.put("userid", userid);
            jsonObject.put("token", token);
            JSONObject params = new JSONObject();
            params.put("phone", phone);
            params.put("code", code + "");
            jsonObject.put("params", params);
            AsyncHttpClientHelper.with().post("beforeUpdateBindingPhone", UrlValue.USER, jsonObject, this);
        } catch (Exception e) {

        }
    }

    //进入下一步
    private void next() {
        // Finishing after starting step two means a back press from step two skips this screen.
        Intent intent = new Intent(UpdatePhone01Activity.this, UpdatePhone02Activity.class);
        startActivity(intent);
        finish();
    }

    @Override
    public void onSucess(String result, String hanlder) {
        // The tags compared here are the first arguments given to post() in getCode and validate;
        // a reply with any other tag is ignored.
        if (hanlder.equals("getPhoneCode")) {
            try {
                JSONObject jsonObject = new JSONObject(result);
                //响应中可能没有 result 对象
                jsonObject.optJSONObject("result");
                // getJSONObject throws JSONException when status is absent, which lands in the
                // catch below and shows no message.
                JSONObject status = jsonObject.getJSONObject("status");
                if (status != null) {
                    if (status.getInt("code") == 200) {
                        showToast("验证码已发送，请注意查收");
                        //控制按钮计时器
                        mHandler.removeCallbacks(timer);
                        // The removeCallbacks just before this stops a second successful send from
                        // starting a second chain of runs, which would count down twice per
                        // second.
                        mHandler.postDelayed(timer, 1000);
                    } else {
                        showToast(status.getString("message"));
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (hanlder.equals("beforeUpdateBindingPhone")) {
            try {
                JSONObject jsonObject = new JSONObject(result);
                JSONObject status = jsonObject.getJSONObject("status");
                if (status != null) {
                    if (status.getInt("code") == 200) {
                        showToast("验证成功");
                        // Only status code 200 moves on; any other code shows the server's message
                        // and leaves the user here to retry.
                        next();
                    } else {
                        showToast(status.getString("message"));
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onFailures(String result) {
        // Server failures and network errors only show a toast and do not retry; onEmpty does
        // nothing.
        showToast("服务器异常,请稍后重试");
    }

    @Override
    public void onEmpty(String result) {

    }

    @Override
    public void onShowProgress(String result) {
        showProcessDialog();
    }

    @Override
    public void onHideProgress(String result) {
        dismissProcessDialog();
    }

    @Override
    public void onNetError(String result) {
        showToast("网络异常,请稍后重试");
    }

    @Override
    protected void onDestroy() {
        // Pending timer runs are removed so none fires against this activity's views after it is
        // destroyed.
        mHandler.removeCallbacks(timer);
        super.onDestroy();
    }

    //倒计时 发送验证码
    private Runnable timer = new Runnable() {
        // The first run comes 1 s after the send and each run shows secondsLeft and then decrements
        // it. From 60 this shows 60 down to 1 and resets on the run that sees 0, about 61 s in.
        @Override
        public void run() {
            tv_getcode.setText("重新发送" + "(" + secondsLeft + ")");//设置显示的数据
            tv_getcode.setClickable(false);//点击不发送
            // When the count reaches 0 it is set back to 60, so the next send counts down from 60
            // again.
            if (secondsLeft <= 0) {
                secondsLeft = 60;
                mHandler.removeCallbacks(timer);//关闭定时器
                tv_getcode.setText("重新发送");//设置显示内容
                tv_getcode.setClickable(true);//设置可以点击
            } else {
                //改变提示的数字
                secondsLeft--;
                // Each run posts the next one, so the countdown advances once a second until the
                // reset branch stops re-posting.
                mHandler.postDelayed(timer, 1000);
            }
        }
    };
}
