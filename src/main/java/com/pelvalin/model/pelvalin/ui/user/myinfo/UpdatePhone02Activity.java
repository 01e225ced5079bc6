/*
 * Second step of changing the bound phone number: the user types a new number, requests a code
 * texted to it, and submits number and code to rebind the account. onClick copies the typed fields
 * and calls getCode or binding; each checks the input locally before posting a JSON request tagged
 * with the server method name. onSucess branches on that tag. A successful send starts the timer
 * runnable on mHandler to lock the resend control for a countdown. A successful rebind stores a
 * value from the response under the loginToken preference and closes the screen, ending the flow.
 */
package com.pelvalin.model.pelvalin.ui.user.myinfo;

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
import com.pelvalin.model.pelvalin.ui.user.api.UrlValue;
import com.pelvalin.model.pelvalin.ui.user.login.bean.LoginBean;
import com.pelvalin.model.pelvalin.utils.asynchttpclient.AsyncHttpClientUtils;
import com.pelvalin.model.pelvalin.utils.util.AntiShake;
import com.pelvalin.model.pelvalin.utils.util.DataProcessingUtils;
import com.pelvalin.model.pelvalin.utils.util.PreUtils;
import com.pelvalin.model.pelvalin.utils.util.UserInfoUtils;
import com.pelvalin.model.pelvalin.v2.helper.AsyncHttpClientHelper;

import org.json.JSONException;
import org.json.JSONObject;

//修改手机号02
public class UpdatePhone02Activity extends BaseActivity implements AsyncHttpClientUtils.HttpResponseHandler {
    @BindView(R.id.img_return)
    ImageView img_return;//返回
    @BindView(R.id.tv_title)
    TextView tv_title;//标题
    @BindView(R.id.edit_phonenumber)
    EditText edit_phonenumber;//手机号
    @BindView(R.id.edit_code)
    EditText edit_code;//验证码
    @BindView(R.id.tv_getcode)
    TextView tv_getcode;//获取验证码
    @BindView(R.id.tv_binding)
    Button tv_binding;//绑定

    /**
     * New number copied from edit_phonenumber on each click; getCode reads this field, while
     * binding reads the input again into its own local.
     */
    private String phone;
    private String code;
    /**
     * Login values set only in onResume, which runs before the user can click, so they are filled
     * before any request that sends them.
     */
    private String userid;
    private String token;
    /**
     * Parsed reply of the last successful rebind; it is read only inside onSucess.
     */
    private LoginBean bean;
    /**
     * A no-argument Handler posts to the looper of the thread that builds the activity, so timer
     * runs on the main thread and may update tv_getcode.
     */
    private Handler mHandler = new Handler();
    //时间计数器
    public int secondsLeft = 60;

    @Override
    protected void onResume() {
        super.onResume();
        userid= UserInfoUtils.getUserId(this);
        token= UserInfoUtils.getUsertoken(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update_phone02);
        // Binding must follow setContentView so the annotated views exist, and initView must
        // follow both because it uses them.
        ButterKnife.bind(this);
        initView();
    }

    @Override
    protected void onDestroy() {
        mHandler.removeCallbacks(timer);
        super.onDestroy();
    }

