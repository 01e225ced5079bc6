/*
 * Holds a response tree as plain fields, read and written with Gson, which matches each field name
 * to a JSON key and uses one alternate key for brand names. The top level carries status values,
 * one DetailBean with a request record, and a list of ListBean zones. Each zone has one template,
 * a list of items and a list of sub-zones, and each sub-zone nests its own items and
 * IndZoneSubListBean_ entries. ListBean is also a MultiItemEntity, so a multi-type list adapter
 * can ask each zone for its view type, which the zone takes from its template number.
 */
package com.pelvalin.model.pelvalin.ui.home.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Every class here has only the implicit no-argument constructor, so any key missing from the JSON
 * leaves its field at the Java default: null for strings, detail and list, and 0 for code.
 */
public class NewHomeInfo {
    /**
     * Timestamps here and in RRBean are kept as raw strings, and nothing in this class parses or
     * compares them.
     */
    private String timestamp;
    private int code;
    private String message;
    /**
     * theme, description, domain and page are plain strings, so page is not a number and any
     * paging logic has to parse it first.
     */
    private String theme;
    private String description;
    private String domain;
    private String page;
    /**
     * This is a single nested object that stays null when the JSON has no detail key, so callers
     * must check it before calling getRR.
     */
    private DetailBean detail;
    /**
     * Zones keep the order of the JSON array, and getList returns this same list object, so
     * changes made through it change this instance.
     */
    private List<ListBean> list;

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    // the numeric "code" field is exposed as the status
    public int getStatus() {
        return code;
    }

    /**
     * setStatus writes the code field that getStatus reads, so accessor names and field names
     * differ. Code that reads by field, as Gson does, sees code and message, while code that uses
     * the accessors sees status and code.
     */
    public void setStatus(int code) {
        this.code = code;
    }

    // the "message" field is exposed as the code
    public String getCode() {
        return message;
    }

