/*
 * Holds one paged list of after-sale records plus envelope and request metadata as nested plain
 * objects, with no logic beyond field access and one text dump. Data flows strictly downward: the
 * top object holds a page, the page holds a list of records, and each record holds a list of
 * per-item detail entries, while a separate branch holds one request/response timing record.
 * Nothing is computed, validated or cross-checked between fields, so every value reads back
 * exactly as it was last set. The objects are mutable and unsynchronized, and there is no required
 * call order beyond creating a parent before attaching its children.
 */
package com.pelvalin.model.pelvalin.ui.user.myorder.bean;

import java.util.List;

/**
 * Top-level envelope; every field starts at its Java default (null for references, 0 for code)
 * until a setter runs, so a freshly constructed instance reports code 0 with no page or detail.
 */
public class RefundListInfo {

    private String timestamp;
    /**
     * Primitive int, so an absent value cannot be told apart from a real 0; nothing here maps
     * particular codes to success or failure.
     */
    private int code;
    private String message;
    private String theme;
    private String description;
    /**
     * Declared as Object, so it keeps whatever runtime type was assigned; a reader must check with
     * instanceof before casting, since nothing here constrains its shape.
     */
    private Object domain;
    /**
     * Also untyped, unlike the typed record list under page; the two are separate fields and
     * setting one never touches the other.
     */
    private Object list;
    /**
     * May stay null; any reader reaching records through getPage().getDomainList() must guard both
     * steps against null.
     */
    private PageBean page;
    /**
     * Independent of page; either branch can be present without the other.
     */
    private DetailBean detail;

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
     * Returns the stored reference unchanged, so a caller needs its own type test before treating
     * the value as a collection.
     */
    public Object getList() {
        return list;
    }

    public void setList(Object list) {
        this.list = list;
    }

    public PageBean getPage() {
        return page;
    }

    public void setPage(PageBean page) {
        this.page = page;
    }

    public DetailBean getDetail() {
        return detail;
    }

    public void setDetail(DetailBean detail) {
        this.detail = detail;
    }

    /**
     * Static nested class, so it can be created without an outer RefundListInfo instance, which is
     * what a no-argument construct-then-set pattern needs.
     */
    public static class PageBean {

        /**
         * The six counters are plain ints with no relationship enforced between them; for example,
         * totalPages 3 with pageSize 10 does not force totalElements into any range, and elemStart
         * may exceed elemEnd without complaint.
         */
        private int totalPages;
        private int totalElements;
        private int pageSize;
        private int pageNumber;
        private int elemStart;
        private int elemEnd;
        /**
         * The only typed collection at this level; null and an empty list are distinct states and
         * neither is normalized into the other.
         */
        private List<DomainListBean> domainList;

        public int getTotalPages() {
            return totalPages;
        }

        public void setTotalPages(int totalPages) {
            this.totalPages = totalPages;
        }

        public int getTotalElements() {
            return totalElements;
        }

        public void setTotalElements(int totalElements) {
            this.totalElements = totalElements;
        }

