/*
 * Holds an order details reply as a tree: a status beside a result, the result holding the order
 * and its address, the order holding a list of brand groups, and each group a list of goods lines.
 * Every value below the lists is a string, so amounts, counts, times and codes arrive as text and
 * nothing here converts them. All classes are plain holders with getters and setters. Reading a
 * deep value means walking result, orderInfo, brandList and orderDetailList, any of which is null
 * until set.
 */
package com.pelvalin.model.pelvalin.ui.user.myorder.bean;

import com.pelvalin.model.pelvalin.base.bean.BaseStatusBean;
import java.util.List;

/**
 * Reply of an order details request: the order with its goods grouped by brand, and the address.
 */
public class OrderDetailsInfo {

    /**
     * Null until set; callers must check it before reaching orderInfo or addressInfo.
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

    /**
     * A static nested class, so its instances need no outer OrderDetailsInfo and can be built on
     * their own.
     */
    public static class ResultBean {
        private OrderInfoBean orderInfo;
        private AddressInfoBean addressInfo;

        public OrderInfoBean getOrderInfo() {
            return orderInfo;
        }

        public void setOrderInfo(OrderInfoBean orderInfo) {
            this.orderInfo = orderInfo;
        }

        public AddressInfoBean getAddressInfo() {
            return addressInfo;
        }

        public void setAddressInfo(AddressInfoBean addressInfo) {
            this.addressInfo = addressInfo;
        }

        /**
         * Four strings for the delivery contact and place; addressStr and detail are separate
         * fields, and nothing here joins them into one line.
         */
        public static class AddressInfoBean {
            private String userName;
            private String phone;
            private String addressStr;
            private String detail;

            public String getUserName() {
                return userName;
            }

            public void setUserName(String userName) {
                this.userName = userName;
            }

            public String getPhone() {
                return phone;
            }

            public void setPhone(String phone) {
                this.phone = phone;
            }

            public String getAddressStr() {
                return addressStr;
            }

            public void setAddressStr(String addressStr) {
                this.addressStr = addressStr;
            }

            public String getDetail() {
                return detail;
            }

            public void setDetail(String detail) {
                this.detail = detail;
            }
        }

        /**
         * The order itself: scalar order fields followed by brandList, the only list at this
         * level.
         */
        public static class OrderInfoBean {
            /**
             * uuid and serOrderUuid are two separate fields with no link enforced here; the goods
             * lines below carry a uuid of their own too.
             */
            private String uuid;
            private String serOrderUuid;
            private String serOrderNo;
            /**
             * incrementId is a string like every other field here, so it cannot be compared or
             * sorted numerically without parsing.
             */
            private String incrementId;
            /**
             * Status and type stay as text codes, and this class attaches no meaning to their
             * values.
             */
            private String serOrderStatus;
            private String serOrderType;
            /**
             * The total fee is not derived from the goods lines; it is stored as given, so it need
             * not equal the sum of price times count below.
             */
            private String serTotalFee;
            /**
             * serPayType and serPaymentType are two distinct fields, and nothing here relates
             * them.
             */
            private String serPayType;
            private String serPaymentType;
            /**
             * The three times are kept as text, so comparing or formatting them needs parsing
             * first.
             */
            private String serPaymentTime;
            private String serFailureTime;
            private String serCreateTime;
            /**
             * Null until set, and an empty list is kept as it is; callers iterating it must handle
             * both.
             */
            private List<BrandListBean> brandList;

            public String getUuid() {
                return uuid;
            }

            public void setUuid(String uuid) {
                this.uuid = uuid;
            }

            public String getSerOrderUuid() {
                return serOrderUuid;
            }

            public void setSerOrderUuid(String serOrderUuid) {
                this.serOrderUuid = serOrderUuid;
            }

            public String getSerOrderNo() {
                return serOrderNo;
            }

            public void setSerOrderNo(String serOrderNo) {
                this.serOrderNo = serOrderNo;
            }

            public String getIncrementId() {
                return incrementId;
            }

            public void setIncrementId(String incrementId) {
                this.incrementId = incrementId;
            }

            public String getSerOrderStatus() {
                return serOrderStatus;
            }

            public void setSerOrderStatus(String serOrderStatus) {
                this.serOrderStatus = serOrderStatus;
            }

            public String getSerOrderType() {
                return serOrderType;
            }

