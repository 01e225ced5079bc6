/*
 * Holds the parsed home-screen response as plain data: a result made of seven lists of content
 * records, plus a shared status object. The field names match the keys of the sample response in
 * the class comment, so a name-based JSON mapper fills each list from the array with the same name
 * and each nested bean from that array's objects. Nothing here checks or converts values. Every
 * getter returns the stored reference as it is, so a list the response leaves out stays null, and
 * changes made through a returned list are seen by every holder of this object.
 */
package com.pelvalin.model.pelvalin.ui.home.bean;

import com.pelvalin.model.pelvalin.base.bean.BaseStatusBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The top-level wrapper. result and status are set independently, so a response that carries only
 * a status leaves result null, and callers should check it before reaching into the lists.
 */
public class HomeDatas {

    /**
     * result : {"tzwCircleList":[{"tzwCircleDesc":"有酒有故事","tzwCircleId":"1","tzwCircleImg1":"itemPicture/d932c9ee40204e6ab0d1ac3efcf30ac1飞天茅台酒.jpg","tzwCircleTitle":"茅台酒"}],"tzwItemList":[{"tzwItemId":11,"tzwItemName":"CHAUMET HOMME香槟VIP(半磅)","tzwItemPrice":109800,"tzwItemStock":5,"type":1}],"tzwShowList":[{"tzwShowDesc":"超级体验秀","tzwShowId":1,"tzwShowPicture":"storyPicture/4a58a8b16fff0e8d871aa0cf399f510522.png"}],"tzwViewList":[{"tzwViewId":2,"tzwViewVideo":"itemPicture/993efe8c10ad4ad0b5a9d13665b13c4c-毛利绿.MOV"}],"tzwActiveList":[{"tzwActiveDesc":"环球汇","tzwActiveId":7,"tzwActivePicture":"storyPicture/70e6155273aa356bda152a2a13b04b5dimg_151648862926520.jpg"}],"tzwNewList":[{"tzwNewId":"5","tzwNewName":"香槟","tzwItemList":[{"tzwItemId":68,"tzwItemName":"REDBREAST 12年单一雪利木桶爱尔兰威士忌(澳版)","tzwItemPrice":33800,"tzwItemStock":17,"type":2}]}],"tzwZoneList":[{"id":"051d4422-8e72-4b72-80a5-47f967eb93f9","zoneName":"美酒品鉴空间","img1":"tzwcommonimg/94a96884ac929b20a667f672f4a45ce8img_151481469045798.jpg"}]}
     * status : {"code":200,"message":"成功","systemTime":"1517236403606"}
     */

    private ResultBean result;
    /**
     * Uses the shared BaseStatusBean from the base package, so status handling written for other
     * responses of that type also works here.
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
     * Each list field corresponds to one array under "result" in the sample. A missing array
     * leaves its field null, not empty, so a caller that iterates must check for null first.
     */
    public static class ResultBean {
        private List<TzwCircleListBean> tzwCircleList;
        private List<TzwItemListBean> tzwItemList;
        private List<TzwShowListBean> tzwShowList;
        private List<TzwViewListBean> tzwViewList;
        private List<TzwActiveListBean> tzwActiveList;
        /**
         * Unlike the other six lists, this one is declared as the concrete ArrayList. Its getter
         * and setter take and return ArrayList too, so passing any other List implementation will
         * not compile.
         */
        private ArrayList<TzwNewListBean> tzwNewList;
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

        /**
         * Returns the concrete ArrayList itself, not a copy, so index-based edits by an adapter
         * change this result directly.
         */
        public ArrayList<TzwNewListBean> getTzwNewList() {
            return tzwNewList;
        }

        public void setTzwNewList(ArrayList<TzwNewListBean> tzwNewList) {
            this.tzwNewList = tzwNewList;
        }

        public List<TzwZoneListBean> getTzwZoneList() {
            return tzwZoneList;
        }

        public void setTzwZoneList(List<TzwZoneListBean> tzwZoneList) {
            this.tzwZoneList = tzwZoneList;
        }

        /**
         * A single circle entry. All four fields are Strings, and the id is kept as text because
         * the sample sends it quoted, as "1".
         */
        public static class TzwCircleListBean {
            /**
             * tzwCircleDesc : 有酒有故事
             * tzwCircleId : 1
             * tzwCircleImg1 : itemPicture/d932c9ee40204e6ab0d1ac3efcf30ac1飞天茅台酒.jpg
             * tzwCircleTitle : 茅台酒
             */

