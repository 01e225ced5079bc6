/*
 * Holds the login response as plain data: an outer object pairs a status with a result that
 * carries account, profile, membership and coupon details. The only Gson annotation is on the
 * picture field, so when the data is read with Gson either the key "picture" or "bar_ms" fills it.
 * getUserName is the one accessor with logic, falling back from the user name to the account
 * number, and toString builds a JSON-like string by hand from most ResultBean fields. Coupon
 * entries are nested MemTicketListBean objects, and many of their fields are typed Object, so they
 * take whatever JSON type arrives.
 */
package com.pelvalin.model.pelvalin.ui.user.login.bean;

import com.calnodor.light.utils.StringUtil;
import com.google.gson.annotations.SerializedName;
import com.pelvalin.model.pelvalin.base.bean.BaseStatusBean;
import com.pelvalin.model.pelvalin.v3.model.TypeDialogBean;

import java.util.List;

/**
 * Top-level response object. It has two independent parts, and either can be null if the incoming
 * data lacks that key, because neither field is initialised.
 */
public class LoginBean {

    /**
     * Per-user payload. It stays null until set or filled from data that contains a "result" key.
     */
    private ResultBean result;
    /**
     * Status part of the response, kept separately from the result so that a status can be present
     * without any user data.
     */
    private BaseStatusBean status;
    /**
     * Returns the stored ResultBean as is. Callers must check for null before reading user fields.
     */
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
     * User record returned on login. It is a static nested class, so it can be created and filled
     * without an outer LoginBean. Primitive fields read as 0 or false when their key is absent,
     * while object fields read as null.
     */
    public static class ResultBean {

        private String id;
        private String accountNo;
        private String userName;
        private String passWord;
        private String phone;
        /**
         * Gson reads this field from either "picture" or "bar_ms" and writes it under "picture"
         * only. Renaming the field leaves the mapping intact because the names are given here.
         */
        @SerializedName(value = "picture",alternate = {"bar_ms"})
        private String picture;
        private String alipay;
        private String weixin;
        private String qq;
        private String weibo;
        /**
         * Stored as a bare int with no codes defined here. An absent key reads as 0.
         */
        private int sex;
        /**
         * Whole-number coin balance. An absent key gives 0, which looks the same as a real zero
         * balance.
         */
        private int goldCoin;
        private int count;
        private int signIn;
        private int signType;
        private String score;
        private String createTime;
        private String updateTime;
        /**
         * Stored as an int flag with no values defined here. An absent key reads as 0.
         */
        private int deleted;
        private String memberId;
        //私享专属特权卡会员级别 0---普通版   2---私享
        private int memberLevel;
        /**
         * Token string as delivered. toString copies it verbatim into its output.
         */
        private String token;
        /**
         * Stored as an int, not a boolean, so callers compare it against numeric codes. An absent
         * key reads as 0.
         */
        private int isSetPassWord;
        // 会员生日 格式："yyyy-mm-dd"
        private String birthDay;
        // 会员等级类型(钻石、白金、金牌)
        private String memLevelType;
        //  会员等级uuid
        private String memLevelUUId;
        //  会员等级效期("yyyy-mm-dd" 或"1"  "1"代表无限制)
        private String memLevelEffectiveDate;
        //  会员来源(注册渠道)
        private String memSource;
        //会员券list
        private List<MemTicketListBean> memTicketList;

        //是否需要提示
        private boolean isNeedTip;

        /**
         * Plain string code with no format checks. It is null when absent.
         */
        private String distributorCode;

        /**
         * Plain string code. toString emits it inside quotes even when it is null.
         */
        private String inviteCode;
        //注册大礼包信息
        private List<TypeDialogBean> registerBigPacks;

        //唯品会会员卡逻辑 会员级别 0:普通会员  1:白金(黄金)  2:钻石(铂金)
        private String serVipType;
        //  唯品会会员uuid
        private String serVipUuid;
        //  唯品会效期("yyyy-mm-dd" 或"1"  "1"代表无限制)
        private String serVipExpireTime;
        //  唯品会会员来源(PC后台接口 PC客户端接口 Android接口 ios接口...)
        private String serVipSource;