            public void setSerOrderType(String serOrderType) {
                this.serOrderType = serOrderType;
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

            public String getSerPaymentType() {
                return serPaymentType;
            }

            public void setSerPaymentType(String serPaymentType) {
                this.serPaymentType = serPaymentType;
            }

            public String getSerPaymentTime() {
                return serPaymentTime;
            }

            public void setSerPaymentTime(String serPaymentTime) {
                this.serPaymentTime = serPaymentTime;
            }

            public String getSerFailureTime() {
                return serFailureTime;
            }

            public void setSerFailureTime(String serFailureTime) {
                this.serFailureTime = serFailureTime;
            }

            public String getSerCreateTime() {
                return serCreateTime;
            }

            public void setSerCreateTime(String serCreateTime) {
                this.serCreateTime = serCreateTime;
            }

            public List<BrandListBean> getBrandList() {
                // Returns the stored list itself, so a caller's edits change this order's data.
                return brandList;
            }

            public void setBrandList(List<BrandListBean> brandList) {
                this.brandList = brandList;
            }

            /**
             * One group within the order: a name and its goods lines.
             */
            public static class BrandListBean {
                /**
                 * serBarndName is used as spelled; the goods lines also carry serGoodsBrandName,
                 * and nothing here keeps the two equal.
                 */
                private String serBarndName;
                private List<OrderDetailListBean> orderDetailList;

                public String getSerBarndName() {
                    return serBarndName;
                }

                public void setSerBarndName(String serBarndName) {
                    this.serBarndName = serBarndName;
                }

                /**
                 * Like brandList, this may be null and is returned without copying.
                 */
                public List<OrderDetailListBean> getOrderDetailList() {
                    return orderDetailList;
                }

                public void setOrderDetailList(List<OrderDetailListBean> orderDetailList) {
                    this.orderDetailList = orderDetailList;
                }

                /**
                 * One goods line: item id and name, image address, count, price and two status
                 * strings.
                 */
                public static class OrderDetailListBean {
                    private String uuid;
                    private String serItemId;
                    private String serItemName;
                    private String serGoodsImgUrl;
                    /**
                     * Each line keeps its own brand name beside the group's serBarndName.
                     */
                    private String serGoodsBrandName;
                    /**
                     * Count and price are text; a line total needs both parsed first, e.g. "2" and
                     * "9.90" giving 19.80.
                     */
                    private String serOrderCount;
                    private String serOrderPrice;
                    /**
                     * This per-line serOrderType is a separate field from the order-level one and
                     * can differ, since nothing here copies one into the other.
                     */
                    private String serOrderType;
                    /**
                     * refundStatus exists only on lines, so a refund state is held per goods line
                     * rather than per order.
                     */
                    private String refundStatus;

                    public String getUuid() {
                        return uuid;
                    }

                    public void setUuid(String uuid) {
                        this.uuid = uuid;
                    }

                    public String getSerItemId() {
                        return serItemId;
                    }

                    public void setSerItemId(String serItemId) {
                        this.serItemId = serItemId;
                    }

                    public String getSerItemName() {
                        return serItemName;
                    }

                    public void setSerItemName(String serItemName) {
                        this.serItemName = serItemName;
                    }

                    public String getSerGoodsImgUrl() {
                        return serGoodsImgUrl;
                    }

                    public void setSerGoodsImgUrl(String serGoodsImgUrl) {
                        this.serGoodsImgUrl = serGoodsImgUrl;
                    }

                    public String getSerGoodsBrandName() {
                        return serGoodsBrandName;
                    }

                    public void setSerGoodsBrandName(String serGoodsBrandName) {
                        this.serGoodsBrandName = serGoodsBrandName;
                    }

                    public String getSerOrderCount() {
                        return serOrderCount;
                    }

                    public void setSerOrderCount(String serOrderCount) {
                        this.serOrderCount = serOrderCount;
                    }

                    public String getSerOrderPrice() {
                        return serOrderPrice;
                    }

                    public void setSerOrderPrice(String serOrderPrice) {
                        this.serOrderPrice = serOrderPrice;
                    }

                    public String getSerOrderType() {
                        return serOrderType;
                    }

                    public void setSerOrderType(String serOrderType) {
                        this.serOrderType = serOrderType;
                    }

                    public String getRefundStatus() {
                        return refundStatus;
                    }

                    public void setRefundStatus(String refundStatus) {
                        this.refundStatus = refundStatus;
                    }
                }
            }
        }
    }
}
