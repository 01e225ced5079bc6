/*
 * Holds the string codes used for orders, refunds, logistics, payments, coupons, memberships and
 * home-page zones, grouped as constants in nested interfaces, plus stateless static helpers that
 * convert between code families and turn codes into display labels. Order kind exists in three
 * parallel forms: words in OrderType, numeric strings in OrderTypeInt, and the first three
 * BusinessType words; getBusinessType, getOrderTypeInt and getOrderType translate among them.
 * Refund state likewise exists as numeric RefundStatus and word RefundsStatus, and
 * getRefundStatusText accepts either form. The helpers share no state and can be called in any
 * order. Most return null for an unmatched input or one StringUtil.noNull rejects, while
 * getRefundStatusText, the two-argument getOrderAfterSaleStatusText, getDepositStatusText and
 * getPaymentTypeText always return a string.
 */
package com.pelvalin.model.pelvalin.v2.net;

import com.calnodor.light.utils.StringUtil;
import com.pelvalin.model.pelvalin.v2.model.Order2Model;

/**
 * Fields of the nested interfaces are implicitly public static final, so each one with a literal
 * initializer is a compile-time constant that can serve as a switch case label; the static helpers
 * are called through the interface name.
 */
public interface HttpParameters {

    /**
     * 交易流水 业务类型 字符串(XIAOSHOU 销售,JIFEN 积分,ZHULIN 租赁)
     */
    static String getBusinessType(String businessType){
        // Accepts either the word or the numeric form of an order type, so "RENT" and "5" both
        // give ZHULIN; the two draw order types, any other value and input StringUtil.noNull
        // rejects all fall through to null.
        if (StringUtil.noNull(businessType)){
            if (businessType.equals(OrderType.CASH)|businessType.equals(OrderTypeInt.CASH)){
                return BusinessType.XIAOSHOU;
            }else if (businessType.equals(OrderType.POINTS)|businessType.equals(OrderTypeInt.POINTS)){
                return BusinessType.JIFEN;
            }else if (businessType.equals(OrderType.RENT)|businessType.equals(OrderTypeInt.RENT)){
                return BusinessType.ZHULIN;
            }
        }
        return null;
    }

    interface TanmiIndex{
        String M_INFORMATION = "M-INFORMATION";// 资讯
        String M_ACTIVITY = "M-ACTIVITY";// 活动
        /**
         * Unlike its siblings this value has a space and mixed case, and every comparison in this
         * code is an exact equals, so callers must send it exactly as written.
         */
        String SHOW_TIME = "Show Time";// show time
        String M_SHOW = "M-SHOW";
    }
    /**
     * The first three values are what getBusinessType returns and what getOrderTypeInt and
     * getOrderType accept; the last three are neither produced nor accepted by any helper here.
     */
    interface BusinessType{
        String XIAOSHOU = "XIAOSHOU";//销售
        String JIFEN = "JIFEN";//积分
        String ZHULIN = "ZHULIN";//租赁

        String HUODONG = "HUODONG";//活动
        String CHOUJIANG = "CHOUJIANG";//抽奖
        String CHANPIN = "CHANPIN";//产品
    }

    /**
     * 会员续费类型
     */
    interface OpenMemType{
        String UPGRADE = "UPGRADE";//升级
        String RENEW = "RENEW";//续费
        String OPEN = "OPEN";//开通
    }

    /**
     * 我的推荐 相关类型
     */
    static String getMineRecommendType(String type){
        // Maps the recommendation owner code to a SearchType value: "0" gives "ZHULIN" and "1"
        // gives "XIAOSHOU", so the result also equals the matching BusinessType value; other codes
        // give null.
        if (StringUtil.noNull(type)){
            if (type.equals(MineRecommendType.LEASE)){
                return SearchType.SHOUSHIHE;
            }else if (type.equals(MineRecommendType.SHOPPING)){
                return SearchType.XIAOSHOU;
            }
        }
        return null;
    }

    /**
     * 我的推荐 业主类型 字符串( 0租赁;1商城销售;)
     */
    interface MineRecommendType{
        /**
         * These numeric strings overlap those of CarType, BaseStatus, DepositStatus and
         * GoodsStatus, so a bare "0" only has meaning together with the method it is passed to.
         */
        String LEASE = "0";
        String SHOPPING = "1";
    }

