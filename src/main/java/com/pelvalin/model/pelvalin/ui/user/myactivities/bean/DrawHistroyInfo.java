/*
 * Data holder for a paged draw-history reply. It has a result part and a BaseStatusBean status.
 * The result carries paging counters and a list of entries, and each entry is a flat record of
 * strings, ints and two string lists. No method checks, converts or derives anything: each setter
 * stores what it is given, and each getter returns that same reference or value. A caller that
 * changes a list it got from a getter changes the bean's contents.
 */
package com.pelvalin.model.pelvalin.ui.user.myactivities.bean;

import com.pelvalin.model.pelvalin.base.bean.BaseStatusBean;

public class DrawHistroyInfo {

    /**
     * Payload part of the reply. It stays null until setResult is called, so callers must check it
     * before reading the paging fields or the list.
     */
    private ResultBean result;
    /**
     * Status part of the reply, kept apart from the payload so it can be read even when result is
     * null.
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
     * Page-level data: four int counters plus the entries of the current page. Static nested, so
     * it can be built without an outer DrawHistroyInfo.
     */
    public static class ResultBean {

        /**
         * The counters are plain ints that default to 0 when never set. Nothing here keeps
         * currentPage within pageCount or ties countPerPage to the list size.
         */
        private int pageCount;
        private int amount;
        private int countPerPage;
        private int currentPage;
        /**
         * Entries for one page, held by reference; null until set, and an empty list is kept as
         * given.
         */
        private java.util.List<MyDrawHistoryBean> myDrawHistory;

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

        public java.util.List<MyDrawHistoryBean> getMyDrawHistory() {
            return myDrawHistory;
        }

        public void setMyDrawHistory(java.util.List<MyDrawHistoryBean> myDrawHistory) {
            this.myDrawHistory = myDrawHistory;
        }

        /**
         * One history entry. Static nested, so it is created on its own and read only through its
         * get/set pairs.
         */
        public static class MyDrawHistoryBean {

            /**
             * Most values, the timestamps and size-like fields included, are kept as String. Any
             * parsing into numbers or dates has to happen in the caller, and a null here just
             * means the value was never set.
             */
            private String number;
            private int type;
            private String tzwItemName;
            private String tzwItemDrawPeople;
            private String tzwItemUuid;
            private String tzwItemId;
            private String tzwItemDrawMoney;
            private String tzwItemPrice1;
            /**
             * The four timestamp fields are independent strings with no ordering enforced between
             * them.
             */
            private String startTimeStamp;
            private String drawHeight;
            private String drawWidth;
            private String tzwItemPicture;
            /**
             * activeType, activityState and peopleState are bare ints with no named constants or
             * range check. An unset value reads as 0.
             */
            private int activeType;
            private int activityState;
            private int peopleState;
            private String endTimeStamp;
            private String openTimeStamp;
            private String validityTimeStamp;
            /**
             * Both lists are stored as given, with no copy and no null replacement. Code that
             * reads them must handle null.
             */
            private java.util.List<String> peopleList;
            private java.util.List<String> numberList;

            public String getValidityTimeStamp() {
                return validityTimeStamp;
            }

            public void setValidityTimeStamp(String validityTimeStamp) {
                this.validityTimeStamp = validityTimeStamp;
            }

            public int getActivityState() {
                return activityState;
            }

            public void setActivityState(int activityState) {
                this.activityState = activityState;
            }

            public String getTzwItemId() {
                return tzwItemId;
            }

            public void setTzwItemId(String tzwItemId) {
                this.tzwItemId = tzwItemId;
            }

            public String getTzwItemUuid() {
                return tzwItemUuid;
            }

            public void setTzwItemUuid(String tzwItemUuid) {
                this.tzwItemUuid = tzwItemUuid;
            }

            public String getOpenTimeStamp() {
                return openTimeStamp;
            }

            public void setOpenTimeStamp(String openTimeStamp) {
                this.openTimeStamp = openTimeStamp;
            }

            public String getDrawWidth() {
                return drawWidth;
            }

            public void setDrawWidth(String drawWidth) {
                this.drawWidth = drawWidth;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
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

            public String getTzwItemPicture() {
                return tzwItemPicture;
            }

            public void setTzwItemPicture(String tzwItemPicture) {
                this.tzwItemPicture = tzwItemPicture;
            }

            public String getStartTimeStamp() {
                return startTimeStamp;
            }

            public void setStartTimeStamp(String startTimeStamp) {
                this.startTimeStamp = startTimeStamp;
            }

            public int getActiveType() {
                return activeType;
            }

            public void setActiveType(int activeType) {
                this.activeType = activeType;
            }

            public String getDrawHeight() {
                return drawHeight;
            }

            public void setDrawHeight(String drawHeight) {
                this.drawHeight = drawHeight;
            }

            public String getTzwItemDrawMoney() {
                return tzwItemDrawMoney;
            }

            public void setTzwItemDrawMoney(String tzwItemDrawMoney) {
                this.tzwItemDrawMoney = tzwItemDrawMoney;
            }

            public String getEndTimeStamp() {
                return endTimeStamp;
            }

            public void setEndTimeStamp(String endTimeStamp) {
                this.endTimeStamp = endTimeStamp;
            }

            public String getTzwItemName() {
                return tzwItemName;
            }

            public void setTzwItemName(String tzwItemName) {
                this.tzwItemName = tzwItemName;
            }

            public int getPeopleState() {
                return peopleState;
            }

            public void setPeopleState(int peopleState) {
                this.peopleState = peopleState;
            }

            public String getTzwItemDrawPeople() {
                return tzwItemDrawPeople;
            }

            public void setTzwItemDrawPeople(String tzwItemDrawPeople) {
                this.tzwItemDrawPeople = tzwItemDrawPeople;
            }

            /**
             * Returns the stored list itself, so adding to it or clearing it changes this entry.
             */
            public java.util.List<String> getPeopleList() {
                return peopleList;
            }

            /**
             * Keeps the caller's list object. Later changes the caller makes to that list show up
             * here.
             */
            public void setPeopleList(java.util.List<String> peopleList) {
                this.peopleList = peopleList;
            }

            public java.util.List<String> getNumberList() {
                return numberList;
            }

            public void setNumberList(java.util.List<String> numberList) {
                this.numberList = numberList;
            }
        }
    }
}
