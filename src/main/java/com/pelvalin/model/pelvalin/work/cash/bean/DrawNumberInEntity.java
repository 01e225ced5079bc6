package com.pelvalin.model.pelvalin.work.cash.bean;

import com.pelvalin.model.pelvalin.base.bean.BaseStatusBean;

/**
 * Reply of joining a draw: only the status block is read.
 */
public class DrawNumberInEntity {

    private BaseStatusBean status;

    public BaseStatusBean getStatus() {
        return status;
    }

    public void setStatus(BaseStatusBean status) {
        this.status = status;
    }
}
