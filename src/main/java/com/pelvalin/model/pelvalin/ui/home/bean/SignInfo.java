/*
 * Holds a response made of a result object and a shared BaseStatusBean status. ResultBean has no
 * fields, so a filled instance can show only whether a result was present.
 */
package com.pelvalin.model.pelvalin.ui.home.bean;

import com.pelvalin.model.pelvalin.base.bean.BaseStatusBean;

public class SignInfo {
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
    }
}
