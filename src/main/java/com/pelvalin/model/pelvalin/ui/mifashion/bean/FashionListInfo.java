/*
 * Models a paged list response: it extends BaseStatusBeanNew with a PageBean that holds paging
 * counters and a list of DomainListBean entries. MiFashionListAdapter binds one DomainListBean per
 * row, reading serBigImgUrl, serTheme, serDescribe, thumbsUpNum and readerNum. Its notifyChanged
 * writes an incremented thumbsUpNum back through setThumbsUpNum, so an entry held by the adapter
 * is changed in place rather than replaced. All accessors are plain field reads and writes with no
 * validation.
 */
package com.pelvalin.model.pelvalin.ui.mifashion.bean;

import com.pelvalin.model.pelvalin.base.bean.BaseStatusBeanNew;
import com.pelvalin.model.pelvalin.ui.home.bean.TzwItemListBeanX;

import java.util.List;

/**
 * Adds only the page field; the status fields come from BaseStatusBeanNew.
 */
public class FashionListInfo extends BaseStatusBeanNew {

    /**
     * Null until set, so callers must check it before calling getDomainList.
     */
    private PageBean page;

    public PageBean getPage() {
        return page;
    }

    public void setPage(PageBean page) {
        this.page = page;
    }

    /**
     * Paging counters are primitive ints that read 0 when not set; nothing here checks that they
     * agree with each other, for example that pageNumber lies within totalPages, or that they
     * match the size of domainList.
     */
    public static class PageBean {

        private int totalElements;
        private int elemEnd;
        private int elemStart;
        private int pageSize;
        private int pageNumber;
        private int totalPages;
        /**
         * Its element type is the adapter's item type, so the entries of this list can be bound
         * directly as rows.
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

        public void setDomainList(List<DomainListBean> domainList) {
            this.domainList = domainList;
        }

        /**
         * One article entry. Counts and flags such as readerNum, thumbsUpNum, thumbsUpState,
         * serIsLike and serIsCollection are all kept as Strings.
         */
        public static class DomainListBean {

            private String  collectionState;//是否收藏
            private String uuid;
            private String incrementId;
            /**
             * Shown as the row title by the adapter; null or empty shows as "".
             */
            private String serTheme;
            /**
             * Shown in the row's AutoMTextView; null or empty shows as "".
             */
            private String serDescribe;
            /**
             * The adapter loads this URL into item_fashion_iv, passing the
             * placeholder_rectangle_z375_z200 drawable along with it.
             */
            private String serBigImgUrl;
            private String serEditorContent;
            private String serIsLike;
            private String serIsCollection;
            private String fkGoods;
            /**
             * Nested goods record; null when not set.
             */
            private GooGoodsBean gooGoods;
            /**
             * Read count as text; the adapter shows "0" when it is null or empty and never changes
             * it.
             */
            private String readerNum;
            /**
             * Like count as text. MiFashionListAdapter.notifyChanged parses it with Long.parseLong
             * and adds 1, so it must hold digits only: "7" becomes "8", and null or empty is
             * replaced by "1".
             */
            private String thumbsUpNum;
            /**
             * Left untouched by notifyChanged, which changes only thumbsUpNum.
             */
            private String thumbsUpState;
            /**
             * Reuses TzwItemListBeanX.ShareInfoBean, so a change to that type changes this entry's
             * shape too.
             */
            private TzwItemListBeanX.ShareInfoBean shareInfo;

            public TzwItemListBeanX.ShareInfoBean getShareInfo() {
                return shareInfo;
            }

            public void setShareInfo(TzwItemListBeanX.ShareInfoBean shareInfo) {
                this.shareInfo = shareInfo;
            }

            public String getCollectionState() {
                return collectionState;
            }

            public void setCollectionState(String collectionState) {
                this.collectionState = collectionState;
            }

            public String getThumbsUpState() {
                return thumbsUpState;
            }

            public void setThumbsUpState(String thumbsUpState) {
                this.thumbsUpState = thumbsUpState;
            }

            public String getReaderNum() {
                return readerNum;
            }

            public void setReaderNum(String readerNum) {
                this.readerNum = readerNum;
            }

            public String getThumbsUpNum() {
                return thumbsUpNum;
            }

            /**
             * The only write path the adapter uses; it stores the new text as given, without
             * checking that it is a number.
             */
            public void setThumbsUpNum(String thumbsUpNum) {
                this.thumbsUpNum = thumbsUpNum;
            }