    /**
     * 商品入库来源： <br/>
     * 1. 直接入库 2. 退货入库;（枚举项）
     */
    interface GOODS_SOURCE_TYPE{
        String DIRECT = "DIRECT";//直接入库
        String UNUSED = "UNUSED";//退货入库
    }

    /**
     * 租赁会员的 级别 字符串类型(TEN_DAY 十日星, HALF_YEAR 半年星, QUARTER 季度星,
     * MONTH 月度星, YEAR 年度星, HIGH_STAR 至尊星)
     */

    interface VIP_LEVEL{
        String TEN_DAY = "TEN_DAY";//十日星
        String HALF_YEAR = "HALF_YEAR";//半年星
        String QUARTER = "QUARTER";//季度星
        String MONTH = "MONTH";//月度星
        String YEAR = "YEAR";//年度星
        String HIGH_STAR = "HIGH_STAR";//至尊星
    }
    /**
     * 主页 专区模板类型 字符串( HOME_B1品牌售卖 等)
     */
    interface IndZoneTemplateNumFlag{
        /**
         * WearConstant.V32X_LEASE_INDEX_CATEGORY is initialized from this field, so changing this
         * value changes that constant as well.
         */
        String HOME_B1 = "HOME_B1";//品牌售卖
        String ZONE = "ZONE";
        String GIF = "GIF";
        String SHUFFLING_FIGURE = "SHUFFLING_FIGURE";
        String LATEST_ITEM = "LATEST_ITEM";
        String UPCOMING_EVENTS = "UPCOMING_EVENTS";
        String JOIN_MEMBER_B1 = "JOIN_MEMBER_B1";
        String ABOUT_US_B1 = "ABOUT_US_B1";

    }
    /**
     * 主界面 专区序号 字符串
     */
     interface MainZoneSerialNo{
        /**
         * Field names and values here don't share one prefix, and some values contain spaces, so
         * each value has to be copied exactly rather than built from a pattern.
         */
        String HREF_INNER = "LBT-1";//循环视图大视图
        String V3JEWEL_CASE = "V32XJEWEL_CASE";//首饰盒
        String V3ACTIVITY = "V32X-ACTIVITY";//活动


        String V32X_NEW_PRODUCTS = "V32X-NEW PRODUCTS";//新品推介
        String V32X_NO_DEPOSI = "V32X-NO DEPOSI";//免押金
        String V32X_SELL_A = "V32X-SELL";//推荐组合
        String V32_JADEITE_A = "V32-JADEITE";//精品翡翠
        String V32_SHUZICANGPIN = "V32X-SHUZICANGPIN";//数字藏品

        /**
         * 主界面 主页上方轮播专区
         */
        String V3SYLINDY = "V32X-SY-LINDY";
        String V3SYPARTY = "V32X-BANQUET";//  晚宴：
        String V3VIP = "V3VIP";//vip:
        String V3SHOW_TIME = "V32X-SHOW_TIME";//SHOW TIME:
        String V3_PICK_GOODS = "V3-PICK-GOODS";
        String V3SELL = "V3SELL";
        String V3SLIDESHOW = "V32X-SLIDESHOW";//滑动视图专区
    }
    /**
     * M-ACTIVITY 活动界面 相关类型 字符串 (NOT_STARTED 未开始, ONGOING 进行中, DETAIL 详情)
     */
    interface ActivityStatus{
        /**
         * The first four and the last three are separate value sets for overlapping states; no
         * helper here converts between them, so code comparing against one set won't match the
         * other.
         */
        String NOT_STARTED = "NOT_STARTED";//未开始
        String ONGOING = "ONGOING";//进行中
        String DETAIL = "DETAIL";//详情,原概念
        String EXPIRED = "EXPIRED";//已过期
        String JINXINGZHONG = "JINXINGZHONG";//进行中,新概念
        String WEIKAISHI = "WEIKAISHI";//未开始,新概念
        String WANGQI = "WANGQI";//已结束、已过期,新概念

    }

    interface WearConstant{
        /**
         * Holds the same text as IndZoneTemplateNumFlag.SHUFFLING_FIGURE but as its own literal,
         * so the two stay equal only if both are edited together.
         */
        String WEAR_BANNER = "SHUFFLING_FIGURE";//租赁首页中间 banner
        String V32X_LEASE_INDEX_CATEGORY = IndZoneTemplateNumFlag.HOME_B1;//租赁首页分类
        String V32X_INDEX_VIDEO_S1_1 = "MLR_001";//首页视频专区1
        String V32X_INDEX_VIDEO_S2_1 = "MLR_002";//首页视频专区2

