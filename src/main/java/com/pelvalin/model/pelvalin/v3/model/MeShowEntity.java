/*
 * Holds one page of user show posts as plain parsed data. The outer class wraps the list. Each
 * ListBean carries the post id, the author's name and avatar, the publish time, the text and image
 * list, an attached goods id and picture, the viewer's like flag, and the like and visit counts.
 * There are only getters and setters.
 */
package com.pelvalin.model.pelvalin.v3.model;

import java.util.List;

/**
 * One page of user show posts.
 */
public class MeShowEntity {

    /**
     * Null until set. Check it before iterating a page.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {
        private String meShowId;
        private String memberName;
        private String memberHeadImg;
        /**
         * Kept as the received text. Nothing in this class parses or formats the time.
         */
        private String pubTime;
        private String contentTxt;
        /**
         * Either the list or one of its entries can be null, and an empty list means a text-only
         * post. Check both before building an image grid.
         */
        private List<String> contentImgList;
        /**
         * goodsId and goodsSquareImg are independent fields. Nothing here keeps them consistent,
         * so either may be set without the other.
         */
        private String goodsId;
        private String goodsSquareImg;
        private String ifLike;
        /**
         * Boxed Integer: an absent count is null, not 0, and unboxing it throws
         * NullPointerException.
         */
        private Integer likeCount;
        private Integer visitCount;

        public String getMeShowId() {
            return meShowId;
        }

        public void setMeShowId(String meShowId) {
            this.meShowId = meShowId;
        }

        public String getMemberName() {
            return memberName;
        }

        public void setMemberName(String memberName) {
            this.memberName = memberName;
        }

        public String getMemberHeadImg() {
            return memberHeadImg;
        }

        public void setMemberHeadImg(String memberHeadImg) {
            this.memberHeadImg = memberHeadImg;
        }

        public String getPubTime() {
            return pubTime;
        }

        public void setPubTime(String pubTime) {
            this.pubTime = pubTime;
        }

        public String getContentTxt() {
            return contentTxt;
        }

        public void setContentTxt(String contentTxt) {
            this.contentTxt = contentTxt;
        }

        public List<String> getContentImgList() {
            return contentImgList;
        }

        public void setContentImgList(List<String> contentImgList) {
            this.contentImgList = contentImgList;
        }

        public String getGoodsId() {
            return goodsId;
        }

        public void setGoodsId(String goodsId) {
            this.goodsId = goodsId;
        }

        public String getGoodsSquareImg() {
            return goodsSquareImg;
        }

        public void setGoodsSquareImg(String goodsSquareImg) {
            this.goodsSquareImg = goodsSquareImg;
        }

        public String getIfLike() {
            return ifLike;
        }

        public void setIfLike(String ifLike) {
            this.ifLike = ifLike;
        }

        public Integer getLikeCount() {
            return likeCount;
        }

        public void setLikeCount(Integer likeCount) {
            this.likeCount = likeCount;
        }

        public Integer getVisitCount() {
            return visitCount;
        }

        public void setVisitCount(Integer visitCount) {
            this.visitCount = visitCount;
        }
    }
}
