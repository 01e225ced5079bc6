/*
 * Gson model for a reply that carries a single orderPayState string; SerializedName keeps the JSON
 * key fixed even if the field is renamed.
 */
package com.pelvalin.model.pelvalin.ui.pay.bean;

import com.google.gson.annotations.SerializedName;

public class QueryPayResult {
    @SerializedName("orderPayState")
    private String orderPayState;

    public String getOrderPayState() {
        return orderPayState;
    }

    public void setOrderPayState(String orderPayState) {
        this.orderPayState = orderPayState;
    }
}
