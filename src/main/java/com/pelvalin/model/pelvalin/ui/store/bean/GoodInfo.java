/*
 * Holds one parsed response: an item payload in result and a status object. Both are reached
 * through plain getters and setters, with no checks on either.
 */
package com.pelvalin.model.pelvalin.ui.store.bean;

import com.pelvalin.model.pelvalin.base.bean.BaseStatusBean;
import com.pelvalin.model.pelvalin.ui.home.bean.TzwItemListBeanX;

public class GoodInfo {

    private TzwItemListBeanX result;
    private BaseStatusBean status;

    public TzwItemListBeanX getResult() {
        return result;
    }

    public void setResult(TzwItemListBeanX result) {
        this.result = result;
    }

    public BaseStatusBean getStatus() {
        return status;
    }

    public void setStatus(BaseStatusBean status) {
        this.status = status;
    }

}
