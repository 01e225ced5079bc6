/*
 * Holds one order as Gson reads it from JSON: flat string fields for ids, amounts, times and
 * status codes, a flat list of line items, brand groups that each carry their own item list, and a
 * nested address object. Two static helpers turn the order status code and the deposit status code
 * into Chinese display text, using the string constants declared at the top. The nested GoodsBrand
 * and GoodsInfo classes use alternate JSON keys, so one class can read payloads whose field names
 * differ. No method checks or derives a value: every getter and setter reads or writes its own
 * field directly.
 */
package com.pelvalin.model.pelvalin.v2.model;

import com.google.gson.annotations.SerializedName;
import com.pelvalin.model.pelvalin.ui.cart.bean.AddAddressBean;

import java.util.List;

public class OrderModel {
    /**
     * Status codes are strings, not numbers, so callers must compare them with equals or the
     * switch in getOrderStatusText. "5" is the "all" choice, so the codes do not run in lifecycle
     * order: "6" (signed for) comes after it.
     */
    public static final String ORDER_STATUS_ALL = "5";

    public static final String ORDER_STATUS_PAY_AWAIT = "1";

    public static final String ORDER_STATUS_SHIPMENTS_AWAIT = "2";

    public static final String ORDER_STATUS_TAKE_AWAIT = "3";

    public static final String ORDER_STATUS_TAKE = "6";

    public static final String ORDER_STATUS_SUCCESS = "4";

    public static final String ORDER_STATUS_CLOSE = "7";

    /**
     * Codes "8" and "9" have no case in getOrderStatusText, so that method returns null for them.
     */
    public static final String ORDER_STATUS_WAIT_RETURN = "8";

    public static final String ORDER_STATUS_RETURNING = "9";
//    1待付款2待发货3待收货4已完成5全部6已签收7交易关闭

    public static final String ORDER_PAY_ZFB = "1";

    /**
     * The payment type codes reuse the strings "1" to "4", which are also order status codes. A
     * bare value such as "2" only has meaning together with the field it came from.
     */
    public static final String ORDER_PAY_WX = "2";

    public static final String ORDER_PAY_UNION = "3";

    public static final String ORDER_PAY_POINTS = "4";

    /**
     * getDepositStatus tests only for DEPOSIT_STATUS_UNLOCK, so this value matters only as the
     * implied alternative.
     */
    public static final String DEPOSIT_STATUS_LOCK = "0";//冻结

    public static final String DEPOSIT_STATUS_UNLOCK = "1";//释放


    /**
     * Returns the display label through a String switch, which compares the argument with each
     * case constant by equals. A null statusCode throws NullPointerException, because switching on
     * a String calls hashCode on it first. For example, "3" returns 待收货, while "8", "9" or any
     * unknown string falls through to null. A caller that puts the result into a view has to
     * handle that null.
     */
    public static String getOrderStatusText(String statusCode) {
        switch (statusCode) {
            case ORDER_STATUS_ALL:
                return "全部";
            case ORDER_STATUS_PAY_AWAIT:
                return "待付款";
            case ORDER_STATUS_SHIPMENTS_AWAIT:
                return "待发货";
            case ORDER_STATUS_TAKE_AWAIT:
                return "待收货";
            case ORDER_STATUS_SUCCESS:
                return "已完成";
            case ORDER_STATUS_TAKE:
                return "已签收";
            case ORDER_STATUS_CLOSE:
                return "交易关闭";
        }
        // Reached for every code without a case above, including the two return-related codes "8"
        // and "9".
        return null;
    }

    /*等于1就是释放，等于0冻结*/
    public static  String getDepositStatus(String statusCode){
        // The constant is the receiver, so a null statusCode simply fails the test instead of
        // throwing. Only the exact string "1" gives 已释放. "0", null, the empty string and any other
        // value all give 冻结中.
        if (DEPOSIT_STATUS_UNLOCK.equals(statusCode)){
            return "已释放";
        }else {
            return "冻结中";
        }
    }

