/*
 * Gson model of a coupon reply: a status block, plus a result holding the page count and two lists
 * of the same entry type. Each entry carries a creation time, an expiry string and an integer
 * status.
 */
package com.pelvalin.model.pelvalin.ui.user.mycoupon.bean;

import com.pelvalin.model.pelvalin.base.bean.BaseStatusBean;
import java.util.List;

/**
 * One page of coupons: usable ones in userDraTicketList, used or expired ones in historyUserDraTicketList.
 * status is 0 unused, 1 used, 2 expired.
 */
public class CouponListInfo {

    /**
     * Null when the reply has no result key, because Gson leaves absent fields unset.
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

    public static class ResultBean {
        /**
         * Total pages; 0 when absent.
         */
        private int pageCount;
        private List<UserDraTicketListBean> userDraTicketList;
        /**
         * Each list is null when its key is missing, so a reply may fill one list and leave the
         * other null.
         */
        private List<UserDraTicketListBean> historyUserDraTicketList;

        public int getPageCount() {
            return pageCount;
        }

        public void setPageCount(int pageCount) {
            this.pageCount = pageCount;
        }

        public List<UserDraTicketListBean> getUserDraTicketList() {
            return userDraTicketList;
        }

        public void setUserDraTicketList(List<UserDraTicketListBean> userDraTicketList) {
            this.userDraTicketList = userDraTicketList;
        }

        public List<UserDraTicketListBean> getHistoryUserDraTicketList() {
            return historyUserDraTicketList;
        }

        public void setHistoryUserDraTicketList(List<UserDraTicketListBean> historyUserDraTicketList) {
            this.historyUserDraTicketList = historyUserDraTicketList;
        }

        public static class UserDraTicketListBean {
            /**
             * Held as the string sent; nothing here parses it.
             */
            private String createTime;
            /**
             * Held as the string sent; nothing here parses it as a date.
             */
            private String expireDay;
            /**
             * 0 when the key is absent, which reads the same as an explicit 0.
             */
            private int status;

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public String getExpireDay() {
                return expireDay;
            }

            public void setExpireDay(String expireDay) {
                this.expireDay = expireDay;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }
        }
    }
}
