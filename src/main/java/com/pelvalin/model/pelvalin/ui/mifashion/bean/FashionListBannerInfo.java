/*
 * Holds a response made of a status code and message, theme and description text, a detail block
 * typed as BaseStatusBeanNew.DetailBean, and a list of ListBean entries. Each entry carries one
 * IndZoneTemplateBean and a list of IndZoneItemListBean items. Every accessor reads or writes its
 * field with no checks and no copying, so an unset field stays null, or 0 for code. A returned
 * list is the same object that is stored here. The domain and page fields are typed Object, so a
 * caller has to cast them to whatever was stored.
 */
package com.pelvalin.model.pelvalin.ui.mifashion.bean;

import com.pelvalin.model.pelvalin.base.bean.BaseStatusBeanNew;

import java.util.List;

/**
 * Does not extend BaseStatusBeanNew, though it reuses that class's DetailBean type, so it declares
 * its own code and message fields instead of inheriting them.
 */
public class FashionListBannerInfo {

    /**
     * A primitive int, so it reads 0 when never set rather than null; a caller cannot tell "unset"
     * from a real 0 by this field alone.
     */
    private int code;
    private String message;
    private String theme;
    private String description;
    /**
     * Typed Object, so this holder places no constraint on its shape; a reader must check the
     * runtime type before casting.
     */
    private Object domain;
    private Object page;
    /**
     * Shares its type with BaseStatusBeanNew, so a change to DetailBean changes this field's shape
     * too.
     */
    private BaseStatusBeanNew.DetailBean detail;
    /**
     * Null until setList is called; the list reference is stored exactly as given.
     */
    private List<ListBean> list;
    /**
     * Kept as a String; nothing here parses it or checks its format.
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

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public Object getDomain() {
        return domain;
    }

    public void setDomain(Object domain) {
        this.domain = domain;
    }

    /**
     * Unlike FashionListInfo.getPage, which returns a typed PageBean, this returns a plain Object
     * that the caller must cast.
     */
    public Object getPage() {
        return page;
    }

    public void setPage(Object page) {
        this.page = page;
    }

    /**
     * Returns the stored DetailBean reference itself, so edits made through it are seen by every
     * holder of this object.
     */
    public BaseStatusBeanNew.DetailBean getDetail() {
        return detail;
    }

    public void setDetail(BaseStatusBeanNew.DetailBean detail) {
        this.detail = detail;
    }

    /**
     * Returns the stored list, not a copy, and null if setList was never called, so callers
     * iterating it must check for null first.
     */
    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * One entry of the list, holding its own name fields, image URLs, a sort value and a position
     * value, all as Strings, plus a nested template and an item list.
     */
    public static class ListBean {

        private String uuid;
        private String fkUpperZone;
        private String fkZoneTemplate;
        private String serNum;
        private String serFileUrl;
        private String serName;
        private String serNameEn;
        private String serNameBgImgUrl;
        /**
         * Stored as a String; if a caller sorts entries by it as text, "10" sorts before "9", and
         * no sorting happens in this class.
         */
        private String serSortNumber;
        private String serBigImgUrl;
        private String enuPosition;
        /**
         * Null when not set; a single nested record, not a list.
         */
        private IndZoneTemplateBean indZoneTemplate;
        /**
         * Null until set; its elements are IndZoneItemListBean records.
         */
        private List<IndZoneItemListBean> indZoneItemList;
        /**
         * Declared with a wildcard element type, so elements can only be read as Object, and
         * nothing but null can be added through this reference.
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

        /**
         * Accepts a list of any element type, and stores it as given.
         */
        public void setIndZoneSubList(List<?> indZoneSubList) {
            this.indZoneSubList = indZoneSubList;
        }

        /**
         * Small nested record of uuid, serNum and serName for the entry's template, with plain
         * accessors and no checks.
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

        /**
         * Nested item record in which every field, including serGoodsPrice and serSortNumber, is a
         * String, so any numeric use needs parsing by the caller.
         */
        public static class IndZoneItemListBean {

            private String uuid;
            private String fkZoneType;
            private String serNum;
            private String serFileUrl;
            private String serName;
            private String serNameEn;
            private String serNameBgImgUrl;
            private String serImgUrl;
            /**
             * Stored as given; nothing here validates it as a link.
             */
            private String serHyperlinks;
            private String serSortNumber;
            private String serGoodsTypeFlag;
            private String serGoodsName;
            /**
             * Held as text; a caller that needs a number must parse it and handle empty or
             * non-numeric input itself.
             */
            private String serGoodsPrice;
            private String fkGoods;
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
    }
}