    /**
     * uuid and serOrderUuid are separate fields filled from separate JSON keys, and nothing here
     * ties them to each other.
     */
    private String uuid;
    private String serOrderUuid;
    private String serOrderNo;
    private String serOrderType;
    /**
     * Amounts such as serTotalFee are kept as the raw strings from the JSON. Any sum or comparison
     * needs them parsed first, and a missing key leaves them null.
     */
    private String serTotalFee;
    /**
     * Line items can arrive flat here or grouped per brand in brandList. The two lists are set
     * independently, and nothing keeps them consistent.
     */
    private List<GoodsListPack> detailList;
    private String serMemberUuid;
    private String serSumPointDeposit;
    private String serCloseTime;
    private String serPayNo;
    /**
     * Time fields like serCreateTime are stored as delivered, with no parsing or time-zone
     * handling in this class.
     */
    private String serCreateTime;
    private String serSumCycle;
    private String serSumDeposit;
    /**
     * This is the code that getDepositStatus expects. Any value other than "1", including null,
     * displays as frozen.
     */
    private String serDepositStatus;
    private String userName;
    private String serMemo;
    private String serEndTime;
    private String receiverName;
    private String serPaymentTime;
    private String receiverPhone;
    private String serDeliveryTime;
    private String serPayType;
    private String serTheme;
    /**
     * Passing this field to getOrderStatusText throws if it is null, and gives null for "8", "9"
     * or any unlisted code.
     */
    private String serOrderStatus;
    private String serOrderAddressId;
    private String serReceiverTime;
    private String serFailureTime;
    private String serPaymentType;
    private String serCloseReason;
    private String discount;//优惠
    private String freight;//运费
    private String activityRelief;//活动优惠
    private String serItemTotalFee; //  商品项总费用
    private String serItemFee;//  商品项费用
    private String addressDetail;
    private String addressStr;
    private String incrementId;
    /**
     * Each GoodsBrand carries its own item list, so iterating over the order's items by brand
     * means going through this list rather than detailList.
     */
    private List<GoodsBrand> brandList;
    private AddAddressBean.AddressListBean addressMap;//省市区等信息
    /**
     * The initializer runs because Gson uses the implicit no-argument constructor, so the flag
     * reads false unless the JSON sets it. Gson matches the key "isMemberOrder", the field name,
     * and not the "memberOrder" suggested by the accessor names.
     */
    private boolean isMemberOrder=false;
    /**
     * Returns the stored object itself, so changes made through it change this order's address. It
     * is null when the JSON had no addressMap key.
     */
    public AddAddressBean.AddressListBean getAddressMap() {
        return addressMap;
    }

    public void setAddressMap(AddAddressBean.AddressListBean addressMap) {
        this.addressMap = addressMap;
    }

    public String getActivityRelief() {
        return activityRelief;
    }

    public void setActivityRelief(String activityRelief) {
        this.activityRelief = activityRelief;
    }

    public String getAddressDetail() {
        return addressDetail;
    }

    public void setAddressDetail(String addressDetail) {
        this.addressDetail = addressDetail;
    }

    public String getAddressStr() {
        return addressStr;
    }

    public void setAddressStr(String addressStr) {
        this.addressStr = addressStr;
    }

    public String getIncrementId() {
        return incrementId;
    }

    public void setIncrementId(String incrementId) {
        this.incrementId = incrementId;
    }

    /**
     * Returns the stored list reference, not a copy: adding or removing items changes this order.
     * It is null when the key was absent.
     */
    public List<GoodsBrand> getBrandList() {
        return brandList;
    }

    public void setBrandList(List<GoodsBrand> brandList) {
        this.brandList = brandList;
    }

    public String getReceiverName() {
        return receiverName;
    }

    public void setReceiverName(String receiverName) {
        this.receiverName = receiverName;
    }

    public String getReceiverPhone() {
        return receiverPhone;
    }

    public void setReceiverPhone(String receiverPhone) {
        this.receiverPhone = receiverPhone;
    }

    public String getSerCloseReason() {
        return serCloseReason;
    }

    public void setSerCloseReason(String serCloseReason) {
        this.serCloseReason = serCloseReason;
    }

    public String getSerCloseTime() {
        return serCloseTime;
    }

    public void setSerCloseTime(String serCloseTime) {
        this.serCloseTime = serCloseTime;
    }

    public String getSerCreateTime() {
        return serCreateTime;
    }

    public void setSerCreateTime(String serCreateTime) {
        this.serCreateTime = serCreateTime;
    }

    public String getSerDeliveryTime() {
        return serDeliveryTime;
    }

