/*
 * Lets a logged-in user link a WeChat or Weibo account to the current member and shows the link
 * state with switches. onResume reloads the stored third-party ids and session values and checks
 * each switch when its id is present. A click on an unlinked row records the platform in type and
 * starts ShareSDK authorisation with this activity as listener. onComplete reads the authorised
 * profile and posts associateUserThird to the user endpoint. onSucess then stores the result as
 * loginToken, posts getuserinfo and checks the matching switch; unBindUserThird and
 * unBindUserThirdSucess form the matching path for removing a link.
 */
package com.pelvalin.model.pelvalin.ui.user.setup;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.google.gson.Gson;
import com.pelvalin.model.pelvalin.R;
import com.pelvalin.model.pelvalin.base.BaseActivity;
import com.pelvalin.model.pelvalin.config.MessageEvent;
import com.pelvalin.model.pelvalin.ui.user.api.UrlValue;
import com.pelvalin.model.pelvalin.ui.user.login.bean.LoginBean;
import com.pelvalin.model.pelvalin.utils.asynchttpclient.AsyncHttpClientUtils;
import com.pelvalin.model.pelvalin.utils.util.AntiShake;
import com.pelvalin.model.pelvalin.utils.util.PreUtils;
import com.pelvalin.model.pelvalin.utils.util.ShareSDKUtil;
import com.pelvalin.model.pelvalin.utils.util.UserInfoUtils;
import com.pelvalin.model.pelvalin.v2.helper.AsyncHttpClientHelper;
import com.pelvalin.model.pelvalin.widget.switchbutton.SwitchButton;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

/**
 * 账号绑定页
 */
