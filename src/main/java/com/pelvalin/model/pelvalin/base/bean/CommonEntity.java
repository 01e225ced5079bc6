package com.pelvalin.model.pelvalin.base.bean;

/**
 * A reply that carries only the "status" object.
 */
public class CommonEntity {
    private BaseStatusBean status;

    public BaseStatusBean getStatus() {
        return status;
    }

    public void setStatus(BaseStatusBean status) {
        this.status = status;
    }
}
