/*
 * Gson model of a paged list reply: a status block, plus a result holding the page count and that
 * page's entries. The entries reuse the draw-list entry type from the cash module.
 */
package com.pelvalin.model.pelvalin.ui.user.myactivities.bean;

import com.pelvalin.model.pelvalin.base.bean.BaseStatusBean;
import com.pelvalin.model.pelvalin.work.cash.bean.LuckDrawEntity;
import java.util.List;

/**
 * Reply of getMyDrawList: one page of the draws the user joined.
 */
public class ActivitiesInfo {

    /**
     * Stays null when the JSON has no result key, because Gson leaves absent fields unset.
     */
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
        /**
         * Total pages; 0 when the key is absent.
         */
        private int pageCount;
        /**
         * Null, not empty, when the key is missing.
         */
        private List<LuckDrawEntity.ResultBean.DrawListBean> myDrawList;

        public int getPageCount() {
            return pageCount;
        }

        public void setPageCount(int pageCount) {
            this.pageCount = pageCount;
        }

        public List<LuckDrawEntity.ResultBean.DrawListBean> getMyDrawList() {
            return myDrawList;
        }

        public void setMyDrawList(List<LuckDrawEntity.ResultBean.DrawListBean> myDrawList) {
            this.myDrawList = myDrawList;
        }
    }
}
