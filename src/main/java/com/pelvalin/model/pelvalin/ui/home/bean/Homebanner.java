/*
 * Models the banner response and builds it from JSON text with Gson. Each of the four classes has
 * a static objectFromData that makes a new Gson and parses a string into that class. A caller can
 * therefore parse the whole response, only its result or status, or a single image entry. Gson
 * matches JSON keys to field names. String fields missing from the input stay null, and int fields
 * stay 0.
 */
package com.pelvalin.model.pelvalin.ui.home.bean;

import com.google.gson.Gson;

import java.util.List;

public class Homebanner {

    /**
     * result : {"tzwImgList":[{"tzwImgCreateDate":"1514212196741","tzwImgId":4,"tzwImgPicture":"tzwcommonimg/AB46C9FCB2EC829AE520E737415CCD71.jpg","tzwImgRank":2,"tzwImgType":2,"tzwImgUrl":"","tzwItemId":7},{"tzwImgCreateDate":"1514212196741","tzwImgId":5,"tzwImgPicture":"tzwcommonimg/094A51539AFA33C7A313FC4CFA85E132.jpg","tzwImgRank":1,"tzwImgType":2,"tzwImgUrl":"","tzwItemId":7},{"tzwImgCreateDate":"1515670631932","tzwImgId":6,"tzwImgPicture":"tzwcommonimg/F792E44B493E7383DC095E3CED1C0624.jpg","tzwImgRank":1,"tzwImgType":1,"tzwImgUrl":"https://www.baidu.com"}]}
     * status : {"code":200,"message":"成功","systemTime":"1515682918241"}
     */

    private ResultBean result;
    /**
     * This is Homebanner's own StatusBean, not the shared BaseStatusBean the home beans use.
     */
    private StatusBean status;

    /**
     * Builds a fresh Gson per call and returns the parsed object. Gson returns null for a null or
     * empty string and throws JsonSyntaxException for malformed text, so callers must handle both
     * outcomes.
     */
    public static Homebanner objectFromData(String str) {

        return new Gson().fromJson(str, Homebanner.class);
    }

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public StatusBean getStatus() {
        return status;
    }

    public void setStatus(StatusBean status) {
        this.status = status;
    }

    public static class StatusBean {
        /**
         * code : 200
         * message : 成功
         * systemTime : 1515682918241
         */

        private int code;
        private String message;
        private String systemTime;

        /**
         * Parses a status object on its own, with the same null-for-empty and
         * exception-on-malformed behaviour as the outer factory.
         */
        public static StatusBean objectFromData(String str) {

            return new Gson().fromJson(str, StatusBean.class);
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

        public String getSystemTime() {
            return systemTime;
        }

        public void setSystemTime(String systemTime) {
            this.systemTime = systemTime;
        }
    }

    /**
     * Holds the banner list. It stays null when "tzwImgList" is absent, so check it before
     * iterating.
     */
    public static class ResultBean {

        private List<TzwImgListBean> tzwImgList;

        public static ResultBean objectFromData(String str) {

            return new Gson().fromJson(str, ResultBean.class);
        }

        public List<TzwImgListBean> getTzwImgList() {
            return tzwImgList;
        }

        public void setTzwImgList(List<TzwImgListBean> tzwImgList) {
            this.tzwImgList = tzwImgList;
        }

        /**
         * One banner image. In the sample, entries of type 2 carry a tzwItemId and an empty
         * tzwImgUrl, while the type 1 entry carries a URL and no item id.
         */
        public static class TzwImgListBean {


            private String tzwImgCreateDate;
            private String tzwImgPicture;
            private String tzwImgUrl;
            private int tzwImgId;
            /**
             * A primitive int. The sample's third entry has no "tzwItemId" key, so Gson leaves it
             * at 0, and code reading it should treat 0 as "no item".
             */
            private int tzwItemId;
            private int tzwImgType;
            /**
             * Stored as sent, with ranks 2, 1 and 1 in the sample. Nothing here sorts by it, so
             * the list keeps response order unless a caller sorts it.
             */
            private int tzwImgRank;

            public static TzwImgListBean objectFromData(String str) {

                return new Gson().fromJson(str, TzwImgListBean.class);
            }

            public String getTzwImgCreateDate() {
                return tzwImgCreateDate;
            }

            public void setTzwImgCreateDate(String tzwImgCreateDate) {
                this.tzwImgCreateDate = tzwImgCreateDate;
            }

            public String getTzwImgPicture() {
                return tzwImgPicture;
            }

            public void setTzwImgPicture(String tzwImgPicture) {
                this.tzwImgPicture = tzwImgPicture;
            }

            public String getTzwImgUrl() {
                return tzwImgUrl;
            }

            public void setTzwImgUrl(String tzwImgUrl) {
                this.tzwImgUrl = tzwImgUrl;
            }

            public int getTzwImgId() {
                return tzwImgId;
            }

            public void setTzwImgId(int tzwImgId) {
                this.tzwImgId = tzwImgId;
            }

            public int getTzwItemId() {
                return tzwItemId;
            }

            public void setTzwItemId(int tzwItemId) {
                this.tzwItemId = tzwItemId;
            }

            public int getTzwImgType() {
                return tzwImgType;
            }

            public void setTzwImgType(int tzwImgType) {
                this.tzwImgType = tzwImgType;
            }

            public int getTzwImgRank() {
                return tzwImgRank;
            }

            public void setTzwImgRank(int tzwImgRank) {
                this.tzwImgRank = tzwImgRank;
            }
        }
    }
}
