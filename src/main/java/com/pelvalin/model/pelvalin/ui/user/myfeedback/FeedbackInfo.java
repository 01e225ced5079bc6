package com.pelvalin.model.pelvalin.ui.user.myfeedback;

import com.pelvalin.model.pelvalin.base.bean.BaseStatusBean;

/**
 * Reply of a feedback submission: only the status block is read.
 */
public class FeedbackInfo {

    private BaseStatusBean status;

    public BaseStatusBean getStatus() {
        return status;
    }

    public void setStatus(BaseStatusBean status) {
        this.status = status;
    }
}