            public String getUuid() {
                return uuid;
            }

            public void setUuid(String uuid) {
                this.uuid = uuid;
            }

            public String getIncrementId() {
                return incrementId;
            }

            public void setIncrementId(String incrementId) {
                this.incrementId = incrementId;
            }

            public String getSerTheme() {
                return serTheme;
            }

            public void setSerTheme(String serTheme) {
                this.serTheme = serTheme;
            }

            public String getSerDescribe() {
                return serDescribe;
            }

            public void setSerDescribe(String serDescribe) {
                this.serDescribe = serDescribe;
            }

            public String getSerBigImgUrl() {
                return serBigImgUrl;
            }

            public void setSerBigImgUrl(String serBigImgUrl) {
                this.serBigImgUrl = serBigImgUrl;
            }

            public String getSerEditorContent() {
                return serEditorContent;
            }

            public void setSerEditorContent(String serEditorContent) {
                this.serEditorContent = serEditorContent;
            }

            public String getSerIsLike() {
                return serIsLike;
            }

            public void setSerIsLike(String serIsLike) {
                this.serIsLike = serIsLike;
            }

            public String getSerIsCollection() {
                return serIsCollection;
            }

            public void setSerIsCollection(String serIsCollection) {
                this.serIsCollection = serIsCollection;
            }

            public String getFkGoods() {
                return fkGoods;
            }

            public void setFkGoods(String fkGoods) {
                this.fkGoods = fkGoods;
            }

            public GooGoodsBean getGooGoods() {
                return gooGoods;
            }

            public void setGooGoods(GooGoodsBean gooGoods) {
                this.gooGoods = gooGoods;
            }

            /**
             * Goods details held entirely as Strings, including serGoodsPrice, serGoodsPricel,
             * serGoodsP2, serGoodsStock and serGoodsJifenNum; no conversion or range check happens
             * here.
             */
            public static class GooGoodsBean {

                private String uuid;
                private String incrementId;
                private String serGoodsName;
                private String serGoodsPrice;
                private String serGoodsPricel;
                private String serGoodsP2;
                private String serGoodsStock;
                private String serGoodsBarndId;
                private String gooBrandName;
                private String serGoodsContent;
                private String serGoodsIsactive;
                private String serGoodsJifenNum;

                public String getUuid() {
                    return uuid;
                }

                public void setUuid(String uuid) {
                    this.uuid = uuid;
                }

                public String getIncrementId() {
                    return incrementId;
                }

                public void setIncrementId(String incrementId) {
                    this.incrementId = incrementId;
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

                public String getSerGoodsPricel() {
                    return serGoodsPricel;
                }

                public void setSerGoodsPricel(String serGoodsPricel) {
                    this.serGoodsPricel = serGoodsPricel;
                }

                public String getSerGoodsP2() {
                    return serGoodsP2;
                }

                public void setSerGoodsP2(String serGoodsP2) {
                    this.serGoodsP2 = serGoodsP2;
                }

                public String getSerGoodsStock() {
                    return serGoodsStock;
                }

                public void setSerGoodsStock(String serGoodsStock) {
                    this.serGoodsStock = serGoodsStock;
                }

                public String getSerGoodsBarndId() {
                    return serGoodsBarndId;
                }

                public void setSerGoodsBarndId(String serGoodsBarndId) {
                    this.serGoodsBarndId = serGoodsBarndId;
                }

                public String getSerGoodsContent() {
                    return serGoodsContent;
                }

                public void setSerGoodsContent(String serGoodsContent) {
                    this.serGoodsContent = serGoodsContent;
                }

                public String getSerGoodsIsactive() {
                    return serGoodsIsactive;
                }

                public void setSerGoodsIsactive(String serGoodsIsactive) {
                    this.serGoodsIsactive = serGoodsIsactive;
                }

                public String getSerGoodsJifenNum() {
                    return serGoodsJifenNum;
                }

                public void setSerGoodsJifenNum(String serGoodsJifenNum) {
                    this.serGoodsJifenNum = serGoodsJifenNum;
                }

                public String getGooBrandName() {
                    return gooBrandName;
                }

                public void setGooBrandName(String gooBrandName) {
                    this.gooBrandName = gooBrandName;
                }
            }
        }
    }
}