        /**
         * Primitive boolean, so a missing key leaves it false. toString writes it as a quoted
         * string.
         */
        private boolean serWhetherNeedGetCoupon;//待用户点击领取赠送的券

        /**
         * Paired with setNeedTip rather than setIsNeedTip. Gson maps by field name, so when read
         * with Gson the JSON key is "isNeedTip" whatever these accessor names are.
         */
        public boolean isNeedTip() {
            return isNeedTip;
        }

        /**
         * Writes the isNeedTip field. The parameter name drops the "is" prefix, but the field it
         * sets keeps it.
         */
        public void setNeedTip(boolean needTip) {
            isNeedTip = needTip;
        }

        /**
         * Returns the list reference itself, not a copy. Changes made through it show up in this
         * bean, and it is null when the data carried no list.
         */
        public List<MemTicketListBean> getMemTicketList() {
            return memTicketList;
        }

        /**
         * Stores the caller's list by reference. Later changes the caller makes to that list stay
         * visible here.
         */
        public void setMemTicketList(List<MemTicketListBean> memTicketList) {
            this.memTicketList = memTicketList;
        }

        public String getSerVipUuid() {
            return serVipUuid;
        }

        public void setSerVipUuid(String serVipUuid) {
            this.serVipUuid = serVipUuid;
        }

        /**
         * Tier code kept as a String, not an int. Callers compare it as text, for example
         * "2".equals(getSerVipType()).
         */
        public String getSerVipType() {
            return serVipType;
        }

        public void setSerVipType(String serVipType) {
            this.serVipType = serVipType;
        }

        public String getSerVipSource() {
            return serVipSource;
        }

        public void setSerVipSource(String serVipSource) {
            this.serVipSource = serVipSource;
        }

        /**
         * May hold either a date string or the marker "1". A caller that parses it as a date must
         * test for "1" first, or parsing will fail on that marker.
         */
        public String getSerVipExpireTime() {
            return serVipExpireTime;
        }

        public void setSerVipExpireTime(String serVipExpireTime) {
            this.serVipExpireTime = serVipExpireTime;
        }

        /**
         * Same two forms as the expiry above: a date or "1". Test for the marker before any date
         * parsing.
         */
        public String getMemLevelEffectiveDate() {
            return memLevelEffectiveDate;
        }

        public void setMemLevelEffectiveDate(String memLevelEffectiveDate) {
            this.memLevelEffectiveDate = memLevelEffectiveDate;
        }

        public String getMemSource() {
            return memSource;
        }

        public void setMemSource(String memSource) {
            this.memSource = memSource;
        }

        /**
         * Returned exactly as stored. No date parsing or format check is done here.
         */
        public String getBirthDay() {
            return birthDay;
        }

        public void setBirthDay(String birthDay) {
            this.birthDay = birthDay;
        }

        public String getMemLevelUUId() {
            return memLevelUUId;
        }

        public void setMemLevelUUId(String memLevelUUId) {
            this.memLevelUUId = memLevelUUId;
        }

        public String getMemLevelType() {
            return memLevelType;
        }

        public void setMemLevelType(String memLevelType) {
            this.memLevelType = memLevelType;
        }

        public String getQq() {
            return qq;
        }

        public void setQq(String qq) {
            this.qq = qq;
        }

        public String getMemberId() {
            return memberId;
        }

        public void setMemberId(String memberId) {
            this.memberId = memberId;
        }

        /**
         * Primitive int, so a response without this key reads as 0. Per the field note, 0 is the
         * ordinary tier, so a missing value cannot be told apart from an explicit 0.
         */
        public int getMemberLevel() {
            return memberLevel;
        }

        public void setMemberLevel(int memberLevel) {
            this.memberLevel = memberLevel;
        }

        public int getIsSetPassWord() {
            return isSetPassWord;
        }

