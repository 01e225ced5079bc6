/*
 * Holds one page of home-page recommended goods as read from a reply: a status code, and a page
 * that carries the total page count and the goods rows. The objects are plain getter and setter
 * holders with no checks; a reader fills them field by field and other code reads them back.
 */
package com.pelvalin.model.pelvalin.ui.home.bean;

import java.util.List;

/**
 * One page of recommended goods of the home page.
 */
public class HomeIndGoods {

    /**
     * Status code of the reply; it is an int, so a reply without it leaves 0.
     */
    private int code;
    private PageBean page;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public PageBean getPage() {
        return page;
    }

    public void setPage(PageBean page) {
        this.page = page;
    }

    /**
     * Paging block; the page count and the rows of the page sit side by side in it.
     */
    public static class PageBean {
        private int totalPages;
        /**
         * Rows of this page; this stays null when the reply carries no list, so iterating it
         * without a check throws NullPointerException.
         */
        private List<DomainListBean> domainList;

        public int getTotalPages() {
            return totalPages;
        }

        public void setTotalPages(int totalPages) {
            this.totalPages = totalPages;
        }

        public List<DomainListBean> getDomainList() {
            return domainList;
        }

        public void setDomainList(List<DomainListBean> domainList) {
            this.domainList = domainList;
        }

        /**
         * One goods row; every field, the price included, is kept as a String, so any sum or
         * comparison needs the caller to parse it first.
         */
        public static class DomainListBean {
            private String uuid;
            private String type;
            private String brandName;
            private String serGoodsName;
            private String serGoodsPricel;
            private String serGoodsP2;

            public String getUuid() {
                return uuid;
            }

            public void setUuid(String uuid) {
                this.uuid = uuid;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public String getBrandName() {
                return brandName;
            }

            public void setBrandName(String brandName) {
                this.brandName = brandName;
            }

            public String getSerGoodsName() {
                return serGoodsName;
            }

            public void setSerGoodsName(String serGoodsName) {
                this.serGoodsName = serGoodsName;
            }

            public String getSerGoodsPricel() {
                return serGoodsPricel;
            }

            public void setSerGoodsPricel(String serGoodsPricel) {
                this.serGoodsPricel = serGoodsPricel;
            }

            public String getSerGoodsP2() {
                return serGoodsP2;
            }

            public void setSerGoodsP2(String serGoodsP2) {
                this.serGoodsP2 = serGoodsP2;
            }
        }
    }
}
