/*
 * Sends app API calls through OkGo and reports each outcome to an
 * AsyncHttpClientUtils.HttpResponseHandler, keyed by method name. The two JSON post variants build
 * a body string and pass it to the string post. That method, like get, checks connectivity, shows
 * progress, attaches the same device and user headers and queues the request. Each reply body
 * first goes through checkStatus, which decides whether the session has ended and logout events
 * must be posted, and then through checkError, which decides whether the handler receives the
 * body. The static logOutCount is shared by all calls and drops repeat logOut posts until some
 * request finishes.
 */
package com.pelvalin.model.pelvalin.utils.okgo;

import android.content.Context;
import android.text.TextUtils;

import cn.jpush.android.api.JPushInterface;

import com.calnodor.light.model.EventMessage;
import com.calnodor.light.rxjava.RxBus;
import com.calnodor.light.utils.FCUtils;
import com.calnodor.light.utils.SharePrefUtil;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import com.pelvalin.model.pelvalin.callback.netcallback.StringCallback;
import com.pelvalin.model.pelvalin.config.MessageEvent;
import com.pelvalin.model.pelvalin.utils.asynchttpclient.AsyncHttpClientUtils;
import com.pelvalin.model.pelvalin.utils.logger.LogUtils;
import com.pelvalin.model.pelvalin.utils.util.DeviceMessageUtil;
import com.pelvalin.model.pelvalin.utils.util.NetWorkUtils;
import com.pelvalin.model.pelvalin.utils.util.SystemUtils;
import com.pelvalin.model.pelvalin.utils.util.UserInfoUtils;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class OkGoUtils {
    /**
     * Counts logOut calls since the last reset. The success and error callbacks of both post and
     * get set it back to 0, whatever method they belong to.
     */
    private static int logOutCount;

    public static void post(String methodName, final Context context, final String url, final String json, final AsyncHttpClientUtils.HttpResponseHandler httpResponseHandler) {
        // methodName must not be null. Example: a first logOut raises the count to 1 and proceeds;
        // a second logOut before any reset raises it to 2 and returns without calling the handler
        // at all.
        if (methodName.equals("logOut")) {
            logOutCount++;
            if (logOutCount > 1) return;
        }
        // A null handler ends the call with no request sent; for logOut the count has already been
        // raised by this point.
        if (httpResponseHandler == null) return;
        if (NetWorkUtils.isNetworkAvailable(context)) {
            // From here every path calls onHideProgress once: the success callback, the error
            // callback or the catch below.
            httpResponseHandler.onShowProgress(methodName);

            try {
                // Tagging with the context lets OkGo cancel these requests by that tag. The
                // headers carry the build code, version name, an App_Key of the form
                // android-model-OS version, the current time in milliseconds, the method name and
                // the stored token, user id and member id. Post also sends the distributor code
                // and the JPush registration id, which get does not. The json string goes out as
                // the request body.
                OkGo.<String>post(url)
                        .tag(context)
                        .headers("Build_Number", "" + DeviceMessageUtil.getVersionCode())
                        .headers("Version", "" + DeviceMessageUtil.getVersionName())
                        .headers("App_Key", "android" + "-" + SystemUtils.getSystemModel() + "-" + SystemUtils.getSystemVersion())
                        .headers("Time_Stamp", System.currentTimeMillis() + "")
                        .headers("method", methodName)
                        .headers("Token", UserInfoUtils.getUsertoken(context))
                        .headers("Userid", UserInfoUtils.getUserId(context))
                        .headers("memberId", UserInfoUtils.getUserMemberId(context))
                        .headers("source", "Android")
                        .headers("Distributor-Code", SharePrefUtil.getString("distributorCode", ""))
                        .headers("jPushRegisterId", JPushInterface.getRegistrationID(FCUtils.getContext()))
                        .upJson(json)
                        .execute(new StringCallback() {
                            @Override
                            public void onSuccess(Response<String> response) {
                                // Any successful reply reopens the logOut gate, even a reply to a
                                // different method.
                                OkGoUtils.logOutCount = 0;
                                httpResponseHandler.onHideProgress(methodName);
                                // A null response or an empty body is reported as onEmpty, and
                                // neither status check runs.
                                if (response == null || TextUtils.isEmpty(response.body())) {
                                    httpResponseHandler.onEmpty(methodName);
                                    LogUtils.d("tag onSuccess " + methodName, "onEmpty");
                                } else {
                                    String msg = response.body();
                                    LogUtils.d("tag onSuccess " + methodName, msg);
                                    // Order matters here. A session-expired code (1107) posts the
                                    // out_login and user_logout events, and the handler gets
                                    // nothing more. Only after that is checkError run. When it
                                    // returns false, the toast it showed is the only outcome,
                                    // because this branch has no else.
                                    if (!OkGoUtils.checkStatus(msg)) {
                                        EventBus.getDefault().post(new MessageEvent("out_login"));
                                        RxBus.get().post(new EventMessage("user_logout"));
                                    } else if (OkGoUtils.checkError(msg)) {
                                        httpResponseHandler.onSucess(msg, methodName);
                                    }
                                }
                            }

                            @Override
                            public void onError(Response<String> response) {
                                super.onError(response);
                                OkGoUtils.logOutCount = 0;
                                // Here onFailures comes before onHideProgress; the catch below
                                // uses the opposite order.
                                httpResponseHandler.onFailures(methodName);
                                httpResponseHandler.onHideProgress(methodName);
                                if (response != null) {
                                    LogUtils.d("tag onFailure " + methodName, "onFailure : " + response.body());
                                }
                            }
                        });
            } catch (Exception e) {
                // Reached when building or queuing the request throws. The handler then receives
                // the same calls it would for an error reply.
                e.printStackTrace();
                OkGoUtils.logOutCount = 0;
                httpResponseHandler.onHideProgress(methodName);
                httpResponseHandler.onFailures(methodName);
                LogUtils.d("tag Exception " + methodName, "onFailure");
            }
        } else {
            // Without a network no request is made. onHideProgress is still called, even though
            // onShowProgress never ran, and then onNetError follows.
            OkGoUtils.logOutCount = 0;
            httpResponseHandler.onHideProgress(methodName);
            httpResponseHandler.onNetError(methodName);
        }
    }

    /**
     * Wraps the parameters as a string under a data key, so the body is JSON that holds JSON text.
     * Example: param {"a":1} becomes {"data":"{\"a\":1}"}.
     */
    public static void post(final String methodName, final Context context, final String url, final JSONObject param, final AsyncHttpClientUtils.HttpResponseHandler httpResponseHandler) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("data", param.toString());
            LogUtils.d("tag " + methodName, jsonObject.toString());
            LogUtils.d("tag " + "url", url);
            post(methodName, context, url, jsonObject.toString(), httpResponseHandler);
        } catch (JSONException e) {
            // If the wrapper cannot be built, nothing is sent and the handler receives no
            // callback, not even onFailures.
            e.printStackTrace();
        }
    }

    /**
     * Sends param's JSON text unchanged as the body, without the data wrapper that post adds.
     */
    public static void post_(final String methodName, final Context context, final String url, final JSONObject param, final AsyncHttpClientUtils.HttpResponseHandler httpResponseHandler) {
        LogUtils.d("tag " + methodName, param.toString());
        LogUtils.d("tag " + "url", url);
        post(methodName, context, url, param.toString(), httpResponseHandler);
    }

    /**
     * Follows the same flow as the string post, but with no logOut gate and no request body. The
     * url is logged before the null-handler check, so it is logged even when no request follows.
     */
    public static void get(String methodName, final Context context, String url, final AsyncHttpClientUtils.HttpResponseHandler httpResponseHandler) {
        LogUtils.d("tag", url);
        if (httpResponseHandler == null) return;
        if (NetWorkUtils.isNetworkAvailable(context)) {
            httpResponseHandler.onShowProgress(methodName);

            try {
                // Uses the same headers as post except Distributor-Code and jPushRegisterId.
                OkGo.<String>get(url).
                        tag(context)
                        .headers("Build_Number", "" + DeviceMessageUtil.getVersionCode())
                        .headers("Version", "" + DeviceMessageUtil.getVersionName())
                        .headers("App_Key", "android" + "-" + SystemUtils.getSystemModel() + "-" + SystemUtils.getSystemVersion())
                        .headers("Time_Stamp", System.currentTimeMillis() + "")
                        .headers("method", methodName)
                        .headers("Token", UserInfoUtils.getUsertoken(context))
                        .headers("Userid", UserInfoUtils.getUserId(context))
                        .headers("memberId", UserInfoUtils.getUserMemberId(context))
                        .headers("source", "Android")
                .
                        execute(new StringCallback() {

                            @Override
                            public void onSuccess(Response<String> response) {
                                OkGoUtils.logOutCount = 0;
                                httpResponseHandler.onHideProgress(methodName);
                                if (response == null || TextUtils.isEmpty(response.body())) {
                                    httpResponseHandler.onEmpty(methodName);
                                    LogUtils.d("tag onSuccess " + methodName, "onEmpty");
                                } else {
                                    String msg = response.body();
                                    LogUtils.d("tag onSuccess " + methodName, msg);
                                    if (!OkGoUtils.checkStatus(msg)) {
                                        EventBus.getDefault().post(new MessageEvent("out_login"));
                                        RxBus.get().post(new EventMessage("user_logout"));
                                    } else if (OkGoUtils.checkError(msg)) {
                                        httpResponseHandler.onSucess(msg, methodName);
                                    } else {
                                        // Unlike post, a reply that checkError rejects also
                                        // reaches the handler, as onEmpty after the toast.
                                        httpResponseHandler.onEmpty(methodName);
                                    }
                                }

                            }

                            @Override
                            public void onError(Response<String> response) {
                                super.onError(response);
                                OkGoUtils.logOutCount = 0;
                                httpResponseHandler.onFailures(methodName);
                                httpResponseHandler.onHideProgress(methodName);
                                if (response != null) {
                                    LogUtils.d("tag onFailure " + methodName, "onFailure : " + response.body());
                                }
                            }
                        });
            } catch (Exception e) {
                e.printStackTrace();
                httpResponseHandler.onHideProgress(methodName);
                httpResponseHandler.onFailures(methodName);
                LogUtils.d("tag Exception " + methodName, "onFailure");
            }
        } else {
            httpResponseHandler.onHideProgress(methodName);
            httpResponseHandler.onNetError(methodName);
        }
    }

    /**
     * Returns false only when the code is 1107 (status.code, or the top-level code when there is no
     * "status" object). Any parse failure counts as true, so the session is kept.
     */
    private static boolean checkStatus(String json) {
        try {
            JSONObject jsonObj = new JSONObject(json);
            JSONObject status=jsonObj.optJSONObject("status");
            if(status==null){
                // Example: {"code":1107} with no status object gives false, and
                // {"status":{"code":200}} gives true.
                return jsonObj.getInt("code") != 1107;
            }
            int code=status.getInt("code");
            return code != 1107;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return true;
    }

    /**
     * Returns false only for code 1102 or 400 (status.code, or the top-level code when there is no
     * "status" object), after showing the message beside it as a toast.
     * Parse failures return true. A missing "message" field also lands in the catch, so the toast
     * is skipped and the reply passes.
     */
    private static boolean  checkError(String json) {
        try {
            JSONObject jsonObj = new JSONObject(json);
            JSONObject status=jsonObj.optJSONObject("status");
            if(status==null){
                // Example: {"code":400,"message":"Bad"} shows the toast Bad and returns false;
                // {"code":200} returns true with no toast.
                if (jsonObj.getInt("code") == 1102 || jsonObj.getInt("code") == 400) {
                    FCUtils.showToast(jsonObj.getString("message"));
                    return false;
                }
                return true;
            }
            int code=status.getInt("code");
            if(code==1102 || code==400){
                FCUtils.showToast(status.getString("message"));
                return false;
            }


        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Also reached when status.code is present but is neither 1102 nor 400.
        return true;
    }
}