        public void setIsSetPassWord(int isSetPassWord) {
            this.isSetPassWord = isSetPassWord;
        }

        /**
         * Returns the stored value unchanged. toString also writes this field into its output.
         */
        public String getPassWord() {
            return passWord;
        }

        public void setPassWord(String passWord) {
            this.passWord = passWord;
        }

        public String getAlipay() {
            return alipay;
        }

        public void setAlipay(String alipay) {
            this.alipay = alipay;
        }

        public int getSex() {
            return sex;
        }

        public void setSex(int sex) {
            this.sex = sex;
        }

        public int getGoldCoin() {
            return goldCoin;
        }

        public void setGoldCoin(int goldCoin) {
            this.goldCoin = goldCoin;
        }

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        // falls back to the account number when no user name is set
        public String getUserName() {
            // StringUtil.noNull decides whether userName is usable. If it accepts userName, that
            // value is returned; otherwise accountNo is returned instead.
            if (StringUtil.noNull(userName)){
                return userName;
            }
            // The fallback may itself be null when accountNo was never set. Example: with userName
            // null and accountNo "A100", the result is "A100".
            return accountNo;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getPicture() {
            return picture;
        }

        public void setPicture(String picture) {
            this.picture = picture;
        }

        /**
         * Returns the stored token without checks. It is null if login data had none.
         */
        public String getToken() {
            return token;
        }

        public void setToken(String token) {
            this.token = token;
        }

        public String getScore() {
            return score;
        }

        public void setScore(String score) {
            this.score = score;
        }

        public String getWeixin() {
            return weixin;
        }

        public void setWeixin(String weixin) {
            this.weixin = weixin;
        }

        /**
         * Returns the raw int flag. No meaning is given to its values in this class.
         */
        public int getDeleted() {
            return deleted;
        }

        public void setDeleted(int deleted) {
            this.deleted = deleted;
        }

        public String getWeibo() {
            return weibo;
        }

        public void setWeibo(String weibo) {
            this.weibo = weibo;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public int getSignIn() {
            return signIn;
        }

        public void setSignIn(int signIn) {
            this.signIn = signIn;
        }

        public String getAccountNo() {
            return accountNo;
        }

        public void setAccountNo(String accountNo) {
            this.accountNo = accountNo;
        }

        public int getSignType() {
            return signType;
        }

        public void setSignType(int signType) {
            this.signType = signType;
        }

        /**
         * String id, distinct from memberId and accountNo. Each of the three is stored and
         * returned separately.
         */
        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }


        public String getDistributorCode() {
            return distributorCode;
        }

        public void setDistributorCode(String distributorCode) {
            this.distributorCode = distributorCode;
        }

        public String getInviteCode() {
            return inviteCode;
        }

        public void setInviteCode(String inviteCode) {
            this.inviteCode = inviteCode;
        }

        /**
         * Returns the stored list reference. It is null when the data carried no gift entries, and
         * toString does not include it.
         */
        public List<TypeDialogBean> getRegisterBigPacks() {
            return registerBigPacks;
        }

        public void setRegisterBigPacks(List<TypeDialogBean> registerBigPacks) {
            this.registerBigPacks = registerBigPacks;
        }


        /**
         * Returns false when the key was absent, because the field is a primitive boolean.
         */
        public boolean isSerWhetherNeedGetCoupon() {
            return serWhetherNeedGetCoupon;
        }

        public void setSerWhetherNeedGetCoupon(boolean serWhetherNeedGetCoupon) {
            this.serWhetherNeedGetCoupon = serWhetherNeedGetCoupon;
        }


        /**
         * Builds a JSON-like string by concatenation, not through Gson. Ints are written bare,
         * while strings and the two booleans are wrapped in quotes, so a null string prints as
         * "null" in quotes. Values are inserted unescaped. It reads the userName field directly,
         * not getUserName, so with userName null and accountNo "A100" it shows "userName":"null".
         * memTicketList and registerBigPacks are left out.
         */
        @Override
        public String toString() {
            return "{" +
                    "\"passWord\":\"" + passWord + "\"," +
                    "\"alipay\":\"" + alipay + "\"," +
                    "\"sex\":" + sex +
                    ",\"goldCoin\":" + goldCoin +
                    ",\"count\":" + count +
                    ",\"updateTime\":\"" + updateTime + '\"' +
                    ",\"userName\":\"" + userName + '\"' +
                    ",\"picture\":\"" + picture + '\"' +
                    ",\"token\":\"" + token + '\"' +
                    ",\"score\":\"" + score + '\"' +
                    ",\"weixin\":\"" + weixin + '\"' +
                    ",\"qq\":\"" + qq + '\"' +
                    ",\"deleted\":" + deleted +
                    ",\"weibo\":\"" + weibo + '\"' +
                    ",\"phone\":\"" + phone + '\"' +
                    ",\"createTime\":\"" + createTime + '\"' +
                    ",\"signIn\":" + signIn +
                    ",\"accountNo\":\"" + accountNo + '\"' +
                    ",\"signType\":" + signType +
                    ",\"id\":\"" + id + '\"' +
                    ",\"isSetPassWord\":" + isSetPassWord +
                    ",\"memberId\":\"" + memberId + '\"' +
                    ",\"memberLevel\":" + memberLevel +
                    ",\"birthDay\":\"" + birthDay + '\"' +
                    ",\"memLevelUUId\":\"" + memLevelUUId + '\"' +
                    ",\"memLevelType\":\"" + memLevelType + '\"' +
                    ",\"serVipType\":\"" + serVipType + '\"' +
                    ",\"serVipUuid\":\"" + serVipUuid + '\"' +
                    ",\"serVipExpireTime\":\"" + serVipExpireTime + '\"' +
                    ",\"serVipSource\":\"" + serVipSource + '\"' +
                    ",\"memLevelEffectiveDate\":\"" + memLevelEffectiveDate + '\"' +
                    ",\"memSource\":\"" + memSource + '\"' +
                    ",\"isNeedTip\":\"" + isNeedTip + '\"' +
                    ",\"distributorCode\":\"" + distributorCode + '\"' +
                    ",\"inviteCode\":\"" + inviteCode + '\"' +
                    ",\"serWhetherNeedGetCoupon\":\"" + serWhetherNeedGetCoupon + '\"' +
                    '}';
        }

    }

