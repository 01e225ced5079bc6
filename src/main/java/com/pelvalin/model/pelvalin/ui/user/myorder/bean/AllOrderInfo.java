/*
 * Holds a paged list of orders in three layers. The top level pairs a BaseStatusBean with a
 * ResultBean. ResultBean carries the paging counters and a list of MyOrderListBean entries. Each
 * entry carries its order fields plus a list of line items typed by OrderDetailsInfo's nested
 * OrderDetailListBean. Every method is a plain getter or setter with no checks, so values read
 * back exactly as stored, and unset fields stay null or 0.
 */
package com.pelvalin.model.pelvalin.ui.user.myorder.bean;

import com.pelvalin.model.pelvalin.base.bean.BaseStatusBean;

import java.util.List;

/**
 * Reading result or status before its setter runs gives null, and nothing here links the two, so
 * callers handle a missing result themselves.
 */
public class AllOrderInfo {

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
     * The four int counters default to 0 when never set, and none is computed from another.
     * pageCount is not derived from amount and countPerPage here, so the stored values can
     * disagree, and any paging arithmetic lives in callers.
     */
    public static class ResultBean {

        private int amount;
        private int countPerPage;
        private int currentPage;
        /**
         * Stored and returned by reference, so adding to or clearing the list obtained from the
         * getter changes this object. It is null until setMyOrderList is called.
         */
        private List<MyOrderListBean> myOrderList;
        private int pageCount;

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

        public List<MyOrderListBean> getMyOrderList() {
            return myOrderList;
        }

        public void setMyOrderList(List<MyOrderListBean> myOrderList) {
            this.myOrderList = myOrderList;
        }

        /**
         * One order in the list. Every field is a String, including serTotalFee and the time
         * fields, so a caller must parse them before any arithmetic or comparison.
         */
        public static class MyOrderListBean {

            private String uuid;
            private String serTheme;
            private String serOrderNo;
            private String serTotalFee;
            private String serPayType;
            private String serMemberUuid;
            private String serOrderAddressId;
            private String serMemo;
            private String serEndTime;
            /**
             * Named serCloaseTime, while ApplyRefundInfo's Order uses serCloseTime, so code
             * copying values between the two classes has to map these names by hand.
             */
            private String serCloaseTime;
            private String serDeliveryTime;
            private String serPaymentTime;
            private String serPaymentType;
            private String serOrderStatus;
            /**
             * Line items reuse the nested type from OrderDetailsInfo rather than a type of their
             * own, so changing that class changes what this list holds.
             */
            private List<OrderDetailsInfo.ResultBean.OrderInfoBean.BrandListBean.OrderDetailListBean> orderDetailList;
            private String serPayNo;
            private String serCloseReason;

            private String serOrderUuid;
            private String serOrderType;
            /**
             * Held as a String like the other identifiers, with no numeric range or ordering
             * checked here.
             */
            private String  incrementId;

            public String getSerCloseReason() {
                return serCloseReason;
            }

            public void setSerCloseReason(String serCloseReason) {
                this.serCloseReason = serCloseReason;
            }

            public String getSerOrderUuid() {
                return serOrderUuid;
            }

            public void setSerOrderUuid(String serOrderUuid) {
                this.serOrderUuid = serOrderUuid;
            }

            public String getSerOrderType() {
                return serOrderType;
            }

            public void setSerOrderType(String serOrderType) {
                this.serOrderType = serOrderType;
            }

            public String getUuid() {
                return uuid;
            }

            public void setUuid(String uuid) {
                this.uuid = uuid;
            }

            public String getIncrementId() {
                return incrementId;
            }

            public void setIncrementId(String incrementId) {
                this.incrementId = incrementId;
            }

            public String getSerTheme() {
                return serTheme;
            }

            public void setSerTheme(String serTheme) {
                this.serTheme = serTheme;
            }

            public String getSerPayNo() {
                return serPayNo;
            }

            public void setSerPayNo(String serPayNo) {
                this.serPayNo = serPayNo;
            }

            public String getSerOrderNo() {
                return serOrderNo;
            }

            public void setSerOrderNo(String serOrderNo) {
                this.serOrderNo = serOrderNo;
            }

            public String getSerTotalFee() {
                return serTotalFee;
            }

            public void setSerTotalFee(String serTotalFee) {
                this.serTotalFee = serTotalFee;
            }

            public String getSerPayType() {
                return serPayType;
            }

            public void setSerPayType(String serPayType) {
                this.serPayType = serPayType;
            }

            public String getSerMemberUuid() {
                return serMemberUuid;
            }

            public void setSerMemberUuid(String serMemberUuid) {
                this.serMemberUuid = serMemberUuid;
            }

            public String getSerOrderAddressId() {
                return serOrderAddressId;
            }

            public void setSerOrderAddressId(String serOrderAddressId) {
                this.serOrderAddressId = serOrderAddressId;
            }

            public String getSerMemo() {
                return serMemo;
            }

            public void setSerMemo(String serMemo) {
                this.serMemo = serMemo;
            }

            public String getSerEndTime() {
                return serEndTime;
            }

            public void setSerEndTime(String serEndTime) {
                this.serEndTime = serEndTime;
            }

            public String getSerCloaseTime() {
                return serCloaseTime;
            }

            public void setSerCloaseTime(String serCloaseTime) {
                this.serCloaseTime = serCloaseTime;
            }

            public String getSerDeliveryTime() {
                return serDeliveryTime;
            }

            public void setSerDeliveryTime(String serDeliveryTime) {
                this.serDeliveryTime = serDeliveryTime;
            }

            public String getSerPaymentTime() {
                return serPaymentTime;
            }

            public void setSerPaymentTime(String serPaymentTime) {
                this.serPaymentTime = serPaymentTime;
            }

            public String getSerPaymentType() {
                return serPaymentType;
            }

            public void setSerPaymentType(String serPaymentType) {
                this.serPaymentType = serPaymentType;
            }

            public String getSerOrderStatus() {
                return serOrderStatus;
            }

            public void setSerOrderStatus(String serOrderStatus) {
                this.serOrderStatus = serOrderStatus;
            }

            /**
             * Returns the stored reference, possibly null, so a caller iterating it needs a guard
             * for a list that was never set.
             */
            public List<OrderDetailsInfo.ResultBean.OrderInfoBean.BrandListBean.OrderDetailListBean> getOrderDetailList() {
                return orderDetailList;
            }

            public void setOrderDetailList(List<OrderDetailsInfo.ResultBean.OrderInfoBean.BrandListBean.OrderDetailListBean> orderDetailList) {
                this.orderDetailList = orderDetailList;
            }

        }
    }
}
