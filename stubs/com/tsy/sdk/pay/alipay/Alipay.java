// Stand-in for the tsy pay SDK's Alipay wrapper. No payment service is reachable: every payment
// is answered as cancelled (unpaid) through the caller's callback, on the main thread.
package com.tsy.sdk.pay.alipay;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class Alipay {

    private final AlipayResultCallBack callback;

    public Alipay(Context context, String params, AlipayResultCallBack callback) {
        this.callback = callback;
    }

    public void toPay() {
        if (callback == null) return;
        new Handler(Looper.getMainLooper()).post(callback::onCancel);
    }

    public interface AlipayResultCallBack {
        void onSuccess(String tradeNo);

        void onDealing();

        void onError(int error_code);

        void onCancel();
    }
}
