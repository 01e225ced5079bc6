/*
 * Holds a paged response of collected goods: a status bean beside a result that gives the page
 * count and a list of items. Each item carries its collection record id, goods id, name, brand,
 * image, prices and state flags, all kept as strings. The classes only store values through
 * getters and setters, with no checks or defaults, so every reference field stays null until set.
 */
package com.pelvalin.model.pelvalin.ui.user.collect.bean;

import com.pelvalin.model.pelvalin.base.bean.BaseStatusBean;
import java.util.List;

/**
 * One page of the goods the user collected.
 */
public class MyCollectionGood {

    /**
     * Null until set, so callers must check it before reading the page count or list.
     */
    private ResultBean result;
    /**
     * Uses BaseStatusBean from the base package, the same type AliUserInfo uses for its status.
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
         * An int, so it is 0 rather than null when never set.
         */
        private int pageCount;
        /**
         * Null, not empty, when never set; iterating it needs a null check.
         */
        private List<MyCollectionListBean> myCollectionList;

        public int getPageCount() {
            return pageCount;
        }

        public void setPageCount(int pageCount) {
            this.pageCount = pageCount;
        }

        public List<MyCollectionListBean> getMyCollectionList() {
            return myCollectionList;
        }

        public void setMyCollectionList(List<MyCollectionListBean> myCollectionList) {
            this.myCollectionList = myCollectionList;
        }

        public static class MyCollectionListBean {
            /**
             * Three separate ids are stored per item (id, collectionId, goodId); nothing here
             * links or checks them against each other.
             */
            private String id;
            private String collectionId;
            private String goodId;
            private String itemName;
            private String tzwItemBrand;
            private String img;
            /**
             * Prices are strings, so any sum or comparison needs parsing by the caller, and a
             * non-numeric value is stored as given.
             */
            private String price;
            private String serNonmemberLeasePrice;
            /**
             * Business type and shelf state are raw strings; no set of allowed values is enforced
             * here.
             */
            private String serBusinessType;
            private String serShelfState;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getCollectionId() {
                return collectionId;
            }

            public void setCollectionId(String collectionId) {
                this.collectionId = collectionId;
            }

            public String getGoodId() {
                return goodId;
            }

            public void setGoodId(String goodId) {
                this.goodId = goodId;
            }

            public String getItemName() {
                return itemName;
            }

            public void setItemName(String itemName) {
                this.itemName = itemName;
            }

            public String getTzwItemBrand() {
                return tzwItemBrand;
            }

            public void setTzwItemBrand(String tzwItemBrand) {
                this.tzwItemBrand = tzwItemBrand;
            }

            public String getImg() {
                return img;
            }

            public void setImg(String img) {
                this.img = img;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public String getSerNonmemberLeasePrice() {
                return serNonmemberLeasePrice;
            }

            public void setSerNonmemberLeasePrice(String serNonmemberLeasePrice) {
                this.serNonmemberLeasePrice = serNonmemberLeasePrice;
            }

            public String getSerBusinessType() {
                return serBusinessType;
            }

            public void setSerBusinessType(String serBusinessType) {
                this.serBusinessType = serBusinessType;
            }

            public String getSerShelfState() {
                return serShelfState;
            }

            public void setSerShelfState(String serShelfState) {
                this.serShelfState = serShelfState;
            }
        }
    }
}