        public int getPageSize() {
            return pageSize;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public int getPageNumber() {
            return pageNumber;
        }

        public void setPageNumber(int pageNumber) {
            this.pageNumber = pageNumber;
        }

        public int getElemStart() {
            return elemStart;
        }

        public void setElemStart(int elemStart) {
            this.elemStart = elemStart;
        }

        public int getElemEnd() {
            return elemEnd;
        }

        public void setElemEnd(int elemEnd) {
            this.elemEnd = elemEnd;
        }

        public List<DomainListBean> getDomainList() {
            return domainList;
        }

        /**
         * Stores the caller's list reference directly, so later changes to that list are visible
         * through getDomainList and vice versa.
         */
        public void setDomainList(List<DomainListBean> domainList) {
            this.domainList = domainList;
        }

        /**
         * One after-sale record; every scalar field is a String, so numbers, dates and status
         * values arrive and leave as raw text.
         */
        public static class DomainListBean {

            /**
             * Plain text field; nothing here checks format or uniqueness, so two records may carry
             * the same value.
             */
            private String uuid;
            private String serUserId;
            private String serOrderId;
            private String serUserReason;
            private String serAuditState;
            private String serAuditTime;
            private String serReviewReason;
            private String afterSaleNo;
            private String serAfterSaleType;
            private String serCoding;
            /**
             * Kept as text; code that sums counts must parse it first and handle null, empty or
             * non-numeric text itself.
             */
            private String serCount;
            private String serEditorContent;
            private String serPayDate;
            private String serLogisticsNum;
            /**
             * Money as a String avoids any floating-point rounding in this class, but arithmetic
             * is left entirely to callers, who must choose their own parsing.
             */
            private String serMoney;
            private String addressStr;
            private String addressDetail;
            /**
             * Held separately from serOrderId; the class never checks that the two refer to the
             * same order.
             */
            private String serOrderNo;
            private String serOrderStatus;
            private String serGoodsStatus;
            private String receiverName;
            private String receiverPhone;
            private String userName;
            private String serCreateTime;
            private String serRefundPath;
            private String serFileUrl;
            /**
             * Per-item entries belonging to this record; like the page list, the reference is
             * stored and returned without copying.
             */
            private List<AfterSaleDetailListBean> afterSaleDetailList;

            /**
             * Accessor order differs from field order; that has no effect, because bean properties
             * are matched by name, not position.
             */
            public String getSerAuditTime() {
                return serAuditTime;
            }

            public void setSerAuditTime(String serAuditTime) {
                this.serAuditTime = serAuditTime;
            }

            public String getAfterSaleNo() {
                return afterSaleNo;
            }

            public void setAfterSaleNo(String afterSaleNo) {
                this.afterSaleNo = afterSaleNo;
            }

            public String getUuid() {
                return uuid;
            }

            public void setUuid(String uuid) {
                this.uuid = uuid;
            }

            public String getSerRefundPath() {
                return serRefundPath;
            }

            public void setSerRefundPath(String serRefundPath) {
                this.serRefundPath = serRefundPath;
            }

            public String getSerFileUrl() {
                return serFileUrl;
            }

            public void setSerFileUrl(String serFileUrl) {
                this.serFileUrl = serFileUrl;
            }

            public String getSerAfterSaleType() {
                return serAfterSaleType;
            }

            public void setSerAfterSaleType(String serAfterSaleType) {
                this.serAfterSaleType = serAfterSaleType;
            }

            public String getSerEditorContent() {
                return serEditorContent;
            }

            public void setSerEditorContent(String serEditorContent) {
                this.serEditorContent = serEditorContent;
            }

            public String getSerOrderId() {
                return serOrderId;
            }

            public void setSerOrderId(String serOrderId) {
                this.serOrderId = serOrderId;
            }

            public String getSerOrderNo() {
                return serOrderNo;
            }

            public void setSerOrderNo(String serOrderNo) {
                this.serOrderNo = serOrderNo;
            }

            public String getSerOrderStatus() {
                return serOrderStatus;
            }

            public void setSerOrderStatus(String serOrderStatus) {
                this.serOrderStatus = serOrderStatus;
            }

            public String getSerGoodsStatus() {
                return serGoodsStatus;
            }

            public void setSerGoodsStatus(String serGoodsStatus) {
                this.serGoodsStatus = serGoodsStatus;
            }

            public String getReceiverName() {
                return receiverName;
            }

            public void setReceiverName(String receiverName) {
                this.receiverName = receiverName;
            }

            public String getReceiverPhone() {
                return receiverPhone;
            }

            public void setReceiverPhone(String receiverPhone) {
                this.receiverPhone = receiverPhone;
            }

            public String getUserName() {
                return userName;
            }

            public void setUserName(String userName) {
                this.userName = userName;
            }

            public String getSerUserId() {
                return serUserId;
            }

            public void setSerUserId(String serUserId) {
                this.serUserId = serUserId;
            }

            public String getSerAuditState() {
                return serAuditState;
            }

            public void setSerAuditState(String serAuditState) {
                this.serAuditState = serAuditState;
            }

            public String getSerUserReason() {
                return serUserReason;
            }

            public void setSerUserReason(String serUserReason) {
                this.serUserReason = serUserReason;
            }

            public String getSerReviewReason() {
                return serReviewReason;
            }

            public void setSerReviewReason(String serReviewReason) {
                this.serReviewReason = serReviewReason;
            }

            public String getSerCreateTime() {
                return serCreateTime;
            }

            public void setSerCreateTime(String serCreateTime) {
                this.serCreateTime = serCreateTime;
            }

            public String getSerCoding() {
                return serCoding;
            }

            public void setSerCoding(String serCoding) {
                this.serCoding = serCoding;
            }

            /**
             * Returns the raw text, which may be null if never set.
             */
            public String getSerCount() {
                return serCount;
            }

            public void setSerCount(String serCount) {
                this.serCount = serCount;
            }

            public String getSerPayDate() {
                return serPayDate;
            }

            public void setSerPayDate(String serPayDate) {
                this.serPayDate = serPayDate;
            }

            public String getSerLogisticsNum() {
                return serLogisticsNum;
            }

            public void setSerLogisticsNum(String serLogisticsNum) {
                this.serLogisticsNum = serLogisticsNum;
            }

            public String getSerMoney() {
                return serMoney;
            }

            public void setSerMoney(String serMoney) {
                this.serMoney = serMoney;
            }

            public String getAddressStr() {
                return addressStr;
            }

            public void setAddressStr(String addressStr) {
                this.addressStr = addressStr;
            }

            public String getAddressDetail() {
                return addressDetail;
            }

            public void setAddressDetail(String addressDetail) {
                this.addressDetail = addressDetail;
            }

            /**
             * Callers iterating this must handle a null list, since no empty default is assigned.
             */
            public List<AfterSaleDetailListBean> getAfterSaleDetailList() {
                return afterSaleDetailList;
            }

            /**
             * Replaces the whole list reference; it does not merge with any existing entries.
             */
            public void setAfterSaleDetailList(List<AfterSaleDetailListBean> afterSaleDetailList) {
                this.afterSaleDetailList = afterSaleDetailList;
            }

            /**
             * Per-item entry; several field names repeat those of the enclosing record, but the
             * two sets are fully independent storage with no syncing in either direction.
             */
            public static class AfterSaleDetailListBean {

                private String uuid;
                private String fkBrandUuid;
                private String serAfterSaleId;
                private String serOrderDetailUuid;
                private String serItemId;
                private String serItemName;
                private String serItemImg;
                private String serItemPrice;
                private String serGoodsBrandName;
                /**
                 * This serCount and the record-level serCount are separate values; updating one
                 * leaves the other as it was.
                 */
                private String serCount;
                private String serPayDate;
                private String serLogisticsNum;
                /**
                 * Item-level money, again as text and unrelated by any code here to the
                 * record-level serMoney or to serItemPrice times serCount.
                 */
                private String serMoney;
                /**
                 * Has accessors like the other fields.
                 */
                private String serLogisticsCompany;
                private String serAfterSaleType;
                private String serEditorContent;
                private String serAuditState;
                private String serUserReason;
                private String serReviewReason;
                private String serCoding;

                public String getUuid() {
                    return uuid;
                }

                public void setUuid(String uuid) {
                    this.uuid = uuid;
                }

                public String getSerAfterSaleType() {
                    return serAfterSaleType;
                }

                public void setSerAfterSaleType(String serAfterSaleType) {
                    this.serAfterSaleType = serAfterSaleType;
                }

                public String getSerEditorContent() {
                    return serEditorContent;
                }

                public void setSerEditorContent(String serEditorContent) {
                    this.serEditorContent = serEditorContent;
                }

                public String getSerAuditState() {
                    return serAuditState;
                }

                public void setSerAuditState(String serAuditState) {
                    this.serAuditState = serAuditState;
                }

                public String getSerUserReason() {
                    return serUserReason;
                }

                public void setSerUserReason(String serUserReason) {
                    this.serUserReason = serUserReason;
                }

                public String getSerReviewReason() {
                    return serReviewReason;
                }

                public void setSerReviewReason(String serReviewReason) {
                    this.serReviewReason = serReviewReason;
                }

                public String getSerCoding() {
                    return serCoding;
                }

                public void setSerCoding(String serCoding) {
                    this.serCoding = serCoding;
                }

                public String getSerItemId() {
                    return serItemId;
                }

                public void setSerItemId(String serItemId) {
                    this.serItemId = serItemId;
                }

                public String getSerItemName() {
                    return serItemName;
                }

                public void setSerItemName(String serItemName) {
                    this.serItemName = serItemName;
                }

                public String getSerItemImg() {
                    return serItemImg;
                }

                public void setSerItemImg(String serItemImg) {
                    this.serItemImg = serItemImg;
                }

                public String getSerItemPrice() {
                    return serItemPrice;
                }

                public void setSerItemPrice(String serItemPrice) {
                    this.serItemPrice = serItemPrice;
                }

                public String getSerGoodsBrandName() {
                    return serGoodsBrandName;
                }

                public void setSerGoodsBrandName(String serGoodsBrandName) {
                    this.serGoodsBrandName = serGoodsBrandName;
                }

                public String getFkBrandUuid() {
                    return fkBrandUuid;
                }

                public void setFkBrandUuid(String fkBrandUuid) {
                    this.fkBrandUuid = fkBrandUuid;
                }

                public String getSerCount() {
                    return serCount;
                }

                public void setSerCount(String serCount) {
                    this.serCount = serCount;
                }

                public String getSerPayDate() {
                    return serPayDate;
                }

                public void setSerPayDate(String serPayDate) {
                    this.serPayDate = serPayDate;
                }

                public String getSerLogisticsNum() {
                    return serLogisticsNum;
                }

                public void setSerLogisticsNum(String serLogisticsNum) {
                    this.serLogisticsNum = serLogisticsNum;
                }

                public String getSerLogisticsCompany() {
                    return serLogisticsCompany;
                }

                public void setSerLogisticsCompany(String serLogisticsCompany) {
                    this.serLogisticsCompany = serLogisticsCompany;
                }

                public String getSerMoney() {
                    return serMoney;
                }

                public void setSerMoney(String serMoney) {
                    this.serMoney = serMoney;
                }

                public String getSerAfterSaleId() {
                    return serAfterSaleId;
                }

                public void setSerAfterSaleId(String serAfterSaleId) {
                    this.serAfterSaleId = serAfterSaleId;
                }

                public String getSerOrderDetailUuid() {
                    return serOrderDetailUuid;
                }

                public void setSerOrderDetailUuid(String serOrderDetailUuid) {
                    this.serOrderDetailUuid = serOrderDetailUuid;
                }

                /**
                 * Builds JSON-shaped text by plain concatenation, one quoted key and value per
                 * field in a fixed hand-written order; a field added to the class appears here
                 * only if it is also added to this chain.
                 */
                @Override
                public String toString() {
                    // String concatenation turns a null field into the four letters null, so an
                    // unset uuid renders as "uuid":"null" with quotes, not a JSON null; values are
                    // inserted as-is between the quotes.
                    return "{" +
                            "\"uuid\":\"" + uuid + '\"' +
                            ",\"serAfterSaleType\":\"" + serAfterSaleType + '\"' +
                            ",\"serEditorContent\":\"" + serEditorContent + '\"' +
                            ",\"serAuditState\":\"" + serAuditState + '\"' +
                            ",\"serUserReason\":\"" + serUserReason + '\"' +
                            ",\"serReviewReason\":\"" + serReviewReason + '\"' +
                            ",\"serCoding\":\"" + serCoding + '\"' +
                            ",\"serItemId\":\"" + serItemId + '\"' +
                            ",\"serItemName\":\"" + serItemName + '\"' +
                            ",\"serItemImg\":\"" + serItemImg + '\"' +
                            ",\"serItemPrice\":\"" + serItemPrice + '\"' +
                            ",\"serGoodsBrandName\":\"" + serGoodsBrandName + '\"' +
                            ",\"fkBrandUuid\":\"" + fkBrandUuid + '\"' +
                            ",\"serCount\":\"" + serCount + '\"' +
                            ",\"serPayDate\":\"" + serPayDate + '\"' +
                            ",\"serLogisticsNum\":\"" + serLogisticsNum + '\"' +
                            ",\"serMoney\":\"" + serMoney + '\"' +
                            ",\"serAfterSaleId\":\"" + serAfterSaleId + '\"' +
                            ",\"serOrderDetailUuid\":\"" + serOrderDetailUuid + '\"' +
                            '}';
                }
            }
        }
    }

