/*
 * Pairs a status bean with a result that carries no fields of its own; both getters return
 * whatever was set, possibly null.
 */
package com.pelvalin.model.pelvalin.ui.user.login.bean;

import com.pelvalin.model.pelvalin.base.bean.BaseStatusBean;

public class IsNewInfo {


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
     * Empty, so Gson skips every key inside result.
     */
    public static class ResultBean {
    }
}
