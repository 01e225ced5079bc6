/*
 * Holds a paged list of collected circle entries plus a response status, as plain getter and
 * setter data with no logic of its own. The outer class pairs a BaseStatusBean with a ResultBean.
 * The nested ResultBean carries the paging counters and the list, whose element type is reused
 * from FashionListInfo's page entries rather than declared here.
 */
package com.pelvalin.model.pelvalin.ui.user.collect.bean;

import com.pelvalin.model.pelvalin.base.bean.BaseStatusBean;
import com.pelvalin.model.pelvalin.ui.mifashion.bean.FashionListInfo;

import java.util.List;

public class MyCollectionCircle {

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

    /**
     * Paging block of the response. amount, pageCount, currentPage and countPerPage are stored
     * exactly as set, and nothing here checks that they agree with the size of myCollectionList.
     */
    public static class ResultBean{

        private int amount;
        private int pageCount;
        private int currentPage;
        private int countPerPage;
        private List<FashionListInfo.PageBean.DomainListBean> myCollectionList;

        public int getAmount() {
            return amount;
        }

        public void setAmount(int amount) {
            this.amount = amount;
        }

        public int getPageCount() {
            return pageCount;
        }

        public void setPageCount(int pageCount) {
            this.pageCount = pageCount;
        }

        public int getCountPerPage() {
            return countPerPage;
        }

        public void setCountPerPage(int countPerPage) {
            this.countPerPage = countPerPage;
        }

        public int getCurrentPage() {
            return currentPage;
        }

        public void setCurrentPage(int currentPage) {
            this.currentPage = currentPage;
        }

        public List<FashionListInfo.PageBean.DomainListBean> getMyCollectionList() {
            return myCollectionList;
        }

        public void setMyCollectionList(List<FashionListInfo.PageBean.DomainListBean> myCollectionList) {
            this.myCollectionList = myCollectionList;
        }

    }
}
