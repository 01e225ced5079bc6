/*
 * A plain data holder for one discount or deduction coupon: string code constants for categories,
 * audiences, ways of getting a coupon, channels, ranges, use cases and shelf state, then mutable
 * fields exposed through getters and setters. The one piece of logic is getRangeText, which turns
 * a range code into a display label. The nested MyCoupons class groups coupons into a usable and
 * an unusable list. No call order is required, and nothing is shared between instances except the
 * static constants. Setters store what they are given without checking it, so any value check is
 * left to the caller.
 */
package com.pelvalin.model.pelvalin.v2.model;

import java.util.List;

/**
 * 优惠抵扣券
 */
public class DiscountCouponModel {
    /**
     * Category codes. Comparisons against them are exact and case-sensitive string matches, so
     * "discount" would not match CATEGORY_DISCOUNT.
     */
    public static final String CATEGORY_DISCOUNT = "DISCOUNT"; //折扣
    public static final String CATEGORY_DEDUCTION = "DEDUCTION"; //抵扣

    public static final String TYPE_NEW_MEMBER = "NEW_MEMBER"; //新人优惠券

    /**
     * USEPEOPLE_ALL has the same value, "ALL", as RANGE_ALL and USECASE_ALL. A bare "ALL"
     * therefore cannot show which group it came from; the field that holds it decides the meaning.
     */
    public static final String USEPEOPLE_ALL = "ALL"; //所有人可用
    public static final String USEPEOPLE_MEMBER = "MEMBER"; //会员可用
    public static final String USEPEOPLE_NON_MEMBER = "NON_MEMBER"; //非会员可用
    public static final String USEPEOPLE_POINT_PEOPLE = "POINT_PEOPLE"; //指定人可用

    public static final String GETCASE_REGISTER = "REGISTER"; //注册获得
    public static final String SENDCHANNEL_MINI = "MINI"; //小程序发送
    /**
     * getRangeText has no branch for RANGE_ALL, so this code maps to null just like an unknown
     * code.
     */
    public static final String RANGE_ALL = "ALL";//使用范围全部
    public static final String RANGE_LEASE = "LEASE";//使用范围租赁
    /**
     * Calls equals on the constant rather than on the argument, so a null code returns null
     * instead of throwing. Examples: "LEASE" returns the lease label, while "ALL", "lease" and
     * null each return null. Callers must handle a null label.
     */
    public static String getRangeText(String code) {
        if (RANGE_LEASE.equals(code)) {
            return "租赁";
        } else {
            return null;
        }
    }
    /**
     * Use-case codes. USECASE_ALL marks a coupon that is not limited to one scene.
     */
    public static final String USECASE_RENT = "RENT";//使用场景租赁
    public static final String USECASE_SHOP = "SHOP";//使用场景购买
    public static final String USECASE_FULL_REDUCE = "FULL_REDUCE";//使用场景满减
    public static final String USECASE_ALL = "ALL";//使用场景：不限

    /**
     * Shelf state codes. They are plain strings, so the only valid values are these two exact
     * spellings.
     */
    public static final String STATUS_SHELF_ON = "SHELF_ON";//上架
    public static final String STATUS_SHELF_OFF = "SHELF_OFF";//下架



    /**
     * A primitive int, so it reads 0 until set. For type and status, 0 cannot be told apart from a
     * value that was never assigned.
     */
    private int id;
    private String uuid;
    private String userId;
    private int type;
    private int status;
    /**
     * Times and day counts are held as raw strings with no parsing here. Their format is whatever
     * the producer wrote, and any date math has to parse them first.
     */
    private String createTime;
    private String expireDay;
    private String validDays;
    private String source;
    private String memDrawTicketCategory;
    private String memDrawUseRange;
    private String description;
    /**
     * Stored as float, while serReduceMoney below is a double. This class does no arithmetic on
     * any of them; it only stores and returns them.
     */
    private float fullReduction;
    private float reduce;