    /**
     * Holds request metadata under a single field; static for the same reason as PageBean.
     */
    public static class DetailBean {

        /**
         * Field name is two capitals; under the JavaBeans rule that leaves names unchanged when
         * the first two letters are uppercase, getRR and setRR map to a property spelled RR.
         */
        private RRBean RR;

        /**
         * Returns null until setRR runs, so readers of timing data must check before
         * dereferencing.
         */
        public RRBean getRR() {
            return RR;
        }

        public void setRR(RRBean RR) {
            this.RR = RR;
        }

        /**
         * Timing and request description record; all values are stored independently with no
         * computation among them.
         */
        public static class RRBean {

            /**
             * Stored as long so large epoch-style counts fit without int overflow; the unit is not
             * fixed by this code.
             */
            private long reqTimestamp;
            private long resTimestamp;
            /**
             * An int set separately; nothing here derives it from resTimestamp minus reqTimestamp,
             * so the three can disagree, for example request 1000, response 1250, duration 0 if
             * duration was never set.
             */
            private int duration;
            private String reqType;
            private String reqPath;
            /**
             * Parameters kept as one opaque String; nothing here splits or decodes it.
             */
            private String reqParams;
            private String reqIp;

            public int getDuration() {
                return duration;
            }

            public void setDuration(int duration) {
                this.duration = duration;
            }

            public long getReqTimestamp() {
                return reqTimestamp;
            }

            public void setReqTimestamp(long reqTimestamp) {
                this.reqTimestamp = reqTimestamp;
            }

            public long getResTimestamp() {
                return resTimestamp;
            }

            public void setResTimestamp(long resTimestamp) {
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

            /**
             * Returns the address text exactly as stored, with no format check.
             */
            public String getReqIp() {
                return reqIp;
            }

            /**
             * Last setter of the file; like every setter here it overwrites the field with no
             * validation or notification.
             */
            public void setReqIp(String reqIp) {
                this.reqIp = reqIp;
            }
        }
    }
}
