/*
 * Models the same home response as HomeDatas, with a similar nested layout. It is a separate set
 * of classes, and its beans cannot be swapped with HomeDatas' beans. The differences are the
 * following. tzwNewList is a plain List. Item stock is a String. Each new-list group also carries
 * tzwNameBgUrl. The class also declares its own StatusBean with code, message and systemTime,
 * while the status field itself uses the shared BaseStatusBean. The fields match the keys in the
 * sample response, and all accessors read or replace stored references directly.
 */
package com.pelvalin.model.pelvalin.ui.home.bean;

import com.pelvalin.model.pelvalin.base.bean.BaseStatusBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Top-level wrapper. Either field can be null when the response leaves out its key.
 */
public class HomeEntity {

    /**
     * result : {"tzwCircleList":[{"tzwCircleDesc":"品牌故事1","tzwCircleId":"1","tzwCircleImg1":"addressPicture/d783462fd7f24569b5771667805a1bcc430-1.png","tzwCircleTitle":"品牌故事1"},{"tzwCircleDesc":"品牌故事2","tzwCircleId":"2","tzwCircleImg1":"addressPicture/293490eca75847c1aa82d89b4f0477eb430-2.png","tzwCircleTitle":"品牌故事2"},{"tzwCircleDesc":"品牌故事3","tzwCircleId":"3","tzwCircleImg1":"addressPicture/417a78fadb604c2fbcae87983db38c60430-3.png","tzwCircleTitle":"品牌故事3"},{"tzwCircleDesc":"品牌故事4","tzwCircleId":"4","tzwCircleImg1":"addressPicture/92063652edd54350a72b5ffc110b6c463.jpg","tzwCircleTitle":"品牌故事4"},{"tzwCircleDesc":"品牌故事5","tzwCircleId":"6","tzwCircleImg1":"addressPicture/b46102dc82374f40b683e5850466af57b3.jpg","tzwCircleTitle":"品牌故事5"},{"tzwCircleDesc":"品牌故事5","tzwCircleId":"6","tzwCircleImg1":"addressPicture/b46102dc82374f40b683e5850466af57b3.jpg","tzwCircleTitle":"品牌故事6"},{"tzwCircleDesc":"品牌故事7","tzwCircleId":"7","tzwCircleImg1":"addressPicture/00954f74fb6545c4abe68ac7ebaef0ebbb77f0420a26ccd79669677c147.jpg2.png","tzwCircleTitle":"品牌故事7"},{"tzwCircleDesc":"品牌故事8","tzwCircleId":"8","tzwCircleImg1":"addressPicture/933d290717cf400886cbb721ee4626213.jpg","tzwCircleTitle":"品牌故事8"}],"tzwItemList":[{"tzwItemId":7,"tzwItemName":"酒家园","tzwItemPrice":"","tzwItemStock":"1","type":3}],"tzwShowList":[{"tzwShowDesc":"超级体验秀","tzwShowId":7,"tzwShowPicture":"storyPicture/c60f699927dc434ab6884aa9273b2a4940.jpg"}],"tzwViewList":[{"tzwViewId":1,"tzwViewVideo":"itemPicture/7c7c304b708a42a2815f01ee1497c7e7-德和保.MOV"}],"tzwActiveList":[{"tzwActiveDesc":"创业方向选择","tzwActiveId":8,"tzwActivePicture":"storyPicture/d8b5dc7d181f3f87fb573a6078persnal.png"},{"tzwActiveDesc":"创业方向选择","tzwActiveId":8,"tzwActivePicture":"storyPicture/d8b5dc7d181f3f87fb573a6078persnal.png"}],"tzwNewList":[{"tzwNewId":"5","tzwNewName":"好酒难自珍，巧借吸微醺\u2026\u2026","tzwItemList":[{"tzwItemId":2,"tzwItemName":"利手信究粒醉粽子礼盒装太古仓粽子端午节粽礼盒太古仓粽子鸭蛋","tzwItemPrice":"224.00","tzwItemStock":"16","type":1},{"tzwItemId":15,"tzwItemName":"\u201c柠檬东北人\u201d","tzwItemPrice":"2000.00","tzwItemStock":"1","type":2}]}],"tzwZoneList":[{"id":"051d4422-8e72-4b72-80a5-47f967eb93f9","zoneName":"美酒品鉴空间","img1":"tzwcommonimg/94a96884ac929b20a667f672f4a45ce8img_151481469045798.jpg"}]}
     * status : {"code":200,"message":"成功","systemTime":"1515665661373"}
     */

