/*
 * Paged coupon listing: the outer class holds six paging counters plus domainList, one
 * DomainListBean per coupon record, and the nested class holds that record's fields. Every member
 * is a private field behind a plain getter and setter, with nothing computed, checked or kept
 * consistent between fields. The counters and the list size therefore agree only if whoever fills
 * them makes them agree. To read a page, domainList must be checked for null before its entries
 * are walked, since nothing here creates the list.
 */
package com.pelvalin.model.pelvalin.v3.model;

import java.util.List;

public class MemberCouponBean {

    /**
     * All six counters are primitive ints, so each reads 0 until set; a page with zero elements
     * and a bean that was never filled look alike.
     */
    private int totalPages;
    private int totalElements;
    /**
     * No check keeps pageSize positive; a caller dividing totalElements by it must guard against
     * 0, since for example 25 / 0 on ints throws ArithmeticException.
     */
    private int pageSize;
    private int pageNumber;
    /**
     * elemStart and elemEnd are stored with no link to pageNumber or pageSize; nothing here
     * recomputes them, so changing pageNumber through its setter leaves them unchanged.
     */
    private int elemStart;
    private int elemEnd;
    /**
     * Null until setDomainList is called; the getter hands back this same list object, so changes
     * a caller makes to it show up in the bean.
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

    public List<DomainListBean> getDomainList() {
        return domainList;
    }

    /**
     * Stores the caller's list reference itself, not a copy; later changes the caller makes to
     * that list are visible here.
     */
    public void setDomainList(List<DomainListBean> domainList) {
        this.domainList = domainList;
    }

    public static class DomainListBean {

        /**
         * uuid, serTicketCouponUuid, serMemberUuid and serDeviceId are independent strings; none
         * is checked for presence or format, and no two are tied together.
         */
        private String uuid;
        private String createTime;
        private String serTicketCouponUuid;
        private String serDeviceId;
        private String serMemberUuid;
        private String userPhone;
        private String serTicketPrimaryName;
        private String serTicketDeputyName;
        private String serTicketCouponType;
        /**
         * Both time bounds are raw strings; the bean neither parses them nor checks that
         * serEffectiveTime precedes serUnEffectiveTime, so expiry tests have to parse them
         * elsewhere.
         */
        private String serEffectiveTime;
        private String serUnEffectiveTime;
        private String serUserPeople;
        private String serViewWay;
        /**
         * serShoppingDiscount is typed String while the three discount fields that follow are
         * Object, so code handling them together needs a different read for each.
         */
        private String serShoppingDiscount;
        /**
         * Object fields take any value; a caller reading one needs an instanceof check before
         * casting, since a Number, a String or null may be stored.
         */
        private Object serPickShoppingDiscount;
        private Object serAmericanShoppingDiscount;
        private Object serPickAmericanShoppingDiscount;
        /**
         * The day counts are Object rather than int, so an absent value stays null instead of 0,
         * which lets a caller tell a missing value from zero.
         */
        private Object serAddDays;
        private Object serExperiencePlatinumDays;
        /**
         * serFullMoney and serReduceMoney are stored independently; nothing here compares them or
         * derives a price from them.
         */
        private Object serFullMoney;
        private Object serReduceMoney;
        private Object serGoldenZeroRentDays;
        private Object serAllZeroRentDays;
        private String serUserCase;
        private Object serFullMoneyUse;
        private String serUseDesc;
        private String serPushContent;
        private String serTicketShelfStatus;
        /**
         * Status and source values are free strings with no enum or validation behind them; any
         * comparison against expected values happens outside this bean.
         */
        private String serUseStatus;
        private String serTicketSource;
        private Object serOrderNo;
        private Object serItemNames;

        public String getUuid() {
            return uuid;
        }