    public void setSerDeliveryTime(String serDeliveryTime) {
        this.serDeliveryTime = serDeliveryTime;
    }

    public String getSerEndTime() {
        return serEndTime;
    }

    public void setSerEndTime(String serEndTime) {
        this.serEndTime = serEndTime;
    }

    public String getSerFailureTime() {
        return serFailureTime;
    }

    public void setSerFailureTime(String serFailureTime) {
        this.serFailureTime = serFailureTime;
    }

    public String getSerMemberUuid() {
        return serMemberUuid;
    }

    public void setSerMemberUuid(String serMemberUuid) {
        this.serMemberUuid = serMemberUuid;
    }

    public String getSerMemo() {
        return serMemo;
    }

    public void setSerMemo(String serMemo) {
        this.serMemo = serMemo;
    }

    public String getSerOrderAddressId() {
        return serOrderAddressId;
    }

    public void setSerOrderAddressId(String serOrderAddressId) {
        this.serOrderAddressId = serOrderAddressId;
    }

    public String getSerOrderNo() {
        return serOrderNo;
    }

    public void setSerOrderNo(String serOrderNo) {
        this.serOrderNo = serOrderNo;
    }

    /**
     * Returns the raw code string. Labels come only from the static helper, never from this
     * getter.
     */
    public String getSerOrderStatus() {
        return serOrderStatus;
    }

    public void setSerOrderStatus(String serOrderStatus) {
        this.serOrderStatus = serOrderStatus;
    }

    public String getSerOrderType() {
        return serOrderType;
    }

    public void setSerOrderType(String serOrderType) {
        this.serOrderType = serOrderType;
    }

    public String getSerOrderUuid() {
        return serOrderUuid;
    }

    public void setSerOrderUuid(String serOrderUuid) {
        this.serOrderUuid = serOrderUuid;
    }

    public String getSerPayNo() {
        return serPayNo;
    }

    public void setSerPayNo(String serPayNo) {
        this.serPayNo = serPayNo;
    }

    public String getSerPayType() {
        return serPayType;
    }

    public void setSerPayType(String serPayType) {
        this.serPayType = serPayType;
    }

    public String getSerPaymentTime() {
        return serPaymentTime;
    }

    public void setSerPaymentTime(String serPaymentTime) {
        this.serPaymentTime = serPaymentTime;
    }

    public String getSerPaymentType() {
        return serPaymentType;
    }

    public void setSerPaymentType(String serPaymentType) {
        this.serPaymentType = serPaymentType;
    }

    public String getSerTheme() {
        return serTheme;
    }

    public void setSerTheme(String serTheme) {
        this.serTheme = serTheme;
    }

    public String getSerTotalFee() {
        return serTotalFee;
    }

