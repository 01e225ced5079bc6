/*
 * Uses the same status and result envelope as CarOrderInfo and reuses CarOrderInfo.ResultBean, so
 * both classes parse the order payload into one type.
 */
package com.pelvalin.model.pelvalin.ui.pay.bean;

import com.pelvalin.model.pelvalin.base.bean.BaseStatusBean;

public class OrderInfo {

    private CarOrderInfo.ResultBean result;

   private  BaseStatusBean status;

    public CarOrderInfo.ResultBean getResult() {
        return result;
    }

    public void setResult(CarOrderInfo.ResultBean result) {
        this.result = result;
    }

    public BaseStatusBean getStatus() {
        return status;
    }

    public void setStatus(BaseStatusBean status) {
        this.status = status;
    }
}
