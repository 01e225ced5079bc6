/*
 * Holds one page of news items as plain parsed data. The outer class wraps the list. Each ListBean
 * carries one item's id, theme, text, two cover images, the viewer's like flag, and the like and
 * visit counts. There are only getters and setters, with no checks or conversion.
 */
package com.pelvalin.model.pelvalin.v3.model;

import java.util.List;

/**
 * One page of news items.
 */
public class MeMessageEntity {

    /**
     * Stays null until it is set, so a page without a list must be checked before iterating.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {
        private String meInformationId;
        private String theme;
        private String description;
        private String cover;
        private String mediaCover;
        /**
         * Kept as the received text. Nothing here turns it into a boolean, so callers compare
         * strings.
         */
        private String ifLike;
        /**
         * Boxed Integer, so a missing count stays null rather than 0. Assigning it straight to an
         * int throws NullPointerException.
         */
        private Integer likeCount;
        private Integer visitCount;

        public String getMeInformationId() {
            return meInformationId;
        }

        public void setMeInformationId(String meInformationId) {
            this.meInformationId = meInformationId;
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

        public String getCover() {
            return cover;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public String getMediaCover() {
            return mediaCover;
        }

        public void setMediaCover(String mediaCover) {
            this.mediaCover = mediaCover;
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
