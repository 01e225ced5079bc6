/*
 * Holds the data for one goods entry in an order or cart. The fields are plain mutable strings,
 * flags and boxed numbers, and the class has no logic beyond getters and setters. Gson fills the
 * fields by name. The @SerializedName annotations let several differently named JSON keys land in
 * one field, so a single class can take goods records from different responses, while
 * serialization writes only each annotation's primary name. Nothing is validated or derived: a
 * missing key leaves its field null, or false for the primitive gift flag, and numeric values stay
 * text until a caller parses them.
 */
package com.pelvalin.model.pelvalin.v2.model;

import com.google.gson.annotations.SerializedName;

/**
 * Every setter stores its argument as given, with no null check or format conversion, and a later
 * call simply replaces the earlier value.
 */
public class OrderGoodsModel {

    /**
     * Because this is a static field, Gson skips it, so it never appears in JSON. Being a String,
     * it has to be compared with equals rather than ==.
     */
    public static final String SHOPPINGCAR_OVERDUE_NORMAL = "1";   // 正常状态

    //拼团  4为拼团订单  5为子拼团订单 6 为拼团成功模拟生成订单
    private String pickActiveTypeEnum;

    /**
     * Returns the raw string code rather than an enum type, so compare it with equals. It is null
     * when the response had no pickActiveTypeEnum key.
     */
    public String getPickActiveTypeEnum() {
        return pickActiveTypeEnum;
    }

    //是否是赠品
    private boolean isGift;

    public void setPickActiveTypeEnum(String pickActiveTypeEnum) {
        this.pickActiveTypeEnum = pickActiveTypeEnum;

    }

    /**
     * Gson maps this flag by its field name, so the JSON key must be isGift, not gift. Being
     * primitive, a missing key reads as false, which cannot be told apart from an explicit false.
     */
    public boolean isGift() {
        return isGift;
    }

    public void setGift(boolean gift) {
        isGift = gift;
    }

    private Integer intervalRent;

    /**
     * Boxed so that an absent value stays null instead of 0. Assigning the result to an int
     * unboxes it and throws NullPointerException when the key was missing.
     */
    public Integer getIntervalRent() {
        return intervalRent;
    }

    public void setIntervalRent(Integer intervalRent) {
        this.intervalRent = intervalRent;
    }

    public String getLeaseZeroZoneType() {
        return leaseZeroZoneType;
    }

    public void setLeaseZeroZoneType(String leaseZeroZoneType) {
        this.leaseZeroZoneType = leaseZeroZoneType;
    }

    /**
     * Has no alternate names, so only a JSON key spelled leaseZeroZoneType fills it.
     */
    private String leaseZeroZoneType;
    //0.1元专区标记  品租宝味 1
    private String pickGoodsFlag;

    /**
     * The flag is text, so a check for the marked value works as "1".equals(getPickGoodsFlag()).
     * That form returns false instead of throwing when the field is null. The same applies to
     * pointsGoodsFlag below.
     */
    public String getPickGoodsFlag() {
        return pickGoodsFlag;
    }

    public void setPickGoodsFlag(String pickGoodsFlag) {
        this.pickGoodsFlag = pickGoodsFlag;
    }

    public String getPointsGoodsFlag() {
        return pointsGoodsFlag;
    }

    public void setPointsGoodsFlag(String pointsGoodsFlag) {
        this.pointsGoodsFlag = pointsGoodsFlag;
    }

    //积分/或者多选礼品折扣商品标记 1
    private String pointsGoodsFlag;

    //订单状态操作类型,NULL表示无操作(用于控制八大现金券订单页面展示)，0.免押金续租类型，1.0元尾款支付类型，2.仓租费支付，3.删除订单，4.下单设备付款
    @SerializedName(alternate = "operationsType", value = "operatingTypes")
    private String operatingTypes;

    /**
     * Filled from either operatingTypes or operationsType. If both keys occur in one object,
     * whichever Gson reads later overwrites the other. Serializing writes the value back only
     * under operatingTypes.
     */
    public String getOperatingTypes() {
        return operatingTypes;
    }

    public void setOperatingTypes(String operatingTypes) {
        this.operatingTypes = operatingTypes;
    }