    /**
     * The ser-prefixed fields below form a second, wider set of coupon attributes. Most are
     * Strings, so numeric-looking values such as discounts and day counts reach callers as text
     * and may be null.
     */
    private String serTicketPrimaryName; //标题1
    private String serTicketDeputyName; //标题2
    private String show;   //主副标题显示哪个
    private String serEffectiveTime; // 生效时间
    private String serUnEffectiveTime; // 失效时间
    private String serUserPeople;  // 使用人群
    private String serViewWay;  // 查看方式
    private String serFullMoneyUse;  // 满xxx使用
    /**
     * A primitive double that defaults to 0.0, whereas the String threshold fields next to it stay
     * null until set.
     */
    private double serReduceMoney;  // 减免金额
    private String serFullMoney;  // 用户满xxx
    private String serAddDays;  // 增加天数
    private String serShoppingDiscount;  // 购物折扣
    private String serPickShoppingDiscount;  // 拼购折扣
    private String serAmericanShoppingDiscount;  // 美购折扣
    private String serPickAmericanShoppingDiscount;  // 拼美购折扣
    private String serExperiencePlatinumDays;  // 体验铂金天数
    private String serUseDesc; //使用须知
    private String serPushContent; //推送内容
    private String exchangeVipType; //兑换Vip类型
    private String serUserCase;  // 使用场景
    private String serTicketShelfStatus;  // 优惠券上下架状态
    private String serUseStatus;  // 使用状态
    /**
     * Boxed Integer, so it can be null. A caller that unboxes it into an int while it is null gets
     * a NullPointerException. The field after it holds a similar day count as a String instead.
     */
    private Integer serGoldenZeroRentDays;  // 黄金会员使用零租金的天数
    private String serAllZeroRentDays;  // 任何会员使用零租金的天数
    /**
     * These int fields default to 0 when never set, so 0 is also what a caller sees for a coupon
     * that never received a value.
     */
    private int serDepositFree;  // 免押券
    private int serShipDeduction;  // 运费抵扣券
    private int serVipUpgradeDeduction;  // vip升级抵扣券
    private int vipRenewDeduction;  // Vip续费抵扣
    /**
     * A day count held as int, so it defaults to 0 rather than null when absent.
     */
    private int serGetUnEffectiveAfterDays;  // 获得后多少天失效
    private String serTicketCouponUuid;  // 优惠券UUID
    private String serDeviceId;  // 设备id
    private String serMemberUuid;  // 会员UUID
    private String serOrderNo;  // 订单号
    private String serTicketSource;  // 优惠券来源
    private String serTicketCouponType;  // 优惠券类型
    private String serItemNames;  // 优惠券适用商品





    /**
     * Like every accessor here, this just returns or assigns the field, with no validation,
     * trimming or conversion.
     */
    public String getSerPickShoppingDiscount() {
        return serPickShoppingDiscount;
    }

    public void setSerPickShoppingDiscount(String serPickShoppingDiscount) {
        this.serPickShoppingDiscount = serPickShoppingDiscount;
    }

    public String getSerAmericanShoppingDiscount() {
        return serAmericanShoppingDiscount;
    }

    public void setSerAmericanShoppingDiscount(String serAmericanShoppingDiscount) {
        this.serAmericanShoppingDiscount = serAmericanShoppingDiscount;
    }

    public String getSerPickAmericanShoppingDiscount() {
        return serPickAmericanShoppingDiscount;
    }

    public void setSerPickAmericanShoppingDiscount(String serPickAmericanShoppingDiscount) {
        this.serPickAmericanShoppingDiscount = serPickAmericanShoppingDiscount;
    }

    /**
     * May return null, unlike the int-based getters, which fall back to 0.
     */
    public Integer getSerGoldenZeroRentDays() {
        return serGoldenZeroRentDays;
    }

    /**
     * Accepts null, which leaves the field empty instead of setting it to 0.
     */
    public void setSerGoldenZeroRentDays(Integer serGoldenZeroRentDays) {
        this.serGoldenZeroRentDays = serGoldenZeroRentDays;
    }

    public String getSerAllZeroRentDays() {
        return serAllZeroRentDays;
    }

    public void setSerAllZeroRentDays(String serAllZeroRentDays) {
        this.serAllZeroRentDays = serAllZeroRentDays;
    }

    /**
     * Returns 0 when the field was never set.
     */
    public int getSerDepositFree() {
        return serDepositFree;
    }

    public void setSerDepositFree(int serDepositFree) {
        this.serDepositFree = serDepositFree;
    }

    public int getSerShipDeduction() {
        return serShipDeduction;
    }

    public void setSerShipDeduction(int serShipDeduction) {
        this.serShipDeduction = serShipDeduction;
    }

    public int getSerVipUpgradeDeduction() {
        return serVipUpgradeDeduction;
    }

