/*
 * Holds the parsed response of a draw-list request: a top-level status and result, where the
 * result carries paging numbers and a list of draw entries. Gson fills the fields by reflection,
 * so the field names (plus the alternate keys on the list) must match the JSON keys. The caller
 * checks the status code before reading the result. Each entry can turn its raw open timestamp
 * into a display string on demand.
 */
package com.pelvalin.model.pelvalin.work.cash.bean;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.pelvalin.model.pelvalin.base.bean.BaseStatusBean;
import com.pelvalin.model.pelvalin.utils.util.DateUtils;

import java.io.Serializable;
import java.util.List;

/**
 * Root object passed to Gson.fromJson; any key missing from the JSON leaves its field null, so
 * callers null-check result before use.
 */
public class LuckDrawEntity {

    private ResultBean result;
    /**
     * Carries the response code, which the list screen compares with 200, and the message it shows
     * as a toast when the code differs.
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
     * Paging block of the response; the list screen reads only pageCount and the entry list from
     * it.
     */
    public static class ResultBean {

        /**
         * Total number of pages; the list screen copies it and asks for another page only while
         * its current page is below it, e.g. with 3 pages, loading stops after page 3.
         */
        private int pageCount;
        private int amount;
        /**
         * Filled from the response; the list screen sends its own page size and page number in the
         * request and does not read these two back.
         */
        private int countPerPage;
        private int currentPage;
        /**
         * Gson accepts any one of the three keys into this field, so one bean parses responses
         * that name the list differently; if a response held several of them, the one Gson reads
         * last would win.
         */
        @SerializedName(value = "drawLists", alternate = {"drawList", "myDrawList"})
        private List<DrawListBean> drawLists;

        public int getPageCount() {
            return pageCount;
        }

        public void setPageCount(int pageCount) {
            this.pageCount = pageCount;
        }

        public int getAmount() {
            return amount;
        }

