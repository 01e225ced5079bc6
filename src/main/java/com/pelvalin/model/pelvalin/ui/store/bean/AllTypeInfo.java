/*
 * Holds the reply with the store's top-level types: a status block, and a result whose oneTypeList
 * gives each type's name and id. An entry can come from the reply or be built in code through its
 * two-value constructor.
 */
package com.pelvalin.model.pelvalin.ui.store.bean;

import com.pelvalin.model.pelvalin.base.bean.BaseStatusBean;
import java.util.List;

/**
 * Reply listing the top-level goods types of the store menu.
 */
public class AllTypeInfo {

    private ResultBean result;
    /**
     * Status uses BaseStatusBean, the same type the goods and WeChat pay replies use.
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
         * Null if the reply has no list.
         */
        private List<OneTypeListBean> oneTypeList;

        public List<OneTypeListBean> getOneTypeList() {
            return oneTypeList;
        }

        public void setOneTypeList(List<OneTypeListBean> oneTypeList) {
            this.oneTypeList = oneTypeList;
        }

        public static class OneTypeListBean {
            private String typeName;
            private String id;

            public String getTypeName() {
                return typeName;
            }

            public void setTypeName(String typeName) {
                this.typeName = typeName;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            /**
             * The only constructor takes both values, so an entry made in code gets its name and
             * id together; there is no empty constructor.
             */
            public OneTypeListBean(String typeName, String id) {
                this.typeName = typeName;
                this.id = id;
            }
        }
    }
}
