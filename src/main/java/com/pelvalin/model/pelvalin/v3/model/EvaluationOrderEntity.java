/*
 * Holds a paged list of records as plain mutable data, with no logic beyond storing and returning
 * values. The outer class carries six paging counters and a list of DomainListBean entries, and
 * each DomainListBean carries its own list of OrderDetailListBean entries, so the data forms a
 * three-level tree: page, then entry, then detail line. Every field starts at its Java default and
 * changes only through its own setter. Lists are stored and returned by reference, so any code
 * holding the same instance sees the same contents. No method checks, converts or relates one
 * field to another.
 */
package com.pelvalin.model.pelvalin.v3.model;

import java.util.List;

/**
 * The class declares no constructor, so it has only the implicit public no-argument one. A new
 * instance therefore has every int at 0 and the list at null until some code calls the setters.
 * Nothing here runs on construction, and no setter has side effects, so setters can be called in
 * any order.
 */
public class EvaluationOrderEntity {

    /**
     * The paging ints are independent. For example, after setTotalElements(45) and
     * setPageSize(20), getTotalPages() still returns 0 until setTotalPages is called. Whoever
     * fills the object must supply each counter itself.
     */
    private int totalPages;
    /**
     * Stored as int, so a count above Integer.MAX_VALUE cannot be held. Negative values are
     * accepted unchanged because the setter does not check its argument.
     */
    private int totalElements;
    private int pageSize;
    /**
     * Nothing fixes whether numbering starts at 0 or 1. The value is returned exactly as it was
     * set, so readers must follow the same convention as whatever code called the setter.
     */
    private int pageNumber;
    /**
     * elemStart and elemEnd are not checked against each other or against pageSize. An instance
     * with elemStart 30 and elemEnd 10 is held as-is, so code that loops from one to the other
     * must guard against that itself.
     */
    private int elemStart;
    private int elemEnd;
    /**
     * Null until setDomainList is called, so a freshly built instance returns null, not an empty
     * list, from getDomainList. Callers that iterate should test for null first.
     */
    private List<DomainListBean> domainList;

    public int getTotalPages() {
        return totalPages;
    }

    public void setTotalPages(int totalPages) {
        this.totalPages = totalPages;
    }

    public int getTotalElements() {
        return totalElements;
    }

    public void setTotalElements(int totalElements) {
        this.totalElements = totalElements;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public int getPageNumber() {
        return pageNumber;
    }

    public void setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
    }

    public int getElemStart() {
        return elemStart;
    }

    public void setElemStart(int elemStart) {
        this.elemStart = elemStart;
    }

    public int getElemEnd() {
        return elemEnd;
    }

    public void setElemEnd(int elemEnd) {
        this.elemEnd = elemEnd;
    }

    /**
     * Returns the stored reference, not a copy. Adding or removing entries through the returned
     * list changes what this object holds, and every other holder of the same list sees the
     * change.
     */
    public List<DomainListBean> getDomainList() {
        return domainList;
    }

    /**
     * Keeps the given list reference as-is, including null. Later changes the caller makes to that
     * list stay visible through getDomainList, because no copy is taken.
     */
    public void setDomainList(List<DomainListBean> domainList) {
        this.domainList = domainList;
    }

    /**
     * Static nested class, so it can be created with new EvaluationOrderEntity.DomainListBean()
     * without an outer instance. It holds no link back to the EvaluationOrderEntity whose list
     * contains it. Like the outer class, it has only the implicit no-argument constructor, and all
     * its fields start at null or false.
     */
    public static class DomainListBean {

