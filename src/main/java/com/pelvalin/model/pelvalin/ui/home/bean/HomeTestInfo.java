/*
 * Describes one home-page zone: the zone's id, name and image, plus a list of goods entries, each
 * with a title, price, logo and size. Values are set one by one through setters and read back by
 * display code; nothing is computed here.
 */
package com.pelvalin.model.pelvalin.ui.home.bean;

import java.util.ArrayList;

/**
 * A home page zone built locally: an image and a row of goods.
 */
public class HomeTestInfo {

    private String id;
    private String name;
    private String img;
    /**
     * Declared as ArrayList rather than List, so the setter accepts no other List type at compile
     * time.
     */
    private ArrayList<BeanList> beanLists;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public ArrayList<BeanList> getBeanLists() {
        return beanLists;
    }

    public void setBeanLists(ArrayList<BeanList> beanLists) {
        this.beanLists = beanLists;
    }

    /**
     * One goods entry of a zone.
     */
    public static class BeanList {
        private String id_;
        private String title;
        /**
         * The price is a String, so no numeric format is enforced here.
         */
        private String price;
        private String imglogo;
        /**
         * Width and height are ints that stay 0 until set, so sizing from them gives zero unless
         * both are filled.
         */
        private int width;
        private int height;

        public String getId_() {
            return id_;
        }

        public void setId_(String id_) {
            this.id_ = id_;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getImglogo() {
            return imglogo;
        }

        public void setImglogo(String imglogo) {
            this.imglogo = imglogo;
        }

        public int getWidth() {
            return width;
        }

        public void setWidth(int width) {
            this.width = width;
        }

        public int getHeight() {
            return height;
        }

        public void setHeight(int height) {
            this.height = height;
        }
    }
}
