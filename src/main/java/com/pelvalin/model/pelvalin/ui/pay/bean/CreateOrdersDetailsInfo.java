/*
 * Holds the order preview reply: a code and message, then a detail with the delivery address, a
 * price block and the items grouped under brands. The nesting runs from detail to brandList, then
 * to each brand's shoppingCarItemList. Every amount and count is a String, so nothing here checks
 * or adds them.
 */
package com.pelvalin.model.pelvalin.ui.pay.bean;

import com.pelvalin.model.pelvalin.ui.cart.bean.AddAddressBean;
import java.util.List;

/**
 * Reply of the order preview: default address, prices and the cart items grouped by brand.
 */
public class CreateOrdersDetailsInfo {

    /**
     * Reply code; 0 when absent.
     */
    private int code;
    private String message;
    /**
     * Null when the reply has no detail, which leaves the address, the prices and the items all
     * unreachable.
     */
    private DetailBean detail;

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

    public DetailBean getDetail() {
        return detail;
    }

    public void setDetail(DetailBean detail) {
        this.detail = detail;
    }

    public static class DetailBean {
        /**
         * The address type is shared with the cart package's address list entry.
         */
        private AddAddressBean.AddressListBean address;
        private PriceArea priceArea;
        /**
         * Items grouped per brand; both this list and each inner list can be null or empty.
         */
        private List<BrandListBean> brandList;

        public AddAddressBean.AddressListBean getAddress() {
            return address;
        }

        public void setAddress(AddAddressBean.AddressListBean address) {
            this.address = address;
        }

        public PriceArea getPriceArea() {
            return priceArea;
        }

        public void setPriceArea(PriceArea priceArea) {
            this.priceArea = priceArea;
        }

        public List<BrandListBean> getBrandList() {
            return brandList;
        }

        public void setBrandList(List<BrandListBean> brandList) {
            this.brandList = brandList;
        }
    }

    /**
     * Price block, all Strings: serTotalPrice, activityRelief, freight and discount arrive as
     * text, and deliverMethod is text too. Checking how they relate needs parsing first; for
     * example, serTotalPrice "100.00", freight "10" and discount "5" must each be parsed before
     * any of them can be added or subtracted.
     */
    public static class PriceArea {
        private String serTotalPrice;
        private String activityRelief;
        private String deliverMethod;
        private String freight;
        private String discount;

        public String getSerTotalPrice() {
            return serTotalPrice;
        }

        public void setSerTotalPrice(String serTotalPrice) {
            this.serTotalPrice = serTotalPrice;
        }

        public String getActivityRelief() {
            return activityRelief;
        }

        public void setActivityRelief(String activityRelief) {
            this.activityRelief = activityRelief;
        }

        public String getDeliverMethod() {
            return deliverMethod;
        }

        public void setDeliverMethod(String deliverMethod) {
            this.deliverMethod = deliverMethod;
        }

        public String getFreight() {
            return freight;
        }

        public void setFreight(String freight) {
            this.freight = freight;
        }

        public String getDiscount() {
            return discount;
        }

        public void setDiscount(String discount) {
            this.discount = discount;
        }
    }

    /**
     * Declared in the outer class, not inside DetailBean, so its full name is
     * CreateOrdersDetailsInfo.BrandListBean.
     */
    public static class BrandListBean {
        /**
         * The field name is kept as spelled, serBarndName; a reader that matches keys to field
         * names needs the reply key spelled the same way.
         */
        private String serBarndName;
        private List<ShoppingCarItemListBean> shoppingCarItemList;

        public String getSerBarndName() {
            return serBarndName;
        }

        public void setSerBarndName(String serBarndName) {
            this.serBarndName = serBarndName;
        }

        public List<ShoppingCarItemListBean> getShoppingCarItemList() {
            return shoppingCarItemList;
        }

        public void setShoppingCarItemList(List<ShoppingCarItemListBean> shoppingCarItemList) {
            this.shoppingCarItemList = shoppingCarItemList;
        }

        /**
         * One cart line inside a brand.
         */
        public static class ShoppingCarItemListBean {
            private String uuid;
            /**
             * count is a String, so a quantity such as "2" must be parsed before it is used in
             * arithmetic.
             */
            private String count;
            private String type;
            private String gooGoodsUuid;
            private String gooGoodsName;
            private String gooGoodsIncrementId;
            private String gooGoodsDefaultImgUrl;
            /**
             * Current price per item, as text; no line total is stored, so one must be computed
             * from this and count, for example "30.00" times "2" gives 60.00.
             */
            private String gooGoodsCurrentPrice;

            public String getUuid() {
                return uuid;
            }

            public void setUuid(String uuid) {
                this.uuid = uuid;
            }

            public String getCount() {
                return count;
            }

            public void setCount(String count) {
                this.count = count;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public String getGooGoodsUuid() {
                return gooGoodsUuid;
            }

            public void setGooGoodsUuid(String gooGoodsUuid) {
                this.gooGoodsUuid = gooGoodsUuid;
            }

            public String getGooGoodsName() {
                return gooGoodsName;
            }

            public void setGooGoodsName(String gooGoodsName) {
                this.gooGoodsName = gooGoodsName;
            }

            public String getGooGoodsIncrementId() {
                return gooGoodsIncrementId;
            }

            public void setGooGoodsIncrementId(String gooGoodsIncrementId) {
                this.gooGoodsIncrementId = gooGoodsIncrementId;
            }

            public String getGooGoodsDefaultImgUrl() {
                return gooGoodsDefaultImgUrl;
            }

            public void setGooGoodsDefaultImgUrl(String gooGoodsDefaultImgUrl) {
                this.gooGoodsDefaultImgUrl = gooGoodsDefaultImgUrl;
            }

            public String getGooGoodsCurrentPrice() {
                return gooGoodsCurrentPrice;
            }

            public void setGooGoodsCurrentPrice(String gooGoodsCurrentPrice) {
                this.gooGoodsCurrentPrice = gooGoodsCurrentPrice;
            }
        }
    }
}
