/*
 * Holds a WeChat pay order reply: a status block, and a result with the parameters the client pay
 * request needs. toString on the result turns those parameters back into JSON with Gson, so the
 * JSON keys follow the field names except where SerializedName overrides them.
 */
package com.pelvalin.model.pelvalin.ui.pay.bean;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.pelvalin.model.pelvalin.base.bean.BaseStatusBean;

/**
 * Reply of a WeChat pay order: result carries the parameters the WeChat SDK needs.
 */
public class WXPayInfo {

    private ResultBean result;
    private BaseStatusBean status;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public BaseStatusBean getStatus() {
        return status;
    }

    public void setStatus(BaseStatusBean status) {
        this.status = status;
    }

    public static class ResultBean {
        private String appid;
        private String partnerid;
        private String prepayid;
        /**
         * package is a Java keyword, so the field is named packageX and mapped to the key
         * "package", both when the reply is read and when toString writes it out.
         */
        @SerializedName("package")
        private String packageX;
        private String noncestr;
        /**
         * The timestamp is kept as the text received, not as a number.
         */
        private String timestamp;
        private String sign;

        public String getAppid() {
            return appid;
        }

        public void setAppid(String appid) {
            this.appid = appid;
        }

        public String getPartnerid() {
            return partnerid;
        }

        public void setPartnerid(String partnerid) {
            this.partnerid = partnerid;
        }

        public String getPrepayid() {
            return prepayid;
        }

        public void setPrepayid(String prepayid) {
            this.prepayid = prepayid;
        }

        public String getPackageX() {
            return packageX;
        }

        public void setPackageX(String packageX) {
            this.packageX = packageX;
        }

        public String getNoncestr() {
            return noncestr;
        }

        public void setNoncestr(String noncestr) {
            this.noncestr = noncestr;
        }

        public String getTimestamp() {
            return timestamp;
        }

        public void setTimestamp(String timestamp) {
            this.timestamp = timestamp;
        }

        public String getSign() {
            return sign;
        }

        public void setSign(String sign) {
            this.sign = sign;
        }

        /**
         * The pay parameters as the JSON object the WeChat pay helper reads.
         */
        @Override
        public String toString() {
            // Builds a new Gson on each call; Gson leaves out null fields by default, so with
            // appid "a" and packageX "p" set and the rest null the output is
            // {"appid":"a","package":"p"}.
            return new Gson().toJson(this);
        }
    }
}