        /**
         * Identifier-like fields are plain Strings with no format check. Empty strings, nulls and
         * duplicates across entries are all accepted, so uniqueness within a list is not
         * guaranteed by this class.
         */
        private String uuid;
        private String incrementId;
        private String serOrderNo;
        private String serOrderUuid;
        private String serTheme;
        /**
         * Time fields here are Strings, not date types. Any parsing or comparison happens in
         * calling code, and comparing them as text only orders them correctly if every value uses
         * the same fixed-width layout.
         */
        private String serCreateTime;
        private String serFailureTime;
        private String serOrderStatus;
        private String serOrderType;
        /**
         * Fields typed Object accept any value, so their real type depends on whatever code calls
         * the setter. A caller that casts, for example, an Integer 3 to String gets a
         * ClassCastException, so check with instanceof before casting.
         */
        private Object serMemo;
        private String logisticStatus;
        /**
         * Money-like amounts are kept as Strings, so nothing here adds, rounds or validates them.
         * Code that needs arithmetic must parse them and handle null or non-numeric text, since
         * the setters accept both.
         */
        private String freight;
        private String activityRelief;
        /**
         * Object-typed, unlike uuid and serOrderUuid, which are Strings. The getter hands back
         * whatever was stored, which may be null or any other object.
         */
        private Object couponUuid;
        private String discount;
        private Object serServiceFee;
        private Object serHandleFee;
        private String serSumDeposit;
        private String serSumPointDeposit;
        private String serDepositStatus;
        /**
         * Kept as a String even though the name suggests a count, so any numeric use needs parsing
         * by the caller.
         */
        private String serSumCycle;
        private String serItemFee;
        private String serItemPointFee;
        private String serItemTotalFee;
        /**
         * serTotalFee is not computed from serItemFee, freight, discount or any other field. Each
         * amount is stored only when its own setter is called, so totals and parts can disagree if
         * set inconsistently.
         */
        private String serTotalFee;
        private String serTotalPointFee;
        private String serPayType;
        private String serPaymentType;
        private String serPaymentTime;
        private String serPayNo;
        private String serMemberUuid;
        private String userName;
        /**
         * Primitive boolean, so it can never be null. An unset value reads as false, which cannot
         * be told apart from an explicit false.
         */
        private boolean isMemberOrder;
        /**
         * Plain String with no fixed set of values enforced. Any text, including null, is stored
         * and returned unchanged.
         */
        private String memLevel;
        private String serOrderAddressId;
        private String addressStr;
        private String addressDetail;

        /**
         * Receiver fields are independent Strings. Setting addressStr does not update
         * addressDetail, receiverName or receiverPhone, and none of them are checked for format.
         */
        private String receiverName;
        private String receiverPhone;
        /**
         * serEndTime, serCloseTime and serCloseReason are Object-typed, while serDeliveryTime and
         * serReceiverTime below are Strings. Readers must handle the two groups differently.
         */
        private Object serEndTime;
        private Object serCloseTime;
        private Object serCloseReason;
        private String serDeliveryTime;
        private String serReceiverTime;
        /**
         * Null until setOrderDetailList is called. The list belongs to this entry alone only if no
         * other entry was given the same reference, since the setter keeps whatever list it
         * receives.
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

        public String getSerTheme() {
            return serTheme;
        }

        public void setSerTheme(String serTheme) {
            this.serTheme = serTheme;
        }

        public String getSerCreateTime() {
            return serCreateTime;
        }

        public void setSerCreateTime(String serCreateTime) {
            this.serCreateTime = serCreateTime;
        }

        public String getSerFailureTime() {
            return serFailureTime;
        }

        public void setSerFailureTime(String serFailureTime) {
            this.serFailureTime = serFailureTime;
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

        /**
         * Returns Object, so callers must cast. The stored value may be null even when other
         * fields are set.
         */
        public Object getSerMemo() {
            return serMemo;
        }

        public void setSerMemo(Object serMemo) {
            this.serMemo = serMemo;
        }

        public String getLogisticStatus() {
            return logisticStatus;
        }

        public void setLogisticStatus(String logisticStatus) {
            this.logisticStatus = logisticStatus;
        }

        /**
         * Same freight name as on OrderDetailListBean, but the two are separate fields. Setting
         * one never changes the other, and no sum across detail lines is kept here.
         */
        public String getFreight() {
            return freight;
        }

        public void setFreight(String freight) {
            this.freight = freight;
        }

        public String getActivityRelief() {
            return activityRelief;
        }

        public void setActivityRelief(String activityRelief) {
            this.activityRelief = activityRelief;
        }

        /**
         * The getter's Object type means any value set earlier comes back unchanged in type,
         * including null.
         */
        public Object getCouponUuid() {
            return couponUuid;
        }

        public void setCouponUuid(Object couponUuid) {
            this.couponUuid = couponUuid;
        }

        public String getDiscount() {
            return discount;
        }

        public void setDiscount(String discount) {
            this.discount = discount;
        }

        /**
         * serServiceFee and serHandleFee are Object while the other amounts are Strings. Code that
         * formats all fees alike must convert these first.
         */
        public Object getSerServiceFee() {
            return serServiceFee;
        }

        public void setSerServiceFee(Object serServiceFee) {
            this.serServiceFee = serServiceFee;
        }

        public Object getSerHandleFee() {
            return serHandleFee;
        }

        public void setSerHandleFee(Object serHandleFee) {
            this.serHandleFee = serHandleFee;
        }

        /**
         * The deposit amounts and serDepositStatus are not linked. Changing the status does not
         * clear or alter serSumDeposit or serSumPointDeposit.
         */
        public String getSerSumDeposit() {
            return serSumDeposit;
        }

        public void setSerSumDeposit(String serSumDeposit) {
            this.serSumDeposit = serSumDeposit;
        }

        public String getSerSumPointDeposit() {
            return serSumPointDeposit;
        }

