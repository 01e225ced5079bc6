/*
 * Maps a JSON response with a string under the key "200" and one nested banner record onto plain
 * Java fields. The static objectFromData factories on both classes parse text with Gson, which
 * fills the private fields by reflection, so the getters and setters play no part in parsing.
 * Callers either parse the whole response and then read getBanner, or parse a bare banner object
 * straight into BannerBean.
 */
package com.pelvalin.model.pelvalin.ui.user.login.bean;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

public class Banner {


    /**
     * A Java field name cannot start with a digit, so this annotation binds the JSON key "200" to
     * code200; the field can be renamed freely, but changing the string breaks the mapping.
     */
    @SerializedName("200")
    private String code200;
    private BannerBean banner;

    /**
     * Builds a fresh Gson on each call; malformed JSON raises JsonSyntaxException, a null string
     * yields null, and keys with no matching field are ignored.
     */
    public static Banner objectFromData(String str) {

        return new Gson().fromJson(str, Banner.class);
    }

    /**
     * Only these accessors reach code200; Gson itself reads and writes the field directly.
     */
    public String get_$200() {
        return code200;
    }

    public void set_$200(String code200) {
        this.code200 = code200;
    }

    public BannerBean getBanner() {
        return banner;
    }

    public void setBanner(BannerBean banner) {
        this.banner = banner;
    }

    /**
     * Flat record of one banner; fields declared int read as 0 when their key is missing or null
     * in the JSON, so a real 0 cannot be told apart from an absent value.
     */
    public static class BannerBean {

        private int tzw_img_id;
        /**
         * Fields typed Object take whatever JSON shape arrives: a string becomes String, a number
         * becomes Double (so 3 reads back as 3.0), an object becomes a map, and null stays null;
         * callers that cast must allow for each case.
         */
        private Object tzw_img_createDate;
        private String tzw_img_url;
        private Object tzw_img_url1;
        private Object tzw_img_url2;
        private Object tzw_img_url3;
        private Object tzw_img_url4;
        private Object tzw_img_url5;
        private int tzw_img_type;
        private Object tzw_img_p1;
        private Object tzw_img_p2;
        private Object tzw_img_p3;
        private Object tzw_img_p4;
        private Object tzw_img_p5;
        private String tzw_img_picture;
        private int tzw_img_rank;
        private Object tzw_img_rank1;
        private Object tzw_img_rank2;
        private Object tzw_img_rank3;
        private Object tzw_img_rank4;
        private Object tzw_img_rank5;
        private Object tzw_item_id;

        /**
         * Parses a banner object on its own, without the outer wrapper; given the whole response
         * it finds no matching keys and returns a bean with every field at its default.
         */
        public static BannerBean objectFromData(String str) {

            return new Gson().fromJson(str, BannerBean.class);
        }

        public int getTzw_img_id() {
            return tzw_img_id;
        }

        public void setTzw_img_id(int tzw_img_id) {
            this.tzw_img_id = tzw_img_id;
        }

        public Object getTzw_img_createDate() {
            return tzw_img_createDate;
        }

        public void setTzw_img_createDate(Object tzw_img_createDate) {
            this.tzw_img_createDate = tzw_img_createDate;
        }

        /**
         * String fields, unlike the Object ones, expect JSON strings; Gson also turns a bare
         * number here into its text, but an object or array makes parsing fail.
         */
        public String getTzw_img_url() {
            return tzw_img_url;
        }

        public void setTzw_img_url(String tzw_img_url) {
            this.tzw_img_url = tzw_img_url;
        }

        public Object getTzw_img_url1() {
            return tzw_img_url1;
        }

        public void setTzw_img_url1(Object tzw_img_url1) {
            this.tzw_img_url1 = tzw_img_url1;
        }

        public Object getTzw_img_url2() {
            return tzw_img_url2;
        }

        public void setTzw_img_url2(Object tzw_img_url2) {
            this.tzw_img_url2 = tzw_img_url2;
        }

        public Object getTzw_img_url3() {
            return tzw_img_url3;
        }

        public void setTzw_img_url3(Object tzw_img_url3) {
            this.tzw_img_url3 = tzw_img_url3;
        }

        public Object getTzw_img_url4() {
            return tzw_img_url4;
        }

        public void setTzw_img_url4(Object tzw_img_url4) {
            this.tzw_img_url4 = tzw_img_url4;
        }

        public Object getTzw_img_url5() {
            return tzw_img_url5;
        }

        public void setTzw_img_url5(Object tzw_img_url5) {
            this.tzw_img_url5 = tzw_img_url5;
        }

        public int getTzw_img_type() {
            return tzw_img_type;
        }

        public void setTzw_img_type(int tzw_img_type) {
            this.tzw_img_type = tzw_img_type;
        }

        public Object getTzw_img_p1() {
            return tzw_img_p1;
        }

        public void setTzw_img_p1(Object tzw_img_p1) {
            this.tzw_img_p1 = tzw_img_p1;
        }

        public Object getTzw_img_p2() {
            return tzw_img_p2;
        }

        public void setTzw_img_p2(Object tzw_img_p2) {
            this.tzw_img_p2 = tzw_img_p2;
        }

        public Object getTzw_img_p3() {
            return tzw_img_p3;
        }

        public void setTzw_img_p3(Object tzw_img_p3) {
            this.tzw_img_p3 = tzw_img_p3;
        }

        public Object getTzw_img_p4() {
            return tzw_img_p4;
        }

        public void setTzw_img_p4(Object tzw_img_p4) {
            this.tzw_img_p4 = tzw_img_p4;
        }

        public Object getTzw_img_p5() {
            return tzw_img_p5;
        }

        public void setTzw_img_p5(Object tzw_img_p5) {
            this.tzw_img_p5 = tzw_img_p5;
        }

        public String getTzw_img_picture() {
            return tzw_img_picture;
        }

        public void setTzw_img_picture(String tzw_img_picture) {
            this.tzw_img_picture = tzw_img_picture;
        }

        public int getTzw_img_rank() {
            return tzw_img_rank;
        }

        public void setTzw_img_rank(int tzw_img_rank) {
            this.tzw_img_rank = tzw_img_rank;
        }

        public Object getTzw_img_rank1() {
            return tzw_img_rank1;
        }

        public void setTzw_img_rank1(Object tzw_img_rank1) {
            this.tzw_img_rank1 = tzw_img_rank1;
        }

        public Object getTzw_img_rank2() {
            return tzw_img_rank2;
        }

        public void setTzw_img_rank2(Object tzw_img_rank2) {
            this.tzw_img_rank2 = tzw_img_rank2;
        }

        public Object getTzw_img_rank3() {
            return tzw_img_rank3;
        }

        public void setTzw_img_rank3(Object tzw_img_rank3) {
            this.tzw_img_rank3 = tzw_img_rank3;
        }

        public Object getTzw_img_rank4() {
            return tzw_img_rank4;
        }

        public void setTzw_img_rank4(Object tzw_img_rank4) {
            this.tzw_img_rank4 = tzw_img_rank4;
        }

        public Object getTzw_img_rank5() {
            return tzw_img_rank5;
        }

        public void setTzw_img_rank5(Object tzw_img_rank5) {
            this.tzw_img_rank5 = tzw_img_rank5;
        }

        public Object getTzw_item_id() {
            return tzw_item_id;
        }

        public void setTzw_item_id(Object tzw_item_id) {
            this.tzw_item_id = tzw_item_id;
        }
    }
}
