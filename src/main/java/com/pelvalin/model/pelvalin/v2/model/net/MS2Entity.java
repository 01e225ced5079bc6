/*
 * Fits a service reply to the BaseEntity contract, with Gson's SerializedName mapping the code,
 * message and typed data. isSuccess decides success from code alone and also reacts to one special
 * code. getDate has nothing to report and gives 0.
 */
package com.pelvalin.model.pelvalin.v2.model.net;

import com.calnodor.light.model.BaseEntity;
import com.calnodor.light.model.EventMessage;
import com.calnodor.light.rxjava.RxBus;
import com.google.gson.annotations.SerializedName;
import com.pelvalin.model.pelvalin.config.MessageEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * Envelope of the newer service: "code", "message" and the payload under "data". A response
 * succeeds only when code equals CODE_NORMAL (10000).
 */
public class MS2Entity<D> implements BaseEntity<D> {
    public static final int CODE_NORMAL = 10000;

    @SerializedName("code")
    private int code;
    @SerializedName("message")
    private String message;
    @SerializedName("data")
    private D data;

    @Override
    public int getCode() {
        return code;
    }

    @Override
    public String getMessage() {
        return message;
    }

    @Override
    public D getData() {
        return data;
    }

    @Override
    public long getDate() {
        return 0;
    }

    @Override
    public boolean isSuccess() {
        // Every call made with code 1107 posts a logout message on both EventBus and RxBus, so
        // checking the same response twice posts both events twice. The result is still false.
        if (getCode() == 1107) {//token失效
            EventBus.getDefault().post(new MessageEvent("out_login"));
            RxBus.get().post(new EventMessage("user_logout"));
        }
        return getCode() == CODE_NORMAL;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setData(D data) {
        this.data = data;
    }
}
