/*
 * A data holder for one response: a code, a message, a theme, three untyped Object fields, a
 * detail object, a timestamp and a list of ListBean entries. Each ListBean describes one zone
 * through string fields, one IndZoneTemplateBean, a typed list of IndZoneItemListBean entries and
 * an untyped sub-list. Data moves only through getter and setter pairs, so nothing is parsed,
 * validated or copied on the way in or out. No call order is needed, but getters read before their
 * setters return null, or 0 for code.
 */
package com.pelvalin.model.pelvalin.work.bean;

import com.pelvalin.model.pelvalin.base.bean.BaseStatusBeanNew;

import java.util.List;

public class ActivityHomeImgBean_ {

    /**
     * Defaults to 0 until setCode runs, so an unset code reads the same as a code of 0.
     */
    private int code;
    private String message;
    private String theme;
    /**
     * description, domain and page are typed as Object, so callers must check the runtime type
     * with instanceof or a cast before using them; this class fixes no type for them.
     */
    private Object description;
    private Object domain;
    private Object page;
    /**
     * Holds the nested DetailBean type from BaseStatusBeanNew, stored by reference as given.
     */
    private BaseStatusBeanNew.DetailBean detail;
    /**
     * Null until setList is called; the setter keeps the caller's list itself, so later edits to
     * that list appear here.
     */
    private List<ListBean> list;
    /**
     * Kept as text and never converted, so any time comparison needs the caller to parse it.
     */
    private String timestamp;

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getTheme() {
        return theme;
    }

    public void setTheme(String theme) {
        this.theme = theme;
    }

    public Object getDescription() {
        return description;
    }

    public void setDescription(Object description) {
        this.description = description;
    }

    public Object getDomain() {
        return domain;
    }

    public void setDomain(Object domain) {
        this.domain = domain;
    }

    public Object getPage() {
        return page;
    }

    public void setPage(Object page) {
        this.page = page;
    }

    public BaseStatusBeanNew.DetailBean getDetail() {
        return detail;
    }