    public void setSerVipUpgradeDeduction(int serVipUpgradeDeduction) {
        this.serVipUpgradeDeduction = serVipUpgradeDeduction;
    }

    public int getVipRenewDeduction() {
        return vipRenewDeduction;
    }

    public void setVipRenewDeduction(int vipRenewDeduction) {
        this.vipRenewDeduction = vipRenewDeduction;
    }

    public int getSerGetUnEffectiveAfterDays() {
        return serGetUnEffectiveAfterDays;
    }

    public void setSerGetUnEffectiveAfterDays(int serGetUnEffectiveAfterDays) {
        this.serGetUnEffectiveAfterDays = serGetUnEffectiveAfterDays;
    }

    public String getSerTicketCouponUuid() {
        return serTicketCouponUuid;
    }

    public void setSerTicketCouponUuid(String serTicketCouponUuid) {
        this.serTicketCouponUuid = serTicketCouponUuid;
    }

    public String getSerDeviceId() {
        return serDeviceId;
    }

    public void setSerDeviceId(String serDeviceId) {
        this.serDeviceId = serDeviceId;
    }

    public String getSerMemberUuid() {
        return serMemberUuid;
    }

    public void setSerMemberUuid(String serMemberUuid) {
        this.serMemberUuid = serMemberUuid;
    }

    public String getSerTicketPrimaryName() {
        return serTicketPrimaryName;
    }

    public void setSerTicketPrimaryName(String serTicketPrimaryName) {
        this.serTicketPrimaryName = serTicketPrimaryName;
    }

    public String getSerTicketDeputyName() {
        return serTicketDeputyName;
    }

    public void setSerTicketDeputyName(String serTicketDeputyName) {
        this.serTicketDeputyName = serTicketDeputyName;
    }

    /**
     * Returns the raw selector string as stored. This class does not interpret which title it
     * picks.
     */
    public String getShow() {
        return show;
    }

    public void setShow(String show) {
        this.show = show;
    }

    public String getSerTicketCouponType() {
        return serTicketCouponType;
    }

    public void setSerTicketCouponType(String serTicketCouponType) {
        this.serTicketCouponType = serTicketCouponType;
    }

    public String getSerEffectiveTime() {
        return serEffectiveTime;
    }

    public void setSerEffectiveTime(String serEffectiveTime) {
        this.serEffectiveTime = serEffectiveTime;
    }

    public String getSerUnEffectiveTime() {
        return serUnEffectiveTime;
    }

    public void setSerUnEffectiveTime(String serUnEffectiveTime) {
        this.serUnEffectiveTime = serUnEffectiveTime;
    }

    public String getSerUserPeople() {
        return serUserPeople;
    }

    public void setSerUserPeople(String serUserPeople) {
        this.serUserPeople = serUserPeople;
    }

    public String getSerViewWay() {
        return serViewWay;
    }

    public void setSerViewWay(String serViewWay) {
        this.serViewWay = serViewWay;
    }

    public String getExchangeVipType() {
        return exchangeVipType;
    }

    public void setExchangeVipType(String exchangeVipType) {
        this.exchangeVipType = exchangeVipType;
    }

    public String getSerShoppingDiscount() {
        return serShoppingDiscount;
    }

    public void setSerShoppingDiscount(String serShoppingDiscount) {
        this.serShoppingDiscount = serShoppingDiscount;
    }

    public String getSerAddDays() {
        return serAddDays;
    }

    public void setSerAddDays(String serAddDays) {
        this.serAddDays = serAddDays;
    }

    public String getSerExperiencePlatinumDays() {
        return serExperiencePlatinumDays;
    }

    public void setSerExperiencePlatinumDays(String serExperiencePlatinumDays) {
        this.serExperiencePlatinumDays = serExperiencePlatinumDays;
    }

    public String getSerFullMoney() {
        return serFullMoney;
    }

    public void setSerFullMoney(String serFullMoney) {
        this.serFullMoney = serFullMoney;
    }

    /**
     * Returns 0.0 if never set, so a zero reduction and a missing one look the same.
     */
    public double getSerReduceMoney() {
        return serReduceMoney;
    }

    public void setSerReduceMoney(double serReduceMoney) {
        this.serReduceMoney = serReduceMoney;
    }

