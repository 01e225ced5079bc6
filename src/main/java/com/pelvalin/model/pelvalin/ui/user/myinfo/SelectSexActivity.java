/*
 * Preselects the radio button matching the sex read from UserInfoUtils, then sends an "updateUser"
 * request on every later change, with only the new sex in params; there is no separate save step.
 * The request needs a stored user id and carries the token read at that moment. On a 200 reply
 * with a result the screen closes after its toast. Any other reply, a server failure or a network
 * error leaves the screen open with a toast.
 */
package com.pelvalin.model.pelvalin.ui.user.myinfo;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.google.gson.Gson;
import com.pelvalin.model.pelvalin.R;
import com.pelvalin.model.pelvalin.base.BaseActivity;
import com.pelvalin.model.pelvalin.config.MessageEvent;
import com.pelvalin.model.pelvalin.ui.user.api.UrlValue;
import com.pelvalin.model.pelvalin.ui.user.login.LoginActivity;
import com.pelvalin.model.pelvalin.ui.user.login.bean.LoginBean;
import com.pelvalin.model.pelvalin.utils.asynchttpclient.AsyncHttpClientUtils;
import com.pelvalin.model.pelvalin.utils.util.PreUtils;
import com.pelvalin.model.pelvalin.utils.util.UserInfoUtils;
import com.pelvalin.model.pelvalin.v2.helper.AsyncHttpClientHelper;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Picks the user's sex (1 male, 2 female) and saves it through "updateUser". On success the
 * returned user is stored under "loginToken" and "getmyinfo" is posted, as the nickname screen does.
 */
public class SelectSexActivity extends BaseActivity {

    /**
     * Holds the stored value read in onCreate; it is used only to choose the initial check and is
     * not updated after a save.
     */
    private int sex;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_sex);
        ((TextView) findViewById(R.id.tv_title)).setText("性别");
        findViewById(R.id.img_return).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // A stored value other than 1 or 2, for example 0, leaves both buttons unchecked, so then
        // either tap counts as a change.
        sex = UserInfoUtils.getUserSex(this);
        // The stored choice is checked before the listener is set, so it is not sent again.
        if (sex == 1) {
            ((RadioButton) findViewById(R.id.rb_boy)).setChecked(true);
        } else if (sex == 2) {
            ((RadioButton) findViewById(R.id.rb_girl)).setChecked(true);
        }
        ((RadioGroup) findViewById(R.id.rg_sex)).setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Any checked id other than rb_boy becomes 2, so tapping rb_girl sends 2. Tapping
                // the button that is already checked does not fire this listener and sends
                // nothing.
                saveSex(checkedId == R.id.rb_boy ? 1 : 2);
            }
        });
    }

    private void saveSex(int newSex) {
        String userId = UserInfoUtils.getUserId(this);
        // Without a user id the login screen opens and nothing is sent.
        if (TextUtils.isEmpty(userId)) {
            startActivity(new Intent(this, LoginActivity.class));
            return;
        }
        // Read at save time, not in onCreate, so a token refreshed in the meantime is the one
        // sent.
        String token = UserInfoUtils.getUsertoken(this);

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("method", "updateUser");
            jsonObject.put("userid", userId);
            // A missing token is sent as an empty string rather than left out.
            jsonObject.put("token", TextUtils.isEmpty(token) ? "" : token);
            JSONObject params = new JSONObject();
            params.put("sex", newSex);//1==男,2==女
            jsonObject.put("params", params);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        AsyncHttpClientHelper.with().post("updateUser", UrlValue.USER, jsonObject, new AsyncHttpClientUtils.HttpResponseHandler() {
            @Override
            public void onEmpty(String json) {

            }

            @Override
            public void onSucess(String json, String message) {
                if (TextUtils.isEmpty(json)) {
                    return;
                }
                // The whole reply is parsed into LoginBean, the same type the login flow uses.
                LoginBean bean = new Gson().fromJson(json, LoginBean.class);
                // Success needs a status, code 200 and a non-null result; for example, code 200
                // with no result falls through to the message branch.
                if (bean != null && bean.getStatus() != null && bean.getStatus().getCode() == 200
                        && bean.getResult() != null) {
                    // The stored value is the result's toString output, replacing whatever was
                    // stored under that key before.
                    PreUtils.putString(SelectSexActivity.this, "loginToken", bean.getResult().toString());
                    EventBus.getDefault().post(new MessageEvent("getmyinfo"));
                    showToast("修改成功");
                    finish();
                } else if (bean != null && bean.getStatus() != null && bean.getStatus().getMessage() != null) {
                    showToast(bean.getStatus().getMessage());
                } else {
                    showToast("保存失败请稍后重试");
                }
            }

            @Override
            public void onFailures(String json) {
                showToast("服务器异常,请稍后重试");
            }

            @Override
            public void onShowProgress(String json) {
                // The progress callbacks bracket the request with the base activity's dialog.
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
    }
}