    private void initView() {
        tv_title.setText("换绑新手机号");
        // Unlike the first step, this watcher only switches the bind button's clickability with
        // the code field's emptiness and leaves its colors alone.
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
                    tv_binding.setClickable(false);
                } else {
                    tv_binding.setClickable(true);
                }
            }
        });
    }

    @OnClick({R.id.img_return, R.id.tv_getcode, R.id.tv_binding})
    public void onClick(View view) {
        // A click that AntiShake.check flags for this view id is dropped.
        if (AntiShake.check(view.getId())) {         //判断是否多次点击
            return;
        }
        switch (view.getId()) {
            case R.id.img_return:
                finish();
                break;
            case R.id.tv_getcode:
                // Both actions re-read the number field, so a number edited after a code was sent
                // is the one that gets submitted.
                phone = edit_phonenumber.getText().toString();
                getCode();
                break;
            case R.id.tv_binding:
                phone = edit_phonenumber.getText().toString();
                code = edit_code.getText().toString();
                binding();
                break;
        }
    }

    //获取验证码
    private void getCode() {
        // Empty input and input that DataProcessingUtils.isPhone rejects each stop with their own
        // prompt before any request is built.
        if (TextUtils.isEmpty(phone)) {
            showToast("请输入手机号");
            return;
        }
        if (!DataProcessingUtils.isPhone(phone)) {
            showToast("手机号有误!");
            return;
        }
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("method", "getPhoneCode");
            JSONObject params = new JSONObject();
            params.put("phone", phone);
            // This request sends type 2, while the first step sends 3 to the same method.
            params.put("type", 2);
            jsonObject.put("params", params);
            // The tag given first here is the string that onSucess compares to choose the reply
            // branch.
            AsyncHttpClientHelper.with().post("getPhoneCode", UrlValue.USER, jsonObject, this);
        } catch (Exception e) {

        }
    }

    //绑定手机号
    private void binding() {
        // These locals shadow the fields. The checks run in this order: number present, number
        // valid, code present. The first check that fails shows its prompt and returns.
        String phone = edit_phonenumber.getText().toString();
        String code = edit_code.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            showToast("请输入手机号");
            return;
        }
        if (!DataProcessingUtils.isPhone(phone)) {
            showToast("手机号有误!");
            return;
        }
        if (TextUtils.isEmpty(code)) {
            showToast("请输入验证码");
            return;
        }
        JSONObject jsonObject = new JSONObject();
        try {
            // The rebind call puts userid and token at the top level and the new phone and code
            // under params.
            jsonObject.put("method", "UpdateBindingPhone");
            jsonObject.put("userid", userid);
            jsonObject.put("token", token);
            JSONObject params = new JSONObject();
            params.put("phone", phone);
            params.put("code", code + "");
            jsonObject.put("params", params);
            AsyncHttpClientHelper.with().post("UpdateBindingPhone", UrlValue.USER, jsonObject, this);
        } catch (Exception e) {

        }
    }

    @Override
    public void onSucess(String result, String hanlder) {
        // The tags compared here match the first arguments given to post() in binding and getCode;
        // replies with other tags are ignored.
        if (hanlder.equals("UpdateBindingPhone")) {
            try {
                JSONObject jsonObject = new JSONObject(result);
                // getJSONObject throws JSONException when status is absent, which is caught below
                // without a message to the user.
                JSONObject status = jsonObject.getJSONObject("status");
                if (status != null) {
                    if (status.getInt("code") == 200) {
                        // On status 200 the whole reply is parsed again with Gson into LoginBean,
                        // and the string form of its result is saved under the loginToken key
                        // through PreUtils.
                        bean = new Gson().fromJson(result, LoginBean.class);
                        if (bean != null) {
                            showToast("修改成功");
                            PreUtils.putString(UpdatePhone02Activity.this, "loginToken", bean.getResult().toString());
                            // The earlier steps of this flow finished themselves when moving on,
                            // so this returns to the screen below them.
                            finish();
                        }
                    } else {
                        // Any non-200 code shows the server's message and keeps the screen open
                        // for another try.
                        showToast(status.getString("message"));
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (hanlder.equals("getPhoneCode")) {
            try {
                JSONObject jsonObject = new JSONObject(result);
                //响应中可能没有 result 对象
                jsonObject.optJSONObject("result");
                // A missing result does not throw on the line above, so the status is still read
                // and its message shown.
                JSONObject status = jsonObject.getJSONObject("status");
                if (status != null) {
                    if (status.getInt("code") == 200) {
                        showToast("验证码已发送，请注意查收");
                        //控制按钮计时器
                        mHandler.removeCallbacks(timer);
                        // The removeCallbacks just before this stops a repeated successful send
                        // from running two countdown chains at once.
                        mHandler.postDelayed(timer, 1000);
                    } else {
                        showToast(status.getString("message"));
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Server failures and network errors only show a toast and do not retry; onEmpty does nothing.
     */
    @Override
    public void onFailures(String result) {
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

    //倒计时 发送验证码
    private Runnable timer = new Runnable() {
        // The first run comes 1 s after the send and each run shows secondsLeft and then decrements
        // it. From 60 this shows 60 down to 1 and resets on the run that sees 0.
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
                // Each run posts the next one until the reset branch stops re-posting.
                mHandler.postDelayed(timer, 1000);
            }
        }
    };
}