    private ResultBean result;
    /**
     * Declared as BaseStatusBean, not the StatusBean nested at the end of this class, so values
     * parsed into this field are of the shared type.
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

    /**
     * Seven lists, each mapped from the array of the same name under "result". An absent array
     * leaves its field null.
     */
    public static class ResultBean {
        private List<TzwCircleListBean> tzwCircleList;
        private List<TzwItemListBean> tzwItemList;
        private List<TzwShowListBean> tzwShowList;
        private List<TzwViewListBean> tzwViewList;
        private List<TzwActiveListBean> tzwActiveList;
        /**
         * Declared as the List interface here, while HomeDatas uses ArrayList for the same key, so
         * the setter accepts any List implementation.
         */
        private List<TzwNewListBean> tzwNewList;
        private List<TzwZoneListBean> tzwZoneList;

        public List<TzwCircleListBean> getTzwCircleList() {
            return tzwCircleList;
        }

        public void setTzwCircleList(List<TzwCircleListBean> tzwCircleList) {
            this.tzwCircleList = tzwCircleList;
        }

        public List<TzwItemListBean> getTzwItemList() {
            return tzwItemList;
        }

        public void setTzwItemList(List<TzwItemListBean> tzwItemList) {
            this.tzwItemList = tzwItemList;
        }

        public List<TzwShowListBean> getTzwShowList() {
            return tzwShowList;
        }

        public void setTzwShowList(List<TzwShowListBean> tzwShowList) {
            this.tzwShowList = tzwShowList;
        }

        public List<TzwViewListBean> getTzwViewList() {
            return tzwViewList;
        }

        public void setTzwViewList(List<TzwViewListBean> tzwViewList) {
            this.tzwViewList = tzwViewList;
        }

        public List<TzwActiveListBean> getTzwActiveList() {
            return tzwActiveList;
        }

        public void setTzwActiveList(List<TzwActiveListBean> tzwActiveList) {
            this.tzwActiveList = tzwActiveList;
        }

        public List<TzwNewListBean> getTzwNewList() {
            return tzwNewList;
        }

        public void setTzwNewList(List<TzwNewListBean> tzwNewList) {
            this.tzwNewList = tzwNewList;
        }

        public List<TzwZoneListBean> getTzwZoneList() {
            return tzwZoneList;
        }

        public void setTzwZoneList(List<TzwZoneListBean> tzwZoneList) {
            this.tzwZoneList = tzwZoneList;
        }

        /**
         * A circle entry. The lists keep duplicates as they arrive: the sample holds two entries
         * with tzwCircleId "6", so the id cannot serve as a unique key without extra handling.
         */
        public static class TzwCircleListBean {
            /**
             * tzwCircleDesc : 品牌故事1
             * tzwCircleId : 1
             * tzwCircleImg1 : addressPicture/d783462fd7f24569b5771667805a1bcc430-1.png
             * tzwCircleTitle : 品牌故事1
             */

            private String tzwCircleDesc;
            /**
             * The id is held as text and matches the quoted "1" through "8" values in the sample.
             */
            private String tzwCircleId;
            private String tzwCircleImg1;
            private String tzwCircleTitle;

            public String getTzwCircleTitle() {
                return tzwCircleTitle;
            }

            public void setTzwCircleTitle(String tzwCircleTitle) {
                this.tzwCircleTitle = tzwCircleTitle;
            }

            public String getTzwCircleImg1() {
                return tzwCircleImg1;
            }

            public void setTzwCircleImg1(String tzwCircleImg1) {
                this.tzwCircleImg1 = tzwCircleImg1;
            }

            public String getTzwCircleId() {
                return tzwCircleId;
            }

            public void setTzwCircleId(String tzwCircleId) {
                this.tzwCircleId = tzwCircleId;
            }

            public String getTzwCircleDesc() {
                return tzwCircleDesc;
            }

            public void setTzwCircleDesc(String tzwCircleDesc) {
                this.tzwCircleDesc = tzwCircleDesc;
            }
        }

        /**
         * A top-level product entry for this response. Its field types differ from HomeDatas' item
         * bean: stock here is a String.
         */
        public static class TzwItemListBean {
            /**
             * tzwItemId : 7
             * tzwItemName : 酒家园
             * tzwItemPrice :
             * tzwItemStock : 1
             * type : 3
             * tzwItemP1:"itemimg/46e71808a5f24b6794abb62a22590c17保税瓶1.png"
             * tzwItemPrice1: 55.50
             */

