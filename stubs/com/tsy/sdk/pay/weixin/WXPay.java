// Stand-in for the tsy pay SDK's WeChat pay wrapper. No payment service is reachable: every
// payment is answered as cancelled (unpaid) through the caller's callback, on the main thread.
package com.tsy.sdk.pay.weixin;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class WXPay {

    private static WXPay instance;

    private WXPay() {
    }

    public static synchronized void init(Context context, String wxAppId) {
        if (instance == null) {
            instance = new WXPay();
        }
    }

    public static synchronized WXPay getInstance() {
        return instance;
    }

    public void doPay(String payParam, WXPayResultCallBack callback) {
        if (callback == null) return;
        new Handler(Looper.getMainLooper()).post(callback::onCancel);
    }

    public interface WXPayResultCallBack {
        void onSuccess();

        void onError(int error_code);

        void onCancel();
    }
}