        public void setUuid(String uuid) {
            this.uuid = uuid;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getSerTicketCouponUuid() {
            return serTicketCouponUuid;
        }

        public void setSerTicketCouponUuid(String serTicketCouponUuid) {
            this.serTicketCouponUuid = serTicketCouponUuid;
        }

        public String getSerDeviceId() {
            return serDeviceId;
        }

        public void setSerDeviceId(String serDeviceId) {
            this.serDeviceId = serDeviceId;
        }

        public String getSerMemberUuid() {
            return serMemberUuid;
        }

        public void setSerMemberUuid(String serMemberUuid) {
            this.serMemberUuid = serMemberUuid;
        }

        public String getUserPhone() {
            return userPhone;
        }

        public void setUserPhone(String userPhone) {
            this.userPhone = userPhone;
        }

        public String getSerTicketPrimaryName() {
            return serTicketPrimaryName;
        }

        public void setSerTicketPrimaryName(String serTicketPrimaryName) {
            this.serTicketPrimaryName = serTicketPrimaryName;
        }

        public String getSerTicketDeputyName() {
            return serTicketDeputyName;
        }

        public void setSerTicketDeputyName(String serTicketDeputyName) {
            this.serTicketDeputyName = serTicketDeputyName;
        }

        public String getSerTicketCouponType() {
            return serTicketCouponType;
        }

        public void setSerTicketCouponType(String serTicketCouponType) {
            this.serTicketCouponType = serTicketCouponType;
        }

        public String getSerEffectiveTime() {
            return serEffectiveTime;
        }

        public void setSerEffectiveTime(String serEffectiveTime) {
            this.serEffectiveTime = serEffectiveTime;
        }

        public String getSerUnEffectiveTime() {
            return serUnEffectiveTime;
        }

        public void setSerUnEffectiveTime(String serUnEffectiveTime) {
            this.serUnEffectiveTime = serUnEffectiveTime;
        }

        public String getSerUserPeople() {
            return serUserPeople;
        }

        public void setSerUserPeople(String serUserPeople) {
            this.serUserPeople = serUserPeople;
        }

        public String getSerViewWay() {
            return serViewWay;
        }

        public void setSerViewWay(String serViewWay) {
            this.serViewWay = serViewWay;
        }

        public String getSerShoppingDiscount() {
            return serShoppingDiscount;
        }

        public void setSerShoppingDiscount(String serShoppingDiscount) {
            this.serShoppingDiscount = serShoppingDiscount;
        }

        /**
         * Returns the stored object itself, with no conversion.
         */
        public Object getSerPickShoppingDiscount() {
            return serPickShoppingDiscount;
        }

        public void setSerPickShoppingDiscount(Object serPickShoppingDiscount) {
            this.serPickShoppingDiscount = serPickShoppingDiscount;
        }

        public Object getSerAmericanShoppingDiscount() {
            return serAmericanShoppingDiscount;
        }

        public void setSerAmericanShoppingDiscount(Object serAmericanShoppingDiscount) {
            this.serAmericanShoppingDiscount = serAmericanShoppingDiscount;
        }

        public Object getSerPickAmericanShoppingDiscount() {
            return serPickAmericanShoppingDiscount;
        }

        public void setSerPickAmericanShoppingDiscount(Object serPickAmericanShoppingDiscount) {
            this.serPickAmericanShoppingDiscount = serPickAmericanShoppingDiscount;
        }

        public Object getSerAddDays() {
            return serAddDays;
        }

        public void setSerAddDays(Object serAddDays) {
            this.serAddDays = serAddDays;
        }

        public Object getSerExperiencePlatinumDays() {
            return serExperiencePlatinumDays;
        }

        public void setSerExperiencePlatinumDays(Object serExperiencePlatinumDays) {
            this.serExperiencePlatinumDays = serExperiencePlatinumDays;
        }

        public Object getSerFullMoney() {
            return serFullMoney;
        }

        public void setSerFullMoney(Object serFullMoney) {
            this.serFullMoney = serFullMoney;
        }

        public Object getSerReduceMoney() {
            return serReduceMoney;
        }

        public void setSerReduceMoney(Object serReduceMoney) {
            this.serReduceMoney = serReduceMoney;
        }

        public Object getSerGoldenZeroRentDays() {
            return serGoldenZeroRentDays;
        }

        public void setSerGoldenZeroRentDays(Object serGoldenZeroRentDays) {
            this.serGoldenZeroRentDays = serGoldenZeroRentDays;
        }

        public Object getSerAllZeroRentDays() {
            return serAllZeroRentDays;
        }

        public void setSerAllZeroRentDays(Object serAllZeroRentDays) {
            this.serAllZeroRentDays = serAllZeroRentDays;
        }

        public String getSerUserCase() {
            return serUserCase;
        }

        public void setSerUserCase(String serUserCase) {
            this.serUserCase = serUserCase;
        }

        public Object getSerFullMoneyUse() {
            return serFullMoneyUse;
        }

        public void setSerFullMoneyUse(Object serFullMoneyUse) {
            this.serFullMoneyUse = serFullMoneyUse;
        }

        public String getSerUseDesc() {
            return serUseDesc;
        }

        public void setSerUseDesc(String serUseDesc) {
            this.serUseDesc = serUseDesc;
        }

        public String getSerPushContent() {
            return serPushContent;
        }

        public void setSerPushContent(String serPushContent) {
            this.serPushContent = serPushContent;
        }

        public String getSerTicketShelfStatus() {
            return serTicketShelfStatus;
        }

        public void setSerTicketShelfStatus(String serTicketShelfStatus) {
            this.serTicketShelfStatus = serTicketShelfStatus;
        }

        public String getSerUseStatus() {
            return serUseStatus;
        }

        public void setSerUseStatus(String serUseStatus) {
            this.serUseStatus = serUseStatus;
        }

        public String getSerTicketSource() {
            return serTicketSource;
        }

        public void setSerTicketSource(String serTicketSource) {
            this.serTicketSource = serTicketSource;
        }

        /**
         * Returns null for a record whose order number was never set, so callers that print it
         * should handle null.
         */
        public Object getSerOrderNo() {
            return serOrderNo;
        }

        public void setSerOrderNo(Object serOrderNo) {
            this.serOrderNo = serOrderNo;
        }

        public Object getSerItemNames() {
            return serItemNames;
        }

        /**
         * Any object is accepted, so a list, a single string or null can be stored; the getter
         * returns it unchanged.
         */
        public void setSerItemNames(Object serItemNames) {
            this.serItemNames = serItemNames;
        }
    }
}
