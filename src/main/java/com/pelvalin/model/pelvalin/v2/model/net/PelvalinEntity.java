/*
 * Wraps a response shaped as a nested status object (code, message, systemTime) plus a result
 * payload, mapped by Gson. Code and message are read through the status and fall back to 0 and
 * null when status is absent. isSuccess first broadcasts logout events when the code is 1107, then
 * needs a non-null status with code 200.
 */
package com.pelvalin.model.pelvalin.v2.model.net;

import com.calnodor.light.model.BaseEntity;
import com.calnodor.light.model.EventMessage;
import com.calnodor.light.rxjava.RxBus;
import com.google.gson.annotations.SerializedName;
import com.pelvalin.model.pelvalin.config.MessageEvent;

import org.greenrobot.eventbus.EventBus;

public class PelvalinEntity<D> implements BaseEntity<D> {

    public static final int CODE_NORMAL = 200;
    @SerializedName("status")
    private PelvalinEntity<D>.Status status;
    @SerializedName("result")
    private D data;


    @Override
    public int getCode() {
        if (getStatus() != null) {
            return getStatus().getCode();
        }
        // A missing status reads as code 0, which never equals CODE_NORMAL.
        return 0;
    }

    @Override
    public String getMessage() {
        if (getStatus() != null) {
            return getStatus().getMessage();
        }
        return null;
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
        // Runs before the status null check; with no status getCode gives 0, so no logout is
        // posted.
        if (getCode() == 1107) {//token失效
            EventBus.getDefault().post(new MessageEvent("out_login"));
            RxBus.get().post(new EventMessage("user_logout"));
        }
        return getStatus() != null && getStatus().getCode() == CODE_NORMAL;
    }

    public void setData(D data) {
        this.data = data;
    }

    public PelvalinEntity<D>.Status getStatus() {
        return status;
    }

    public void setStatus(PelvalinEntity<D>.Status status) {
        this.status = status;
    }

    public class Status {
        @SerializedName("code")
        private int code;
        @SerializedName("message")
        private String message;
        @SerializedName("systemTime")
        private String date;

        /**
         * Compares with the literal 200, the same value as CODE_NORMAL, and unlike the outer
         * isSuccess posts no logout events.
         */
        public boolean isSuccess() {
            return code == 200;
        }

        public int getCode() {
            return code;
        }

        public void setCode(int code) {
            this.code = code;
        }

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }
    }
}