    //归还时间
    private String  serReturnDate;

    //以租代售归还月份
    private String serPointPrice;

    private String serRestoreTime;

    //会员服务
    private String serMemDesc;

    //单价
    private String serSinglePrice;

    //未归还 逾期时间
    private String serOverdueDays;

    /**
     * Held as text, like the other amount fields here, so any arithmetic needs an explicit parse.
     * That parse fails on a null, empty or non-numeric value.
     */
    private String dayRentMoney;

    public String getSerSinglePrice() {
        return serSinglePrice;
    }

    public void setSerSinglePrice(String serSinglePrice) {
        this.serSinglePrice = serSinglePrice;
    }

    //逾期费用
    private String serOverdueMoney;

    /**
     * The date is kept exactly as the server sent it; no format is checked or converted.
     */
    public String getSerReturnDate() {
        return serReturnDate;
    }

    public void setSerReturnDate(String serReturnDate) {
        this.serReturnDate = serReturnDate;
    }

    public String getSerPointPrice() {
        return serPointPrice;
    }

    public void setSerPointPrice(String serPointPrice) {
        this.serPointPrice = serPointPrice;
    }

    public String getSerRestoreTime() {
        return serRestoreTime;
    }

    public String getSerMemDesc() {
        return serMemDesc;
    }

    public void setSerMemDesc(String serMemDesc) {
        this.serMemDesc = serMemDesc;
    }

    public void setSerRestoreTime(String serRestoreTime) {
        this.serRestoreTime = serRestoreTime;
    }

    public String getDayRentMoney() {
        return dayRentMoney;
    }

    public String getSerOverdueDays() {
        return serOverdueDays;
    }

    public void setSerOverdueDays(String serOverdueDays) {
        this.serOverdueDays = serOverdueDays;
    }

    public void setDayRentMoney(String dayRentMoney) {
        this.dayRentMoney = dayRentMoney;
    }

    public String getSerOverdueMoney() {
        return serOverdueMoney;
    }

    public void setSerOverdueMoney(String serOverdueMoney) {
        this.serOverdueMoney = serOverdueMoney;
    }

    /**
     * Accepts three keys. For example, {"fkGoods":"a1"} makes getGoodsUuid() return "a1", and
     * serializing the object writes it back as "goodsUuid":"a1".
     */
    @SerializedName(alternate = {"gooGoodsUuid", "fkGoods"}, value = "goodsUuid")
    private String goodsUuid;

    /**
     * Any of four keys fills this field. When a record carries more than one, the one read last
     * wins.
     */
    @SerializedName(alternate = {"gooGoodsName", "serItemName", "serGoodsName"}, value = "goodsName")
    private String goodsName;
    /**
     * Filled from incrementId, gooGoodsIncrementId or goodsIncrementId, so callers need not know
     * which response shape produced it.
     */
    @SerializedName(alternate = {"gooGoodsIncrementId", "goodsIncrementId"}, value = "incrementId")
    private String incrementId;
    /**
     * Five possible source keys feed this one image field. The other image-like fields in this
     * class, serGoodsBanner and serGoodsP3, have no alternates and are never merged into it.
     */
    @SerializedName(alternate = {"gooGoodsDefaultImgUrl", "serGoodsImgUrl", "serGoodsP2", "serItemImg"}, value = "imgUrl")
    private String imgUrl;
    /**
     * Separate from serGoodsPrice and serGoodsPricel. A record that sends serGoodsPrice fills
     * serGoodsPrice only, and price stays null unless one of these four keys is also present.
     */
    @SerializedName(alternate = {"gooGoodsCurrentPrice", "serOrderPrice", "serItemPrice"}, value = "price")
    private String price;

    public String getSerCashMoney() {
        return serCashMoney;
    }

    public String getSerRentMoney() {
        return serRentMoney;
    }

    /**
     * Amount kept as a string; callers parse it before combining it with serCashMoney.
     */
    private String serRentMoney;//租金
    private String serCashMoney;//现金

