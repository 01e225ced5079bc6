/*
 * Holds a parsed sign-in response: a shared status object beside a result that carries jieguo and
 * an integer signType. The accessors only store and return fields, so anything never set stays
 * null or 0.
 */
package com.pelvalin.model.pelvalin.ui.user.bean;

import com.pelvalin.model.pelvalin.base.bean.BaseStatusBean;

public class UserSignInfo {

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

        private String jieguo;
        /**
         * signType is a primitive, so it reads 0 when never set.
         */
        private int signType;

        public String getJieguo() {
            return jieguo;
        }

        public void setJieguo(String jieguo) {
            this.jieguo = jieguo;
        }

        public int getSignType() {
            return signType;
        }

        public void setSignType(int signType) {
            this.signType = signType;
        }
    }
}