        public void setSerSumPointDeposit(String serSumPointDeposit) {
            this.serSumPointDeposit = serSumPointDeposit;
        }

        public String getSerDepositStatus() {
            return serDepositStatus;
        }

        public void setSerDepositStatus(String serDepositStatus) {
            this.serDepositStatus = serDepositStatus;
        }

        public String getSerSumCycle() {
            return serSumCycle;
        }

        public void setSerSumCycle(String serSumCycle) {
            this.serSumCycle = serSumCycle;
        }

        public String getSerItemFee() {
            return serItemFee;
        }

        public void setSerItemFee(String serItemFee) {
            this.serItemFee = serItemFee;
        }

        public String getSerItemPointFee() {
            return serItemPointFee;
        }

        public void setSerItemPointFee(String serItemPointFee) {
            this.serItemPointFee = serItemPointFee;
        }

        public String getSerItemTotalFee() {
            return serItemTotalFee;
        }

        public void setSerItemTotalFee(String serItemTotalFee) {
            this.serItemTotalFee = serItemTotalFee;
        }

        /**
         * Returns exactly the String last set, or null, with no recalculation from the item,
         * freight or discount fields.
         */
        public String getSerTotalFee() {
            return serTotalFee;
        }

        public void setSerTotalFee(String serTotalFee) {
            this.serTotalFee = serTotalFee;
        }

        public String getSerTotalPointFee() {
            return serTotalPointFee;
        }

        public void setSerTotalPointFee(String serTotalPointFee) {
            this.serTotalPointFee = serTotalPointFee;
        }

        /**
         * serPayType and serPaymentType are two separate Strings, and nothing keeps them in step
         * with each other.
         */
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

        /**
         * Plain String time, stored without parsing. Null when no payment time has been set.
         */
        public String getSerPaymentTime() {
            return serPaymentTime;
        }

        public void setSerPaymentTime(String serPaymentTime) {
            this.serPaymentTime = serPaymentTime;
        }

        public String getSerPayNo() {
            return serPayNo;
        }

        public void setSerPayNo(String serPayNo) {
            this.serPayNo = serPayNo;
        }

        public String getSerMemberUuid() {
            return serMemberUuid;
        }

        public void setSerMemberUuid(String serMemberUuid) {
            this.serMemberUuid = serMemberUuid;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        /**
         * The doubled "is" is how the property stays named isMemberOrder under JavaBeans rules.
         * Introspection strips "is" from isIsMemberOrder and lower-cases the next letter, and
         * setIsMemberOrder yields the same name, so getter and setter pair up. Renaming either one
         * breaks that pairing for any reflective caller.
         */
        public boolean isIsMemberOrder() {
            return isMemberOrder;
        }

        /**
         * Takes a primitive, so passing a Boolean that is null through auto-unboxing throws
         * NullPointerException before this method runs.
         */
        public void setIsMemberOrder(boolean isMemberOrder) {
            this.isMemberOrder = isMemberOrder;
        }

        public String getMemLevel() {
            return memLevel;
        }

        public void setMemLevel(String memLevel) {
            this.memLevel = memLevel;
        }

        public String getSerOrderAddressId() {
            return serOrderAddressId;
        }

        public void setSerOrderAddressId(String serOrderAddressId) {
            this.serOrderAddressId = serOrderAddressId;
        }

        /**
         * addressStr and addressDetail are stored separately, and neither is built from the other.
         */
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

        /**
         * Object-typed, unlike the String time fields, so callers must test the runtime type
         * before formatting it as a time.
         */
        public Object getSerEndTime() {
            return serEndTime;
        }

        public void setSerEndTime(Object serEndTime) {
            this.serEndTime = serEndTime;
        }

        public Object getSerCloseTime() {
            return serCloseTime;
        }

        public void setSerCloseTime(Object serCloseTime) {
            this.serCloseTime = serCloseTime;
        }

        /**
         * Any object or null may be stored. Nothing here ties a close reason to serCloseTime being
         * set.
         */
        public Object getSerCloseReason() {
            return serCloseReason;
        }

        public void setSerCloseReason(Object serCloseReason) {
            this.serCloseReason = serCloseReason;
        }

        public String getSerDeliveryTime() {
            return serDeliveryTime;
        }

        public void setSerDeliveryTime(String serDeliveryTime) {
            this.serDeliveryTime = serDeliveryTime;
        }

        /**
         * Plain String. Unlike the detail line's serDeliveryTime, this entry keeps both its
         * delivery and receiver times as Strings.
         */
        public String getSerReceiverTime() {
            return serReceiverTime;
        }

        public void setSerReceiverTime(String serReceiverTime) {
            this.serReceiverTime = serReceiverTime;
        }

        /**
         * Returns the live list, not a copy. Changes through it show up in every holder of this
         * entry, including an EvaluationOrderEntity whose domainList contains it.
         */
        public List<OrderDetailListBean> getOrderDetailList() {
            return orderDetailList;
        }

        /**
         * Stores the reference unchanged. Passing the same list to two entries makes them share
         * detail lines, so edits through one appear in the other.
         */
        public void setOrderDetailList(List<OrderDetailListBean> orderDetailList) {
            this.orderDetailList = orderDetailList;
        }
    }

