/*
 * Drives the account settings screen: each resume reloads the version label, cache size, stored
 * user id and token, and the per-user recommendation switch, while clicks on the setting rows open
 * other screens, clear the cache or open a confirm dialog. The dialog's buttons come back through
 * onOkCancelClick, where the loginOut flag set at click time chooses between a server log-out
 * request and a local account cancellation. A successful "logOut" response arrives in onSucess
 * through the HttpResponseHandler callbacks, and both paths end in loginOutSucess, which clears
 * the push alias and stored token, broadcasts exit events and closes the screen.
 */
package com.pelvalin.model.pelvalin.ui.user.setup;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.calnodor.light.utils.FCUtils;
import com.calnodor.light.utils.SharePrefUtil;
import com.pelvalin.model.pelvalin.R;
import com.pelvalin.model.pelvalin.base.BaseActivity;
import com.pelvalin.model.pelvalin.config.MessageEvent;
import com.pelvalin.model.pelvalin.ui.cart.address.AddressListActivity;
import com.pelvalin.model.pelvalin.ui.user.api.UrlValue;
import com.pelvalin.model.pelvalin.ui.user.login.LoginActivity;
import com.pelvalin.model.pelvalin.ui.user.myinfo.MyInfoActivity;
import com.pelvalin.model.pelvalin.utils.asynchttpclient.AsyncHttpClientUtils;
import com.pelvalin.model.pelvalin.utils.util.AntiShake;
import com.pelvalin.model.pelvalin.utils.util.CleanCacheUtil;
import com.pelvalin.model.pelvalin.utils.util.DeviceMessageUtil;
import com.pelvalin.model.pelvalin.utils.util.PreUtils;
import com.pelvalin.model.pelvalin.utils.util.SystemUtils;
import com.pelvalin.model.pelvalin.utils.util.UserInfoUtils;
import com.pelvalin.model.pelvalin.v2.connector.MS2FC;
import com.pelvalin.model.pelvalin.v2.helper.AsyncHttpClientHelper;
import com.pelvalin.model.pelvalin.v2.net.HttpConstant;
import com.pelvalin.model.pelvalin.view.dialog.ConfirmCancelDialog;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public class SetUpActivity extends BaseActivity implements AsyncHttpClientUtils.HttpResponseHandler, ConfirmCancelDialog.ClickBack {

    @BindView(R.id.img_return)
    ImageView img_return;
    @BindView(R.id.switch_recommend)
    Switch switchRecommend;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_version_code)
    TextView tv_version_code;
    @BindView(R.id.remuve_id)
    Button remuveId;
    @BindView(R.id.tv_cache_size)
    TextView tv_cache_size;
    /**
     * Read again in initView on each resume, so they reflect a login done on another screen;
     * loginOut() sends both in the request body.
     */
    private String userId, token;
    private ConfirmCancelDialog cancelDialog;
    /**
     * True when the log-out row opened the dialog and false for account cancellation; it is set
     * just before the dialog shows, and onOkCancelClick reads it.
     */
    private boolean loginOut;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setup);

        // Binding must follow setContentView so the annotated fields find their views; filling
        // them is left to onResume through initView.
        ButterKnife.bind(this);
    }

    private void initView() {
        tv_title.setText("设置");
        tv_version_code.setText("v" + DeviceMessageUtil.getVersionName());
        // Recomputed on every resume, so the label follows cache growth while other screens were
        // open.
        tv_cache_size.setText(CleanCacheUtil.getTotalCacheSize(getApplicationContext()));
        userId = UserInfoUtils.getUserId(SetUpActivity.this);
        token = UserInfoUtils.getUsertoken(SetUpActivity.this);

        // The switch state is stored per user, defaulting to off: for user id 42 the key is
        // USER_INDIVIDUATION_RECOMMEND42.
        if (SharePrefUtil.getBoolean("USER_INDIVIDUATION_RECOMMEND" + userId, false)) {
            switchRecommend.setChecked(true);
        } else {
            switchRecommend.setChecked(false);
        }

        // Registered after the stored state is applied, so on the first resume restoring the
        // switch neither writes the preference back nor calls JPush; each later toggle saves under
        // the current user's key and turns JPush smart push on or off to match.
        switchRecommend.setOnCheckedChangeListener((buttonView, isChecked) -> {
            SharePrefUtil.saveBoolean("USER_INDIVIDUATION_RECOMMEND" + userId, isChecked);
            JPushInterface.setSmartPushEnable(SetUpActivity.this, isChecked);
        });

        // The log-out button appears only when a user id is stored.
        if (!TextUtils.isEmpty(userId)) {
            remuveId.setVisibility(View.VISIBLE);
        } else {
            remuveId.setVisibility(View.GONE);
        }
    }


    /**
     * Only one dialog exists at a time because the previous one is dismissed and dropped first;
     * the message line is left empty, and taps on either button are delivered to onOkCancelClick.
     */
    private void initDialog(String dialogTitle, String tv_Cancel, String tv_Ok) {
        releaseDialog();
        cancelDialog = new ConfirmCancelDialog(this);
        cancelDialog.setCanceledOnTouchOutside(true); //设置点击空白处可关闭
        cancelDialog.setClickBack(SetUpActivity.this);
        cancelDialog.setTv_title(dialogTitle);
        cancelDialog.setTv_message("");
        cancelDialog.setTv_Cancel(tv_Cancel);
        cancelDialog.setTv_Ok(tv_Ok);
        cancelDialog.show();
    }

    /**
     * Dismisses a visible dialog before dropping the reference, so no dialog stays on screen out
     * of this activity's reach.
     */
    private void releaseDialog() {
        if (cancelDialog != null) {
            if (cancelDialog.isShowing()) cancelDialog.dismiss();
            cancelDialog = null;
        }
    }

    // 各设置项及返回按钮
    @OnClick({R.id.img_return, R.id.remuve_id, R.id.rl_user_info, R.id.rl_account_lock, R.id.rl_message_push, R.id.rl_clear_cache, R.id.rl_star, R.id.rl_receiver_address, R.id.frequently_asked_question, R.id.account_cancellation, R.id.privacy_policy})
    public void onClick(View view) {
        if (AntiShake.check(view.getId()))   //判断是否多次点击
        {
            return;
        }

        switch (view.getId()) {
            // Only opens the confirm dialog; the cancellation itself runs in onOkCancelClick once
            // the user confirms.
            case R.id.account_cancellation://注销账户
                loginOut = false;
                initDialog("确定注销当前账号吗？", "取消", "确定");
                break;
            case R.id.frequently_asked_question://常见问题
                MS2FC.toWeb(UrlValue.COMMON_PROBLEM, "常见问题");
                break;
            case R.id.img_return://返回
                finish();
                break;
            case R.id.privacy_policy://隐私政策
                MS2FC.toWeb(HttpConstant.H5_USER_AGREEMENT, "");
                break;
            case R.id.remuve_id://登出账号
                loginOut = true;
                initDialog("您确定要退出当前账号吗", "我再想想", "去意已决");
                break;
            case R.id.rl_account_lock://账号绑定
                startActivity(new Intent(this, AccountBindingActivity.class));
                break;
            case R.id.rl_clear_cache://清除缓存
                CleanCacheUtil.clearAllCache(getApplicationContext());
                // The size is read again after clearing, so the label shows what actually remains.
                tv_cache_size.setText(CleanCacheUtil.getTotalCacheSize(getApplicationContext()));
                showToast("缓存已清除");
                break;
            case R.id.rl_receiver_address://收货地址
                startActivity(AddressListActivity.class);
                break;
            case R.id.rl_star://评分
                toMarket(getPackageName(), null);
                break;
            case R.id.rl_user_info://用户个人信息
                // Without a stored user id the login screen opens instead of the profile screen.
                if (TextUtils.isEmpty(userId)) {
                    startActivity(new Intent(this, LoginActivity.class));
                    return;
                }
                startActivity(new Intent(this, MyInfoActivity.class));
                break;
        }
    }


    public boolean toMarket(String packageName, String marketPackage) {
        Uri uri = Uri.parse("market://details?id=" + packageName);
        Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
        goToMarket.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // A non-null market package limits the intent to that one app.
        if (marketPackage != null) {
            goToMarket.setPackage(marketPackage);
        }
        try {
            startActivity(goToMarket);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * 退出登录
     */
    private void loginOut() {
        // The body names the server method, user and token, with an empty params object.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("method", "logOut");
            jsonObject.put("userid", userId);
            jsonObject.put("token", token);
            jsonObject.put("params", new JSONObject());
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The "logOut" key comes back in onSucess, which matches on it to finish the log-out.
        AsyncHttpClientHelper.with().post("logOut", UrlValue.USER, jsonObject, SetUpActivity.this);
        // Posted right away, without waiting for the server's answer.
        EventBus.getDefault().post("loginRefresh");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Filling views here rather than in onCreate picks up a login or a data change made while
        // another screen was on top.
        initView();
    }

    @Override
    public void onSucess(String response, String method) {
        // Only the log-out request is sent from this screen, so other method keys are ignored.
        if (method.equals("logOut")) {
            loginOutSucess();
        }
    }

    private void loginOutSucess() {
        // The stored user id is parsed as an int for the second argument, or -1 when none is
        // stored; parseInt needs the stored id to be numeric.
        JPushInterface.deleteAlias(SetUpActivity.this, Integer.parseInt(TextUtils.isEmpty(UserInfoUtils.getUserId(this)) ? "-1" : UserInfoUtils.getUserId(this)));
        PreUtils.remove(this, "loginToken");
        // Two events let other screens react to the exit before this one closes.
        EventBus.getDefault().post(new MessageEvent("exitLogin"));
        EventBus.getDefault().post(new MessageEvent("releaseSortDialog"));
        finish();
    }

    @Override
    public void onFailures(String method) {
        showToast("服务器错误,请稍后重试");
    }

    @Override
    public void onEmpty(String method) {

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
        showToast("网络错误,请稍后重试");
    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Runs on every press before normal dispatch, so tapping anywhere can hide the keyboard
        // for the focused view; the super call still delivers the event, without which no touch
        // would reach the views.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            // 获得当前有事件处理的View
            View v = getCurrentFocus();
            // 隐藏键盘
            SystemUtils.hideKeyboard(ev, v, SetUpActivity.this);
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void onOkCancelClick(View v) {
        switch (v.getId()) {
            case R.id.tv_cancel://取消
                releaseDialog();
                break;
            case R.id.tv_ok://确定
                // For log-out the server request runs and the screen stays open until onSucess
                // answers.
                if (loginOut) loginOut();
                else {
                    // Account cancellation sends no request through the HTTP helper: it saves the
                    // user's phone number followed by a comma under CANCELLATION_ACCOUNT and then
                    // runs the same cleanup as a log-out.
                    showToast("注销成功");
                    SharePrefUtil.saveString("CANCELLATION_ACCOUNT", UserInfoUtils.getUserPhone(FCUtils.getContext()) + ",");
                    EventBus.getDefault().post("loginRefresh");
                    loginOutSucess();
                    finish();
                }
                break;
        }
    }
}
