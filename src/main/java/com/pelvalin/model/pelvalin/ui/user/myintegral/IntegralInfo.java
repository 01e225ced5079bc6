/*
 * Data holder for a points-record reply, with plain getters and setters so a JSON mapper can fill
 * it: a status object beside a result that holds the page count and the list of entries. Every
 * entry field is kept as a String, including score, so callers must parse any number themselves.
 * Fields missing from the data stay at Java defaults: null for objects and lists, 0 for pageCount.
 */
package com.pelvalin.model.pelvalin.ui.user.myintegral;

import com.pelvalin.model.pelvalin.base.bean.BaseStatusBean;
import java.util.List;

/**
 * One page of the user's points records. createTime is a millisecond timestamp in text.
 */
public class IntegralInfo {

    /**
     * Null when the reply has no result, so callers must check it before reading the list.
     */
    private ResultBean result;
    /**
     * Status of the reply, typed by the shared BaseStatusBean.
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

    public static class ResultBean {
        /**
         * Number of pages as reported in the reply; 0 if the field is absent.
         */
        private int pageCount;
        /**
         * Null, not empty, when the list is missing from the reply.
         */
        private List<UserScoretListBean> userScoretList;

        public int getPageCount() {
            return pageCount;
        }

        public void setPageCount(int pageCount) {
            this.pageCount = pageCount;
        }

        public List<UserScoretListBean> getUserScoretList() {
            return userScoretList;
        }

        public void setUserScoretList(List<UserScoretListBean> userScoretList) {
            this.userScoretList = userScoretList;
        }

        public static class UserScoretListBean {
            /**
             * Text, not a number; for example, "10" must be parsed before it can be added to a
             * total.
             */
            private String score;
            private String createTime;
            private String remark;

            public String getScore() {
                return score;
            }

            public void setScore(String score) {
                this.score = score;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }
        }
    }
}