    /**
     * Static nested class at the outer level, not inside DomainListBean. It can be created and
     * used independently, and holds no reference to the entry or page that lists it. All reference
     * fields start null, and its ints and booleans start at 0 and false.
     */
    public static class OrderDetailListBean {

        private String uuid;
        private String createTime;
        /**
         * Count and price are Strings, so quantity times price is never computed here. Callers
         * must parse both and handle null.
         */
        private String serOrderCount;
        private String serOrderPrice;
        /**
         * One of only two int fields in this class besides sellCash and sellPoint. Unset, it reads
         * as 0, which cannot be told apart from an explicit zero price.
         */
        private int serGoodsPricel;
        private String serPointPrice;
        private String serSinglePrice;
        private String refundStatus;
        /**
         * logisticStatus, freight and discount repeat names found on DomainListBean, but they are
         * independent copies. Nothing keeps a line's value in step with its parent entry.
         */
        private String logisticStatus;
        private String freight;
        private String discount;
        /**
         * The Object-typed fields from here through serDepositState hold whatever type the filler
         * supplies. Each getter returns it unchanged, so callers must check runtime types before
         * casting.
         */
        private Object serMemDesc;
        private Object operationsType;
        private Object operationsVIPType;
        /**
         * Primitive boolean that defaults to false, so a missing value and an explicit false read
         * the same.
         */
        private boolean isCanAfterSale;
        private String serCommentStatus;
        /**
         * sellCash and sellPoint are ints while the related parts and discounts below are Strings.
         * Mixing them in arithmetic needs parsing and gives no overflow protection beyond int
         * range.
         */
        private int sellCash;
        private int sellPoint;
        private String serSellCashPart;
        private String serSellPointPart;
        private String serSellCashDiscount;
        private String serSellPointDiscount;
        private Object pointCash;
        private Object pointPoint;
        private Object serPointCashPart;
        private Object serPointPointPart;
        private Object serPointCashDiscount;
        private Object serPointPointDiscount;
        private Object serActivityUuid;
        private Object serActivityMemberUuid;
        private Object serActivityName;
        private Object serSubActivityName;
        private Object serParticipateType;
        /**
         * Kept as a String here, matching DomainListBean's activityRelief type, but the two fields
         * are not linked.
         */
        private String activityRelief;
        private Object serPointDeposit;
        private Object serCashDeposit;
        private Object serRentCycle;
        private Object serRentCycleStr;
        private Object dayRentMoney;
        private Object serOverdueMoney;
        private Object serRestoreTime;
        /**
         * Typed Object here, whereas DomainListBean declares serDeliveryTime as a String. The same
         * name therefore needs different handling at the two levels.
         */
        private Object serDeliveryTime;
        /**
         * A String, unlike most neighbouring time fields on this class, which are Object.
         */
        private String serReceiverTime;
        private Object serRentBeginTime;
        private Object serReturnDate;
        private Object serConfirmTime;
        private Object serLeaseAgainTime;
        private Object serRemainDays;
        private Object serOverdueDays;
        private Object serDepositState;
        /**
         * The specification fields are three separate Strings. Setting one does not check or
         * update the others.
         */
        private String specificationUuid;
        private String specificationName;
        private String specificationNum;
        /**
         * Stored as a String with no format check, so any text or null comes back unchanged.
         */
        private String serGoodsImgUrl;
        private String serItemId;
        private String serItemNum;
        private String serItemName;
        private String serBusinessType;
        private Object serGoodsNum;
        private Object operationsOwnerLevel;
        /**
         * pickGoodsFlag and pointsGoodsFlag are Strings, not booleans, so callers compare text.
         * Any value, including null, is accepted.
         */
        private String pickGoodsFlag;
        private Object intervalRent;
        private String pointsGoodsFlag;
        private Object pickActiveTypeEnum;
        /**
         * Primitive boolean defaulting to false.
         */
        private boolean isGift;
        private String fkBrandUuid;
        private String serGoodsBrandName;
        private Object serBrandNameZH;
        private String serBrandNo;
        /**
         * The T1 and T2 groups each hold an id, a name and a number as unrelated Strings, and
         * nothing here checks that they belong together.
         */
        private String serGoodsT1;
        private String serGoodsT2;
        private String serGoodsT1Name;
        private String serGoodsT2Name;
        private String serGoodsT1No;
        private String serGoodsT2No;
        /**
         * brandManufacturerNo is Object while its sibling id and name are Strings.
         */
        private String brandManufacturerId;
        private Object brandManufacturerNo;
        private String brandManufacturerName;
        /**
         * serOrderUuid, serOrderType and serPaymentType repeat names from DomainListBean. A line's
         * copy is not updated when the parent's changes, so they can differ.
         */
        private String serOrderUuid;
        private String serOrderNumber;
        private String serOrderType;
        private String serPaymentType;
        /**
         * Object here but primitive boolean on DomainListBean, so this one can be null or any
         * type. Its getter is also named getIsMemberOrder, not isIsMemberOrder.
         */
        private Object isMemberOrder;
        private Object serReturnNo;
        /**
         * The group uuid and number are plain Strings. No grouping of lines is formed or checked
         * by this class.
         */
        private String serOrderDetailGroupUuid;
        private String serOrderDetailGroupNo;
        private Object serReturnLogisticNo;
        private Object serReturnLogisticComp;

