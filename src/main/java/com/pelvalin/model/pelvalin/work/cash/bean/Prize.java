/*
 * Plain holder for four string values describing a prize, all given at once through the
 * constructor and each replaceable later through its setter; it has no Gson annotations or
 * Serializable marker, unlike the draw beans.
 */
package com.pelvalin.model.pelvalin.work.cash.bean;

public class Prize {
        private String goodsImg;

        private String goodsId;

        private String goodPrize;

        private String prizeNumber;

        /**
         * Stores each argument exactly as passed, nulls included; the parameter order matches the
         * field order.
         */
        public Prize(String goodsImg, String goodsId, String goodPrize, String prizeNumber) {
            this.goodsImg = goodsImg;
            this.goodsId = goodsId;
            this.goodPrize = goodPrize;
            this.prizeNumber = prizeNumber;
        }

        public String getGoodsImg() {
            return this.goodsImg;
        }

        public void setGoodsImg(String goodsImg) {
            this.goodsImg = goodsImg;
        }

        public String getGoodsId() {
            return this.goodsId;
        }

        public void setGoodsId(String goodsId) {
            this.goodsId = goodsId;
        }

        public String getGoodPrize() {
            return this.goodPrize;
        }

        public void setGoodPrize(String goodPrize) {
            this.goodPrize = goodPrize;
        }

        public String getPrizeNumber() {
            return this.prizeNumber;
        }

        public void setPrizeNumber(String prizeNumber) {
            this.prizeNumber = prizeNumber;
        }


    }
