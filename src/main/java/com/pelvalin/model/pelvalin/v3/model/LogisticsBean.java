package com.pelvalin.model.pelvalin.v3.model;

import java.util.List;

/**
 * Tracking of one shipment; the route list is in time order, the last entry is the latest.
 */
public class LogisticsBean {

    private List<RouteListBean> routeList;

    public List<RouteListBean> getRouteList() {
        return routeList;
    }

    public void setRouteList(List<RouteListBean> routeList) {
        this.routeList = routeList;
    }

    public static class RouteListBean {
        private String remark;
        private String acceptTime;

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getAcceptTime() {
            return acceptTime;
        }

        public void setAcceptTime(String acceptTime) {
            this.acceptTime = acceptTime;
        }
    }
}