    /**
     * setCode stores into message, so getCode returns whatever text was last set here or read from
     * the message key.
     */
    public void setCode(String message) {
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

    public String getDomain() {
        return domain;
    }

    public void setDomain(String domain) {
        this.domain = domain;
    }

    public String getPage() {
        return page;
    }

    public void setPage(String page) {
        this.page = page;
    }

    public DetailBean getDetail() {
        return detail;
    }

    public void setDetail(DetailBean detail) {
        this.detail = detail;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Wraps only the RR object, so the request record is reached as getDetail().getRR().
     */
    public static class DetailBean {
        /**
         * Under Gson's default field naming, the JSON key must be exactly RR, in upper case, to
         * fill this field.
         */
        private RRBean RR;

        public RRBean getRR() {
            return RR;
        }

        public void setRR(RRBean RR) {
            this.RR = RR;
        }

        /**
         * Holds one request and its response: path, type, parameters, caller address, both
         * timestamps and a duration.
         */
        public static class RRBean {
            /**
             * This is the only numeric field in RRBean, and it reads as 0 when the key is missing.
             */
            private int duration;
            private String reqIp;
            private String reqParams;
            private String reqPath;
            /**
             * reqTimestamp and resTimestamp are separate strings, and duration is stored as given
             * rather than computed from them.
             */
            private String reqTimestamp;
            private String reqType;
            private String resTimestamp;

            public int getDuration() {
                return duration;
            }

            public void setDuration(int duration) {
                this.duration = duration;
            }

            public String getReqTimestamp() {
                return reqTimestamp;
            }

            public void setReqTimestamp(String reqTimestamp) {
                this.reqTimestamp = reqTimestamp;
            }

            public String getResTimestamp() {
                return resTimestamp;
            }

            public void setResTimestamp(String resTimestamp) {
                this.resTimestamp = resTimestamp;
            }

            public String getReqType() {
                return reqType;
            }

            public void setReqType(String reqType) {
                this.reqType = reqType;
            }

            public String getReqPath() {
                return reqPath;
            }

            public void setReqPath(String reqPath) {
                this.reqPath = reqPath;
            }

            public String getReqParams() {
                return reqParams;
            }

            public void setReqParams(String reqParams) {
                this.reqParams = reqParams;
            }

            public String getReqIp() {
                return reqIp;
            }

            public void setReqIp(String reqIp) {
                this.reqIp = reqIp;
            }
        }
    }

    /**
     * One zone of the list, implementing MultiItemEntity, the interface whose getItemType a
     * multi-type adapter from the same library queries to pick a layout for each entry.
     */
    public static class ListBean implements MultiItemEntity {
        /**
         * These five ints name view types 1 to 5. getItemType returns the parsed template number,
         * so a template serNum of "1" gives GOODS and "3" gives VIDEO.
         */
        public static final int GOODS = 1;//商品
        public static final int GIF = 2;//动图
        public static final int VIDEO = 3;//视频
        public static final int IMG = 4;//静态图片
        /**
         * OTHER is the highest constant. A template number above 5 or below 1 still parses, is
         * returned as is and matches none of these constants.
         */
        public static final int OTHER = 5;//分类，其它样式

        public String getSubtitleEn() {
            return subtitleEn;
        }

        public void setSubtitleEn(String subtitleEn) {
            this.subtitleEn = subtitleEn;
        }

        public String getSubtitle() {
            return subtitle;
        }

        public void setSubtitle(String subtitle) {
            this.subtitle = subtitle;
        }

        /**
         * 标题副标题
         */
        private String subtitleEn;
        private String subtitle;

        /**
         * enumAppVersion, enumRelevanceType, fkRelevanceObj, fkUpperZone and fkZoneTemplate are
         * kept as strings, and nothing here checks them against a set of values or resolves what
         * they refer to.
         */
        private String enumAppVersion;
        private String enumRelevanceType;
        private String fkRelevanceObj;
        private String fkUpperZone;
        private String fkZoneTemplate;
        /**
         * The sort number is a string, so sorting by it needs parsing first; comparing the strings
         * directly would put "10" before "9".
         */
        private String serSortNumber;
        /**
         * getItemType reads this field, so every zone shown through a multi-type adapter needs it
         * present with a numeric serNum.
         */
        private IndZoneTemplateBean indZoneTemplate;
        /**
         * Items are IndZoneItemListBean, the same type a sub-zone uses for its own items.
         */
        private List<IndZoneItemListBean> indZoneItemList;
        /**
         * Sub-zones use IndZoneSubListBean, which repeats most zone fields and nests one more
         * level of entries.
         */
        private List<IndZoneSubListBean> indZoneSubList;
        private String serBigImgUrl;


        private int itemType;
        private String uuid;
        /**
         * The zone's own serNum is separate from indZoneTemplate.serNum, and only the template's
         * number is parsed for the view type.
         */
        private String serNum;
        private String serFileUrl;
        private String serName;
        private String serNameEn;
        private String serNameBgImgUrl;


        public String getEnumAppVersion() {
            return enumAppVersion;
        }

        public void setEnumAppVersion(String enumAppVersion) {
            this.enumAppVersion = enumAppVersion;
        }

        public String getEnumRelevanceType() {
            return enumRelevanceType;
        }

        public void setEnumRelevanceType(String enumRelevanceType) {
            this.enumRelevanceType = enumRelevanceType;
        }

        public String getFkRelevanceObj() {
            return fkRelevanceObj;
        }

        public void setFkRelevanceObj(String fkRelevanceObj) {
            this.fkRelevanceObj = fkRelevanceObj;
        }


        public String getSerBigImgUrl() {
            return serBigImgUrl;
        }

        public void setSerBigImgUrl(String serBigImgUrl) {
            this.serBigImgUrl = serBigImgUrl;
        }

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

        public List<IndZoneSubListBean> getIndZoneSubList() {
            return indZoneSubList;
        }

        public void setIndZoneSubList(List<IndZoneSubListBean> indZoneSubList) {
            this.indZoneSubList = indZoneSubList;
        }

        public void setItemType(int itemType) {
            this.itemType = itemType;
        }

        // the view type is the zone template's number, not the stored itemType
        @Override
        public int getItemType() {
            // Parses on every call. A null indZoneTemplate throws NullPointerException, and a
            // serNum that is null, empty or not a base-ten integer, such as "2a", throws
            // NumberFormatException. "04" parses to 4, which is IMG. The private field is read
            // directly, which Java allows for a nested class.
            return Integer.parseInt(indZoneTemplate.serNum);
        }

        /**
         * The zone's template holds a name, a number and an id, and its serNum is the string
         * getItemType turns into the view type.
         */
        public static class IndZoneTemplateBean {
            private String serName;
            /**
             * Integer.parseInt reads this value, so a number past 2147483647 also throws, while a
             * leading sign such as "-1" parses.
             */
            private String serNum;
            private String uuid;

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
         * One entry inside a zone, carrying goods references, name, price and type flag, display
         * text, images, a link and a sort number, all as strings.
         */
        public static class IndZoneItemListBean {
            /**
             * When reading, Gson accepts either the gooBrandName key or the brandName key into
             * this field; when writing, it uses gooBrandName.
             */
            @SerializedName(value = "gooBrandName", alternate = "brandName")
            private String gooBrandName;
            /**
             * 跳转类型
             */
            private String serBusinessType;

            /**
             * fkGoods and fkGoodsIncrementId are two separate goods references, both kept as
             * strings and not checked against each other.
             */
            private String fkGoods;
            private String fkGoodsIncrementId;
            private String fkZoneType;
            private String serFileUrl;
            private String serGoodsName;
            /**
             * serGoodsPrice and serPrice are independent strings, and no price is parsed or
             * formatted here, so "9.90" stays exactly as received.
             */
            private String serGoodsPrice;
            private String serGoodsTypeFlag;
            private String serHyperlinks;
            private String serImgUrl;
            private String serName;
            private String serNameBgImgUrl;
            private String serNameEn;
            /**
             * Each entry carries its own serNum, and unlike the template's number it is never
             * parsed in this class.
             */
            private String serNum;
            private String serPrice;
            /**
             * Like the zone's sort number, this is a string. Entry order follows the JSON array,
             * not this value, unless a caller sorts the list.
             */
            private String serSortNumber;
            private String uuid;

            public String getGooBrandName() {
                return gooBrandName;
            }

            public void setGooBrandName(String gooBrandName) {
                this.gooBrandName = gooBrandName;
            }

            public String getSerBusinessType() {
                return serBusinessType;
            }

            public void setSerBusinessType(String serBusinessType) {
                this.serBusinessType = serBusinessType;
            }

            public String getFkGoodsIncrementId() {
                return fkGoodsIncrementId;
            }

            public void setFkGoodsIncrementId(String fkGoodsIncrementId) {
                this.fkGoodsIncrementId = fkGoodsIncrementId;
            }

            public String getFkGoods() {
                return fkGoods;
            }

            public void setFkGoods(String fkGoods) {
                this.fkGoods = fkGoods;
            }

            public String getSerGoodsName() {
                return serGoodsName;
            }

            public void setSerGoodsName(String serGoodsName) {
                this.serGoodsName = serGoodsName;
            }

            public String getSerGoodsTypeFlag() {
                return serGoodsTypeFlag;
            }

            public void setSerGoodsTypeFlag(String serGoodsTypeFlag) {
                this.serGoodsTypeFlag = serGoodsTypeFlag;
            }

            public String getSerGoodsPrice() {
                return serGoodsPrice;
            }

            public void setSerGoodsPrice(String serGoodsPrice) {
                this.serGoodsPrice = serGoodsPrice;
            }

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

            public String getSerPrice() {
                return serPrice;
            }

            public void setSerPrice(String serPrice) {
                this.serPrice = serPrice;
            }

            public String getSerSortNumber() {
                return serSortNumber;
            }

            public void setSerSortNumber(String serSortNumber) {
                this.serSortNumber = serSortNumber;
            }
        }

        /**
         * A sub-zone repeats the zone fields of ListBean and adds serBusinessType and href. It
         * lacks the subtitle fields and itemType and does not implement MultiItemEntity.
         */
        public static class IndZoneSubListBean {
            private String serBusinessType;
            /**
             * href sits beside serBusinessType here, while items carry serHyperlinks instead.
             */
            private String href;
            private String enumAppVersion;
            private String enumRelevanceType;
            private String fkRelevanceObj;
            private String fkUpperZone;
            private String fkZoneTemplate;
            private String serNum;
            private String serFileUrl;
            private String serName;
            private String serNameEn;
            private String serBigImgUrl;
            private String serNameBgImgUrl;
            private String serSortNumber;
            private String uuid;
            /**
             * Unlike in ListBean, the template here is kept as a plain string rather than an
             * IndZoneTemplateBean, so a sub-zone has no template number to parse.
             */
            private String indZoneTemplate;
            private List<IndZoneItemListBean> indZoneItemList;
            /**
             * The sub-zone's nested entries use IndZoneSubListBean_, which has the item fields
             * minus gooBrandName and serBusinessType.
             */
            private List<IndZoneSubListBean_> indZoneSubList;

            public String getHref() {
                return href;
            }

            public void setHref(String href) {
                this.href = href;
            }

            public String getSerBusinessType() {
                return serBusinessType;
            }

            public void setSerBusinessType(String serBusinessType) {
                this.serBusinessType = serBusinessType;
            }

            public String getEnumAppVersion() {
                return enumAppVersion;
            }

            public void setEnumAppVersion(String enumAppVersion) {
                this.enumAppVersion = enumAppVersion;
            }

            public String getEnumRelevanceType() {
                return enumRelevanceType;
            }

            public void setEnumRelevanceType(String enumRelevanceType) {
                this.enumRelevanceType = enumRelevanceType;
            }

            public String getFkRelevanceObj() {
                return fkRelevanceObj;
            }

            public void setFkRelevanceObj(String fkRelevanceObj) {
                this.fkRelevanceObj = fkRelevanceObj;
            }

            public String getSerBigImgUrl() {
                return serBigImgUrl;
            }

            public void setSerBigImgUrl(String serBigImgUrl) {
                this.serBigImgUrl = serBigImgUrl;
            }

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

            /**
             * Returns the stored string typed as Object, so callers must cast it to String to use
             * it as text, while the setter takes a String.
             */
            public Object getIndZoneTemplate() {
                return indZoneTemplate;
            }

            public void setIndZoneTemplate(String indZoneTemplate) {
                this.indZoneTemplate = indZoneTemplate;
            }

            public List<IndZoneItemListBean> getIndZoneItemList() {
                return indZoneItemList;
            }

            public void setIndZoneItemList(List<IndZoneItemListBean> indZoneItemList) {
                this.indZoneItemList = indZoneItemList;
            }

            public List<IndZoneSubListBean_> getIndZoneSubList() {
                return indZoneSubList;
            }

            public void setIndZoneSubList(List<IndZoneSubListBean_> indZoneSubList) {
                this.indZoneSubList = indZoneSubList;
            }

            /**
             * This is the innermost level, holding plain string fields and no further lists, so
             * the nesting ends here.
             */
            public static class IndZoneSubListBean_ {
                private String fkGoods;
                private String fkGoodsIncrementId;
                private String fkZoneType;
                private String serFileUrl;
                private String serGoodsName;
                private String serGoodsPrice;
                /**
                 * The type flag, prices and sort number are strings, as in IndZoneItemListBean,
                 * with no parsing here.
                 */
                private String serGoodsTypeFlag;
                private String serHyperlinks;
                private String serImgUrl;
                private String serName;
                private String serNameBgImgUrl;
                private String serNameEn;
                private String serNum;
                private String serPrice;
                private String serSortNumber;
                private String uuid;

                public String getFkGoodsIncrementId() {
                    return fkGoodsIncrementId;
                }

                public void setFkGoodsIncrementId(String fkGoodsIncrementId) {
                    this.fkGoodsIncrementId = fkGoodsIncrementId;
                }

                public String getFkGoods() {
                    return fkGoods;
                }

                public void setFkGoods(String fkGoods) {
                    this.fkGoods = fkGoods;
                }

                public String getSerGoodsName() {
                    return serGoodsName;
                }

                public void setSerGoodsName(String serGoodsName) {
                    this.serGoodsName = serGoodsName;
                }

                public String getSerGoodsTypeFlag() {
                    return serGoodsTypeFlag;
                }

                public void setSerGoodsTypeFlag(String serGoodsTypeFlag) {
                    this.serGoodsTypeFlag = serGoodsTypeFlag;
                }

                public String getSerGoodsPrice() {
                    return serGoodsPrice;
                }

                public void setSerGoodsPrice(String serGoodsPrice) {
                    this.serGoodsPrice = serGoodsPrice;
                }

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

                public String getSerPrice() {
                    return serPrice;
                }

                public void setSerPrice(String serPrice) {
                    this.serPrice = serPrice;
                }

                public String getSerSortNumber() {
                    return serSortNumber;
                }

                public void setSerSortNumber(String serSortNumber) {
                    this.serSortNumber = serSortNumber;
                }
            }
        }
    }

}