    /**
     * Holds a use-case code, compared as an exact string like the USECASE constants.
     */
    public String getSerUserCase() {
        return serUserCase;
    }

    public void setSerUserCase(String serUserCase) {
        this.serUserCase = serUserCase;
    }

    public String getSerFullMoneyUse() {
        return serFullMoneyUse;
    }

    public void setSerFullMoneyUse(String serFullMoneyUse) {
        this.serFullMoneyUse = serFullMoneyUse;
    }

    public String getSerUseDesc() {
        return serUseDesc;
    }

    public void setSerUseDesc(String serUseDesc) {
        this.serUseDesc = serUseDesc;
    }

    public String getSerPushContent() {
        return serPushContent;
    }

    public void setSerPushContent(String serPushContent) {
        this.serPushContent = serPushContent;
    }

    /**
     * Returns the stored string unchecked. It is not limited to the STATUS constants unless the
     * caller keeps it that way.
     */
    public String getSerTicketShelfStatus() {
        return serTicketShelfStatus;
    }

    public void setSerTicketShelfStatus(String serTicketShelfStatus) {
        this.serTicketShelfStatus = serTicketShelfStatus;
    }

    public String getSerUseStatus() {
        return serUseStatus;
    }

    public void setSerUseStatus(String serUseStatus) {
        this.serUseStatus = serUseStatus;
    }

    public String getSerTicketSource() {
        return serTicketSource;
    }

    public void setSerTicketSource(String serTicketSource) {
        this.serTicketSource = serTicketSource;
    }

    public String getSerOrderNo() {
        return serOrderNo;
    }

    public void setSerOrderNo(String serOrderNo) {
        this.serOrderNo = serOrderNo;
    }

    public String getSerItemNames() {
        return serItemNames;
    }

    public void setSerItemNames(String serItemNames) {
        this.serItemNames = serItemNames;
    }

    /**
     * Groups coupons into usable and unusable lists. Both start as null until set, so readers must
     * null-check before iterating.
     */
    public static class MyCoupons {
        private List<DiscountCouponModel> usableList; //可用优惠券
        private List<DiscountCouponModel> unUsableList; //不可用优惠券

        /**
         * Returns the same list reference that was set, not a copy, so changes made through it
         * affect this holder.
         */
        public List<DiscountCouponModel> getUsableList() {
            return usableList;
        }

        /**
         * Keeps the caller's list reference as is. Later edits the caller makes to that list show
         * up here.
         */
        public void setUsableList(List<DiscountCouponModel> usableList) {
            this.usableList = usableList;
        }

        public List<DiscountCouponModel> getUnUsableList() {
            return unUsableList;
        }

        /**
         * Stores the reference directly. Passing null resets the list to unset.
         */
        public void setUnUsableList(List<DiscountCouponModel> unUsableList) {
            this.unUsableList = unUsableList;
        }

    }

    /**
     * Returns 0 for a coupon whose id was never assigned.
     */
    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * An int type that defaults to 0. It is separate from the String serTicketCouponType field and
     * from the TYPE_ string constant.
     */
    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * An int status that defaults to 0. It is separate from the String serUseStatus and
     * serTicketShelfStatus fields.
     */
    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getExpireDay() {
        return expireDay;
    }

    public void setExpireDay(String expireDay) {
        this.expireDay = expireDay;
    }

    public String getValidDays() {
        return validDays;
    }

    public void setValidDays(String validDays) {
        this.validDays = validDays;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getMemDrawTicketCategory() {
        return memDrawTicketCategory;
    }

    public void setMemDrawTicketCategory(String memDrawTicketCategory) {
        this.memDrawTicketCategory = memDrawTicketCategory;
    }

    /**
     * Holds a range code that can be passed to getRangeText, which yields a label only for the
     * lease code.
     */
    public String getMemDrawUseRange() {
        return memDrawUseRange;
    }

    public void setMemDrawUseRange(String memDrawUseRange) {
        this.memDrawUseRange = memDrawUseRange;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * Returns 0.0f when never set. No rounding is applied on read or write.
     */
    public float getFullReduction() {
        return fullReduction;
    }

    public void setFullReduction(float fullReduction) {
        this.fullReduction = fullReduction;
    }

    public float getReduce() {
        return reduce;
    }

    /**
     * Stores the amount as given. Negative or zero values are not rejected here.
     */
    public void setReduce(float reduce) {
        this.reduce = reduce;
    }
}