    public void setSerRentMoney(String serRentMoney) {
        this.serRentMoney = serRentMoney;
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

    // 逾期积分
    private String serPointMoney;

    public String getSerSpecAttr() {
        return serSpecAttr;
    }

    public void setSerSpecAttr(String serSpecAttr) {
        this.serSpecAttr = serSpecAttr;
    }

    private String serSpecAttr;

    public String getSerRentCycle() {
        return serRentCycle;
    }

    public void setSerRentCycle(String serRentCycle) {
        this.serRentCycle = serRentCycle;
    }

    private String serRentCycle;

    public String getSerPointDeposit() {
        return serPointDeposit;
    }

    public void setSerPointDeposit(String serPointDeposit) {
        this.serPointDeposit = serPointDeposit;
    }

    //积分抵用比例
    private String serPointDeposit;

    /**
     * Filled from brandName, gooBrandName or serGoodsBrandName. The fkBrand and fkBrandUuid fields
     * further down are independent, and setting one never updates the other.
     */
    @SerializedName(alternate = {"gooBrandName", "serGoodsBrandName"}, value = "brandName")
    private String brandName;

    private String specificationUuid;
    private String serItemId;
    /**
     * The quantity arrives under count, serOrderCount or serCount and is kept as text.
     * Integer.parseInt on a null or empty value throws NumberFormatException.
     */
    @SerializedName(alternate = {"serOrderCount", "serCount"}, value = "count")
    private String count;

    public String getSerCashDeposit() {
        return serCashDeposit;
    }

    public void setSerCashDeposit(String serCashDeposit) {
        this.serCashDeposit = serCashDeposit;
    }

    //现金抵用比例
    private String serCashDeposit;

    public String getSerBusinessType() {
        return serBusinessType;
    }

    public void setSerBusinessType(String serBusinessType) {
        this.serBusinessType = serBusinessType;
    }

    //审核状态
    private String serBusinessType;

    public String getSerLoseEfficacy() {
        return serLoseEfficacy;
    }

    public void setSerLoseEfficacy(String serLoseEfficacy) {
        this.serLoseEfficacy = serLoseEfficacy;
    }

    //是否为失效订单
    private String serLoseEfficacy;


    public String getSerGoodsBarndId() {
        return serGoodsBarndId;
    }

    public void setSerGoodsBarndId(String serGoodsBarndId) {
        this.serGoodsBarndId = serGoodsBarndId;
    }

    /**
     * Gson matches this field only to a JSON key spelled exactly serGoodsBarndId.
     */
    private String serGoodsBarndId;

    public String getSerGoodsPrice() {
        return serGoodsPrice;
    }

    public void setSerGoodsPrice(String serGoodsPrice) {
        this.serGoodsPrice = serGoodsPrice;
    }

    private String serGoodsPrice;

    /**
     * This Float and the String serGoodsPrice above are separate fields filled from different
     * keys. Neither setter touches the other field, and unboxing a null result throws
     * NullPointerException.
     */
    public Float getSerGoodsPricel() {
        return serGoodsPricel;
    }

    public void setSerGoodsPricel(Float serGoodsPricel) {
        this.serGoodsPricel = serGoodsPricel;
    }

    private Float serGoodsPricel;

    public String getSerGoodsType() {
        return serGoodsType;
    }

    public void setSerGoodsType(String serGoodsType) {
        this.serGoodsType = serGoodsType;
    }

    /**
     * Holds a string code; compare it with equals, since null is returned when the key is absent.
     */
    private String serGoodsType;// 商品类型 1品租宝 2集团 3品优购


    /**
     * No alternates, so this is filled only from the serOrderUuid key and is unrelated to uuid and
     * goodsUuid.
     */
    private String serOrderUuid;

    /**
     * 共享订单类型  01 备货单订单
     */
    private String serOrderType;

    /**
     * 订单编号
     */
    private String serOrderNumber;

    /**
     * 是否存在退款
     * true 为存在退款
     */
    private String whetherReturnSuccess;

    /**
     * 订单列表商品唯一id
     */
    private String serOrderDetailGroupUuid;

    /**
     * 商品货号
     */
    private String serOrderDetailGroupNo;

    /**
     * 商品库存
     */
    private String serGoodsStock;

    /**
     * 备注
     */
    private String serMemo;


    /**
     * 尺码
     */
    private String serLabels;

    /**
     * 尺码文字
     */
    private String serItemNum;

    public String getSpecificationName() {
        return specificationName;
    }

    public void setSpecificationName(String specificationName) {
        this.specificationName = specificationName;
    }

    /**
     * Independent of specificationUuid: each is filled from its own key, so either may be null
     * while the other is set.
     */
    private String specificationName;


    /**
     * 使用说明
     */
    private String serGoodsUtil;

    private String serGoodsTagId;

    /**
     * 商品上下架 1已上架 0占位下架，2未上架，3客户下架
     */
    private String serGoodsShelfState;

    /**
     * 商品是否为占位
     */
    private String serGoodsP3;

    /**
     * 商品标题
     */
    private String serGoodsP1;

    /**
     * 商品累计返积分
     */
    private String serGoodsJifen;

    /**
     * 商品是否存在尾款 1.没有尾款，2.有尾款
     */
    private String serGoodsIsactive;

    /**
     * 保留类目
     */
    private String serGoodsDeac;

    /**
     * 商品详情
     */
    private String serGoodsContent;

    /**
     * 商品banner
     */
    private String serGoodsBanner;


    /**
     * 押金退款状态 0，1
     */
    private String refundStatus;

    /**
     * 商品运费
     **/
    private String freight;
    /**
     * 商品优惠金额
     **/
    private String discount;

    /**
     * 品牌uuid
     **/
    private String fkBrandUuid;

    /**
     * 品牌名称
     **/
    private String fkBrand;

    /**
     * Returns the quantity as the server's text, whichever of the three count keys supplied it.
     */
    public String getCount() {
        return count;
    }

    /**
     * Both fields take their keys verbatim and carry no alternates.
     */
    private String logisticStatus;
    private String type;

    public String getLogisticStatus() {
        return logisticStatus;
    }

    public void setLogisticStatus(String logisticStatus) {
        this.logisticStatus = logisticStatus;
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

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }


    /**
     * Plain text value; no computation links it to discount or price.
     */
    public String getActivityRelief() {
        return activityRelief;
    }

    /**
     * The text form of the rental term is a separate field from serRentCycle. Setting one leaves
     * the other as it was.
     */
    public String getSerRentCycleStr() {
        return serRentCycleStr;
    }

    public void setSerRentCycleStr(String serRentCycleStr) {
        this.serRentCycleStr = serRentCycleStr;
    }

    public void setActivityRelief(String activityRelief) {
        this.activityRelief = activityRelief;
    }

    private String activityRelief;
    //租赁期限
    private String serRentCycleStr;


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
     * The status is text, so compare against the code strings with equals rather than parsing to a
     * number.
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
     * Stored as a string, not a boolean. Boolean.parseBoolean(getWhetherReturnSuccess()) gives
     * true only for "true", ignoring case, and false for null or any other text.
     */
    public String getWhetherReturnSuccess() {
        return whetherReturnSuccess;
    }

    public void setWhetherReturnSuccess(String whetherReturnSuccess) {
        this.whetherReturnSuccess = whetherReturnSuccess;
    }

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

    public String getSpecificationUuid() {
        return specificationUuid;
    }

    public void setSpecificationUuid(String specificationUuid) {
        this.specificationUuid = specificationUuid;
    }

    /**
     * Filled only from a key named uuid. It is distinct from goodsUuid, serOrderUuid and
     * specificationUuid, which each keep their own value.
     */
    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    private String uuid;

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    /**
     * Returns whichever of price, gooGoodsCurrentPrice, serOrderPrice or serItemPrice was read
     * last, as unparsed text.
     */
    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getIncrementId() {
        return incrementId;
    }

    public void setIncrementId(String incrementId) {
        this.incrementId = incrementId;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    /**
     * May hold a value that came from gooGoodsUuid or fkGoods, since Gson stores all three keys
     * here.
     */
    public String getGoodsUuid() {
        return goodsUuid;
    }

    public void setGoodsUuid(String goodsUuid) {
        this.goodsUuid = goodsUuid;
    }
}
