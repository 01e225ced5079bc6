/*
 * Holds a refund-application response in three layers. The top level carries a numeric code,
 * message texts and three untyped Object slots. DetailBean pairs an RRBean of request and response
 * details with a ResultBean, which carries one Order plus two string lists. Order nests its own
 * OrderDetailListBean line items, each with its own refundStatus. Every method is a plain getter
 * or setter that stores or returns the field as is, with no validation, copying or defaulting
 * beyond Java's own null and 0.
 */
package com.pelvalin.model.pelvalin.ui.user.myorder.bean;

import java.util.List;

/**
 * Reading the tree means walking getDetail, then getResult or getRR, then deeper. Each step
 * returns null if its setter never ran, so a chain such as getDetail().getResult().getOrder()
 * throws NullPointerException at the first missing layer.
 */
public class ApplyRefundInfo {

    /**
     * timestamp is a String here, unlike the long reqTimestamp and resTimestamp inside RRBean, so
     * it can't be compared with them until it is parsed.
     */
    private String timestamp;
    /**
     * An int that defaults to 0 when unset. Nothing here maps its values to meanings, so a 0 from
     * a never-filled object looks the same as a 0 that was set on purpose.
     */
    private int code;
    /**
     * message, theme and description are three separate Strings, and none is filled from another,
     * so each can be null on its own.
     */
    private String message;
    private String theme;
    private String description;
    /**
     * domain, list and page are typed Object, so they accept any value and give no compile-time
     * shape. A reader must check the runtime type with instanceof before casting, or a
     * ClassCastException follows.
     */
    private Object domain;
    private Object list;
    private Object page;
    private DetailBean detail;

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getTheme() {
        return theme;
    }