    public void setSerTotalFee(String serTotalFee) {
        this.serTotalFee = serTotalFee;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getSerReceiverTime() {
        return serReceiverTime;
    }

    public void setSerReceiverTime(String serReceiverTime) {
        this.serReceiverTime = serReceiverTime;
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

    public String getSerSumCycle() {
        return serSumCycle;
    }

    public void setSerSumCycle(String serSumCycle) {
        this.serSumCycle = serSumCycle;
    }

    public String getSerSumDeposit() {
        return serSumDeposit;
    }

    public void setSerSumDeposit(String serSumDeposit) {
        this.serSumDeposit = serSumDeposit;
    }

    /**
     * Feed this value to getDepositStatus for display. This getter does not translate it.
     */
    public String getSerDepositStatus() {
        return serDepositStatus;
    }

    public void setSerDepositStatus(String serDepositStatus) {
        this.serDepositStatus = serDepositStatus;
    }

    /**
     * Returns the same list instance that was set or deserialized, so callers share it. Check for
     * null before iterating.
     */
    public List<GoodsListPack> getDetailList() {
        return detailList;
    }

    public void setDetailList(List<GoodsListPack> detailList) {
        this.detailList = detailList;
    }

    public String getSerItemTotalFee() {
        return serItemTotalFee;
    }

    public void setSerItemTotalFee(String serItemTotalFee) {
        this.serItemTotalFee = serItemTotalFee;
    }

    public String getSerItemFee() {
        return serItemFee;
    }

    public void setSerItemFee(String serItemFee) {
        this.serItemFee = serItemFee;
    }

    public String getSerSumPointDeposit() {
        return serSumPointDeposit;
    }

    public void setSerSumPointDeposit(String serSumPointDeposit) {
        this.serSumPointDeposit = serSumPointDeposit;
    }

    /**
     * The bean-style accessor names drop the "is" prefix, but the field name, and therefore the
     * JSON key Gson uses, keeps it.
     */
    public boolean isMemberOrder() {
        return isMemberOrder;
    }

    public void setMemberOrder(boolean memberOrder) {
        isMemberOrder = memberOrder;
    }

    /**
     * One brand's group of order or cart lines. The alternate keys let the same class read a
     * payload that uses orderDetailList/serBarndName/serNum and one that uses
     * shoppingCarItemList/brandName/brandNum.
     */
    public static class GoodsBrand {
        private String brandUuid;

        private String incrementId;

        /**
         * When reading, Gson accepts either serBarndName or brandName. When writing, it always
         * uses the value name serBarndName. If both keys appear in one object, the one read last
         * wins. Renaming the field while keeping the annotation leaves the wire keys unchanged.
         */
        @SerializedName(value = "serBarndName", alternate = "brandName")
        private String serBarndName;
        /**
         * The count arrives as a string under serNum or brandNum and must be parsed before any
         * arithmetic.
         */
        @SerializedName(value = "serNum", alternate = "brandNum")
        private String serNum;
        /**
         * The brand's item list, read from either key. It is null when neither key is present, and
         * it is returned by reference from its getter.
         */
        @SerializedName(value = "orderDetailList", alternate = "shoppingCarItemList")
        private List<GoodsListPack> orderDetailList;

        private String uuid;

        public String getBrandUuid() {
            return brandUuid;
        }

        public void setBrandUuid(String brandUuid) {
            this.brandUuid = brandUuid;
        }

        /**
         * incrementId is read only under its own name, with no alternate key, unlike the annotated
         * fields beside it.
         */
        public String getIncrementId() {
            return incrementId;
        }

        public void setIncrementId(String incrementId) {
            this.incrementId = incrementId;
        }

        public String getSerBarndName() {
            return serBarndName;
        }

        public void setSerBarndName(String serBarndName) {
            this.serBarndName = serBarndName;
        }

        public String getSerNum() {
            return serNum;
        }

        public void setSerNum(String serNum) {
            this.serNum = serNum;
        }

        public String getUuid() {
            return uuid;
        }

        public void setUuid(String uuid) {
            this.uuid = uuid;
        }

        /**
         * Returns the stored list itself, so edits made by a caller are visible to every other
         * holder of this brand.
         */
        public List<GoodsListPack> getOrderDetailList() {
            return orderDetailList;
        }

        public void setOrderDetailList(List<GoodsListPack> orderDetailList) {
            this.orderDetailList = orderDetailList;
        }
    }


    /**
     * One goods line as it appears in several payloads. Alternate keys map different server names
     * onto one field, so a field's value may come from whichever of its keys the JSON used. The
     * annotated fields always serialize back under their primary names.
     */
    public static class GoodsInfo {
        /**
         * A string code "1". Compare it with equals against the string fields below, because they
         * are never numeric.
         */
        public static final String SHOPPINGCAR_OVERDUE_NORMAL = "1";

        private String uuid;
        /**
         * Reads gooGoodsUuid or goodsUuid. This is separate from uuid, which is only filled from
         * the key "uuid".
         */
        @SerializedName(value = "gooGoodsUuid", alternate = "goodsUuid")
        private String gooGoodsUuid;
        private String activityRelief;//优惠
        /**
         * count reads "count" or "serOrderCount". serOrderNumber and serItemNum are separate
         * fields from separate keys, and nothing keeps the three in step.
         */
        @SerializedName(value = "count", alternate = "serOrderCount")
        private String count;
        private String discount; //折扣
        private String fkBrand;
        private String fkBrandUuid;
        private String fkGoods;
        private String freight;
        private String refundStatus;//退货状态
        /**
         * Reads gooBrandName or serGoodsBrandName, so a brand name nested in a line and the name
         * on its GoodsBrand group come from different keys.
         */
        @SerializedName(value = "gooBrandName", alternate = "serGoodsBrandName")
        private String gooBrandName;
        /**
         * Gson accepts any of the three keys for this one field. For example,
         * {"serItemPrice":"9.90"} sets gooGoodsCurrentPrice to "9.90", and serializing writes it
         * back as "gooGoodsCurrentPrice":"9.90".
         */
        @SerializedName(value = "gooGoodsCurrentPrice", alternate = {"serOrderPrice", "serItemPrice"})
        private String gooGoodsCurrentPrice;
        /**
         * The image URL may come from serGoodsImgUrl or serGoodsP2, while serGoodsP1 and
         * serGoodsP3 have their own fields. Any P2 value therefore lands here.
         */
        @SerializedName(value = "gooGoodsDefaultImgUrl", alternate = {"serGoodsImgUrl", "serGoodsP2"})
        private String gooGoodsDefaultImgUrl;
        @SerializedName(value = "gooGoodsIncrementId", alternate = "goodsIncrementId")
        private String gooGoodsIncrementId;
        /**
         * The name may come from gooGoodsName, serItemName or serGoodsName. Only one value
         * survives if more than one key is present.
         */
        @SerializedName(value = "gooGoodsName", alternate = {"serItemName", "serGoodsName"})
        private String gooGoodsName;
        private String serGoodsBanner;
        private String serGoodsContent;
        private String serGoodsDeac;
        private String serGoodsShelfState;
        private String serGoodsIsactive;
        private String serGoodsJifen;
        /**
         * serGoodsP1 and serGoodsP3 map only from their own keys. The P2 key is absorbed by
         * gooGoodsDefaultImgUrl above.
         */
        private String serGoodsP1;
        private String serGoodsP3;
        private String serCashDeposit;//押金
        private String serLoseEfficacy;//失效
        private String serGoodsTagId;
        private String serGoodsUtil;
        private String serItemId;
        private String serItemNum;
        private String serLabels;
        private String serMemo;
        /**
         * Stock is a string, so a check such as "in stock" needs parsing, and it is null when
         * absent.
         */
        private String serGoodsStock; //商品库存
        private String serOrderDetailGroupNo;
        private String serOrderDetailGroupUuid;
        private String serOrderNumber; //订单数量
        private String serOrderType;
        private String serOrderUuid;
        private String specificationName;
        private String specificationUuid;
        private String type;
        private String serGoodsBarndId;
        private String serCashMoney;//法币
        private String serRentMoney; //租金
        private String serPointMoney;//积分
        private String serPointDeposit;//积分保证金
        /**
         * The only non-String scalar in this class. It is boxed, so it is null when the key is
         * absent, and unboxing it to a float then throws NullPointerException.
         */
        private Float  serGoodsPricel;
        private String serGoodsType;//商品类型
        private String serBusinessType; //会员商品类型
        private String serRentCycle; //租期周期
        private String serSpecAttr;

        public String getSerSpecAttr() {
            return serSpecAttr;
        }

        public void setSerSpecAttr(String serSpecAttr) {
            this.serSpecAttr = serSpecAttr;
        }

        public String getSerRentCycle() {
            return serRentCycle;
        }

        public void setSerRentCycle(String serRentCycle) {
            this.serRentCycle = serRentCycle;
        }

        public String getSerPointDeposit() {
            return serPointDeposit;
        }

        public void setSerPointDeposit(String serPointDeposit) {
            this.serPointDeposit = serPointDeposit;
        }

        public String getSerCashDeposit() {
            return serCashDeposit;
        }

        public void setSerCashDeposit(String serCashDeposit) {
            this.serCashDeposit = serCashDeposit;
        }

        public String getSerBusinessType() {
            return serBusinessType;
        }

        public void setSerBusinessType(String serBusinessType) {
            this.serBusinessType = serBusinessType;
        }

        public String getSerLoseEfficacy() {
            return serLoseEfficacy;
        }

        public void setSerLoseEfficacy(String serLoseEfficacy) {
            this.serLoseEfficacy = serLoseEfficacy;
        }

        public String getSerGoodsBarndId() {
            return serGoodsBarndId;
        }

        public void setSerGoodsBarndId(String serGoodsBarndId) {
            this.serGoodsBarndId = serGoodsBarndId;
        }

        /**
         * May return null. Check before unboxing or doing arithmetic.
         */
        public Float getSerGoodsPricel() {
            return serGoodsPricel;
        }

        public void setSerGoodsPricel(Float serGoodsPricel) {
            this.serGoodsPricel = serGoodsPricel;
        }

        public String getSerGoodsType() {
            return serGoodsType;
        }

        public void setSerGoodsType(String serGoodsType) {
            this.serGoodsType = serGoodsType;
        }

        /**
         * Returns whichever of "count" or "serOrderCount" the JSON supplied, as an unparsed
         * string.
         */
        public String getCount() {
            return count;
        }

        public void setCount(String count) {
            this.count = count;
        }

        public String getFkBrand() {
            return fkBrand;
        }

        public void setFkBrand(String fkBrand) {
            this.fkBrand = fkBrand;
        }

        public String getFkGoods() {
            return fkGoods;
        }

        public void setFkGoods(String fkGoods) {
            this.fkGoods = fkGoods;
        }

        public String getGooBrandName() {
            return gooBrandName;
        }

        public void setGooBrandName(String gooBrandName) {
            this.gooBrandName = gooBrandName;
        }

        /**
         * Returns the raw price string from any of its three source keys. Formatting and currency
         * are left to the caller.
         */
        public String getGooGoodsCurrentPrice() {
            return gooGoodsCurrentPrice;
        }

        public void setGooGoodsCurrentPrice(String gooGoodsCurrentPrice) {
            this.gooGoodsCurrentPrice = gooGoodsCurrentPrice;
        }

        /**
         * The URL is returned as received, so a value from serGoodsP2 and one from serGoodsImgUrl
         * look the same here.
         */
        public String getGooGoodsDefaultImgUrl() {
            return gooGoodsDefaultImgUrl;
        }

        public void setGooGoodsDefaultImgUrl(String gooGoodsDefaultImgUrl) {
            this.gooGoodsDefaultImgUrl = gooGoodsDefaultImgUrl;
        }

        public String getGooGoodsIncrementId() {
            return gooGoodsIncrementId;
        }

        public void setGooGoodsIncrementId(String gooGoodsIncrementId) {
            this.gooGoodsIncrementId = gooGoodsIncrementId;
        }

        public String getGooGoodsName() {
            return gooGoodsName;
        }

        public void setGooGoodsName(String gooGoodsName) {
            this.gooGoodsName = gooGoodsName;
        }

        public String getGooGoodsUuid() {
            return gooGoodsUuid;
        }

        public void setGooGoodsUuid(String gooGoodsUuid) {
            this.gooGoodsUuid = gooGoodsUuid;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getActivityRelief() {
            return activityRelief;
        }

        public void setActivityRelief(String activityRelief) {
            this.activityRelief = activityRelief;
        }

        public String getDiscount() {
            return discount;
        }

        public void setDiscount(String discount) {
            this.discount = discount;
        }

        public String getFkBrandUuid() {
            return fkBrandUuid;
        }

        public void setFkBrandUuid(String fkBrandUuid) {
            this.fkBrandUuid = fkBrandUuid;
        }

        public String getFreight() {
            return freight;
        }

        public void setFreight(String freight) {
            this.freight = freight;
        }

        /**
         * The return status is a raw string code. No mapping to text exists in this class.
         */
        public String getRefundStatus() {
            return refundStatus;
        }

        public void setRefundStatus(String refundStatus) {
            this.refundStatus = refundStatus;
        }

        public String getSerGoodsBanner() {
            return serGoodsBanner;
        }

        public void setSerGoodsBanner(String serGoodsBanner) {
            this.serGoodsBanner = serGoodsBanner;
        }

        public String getSerGoodsContent() {
            return serGoodsContent;
        }

        public void setSerGoodsContent(String serGoodsContent) {
            this.serGoodsContent = serGoodsContent;
        }

        public String getSerGoodsDeac() {
            return serGoodsDeac;
        }

        public void setSerGoodsDeac(String serGoodsDeac) {
            this.serGoodsDeac = serGoodsDeac;
        }

        public String getSerGoodsIsactive() {
            return serGoodsIsactive;
        }

        public void setSerGoodsIsactive(String serGoodsIsactive) {
            this.serGoodsIsactive = serGoodsIsactive;
        }

        public String getSerGoodsJifen() {
            return serGoodsJifen;
        }

        public void setSerGoodsJifen(String serGoodsJifen) {
            this.serGoodsJifen = serGoodsJifen;
        }

        public String getSerGoodsP1() {
            return serGoodsP1;
        }

        public void setSerGoodsP1(String serGoodsP1) {
            this.serGoodsP1 = serGoodsP1;
        }

        public String getSerGoodsP3() {
            return serGoodsP3;
        }

        public void setSerGoodsP3(String serGoodsP3) {
            this.serGoodsP3 = serGoodsP3;
        }

        public String getSerGoodsShelfState() {
            return serGoodsShelfState;
        }

        public void setSerGoodsShelfState(String serGoodsShelfState) {
            this.serGoodsShelfState = serGoodsShelfState;
        }

        public String getSerGoodsTagId() {
            return serGoodsTagId;
        }

        public void setSerGoodsTagId(String serGoodsTagId) {
            this.serGoodsTagId = serGoodsTagId;
        }

        public String getSerGoodsUtil() {
            return serGoodsUtil;
        }

        public void setSerGoodsUtil(String serGoodsUtil) {
            this.serGoodsUtil = serGoodsUtil;
        }

        public String getSerItemId() {
            return serItemId;
        }

        public void setSerItemId(String serItemId) {
            this.serItemId = serItemId;
        }

        public String getSerItemNum() {
            return serItemNum;
        }

        public void setSerItemNum(String serItemNum) {
            this.serItemNum = serItemNum;
        }

        public String getSerLabels() {
            return serLabels;
        }

        public void setSerLabels(String serLabels) {
            this.serLabels = serLabels;
        }

        public String getSerMemo() {
            return serMemo;
        }

        public void setSerMemo(String serMemo) {
            this.serMemo = serMemo;
        }

        public String getSerGoodsStock() {
            return serGoodsStock;
        }

        public void setSerGoodsStock(String serGoodsStock) {
            this.serGoodsStock = serGoodsStock;
        }

        public String getSerOrderDetailGroupNo() {
            return serOrderDetailGroupNo;
        }

        public void setSerOrderDetailGroupNo(String serOrderDetailGroupNo) {
            this.serOrderDetailGroupNo = serOrderDetailGroupNo;
        }

        public String getSerOrderDetailGroupUuid() {
            return serOrderDetailGroupUuid;
        }

        public void setSerOrderDetailGroupUuid(String serOrderDetailGroupUuid) {
            this.serOrderDetailGroupUuid = serOrderDetailGroupUuid;
        }

        /**
         * serOrderNumber is independent of count and serItemNum. Reading one does not reflect the
         * others.
         */
        public String getSerOrderNumber() {
            return serOrderNumber;
        }

        public void setSerOrderNumber(String serOrderNumber) {
            this.serOrderNumber = serOrderNumber;
        }

        public String getSerOrderType() {
            return serOrderType;
        }

        public void setSerOrderType(String serOrderType) {
            this.serOrderType = serOrderType;
        }

        public String getSerOrderUuid() {
            return serOrderUuid;
        }

        public void setSerOrderUuid(String serOrderUuid) {
            this.serOrderUuid = serOrderUuid;
        }

        public String getSpecificationName() {
            return specificationName;
        }

        public void setSpecificationName(String specificationName) {
            this.specificationName = specificationName;
        }

        public String getSpecificationUuid() {
            return specificationUuid;
        }

        public void setSpecificationUuid(String specificationUuid) {
            this.specificationUuid = specificationUuid;
        }

        /**
         * This line's own uuid, distinct from gooGoodsUuid and from serOrderUuid. Each comes from
         * its own JSON key.
         */
        public String getUuid() {
            return uuid;
        }

        public void setUuid(String uuid) {
            this.uuid = uuid;
        }

        /**
         * Amount fields such as rent, cash and points are returned as raw strings. Parse them
         * before summing, and treat null as a missing key.
         */
        public String getSerRentMoney() {
            return serRentMoney;
        }

        public void setSerRentMoney(String serRentMoney) {
            this.serRentMoney = serRentMoney;
        }

        public String getSerCashMoney() {
            return serCashMoney;
        }

        public void setSerCashMoney(String serCashMoney) {
            this.serCashMoney = serCashMoney;
        }

        public String getSerPointMoney() {
            return serPointMoney;
        }

        public void setSerPointMoney(String serPointMoney) {
            this.serPointMoney = serPointMoney;
        }
    }
}