    /**
     * One coupon entry inside memTicketList. Fields typed Object keep whatever JSON type arrives;
     * with Gson's default settings a number becomes a Double, text a String, an object a map and
     * an array a list.
     */
    public static class MemTicketListBean {
        /**
         * serAddDays : 会员延期（天数）
         * serExperiencePlatinumDays : 体验Platinum天数（天数）
         * serFullMoney : 满减满多少钱
         * serReduceMoney : 满减减多少钱
         * serGoldenZeroRentDays : 开通Golden可0租天数（天数）
         * serAllZeroRentDays : 开通All可0租天数（天数）
         * exchangeVipType : 兑换会员（未设置，None，Golden，Platinum，All）
         * serShipDeduction : 下单立减配送费（或配送费折扣）
         * serDepositFree : 押金免
         * serUserCase : 用户案例（无案例，有案例）
         * serFullMoneyUse : 满减券使用条件（元）
         * serUseDesc : 使用说明
         * serPushContent : 推送文案
         * serTicketShelfStatus : 上下架状态
         * serTicketSource : 券来源
         * serOrderNo : 订单编号
         * serItemNames : 商品名称
         */

        private String uuid;
        /**
         * Text as received, with no date parsing done here.
         */
        private String createTime;
        private String serTicketCouponUuid;
        /**
         * Typed Object, so its runtime class depends on the incoming JSON. Callers must check with
         * instanceof before casting.
         */
        private Object serDeviceId;
        private String serMemberUuid;
        private String userPhone;
        private String serTicketPrimaryName;
        private String serTicketDeputyName;
        /**
         * Type code kept as a String. Callers compare it as text.
         */
        private String serTicketCouponType;
        /**
         * Start of validity, paired with serUnEffectiveTime below. Both are plain strings, so any
         * range check is left to callers.
         */
        private String serEffectiveTime;
        private String serUnEffectiveTime;
        private String serUserPeople;
        private String serViewWay;
        /**
         * Typed Object, so the runtime type varies with the data. It is null when absent.
         */
        private Object serShoppingDiscount;
        private Object serPickShoppingDiscount;
        private Object serAmericanShoppingDiscount;
        private Object serPickAmericanShoppingDiscount;
        /**
         * Typed Object, so a JSON number arrives as a Double under Gson defaults. For example, 30
         * becomes 30.0 and must be narrowed before use as a day count.
         */
        private Object serAddDays;
        private Object serExperiencePlatinumDays;
        /**
         * Primitive double, unlike most amounts here. A missing key reads as 0.0.
         */
        private double serFullMoney;
        /**
         * Primitive double paired with serFullMoney. An absent key also gives 0.0.
         */
        private double serReduceMoney;
        private Object serGoldenZeroRentDays;
        private Object serAllZeroRentDays;
        /**
         * Typed Object, though the doc lists named options. The JSON value decides its runtime
         * class, so callers must check it before comparing.
         */
        private Object exchangeVipType;
        private Object serShipDeduction;
        private Object serDepositFree;
        private String serUserCase;
        /**
         * Typed Object while serFullMoney is a double. The two amount fields therefore need
         * different handling.
         */
        private Object serFullMoneyUse;
        private String serUseDesc;
        private String serPushContent;
        private String serTicketShelfStatus;
        /**
         * Status string with no listed values. It is null when absent.
         */
        private String serUseStatus;
        private String serTicketSource;
        /**
         * Typed Object, so a numeric order number would arrive as a Double and could lose its
         * digit form. Callers must check the type.
         */
        private Object serOrderNo;
        /**
         * Typed Object, so it may be a String or a list depending on the data.
         */
        private Object serItemNames;

