/*
 * Holds a reply of the form {status, result:{order:{..., orderDetailList:[...]}}}: a status block
 * typed as BaseStatusBean, one order with its header values, and a list of detail rows. Every
 * order value, including the fee, the times and the counts, is a String, so any parsing into
 * numbers or dates is left to callers. OrderInfo reuses the nested ResultBean, so a change to it
 * reshapes both classes.
 */
package com.pelvalin.model.pelvalin.ui.pay.bean;

import com.pelvalin.model.pelvalin.base.bean.BaseStatusBean;

import java.util.List;

public class CarOrderInfo {

    private BaseStatusBean status;
    private ResultBean result;

    public BaseStatusBean getStatus() {
        return status;
    }

    public void setStatus(BaseStatusBean status) {
        this.status = status;
    }

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    /**
     * Holds exactly one order; getOrder returns null until setOrder has been called.
     */
    public static class ResultBean {

        private OrderBean order;

        public OrderBean getOrder() {
            return order;
        }

        public void setOrder(OrderBean order) {
            this.order = order;
        }

        /**
         * Header of a single order; any field that was never set stays null, so callers must check
         * before use.
         */
        public static class OrderBean {
            /**
             * uuid, incrementId, serPayNo and serOrderNo are kept as separate identifiers; this
             * class does not derive any one of them from another.
             */
            private String uuid;
            private String incrementId;
            private String serPayNo;
            private String serOrderNo;
            /**
             * Kept as text, for example "12.50", so sums or comparisons need parsing first.
             */
            private String serTotalFee;
            private String serPayType;
            private String serUserId;
            private String serOrderAddressId;
            private String serMemo;
            /**
             * This and the other time fields are plain strings, and this class neither checks nor
             * enforces any format.
             */
            private String serEndTime;
            private String serCloaseTime;
            private String serDeliveryTime;
            private String serPaymentTime;
            /**
             * serPayType and serPaymentType are distinct fields with their own accessors; setting
             * one leaves the other unchanged.
             */
            private String serPaymentType;
            /**
             * Stored as text rather than an enum, so any status value is accepted as given.
             */
            private String serOrderStatus;
            /**
             * Detail rows of this order; the list is null until it is set.
             */
            private List<OrderDetailListBean> orderDetailList;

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

            public String getSerUserId() {
                return serUserId;
            }

            public void setSerUserId(String serUserId) {
                this.serUserId = serUserId;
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
             * Returns the stored list itself rather than a copy, so changes made through it show
             * up in this order.
             */
            public List<OrderDetailListBean> getOrderDetailList() {
                return orderDetailList;
            }

            /**
             * Keeps the caller's list reference, so later changes to that list are visible here.
             */
            public void setOrderDetailList(List<OrderDetailListBean> orderDetailList) {
                this.orderDetailList = orderDetailList;
            }
            /**
             * One detail row of an order; the count and the number are strings like the other
             * values, and this class does not tie serOrderUuid to the parent order.
             */
            public static class OrderDetailListBean {
                private String uuid;
                private String serItemName;
                private String serItemId;
                /**
                 * A quantity such as "3" is held as text and must be parsed before any arithmetic.
                 */
                private String serOrderCount;
                private String serOrderType;
                private String serOrderNumber;
                private String serOrderUuid;

                public String getUuid() {
                    return uuid;
                }

                public void setUuid(String uuid) {
                    this.uuid = uuid;
                }

                public String getSerItemName() {
                    return serItemName;
                }

                public void setSerItemName(String serItemName) {
                    this.serItemName = serItemName;
                }

                public String getSerItemId() {
                    return serItemId;
                }

                public void setSerItemId(String serItemId) {
                    this.serItemId = serItemId;
                }

                public String getSerOrderCount() {
                    return serOrderCount;
                }

                public void setSerOrderCount(String serOrderCount) {
                    this.serOrderCount = serOrderCount;
                }

                public String getSerOrderType() {
                    return serOrderType;
                }

                public void setSerOrderType(String serOrderType) {
                    this.serOrderType = serOrderType;
                }

                public String getSerOrderNumber() {
                    return serOrderNumber;
                }

                public void setSerOrderNumber(String serOrderNumber) {
                    this.serOrderNumber = serOrderNumber;
                }

                public String getSerOrderUuid() {
                    return serOrderUuid;
                }

                public void setSerOrderUuid(String serOrderUuid) {
                    this.serOrderUuid = serOrderUuid;
                }
            }
        }
    }
}
