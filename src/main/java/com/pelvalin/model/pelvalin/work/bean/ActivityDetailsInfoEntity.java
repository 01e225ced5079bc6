/*
 * A plain data holder that pairs one ResultBean payload with one BaseStatusBean status, both
 * reached only through getter and setter pairs. The nested ResultBean carries the detail fields as
 * Strings, ints, one boolean, a share-info object and two lists, and runs no logic of its own.
 * Values flow in through the setters and out through the getters unchanged, with no parsing,
 * validation or copying. No call order is required, but any getter called before its setter
 * returns the Java default: null for objects, 0 for ints, false for the boolean.
 */
package com.pelvalin.model.pelvalin.work.bean;

import com.pelvalin.model.pelvalin.base.bean.BaseStatusBean;
import com.pelvalin.model.pelvalin.ui.home.bean.TzwItemListBeanX;

import java.util.List;

public class ActivityDetailsInfoEntity {

    /**
     * Null until setResult is called, and nothing here creates a ResultBean, so a reader chaining
     * into nested getters must check it first.
     */
    private ResultBean result;
    /**
     * Stored independently of result; no code here ties the status to whether a result is present.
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

    /**
     * Every field is private and reached only through its own accessor pair. Because the int and
     * boolean fields start at 0 and false, a reader cannot tell a value that was never set from
     * one set to zero or false.
     */
    public static class ResultBean {

        /**
         * Kept as a String even though surplusScore below is an int, so any arithmetic on this
         * count needs the caller to parse it and to handle a null or non-numeric value itself.
         */
        private String shoppingCarCount;
        private int surplusScore;
        private String tzwItemDrawP4;
        private int tzwItemDrawPeople;
        private String tzwItemDrawId;
        private String tzwItemDrawNumber;

        /**
         * Declared above the shareInfo field it returns, which Java allows because field
         * declaration order does not matter to methods. The getter hands back the stored object
         * itself, so changes made through it show up in this bean.
         */
        public TzwItemListBeanX.ShareInfoBean getShareInfo() {
            return shareInfo;
        }

        public void setShareInfo(TzwItemListBeanX.ShareInfoBean shareInfo) {
            this.shareInfo = shareInfo;
        }

        /**
         * All of these text fields, including the date-like ones, are plain Strings; this class
         * never parses them or checks that the start, open and end values are in any order.
         */
        private String tzwItemBrand;
        private String tzwItemNum;
        private String tzwItemDrawRefurbish;
        /**
         * type and activeType are separate ints; neither is checked here against any set of
         * allowed values, and both read 0 until set.
         */
        private int type;
        private String tzwItemDrawP2;
        private TzwItemListBeanX.ShareInfoBean shareInfo;
        private String tzwItemDrawEndDate;
        private int activeType;
        private String collectionState;
        private String tzwItemDrawPrice;
        private String tzwItemDrawDesc;
        private String tzwItemDrawP3;
        private String tzwItemDrawStartDate;
        private String tzwItemDrawName;
        private String tzwItemDrawP1;
        private String tzwItemDrawPname;
        private String tzwItemDrawView;
        private String tzwItemDrawMoney;
        private String tzwItemDrawOpenDate;
        private String tzwItemDrawUuid;
        private String tzwItemDrawCreateDate;

        public String getTzwItemDrawCreateDate() {
            return tzwItemDrawCreateDate;
        }

        public void setTzwItemDrawCreateDate(String tzwItemDrawCreateDate) {
            this.tzwItemDrawCreateDate = tzwItemDrawCreateDate;
        }

        public String getTzwItemDrawName() {
            return tzwItemDrawName;
        }

        public void setTzwItemDrawName(String tzwItemDrawName) {
            this.tzwItemDrawName = tzwItemDrawName;
        }

        public String getTzwItemDrawP4() {
            return tzwItemDrawP4;
        }

        public void setTzwItemDrawP4(String tzwItemDrawP4) {
            this.tzwItemDrawP4 = tzwItemDrawP4;
        }

        public String getTzwItemDrawRefurbish() {
            return tzwItemDrawRefurbish;
        }

        public void setTzwItemDrawRefurbish(String tzwItemDrawRefurbish) {
            this.tzwItemDrawRefurbish = tzwItemDrawRefurbish;
        }

        public String getTzwItemDrawP2() {
            return tzwItemDrawP2;
        }