        String V32X_INDEX_VIDEO_S3_1 = "MLR_003";//首页视频专区3
        String V32X_INDEX_VIDEO_S4_1 = "MLR_004";//首页视频专区4
        String V32X_INDEX_BRAND = "BRAND";//商城首页品牌区关键词
        String V32X_INDEX_BRAND_12 = "12";//商城首页品牌区
    }
    /**
     * 租赁积分兑换区 商品兑换分类 字符串(NONE 无， VIP1 Vip二星， VIP2 Vip三星)
     */
    interface LeaseZeroZoneType{
        String NONE = "NONE";//无
        String VIP1 = "VIP1";//Vip二星
        String VIP2 = "VIP2";//Vip三星
    }
    /**
     * 搜索 类型 字符串(ZHULIN 租赁, XIAOSHOU 销售, MERCHANDISE 商品)
     */
    interface SearchType{
        /**
         * SHOUSHIHE and MS_MEISHI share names with RentCommodityType fields but hold different
         * values; this SHOUSHIHE is "ZHULIN", which getMineRecommendType returns and
         * getDiscountCouponRange maps to "LEASE".
         */
        String SHOUSHIHE = "ZHULIN";//租赁
        String XIAOSHOU = "XIAOSHOU";//销售
        String MS_MEISHI = "MERCHANDISE";//商品
    }
    /**
     * 租赁商品类型 字符串
     */
    interface RentCommodityType {
        String MS_MEISHI = "MS_MEISHI";//名士美食
        String SHOUSHIHE = "SHOUSHIHE";//守时盒
        String ZHENXUAN = "ZHENXUAN";//甄选
    }

    /**
     * 购物车类型,字符串(BUY 直接购买/立即购买,SHOPPING_CAR 加入购物车,ORDER 我的订单 )
     */
    interface CarType{
        String BUY = "0";//直接购买/立即购买
        String SHOPPING_CAR = "1";//加入购物车
        String ORDER = "2";//我的订单
    }

    /**
     * 订单状态 字符串 (WAIT_PAY 待付款,WAIT_DELEVER 待发货,WAIT_RECEIVER 待收货,AL_READY 已完成,ALL 全部,
     * AL_RECEIVER 已签收,AL_CLOSE 交易关闭,WAIT_RETURN 待归还,RETURNING 归还中,USER_CLOSE 已取消,AFTERSALE 售后/退款)
     */
    interface OrderStatus{
        /**
         * 全部,
         */
        String ALL = "5";
        /**
         * 待付款<br/>
         */
        String WAIT_PAY = "1";
        /**
         * 待发货<br/>
         */
        String WAIT_DELEVER = "2";
        /**
         * 待收货<br/>
         */
        String WAIT_RECEIVER = "3";
        /**
         * 已完成
         */
        String AL_READY = "4";
        /**
         * 已签收<br/>
         */
        String AL_RECEIVER = "6";
        /**
         * RETURNING 归还中<br/>
         */
        String RETURNING = "9";
        /**
         * 待归还<br/>
         */
        String WAIT_RETURN = "8";
        /**
         *  交易关闭<br/>
         */
        String AL_CLOSE = "7";
        /**
         * 用户关闭<br/>
         */
        String USER_CLOSE = "10";
        /**
         * 售后/退款<br/>
         */
        String AFTERSALE = "101";
    }

    /**
     * 退货退款 状态 字符串 (WAIT_AUDIT 待审核,AUDIT_SUCCESS_AL_REFUND 审核成功,退款已成功,AUDIT_FAILURE 审核失败,AUDIT_SUCCESS_WAIT_DELIVER 审核成功,待寄件,CANCEL_APPLY 已取消)
     */
    interface RefundsStatus{
        /**
         * Word-form counterpart of RefundStatus; getRefundStatusText pairs each of these seven
         * values with the numeric code of the same state and gives both the same label.
         */
        String WAIT_AUDIT = "WAIT_AUDIT";//待审核
        String AUDIT_SUCCESS_AL_REFUND = "AUDIT_SUCCESS_AL_REFUND";//退款已成功
        String AUDIT_FAILURE = "AUDIT_FAILURE";//审核失败
        String AUDIT_SUCCESS_WAIT_DELIVER = "AUDIT_SUCCESS_WAIT_DELIVER";//待寄件
        String CANCEL_APPLY = "CANCEL_APPLY";//已取消
        String WAIT_CONFIRM_GOODS = "WAIT_CONFIRM_GOODS";//待商家收货
        String CONFIRM_GOODS_REFUND = "CONFIRM_GOODS_REFUND";//商家已确认退款
    }