            private String tzwItemId;
            private String tzwItemName;
            /**
             * Kept exactly as sent. In the shown response, the type 3 entry sends an empty price,
             * while the nested items send "224.00" and "2000.00". A numeric parse therefore has to
             * handle text that is not a number.
             */
            private String tzwItemPrice;
            /**
             * A String here, because this sample sends the stock quoted ("1", "16"). Any
             * arithmetic needs a parse, and an absent key gives null, not 0.
             */
            private String tzwItemStock;
            /**
             * A primitive int, so a missing key reads as 0. The sample uses 3 at the top level and
             * 1 and 2 inside the new-list group.
             */
            private int type;
            /**
             * Listed in the class comment's example but not in the sample result, so it is null
             * unless the response sends it.
             */
            private String tzwItemP1;
            /**
             * A second price that is never combined with tzwItemPrice here. Both are stored and
             * returned independently.
             */
            private String tzwItemPrice1;

            public String getTzwItemId() {
                return tzwItemId;
            }

            public void setTzwItemId(String tzwItemId) {
                this.tzwItemId = tzwItemId;
            }

            public String getTzwItemName() {
                return tzwItemName;
            }

            public void setTzwItemName(String tzwItemName) {
                this.tzwItemName = tzwItemName;
            }

            public String getTzwItemPrice() {
                return tzwItemPrice;
            }

            public void setTzwItemPrice(String tzwItemPrice) {
                this.tzwItemPrice = tzwItemPrice;
            }

            public String getTzwItemStock() {
                return tzwItemStock;
            }

            public void setTzwItemStock(String tzwItemStock) {
                this.tzwItemStock = tzwItemStock;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public String getTzwItemP1() {
                return tzwItemP1;
            }

            public void setTzwItemP1(String tzwItemP1) {
                this.tzwItemP1 = tzwItemP1;
            }

            public String getTzwItemPrice1() {
                return tzwItemPrice1;
            }

            public void setTzwItemPrice1(String tzwItemPrice1) {
                this.tzwItemPrice1 = tzwItemPrice1;
            }
        }

        /**
         * A show entry. The id is a String although the sample sends the bare number 7.
         */
        public static class TzwShowListBean {
            /**
             * tzwShowDesc : 超级体验秀
             * tzwShowId : 7
             * tzwShowPicture : storyPicture/c60f699927dc434ab6884aa9273b2a4940.jpg
             */

            private String tzwShowDesc;
            private String tzwShowId;
            private String tzwShowPicture;

            public String getTzwShowPicture() {
                return tzwShowPicture;
            }

            public void setTzwShowPicture(String tzwShowPicture) {
                this.tzwShowPicture = tzwShowPicture;
            }

            public String getTzwShowDesc() {
                return tzwShowDesc;
            }

            public void setTzwShowDesc(String tzwShowDesc) {
                this.tzwShowDesc = tzwShowDesc;
            }

            public String getTzwShowId() {
                return tzwShowId;
            }

            public void setTzwShowId(String tzwShowId) {
                this.tzwShowId = tzwShowId;
            }
        }

        /**
         * A video entry. The path is relative, as in the sample, and is stored without any base
         * address.
         */
        public static class TzwViewListBean {
            /**
             * tzwViewId : 1
             * tzwViewVideo : itemPicture/7c7c304b708a42a2815f01ee1497c7e7-德和保.MOV
             */

            private String tzwViewId;
            private String tzwViewVideo;

            public String getTzwViewVideo() {
                return tzwViewVideo;
            }

            public void setTzwViewVideo(String tzwViewVideo) {
                this.tzwViewVideo = tzwViewVideo;
            }

            public String getTzwViewId() {
                return tzwViewId;
            }

            public void setTzwViewId(String tzwViewId) {
                this.tzwViewId = tzwViewId;
            }
        }

        /**
         * An activity entry. The sample lists two identical entries with id 8, and the list keeps
         * both, so anything keyed by id must deal with the repeat.
         */
        public static class TzwActiveListBean {
            /**
             * tzwActiveDesc : 创业方向选择
             * tzwActiveId : 8
             * tzwActivePicture : storyPicture/d8b5dc7d181f3f87fb573a6078persnal.png
             */

            private String tzwActiveDesc;
            private String tzwActiveId;
            private String tzwActivePicture;

            public String getTzwActivePicture() {
                return tzwActivePicture;
            }