        public void setTzwItemDrawP2(String tzwItemDrawP2) {
            this.tzwItemDrawP2 = tzwItemDrawP2;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getTzwItemDrawP3() {
            return tzwItemDrawP3;
        }

        public void setTzwItemDrawP3(String tzwItemDrawP3) {
            this.tzwItemDrawP3 = tzwItemDrawP3;
        }

        public String getTzwItemDrawP1() {
            return tzwItemDrawP1;
        }

        public void setTzwItemDrawP1(String tzwItemDrawP1) {
            this.tzwItemDrawP1 = tzwItemDrawP1;
        }

        public String getTzwItemDrawDesc() {
            return tzwItemDrawDesc;
        }

        public void setTzwItemDrawDesc(String tzwItemDrawDesc) {
            this.tzwItemDrawDesc = tzwItemDrawDesc;
        }

        public String getTzwItemDrawMoney() {
            return tzwItemDrawMoney;
        }

        public void setTzwItemDrawMoney(String tzwItemDrawMoney) {
            this.tzwItemDrawMoney = tzwItemDrawMoney;
        }

        public String getTzwItemDrawPrice() {
            return tzwItemDrawPrice;
        }

        public void setTzwItemDrawPrice(String tzwItemDrawPrice) {
            this.tzwItemDrawPrice = tzwItemDrawPrice;
        }

        public String getTzwItemBrand() {
            return tzwItemBrand;
        }

        public void setTzwItemBrand(String tzwItemBrand) {
            this.tzwItemBrand = tzwItemBrand;
        }

        public String getTzwItemDrawStartDate() {
            return tzwItemDrawStartDate;
        }

        public void setTzwItemDrawStartDate(String tzwItemDrawStartDate) {
            this.tzwItemDrawStartDate = tzwItemDrawStartDate;
        }

        public String getTzwItemDrawUuid() {
            return tzwItemDrawUuid;
        }

        public void setTzwItemDrawUuid(String tzwItemDrawUuid) {
            this.tzwItemDrawUuid = tzwItemDrawUuid;
        }

        public String getCollectionState() {
            return collectionState;
        }

        public void setCollectionState(String collectionState) {
            this.collectionState = collectionState;
        }

        public int getTzwItemDrawPeople() {
            return tzwItemDrawPeople;
        }

        public void setTzwItemDrawPeople(int tzwItemDrawPeople) {
            this.tzwItemDrawPeople = tzwItemDrawPeople;
        }

        public int getSurplusScore() {
            return surplusScore;
        }

        public void setSurplusScore(int surplusScore) {
            this.surplusScore = surplusScore;
        }

        public String getTzwItemDrawId() {
            return tzwItemDrawId;
        }

        public void setTzwItemDrawId(String tzwItemDrawId) {
            this.tzwItemDrawId = tzwItemDrawId;
        }

        public String getTzwItemDrawOpenDate() {
            return tzwItemDrawOpenDate;
        }

        public void setTzwItemDrawOpenDate(String tzwItemDrawOpenDate) {
            this.tzwItemDrawOpenDate = tzwItemDrawOpenDate;
        }

        public String getTzwItemNum() {
            return tzwItemNum;
        }

        public void setTzwItemNum(String tzwItemNum) {
            this.tzwItemNum = tzwItemNum;
        }

        public String getTzwItemDrawPname() {
            return tzwItemDrawPname;
        }

        public void setTzwItemDrawPname(String tzwItemDrawPname) {
            this.tzwItemDrawPname = tzwItemDrawPname;
        }

        public String getTzwItemDrawNumber() {
            return tzwItemDrawNumber;
        }

        public void setTzwItemDrawNumber(String tzwItemDrawNumber) {
            this.tzwItemDrawNumber = tzwItemDrawNumber;
        }

        public String getTzwItemDrawView() {
            return tzwItemDrawView;
        }

        public void setTzwItemDrawView(String tzwItemDrawView) {
            this.tzwItemDrawView = tzwItemDrawView;
        }

        public int getActiveType() {
            return activeType;
        }

        public void setActiveType(int activeType) {
            this.activeType = activeType;
        }

        public String getTzwItemDrawEndDate() {
            return tzwItemDrawEndDate;
        }

        public void setTzwItemDrawEndDate(String tzwItemDrawEndDate) {
            this.tzwItemDrawEndDate = tzwItemDrawEndDate;
        }


        /**
         * Defaults to 0 until setPeopleState is called, like the other int fields.
         */
        private int peopleState;

        public int getPeopleState() {
            return peopleState;
        }

        public void setPeopleState(int peopleState) {
            this.peopleState = peopleState;
        }

        public String getShoppingCarCount() {
            return shoppingCarCount;
        }

        public void setShoppingCarCount(String shoppingCarCount) {
            this.shoppingCarCount = shoppingCarCount;
        }

        /**
         * Starts as false, so an unset open state reads the same as an explicit false.
         */
        private boolean openState;

        public boolean isOpenState() {
            return openState;
        }

        public void setOpenState(boolean openState) {
            this.openState = openState;
        }

        /**
         * Both lists start as null, and their setters store the caller's list by reference, so
         * later changes to that list are visible here and the getters expose the stored list
         * itself. Elements of numberList are boxed Integers, so unboxing a null element into an
         * int would throw NullPointerException.
         */
        private List<Integer> numberList;
        private List<String> peopleList;

        public List<Integer> getNumberList() {
            return numberList;
        }

        public void setNumberList(List<Integer> numberList) {
            this.numberList = numberList;
        }

        public List<String> getPeopleList() {
            return peopleList;
        }

        public void setPeopleList(List<String> peopleList) {
            this.peopleList = peopleList;
        }
    }
}
