package com.pelvalin.model.pelvalin.base.bean;

/**
 * The "status" object of the old request.action replies: a code (200 means success) and the
 * server's message.
 */
public class BaseStatusBean {
    private int code;
    private String message;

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
}
