/*
 * Wraps a status bean and one account record. The record holds ids, the session token, the
 * third-party openId and unionId, profile fields, and the phone, code and password used when
 * binding a phone. The record serializes itself to JSON with Gson through toString(), and
 * toString_() returns the same text.
 */
package com.pelvalin.model.pelvalin.ui.user.login.bean;

import com.google.gson.Gson;
import com.pelvalin.model.pelvalin.base.bean.BaseStatusBean;
import java.io.Serializable;

/**
 * Third-party (Alipay, WeChat, QQ, Weibo) login. ResultBean carries the third-party account while
 * logging in or binding a phone, and the logged-in user once the server accepts it.
 */
public class AliUserInfo {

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

    /**
     * Serializable, so the whole record can travel as one Intent or Bundle extra; its fields are
     * only strings and ints.
     */
    public static class ResultBean implements Serializable {
        private String id;
        private String memberId;
        private String token;
        private String openId;
        private String unionId;
        /**
         * type and sex are ints, so they default to 0 when never set; the meaning of each value is
         * not defined here.
         */
        private int type;
        private String userName;
        private String picture;
        private int sex;
        private String phone;
        /**
         * code and passWord stay null until set, and Gson then leaves them out of the JSON.
         */
        private String code;
        private String passWord;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getMemberId() {
            return memberId;
        }

        public void setMemberId(String memberId) {
            this.memberId = memberId;
        }

        public String getToken() {
            return token;
        }

        public void setToken(String token) {
            this.token = token;
        }

        public String getOpenId() {
            return openId;
        }

        public void setOpenId(String openId) {
            this.openId = openId;
        }

        public String getUnionId() {
            return unionId;
        }

        public void setUnionId(String unionId) {
            this.unionId = unionId;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getPicture() {
            return picture;
        }

        public void setPicture(String picture) {
            this.picture = picture;
        }

        public int getSex() {
            return sex;
        }

        public void setSex(int sex) {
            this.sex = sex;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getPassWord() {
            return passWord;
        }

        public void setPassWord(String passWord) {
            this.passWord = passWord;
        }

        /**
         * The bean as a JSON object: the request params of the third-party login and bind calls, and
         * the stored "loginToken" user once logged in.
         */
        @Override
        public String toString() {
            // A new Gson is built on each call. With Gson's defaults, null fields are omitted but
            // the ints are always written, so an unset record still yields type and sex as 0. When
            // set, passWord and token appear in the output like any other field.
            return new Gson().toJson(this);
        }

        /**
         * Same JSON as toString(), for the bind-phone request.
         */
        public String toString_() {
            // Delegates rather than duplicating, so both methods always return identical JSON, and
            // changing toString() changes this too.
            return toString();
        }
    }
}
