/*
 * Holds a tracking reply as a status and a result whose list holds the steps; every field is null
 * until its setter runs.
 */
package com.pelvalin.model.pelvalin.ui.user.myorder.bean;

import com.pelvalin.model.pelvalin.base.bean.BaseStatusBean;
import java.util.List;

/**
 * Tracking of one shipment: each WuliuListBean is one step, context is its text and ftime its time.
 */
public class LogisticsInfo {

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
        private List<WuliuListBean> wuliuList;

        public List<WuliuListBean> getWuliuList() {
            // Returns the stored list itself, not a copy, so changes made by a caller show up
            // here; it is null until set.
            return wuliuList;
        }

        public void setWuliuList(List<WuliuListBean> wuliuList) {
            this.wuliuList = wuliuList;
        }

        public static class WuliuListBean {
            private String context;
            /**
             * Both values are kept as text, and nothing here orders the steps, so they keep the
             * list's order.
             */
            private String ftime;

            public String getContext() {
                return context;
            }

            public void setContext(String context) {
                this.context = context;
            }

            public String getFtime() {
                return ftime;
            }

            public void setFtime(String ftime) {
                this.ftime = ftime;
            }
        }
    }
}