        public String getUuid() {
            return uuid;
        }

        public void setUuid(String uuid) {
            this.uuid = uuid;
        }

        /**
         * The accessors here do not follow the field declaration order, which has no effect on
         * behaviour since each method touches only its own field.
         */
        public String getSerOrderCount() {
            return serOrderCount;
        }

        public void setSerOrderCount(String serOrderCount) {
            this.serOrderCount = serOrderCount;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getSerOrderPrice() {
            return serOrderPrice;
        }

        public void setSerOrderPrice(String serOrderPrice) {
            this.serOrderPrice = serOrderPrice;
        }

        /**
         * Returns 0 when never set, because the field is an int with no initializer.
         */
        public int getSerGoodsPricel() {
            return serGoodsPricel;
        }

        /**
         * Accepts any int, including negative values, without checking.
         */
        public void setSerGoodsPricel(int serGoodsPricel) {
            this.serGoodsPricel = serGoodsPricel;
        }

        public String getSerPointPrice() {
            return serPointPrice;
        }

        public void setSerPointPrice(String serPointPrice) {
            this.serPointPrice = serPointPrice;
        }

        public String getSerSinglePrice() {
            return serSinglePrice;
        }

        public void setSerSinglePrice(String serSinglePrice) {
            this.serSinglePrice = serSinglePrice;
        }

        public String getRefundStatus() {
            return refundStatus;
        }

        public void setRefundStatus(String refundStatus) {
            this.refundStatus = refundStatus;
        }

        public String getLogisticStatus() {
            return logisticStatus;
        }

        public void setLogisticStatus(String logisticStatus) {
            this.logisticStatus = logisticStatus;
        }

        public String getFreight() {
            return freight;
        }

        public void setFreight(String freight) {
            this.freight = freight;
        }

        public String getDiscount() {
            return discount;
        }

        public void setDiscount(String discount) {
            this.discount = discount;
        }

        public Object getSerMemDesc() {
            return serMemDesc;
        }

        public void setSerMemDesc(Object serMemDesc) {
            this.serMemDesc = serMemDesc;
        }

        public Object getOperationsType() {
            return operationsType;
        }

        public void setOperationsType(Object operationsType) {
            this.operationsType = operationsType;
        }

        public Object getOperationsVIPType() {
            return operationsVIPType;
        }

        public void setOperationsVIPType(Object operationsVIPType) {
            this.operationsVIPType = operationsVIPType;
        }

        /**
         * Under JavaBeans rules, isIsCanAfterSale and setIsIsCanAfterSale's counterpart
         * setIsCanAfterSale both map to the property isCanAfterSale. Renaming only one of them
         * would leave reflective callers with a read-only or write-only property.
         */
        public boolean isIsCanAfterSale() {
            return isCanAfterSale;
        }

        public void setIsCanAfterSale(boolean isCanAfterSale) {
            this.isCanAfterSale = isCanAfterSale;
        }

        public String getSerCommentStatus() {
            return serCommentStatus;
        }

        public void setSerCommentStatus(String serCommentStatus) {
            this.serCommentStatus = serCommentStatus;
        }

        /**
         * Plain int read, 0 if unset.
         */
        public int getSellCash() {
            return sellCash;
        }

        public void setSellCash(int sellCash) {
            this.sellCash = sellCash;
        }

        public int getSellPoint() {
            return sellPoint;
        }

        public void setSellPoint(int sellPoint) {
            this.sellPoint = sellPoint;
        }

        public String getSerSellCashPart() {
            return serSellCashPart;
        }

        public void setSerSellCashPart(String serSellCashPart) {
            this.serSellCashPart = serSellCashPart;
        }

        public String getSerSellPointPart() {
            return serSellPointPart;
        }

        public void setSerSellPointPart(String serSellPointPart) {
            this.serSellPointPart = serSellPointPart;
        }

        public String getSerSellCashDiscount() {
            return serSellCashDiscount;
        }

        public void setSerSellCashDiscount(String serSellCashDiscount) {
            this.serSellCashDiscount = serSellCashDiscount;
        }

        public String getSerSellPointDiscount() {
            return serSellPointDiscount;
        }

        public void setSerSellPointDiscount(String serSellPointDiscount) {
            this.serSellPointDiscount = serSellPointDiscount;
        }

        /**
         * pointCash through serPointPointDiscount are Object while their sell-side counterparts
         * are String or int. Callers that treat both sides alike must convert.
         */
        public Object getPointCash() {
            return pointCash;
        }

        public void setPointCash(Object pointCash) {
            this.pointCash = pointCash;
        }

        public Object getPointPoint() {
            return pointPoint;
        }

        public void setPointPoint(Object pointPoint) {
            this.pointPoint = pointPoint;
        }

        public Object getSerPointCashPart() {
            return serPointCashPart;
        }

        public void setSerPointCashPart(Object serPointCashPart) {
            this.serPointCashPart = serPointCashPart;
        }

        public Object getSerPointPointPart() {
            return serPointPointPart;
        }

        public void setSerPointPointPart(Object serPointPointPart) {
            this.serPointPointPart = serPointPointPart;
        }

        public Object getSerPointCashDiscount() {
            return serPointCashDiscount;
        }

        public void setSerPointCashDiscount(Object serPointCashDiscount) {
            this.serPointCashDiscount = serPointCashDiscount;
        }

        public Object getSerPointPointDiscount() {
            return serPointPointDiscount;
        }

        public void setSerPointPointDiscount(Object serPointPointDiscount) {
            this.serPointPointDiscount = serPointPointDiscount;
        }

        public Object getSerActivityUuid() {
            return serActivityUuid;
        }

        public void setSerActivityUuid(Object serActivityUuid) {
            this.serActivityUuid = serActivityUuid;
        }

        public Object getSerActivityMemberUuid() {
            return serActivityMemberUuid;
        }

        public void setSerActivityMemberUuid(Object serActivityMemberUuid) {
            this.serActivityMemberUuid = serActivityMemberUuid;
        }

        public Object getSerActivityName() {
            return serActivityName;
        }

        public void setSerActivityName(Object serActivityName) {
            this.serActivityName = serActivityName;
        }

        public Object getSerSubActivityName() {
            return serSubActivityName;
        }

        public void setSerSubActivityName(Object serSubActivityName) {
            this.serSubActivityName = serSubActivityName;
        }

        public Object getSerParticipateType() {
            return serParticipateType;
        }

        public void setSerParticipateType(Object serParticipateType) {
            this.serParticipateType = serParticipateType;
        }

        public String getActivityRelief() {
            return activityRelief;
        }

        public void setActivityRelief(String activityRelief) {
            this.activityRelief = activityRelief;
        }

        /**
         * The deposit fields are Object and unrelated to DomainListBean's String deposit totals.
         * Nothing sums line deposits into the parent.
         */
        public Object getSerPointDeposit() {
            return serPointDeposit;
        }

        public void setSerPointDeposit(Object serPointDeposit) {
            this.serPointDeposit = serPointDeposit;
        }

        public Object getSerCashDeposit() {
            return serCashDeposit;
        }

        public void setSerCashDeposit(Object serCashDeposit) {
            this.serCashDeposit = serCashDeposit;
        }

        /**
         * serRentCycle and serRentCycleStr are stored separately, and neither is derived from the
         * other.
         */
        public Object getSerRentCycle() {
            return serRentCycle;
        }

        public void setSerRentCycle(Object serRentCycle) {
            this.serRentCycle = serRentCycle;
        }

        public Object getSerRentCycleStr() {
            return serRentCycleStr;
        }

        public void setSerRentCycleStr(Object serRentCycleStr) {
            this.serRentCycleStr = serRentCycleStr;
        }

        public Object getDayRentMoney() {
            return dayRentMoney;
        }

        public void setDayRentMoney(Object dayRentMoney) {
            this.dayRentMoney = dayRentMoney;
        }

        public Object getSerOverdueMoney() {
            return serOverdueMoney;
        }

        public void setSerOverdueMoney(Object serOverdueMoney) {
            this.serOverdueMoney = serOverdueMoney;
        }

        public Object getSerRestoreTime() {
            return serRestoreTime;
        }

        public void setSerRestoreTime(Object serRestoreTime) {
            this.serRestoreTime = serRestoreTime;
        }

        /**
         * Returns Object, not String, so code written against DomainListBean's String getter of
         * the same name will not compile against this one without a cast.
         */
        public Object getSerDeliveryTime() {
            return serDeliveryTime;
        }

        public void setSerDeliveryTime(Object serDeliveryTime) {
            this.serDeliveryTime = serDeliveryTime;
        }

        public String getSerReceiverTime() {
            return serReceiverTime;
        }

        public void setSerReceiverTime(String serReceiverTime) {
            this.serReceiverTime = serReceiverTime;
        }

        public Object getSerRentBeginTime() {
            return serRentBeginTime;
        }

        public void setSerRentBeginTime(Object serRentBeginTime) {
            this.serRentBeginTime = serRentBeginTime;
        }

        public Object getSerReturnDate() {
            return serReturnDate;
        }

        public void setSerReturnDate(Object serReturnDate) {
            this.serReturnDate = serReturnDate;
        }

        public Object getSerConfirmTime() {
            return serConfirmTime;
        }

        public void setSerConfirmTime(Object serConfirmTime) {
            this.serConfirmTime = serConfirmTime;
        }

        public Object getSerLeaseAgainTime() {
            return serLeaseAgainTime;
        }

        public void setSerLeaseAgainTime(Object serLeaseAgainTime) {
            this.serLeaseAgainTime = serLeaseAgainTime;
        }

        /**
         * serRemainDays and serOverdueDays are Object, not ints, so arithmetic requires checking
         * and converting the stored type first.
         */
        public Object getSerRemainDays() {
            return serRemainDays;
        }

        public void setSerRemainDays(Object serRemainDays) {
            this.serRemainDays = serRemainDays;
        }

        public Object getSerOverdueDays() {
            return serOverdueDays;
        }

        public void setSerOverdueDays(Object serOverdueDays) {
            this.serOverdueDays = serOverdueDays;
        }

        public Object getSerDepositState() {
            return serDepositState;
        }

        public void setSerDepositState(Object serDepositState) {
            this.serDepositState = serDepositState;
        }

        public String getSpecificationUuid() {
            return specificationUuid;
        }

        public void setSpecificationUuid(String specificationUuid) {
            this.specificationUuid = specificationUuid;
        }

        public String getSpecificationName() {
            return specificationName;
        }

        public void setSpecificationName(String specificationName) {
            this.specificationName = specificationName;
        }

        public String getSpecificationNum() {
            return specificationNum;
        }

        public void setSpecificationNum(String specificationNum) {
            this.specificationNum = specificationNum;
        }

        public String getSerGoodsImgUrl() {
            return serGoodsImgUrl;
        }

        public void setSerGoodsImgUrl(String serGoodsImgUrl) {
            this.serGoodsImgUrl = serGoodsImgUrl;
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

        public String getSerBusinessType() {
            return serBusinessType;
        }

        public void setSerBusinessType(String serBusinessType) {
            this.serBusinessType = serBusinessType;
        }

        /**
         * Object-typed, so a null return means unset or stored null. The two cannot be told apart.
         */
        public Object getSerGoodsNum() {
            return serGoodsNum;
        }

        public void setSerGoodsNum(Object serGoodsNum) {
            this.serGoodsNum = serGoodsNum;
        }

        public Object getOperationsOwnerLevel() {
            return operationsOwnerLevel;
        }

        public void setOperationsOwnerLevel(Object operationsOwnerLevel) {
            this.operationsOwnerLevel = operationsOwnerLevel;
        }

        public String getPickGoodsFlag() {
            return pickGoodsFlag;
        }

        public void setPickGoodsFlag(String pickGoodsFlag) {
            this.pickGoodsFlag = pickGoodsFlag;
        }

        public Object getIntervalRent() {
            return intervalRent;
        }

        public void setIntervalRent(Object intervalRent) {
            this.intervalRent = intervalRent;
        }

        public String getPointsGoodsFlag() {
            return pointsGoodsFlag;
        }

        public void setPointsGoodsFlag(String pointsGoodsFlag) {
            this.pointsGoodsFlag = pointsGoodsFlag;
        }

        public Object getPickActiveTypeEnum() {
            return pickActiveTypeEnum;
        }

        public void setPickActiveTypeEnum(Object pickActiveTypeEnum) {
            this.pickActiveTypeEnum = pickActiveTypeEnum;
        }

        /**
         * Follows the same doubled-"is" pattern, so the JavaBeans property name is isGift.
         */
        public boolean isIsGift() {
            return isGift;
        }

        public void setIsGift(boolean isGift) {
            this.isGift = isGift;
        }

        public String getFkBrandUuid() {
            return fkBrandUuid;
        }

        public void setFkBrandUuid(String fkBrandUuid) {
            this.fkBrandUuid = fkBrandUuid;
        }

        public String getSerGoodsBrandName() {
            return serGoodsBrandName;
        }

        public void setSerGoodsBrandName(String serGoodsBrandName) {
            this.serGoodsBrandName = serGoodsBrandName;
        }

        /**
         * Object, while the neighbouring brand name and number are Strings.
         */
        public Object getSerBrandNameZH() {
            return serBrandNameZH;
        }

        public void setSerBrandNameZH(Object serBrandNameZH) {
            this.serBrandNameZH = serBrandNameZH;
        }

        public String getSerBrandNo() {
            return serBrandNo;
        }

        public void setSerBrandNo(String serBrandNo) {
            this.serBrandNo = serBrandNo;
        }

        public String getSerGoodsT1() {
            return serGoodsT1;
        }

        public void setSerGoodsT1(String serGoodsT1) {
            this.serGoodsT1 = serGoodsT1;
        }

        public String getSerGoodsT2() {
            return serGoodsT2;
        }

        public void setSerGoodsT2(String serGoodsT2) {
            this.serGoodsT2 = serGoodsT2;
        }

        public String getSerGoodsT1Name() {
            return serGoodsT1Name;
        }

        public void setSerGoodsT1Name(String serGoodsT1Name) {
            this.serGoodsT1Name = serGoodsT1Name;
        }

        public String getSerGoodsT2Name() {
            return serGoodsT2Name;
        }

        public void setSerGoodsT2Name(String serGoodsT2Name) {
            this.serGoodsT2Name = serGoodsT2Name;
        }

        public String getSerGoodsT1No() {
            return serGoodsT1No;
        }

        public void setSerGoodsT1No(String serGoodsT1No) {
            this.serGoodsT1No = serGoodsT1No;
        }

        public String getSerGoodsT2No() {
            return serGoodsT2No;
        }

        public void setSerGoodsT2No(String serGoodsT2No) {
            this.serGoodsT2No = serGoodsT2No;
        }

        public String getBrandManufacturerId() {
            return brandManufacturerId;
        }

        public void setBrandManufacturerId(String brandManufacturerId) {
            this.brandManufacturerId = brandManufacturerId;
        }

        /**
         * Object-typed, so the same instanceof check as other Object fields applies before use.
         */
        public Object getBrandManufacturerNo() {
            return brandManufacturerNo;
        }

        public void setBrandManufacturerNo(Object brandManufacturerNo) {
            this.brandManufacturerNo = brandManufacturerNo;
        }

        public String getBrandManufacturerName() {
            return brandManufacturerName;
        }

        public void setBrandManufacturerName(String brandManufacturerName) {
            this.brandManufacturerName = brandManufacturerName;
        }

        public String getSerOrderUuid() {
            return serOrderUuid;
        }

        public void setSerOrderUuid(String serOrderUuid) {
            this.serOrderUuid = serOrderUuid;
        }

        public String getSerOrderNumber() {
            return serOrderNumber;
        }

        public void setSerOrderNumber(String serOrderNumber) {
            this.serOrderNumber = serOrderNumber;
        }

        public String getSerOrderType() {
            return serOrderType;
        }

        public void setSerOrderType(String serOrderType) {
            this.serOrderType = serOrderType;
        }

        public String getSerPaymentType() {
            return serPaymentType;
        }

        public void setSerPaymentType(String serPaymentType) {
            this.serPaymentType = serPaymentType;
        }

        /**
         * With a get prefix and Object type, this yields an isMemberOrder property of type Object
         * under JavaBeans rules. DomainListBean's property of the same name is a primitive
         * boolean.
         */
        public Object getIsMemberOrder() {
            return isMemberOrder;
        }

        /**
         * Accepts any object, including a Boolean, a String or null, and stores it unchanged.
         */
        public void setIsMemberOrder(Object isMemberOrder) {
            this.isMemberOrder = isMemberOrder;
        }

        public Object getSerReturnNo() {
            return serReturnNo;
        }

        public void setSerReturnNo(Object serReturnNo) {
            this.serReturnNo = serReturnNo;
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

        /**
         * The return-logistic fields are Object and may be null. Nothing here ties them to
         * serReturnNo being set.
         */
        public Object getSerReturnLogisticNo() {
            return serReturnLogisticNo;
        }

        public void setSerReturnLogisticNo(Object serReturnLogisticNo) {
            this.serReturnLogisticNo = serReturnLogisticNo;
        }

        public Object getSerReturnLogisticComp() {
            return serReturnLogisticComp;
        }

        /**
         * Last setter in the class, and like the rest it only assigns the field, with no checks,
         * copying or notification.
         */
        public void setSerReturnLogisticComp(Object serReturnLogisticComp) {
            this.serReturnLogisticComp = serReturnLogisticComp;
        }
    }
}
