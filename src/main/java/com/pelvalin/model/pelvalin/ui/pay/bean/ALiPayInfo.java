/*
 * Holds a reply of the form {result:{orderStr}, status:{code, message, error_code}}, with the
 * status typed as the shared BaseStatusBean and the order string kept inside the nested
 * ResultBean.
 */
package com.pelvalin.model.pelvalin.ui.pay.bean;

import com.pelvalin.model.pelvalin.base.bean.BaseStatusBean;

public class ALiPayInfo {

    /**
     * result : {"orderStr":"a构造的一串很长的字符串"}
     * status : {"code":200,"message":"操作成功","error_code":0}
     */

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
     * Wraps the single orderStr value, which stays null until it is set.
     */
    public static class ResultBean {
        /**
         * orderStr : a构造的一串很长的字符串
         */

        private String orderStr;

        public String getOrderStr() {
            return orderStr;
        }

        public void setOrderStr(String orderStr) {
            this.orderStr = orderStr;
        }
    }
}
