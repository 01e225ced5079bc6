/*
 * Wraps a server response whose code, message, detail payload and timestamp are filled by Gson
 * through the SerializedName keys, and exposes them through the BaseEntity contract. Success means
 * a code of 200. Checking success also broadcasts logout events for one specific code.
 */
package com.pelvalin.model.pelvalin.v2.model.net;

import com.calnodor.light.model.BaseEntity;
import com.calnodor.light.model.EventMessage;
import com.calnodor.light.rxjava.RxBus;
import com.google.gson.annotations.SerializedName;
import com.pelvalin.model.pelvalin.config.MessageEvent;

import org.greenrobot.eventbus.EventBus;

public class PelvalinBaseEntity<D> implements BaseEntity<D> {
    public static final int CODE_NORMAL = 200;

    @SerializedName("code")
    private int code;
    @SerializedName("message")
    private String message;
    @SerializedName("detail")
    private D detail;
    @SerializedName("timestamp")
    private String timestamp;

    @Override
    public int getCode() {
        return code;
    }

    @Override
    public String getMessage() {
        return message;
    }

    public D getDetail() {
        return detail;
    }

    @Override
    public D getData() {
        // Returns the detail payload, or null when the response carried none.
        if (getDetail() != null) {
            return getDetail();
        }
        return null;
    }

    @Override
    public long getDate() {
        // No date is parsed from timestamp; this always reports 0.
        return 0;
    }

    @Override
    public boolean isSuccess() {
        // Every isSuccess call with code 1107 posts logout events again, so repeated checks repeat
        // the broadcasts on both buses.
        if (getCode() == 1107) {//token失效
            EventBus.getDefault().post(new MessageEvent("out_login"));
            RxBus.get().post(new EventMessage("user_logout"));
        }
        return getCode() == CODE_NORMAL;
    }

    public void setDetail(D detail) {
        this.detail = detail;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }
}