    /**
     * 物流状态 字符串<br/>
     *  WAIT_PAY 待付款<br/>
     *  WAIT_PUT 待入库<br/>
     *  WAIT_CHECK_PRICE 待估价<br/>
     *  RETURNING 归还中<br/>
     * CHECKING 质检中<br/>
     * CHECK_OVER 质检完成<br/>
     * SALE_ING 退款中<br/>
     * AL_SALE 已退款
     * AL_CLOSE 已关闭<br/>
     * AL_RECEIVE 已收货<br/>
     * AL_REFUSE 已拒绝<br/>
     * PICKING 拣货中<br/>
     * AL_OUT_BOUND 已出库<br/>
     * AL_PUT 已入库<br/>
     */
    interface LogisticStatus{
        /**未支付订单<br/>*/
        String WAIT_PAY = "WAIT_PAY";
        /**待入库<br/>*/
        String WAIT_PUT = "WAIT_PUT";
        /**待估价<br/>*/
        String WAIT_CHECK_PRICE = "WAIT_CHECK_PRICE";
        /**
         * Same field name as OrderStatus.RETURNING, but that one is "9" while this is the word
         * itself, so the two can't be compared with each other.
         */
        String RETURNING = "RETURNING";
        String CHECKING = "CHECKING";
        String CHECK_OVER = "CHECK_OVER";

        String SALE_ING = "SALE_ING";//退款中<br/>
        String AL_SALE = "AL_SALE";//已退款<br/>
        String AL_CLOSE = "AL_CLOSE";
        String AL_RECEIVE = "AL_RECEIVE";
        String AL_REFUSE = "AL_REFUSE";


        String PICKING = "PICKING";
        String AL_OUT_BOUND = "AL_OUT_BOUND";
        String AL_PUT = "AL_PUT";
    }

    /**
     * 退货退款 状态 字符串 (WAIT_AUDIT 待审核,AUDIT_SUCCESS_ALREFUND 审核成功,退款已成功,AUDIT_FALURE 审核失败,AUDIT_SUCCESS_WAITDELEVER 审核成功,待寄件,CANCEL_APPLY 已取消)
     */
    interface RefundStatus{
        /**
         * Numeric codes "1" to "7"; "2" and "6" lead to the same success label in
         * getRefundStatusText, so the label alone doesn't tell which of the two states a refund is
         * in.
         */
        String WAIT_AUDIT = "1";//待审核<br/>*WAIT_AUDIT
        String AUDIT_SUCCESS_ALREFUND = "2";//审核成功,退款已成功<br/>*AUDIT_SUCCESS_AL_REFUND
        String AUDIT_FALURE = "3";//审核失败<br/>*AUDIT_FAILURE"
        String AUDIT_SUCCESS_WAITDELEVER = "4";//审核成功,待寄件<br/>*AUDIT_SUCCESS_WAIT_DELIVER
        String WAIT_CONFIRM_GOODS = "5";//待商家收货<br/>*WAIT_CONFIRM_GOODS
        String CONFIRM_GOODS_REFUND = "6";//商家已确认退款<br/>*CONFIRM_GOODS_REFUND
        String CANCEL_APPLY = "7";//已取消<br/>*CANCEL_APPLY
    }

    /**
     * 首页手机端显示的专区 区分字符串<br/>
     */
    interface OperationsType{
        String LEASE_ZERO_ZONE = "LEASE_ZERO_ZONE";//租赁零元区
        String MALL_POINTS_EXCHANGE = "MALL_POINTS_EXCHANGE";//商城积分兑换
        String MALL_RECOMMENDED = "MALL_RECOMMENDED";//商城推荐
        String MALL_TIME_LIMIT_DISCOUNT = "MALL_TIME_LIMIT_DISCOUNT";//商城限时折扣
        String MALL_VIP = "MALL_VIP";//商城会员
        String MALL_WEEK_NEW = "MALL_WEEK_NEW";//商城每周上新
    }

