/*
 * Sends JSON requests with android-async-http and reports each outcome to a HttpResponseHandler,
 * tagging every callback with the caller's method key. post, post_ and get each build a fresh
 * client with the same headers, a persistent cookie store and a 30-second timeout; post wraps the
 * body under "data", post_ sends it as is, and get sends an empty entity. When the network is up,
 * onShowProgress comes first, and every outcome then calls onHideProgress plus one of onSucess,
 * onEmpty or onFailures; without a network only onHideProgress and onNetError are called. A
 * response carrying code 1107 broadcasts logout events but still reaches onSucess.
 */
package com.pelvalin.model.pelvalin.utils.asynchttpclient;

import android.content.Context;
import android.text.TextUtils;

import com.calnodor.light.model.EventMessage;
import com.calnodor.light.rxjava.RxBus;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.TextHttpResponseHandler;
import com.pelvalin.model.pelvalin.config.MessageEvent;
import com.pelvalin.model.pelvalin.utils.logger.LogUtils;
import com.pelvalin.model.pelvalin.utils.util.DeviceMessageUtil;
import com.pelvalin.model.pelvalin.utils.util.NetWorkUtils;
import com.pelvalin.model.pelvalin.utils.util.SystemUtils;
import com.pelvalin.model.pelvalin.utils.util.UserInfoUtils;

import cz.msebera.android.httpclient.Header;
import cz.msebera.android.httpclient.entity.StringEntity;
import cz.msebera.android.httpclient.message.BasicHeader;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 封装 AsyncHttpClient 请求
 */
public class AsyncHttpClientUtils {

    /**
     * Shared by all post calls on all threads: it counts "logOut" requests so that a second one is
     * dropped, and it is reset to 0 whenever any post request ends, fails or finds no network.
     */
    private static int logOutCount = 0;