        public void setAmount(int amount) {
            this.amount = amount;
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

        /**
         * The getter name differs from the field name, which is harmless because Gson binds to
         * fields, not getters.
         */
        public List<DrawListBean> getDrawList() {
            return drawLists;
        }

        public void setDrawList(List<DrawListBean> drawLists) {
            this.drawLists = drawLists;
        }

        /**
         * One draw entry; implementing Serializable lets an entry be written to a stream or
         * Bundle, and every field is a String, String array, int or boolean, which serialize
         * without extra work.
         */
        public static class DrawListBean implements Serializable {

            private String tzwItemPrice1;
            private String tzwItemP2;
            private String tzwItemDrawPeople;
            private String drawHeight;
            private String openTimeStamp;
            /**
             * Primitive fields stay at 0 or false when the key is missing from the JSON, so a
             * default value cannot be told apart from an explicit one.
             */
            private int partakeState;
            private String timeType;
            private String number;
            private String onePrice;
            private String peopleCount;
            private boolean receiveMsgFlag;
            private String startTimeStamp;
            private String type;
            private String tzwItemDrawMoney;
            private String endTimeStamp;
            private String tzwItemName;
            /**
             * JSON arrays map to these String arrays; a missing key leaves them null, not empty.
             */
            private String[] peopleList;
            private String tzwItemDrawStartDate;
            private String[] numberList;
            private String tzwItemP1;
            private String tzwItemDrawRefurbish;
            private String tzwItemId;
            private String drawWidth;
            private String tzwItemUuid;
            private String peopleState;
            private boolean openState;
            /**
             * Derived display text that the getter below recomputes from openTimeStamp; it is also
             * serialized along with the raw fields.
             */
            private String strOpenTimeStamp;
            private String tzwItemPicture;
            private String tzwItemDrawOpenDate;
            private String winningAvatarUrl;
            private int rewardState;

            /**
             * Whenever openTimeStamp is non-empty, this call converts it through
             * DateUtils.stampToDate and stores the result in the field before returning it. When
             * openTimeStamp is null or empty, it returns whatever the field already holds, which
             * may be null or a value set through the setter. Each call repeats the conversion, so
             * a changed openTimeStamp is reflected on the next read.
             */
            public String getStrOpenTimeStamp() {
                if(!TextUtils.isEmpty(openTimeStamp)){
                    strOpenTimeStamp = DateUtils.stampToDate(openTimeStamp);
                }
                return strOpenTimeStamp;
            }

            /**
             * A value set here lasts only while openTimeStamp stays empty; the next getter call
             * replaces it otherwise.
             */
            public void setStrOpenTimeStamp(String strOpenTimeStamp) {
                this.strOpenTimeStamp = strOpenTimeStamp;
            }

            public String getTzwItemUuid() {
                return tzwItemUuid;
            }

            public void setTzwItemUuid(String tzwItemUuid) {
                this.tzwItemUuid = tzwItemUuid;
            }

            public boolean isReceiveMsgFlag() {
                return receiveMsgFlag;
            }

            public void setReceiveMsgFlag(boolean receiveMsgFlag) {
                this.receiveMsgFlag = receiveMsgFlag;
            }

            public String getWinningAvatarUrl() {
                return winningAvatarUrl;
            }

            public void setWinningAvatarUrl(String winningAvatarUrl) {
                this.winningAvatarUrl = winningAvatarUrl;
            }

            public int getRewardState() {
                return rewardState;
            }

            public void setRewardState(int rewardState) {
                this.rewardState = rewardState;
            }

            public boolean isOpenState() {
                return openState;
            }

            public void setOpenState(boolean openState) {
                this.openState = openState;
            }

            public String getTzwItemDrawRefurbish() {
                return tzwItemDrawRefurbish;
            }

            public void setTzwItemDrawRefurbish(String tzwItemDrawRefurbish) {
                this.tzwItemDrawRefurbish = tzwItemDrawRefurbish;
            }

            public int getPartakeState() {
                return partakeState;
            }

            public void setPartakeState(int partakeState) {
                this.partakeState = partakeState;
            }

            public String[] getPeopleList() {
                return peopleList;
            }

            public void setPeopleList(String[] peopleList) {
                this.peopleList = peopleList;
            }

            public String[] getNumberList() {
                return numberList;
            }

            public void setNumberList(String[] numberList) {
                this.numberList = numberList;
            }

            public String getTzwItemPicture() {
                return tzwItemPicture;
            }

            public void setTzwItemPicture(String tzwItemPicture) {
                this.tzwItemPicture = tzwItemPicture;
            }

            public String getTzwItemId() {
                return tzwItemId;
            }

            public void setTzwItemId(String tzwItemId) {
                this.tzwItemId = tzwItemId;
            }

            public String getOnePrice() {
                return onePrice;
            }

            public void setOnePrice(String onePrice) {
                this.onePrice = onePrice;
            }

            public String getOpenTimeStamp() {
                return openTimeStamp;
            }

            public void setOpenTimeStamp(String openTimeStamp) {
                this.openTimeStamp = openTimeStamp;
            }

            public String getTzwItemDrawOpenDate() {
                return tzwItemDrawOpenDate;
            }

            public void setTzwItemDrawOpenDate(String tzwItemDrawOpenDate) {
                this.tzwItemDrawOpenDate = tzwItemDrawOpenDate;
            }

            public String getTimeType() {
                return timeType;
            }

            public void setTimeType(String timeType) {
                this.timeType = timeType;
            }

            public String getDrawWidth() {
                return drawWidth;
            }

            public void setDrawWidth(String drawWidth) {
                this.drawWidth = drawWidth;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public String getTzwItemPrice1() {
                return tzwItemPrice1;
            }

            public void setTzwItemPrice1(String tzwItemPrice1) {
                this.tzwItemPrice1 = tzwItemPrice1;
            }

            public String getNumber() {
                return number;
            }

            public void setNumber(String number) {
                this.number = number;
            }

            public String getStartTimeStamp() {
                return startTimeStamp;
            }

            public void setStartTimeStamp(String startTimeStamp) {
                this.startTimeStamp = startTimeStamp;
            }

            public String getDrawHeight() {
                return drawHeight;
            }

            public void setDrawHeight(String drawHeight) {
                this.drawHeight = drawHeight;
            }

            public String getPeopleCount() {
                return peopleCount;
            }

            public void setPeopleCount(String peopleCount) {
                this.peopleCount = peopleCount;
            }

            public String getTzwItemDrawMoney() {
                return tzwItemDrawMoney;
            }

            public void setTzwItemDrawMoney(String tzwItemDrawMoney) {
                this.tzwItemDrawMoney = tzwItemDrawMoney;
            }

            public String getTzwItemName() {
                return tzwItemName;
            }

            public void setTzwItemName(String tzwItemName) {
                this.tzwItemName = tzwItemName;
            }

            public String getEndTimeStamp() {
                return endTimeStamp;
            }

            public void setEndTimeStamp(String endTimeStamp) {
                this.endTimeStamp = endTimeStamp;
            }

            public String getPeopleState() {
                return peopleState;
            }

            public void setPeopleState(String peopleState) {
                this.peopleState = peopleState;
            }

            public String getTzwItemP2() {
                return tzwItemP2;
            }

            public void setTzwItemP2(String tzwItemP2) {
                this.tzwItemP2 = tzwItemP2;
            }

            public String getTzwItemDrawStartDate() {
                return tzwItemDrawStartDate;
            }

            public void setTzwItemDrawStartDate(String tzwItemDrawStartDate) {
                this.tzwItemDrawStartDate = tzwItemDrawStartDate;
            }

            public String getTzwItemP1() {
                return tzwItemP1;
            }

            public void setTzwItemP1(String tzwItemP1) {
                this.tzwItemP1 = tzwItemP1;
            }

            public String getTzwItemDrawPeople() {
                return tzwItemDrawPeople;
            }

            public void setTzwItemDrawPeople(String tzwItemDrawPeople) {
                this.tzwItemDrawPeople = tzwItemDrawPeople;
            }
        }
    }

}