        /**
         * Coupon entry identifier. It is separate from serTicketCouponUuid, which has its own
         * accessor.
         */
        public String getUuid() {
            return uuid;
        }

        public void setUuid(String uuid) {
            this.uuid = uuid;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getSerTicketCouponUuid() {
            return serTicketCouponUuid;
        }

        public void setSerTicketCouponUuid(String serTicketCouponUuid) {
            this.serTicketCouponUuid = serTicketCouponUuid;
        }

        /**
         * Returns the raw Object. Callers must check its runtime type before use.
         */
        public Object getSerDeviceId() {
            return serDeviceId;
        }

        public void setSerDeviceId(Object serDeviceId) {
            this.serDeviceId = serDeviceId;
        }

        public String getSerMemberUuid() {
            return serMemberUuid;
        }

        public void setSerMemberUuid(String serMemberUuid) {
            this.serMemberUuid = serMemberUuid;
        }

        public String getUserPhone() {
            return userPhone;
        }

        public void setUserPhone(String userPhone) {
            this.userPhone = userPhone;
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

        /**
         * End of validity as a raw string. No comparison with serEffectiveTime is done here.
         */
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

        /**
         * Returns whatever type Gson produced for this field. It is null when absent.
         */
        public Object getSerShoppingDiscount() {
            return serShoppingDiscount;
        }

        public void setSerShoppingDiscount(Object serShoppingDiscount) {
            this.serShoppingDiscount = serShoppingDiscount;
        }

        public Object getSerPickShoppingDiscount() {
            return serPickShoppingDiscount;
        }

        public void setSerPickShoppingDiscount(Object serPickShoppingDiscount) {
            this.serPickShoppingDiscount = serPickShoppingDiscount;
        }

        public Object getSerAmericanShoppingDiscount() {
            return serAmericanShoppingDiscount;
        }

        public void setSerAmericanShoppingDiscount(Object serAmericanShoppingDiscount) {
            this.serAmericanShoppingDiscount = serAmericanShoppingDiscount;
        }

        public Object getSerPickAmericanShoppingDiscount() {
            return serPickAmericanShoppingDiscount;
        }

        public void setSerPickAmericanShoppingDiscount(Object serPickAmericanShoppingDiscount) {
            this.serPickAmericanShoppingDiscount = serPickAmericanShoppingDiscount;
        }

        /**
         * Returns an Object, typically a Double after Gson parsing. A caller needing whole days
         * must convert it, for example with ((Number) value).intValue().
         */
        public Object getSerAddDays() {
            return serAddDays;
        }

        public void setSerAddDays(Object serAddDays) {
            this.serAddDays = serAddDays;
        }

        public Object getSerExperiencePlatinumDays() {
            return serExperiencePlatinumDays;
        }

        public void setSerExperiencePlatinumDays(Object serExperiencePlatinumDays) {
            this.serExperiencePlatinumDays = serExperiencePlatinumDays;
        }

        /**
         * Returns 0.0 both when the value is zero and when it was never supplied.
         */
        public double getSerFullMoney() {
            return serFullMoney;
        }

        public void setSerFullMoney(double serFullMoney) {
            this.serFullMoney = serFullMoney;
        }

        /**
         * Returns 0.0 when absent. There is no check that it is below serFullMoney.
         */
        public double getSerReduceMoney() {
            return serReduceMoney;
        }

        public void setSerReduceMoney(double serReduceMoney) {
            this.serReduceMoney = serReduceMoney;
        }

        public Object getSerGoldenZeroRentDays() {
            return serGoldenZeroRentDays;
        }

        public void setSerGoldenZeroRentDays(Object serGoldenZeroRentDays) {
            this.serGoldenZeroRentDays = serGoldenZeroRentDays;
        }

        public Object getSerAllZeroRentDays() {
            return serAllZeroRentDays;
        }

        public void setSerAllZeroRentDays(Object serAllZeroRentDays) {
            this.serAllZeroRentDays = serAllZeroRentDays;
        }

        /**
         * Returns the raw Object. Comparisons against the documented names should go through a
         * type check first.
         */
        public Object getExchangeVipType() {
            return exchangeVipType;
        }

        public void setExchangeVipType(Object exchangeVipType) {
            this.exchangeVipType = exchangeVipType;
        }

        public Object getSerShipDeduction() {
            return serShipDeduction;
        }

        public void setSerShipDeduction(Object serShipDeduction) {
            this.serShipDeduction = serShipDeduction;
        }

        public Object getSerDepositFree() {
            return serDepositFree;
        }

        public void setSerDepositFree(Object serDepositFree) {
            this.serDepositFree = serDepositFree;
        }

        public String getSerUserCase() {
            return serUserCase;
        }

        public void setSerUserCase(String serUserCase) {
            this.serUserCase = serUserCase;
        }

        /**
         * Returns an Object, unlike the double getSerFullMoney. Callers convert it themselves.
         */
        public Object getSerFullMoneyUse() {
            return serFullMoneyUse;
        }

        public void setSerFullMoneyUse(Object serFullMoneyUse) {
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

        public String getSerTicketShelfStatus() {
            return serTicketShelfStatus;
        }

        public void setSerTicketShelfStatus(String serTicketShelfStatus) {
            this.serTicketShelfStatus = serTicketShelfStatus;
        }

        /**
         * Returns the raw status text. No values are defined here.
         */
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

        /**
         * Returns an Object. If the data held a number, it comes back as a Double under Gson
         * defaults.
         */
        public Object getSerOrderNo() {
            return serOrderNo;
        }

        public void setSerOrderNo(Object serOrderNo) {
            this.serOrderNo = serOrderNo;
        }

        /**
         * Returns the raw Object. It may be a String, a list or null depending on the data.
         */
        public Object getSerItemNames() {
            return serItemNames;
        }

        public void setSerItemNames(Object serItemNames) {
            this.serItemNames = serItemNames;
        }
    }
}