    public void setTheme(String theme) {
        this.theme = theme;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public Object getDomain() {
        return domain;
    }

    public void setDomain(Object domain) {
        this.domain = domain;
    }

    public Object getList() {
        return list;
    }

    public void setList(Object list) {
        this.list = list;
    }

    public Object getPage() {
        return page;
    }

    public void setPage(Object page) {
        this.page = page;
    }

    public DetailBean getDetail() {
        return detail;
    }

    public void setDetail(DetailBean detail) {
        this.detail = detail;
    }

    /**
     * Pairs an RRBean with a ResultBean. The two are set independently, so either can be null
     * while the other holds data.
     */
    public static class DetailBean {

        /**
         * The field keeps the upper-case name RR, and getRR and setRR refer to it directly, so
         * renaming the field alone stops those accessors from compiling.
         */
        private RRBean RR;
        private ResultBean result;

        public RRBean getRR() {
            return RR;
        }

        public void setRR(RRBean RR) {
            this.RR = RR;
        }

        public ResultBean getResult() {
            return result;
        }

        public void setResult(ResultBean result) {
            this.result = result;
        }

        /**
         * Keeps request and response details as separate values: two long timestamps, an int
         * duration and four Strings. duration is stored as given and is not computed from
         * reqTimestamp and resTimestamp here, so the three can be set independently and need not
         * agree.
         */
        public static class RRBean {

            /**
             * An int tops out at 2147483647 while both timestamps are long. Filling this from a
             * difference of those longs needs a narrowing cast, which keeps only the low 32 bits
             * when the difference exceeds that limit.
             */
            private int duration;
            private String reqIp;
            /**
             * reqParams is one String, not a map, so any structure inside it is left for the
             * reader to parse.
             */
            private String reqParams;
            private String reqPath;
            /**
             * Kept as long so values past 2147483647 fit. It and resTimestamp default to 0 when
             * unset.
             */
            private long reqTimestamp;
            private String reqType;
            private long resTimestamp;

            public int getDuration() {
                return duration;
            }

            public void setDuration(int duration) {
                this.duration = duration;
            }

            public long getReqTimestamp() {
                return reqTimestamp;
            }

            public void setReqTimestamp(long reqTimestamp) {
                this.reqTimestamp = reqTimestamp;
            }

            public long getResTimestamp() {
                return resTimestamp;
            }

            public void setResTimestamp(long resTimestamp) {
                this.resTimestamp = resTimestamp;
            }

            public String getReqType() {
                return reqType;
            }

            public void setReqType(String reqType) {
                this.reqType = reqType;
            }

            public String getReqPath() {
                return reqPath;
            }

            public void setReqPath(String reqPath) {
                this.reqPath = reqPath;
            }

            public String getReqParams() {
                return reqParams;
            }

            public void setReqParams(String reqParams) {
                this.reqParams = reqParams;
            }

            public String getReqIp() {
                return reqIp;
            }

            public void setReqIp(String reqIp) {
                this.reqIp = reqIp;
            }
        }

        /**
         * Carries the order and the two string lists. The lists keep their entries in the order
         * they were set, with no deduplication, so a repeated value appears twice.
         */
        public static class ResultBean {

            /**
             * Null until setOrder runs, and every Order field is reached through this one
             * reference.
             */
            private Order order;
            /**
             * The getter returns this list by reference, so a caller adding or removing entries
             * changes this object's list. It stays null until setAfterSaleTypeList runs.
             */
            private List<String> afterSaleTypeList;
            /**
             * Handled like afterSaleTypeList: null until set, shared with every caller that reads
             * it, and duplicates kept as stored.
             */
            private List<String> userReasonList;

            public Order getOrder() {
                return order;
            }

            public void setOrder(Order order) {
                this.order = order;
            }

            public List<String> getAfterSaleTypeList() {
                return afterSaleTypeList;
            }

            public void setAfterSaleTypeList(List<String> afterSaleTypeList) {
                this.afterSaleTypeList = afterSaleTypeList;
            }

            public List<String> getUserReasonList() {
                return userReasonList;
            }

            public void setUserReasonList(List<String> userReasonList) {
                this.userReasonList = userReasonList;
            }

            /**
             * Nearly all fields are Strings, including serTotalFee and every time field, so no
             * arithmetic, ordering or date logic happens here. Receiver and address data sit
             * directly on the order, alongside the list of its line items.
             */
            public static class Order {

                private String uuid;
                private String serTheme;
                private String serPayNo;
                private String serOrderNo;
                /**
                 * serOrderNo, serOrderUuid and uuid are all held, and nothing here ties one to
                 * another, so each must be set on its own.
                 */
                private String serOrderUuid;
                /**
                 * A String, so an amount has to be parsed before arithmetic. Comparing the raw
                 * strings orders "9.00" after "12.50", because the character '9' sorts above '1'.
                 */
                private String serTotalFee;
                private String serPayType;
                private String serMemberUuid;
                private String serOrderAddressId;
                private String serMemo;
                private String serEndTime;
                private String serCreateTime;
                /**
                 * Spelled serCloseTime here, while the list entry in AllOrderInfo spells it
                 * serCloaseTime, so copying values between the two types needs an explicit
                 * mapping.
                 */
                private String serCloseTime;
                private String serCloseReason;
                private String serDeliveryTime;
                private String serPaymentTime;
                private String serPaymentType;
                private String serOrderStatus;
                private String serOrderType;
                private String serFailureTime;
                /**
                 * userName, addressStr, addressDetail, receiverName and receiverPhone are separate
                 * Strings. addressStr and addressDetail are not joined here, so code needing both
                 * reads each one.
                 */
                private String userName;
                private String addressStr;
                private String addressDetail;
                private String receiverName;
                private String receiverPhone;
                /**
                 * itemNames is a single String held beside orderDetailList and is not built from
                 * the serItemName values here, so updating one leaves the other as it was.
                 */
                private String itemNames;
                /**
                 * Uses Order's own nested OrderDetailListBean, not the OrderDetailsInfo type that
                 * AllOrderInfo uses. The two line-item types are separate classes and can't be
                 * assigned to each other without copying fields.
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

                /**
                 * Declared after its accessors. Java allows a field anywhere in the class body, so
                 * the getter and setter above work the same as for the other fields.
                 */
                private String  incrementId;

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

                public String getSerOrderUuid() {
                    return serOrderUuid;
                }

                public void setSerOrderUuid(String serOrderUuid) {
                    this.serOrderUuid = serOrderUuid;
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

                public String getSerCreateTime() {
                    return serCreateTime;
                }

                public void setSerCreateTime(String serCreateTime) {
                    this.serCreateTime = serCreateTime;
                }

                public String getSerCloseTime() {
                    return serCloseTime;
                }

                public void setSerCloseTime(String serCloseTime) {
                    this.serCloseTime = serCloseTime;
                }

                public String getSerCloseReason() {
                    return serCloseReason;
                }

                public void setSerCloseReason(String serCloseReason) {
                    this.serCloseReason = serCloseReason;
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

                public String getSerOrderType() {
                    return serOrderType;
                }

                public void setSerOrderType(String serOrderType) {
                    this.serOrderType = serOrderType;
                }

                public String getSerFailureTime() {
                    return serFailureTime;
                }

                public void setSerFailureTime(String serFailureTime) {
                    this.serFailureTime = serFailureTime;
                }

                public String getUserName() {
                    return userName;
                }

                public void setUserName(String userName) {
                    this.userName = userName;
                }

                public String getAddressStr() {
                    return addressStr;
                }

                public void setAddressStr(String addressStr) {
                    this.addressStr = addressStr;
                }

                public String getAddressDetail() {
                    return addressDetail;
                }

                public void setAddressDetail(String addressDetail) {
                    this.addressDetail = addressDetail;
                }

                public String getReceiverName() {
                    return receiverName;
                }

                public void setReceiverName(String receiverName) {
                    this.receiverName = receiverName;
                }

                public String getReceiverPhone() {
                    return receiverPhone;
                }

                public void setReceiverPhone(String receiverPhone) {
                    this.receiverPhone = receiverPhone;
                }

                public String getItemNames() {
                    return itemNames;
                }

                public void setItemNames(String itemNames) {
                    this.itemNames = itemNames;
                }

                public List<OrderDetailListBean> getOrderDetailList() {
                    return orderDetailList;
                }

                /**
                 * Stores the caller's list reference without copying, so changes the caller later
                 * makes to that list show up here.
                 */
                public void setOrderDetailList(List<OrderDetailListBean> orderDetailList) {
                    this.orderDetailList = orderDetailList;
                }

                /**
                 * One line item. Count, price, stock and the goods fields are all Strings, so any
                 * arithmetic needs parsing first. For example, new BigDecimal("12.50") gives
                 * 12.50, while new BigDecimal("abc") throws NumberFormatException.
                 */
                public static class OrderDetailListBean {

                    private String uuid;
                    /**
                     * serOrderNumber sits beside serOrderUuid and uuid, with no link between the
                     * three identifiers enforced here.
                     */
                    private String serOrderNumber;
                    private String serOrderUuid;
                    private String serOrderDetailGroupUuid;
                    private String serOrderDetailGroupNo;
                    /**
                     * A String, so a count of "3" must go through Integer.parseInt("3") to become
                     * 3 before it can be compared or summed.
                     */
                    private String serOrderCount;
                    private String serOrderType;
                    private String serOrderPrice;
                    private String serItemId;
                    private String serItemNum;
                    private String serItemName;
                    private String serGoodsImgUrl;
                    private String serMemo;
                    private String serLabels;
                    /**
                     * serGoodsShelfState and serGoodsIsactive are Strings with no set of allowed
                     * values checked here, so any text, or null, is stored.
                     */
                    private String serGoodsShelfState;
                    private String serGoodsP1;
                    private String serGoodsDeac;
                    /**
                     * serGoodsJifen, serGoodsJifenVal and serGoodsJifenNum are three independent
                     * Strings, and none is derived from another here.
                     */
                    private String serGoodsJifen;
                    private String serGoodsJifenVal;
                    private String serGoodsTagId;
                    private String serGoodsP3;
                    private String serGoodsP2;
                    /**
                     * serGoodsPricel is held apart from serOrderPrice, and nothing here keeps the
                     * two equal.
                     */
                    private String serGoodsPricel;
                    private String serGoodsIsactive;
                    private String serGoodsUtil;
                    private String serGoodsContent;
                    private String serGoodsJifenNum;
                    private String serGoodsDazhe;
                    private String serGoodsStock;
                    private String serGoodsBanner;
                    private String serGoodsBrandName;
                    private String fkBrandUuid;
                    /**
                     * refundStatus is per line item, kept apart from the order-level
                     * serOrderStatus. It holds whatever String was set, with no check against a
                     * fixed set of values.
                     */
                    private String refundStatus;

                    public String getUuid() {
                        return uuid;
                    }

                    public void setUuid(String uuid) {
                        this.uuid = uuid;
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

                    public String getSerOrderDetailGroupUuid() {
                        return serOrderDetailGroupUuid;
                    }

                    public void setSerOrderDetailGroupUuid(String serOrderDetailGroupUuid) {
                        this.serOrderDetailGroupUuid = serOrderDetailGroupUuid;
                    }

                    public String getSerOrderDetailGroupNo() {
                        return serOrderDetailGroupNo;
                    }

                    public void setSerOrderDetailGroupNo(String serOrderDetailGroupNo) {
                        this.serOrderDetailGroupNo = serOrderDetailGroupNo;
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

                    public String getSerOrderPrice() {
                        return serOrderPrice;
                    }

                    public void setSerOrderPrice(String serOrderPrice) {
                        this.serOrderPrice = serOrderPrice;
                    }

                    public String getSerItemId() {
                        return serItemId;
                    }

                    public void setSerItemId(String serItemId) {
                        this.serItemId = serItemId;
                    }

                    public String getSerItemNum() {
                        return serItemNum;
                    }

                    public void setSerItemNum(String serItemNum) {
                        this.serItemNum = serItemNum;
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

                    public String getSerMemo() {
                        return serMemo;
                    }

                    public void setSerMemo(String serMemo) {
                        this.serMemo = serMemo;
                    }

                    public String getSerLabels() {
                        return serLabels;
                    }

                    public void setSerLabels(String serLabels) {
                        this.serLabels = serLabels;
                    }

                    public String getSerGoodsShelfState() {
                        return serGoodsShelfState;
                    }

                    public void setSerGoodsShelfState(String serGoodsShelfState) {
                        this.serGoodsShelfState = serGoodsShelfState;
                    }

                    public String getSerGoodsP1() {
                        return serGoodsP1;
                    }

                    public void setSerGoodsP1(String serGoodsP1) {
                        this.serGoodsP1 = serGoodsP1;
                    }

                    public String getSerGoodsDeac() {
                        return serGoodsDeac;
                    }

                    public void setSerGoodsDeac(String serGoodsDeac) {
                        this.serGoodsDeac = serGoodsDeac;
                    }

                    public String getSerGoodsJifen() {
                        return serGoodsJifen;
                    }

                    public void setSerGoodsJifen(String serGoodsJifen) {
                        this.serGoodsJifen = serGoodsJifen;
                    }

                    public String getSerGoodsJifenVal() {
                        return serGoodsJifenVal;
                    }

                    public void setSerGoodsJifenVal(String serGoodsJifenVal) {
                        this.serGoodsJifenVal = serGoodsJifenVal;
                    }

                    public String getSerGoodsTagId() {
                        return serGoodsTagId;
                    }

                    public void setSerGoodsTagId(String serGoodsTagId) {
                        this.serGoodsTagId = serGoodsTagId;
                    }

                    public String getSerGoodsP3() {
                        return serGoodsP3;
                    }

                    public void setSerGoodsP3(String serGoodsP3) {
                        this.serGoodsP3 = serGoodsP3;
                    }

                    public String getSerGoodsP2() {
                        return serGoodsP2;
                    }

                    public void setSerGoodsP2(String serGoodsP2) {
                        this.serGoodsP2 = serGoodsP2;
                    }

                    public String getSerGoodsPricel() {
                        return serGoodsPricel;
                    }

                    public void setSerGoodsPricel(String serGoodsPricel) {
                        this.serGoodsPricel = serGoodsPricel;
                    }

                    public String getSerGoodsIsactive() {
                        return serGoodsIsactive;
                    }

                    public void setSerGoodsIsactive(String serGoodsIsactive) {
                        this.serGoodsIsactive = serGoodsIsactive;
                    }

                    public String getSerGoodsUtil() {
                        return serGoodsUtil;
                    }

                    public void setSerGoodsUtil(String serGoodsUtil) {
                        this.serGoodsUtil = serGoodsUtil;
                    }

                    public String getSerGoodsContent() {
                        return serGoodsContent;
                    }

                    public void setSerGoodsContent(String serGoodsContent) {
                        this.serGoodsContent = serGoodsContent;
                    }

                    public String getSerGoodsJifenNum() {
                        return serGoodsJifenNum;
                    }

                    public void setSerGoodsJifenNum(String serGoodsJifenNum) {
                        this.serGoodsJifenNum = serGoodsJifenNum;
                    }

                    public String getSerGoodsDazhe() {
                        return serGoodsDazhe;
                    }

                    public void setSerGoodsDazhe(String serGoodsDazhe) {
                        this.serGoodsDazhe = serGoodsDazhe;
                    }

                    public String getSerGoodsStock() {
                        return serGoodsStock;
                    }

                    public void setSerGoodsStock(String serGoodsStock) {
                        this.serGoodsStock = serGoodsStock;
                    }

                    public String getSerGoodsBanner() {
                        return serGoodsBanner;
                    }

                    public void setSerGoodsBanner(String serGoodsBanner) {
                        this.serGoodsBanner = serGoodsBanner;
                    }

                    public String getSerGoodsBrandName() {
                        return serGoodsBrandName;
                    }

                    public void setSerGoodsBrandName(String serGoodsBrandName) {
                        this.serGoodsBrandName = serGoodsBrandName;
                    }

                    public String getFkBrandUuid() {
                        return fkBrandUuid;
                    }

                    public void setFkBrandUuid(String fkBrandUuid) {
                        this.fkBrandUuid = fkBrandUuid;
                    }

                    /**
                     * Returns null when setRefundStatus was never called, so a comparison should
                     * call equals on a constant rather than on this value to avoid a
                     * NullPointerException.
                     */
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