    /**
     * 运营组织状态 字符串( HIGH 高,MIDDLE 中,LOW)
     */
    interface OperationsOwnerLevel{
        String HIGH = "HIGH";//高
        String MIDDLE = "MIDDLE";//中
        String LOW = "LOW";//低
    }
    /**
     * 基本的 数据状态<br/>
     */
    interface BaseStatus{
        String NORMAL = "0";//正常
        String CHANGED = "1";//作废
    }
    /**
     * 保证金 状态<br/>
     */
    interface DepositStatus{
        String LOCK = "0";//冻结中
        String UNLOCK = "1";//已释放
    }
    /**
     * 退货退款 状态 字符串 (ONLY_MONEY 仅退款,GOODS_AND_MONEY 退货又退款)<br/>
     */
    interface AfterSaleStatus{
        String ONLY_MONEY = "ONLY_MONEY";//仅退款
        String GOODS_AND_MONEY = "GOODS_AND_MONEY";//退货又退款
    }

    /**
     * 全部开关<br/>
     */
    interface AllSwitch{
        /**
         * YES and NO repeat the meaning of ON and OFF with other text;
         * getOrderStatusText(Order2Model) compares only against NO, so "OFF" there is not read as
         * a failure.
         */
        String ON = "ON";//开
        String OFF = "OFF";//关
        String YES = "YES";//开
        String NO = "NO";//关
    }

    /**
     * 商品状态 字符串<br/>
     */
    interface GoodsStatus{
        /**
         * Here "1" means normal, while BaseStatus uses "0" for normal, so the two code sets must
         * not be mixed.
         */
        String NORMAL = "1";//正常
        String LOSEEFFICACY = "0";//失效
    }
    /**
     * 订单评论状态 字符串<br/>
     */
    interface COMMENT_ORDER{
        String WAIT_COMMENT = "WAIT_COMMENT";//待评论
        String AL_COMMENT = "AL_COMMENT";//已评论
    }

    /**
     * 支付方式 字符串支付方式(1-支付宝、2-微信支付、3-银联支付、4-积分支付)
     */
    interface PayMode{
        /**
         * getPaymentTypeText has one case for each of these four codes.
         */
        String ALIPAY = "1";//支付宝
        String WECHATPAY = "2";//微信支付
        String UNIONPAY = "3";//银联支付
        String POINTS = "4";//积分支付
    }

    /**
     * Converts an OrderType word or a BusinessType word into the numeric OrderTypeInt code, e.g.
     * "XIAOSHOU" or "CASH" gives "2"; the draw types come only from their OrderType words. Input
     * already numeric, such as "2", matches nothing and gives null, so applying the method twice
     * loses the value.
     */
    static String getOrderTypeInt(String orderTypeInt){
        if (StringUtil.noNull(orderTypeInt)){
            if (orderTypeInt.equals(OrderType.CASH)|orderTypeInt.equals(BusinessType.XIAOSHOU)){
                return OrderTypeInt.CASH;
            }else if (orderTypeInt.equals(OrderType.POINTS)|orderTypeInt.equals(BusinessType.JIFEN)){
                return OrderTypeInt.POINTS;
            }else if (orderTypeInt.equals(OrderType.RENT)|orderTypeInt.equals(BusinessType.ZHULIN)){
                return OrderTypeInt.RENT;
            }else if (orderTypeInt.equals(OrderType.DRA_FREE)){
                return OrderTypeInt.DRA_FREE;
            }else if (orderTypeInt.equals(OrderType.DRA_POINT)){
                return OrderTypeInt.DRA_POINT;
            }
        }
        return null;
    }
    /**------------------------------------OrderTypeInt 开始------------------------------------------------*/
    /**
     * 1-积分订单、2-现金订单、3-抽奖订单、4-积分抽奖订单、5-租赁订单（字符串）
     */
    interface OrderTypeInt{
        /**
         * CASH is "2" and POINTS "1", so the codes don't follow declaration order; "1" and "2"
         * also occur in PayMode, OrderStatus and CarType with other meanings.
         */
        String CASH = "2";//现金订单
        String POINTS = "1";
        String RENT = "5";//租赁订单
        String DRA_FREE = "3";//抽奖订单
        String DRA_POINT = "4";//积分抽奖订单
    }
    /**------------------------------------OrderTypeInt 结束------------------------------------------------*/

