/*
 * Gson model of one page of consumption records: a status block, plus a result holding the total
 * page count and that page's records. Each record has a date string, an amount string and two
 * integer codes.
 */
package com.pelvalin.model.pelvalin.ui.user.myconsume;

import com.pelvalin.model.pelvalin.base.bean.BaseStatusBean;
import java.util.List;

/**
 * One page of the user's consumption records.
 */
public class MyConsumeListInfo {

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

    /**
     * Result block; Gson leaves it null when the reply omits it.
     */
    public static class ResultBean {
        private int pageCount;
        /**
         * Null rather than empty when the key is absent, so readers need to check for both.
         */
        private List<RecordListBean> recordList;

        public int getPageCount() {
            return pageCount;
        }

        public void setPageCount(int pageCount) {
            this.pageCount = pageCount;
        }

        public List<RecordListBean> getRecordList() {
            return recordList;
        }

        public void setRecordList(List<RecordListBean> recordList) {
            this.recordList = recordList;
        }

        public static class RecordListBean {
            private String createDate;
            /**
             * Kept as the string sent; nothing here parses it as a number.
             */
            private String num;
            /**
             * type and type2 are plain integers read as given. Each is 0 when its key is absent,
             * the same as an explicit 0.
             */
            private int type;
            private int type2;

            public String getCreateDate() {
                return createDate;
            }

            public void setCreateDate(String createDate) {
                this.createDate = createDate;
            }

            public String getNum() {
                return num;
            }

            public void setNum(String num) {
                this.num = num;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public int getType2() {
                return type2;
            }

            public void setType2(int type2) {
                this.type2 = type2;
            }
        }
    }
}
