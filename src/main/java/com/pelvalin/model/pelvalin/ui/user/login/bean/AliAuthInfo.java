/*
 * Holds a parsed response made of a status bean and a result whose only content is one
 * authorization string; every member is a plain getter or setter with no checks.
 */
package com.pelvalin.model.pelvalin.ui.user.login.bean;

import com.pelvalin.model.pelvalin.base.bean.BaseStatusBean;

public class AliAuthInfo {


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

        /**
         * Stays null until it is set or filled from data.
         */
        private String authInfoStr;

        public String getAuthInfoStr() {
            return authInfoStr;
        }

        public void setAuthInfoStr(String authInfoStr) {
            this.authInfoStr = authInfoStr;
        }
    }
}
