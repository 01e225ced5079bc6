package com.pelvalin.model.pelvalin.v2.module;

import java.io.Serializable;
import java.util.List;

/**
 * Start data of the give-back screen: the goods uuids and whether this is a second give-back.
 */
public class OrderRentReturnMsgBean implements Serializable {

    private List<String> data;
    private boolean reReturn;

    public List<String> getData() {
        return data;
    }

    public void setData(List<String> data) {
        this.data = data;
    }

    public boolean isReReturn() {
        return reReturn;
    }

    public void setReReturn(boolean reReturn) {
        this.reReturn = reReturn;
    }
}
