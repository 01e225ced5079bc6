package com.pelvalin.model.pelvalin.base.bean;

/**
 * Top-level status of the newer replies, where code and message sit beside the payload instead of
 * inside a "status" object.
 */
public class BaseStatusBeanNew {
    private int code;
    private String message;
    private DetailBean detail;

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

    public DetailBean getDetail() {
        return detail;
    }

    public void setDetail(DetailBean detail) {
        this.detail = detail;
    }

    /**
     * Error detail the server may add to a reply.
     */
    public static class DetailBean {
        private String message;

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }
    }
}