    static String getOrderType(String orderType){
        // Reverse of getOrderTypeInt: a BusinessType word or numeric code gives the OrderType
        // word, e.g. "5" or "ZHULIN" gives "RENT", and getOrderType(getOrderTypeInt("XIAOSHOU"))
        // is "CASH". Input already in word form, like "CASH", gives null.
        if (StringUtil.noNull(orderType)){
            if (orderType.equals(BusinessType.XIAOSHOU)|orderType.equals(OrderTypeInt.CASH)){
                return OrderType.CASH;
            }else if (orderType.equals(BusinessType.JIFEN)|orderType.equals(OrderTypeInt.POINTS)){
                return OrderType.POINTS;
            }else if (orderType.equals(BusinessType.ZHULIN)|orderType.equals(OrderTypeInt.RENT)){
                return OrderType.RENT;
            }else if (orderType.equals(OrderTypeInt.DRA_FREE)){
                return OrderType.DRA_FREE;
            }else if (orderType.equals(OrderTypeInt.DRA_POINT)){
                return OrderType.DRA_POINT;
            }
        }
        return null;
    }
    /**------------------------------------OrderType 开始------------------------------------------------*/
    /**
     * CASH-现金订单、POINTS-积分订单、DRA_FREE-抽奖订单、DRA_POINT-积分抽奖订单、RENT-租赁订单（字符串）
     */
    interface OrderType{
        String CASH = "CASH";//现金订单
        String POINTS = "POINTS";
        String RENT = "RENT";//租赁订单
        String DRA_FREE = "DRA_FREE";//抽奖订单
        String DRA_POINT = "DRA_POINT";//积分抽奖订单
    }
    /**------------------------------------OrderType 结束------------------------------------------------*/

    /**
     * 优惠券领取方式 字符串
     */
    interface DiscountCouponViewWay{
        /**
         * RENT here holds the same text as OrderType.RENT, so a bare "RENT" is a coupon way or an
         * order type depending on where it is passed.
         */
        String EXPERIENCE_PLATINUM = "EXPERIENCE_PLATINUM";//体验免续费/体验三天vip
        String VIP_UPGRADE = "VIP_UPGRADE";
        String VIP_RENEW = "VIP_RENEW";//会员续费年卡领取券

        String SHOPPING = "SHOPPING";//商城优惠券<br/>
        String FULL_REDUCE = "FULL_REDUCE";//满减券<br/>
        String ONCE_SERVICE_FEE_FULL_REDUCE = "ONCE_SERVICE_FEE_FULL_REDUCE";//服务费减免券<br/>

        String ADDITIONAL_RENT = "ADDITIONAL_RENT";//押金补齐券<br/>

        String DEPOSIT_FREE = "DEPOSIT_FREE";//免押服装券<br/>
        String All_ZERO = "All_ZERO";//0元面装<br/>
        String AMERICAN_SHOPPING = "AMERICAN_SHOPPING";//0元美领/拼购券<br/>
        String EXCHANGE_VIP = "EXCHANGE_VIP";//全额VIP兑换券<br/>
        String PICK_AMERICAN = "PICK_AMERICAN";//免费领取券<br/>
        String PICK_SHOPPING = "PICK_SHOPPING";//免费领取券<br/>

        String GOLDEN_ZERO = "GOLDEN_ZERO";//金赠券<br/>
        String SHIP_DEDUCTION = "SHIP_DEDUCTION";//邮费抵扣券<br/>

        String RENT = "RENT";//租赁券<br/>
    }
    /**
     * 优惠券 使用范围: 租赁订单返回 LEASE<br/>
     */
    static String getDiscountCouponRange(String orderType){
        // Three spellings of a rental order, "ZHULIN", "RENT" and "5", map to "LEASE"; every other
        // order kind, and input StringUtil.noNull rejects, gives null.
        if (StringUtil.noNull(orderType)){
            if (orderType.equals(SearchType.SHOUSHIHE)|orderType.equals(OrderType.RENT)|orderType.equals(OrderTypeInt.RENT)){
                return "LEASE";
            }
        }
        return null;
    }
    /**
     * 多内容选择/活动等 专区 展示/编辑 类型 字符串 (ADORN, ADORN_LOW)
     */
    interface TypeArrayItem{
        String ADORN = "ADORN";
        String ADORN_LOW = "ADORN_LOW";
    }