    public static void post(final String method, final Context context, String url, JSONObject data, final HttpResponseHandler httpResponseHandler) {

        // Example: the first logOut call raises the count to 1 and proceeds; a second call before
        // any post finishes raises it to 2 and returns with no callback at all, so that caller
        // sees neither progress nor an error.
        if (method.equals("logOut")) {
            logOutCount++;
            if (logOutCount > 1) return;
        }

        // With no handler nothing can be reported, so no request is sent.
        if (httpResponseHandler == null) {
            return;
        }

        // The no-network branch calls onHideProgress without a prior onShowProgress, so hiding
        // progress must cope with nothing being shown.
        if (NetWorkUtils.isNetworkAvailable(context)) {
            httpResponseHandler.onShowProgress(method);
            try {
                // Port 80 serves http and 443 serves https; because a new client is built per
                // call, no header carries over between requests.
                final AsyncHttpClient httpclient = new AsyncHttpClient(80, 443);
                httpclient.setTimeout(30000);
                SPCookieUtils.setCookie(httpclient);
                httpclient.addHeader("Build_Number", DeviceMessageUtil.getVersionCode() + "");
                httpclient.addHeader("Version", DeviceMessageUtil.getVersionName() + "");
                httpclient.addHeader("App_Key", "android-" + SystemUtils.getSystemModel() + "-" + SystemUtils.getSystemVersion());
                // Milliseconds since the epoch at the moment the request is built.
                httpclient.addHeader("Time_Stamp", System.currentTimeMillis() + "");
                httpclient.addHeader("method", method + "");
                // Token, Userid and memberId are added only when non-empty, so a request made
                // while logged out carries none of them.
                if (!TextUtils.isEmpty(UserInfoUtils.getUsertoken(context))) {
                    httpclient.addHeader("Token", UserInfoUtils.getUsertoken(context));
                }
                if (!TextUtils.isEmpty(UserInfoUtils.getUserId(context))) {
                    httpclient.addHeader("Userid", UserInfoUtils.getUserId(context));
                }
                if (!TextUtils.isEmpty(UserInfoUtils.getUserMemberId(context))) {
                    httpclient.addHeader("memberId", UserInfoUtils.getUserMemberId(context));
                }

                JSONObject jsonObject = new JSONObject();
                // The payload becomes a string value, not a nested object: data {"a":1} is sent as
                // {"data":"{\"a\":1}"}. A null data throws here and ends in the catch block below.
                jsonObject.put("data", data.toString());
                LogUtils.d("tag " + method, jsonObject.toString());
                LogUtils.d("tag url", url);

                // UTF-8 keeps non-ASCII text, such as the app's Chinese strings, intact in the
                // body.
                StringEntity entity = new StringEntity(jsonObject.toString(), "UTF-8");
                entity.setContentType(new BasicHeader("Content-Type", "application/json"));

                httpclient.post(context, url, entity, "application/json", new TextHttpResponseHandler() {
                    @Override
                    public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                        // Resetting before the handler runs lets it issue a new logOut. Here
                        // onFailures comes before onHideProgress, the reverse of the catch block's
                        // order, so handlers must not depend on that order.
                        logOutCount = 0;
                        httpResponseHandler.onFailures(method);
                        httpResponseHandler.onHideProgress(method);
                        LogUtils.d("tag onFailure " + method, "onFailure : " + responseString);
                    }


                    @Override
                    public void onSuccess(int statusCode, Header[] headers, String responseString) {
                        logOutCount = 0;
                        httpResponseHandler.onHideProgress(method);
                        if (!TextUtils.isEmpty(responseString)) {
                            LogUtils.d("tag onSuccess " + method, responseString);
                            // checkStatus is false only for code 1107; the logout events go out on
                            // both EventBus and RxBus, and the handler still gets the full
                            // response afterwards.
                            if (!checkStatus(responseString)) {
                                EventBus.getDefault().post(new MessageEvent("out_login"));
                                RxBus.get().post(new EventMessage("user_logout"));
                            }
                            httpResponseHandler.onSucess(responseString, method);
                        } else {
                            // An empty body counts as a success with nothing to parse and is
                            // reported through onEmpty instead of onSucess.
                            httpResponseHandler.onEmpty(method);
                            LogUtils.d("tag onSuccess " + method, "onEmpty");
                        }
                    }
                });

            } catch (Exception e) {
                // Any exception while building the request, such as a JSONException from put or a
                // null data, ends the call the same way as a server failure.
                e.printStackTrace();
                logOutCount = 0;
                httpResponseHandler.onHideProgress(method);
                httpResponseHandler.onFailures(method);
                LogUtils.d("tag Exception " + method, "onFailure");
            }
        } else {
            logOutCount = 0;
            httpResponseHandler.onHideProgress(method);
            httpResponseHandler.onNetError(method);
        }
    }

    /**
     * Works like post, except that the caller's JSON goes out unwrapped, the method header is
     * empty, and the logOut counter is neither checked nor reset; data {"a":1} is sent as {"a":1}.
     */
    public static void post_(final String method, final Context context, String url, JSONObject data, final HttpResponseHandler httpResponseHandler) {

        if (httpResponseHandler == null) {
            return;
        }

        if (NetWorkUtils.isNetworkAvailable(context)) {
            httpResponseHandler.onShowProgress(method);
            try {
                final AsyncHttpClient httpclient = new AsyncHttpClient(80, 443);
                httpclient.setTimeout(30000);
                SPCookieUtils.setCookie(httpclient);
                httpclient.addHeader("Build_Number", DeviceMessageUtil.getVersionCode() + "");
                httpclient.addHeader("Version", DeviceMessageUtil.getVersionName() + "");
                httpclient.addHeader("App_Key", "android-" + SystemUtils.getSystemModel() + "-" + SystemUtils.getSystemVersion());
                httpclient.addHeader("Time_Stamp", System.currentTimeMillis() + "");
                httpclient.addHeader("method", "");
                if (!TextUtils.isEmpty(UserInfoUtils.getUsertoken(context))) {
                    httpclient.addHeader("Token", UserInfoUtils.getUsertoken(context));
                }
                if (!TextUtils.isEmpty(UserInfoUtils.getUserId(context))) {
                    httpclient.addHeader("Userid", UserInfoUtils.getUserId(context));
                }
                if (!TextUtils.isEmpty(UserInfoUtils.getUserMemberId(context))) {
                    httpclient.addHeader("memberId", UserInfoUtils.getUserMemberId(context));
                }

                LogUtils.d("tag url", url);
                LogUtils.d("tag : " + method, data.toString());

                StringEntity entity = new StringEntity(data.toString(), "UTF-8");
                entity.setContentType(new BasicHeader("Content-Type", "application/json"));

                httpclient.post(context, url, entity, "application/json", new TextHttpResponseHandler() {
                    @Override
                    public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                        httpResponseHandler.onFailures(method);
                        httpResponseHandler.onHideProgress(method);
                        LogUtils.d("tag onFailure " + method, "onFailure : " + responseString);
                    }


                    @Override
                    public void onSuccess(int statusCode, Header[] headers, String responseString) {
                        httpResponseHandler.onHideProgress(method);
                        if (!TextUtils.isEmpty(responseString)) {
                            LogUtils.d("tag onSuccess " + method, responseString);
                            if (!checkStatus(responseString)) {
                                EventBus.getDefault().post(new MessageEvent("out_login"));
                                RxBus.get().post(new EventMessage("user_logout"));
                            }
                            httpResponseHandler.onSucess(responseString, method);
                        } else {
                            httpResponseHandler.onEmpty(method);
                            LogUtils.d("tag onSuccess " + method, "onEmpty");
                        }
                    }
                });

            } catch (Exception e) {
                e.printStackTrace();
                httpResponseHandler.onHideProgress(method);
                httpResponseHandler.onFailures(method);
                LogUtils.d("tag Exception " + method, "onFailure");
            }
        } else {
            httpResponseHandler.onHideProgress(method);
            httpResponseHandler.onNetError(method);
        }
    }

    /**
     * Sends a GET with the same headers; the method key is used only for callbacks and logs, and
     * the method header stays empty.
     */
    public static void get(final String method, final Context context, String url, final HttpResponseHandler httpResponseHandler) {
        if (httpResponseHandler == null) {
            return;
        }

        if (NetWorkUtils.isNetworkAvailable(context)) {
            httpResponseHandler.onShowProgress(method);
            try {
                final AsyncHttpClient httpclient = new AsyncHttpClient();
                httpclient.setTimeout(30000);
                SPCookieUtils.setCookie(httpclient);
                httpclient.addHeader("Build_Number", DeviceMessageUtil.getVersionCode() + "");
                httpclient.addHeader("Version", DeviceMessageUtil.getVersionName() + "");
                httpclient.addHeader("App_Key", "android-" + SystemUtils.getSystemModel() + "-" + SystemUtils.getSystemVersion());
                httpclient.addHeader("Time_Stamp", System.currentTimeMillis() + "");
                httpclient.addHeader("method", "");
                if (!TextUtils.isEmpty(UserInfoUtils.getUsertoken(context))) {
                    httpclient.addHeader("Token", UserInfoUtils.getUsertoken(context));
                }
                if (!TextUtils.isEmpty(UserInfoUtils.getUserId(context))) {
                    httpclient.addHeader("Userid", UserInfoUtils.getUserId(context));
                }
                if (!TextUtils.isEmpty(UserInfoUtils.getUserMemberId(context))) {
                    httpclient.addHeader("memberId", UserInfoUtils.getUserMemberId(context));
                }

                JSONObject jsonObject = new JSONObject();
                jsonObject.put("param1", "p1");
                LogUtils.d("tag " + method, url);

                // The body is empty, so any request data has to be in the URL or the headers.
                StringEntity entity = new StringEntity("");
                entity.setContentType(new BasicHeader("Content-Type", "application/json"));

                httpclient.get(context, url, entity, "application/json", new TextHttpResponseHandler() {
                    @Override
                    public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                        httpResponseHandler.onFailures(method);
                        httpResponseHandler.onHideProgress(method);
                        LogUtils.d("tag onFailure " + method, "onFailure : " + responseString);
                    }

                    @Override
                    public void onSuccess(int statusCode, Header[] headers, String responseString) {
                        httpResponseHandler.onHideProgress(method);
                        if (!TextUtils.isEmpty(responseString)) {
                            LogUtils.d("tag onSuccess " + method, responseString);
                            // The same 1107 check as in the post methods, with an extra log line
                            // marking that a GET triggered it.
                            if (!checkStatus(responseString)) {
                                LogUtils.d("tagEvent", "get");
                                EventBus.getDefault().post(new MessageEvent("out_login"));
                                RxBus.get().post(new EventMessage("user_logout"));
                            }
                            httpResponseHandler.onSucess(responseString, method);
                        } else {
                            httpResponseHandler.onEmpty(method);
                            LogUtils.d("tag onSuccess " + method, "onEmpty");
                        }
                    }
                });

            } catch (Exception e) {
                e.printStackTrace();
                httpResponseHandler.onHideProgress(method);
                httpResponseHandler.onFailures(method);
                LogUtils.d("tag Exception " + method, "onFailure");
            }
        } else {
            httpResponseHandler.onHideProgress(method);
            httpResponseHandler.onNetError(method);
        }
    }

    /**
     * Returns false only when the code read is 1107 (status.code, or the top-level code when there
     * is no "status" object). A non-JSON body or a missing or non-integer code throws
     * JSONException and counts as true.
     */
    private static boolean checkStatus(String res) {
        int code = -1;
        try {
            JSONObject jsonObject = new JSONObject(res);
            // optJSONObject gives null when "status" is missing or is not an object, so
            // {"status":"x","code":1107} is read at the top level and returns false, while
            // {"status":{"code":200}} returns true.
            JSONObject status = jsonObject.optJSONObject("status");
            if (status == null) {
                code = jsonObject.getInt("code");
            } else {
                code = status.getInt("code");
            }
            return code != 1107;
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return true;
    }


    /**
     * Each callback receives the method key passed to post, post_ or get, so one handler can tell
     * its different requests apart.
     */
    public interface HttpResponseHandler {

        /**
         * Receives the raw response text, including a response with code 1107 after the logout
         * events have been posted.
         */
        void onSucess(String response, String method);

        void onFailures(String method);

        void onEmpty(String method);

        /**
         * Called only when a network is available, just before the request is built.
         */
        void onShowProgress(String method);

        /**
         * Called on every outcome once the network check has run, whether the network was
         * available or not.
         */
        void onHideProgress(String method);

        void onNetError(String method);
    }

}