            private String tzwCircleDesc;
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
         * One top-level product entry. The class comment also lists tzwItemP1 and tzwItemPrice1,
         * but the sample data under "result" carries neither, so they stay null unless the
         * response adds them.
         */
        public static class TzwItemListBean {
            /**
             * tzwItemId : 11
             * tzwItemName : CHAUMET HOMME香槟VIP(半磅)
             * tzwItemPrice : 109800
             * tzwItemStock : 5
             * type : 1
             * tzwItemP1:"itemimg/46e71808a5f24b6794abb62a22590c17保税瓶1.png"
             * tzwItemPrice1: 55.50
             */

            private String tzwItemId;
            private String tzwItemName;
            /**
             * Kept as text even though the sample sends a bare number, 109800. Any sum or
             * comparison needs an explicit parse by the caller, and that parse fails on
             * non-numeric text.
             */
            private String tzwItemPrice;
            /**
             * A second price field. It appears only in the class comment's example as 55.50, so in
             * the shown sample it stays null.
             */
            private String tzwItemPrice1;
            /**
             * A primitive int, so a missing key leaves 0. A reading of 0 therefore cannot tell "no
             * stock" apart from "stock not sent". HomeEntity holds the same key as a String.
             */
            private int tzwItemStock;
            /**
             * The sample sends 1 for top-level items and 2 inside the new-list group. The value is
             * stored as received with no checking of its range, and it is 0 when absent.
             */
            private int type;
            private String tzwItemP1;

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


            public int getTzwItemStock() {
                return tzwItemStock;
            }

            public void setTzwItemStock(int tzwItemStock) {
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
         * A show entry. The id is a String although the sample sends the bare number 1, so callers
         * compare ids as text.
         */
        public static class TzwShowListBean {
            /**
             * tzwShowDesc : 超级体验秀
             * tzwShowId : 1
             * tzwShowPicture : storyPicture/4a58a8b16fff0e8d871aa0cf399f510522.png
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
         * A video entry. tzwViewVideo holds a relative path such as the sample's
         * "itemPicture/...MOV", and no base address is joined to it here.
         */
        public static class TzwViewListBean {
            /**
             * tzwViewId : 2
             * tzwViewVideo : itemPicture/993efe8c10ad4ad0b5a9d13665b13c4c-毛利绿.MOV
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
         * An activity entry with the same desc/id/picture shape as the show entry. It is a
         * separate class, so the two cannot be swapped for each other.
         */
        public static class TzwActiveListBean {
            /**
             * tzwActiveDesc : 环球汇
             * tzwActiveId : 7
             * tzwActivePicture : storyPicture/70e6155273aa356bda152a2a13b04b5dimg_151648862926520.jpg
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
         * A named group that carries its own product list. Its items are of type TzwItemListBeanX,
         * which is distinct from TzwItemListBean, so code written for top-level items cannot take
         * these elements directly.
         */
        public static class TzwNewListBean {
            /**
             * tzwNewId : 5
             * tzwNewName : 香槟
             * tzwItemList : [{"tzwItemId":68,"tzwItemName":"REDBREAST 12年单一雪利木桶爱尔兰威士忌(澳版)","tzwItemPrice":33800,"tzwItemStock":17,"type":2}]
             */

            private String tzwNewId;
            private String tzwNewName;
            /**
             * This key is absent from the sample, so it stays null unless the response sends it.
             */
            private String tzwNewPicture;
            /**
             * Also the concrete ArrayList, matching the getter and setter below. It is null when
             * the group has no "tzwItemList" key.
             */
            private ArrayList<TzwItemListBeanX> tzwItemList;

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
         * A zone entry. Its keys (id, zoneName, img1) lack the tzw prefix the other beans use, and
         * the field names must stay exactly like this to match them.
         */
        public static class TzwZoneListBean {
            /**
             * id : 051d4422-8e72-4b72-80a5-47f967eb93f9
             * zoneName : 美酒品鉴空间
             * img1 : tzwcommonimg/94a96884ac929b20a667f672f4a45ce8img_151481469045798.jpg
             */

            private String id;
            /**
             * Sample shows the zone id as a UUID-style string, kept as text with no parsing.
             */
            private String zoneName;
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
}