    /**
     *
     * 代理 状态 字符串<br/>
     * (WAIT_AUDIT(待审核), AUDIT_PASS(审核通过),REJECT(拒绝))<br/>
     */
    interface AgencyStatus{
        /**
         * WAIT_AUDIT has the same text as RefundsStatus.WAIT_AUDIT, so the string alone doesn't
         * show which flow it belongs to.
         */
        String WAIT_AUDIT = "WAIT_AUDIT";
        String AUDIT_PASS = "AUDIT_PASS";
        String REJECT = "REJECT";
    }

    /**
     * 退款状态 文字,同时支持数字和字符串两种状态值
     */
    static String getRefundStatusText(String status){
        // The starting value is overwritten in every branch, the final else included, so it never
        // reaches the return. Each test calls equals on the constant, so a null status throws
        // nothing and ends as an empty string. Example: "4" and "AUDIT_SUCCESS_WAIT_DELIVER" take
        // the same branch and give one label.
        String text = "退款成功";
        if (RefundStatus.WAIT_AUDIT.equals(status)||RefundsStatus.WAIT_AUDIT.equals(status)){
            text = "待商家确认";
        }else if (RefundStatus.AUDIT_SUCCESS_ALREFUND.equals(status)||RefundsStatus.AUDIT_SUCCESS_AL_REFUND.equals(status)){
            text = "退款成功";
        }else if (RefundStatus.AUDIT_FALURE.equals(status)||RefundsStatus.AUDIT_FAILURE.equals(status)){
            text = "已拒绝";
        }else if (RefundStatus.AUDIT_SUCCESS_WAITDELEVER.equals(status)||RefundsStatus.AUDIT_SUCCESS_WAIT_DELIVER.equals(status)){
            text = "商家已确认";
        }else if (RefundStatus.WAIT_CONFIRM_GOODS.equals(status)||RefundsStatus.WAIT_CONFIRM_GOODS.equals(status)){
            text = "待商家收货";
        }else if (RefundStatus.CONFIRM_GOODS_REFUND.equals(status)||RefundsStatus.CONFIRM_GOODS_REFUND.equals(status)){
            text = "退款成功";
        }else if (RefundStatus.CANCEL_APPLY.equals(status)||RefundsStatus.CANCEL_APPLY.equals(status)){
            text = "已取消";
        }else {
            text = "";
        }
        return text;
    }

    /**
     * Only the two AfterSaleStatus words are recognized; anything else gives null, which the
     * two-argument overload replaces with an empty string.
     */
    static String getOrderAfterSaleStatusText(String status){
        if (StringUtil.noNull(status)){
            if (status.equals(AfterSaleStatus.GOODS_AND_MONEY)){
                return "退货退款";
            }else if (status.equals(AfterSaleStatus.ONLY_MONEY)){
                return "仅退款";
            }
        }
        return null;
    }

    /**
     * Covers all eleven OrderStatus codes, so null comes only from an unknown code such as "0" or
     * from input StringUtil.noNull rejects. If two OrderStatus fields ever held equal values, the
     * duplicate case labels would not compile.
     */
    static String getOrderStatusText(String status){
        if (StringUtil.noNull(status)){
            switch (status){
                case OrderStatus.WAIT_PAY:
                    return "待付款";
                case OrderStatus.WAIT_DELEVER:
                    return "待发货";
                case OrderStatus.WAIT_RECEIVER:
                    return "待收货";
                case OrderStatus.AL_READY:
                    return "已完成";
                case OrderStatus.ALL:
                    return "全部";
                case OrderStatus.AL_RECEIVER:
                    return "已签收";
                case OrderStatus.AL_CLOSE:
                    return "交易关闭";
                case OrderStatus.WAIT_RETURN:
                    return "待归还";
                case OrderStatus.RETURNING:
                    return "归还中";
                case OrderStatus.USER_CLOSE:
                    return "已取消";
                case OrderStatus.AFTERSALE:
                    return "售后/退款";
                default:
                    break;
            }
        }
        return null;
    }

