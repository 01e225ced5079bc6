/*
 * Starts WeChat or Alipay payments and turns each SDK callback into a result code for one shared
 * listener. Success, failure and cancel also post a "pay_result" MessageEvent on EventBus's
 * default bus, while pending and setup errors only show a toast. The listener and last result live
 * in fields of a single process-wide instance, so a later setPayListener call replaces the
 * listener for any payment still in progress. The int each pay method returns is payResult at the
 * moment the method returns, which is still the earlier value unless a callback has already run.
 */
package com.pelvalin.model.pelvalin.v2.helper;

import android.content.Context;

import com.calnodor.light.utils.FCUtils;
import com.pelvalin.model.pelvalin.config.MessageEvent;
import com.tsy.sdk.pay.alipay.Alipay;
import com.tsy.sdk.pay.weixin.WXPay;

import org.greenrobot.eventbus.EventBus;

public class PayHelper {

    private PayListener payListener;
    /**
     * Starts at -1 and is never reset when a new payment begins, so it carries the previous
     * payment's outcome until a callback overwrites it.
     */
    private int payResult = -1;

    /**
     * The instance is created on first getInstance call; class loading makes that creation happen
     * once even across threads.
     */
    private static class SingletonLoader {
        private static final PayHelper INSTANCE = new PayHelper();
    }

    public static PayHelper getInstance(){
        return SingletonLoader.INSTANCE;
    }

    private PayHelper() {

    }

    /**
     * Returns the singleton so calls can be chained.
     */
    public PayHelper setPayListener(PayListener payListener) {
        this.payListener = payListener;
        return getInstance();
    }

    public int toWXPay(String parameters, String appId) {
        // The SDK is initialised with the given app id on every call, before doPay.
        WXPay.init(FCUtils.getContext(), appId);
        MessageEvent messageEvent = new MessageEvent("pay_result");
        WXPay.getInstance().doPay(parameters, new WXPay.WXPayResultCallBack() {

            @Override
            public void onSuccess() {
                try{
                    if (payListener != null) {
                        payListener.onPayResult(0);
                    }
                    messageEvent.setMessage_("恭喜您,购买成功");
                    EventBus.getDefault().post(messageEvent);
                }catch (Exception e){
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(int error_code) {
                // Code 1 shows a toast and reports -1 without an event, codes 2 and 3 report 1 and
                // post the failure event, and any other code does nothing.
                switch (error_code) {
                    case 1:
                        FCUtils.showToast("未安装微信或微信版本过低");
                        payResult = -1;
                        if (payListener != null) {
                            payListener.onPayResult(payResult);
                        }
                        break;
                    case 2:
                    case 3:
                        payResult = 1;
                        if (payListener != null) {
                            payListener.onPayResult(payResult);
                        }
                        try{
                            messageEvent.setMessage_("很抱歉,购买失败");
                            EventBus.getDefault().post(messageEvent);
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                        break;
                }
            }

            @Override
            public void onCancel() {
                // Cancel stores 2, tells the listener and posts the cancel event.
                payResult = 2;
                if (payListener != null) {
                    payListener.onPayResult(payResult);
                }
                try{
                    messageEvent.setMessage_("购买取消");
                    EventBus.getDefault().post(messageEvent);
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        });
        return payResult;
    }

    public int toAlipay(Context context, String parameters) {
        MessageEvent messageEvent = new MessageEvent("pay_result");
        Alipay alipay=new Alipay(context,parameters,new Alipay.AlipayResultCallBack() {

            @Override
            public void onSuccess(String s) {
                payResult = 0;
                if (payListener != null) {
                    payListener.onPayResult(payResult);
                }
                try{
                    messageEvent.setMessage_("恭喜您,购买成功");
                    EventBus.getDefault().post(messageEvent);
                }catch (Exception e){
                    e.printStackTrace();
                }
            }

            @Override
            public void onDealing() {
                FCUtils.showToast("支付处理中...");
                payResult = -1;
                if (payListener != null) {
                    payListener.onPayResult(payResult);
                }
            }

            @Override
            public void onError(int error_code) {
                // Codes 1 and 2 report 1 and post the failure event, code 3 shows a toast and
                // reports -1 without an event, and other codes do nothing.
                switch (error_code){
                    case 1:
                    case 2:
                        payResult = 1;
                        if (payListener != null) {
                            payListener.onPayResult(payResult);
                        }
                        try{
                            messageEvent.setMessage_("很抱歉,购买失败");
                            EventBus.getDefault().post(messageEvent);
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                        break;
                    case 3:
                        FCUtils.showToast( "网络连接错误");
                        payResult = -1;
                        if (payListener != null) {
                            payListener.onPayResult(payResult);
                        }
                        break;
                }
            }

            @Override
            public void onCancel() {
                payResult = 2;
                if (payListener != null) {
                    payListener.onPayResult(payResult);
                }
                try{
                    messageEvent.setMessage_("购买取消");
                    EventBus.getDefault().post(messageEvent);
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        });
        // The Alipay object is built first with its callbacks and only then started.
        alipay.toPay();
        return payResult;
    }

    public interface PayListener{
        /**
         * 0 成功
         * 1 失败
         * 2 取消
         * -1 处理中
         */
        void onPayResult(int payResult);
    }
}
