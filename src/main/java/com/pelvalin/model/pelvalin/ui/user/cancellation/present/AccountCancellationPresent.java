/*
 * Requests a phone verification code for account cancellation and reports the outcome to the view.
 * getCode shows loading and posts a JSON request through AsyncHttpClientHelper. The response
 * handler then either calls sendCodeOk when the status code is 200 or shows a toast.
 * onHideProgress is where the loading state is dismissed.
 */
package com.pelvalin.model.pelvalin.ui.user.cancellation.present;

import com.pelvalin.model.pelvalin.base.RxPresenter;
import com.pelvalin.model.pelvalin.ui.user.api.UrlValue;
import com.pelvalin.model.pelvalin.utils.asynchttpclient.AsyncHttpClientUtils;
import com.pelvalin.model.pelvalin.v2.helper.AsyncHttpClientHelper;

import org.json.JSONException;
import org.json.JSONObject;

public class AccountCancellationPresent extends RxPresenter<AccountCancellationContract.View> implements AccountCancellationContract.Presenter{
    @Override
    public void getCode(String phone) {
        mView.showLoading();
        // Request body shape: {"method":"getPhoneCode","params":{"phone":<phone>,"type":3}},
        // posted to the UrlValue.USER endpoint.
        JSONObject params = new JSONObject();
        try {
            params.put("method", "getPhoneCode");
            JSONObject ParmsJson = new JSONObject();
            ParmsJson.put("phone", phone);
            ParmsJson.put("type", 3);
            params.put("params", ParmsJson);
            AsyncHttpClientHelper.with().post("getPhoneCode", UrlValue.USER, params,
                    new AsyncHttpClientUtils.HttpResponseHandler() {
                        @Override
                        public void onSucess(String response, String method) {
                            try {
                                JSONObject jsonObject = new JSONObject(response);
                                // getJSONObject throws JSONException when "status" is absent, so
                                // such a response ends in the catch below and shows the generic
                                // server-error toast.
                                JSONObject jsonStatus = jsonObject.getJSONObject("status");
                                if (null != jsonStatus) {
                                    int code = jsonStatus.getInt("code");
                                    // Only 200 counts as success; any other code toasts the
                                    // server's own text, e.g. a 400 status shows whatever its
                                    // "message" field holds.
                                    if (code == 200) {
                                        mView.sendCodeOk();
                                    }else {
                                        mView.showToast(jsonStatus.getString("message"));
                                    }
                                }
                            } catch (JSONException e) {
                                // A malformed response is logged and an error shown to the view.
                                e.printStackTrace();
                                mView.showToast("服务器错误,请稍后重试");
                            }
                        }

                        // The failure and network-error callbacks show an error; the empty callback
                        // does nothing, so the view receives neither a toast nor sendCodeOk.
                        @Override
                        public void onFailures(String method) {
                            mView.showToast("服务器错误,请稍后重试");
                        }
                        @Override
                        public void onEmpty(String method) {

                        }

                        @Override
                        public void onShowProgress(String method) {

                        }

                        // In this class loading is dismissed only here, so the view leaves its
                        // loading state only when the HTTP helper reports that progress has ended.
                        @Override
                        public void onHideProgress(String method) {
                            mView.dismissLoading();
                        }

                        @Override
                        public void onNetError(String method) {
                            mView.showToast("网络错误,请稍后重试");
                        }
                    }
            );
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