public class AccountBindingActivity extends BaseActivity implements AsyncHttpClientUtils.HttpResponseHandler, PlatformActionListener {

    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.sb_qq)
    SwitchButton sb_qq;
    @BindView(R.id.sb_sina)
    SwitchButton sb_sina;
    @BindView(R.id.sb_wx)
    SwitchButton sb_wx;

    /**
     * Session and link values come from UserInfoUtils in onResume, and associateUserThird sends
     * userid, memberId and token from the last resume.
     */
    private String weixin;
    private String memberId;
    private String weibo;
    private String userid;
    private String token;
    private String qq;

    //type（0==没操作,1为qq,2为微信,3为微博）
    private int type = 0;

    @Override
    protected void onResume() {
        super.onResume();

        weixin = UserInfoUtils.getUserWeixin(this);
        weibo = UserInfoUtils.getUserWeibo(this);
        userid = UserInfoUtils.getUserId(this);//用户id
        memberId = UserInfoUtils.getUserMemberId(this);//用户id
        token = UserInfoUtils.getUsertoken(this);

        // A switch is checked exactly when its stored id is non-empty, so coming back to the
        // screen redraws both from storage.
        sb_wx.setChecked(!TextUtils.isEmpty(weixin));
        sb_sina.setChecked(!TextUtils.isEmpty(weibo));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_binding_account);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {

        tv_title.setText("账号绑定");
    }

    /**
     * 绑定
     *
     * @param view
     */
    @OnClick({R.id.img_return,
            R.id.rl_wx_binding,//微信模块
            R.id.rl_qq_binding,//qq模块
            R.id.rl_sina_binding,
    })
    public void onClick(View view) {

        // 防抖
        if (AntiShake.check(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.img_return:
                finish();
                break;
            case R.id.rl_sina_binding:
                // type is set before the login check, so it changes even when the click then
                // returns; onComplete later reads it to tell the server which platform was
                // authorised.
                type = 3;
                if (!UserInfoUtils.isLogin(AccountBindingActivity.this)) {//判断是否登录
                    return;
                }

                // The stored id is read again here, not taken from the onResume field; with a link
                // already stored, the click only rechecks the switch and sends no request.
                if (TextUtils.isEmpty(UserInfoUtils.getUserWeibo(this))) {
                    //微博登录调用，注册userid
                    ShareSDKUtil.loginSinaWeiBo(this, this);
                } else {
                    sb_sina.setChecked(true);

                }
                break;
            case R.id.rl_wx_binding:
                type = 2;
                if (!UserInfoUtils.isLogin(AccountBindingActivity.this)) {//判断是否登录
                    return;
                }

                if (TextUtils.isEmpty(UserInfoUtils.getUserWeixin(this))) {
                    //微信登录调用，注册userid
                    ShareSDKUtil.loginWx(this, this);
                } else {
                    sb_wx.setChecked(true);
                }
                break;
        }
    }

    /**
     * 解绑第三方登录信息
     *
     * @param type   1为qq,2为微信,3为微博
     * @param openId 第三方返回的openId
     */
    private void unBindUserThird(int type, String openId) {
        // type is recorded even when openId is empty and the call returns, so
        // unBindUserThirdSucess acts on the last requested platform.
        this.type = type;
        if (TextUtils.isEmpty(openId)) {
            return;
        }
        // Body shape: {"method":"unBindUserThird","params":{"openId":"o1","type":2}}; the nested
        // object is filled after being put, which still works because the outer object keeps a
        // reference to it.
        JSONObject params = new JSONObject();
        try {
            params.put("method", "unBindUserThird");

            JSONObject jsonObject = new JSONObject();
            params.put("params", jsonObject);
            jsonObject.put("openId", openId);
            jsonObject.put("type", type);//type（0==没操作,1为qq,2为微信,3为微博）
            AsyncHttpClientHelper.with().post("unBindUserThird", UrlValue.USER, params, this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 关联用户
     *
     * @param type
     * @param openId
     * @param sex
     * @param icon
     * @param userName
     * @param unionId
     */
    private void associateUserThird(int type, String openId, int sex, String icon, String userName, String unionId) {
        // Unlike the unlink body, this one also carries userid, memberId and token at top level,
        // and cityName is always sent empty.
        JSONObject params = new JSONObject();
        try {
            params.put("method", "associateUserThird");
            params.put("userid", userid);
            params.put("memberId", memberId);
            params.put("token", token);

            JSONObject jsonObject = new JSONObject();
            params.put("params", jsonObject);
            jsonObject.put("openId", openId);
            jsonObject.put("unionId", unionId);
            jsonObject.put("type", type);//type（0==没操作,1为qq,2为微信,3为微博）
            jsonObject.put("sex", sex);//1==男,2==女
            jsonObject.put("bar_ms", icon);//头像
            jsonObject.put("userName", userName);//用户名称
            jsonObject.put("cityName", "");//城市名称

            AsyncHttpClientHelper.with().post("associateUserThird", UrlValue.USER, params, this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onSucess(String data, String tag) {
        // Empty bodies are ignored, and the tag chooses between the unlink and link handlers.
        if (!TextUtils.isEmpty(data)) {
            if (tag.equals("unBindUserThird")) {//解绑第三方登录信息
                unBindUserThirdSucess(data);
            } else if (tag.equals("associateUserThird")) {
                try {
                    Gson gson = new Gson();
                    LoginBean loginBean = gson.fromJson(data, LoginBean.class);
                    // A reply without status or result throws inside the try and is only printed.
                    if (loginBean.getStatus().getCode() == 200) {
                        showToast("绑定成功");

                        // The result object's toString is saved under loginToken, and getuserinfo
                        // is then posted so subscribers reload the profile; type picks the switch
                        // to check, 2 for WeChat and 3 for Weibo.
                        PreUtils.putString(AccountBindingActivity.this, "loginToken", loginBean.getResult().toString());//回写到app存储
                        EventBus.getDefault().post(new MessageEvent("getuserinfo"));//关联成功通知刷新

                        if (type == 2) {
                            sb_wx.setChecked(true);
                        } else if (type == 3) {
                            sb_sina.setChecked(true);
                        }
                    } else {
                        showToast(loginBean.getStatus().getMessage());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    private void unBindUserThirdSucess(String data) {

        try {
            JSONObject object = new JSONObject(data);
            JSONObject status = object.getJSONObject("status");
            // getJSONObject throws when status is missing, which lands in the catch; only code 200
            // clears a switch, picked by type as in the link path.
            if (status != null && status.getInt("code") == 200) {
                showToast("解绑成功");
                EventBus.getDefault().post(new MessageEvent("getuserinfo"));//通知获取用户资料

                if (type == 2) {
                    sb_wx.setChecked(false);
                } else if (type == 3) {
                    sb_sina.setChecked(false);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The failure, progress, network-error and empty callbacks do nothing here, so failed requests
     * show no message.
     */
    @Override
    public void onFailures(String tag) {

    }

    @Override
    public void onShowProgress(String tag) {

    }

    @Override
    public void onHideProgress(String tag) {

    }

    @Override
    public void onNetError(String tag) {

    }

    @Override
    public void onEmpty(String tag) {

    }


    @Override
    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
        // The callback moves to the UI thread before the profile is read and the request is
        // started.
        AccountBindingActivity.this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    // A null or empty userId, name or icon is sent as an empty string.
                    String getuserByUserId = TextUtils.isEmpty(platform.getDb().getUserId()) ? "" : platform.getDb().getUserId();//用户id openId
                    String getuserByUserName = TextUtils.isEmpty(platform.getDb().getUserName()) ? "" : platform.getDb().getUserName();//用户名称
                    String getuserByUserIcon = TextUtils.isEmpty(platform.getDb().getUserIcon()) ? "" : platform.getDb().getUserIcon();//头像

                    int getuserByUserGender = 1;//（1==男,2==女）

                    // Gender maps to 1 for an empty value or m and to 2 for anything else; for
                    // example, f gives 2.
                    if (TextUtils.isEmpty(platform.getDb().getUserGender()) || platform.getDb().getUserGender().equals("m"))
                        getuserByUserGender = 1;
                    else
                        getuserByUserGender = 2;

                    String unionId = "";
                    // unionid is copied only when the platform record holds a non-empty one;
                    // otherwise an empty string is sent.
                    if (!TextUtils.isEmpty(platform.getDb().get("unionid")))
                        unionId = platform.getDb().get("unionid");

                    // type still holds the platform from the click that started authorisation.
                    associateUserThird(type, getuserByUserId, getuserByUserGender, getuserByUserIcon, getuserByUserName, unionId);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void onError(Platform platform, int i, Throwable throwable) {
        AccountBindingActivity.this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // An authorisation error only shows a toast, and type stays as the click set it.
                showToast("授权失败");
            }
        });
    }

    @Override
    public void onCancel(Platform platform, int i) {
        AccountBindingActivity.this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // A cancelled authorisation likewise only shows a toast on the UI thread.
                showToast("授权取消");
            }
        });
    }

}