    public void setDetail(BaseStatusBeanNew.DetailBean detail) {
        this.detail = detail;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * One zone entry. Its own string fields sit beside one template bean, a typed item list and an
     * untyped sub-list, all set independently of one another.
     */
    public static class ListBean {

        /**
         * These keys are plain Strings, and nothing here resolves them to objects. fkZoneTemplate
         * and the uuid inside indZoneTemplate are stored separately, and no code keeps them in
         * agreement.
         */
        private String fkUpperZone;

        private String fkZoneTemplate;
        /**
         * serNum and serSortNumber are Strings, so sorting on them with String comparison is
         * lexical: "10" sorts before "9". Numeric order needs parsing first.
         */
        private String serNum;
        private String serFileUrl;
        private String serName;
        private String serNameEn;
        private String serNameBgImgUrl;
        private String serSortNumber;
        private String serBigImgUrl;
        /**
         * Stored as free text; no set of allowed positions is enforced here.
         */
        private String enuPosition;
        private String uuid;

        private IndZoneTemplateBean indZoneTemplate;
        private List<IndZoneItemListBean> indZoneItemList;
        /**
         * The wildcard element type means callers can read elements only as Object, and nothing
         * but null can be added through this reference; the setter accepts a list of any element
         * type.
         */
        private List<?> indZoneSubList;

        public String getUuid() {
            return uuid;
        }

        public void setUuid(String uuid) {
            this.uuid = uuid;
        }

        public String getFkUpperZone() {
            return fkUpperZone;
        }

        public void setFkUpperZone(String fkUpperZone) {
            this.fkUpperZone = fkUpperZone;
        }

        public String getFkZoneTemplate() {
            return fkZoneTemplate;
        }

        public void setFkZoneTemplate(String fkZoneTemplate) {
            this.fkZoneTemplate = fkZoneTemplate;
        }

        public String getSerNum() {
            return serNum;
        }

        public void setSerNum(String serNum) {
            this.serNum = serNum;
        }

        public String getSerFileUrl() {
            return serFileUrl;
        }

        public void setSerFileUrl(String serFileUrl) {
            this.serFileUrl = serFileUrl;
        }

        public String getSerName() {
            return serName;
        }

        public void setSerName(String serName) {
            this.serName = serName;
        }

        public String getSerNameEn() {
            return serNameEn;
        }

        public void setSerNameEn(String serNameEn) {
            this.serNameEn = serNameEn;
        }

        public String getSerNameBgImgUrl() {
            return serNameBgImgUrl;
        }

        public void setSerNameBgImgUrl(String serNameBgImgUrl) {
            this.serNameBgImgUrl = serNameBgImgUrl;
        }

        public String getSerSortNumber() {
            return serSortNumber;
        }

        public void setSerSortNumber(String serSortNumber) {
            this.serSortNumber = serSortNumber;
        }

        public String getSerBigImgUrl() {
            return serBigImgUrl;
        }

        public void setSerBigImgUrl(String serBigImgUrl) {
            this.serBigImgUrl = serBigImgUrl;
        }

        public String getEnuPosition() {
            return enuPosition;
        }

        public void setEnuPosition(String enuPosition) {
            this.enuPosition = enuPosition;
        }

        public IndZoneTemplateBean getIndZoneTemplate() {
            return indZoneTemplate;
        }

        public void setIndZoneTemplate(IndZoneTemplateBean indZoneTemplate) {
            this.indZoneTemplate = indZoneTemplate;
        }

        public List<IndZoneItemListBean> getIndZoneItemList() {
            return indZoneItemList;
        }

        public void setIndZoneItemList(List<IndZoneItemListBean> indZoneItemList) {
            this.indZoneItemList = indZoneItemList;
        }

        public List<?> getIndZoneSubList() {
            return indZoneSubList;
        }

        public void setIndZoneSubList(List<?> indZoneSubList) {
            this.indZoneSubList = indZoneSubList;
        }

        /**
         * One item in a zone. It repeats several field names from ListBean, such as uuid, serNum
         * and serName, but is a separate class with no inheritance, so changing one does not
         * change the other.
         */
        public static class IndZoneItemListBean {
            private String uuid;
            private String fkZoneType;
            /**
             * fkGoods and fkGoodsIncrementId are two independent string keys; nothing here relates
             * one to the other.
             */
            private String fkGoods;
            private String serNum;
            private String serFileUrl;
            private String serName;
            private String serNameEn;
            private String serNameBgImgUrl;
            private String serImgUrl;
            private String serHyperlinks;
            private String serSortNumber;
            /**
             * A free-text flag with no checked set of values; callers decide what each value
             * means.
             */
            private String serGoodsTypeFlag;
            private String serGoodsName;
            /**
             * A String price, so any arithmetic or comparison needs the caller to parse it and to
             * handle a null or malformed value.
             */
            private String serGoodsPrice;
            private String fkGoodsIncrementId;

            public String getUuid() {
                return uuid;
            }

            public void setUuid(String uuid) {
                this.uuid = uuid;
            }

            public String getFkZoneType() {
                return fkZoneType;
            }

            public void setFkZoneType(String fkZoneType) {
                this.fkZoneType = fkZoneType;
            }

            public String getSerNum() {
                return serNum;
            }

            public void setSerNum(String serNum) {
                this.serNum = serNum;
            }

            public String getSerFileUrl() {
                return serFileUrl;
            }

            public void setSerFileUrl(String serFileUrl) {
                this.serFileUrl = serFileUrl;
            }

            public String getSerName() {
                return serName;
            }

            public void setSerName(String serName) {
                this.serName = serName;
            }

            public String getSerNameEn() {
                return serNameEn;
            }

            public void setSerNameEn(String serNameEn) {
                this.serNameEn = serNameEn;
            }

            public String getSerNameBgImgUrl() {
                return serNameBgImgUrl;
            }

            public void setSerNameBgImgUrl(String serNameBgImgUrl) {
                this.serNameBgImgUrl = serNameBgImgUrl;
            }

            public String getSerImgUrl() {
                return serImgUrl;
            }

            public void setSerImgUrl(String serImgUrl) {
                this.serImgUrl = serImgUrl;
            }

            public String getSerHyperlinks() {
                return serHyperlinks;
            }

            public void setSerHyperlinks(String serHyperlinks) {
                this.serHyperlinks = serHyperlinks;
            }

            public String getSerSortNumber() {
                return serSortNumber;
            }

            public void setSerSortNumber(String serSortNumber) {
                this.serSortNumber = serSortNumber;
            }

            public String getSerGoodsTypeFlag() {
                return serGoodsTypeFlag;
            }

            public void setSerGoodsTypeFlag(String serGoodsTypeFlag) {
                this.serGoodsTypeFlag = serGoodsTypeFlag;
            }

            public String getSerGoodsName() {
                return serGoodsName;
            }

            public void setSerGoodsName(String serGoodsName) {
                this.serGoodsName = serGoodsName;
            }

            public String getSerGoodsPrice() {
                return serGoodsPrice;
            }

            public void setSerGoodsPrice(String serGoodsPrice) {
                this.serGoodsPrice = serGoodsPrice;
            }

            public String getFkGoods() {
                return fkGoods;
            }

            public void setFkGoods(String fkGoods) {
                this.fkGoods = fkGoods;
            }

            public String getFkGoodsIncrementId() {
                return fkGoodsIncrementId;
            }

            public void setFkGoodsIncrementId(String fkGoodsIncrementId) {
                this.fkGoodsIncrementId = fkGoodsIncrementId;
            }
        }

        /**
         * A minimal template record with three string fields. It is stored on ListBean beside, not
         * derived from, fkZoneTemplate.
         */
        public static class IndZoneTemplateBean {
            private String uuid;
            private String serNum;
            private String serName;

            public String getUuid() {
                return uuid;
            }

            public void setUuid(String uuid) {
                this.uuid = uuid;
            }

            public String getSerNum() {
                return serNum;
            }

            public void setSerNum(String serNum) {
                this.serNum = serNum;
            }

            public String getSerName() {
                return serName;
            }

            public void setSerName(String serName) {
                this.serName = serName;
            }
        }
    }
}