            public void setTzwActivePicture(String tzwActivePicture) {
                this.tzwActivePicture = tzwActivePicture;
            }

            public String getTzwActiveId() {
                return tzwActiveId;
            }

            public void setTzwActiveId(String tzwActiveId) {
                this.tzwActiveId = tzwActiveId;
            }

            public String getTzwActiveDesc() {
                return tzwActiveDesc;
            }

            public void setTzwActiveDesc(String tzwActiveDesc) {
                this.tzwActiveDesc = tzwActiveDesc;
            }
        }

        /**
         * A named group of products. It adds tzwNameBgUrl, which HomeDatas' group bean lacks, and
         * it carries its own item list.
         */
        public static class TzwNewListBean {
            /**
             * tzwNewId : 5
             * tzwNewName : 好酒难自珍，巧借吸微醺……
             * tzwItemList : [{"tzwItemId":2,"tzwItemName":"利手信究粒醉粽子礼盒装太古仓粽子端午节粽礼盒太古仓粽子鸭蛋","tzwItemPrice":"224.00","tzwItemStock":"16","type":1},{"tzwItemId":15,"tzwItemName":"“柠檬东北人”","tzwItemPrice":"2000.00","tzwItemStock":"1","type":2}]
             */

            private String tzwNewId;
            private String tzwNewName;
            /**
             * Absent from the sample, so it stays null unless the response includes it.
             */
            private String tzwNewPicture;
            /**
             * Also absent from the sample. A caller that loads this value should handle null.
             */
            private String tzwNameBgUrl;
            /**
             * A concrete ArrayList of TzwItemListBeanX, a type distinct from this file's
             * TzwItemListBean. The sample's two nested products would land here, not in the
             * top-level tzwItemList.
             */
            private ArrayList<TzwItemListBeanX> tzwItemList;

            public String getTzwNameBgUrl() {
                return tzwNameBgUrl;
            }

            public void setTzwNameBgUrl(String tzwNameBgUrl) {
                this.tzwNameBgUrl = tzwNameBgUrl;
            }

            public String getTzwNewPicture() {
                return tzwNewPicture;
            }

            public void setTzwNewPicture(String tzwNewPicture) {
                this.tzwNewPicture = tzwNewPicture;
            }

            public String getTzwNewId() {
                return tzwNewId;
            }

            public void setTzwNewId(String tzwNewId) {
                this.tzwNewId = tzwNewId;
            }

            public String getTzwNewName() {
                return tzwNewName;
            }

            public void setTzwNewName(String tzwNewName) {
                this.tzwNewName = tzwNewName;
            }

            public ArrayList<TzwItemListBeanX> getTzwItemList() {
                return tzwItemList;
            }

            public void setTzwItemList(ArrayList<TzwItemListBeanX> tzwItemList) {
                this.tzwItemList = tzwItemList;
            }
        }

        /**
         * A zone entry whose field names match the unprefixed keys id, zoneName and img1 in the
         * sample.
         */
        public static class TzwZoneListBean {
            /**
             * id : 051d4422-8e72-4b72-80a5-47f967eb93f9
             * zoneName : 美酒品鉴空间
             * img1 : tzwcommonimg/94a96884ac929b20a667f672f4a45ce8img_151481469045798.jpg
             */

            private String id;
            private String zoneName;
            /**
             * Holds a relative image path such as the sample's "tzwcommonimg/..." value. No host
             * is joined to it here.
             */
            private String img1;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getZoneName() {
                return zoneName;
            }

            public void setZoneName(String zoneName) {
                this.zoneName = zoneName;
            }

            public String getImg1() {
                return img1;
            }

            public void setImg1(String img1) {
                this.img1 = img1;
            }
        }
    }

    /**
     * A status holder with code, message and systemTime. It is a separate type from
     * BaseStatusBean, so the two cannot be assigned to each other.
     */
    public static class StatusBean {
        /**
         * code : 200
         * message : 成功
         * systemTime : 1515665661373
         */

        private int code;
        /**
         * Holds the text exactly as sent with the status, with no translation or checking.
         */
        private String message;
        /**
         * A String, because the sample sends systemTime quoted. Time arithmetic needs a parse into
         * a numeric type first.
         */
        private String systemTime;

        /**
         * code is a primitive int, so a status without a "code" key reads as 0 rather than null.
         * The sample's success value is 200.
         */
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

        public String getSystemTime() {
            return systemTime;
        }

        public void setSystemTime(String systemTime) {
            this.systemTime = systemTime;
        }
    }
}
