/*
 * Holds a paged shopping-cart response: a status plus a result that groups cart items under
 * brands, and each brand has its own chosen flag and item list. Data nests from CartGoodsInfo to
 * ResultBean, then to a list of ShoppingCarListBean brands, each holding a list of
 * ShoppingCarItemListBean items. Only the item class implements Parcelable, so it is the one level
 * that can be written to and rebuilt from a Parcel. Every bean is mutable through plain setters
 * and shares no state with the others. Lists are stored and returned as given, so a caller that
 * changes a returned list changes the bean.
 */
package com.pelvalin.model.pelvalin.ui.cart.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.pelvalin.model.pelvalin.base.bean.BaseStatusBean;

import java.util.List;

public class CartGoodsInfo {
    /**
     * Stays null until set, and getResult returns it as stored, so callers must check it before
     * reading pages or brands.
     */
    private ResultBean result;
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
     * Paging data and the brand list for one page of cart contents; the four ints are 0 when never
     * set.
     */
    public static class ResultBean {
        private int amount;
        private int pageCount;
        private int countPerPage;
        private int currentPage;
        /**
         * Stored by reference: setShoppingCarList keeps the caller's list and getShoppingCarList
         * hands back that same list, or null if it was never set.
         */
        private List<ShoppingCarListBean> shoppingCarList;

        public int getAmount() {
            return amount;
        }

        public void setAmount(int amount) {
            this.amount = amount;
        }

        public int getPageCount() {
            return pageCount;
        }

        public void setPageCount(int pageCount) {
            this.pageCount = pageCount;
        }

        public int getCountPerPage() {
            return countPerPage;
        }

        public void setCountPerPage(int countPerPage) {
            this.countPerPage = countPerPage;
        }

        public int getCurrentPage() {
            return currentPage;
        }

        public void setCurrentPage(int currentPage) {
            this.currentPage = currentPage;
        }

        public List<ShoppingCarListBean> getShoppingCarList() {
            return shoppingCarList;
        }

        public void setShoppingCarList(List<ShoppingCarListBean> shoppingCarList) {
            this.shoppingCarList = shoppingCarList;
        }

        /**
         * One brand group in the cart; its chosen flag is separate from the flags of its items,
         * and nothing in this class updates either one from the other.
         */
        public static class ShoppingCarListBean {
            private String brandName;//品牌名称
            private String brandNum;//品牌唯一编码
            private String brandUuid;
            private boolean isChoosed;//品牌选中
            private List<ShoppingCarItemListBean> shoppingCarItemList;//购物车内商品项列表


            public boolean isChoosed() {
                return isChoosed;
            }

            public void setChoosed(boolean choosed) {
                isChoosed = choosed;
            }

            /**
             * Reads brandName, not a field named after the accessor; setSerBarndName writes that
             * same field.
             */
            public String getSerBarndName() {
                return brandName;
            }

            public void setSerBarndName(String serBarndName) {
                this.brandName = serBarndName;
            }

            /**
             * Returns brandNum, which setSerNum writes.
             */
            public String getSerNum() {
                return brandNum;
            }

            public void setSerNum(String serNum) {
                this.brandNum = serNum;
            }

            /**
             * Returns brandUuid, which is a different value from the uuid held by each item.
             */
            public String getUuid() {
                return brandUuid;
            }

            public void setUuid(String uuid) {
                this.brandUuid = uuid;
            }

            public List<ShoppingCarItemListBean> getShoppingCarItemList() {
                return shoppingCarItemList;
            }

            public void setShoppingCarItemList(List<ShoppingCarItemListBean> shoppingCarItemList) {
                this.shoppingCarItemList = shoppingCarItemList;
            }

            /**
             * A single cart line. Count, price and stock are kept as strings, so any arithmetic on
             * them needs the caller to parse them, and a null or non-numeric value reaches that
             * parse unchanged.
             */
            public static class ShoppingCarItemListBean implements Parcelable {
                private String uuid;//购物车内商品项Id
                private String goodsIncrementId;//商品货号
                private String goodsUuid;//商品ID
                private String count;//商品数量
                private String serGoodsBarndId;//品牌Id
                private String serGoodsName;//商品名称
                private String serGoodsPricel;//商品价格
                private String serGoodsStock;//商品库存
                private String serGoodsP2;//商品特权价
                private String serGoodsContent;//商品简介
                private boolean isChoosed;//商品选中


