/*
 * Holds one page of store goods: a status block, and a result with the page count and the page's
 * items as TzwItemListBeanX.
 */
package com.pelvalin.model.pelvalin.ui.store.bean;

import com.pelvalin.model.pelvalin.base.bean.BaseStatusBean;
import com.pelvalin.model.pelvalin.ui.home.bean.TzwItemListBeanX;
import java.util.List;

/**
 * One page of store goods.
 */
public class GoodsEntity {

    private ResultBean result;
    /**
     * Status uses BaseStatusBean, like the other store replies.
     */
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
        /**
         * Page count; it is an int, so an absent value reads as 0.
         */
        private int pageCount;
        /**
         * Items of this page; null when the reply has none.
         */
        private List<TzwItemListBeanX> tzwItemList;

        public int getPageCount() {
            return pageCount;
        }

        public void setPageCount(int pageCount) {
            this.pageCount = pageCount;
        }

        public List<TzwItemListBeanX> getTzwItemList() {
            return tzwItemList;
        }

        public void setTzwItemList(List<TzwItemListBeanX> tzwItemList) {
            this.tzwItemList = tzwItemList;
        }
    }
}
