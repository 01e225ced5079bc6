/*
 * Reads the logged-in user's record, which is kept as a JSON string under the "loginToken"
 * preference key, and exposes its fields through static getters that each decode that string again
 * on every call. getUserInfo is the single decoding point, and most getters fall back to a default
 * when no record exists or the field is empty. The updateUserInfoForNet overloads post a
 * getUserMessage request and, on success, overwrite that same preference, so later getter calls
 * see the refreshed record. The static isUpLoading flag is shared by all four overloads, so only
 * one refresh runs at a time.
 */
package com.pelvalin.model.pelvalin.utils.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.inputmethod.InputMethodManager;

import com.calnodor.light.http.BaseHttpObserver;
import com.calnodor.light.utils.FCUtils;
import com.calnodor.light.utils.IOUtils;
import com.calnodor.light.utils.StringUtil;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.pelvalin.model.pelvalin.ui.user.login.LoginActivity;
import com.pelvalin.model.pelvalin.ui.user.login.bean.LoginBean;
import com.pelvalin.model.pelvalin.v2.model.net.PelvalinEntity;
import com.pelvalin.model.pelvalin.v2.net.RetrofitFactory;

import java.text.SimpleDateFormat;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class UserInfoUtils {
    /**
     * Membership source values compared with getMemSource(); within this class only MEMSOURCE_GIVE
     * is checked, in getUserMemLevelType.
     */
    public static final String MEMSOURCE_ADMIN_OPEN = "ADMIN_OPEN"; //管理员赠送
    public static final String MEMSOURCE_BUY = "BUY"; //购买的
    public static final String MEMSOURCE_GIVE = "GIVE";//赠送的

    /**
     * getUserMemLevelType itself produces only LOSEMEMLEVE and EXPERIENCE_GOLDEN; any other level
     * it returns is the stored memLevelType string unchanged.
     */
    public static final String COMMON = "COMMON";//普通的
    public static final String PLATINUM = "PLATINUM";//铂金
    public static final String DIAMOND = "DIAMOND";//钻石
    public static final String GOLDEN = "GOLDEN";//黄金
    public static final String GOLD_CARD = "GOLD_CARD";//金卡
    public static final String EXPERIENCE = "EXPERIENCE";//体验卡
    public static final String EXPERIENCE_GOLDEN = "EXPERIENCE_GOLDEN";//体验卡黄金卡用户
    public static final String LOSEMEMLEVE = "LOSEMEMLEVE";//会员等级已失效


    /**
     * Set before a refresh request is sent and cleared in both its success and failure callbacks.
     * While it is true, every updateUserInfoForNet overload returns at once without sending
     * anything, so a second caller's callback is never invoked.
     */
    private static boolean isUpLoading = false;

    /**
     * Decodes the stored record on each call with no caching, so callers see a refresh as soon as
     * the preference is rewritten. Returns null when nothing is stored, and also when parsing
     * throws, because the exception is swallowed.
     */
    public static LoginBean.ResultBean getUserInfo(Context context) {
        try {

            // A missing or empty preference means no user is stored, so null is returned without
            // calling Gson.
            if (!TextUtils.isEmpty(PreUtils.getString(context, "loginToken", ""))) {
                String json = PreUtils.getString(context, "loginToken", "");
                Gson gson = new Gson();
                LoginBean.ResultBean userInfo = gson.fromJson(json, LoginBean.ResultBean.class);
                return userInfo;
            }
        } catch (Exception e) {

        }
        return null;
    }

    /**
     * Each getter below follows this pattern: one getUserInfo decode, then the field if it is
     * non-empty, else an empty string. An empty id is what isLogin treats as logged out.
     */
    public static String getUserId(Context context) {

        LoginBean.ResultBean userInfo = getUserInfo(context);
        if (userInfo != null && !TextUtils.isEmpty(userInfo.getId())) {
            return userInfo.getId();
        }
        return "";
    }

    /**
     * 会员id
     */
    public static String getUserMemberId(Context context) {

        LoginBean.ResultBean userInfo = getUserInfo(context);
        if (userInfo != null && !TextUtils.isEmpty(userInfo.getMemberId())) {
            return userInfo.getMemberId();
        }

        return "";
    }

    /**
     * 用户类型
     */
    public static String getUserVipLevel(Context context) {

        LoginBean.ResultBean userInfo = getUserInfo(context);
        if (userInfo != null && StringUtil.noNull(userInfo.getSerVipType())) {
            return userInfo.getSerVipType();
        }

        return "";
    }

    public static String getUserPhone(Context context) {

        LoginBean.ResultBean userInfo = getUserInfo(context);
        if (userInfo != null && !TextUtils.isEmpty(userInfo.getPhone())) {
            return userInfo.getPhone();
        }

        return "";
    }

    public static String getUserScore(Context context) {

        LoginBean.ResultBean userInfo = getUserInfo(context);
        if (userInfo != null && !TextUtils.isEmpty(userInfo.getScore())) {
            return userInfo.getScore();
        }

        // Score falls back to "0" rather than an empty string, so a caller that parses it as a
        // number gets zero when no user is stored.
        return "0";
    }

    public static String getUserNickname(Context context) {

        LoginBean.ResultBean userInfo = getUserInfo(context);
        if (userInfo != null && !TextUtils.isEmpty(userInfo.getUserName())) {
            return userInfo.getUserName();
        }

        return "";
    }

    public static String getDistributorcode(Context context) {

        LoginBean.ResultBean userInfo = getUserInfo(context);
        if (userInfo != null && !TextUtils.isEmpty(userInfo.getDistributorCode())) {
            return userInfo.getDistributorCode();
        }

        return "";
    }

    public static String getInviteCode(Context context) {

        LoginBean.ResultBean userInfo = getUserInfo(context);
        if (userInfo != null && !TextUtils.isEmpty(userInfo.getInviteCode())) {
            return userInfo.getInviteCode();
        }

        return "";
    }

    public static String getUsername(Context context) {

        LoginBean.ResultBean userInfo = getUserInfo(context);
        if (userInfo != null && !TextUtils.isEmpty(userInfo.getAccountNo())) {
            return userInfo.getAccountNo();
        }

        return "";
    }

    public static String getUserImg(Context context) {

        LoginBean.ResultBean userInfo = getUserInfo(context);
        if (userInfo != null && !TextUtils.isEmpty(userInfo.getPicture())) {
            return userInfo.getPicture();
        }

        return "";
    }

    public static int getUserSex(Context context) {

        LoginBean.ResultBean userInfo = getUserInfo(context);
        // Sex is a primitive int, so there is no empty check; 1 is returned only when no record is
        // stored.
        if (userInfo != null) {
            return userInfo.getSex();
        }

        return 1;
    }

    /**
     * This token is sent together with the id by the refresh requests below.
     */
    public static String getUsertoken(Context context) {

        LoginBean.ResultBean userInfo = getUserInfo(context);
        if (userInfo != null && !TextUtils.isEmpty(userInfo.getToken())) {
            return userInfo.getToken();
        }

        return "";
    }

    public static String getUserWeixin(Context context) {
        LoginBean.ResultBean userInfo = getUserInfo(context);
        if (userInfo != null && !TextUtils.isEmpty(userInfo.getWeixin())) {
            return userInfo.getWeixin();
        }

        return "";
    }

    public static String getUserWeibo(Context context) {
        LoginBean.ResultBean userInfo = getUserInfo(context);
        if (userInfo != null && !TextUtils.isEmpty(userInfo.getWeibo())) {
            return userInfo.getWeibo();
        }

        return "";
    }

    public static String getUserQQ(Context context) {

        LoginBean.ResultBean userInfo = getUserInfo(context);
        if (userInfo != null && !TextUtils.isEmpty(userInfo.getQq())) {
            return userInfo.getQq();
        }

        return "";
    }

    /**
     * Returns the same serVipType field as getUserVipLevel, but tests emptiness with
     * StringUtils.isNullOrEmpty.
     */
    public static String getUserVIPLever(Context context) {

        LoginBean.ResultBean userInfo = getUserInfo(context);
        if (userInfo == null) {
            return "";
        }

        String viplever = "";

        if (!StringUtils.isNullOrEmpty(userInfo.getSerVipType())) {
            viplever = userInfo.getSerVipType();
        }

        return viplever;
    }

    /**
     * 获取会员等级类型（过期返回 LOSEMEMLEVE，赠送的黄金卡返回 EXPERIENCE_GOLDEN）
     */
    public static String getUserMemLevelType(Context context) {

        LoginBean.ResultBean userInfo = getUserInfo(context);
        if (userInfo == null) {
            return "";
        }

        // The effective date acts as an end moment: the stored level counts only while that date
        // lies after the current time.
        if (userInfo != null && StringUtil.noNull(userInfo.getMemLevelEffectiveDate())) {

            // The pattern becomes "yyyy-MM-dd HH:mm:ss", so a stored value with no time part fails
            // to parse and falls into the catch below.
            String dateFormat = "yyyy-MM-dd";

            StringBuffer format = new StringBuffer();
            format.append(dateFormat).append(" ").append("HH:mm:ss");

            SimpleDateFormat sdf = new SimpleDateFormat(format.toString());
            long l;
            try {
                l = sdf.parse(userInfo.getMemLevelEffectiveDate()).getTime();
            } catch (Throwable tw) {
                // An unparseable date becomes -1, so it compares as already passed and yields
                // LOSEMEMLEVE whenever the current time is positive.
                l = -1;
            }

            // This value is compared with epoch milliseconds from Date.getTime, so it must be in
            // the same unit for the comparison to hold.
            long nowTime = FCUtils.getNowTime();

            String level;
            // Equal times count as expired because the test is strictly greater. Example: with an
            // effective time of 1000 ms, a now of 999 gives the stored type, while a now of 1000
            // gives LOSEMEMLEVE.
            if (l > nowTime) {
                level = TextUtils.isEmpty(userInfo.getMemLevelType()) ? "" : userInfo.getMemLevelType();
            } else {
                level = LOSEMEMLEVE;
            }

            // 体验卡黄金
            if (level.equals("GOLDEN") && MEMSOURCE_GIVE.equals(userInfo.getMemSource())) {
                return EXPERIENCE_GOLDEN;
            }

            return level;
        }

        return "";
    }

    /**
     * 获取用户到期时间
     */
    public static String getUserMemDeadline() {
        // Takes no Context and uses FCUtils.getContext() instead. Returns the raw
        // serVipExpireTime, which may itself be null or empty, and returns null when nothing is
        // stored.
        LoginBean.ResultBean useInfoForEntity = getUserInfo(FCUtils.getContext());
        if (useInfoForEntity != null) {
            return useInfoForEntity.getSerVipExpireTime();
        }
        return null;
    }

    public static String getUserMemSource(Context context) {
        LoginBean.ResultBean useInfoForEntity = getUserInfo(context);
        if (useInfoForEntity != null && !TextUtils.isEmpty(useInfoForEntity.getMemSource())) {
            return useInfoForEntity.getMemSource();
        }
        return "";
    }

    /**
     * 是否登陆，没登陆跳转到登陆页面
     */
    public static boolean isLogin(Context context) {
        // Launching LoginActivity is a side effect of this check, so a false result always comes
        // with the login screen being started.
        if (TextUtils.isEmpty(getUserId(context))) {

            Intent intent = new Intent();
            intent.setClass(context, LoginActivity.class);
            // FLAG_ACTIVITY_NEW_TASK lets startActivity succeed when the context is not an
            // Activity, such as an application context.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);

            return false;
        } else {
            return true;
        }
    }

    /**
     * 切换键盘显示
     */
    public static void showSoftInputFromWindow(Activity context) {
        // toggleSoftInput flips the current keyboard state, so calling this while the keyboard is
        // shown hides it. HIDE_NOT_ALWAYS keeps it visible if it was originally shown with
        // SHOW_FORCED.
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        //得到InputMethodManager的实例
        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);


    }

    /**
     * 更新用户信息
     */

    public static void updateUserInfoForNet() {


        // Guards against overlapping refreshes; see isUpLoading.
        if (isUpLoading) {
            return;
        }
        isUpLoading = true;

        JsonObject jsonObject = new JsonObject();


        jsonObject.addProperty("method", "getUserMessage");

        // Id and token come from the currently stored record. When none is stored, both are empty
        // strings and the request is still sent.
        jsonObject.addProperty("userid", UserInfoUtils.getUserId(FCUtils.getContext()));
        jsonObject.addProperty("token", UserInfoUtils.getUsertoken(FCUtils.getContext()));


        JsonObject params = new JsonObject();
        jsonObject.add("params", params);

        JsonObject bodysend = new JsonObject();

        // The inner object is serialised to a string and nested as the value of "data", so the
        // body looks like {"data":"{\"method\":\"getUserMessage\",\"userid\":...}"} rather than a
        // nested object.
        bodysend.addProperty("data", jsonObject.toString());

        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                bodysend.toString());

        Log.e("接口", "000：getUserMessage");

        RetrofitFactory.getInstence().API().getUserInfo(body)
                .compose(IOUtils.setThread())
                .subscribe(new BaseHttpObserver<LoginBean.ResultBean, PelvalinEntity<LoginBean.ResultBean>>() {
                    @Override
                    protected void onSuccees(PelvalinEntity<LoginBean.ResultBean> t) throws Exception {
                        isUpLoading = false;
                        // Replaces the whole stored record with the returned data's toString(),
                        // which getUserInfo later parses with Gson. The guard is cleared first, so
                        // a throw here does not leave it set.
                        PreUtils.putString(FCUtils.getContext(), "loginToken", t.getData().toString());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) {
                        // Failure only clears the guard and logs; the stored record is left as it
                        // was.
                        isUpLoading = false;
                        Log.e("获取信息失败", "000");
                        e.printStackTrace();
                    }
                });


    }

    /**
     * 更新用户信息
     */

    public static void updateUserInfoForNet(boolean isForceUpdata) {
        // Sends the same request as the no-argument overload, stores the result the same way, and
        // is blocked by the same guard.
        if (isUpLoading) {
            return;
        }
        isUpLoading = true;

        JsonObject jsonObject = new JsonObject();


        jsonObject.addProperty("method", "getUserMessage");

        jsonObject.addProperty("userid", UserInfoUtils.getUserId(FCUtils.getContext()));
        jsonObject.addProperty("token", UserInfoUtils.getUsertoken(FCUtils.getContext()));


        JsonObject params = new JsonObject();
        jsonObject.add("params", params);

        JsonObject bodysend = new JsonObject();

        bodysend.addProperty("data", jsonObject.toString());

        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                bodysend.toString());

        Log.e("接口", "000：getUserMessage");

        RetrofitFactory.getInstence().API().getUserInfo(body)
                .compose(IOUtils.setThread())
                .subscribe(new BaseHttpObserver<LoginBean.ResultBean, PelvalinEntity<LoginBean.ResultBean>>() {
                    @Override
                    protected void onSuccees(PelvalinEntity<LoginBean.ResultBean> t) throws Exception {
                        isUpLoading = false;
                        PreUtils.putString(FCUtils.getContext(), "loginToken", t.getData().toString());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) {
                        isUpLoading = false;
                        Log.e("获取信息失败", "000");
                        e.printStackTrace();
                    }
                });


    }


    /**
     * 更新用户信息
     */

    public static void updateUserInfoForNet(UploadCallBack callBack) {


        // Same request as the no-argument overload. The callback runs only on success, never on
        // failure or when the guard returns early.
        if (isUpLoading) {
            return;
        }
        isUpLoading = true;

        JsonObject jsonObject = new JsonObject();


        jsonObject.addProperty("method", "getUserMessage");

        jsonObject.addProperty("userid", UserInfoUtils.getUserId(FCUtils.getContext()));
        jsonObject.addProperty("token", UserInfoUtils.getUsertoken(FCUtils.getContext()));


        JsonObject params = new JsonObject();
        jsonObject.add("params", params);

        JsonObject bodysend = new JsonObject();

        bodysend.addProperty("data", jsonObject.toString());

        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                bodysend.toString());

        RetrofitFactory.getInstence().API().getUserInfo(body)
                .compose(IOUtils.setThread())
                .subscribe(new BaseHttpObserver<LoginBean.ResultBean, PelvalinEntity<LoginBean.ResultBean>>() {
                    @Override
                    protected void onSuccees(PelvalinEntity<LoginBean.ResultBean> t) throws Exception {
                        isUpLoading = false;
                        PreUtils.putString(FCUtils.getContext(), "loginToken", t.getData().toString());

                        if (callBack != null) {

                            // The callback receives the expiry time from the fresh response, not
                            // from the preference just written.
                            callBack.onUploadSuccess(t.getData().getSerVipExpireTime());

                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) {
                        isUpLoading = false;
                        Log.e("获取信息失败", "000");
                        e.printStackTrace();
                    }
                });


    }

    /**
     * 更新用户信息
     */

    public static void updateUserInfoForNet(UploadCallBack callBack, LoginBean.ResultBean resultBean) {
        // Takes id and token from resultBean instead of the stored record, so it can run before
        // any record has been saved. resultBean must be non-null.
        if (isUpLoading) {
            return;
        }
        isUpLoading = true;

        JsonObject jsonObject = new JsonObject();


        jsonObject.addProperty("method", "getUserMessage");

        jsonObject.addProperty("userid", resultBean.getId());
        jsonObject.addProperty("token", resultBean.getToken());


        JsonObject params = new JsonObject();
        jsonObject.add("params", params);

        JsonObject bodysend = new JsonObject();

        bodysend.addProperty("data", jsonObject.toString());

        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                bodysend.toString());

        RetrofitFactory.getInstence().API().getUserInfo(body)
                .compose(IOUtils.setThread())
                .subscribe(new BaseHttpObserver<LoginBean.ResultBean, PelvalinEntity<LoginBean.ResultBean>>() {
                    @Override
                    protected void onSuccees(PelvalinEntity<LoginBean.ResultBean> t) throws Exception {
                        isUpLoading = false;
                        // Stores the server's copy of the record, not the resultBean passed in.
                        PreUtils.putString(FCUtils.getContext(), "loginToken", t.getData().toString());

                        if (callBack != null) {

                            callBack.onUploadSuccess(t.getData().getSerVipExpireTime());

                        }

                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) {
                        isUpLoading = false;
                        Log.e("获取信息失败", "000");
                        e.printStackTrace();
                    }
                });


    }

    /**
     * Notified only after a successful refresh, with that response's serVipExpireTime, which can
     * be null.
     */
    public interface UploadCallBack {

        public void onUploadSuccess(String expireTimeTemp);
    }

}