                /**
                 * Must read the fields in exactly the order writeToParcel wrote them; a Parcel
                 * carries no field names, so swapping two reads would silently put, for example,
                 * the price text into the name.
                 */
                protected ShoppingCarItemListBean(Parcel in) {
                    uuid = in.readString();
                    goodsIncrementId = in.readString();
                    goodsUuid = in.readString();
                    count = in.readString();
                    serGoodsBarndId = in.readString();
                    serGoodsName = in.readString();
                    serGoodsPricel = in.readString();
                    serGoodsStock = in.readString();
                    serGoodsP2 = in.readString();
                    serGoodsContent = in.readString();
                    // The flag travels as one byte: writeToParcel stores 1 for true and 0 for
                    // false, and any nonzero byte reads back as true.
                    isChoosed = in.readByte() != 0;
                }
                /**
                 * Used when building an item by hand; all strings start null and the flag starts
                 * false.
                 */
                public ShoppingCarItemListBean() {

                }
                @Override
                public void writeToParcel(Parcel dest, int flags) {
                    dest.writeString(uuid);
                    dest.writeString(goodsIncrementId);
                    dest.writeString(goodsUuid);
                    dest.writeString(count);
                    dest.writeString(serGoodsBarndId);
                    dest.writeString(serGoodsName);
                    dest.writeString(serGoodsPricel);
                    dest.writeString(serGoodsStock);
                    dest.writeString(serGoodsP2);
                    dest.writeString(serGoodsContent);
                    dest.writeByte((byte) (isChoosed ? 1 : 0));
                }

                @Override
                public int describeContents() {
                    // Zero means the parcel holds no file descriptors.
                    return 0;
                }

                //Creator对象必须命名为CREATOR
                public static final Creator<ShoppingCarItemListBean> CREATOR = new Creator<ShoppingCarItemListBean>() {
                    @Override
                    public ShoppingCarItemListBean createFromParcel(Parcel in) {
                        return new ShoppingCarItemListBean(in);
                    }

                    @Override
                    public ShoppingCarItemListBean[] newArray(int size) {
                        // Returns an array of size nulls for the framework to fill.
                        return new ShoppingCarItemListBean[size];
                    }
                };

                public String getUuid() {
                    return uuid;
                }

                public void setUuid(String uuid) {
                    this.uuid = uuid;
                }

                public String getIncrementId() {
                    return goodsIncrementId;
                }

                public void setIncrementId(String goodsIncrementId) {
                    this.goodsIncrementId = goodsIncrementId;
                }

                public String getGoodsUuid() {
                    return goodsUuid;
                }

                public void setGoodsUuid(String goodsUuid) {
                    this.goodsUuid = goodsUuid;
                }

                /**
                 * Returns the quantity as stored text, e.g. "3"; converting it to a number is left
                 * to the caller.
                 */
                public String getCount() {
                    return count;
                }

                public void setCount(String count) {
                    this.count = count;
                }

                public String getSerGoodsBarndId() {
                    return serGoodsBarndId;
                }

                public void setSerGoodsBarndId(String serGoodsBarndId) {
                    this.serGoodsBarndId = serGoodsBarndId;
                }

                public String getSerGoodsName() {
                    return serGoodsName;
                }

                public void setSerGoodsName(String serGoodsName) {
                    this.serGoodsName = serGoodsName;
                }

                /**
                 * Returns the price text as stored; serGoodsP2 holds a second price that is kept
                 * apart from this one.
                 */
                public String getSerGoodsPricel() {
                    return serGoodsPricel;
                }

                public void setSerGoodsPricel(String serGoodsPricel) {
                    this.serGoodsPricel = serGoodsPricel;
                }

                public String getSerGoodsStock() {
                    return serGoodsStock;
                }

                public void setSerGoodsStock(String serGoodsStock) {
                    this.serGoodsStock = serGoodsStock;
                }

                public String getSerGoodsP2() {
                    return serGoodsP2;
                }

                public void setSerGoodsP2(String serGoodsP2) {
                    this.serGoodsP2 = serGoodsP2;
                }

                public String getSerGoodsContent() {
                    return serGoodsContent;
                }

                public void setSerGoodsContent(String serGoodsContent) {
                    this.serGoodsContent = serGoodsContent;
                }

                /**
                 * The item's flag, independent of the owning brand's isChoosed.
                 */
                public boolean isChoosed() {
                    return isChoosed;
                }

                public void setChoosed(boolean choosed) {
                    isChoosed = choosed;
                }


            }
        }
    }
}
