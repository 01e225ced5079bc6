/*
 * Mirrors a nested response for the home page's activity list. The outer bean holds a data bean,
 * which holds a list of entries with an activity id, prize name and prize image address. There is
 * no logic, only getters and setters.
 */
package com.pelvalin.model.pelvalin.v3.module;

import java.util.List;

/**
 * Activity list file of the home page.
 */
public class HomeActivityDataBean {

    /**
     * To reach an entry, call getData().getList().get(i). Both data and list can be null when
     * absent, so check each step.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {
            private String activityId;
            private String prizeName;
            private String prizeImgUrl;

            public String getActivityId() {
                return activityId;
            }

            public void setActivityId(String activityId) {
                this.activityId = activityId;
            }

            public String getPrizeName() {
                return prizeName;
            }

            public void setPrizeName(String prizeName) {
                this.prizeName = prizeName;
            }

            public String getPrizeImgUrl() {
                return prizeImgUrl;
            }

            public void setPrizeImgUrl(String prizeImgUrl) {
                this.prizeImgUrl = prizeImgUrl;
            }
        }
    }
}
