package com.pelvalin.model.pelvalin.v2.model.net;

import com.calnodor.light.model.BaseEntity;
import com.calnodor.light.model.EventMessage;
import com.calnodor.light.rxjava.RxBus;
import com.google.gson.annotations.SerializedName;
import com.pelvalin.model.pelvalin.config.MessageEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * Envelope of the zara_ endpoints: "code" and "message", with the payload one level down under
 * "detail" → "data". A response succeeds only when code equals CODE_NORMAL (200).
 */
public class PelvalinWCEntity<D> implements BaseEntity<D> {
    public static final int CODE_NORMAL = 200;

    @SerializedName("code")
    private int code;
    @SerializedName("message")
    private String message;
    @SerializedName("detail")
    private Detail<D> detail;

    @Override
    public int getCode() {
        return code;
    }

    @Override
    public String getMessage() {
        return message;
    }

    public Detail<D> getDetail() {
        return detail;
    }

    /**
     * The payload inside detail, or null when the response carried no detail.
     */
    @Override
    public D getData() {
        if (getDetail() != null) {
            return getDetail().getData();
        }
        return null;
    }

    @Override
    public long getDate() {
        return 0;
    }

    @Override
    public boolean isSuccess() {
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

    public void setDetail(Detail<D> detail) {
        this.detail = detail;
    }

    public static class Detail<D> {
        @SerializedName("data")
        private D data;

        public D getData() {
            return data;
        }

        public void setData(D data) {
            this.data = data;
        }
    }
}
