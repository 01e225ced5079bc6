package com.pelvalin.model.pelvalin.ui.home.bean;

/**
 * Row of the second home page; its items are image and text pairs.
 */
public class MainSecondListEntity {

    public static class Listbean {
        private String imgUrl;
        private String txt;

        public String getImgUrl() {
            return imgUrl;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public String getTxt() {
            return txt;
        }

        public void setTxt(String txt) {
            this.txt = txt;
        }
    }
}