    /**
     * Same mapping as the String overload except for RETURNING; the model must not be null, since
     * its status is read before any check.
     */
    static String getOrderStatusText(Order2Model model){
        if (StringUtil.noNull(model.getSerOrderStatus())){
            String serOrderStatus = model.getSerOrderStatus();
            switch (serOrderStatus){
                case OrderStatus.WAIT_PAY:
                    return "待付款";
                case OrderStatus.WAIT_DELEVER:
                    return "待发货";
                case OrderStatus.WAIT_RECEIVER:
                    return "待收货";
                case OrderStatus.AL_READY:
                    return "已完成";
                case OrderStatus.ALL:
                    return "全部";
                case OrderStatus.AL_RECEIVER:
                    return "已签收";
                case OrderStatus.AL_CLOSE:
                    return "交易关闭";
                case OrderStatus.WAIT_RETURN:
                    return "待归还";
                // For status "9" the order must have at least one detail, because get(0) on an
                // empty list throws.
                case OrderStatus.RETURNING:{
                    // 归还中的订单以第一件商品的归还结果区分是否归还失败
                    String whetherReturnSuccess = model.getOrderDetailList().get(0).getWhetherReturnSuccess();
                    // Only the exact text "NO" yields the failure label; null, "YES", "OFF" or any
                    // other value yields the in-progress label.
                    return StringUtil.noNull(whetherReturnSuccess) && AllSwitch.NO.equals(whetherReturnSuccess)
                            ? "归还失败" : "归还中";
                }
                case OrderStatus.USER_CLOSE:
                    return "已取消";
                case OrderStatus.AFTERSALE:
                    return "售后/退款";
                default:
                    break;
            }
        }
        return null;
    }

    /**
     * Example: ("ONLY_MONEY", "2") gives the refund-only label, two carriage returns, then the
     * refund-success label; (null, null) gives only the two carriage returns.
     */
    static String getOrderAfterSaleStatusText(String afterSaleStatus, String refundStatus){
        // A null from the single-argument overload is written as an empty string.
        // The refund part is at worst empty. Two carriage returns separate the parts.
        String afterSaleText = getOrderAfterSaleStatusText(afterSaleStatus);
        return (afterSaleText == null ? "" : afterSaleText) + "\r\r" + getRefundStatusText(refundStatus);
    }

    /**
     * Each of the fourteen LogisticStatus values has a case, so null comes only from an unknown
     * value or from input StringUtil.noNull rejects; a value added to LogisticStatus gets null
     * here until a case is added.
     */
    static String getOrderLogisticStatusText(String status){
        if (StringUtil.noNull(status)){
            switch (status){
                case LogisticStatus.CHECKING:
                    return "质检中";
                case LogisticStatus.SALE_ING:
                    return "退款中";
                case LogisticStatus.AL_REFUSE:
                    return "已拒绝";
                case LogisticStatus.AL_CLOSE:
                    return "已关闭";
                case LogisticStatus.AL_SALE:
                    return "已退款";
                case LogisticStatus.WAIT_CHECK_PRICE:
                    return "待估价";
                case LogisticStatus.CHECK_OVER:
                    return "质检完成";
                case LogisticStatus.AL_RECEIVE:
                    return "已收货";
                case LogisticStatus.PICKING:
                    return "拣货中";
                case LogisticStatus.AL_OUT_BOUND:
                    return "已出库";
                case LogisticStatus.WAIT_PAY:
                    return "待付款";
                case LogisticStatus.WAIT_PUT:
                    return "待入库";
                case LogisticStatus.RETURNING:
                    return "归还中";
                case LogisticStatus.AL_PUT:
                    return "已入库";
                default:
                    break;
            }
        }
        return null;
    }

    /**
     * Only "1" gives the released label; "0", null and any unknown value all give the frozen
     * label, so this never returns null.
     */
    static String getDepositStatusText(String status){
        return DepositStatus.UNLOCK.equals(status) ? "已释放" : "冻结中";
    }

    static String getPaymentTypeText(String payMode){
        String text = "";
        // A code StringUtil.noNull rejects returns "" with no suffix, while an unknown non-empty
        // code leaves text empty and returns the suffix alone; e.g. "2" gives the WeChat label
        // followed by the suffix, and "9" gives just the suffix.
        if (!StringUtil.noNull(payMode)){
            return "";
        }
        switch (payMode){
            case PayMode.ALIPAY:
                text = "支付宝";
                break;
            case PayMode.WECHATPAY:
                text = "微信";
                break;
            case PayMode.UNIONPAY:
                text = "银联";
                break;
            case PayMode.POINTS:
                text = "积分";
                break;
            default:
                break;
        }
        // The suffix is added after the switch, so every recognized code returns its name plus the
        // suffix, and an unrecognized one returns the suffix by itself.
        return text + "支付";
    }
}
