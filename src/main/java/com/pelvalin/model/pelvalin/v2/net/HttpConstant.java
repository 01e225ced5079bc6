/*
 * Holds the server addresses and endpoint strings used by the app's network code. When the class
 * initializes, two base URLs are chosen: one for the JSON API and one for H5 web pages. Each is
 * picked by reading a stored "debug" boolean and passing either the test host or the live host
 * through BaseConfig.host. The endpoint constants come in three forms: relative API paths with no
 * host, full page URLs already prefixed with SERVER_H5, and mini program page paths that end in a
 * query key. Every field is static and final, so nothing here changes after the class has loaded.
 */
package com.pelvalin.model.pelvalin.v2.net;

import com.calnodor.light.utils.SharePrefUtil;
import com.pelvalin.model.pelvalin.config.BaseConfig;

/**
 * Declares no instance fields and no constructor of its own, so everything it offers lives in
 * static members.
 */
public class HttpConstant {

    /**
     * Status values kept as named constants so checks can compare against names rather than bare
     * numbers. 400, 403 and 500 match the HTTP status numbers for bad request, forbidden and
     * internal server error. 1107 lies outside the HTTP status range.
     */
    public static final int CODE_NORMAL = 0;
    public static final int CODE_ERR_LOGIN = 1107;
    public static final int CODE_ERR_PARAMETER = 400;
    public static final int CODE_ERR_PERMISSION = 403;
    public static final int CODE_ERR_SERVER = 500;

    /**
     * Evaluated once, during class initialization, and never recomputed. Turning the stored debug
     * flag on or off afterwards leaves this value unchanged until the class is loaded again.
     * Because it comes from a method call, it is not a compile-time constant, so other classes
     * read this field at run time instead of inlining it.
     */
    public static final String SERVER_URL = getServerUrl();

    /**
     * Refers to the same String object as SERVER_URL. Its initializer reads SERVER_URL, and static
     * fields are assigned in textual order, so this declaration must stay below that one.
     */
    public static final String SERVER_API = SERVER_URL;

    /**
     * Chooses the API base from the stored flag. With debug true, the test host is passed to
     * BaseConfig.host. With the flag false or never stored, the default false selects the live
     * host. Whatever BaseConfig.host returns becomes SERVER_URL exactly as returned.
     */
    private static String getServerUrl() {
        boolean debug = SharePrefUtil.getBoolean("debug", false);
        if (debug) {
            return BaseConfig.host("https://testapi.shop.example/");
        }
        return BaseConfig.host("https://api.shop.example/");
    }

    /**
     * Every page constant below concatenates SERVER_H5 in its initializer, so this declaration has
     * to stay above all of them.
     */
    public static final String SERVER_H5 = getServerH5Url();

    /**
     * Follows the same pattern as getServerUrl but with the web-page hosts. It reads the flag on
     * its own instead of reusing the first result, so both base URLs depend on the stored value at
     * the moment each is initialized.
     */
    private static String getServerH5Url() {
        boolean debug = SharePrefUtil.getBoolean("debug", false);
        if (debug) {
            return BaseConfig.host("https://testm.shop.example/");
        }
        return BaseConfig.host("https://m.shop.example/");
    }

    /**
     * 常用公共服务
     */
    public static final String GET_VERIFICATION_CODE = "tzw/user!request.action";// 获取验证码
    /**
     * POST_CODE_VERIFICATION, GET_USER_INFO and POST_CHECK_APP_VERSION hold the same path string
     * as GET_VERIFICATION_CODE. The path alone therefore does not tell these four requests apart.
     * Editing one of these values separates that request from the other three.
     */
    public static final String POST_CODE_VERIFICATION = "tzw/user!request.action";// 登录
    public static final String GET_USER_INFO = "tzw/user!request.action";// 请求用户头像，昵称
    public static final String POST_CHECK_APP_VERSION = "tzw/user!request.action";// 检查app版本
    /**
     * Relative paths like this are String literals and therefore compile-time constants. Java
     * copies them into every class that uses them, so after changing a value, each calling class
     * must be recompiled to pick up the change.
     */
    public static final String GET_H5_ZIP_VERSIONS = "versions/h5ZipHref";// 获取h5 zip包
    public static final String POST_DISCOUNT_COUPON = "tzw/user!request.action";// 获取可用优惠券
    public static final String POST_UPLOAD_FILE = "aliyun/aliOSS/upload_object/";// 上传文件
    public static final String GET_INDZONE = "index/indZone/zara_list/";// 首页专区
    public static final String MANAGE_APP = "api/config/manage/app/list";// app端对象配置
    public static final String MEMBER_DYNAMIC_LIST = "api/member/dynamic/list";// 会员动态列表

    /**
     * 商城
     */
    public static final String POST_MALL_BANNERS = "api/i/config/zone/all"; // 顶部banner
    public static final String POST_GOODS_LIST = "goodsManagement/gooGoods/get_item_list/";// 商品列表
    public static final String GET_GOODS_TYPE = "wms/inventory/specification_inventory/";// 获取商品库存及其他信息
    public static final String GET_GOODS_DETAILS = "goodsManagement/gooGoods/info/";// 商品详情
    public static final String GET_GOODS_DETAILS2 = "goodsManagement/gooGoods/detail/";// 商品详情
    public static final String GET_SIMILARITY_GOODS = "goodsManagement/gooGoods/similar_goods/";// 详情相似商品推荐
    public static final String POST_GOODS_CLASSIFY = "api/i/merchandise/classify/level1/all";// 商品分类一级列表
    public static final String GET_IS_CAN_RENT = "goodsManagement/gooGoods/is_can_rent/";// 是否租的出
    public static final String POST_GOODS_SCREEN = "api/i/config/search/condition/all";// 商品筛选请求
    public static final String POST_MORE_SELECT = "api/config/search/all/";// 全部搜索条件
    /**
     * This path and POST_ORDER_CREATE, POST_ORDER_CANCEL and similar ones use a zara_ segment
     * inside orderManagement/ordOrder. Most of them have a counterpart without that segment
     * further down, and the two strings are different endpoints.
     */
    public static final String POST_ORDER_DETAILS = "orderManagement/ordOrder/zara_order_info/";// 获取订单详情
    public static final String POST_GOODS_GIFTS = "api/i/operations/mall/pointsArea/page"; // 获取积分专区列表
    public static final String POST_GOODS_PARAMETERS = "orderManagement/ordOrder/click_zara_shop_now_generate_order/";// 点击立即购买获取所需参数
    public static final String POST_MALL_POINTS = "api/i/operations/mall/pointsExchange/page"; // 积分兑换专区首页数据
    public static final String POST_GOODS_WEAR_RENEWED = "api/i/operations/mall/wearRenewedMerchandise/page"; // 以旧换新
    public static final String GET_DISCOUNT_COUPON = "memberManagement/memTicket/use_list/";// 商品，专区优惠券列表
    public static final String POST_RETURN_NOTICE = "goodsManagement/gooGoods/return_notice/";// 商品详情退货须知


    /**
     * Unlike the API paths above, page URLs are built from SERVER_H5 during class initialization
     * and are not compile-time constants. Their host depends on the debug flag as it stood when
     * the class loaded.
     */
    public static final String H5_GOODS_DETAILS = SERVER_H5 + "share/html/details/details-v-3.html";// 商品详情h5页面
    /**
     * 商品详情网页
     */
    public static final String XJXQYM = SERVER_H5 + "share/html/details/details.html";


    /**
     * 积分
     */
    public static final String JFXQYM = SERVER_H5 + "share/html/integral/integral_details.html";

    /**
     * 租赁
     */
    public static final String RENT_DETAILS = SERVER_H5 + "share/html/leasing/leasing.html";

    /**
     * 官方推荐
     */
    public static final String H5_OFFICIAL_RECOMMEND = SERVER_H5 + "share/html/recommend/index.html";
    public static final String H5_OFFICIAL_RECOMMEND_2 = SERVER_H5 + "share/html/recommend/recommend-list.html";
    /**
     * 优惠券 ，抵扣规则
     */

    public static final String H5_DISCOUNT_COUPON_REGULAR = SERVER_H5 + "share/html/regular/coupons-regular.html";

    public static final String H5_RENT_REGULAR = SERVER_H5 + "share/html/regular/leasing-regular.html";// 租赁规则

    /**
     * Although it sits among the page URLs, this value is a relative API path with no SERVER_H5
     * prefix, and it starts with a slash while most paths here do not.
     */
    public static final String RETURN_GIFT_PACKS = "/api/i/ticket/homePop/returnGiftPacks";// 回馈礼包


    public static final String H5_VIP_RIGHTS_EXPLAIN = SERVER_H5 + "share/html/regular/conditions.html";// 会员权益说明


    public static final String H5_RENT_FLOW = SERVER_H5 + "share/html/leasing/leasingFlow.html";// 租赁流程


    public static final String H5_PLEDGE_MITIGATE_REGULAR = SERVER_H5 + "share/html/regular/derate-regular.html";// 押金折扣优惠说明



    public static final String H5_SERVER = SERVER_H5 + "share/html/regular/relatedService.html";//相关服务条约说明


    /**
     * 魅享VIP会员，租购专属价
     */
    public static final String H5_VIP_EXCLUSIVE_PRICE_RENT = SERVER_H5 + "share/html/details/popup/memberLeas.html";// 会员 租赁
    public static final String H5_VIP_EXCLUSIVE_PRICE_CASH = SERVER_H5 + "share/html/details/popup/memberBuy.html"; // 会员 购买

    public static final String H5_VIP_DEMEANOUR = SERVER_H5 + "share/html/MemberCenter/member-center.html"; // 魅享VIP规则
    public static final String H5_ABOUT_US = SERVER_H5 + "/share/html/Mycenter/aboutPelvalin.html"; //  关于我们

    public static final String H5_VIP_DEMEANOUR_LIST = SERVER_H5 + "share/html/MemberCenter/memberList.html"; // 魅享VIP会员 页面
    public static final String H5_WIZARD = SERVER_H5 + "share/html/regular/beginnerGuide.html"; // 新手指南


    public static final String H5_RENT0 = SERVER_H5 + "share/html/store/ZeroToLeasing/zero-to-leasing.html"; // 0元起租 页面
    public static final String H5_UNUSED_RENT_SALE = SERVER_H5 + "share/html/MyIdle/MyIdle.html"; // 闲置出租/出售

    public static final String H5_JOIN_VIP = SERVER_H5 + "share/html/MemberCenter/becomeMember.html";
    public static final String H5_WXHD = SERVER_H5 + "share/html/leasing/leasingPref-3.6.1.html";
    public static final String H5_SHOPPING_MALL_RENT = SERVER_H5 + "share/html/leasing/leasingHome.html";


    /**
     * 商城
     */
    public static final String H5_SHOPPING_MALL = SERVER_H5 + "share/html/store/index.html"; // 商城
    /**
     * Despite the TEST_ prefix, it is built from SERVER_H5 like every other page here, so it
     * follows the same debug switch as the rest.
     */
    public static final String TEST_H5_MY_COLLECTION = SERVER_H5 + "share/html/ProductCollection/ProductCollection.html"; // 我的收藏(商品)
    public static final String H5_MY_COLLECT = SERVER_H5 + "share/html/MyFootPrint/MyFootPrint.html";//我的足迹
    public static final String H5_MY_VIP = SERVER_H5 + "share/html/Vip/MyVip.html";
    public static final String H5_ABOUT_VIP = SERVER_H5 + "share/html/AboutMember/AboutMember.html";
    public static final String H5_MY_POINTS_DETAIL = SERVER_H5 + "share/html/Vip/IntegralDetail.html";
    public static final String H5_MY_VIP_PLUSE = SERVER_H5 + "share/html/Vip/UpgradeVip.html";
    public static final String H5_SHOPPINGMALL_FILTRATE = SERVER_H5 + "share/html/store/store-classify/store-filtrate.html";//商城首页筛选
    public static final String H5_VIP_BUY_PROTOCOL = SERVER_H5 + "share/html/regular/mamberPlayAgreement.html";// 会员消费协议
    public static final String H5_VIP_SHOPPING_MALL_CLASS = SERVER_H5 + "share/html/store/store-classify/classify.html";// 商城分类
    public static final String H5_COUPON_LIST = SERVER_H5 + "share/html/Coupon/Coupon.html";
    public static final String H5_REGULATION_DAMAGED_COMPENSATION = SERVER_H5 + "share/html/regular/compensate.html";
    public static final String H5_DISCOVER_MIXIANG_VIP = SERVER_H5 + "share/html/store/LimitedSale/LimitedSale.html";//  发现魅享拼购
    public static final String H5_MALL_BANNER_ITEM = SERVER_H5 + "share/html/trademark/trademarkDetail.html";// 品牌详情

    public static final String H5_HOME_WIZARD = SERVER_H5 + "share/html/AboutMember/ms-guide.html";// 新手引导
    public static final String H5_VIP_BUY = SERVER_H5 + "share/html/Member/MemberCard/MemberCard-3-6.html";// 购买会员
    public static final String H5_MY_ACTIVITY = SERVER_H5 + "share/html/Activity/myActivity/myActivities.html";// 会员我的活动
    /**
     * Holds the same URL as RECEIVE_PRIZE further down. The two are separate fields, so changing
     * one leaves the other as it was.
     */
    public static final String H5_ACTIVITY_DETAIL = SERVER_H5 + "share/src/ActivityLuckyDraw/ActivityLuckyDraw.html";//  活动详情
    public static final String H5_ACTIVITY = SERVER_H5 + "share/html/Activity/integralDraw/integralDraw.html";// 积分抽奖活动  积分返现活动
    public static final String H5_STORE4 = SERVER_H5 + "share/html/store/storePref.html";// 商城内部优惠活动
    public static final String H5_LEASING4 = SERVER_H5 + "share/html/leasing/leasingPref.html";// 租赁内部优惠活动
    public static final String H5_USER_AGREEMENT = SERVER_H5 + "share/html/useragreement.html";// 注册用户协议

    public static final String H5_SHOW_TIME = SERVER_H5 + "share/html/MemberCenter/newMemberList.html";
    public static final String H5_SHOW_TIME2 = SERVER_H5 + "share/html/ShowTime/showTimeIndex.html";

    public static final String H5_STORE_SELECTION = SERVER_H5 + "share/html/store/selection/selection.html";// 仓库精选

    public static final String MEMBER_POINT_DETAIL = SERVER_H5 + "share/html/MemberPoint/detail/index.html";// 积分流水
    public static final String MEMBER_POINT_RULE = SERVER_H5 + "share/html/MemberPoint/rule/index.html";// 我的积分规则

    /**
     * 商品详情、会员卡、领取奖品、购买会员卡规则、评论列表、我的会员卡、代购界面、闲置等h5页面
     */
    public static final String GOODS_DETAIL_WEB = SERVER_H5 + "share/html/details/details-v-3.6.html";
    public static final String VIP_INFO_WEB = SERVER_H5 + "share/html/Member/MemberCard-new.html";
    /**
     * Same page as H5_ACTIVITY_DETAIL. Likewise, BUY_VIP_CARD_RULE below equals
     * H5_VIP_BUY_PROTOCOL. Each duplicate pair stays in step only if both fields are edited
     * together.
     */
    public static final String RECEIVE_PRIZE = SERVER_H5 + "share/src/ActivityLuckyDraw/ActivityLuckyDraw.html";
    public static final String BUY_VIP_CARD_RULE = SERVER_H5 + "share/html/regular/mamberPlayAgreement.html";
    public static final String GOODS_DETAIL_COMMENT = SERVER_H5 + "share/html/details/comment/commentList.html";
    public static final String MY_MEMBER_CARD = SERVER_H5 + "share/html/Vip/VipInfo.html";    //我的会员卡
    public static final String TUISHOU_DETAIL = SERVER_H5 + "share/html/Member/buyer/buyerDetail.html";
    public static final String TUISHOU = SERVER_H5 + "share/html/Member/buyer/loginBuyer.html";
    public static final String IDLE_INDEX = SERVER_H5 + "share/html/Idle/IdleIndex.html";
    public static final String ME_MESSAGE_DETAIL = SERVER_H5 + "share/html/MiTan/MiXun/MiXundetails.html";

    //生鲜
    public static final String GET_VIDEO_HOME_MODULE = "versions/operationsBackground/"; // 获取首页配置

    //生鲜
    public static final String OPEN_APP_DISTRIBUTOR = "api/i/log/sourceLog/newOpenAppDistributor";// 记录设备，客户请求推荐人

    //生鲜
    public static final String GET_SPLASH_BG = "versions/openScreenPage/";// 拉去开机图
    /*
    生鲜
    订单及售后
     */
    public static final String POST_ORDER_LIST = "orderManagement/ordOrder/zara_get_my_order_list/";// 			生鲜订单列表
    /**
     * Shares the get_my_order_list action with POST_ORDER_LIST but without the zara_ segment, so
     * the two fetch lists from different endpoints.
     */
    public static final String GET_ORDER_LIST = "orderManagement/ordOrder/get_my_order_list/";// 				订单列表
    public static final String GET_ORDER_DETAILS = "orderManagement/ordOrder/info/";// 							订单详情
    public static final String GET_ORDER_ANGLE_COUNT = "orderManagement/ordOrder/get_angle_quantity/";// 	获取订单各个状态数量
    public static final String POST_GOODS_TO_ORDER = "orderManagement/ordOrder/zara_shop_now_generate_order/";// 立即购买提交按钮
    /**
     * Second endpoint for the same purpose as POST_GOODS_TO_ORDER. The
     * zara_shop_now_generate_order and immediate_buy paths are distinct strings, and a caller must
     * pick one explicitly.
     */
    public static final String POST_GOODS_TO_ORDER2 = "orderManagement/ordOrder/immediate_buy/";// 立即购买提交按钮
    public static final String GET_SHOPPINGCAR_LIST = "shoppingCarManagement/shoppingCar/list/";// 购物车列表
    /**
     * Holds the same path as GET_SHOPPINGCAR_LIST. The string does not encode an HTTP method, so
     * the GET_ or POST_ prefix in the field name is the only difference between the two.
     */
    public static final String POST_SHOPPINGCAR_LIST = "shoppingCarManagement/shoppingCar/list/";// 购物车列表
    public static final String GET_SHOPPINGCAR_COUNT = "shoppingCarManagement/shoppingCar/count/";// 购物车数量
    public static final String POST_ORDER_CREATE = "orderManagement/ordOrder/zara_add_order/";// 创建订单
    public static final String POST_SHOPPINGCAR_MODIFY = "shoppingCarManagement/shoppingCar/modify/";// 修改购物车
    public static final String POST_SHOPPINGCAR_ADD = "shoppingCarManagement/shoppingCar/add/";// 加入购物车
    public static final String POST_SHOPPINGCAR_DELETE = "shoppingCarManagement/shoppingCar/delete/";// 删除购物车商品
    /**
     * Order actions below come in pairs: a zara_ path and a numbered 2 variant, for example
     * zara_cancel_order here and cancel in POST_ORDER_CANCEL2. The same pattern holds for
     * confirming receipt, buying again and deleting.
     */
    public static final String POST_ORDER_CANCEL = "orderManagement/ordOrder/zara_cancel_order/";// 取消订单
    public static final String POST_ORDER_CANCEL2 = "orderManagement/ordOrder/cancel/";// 取消订单
    public static final String POST_ORDER_TEKE_CONFIRMATION = "orderManagement/ordOrder/zara_confirm_receiver/";// 确认收货
    public static final String POST_ORDER_TEKE_CONFIRMATION2 = "orderManagement/ordOrder/receive_goods/";// 确认收货
    public static final String POST_ORDER_BUY_AGAIN = "orderManagement/ordOrder/zara_buy_again/";// 再次购买
    public static final String POST_ORDER_BUY_AGAIN2 = "orderManagement/ordOrder/re_order/";// 再次购买
    public static final String POST_ORDER_REMOVE = "orderManagement/ordOrder/zara_delete_order/";// 删除订单
    public static final String POST_ORDER_DELETE2 = "orderManagement/ordOrder/delete/";// 删除订单
    public static final String POST_ORDER_RETURN = "orderManagement/ordOrder/return_goods/";// 退货退款请求
    public static final String POST_ORDER_RETURN_OTHER = "orderManagement/ordOrder/handle_return_goods/";// 其他品牌生鲜补录
    public static final String POST_ORDER_RE_RETURN = "orderManagement/ordOrder/reReturnGoods/";// 重新退货
    /**
     * Uses the tzw request.action form seen in the user paths near the top, not the
     * orderManagement root shared by its neighbours.
     */
    public static final String POST_ORDER_CHECK_LOGISTICS = "tzw/tzwOrder!request.action";// 查看物流信息
    public static final String GET_LOGISTICLIST = "afterSaleManagement/afterSale/go_deliver/";// 售后订单列表
    //    售后相关 根据订单状态
    public static final String GET_ORDER_AFTERSALE_LIST = "afterSaleManagement/afterSale/list/";// 			售后列表
    /**
     * After-sale paths share the afterSaleManagement/afterSale/ root. The logistics view for
     * returns on BACK_ORDER_LOGISTICS_INFO sits under logisticsManagement instead.
     */
    public static final String POST_ORDER_AFTERSALE = "afterSaleManagement/afterSale/click_apply_sale/";// 点击申请售后
    public static final String POST_ORDER_AFTERSALE_SUBMIT = "afterSaleManagement/afterSale/apply_after_sale/";// 提交售后申请
    public static final String GET_ORDER_AFTERSALE_DETAILS = "afterSaleManagement/afterSale/info/";// 售后详情
    public static final String GET_ORDER_AFTERSALE_CANCEL = "afterSaleManagement/afterSale/cancel_after_sale/";// 取消售后申请
    public static final String POST_AFTER_SALE_DELIVER = "afterSaleManagement/afterSale/after_sale_deliver/";// 售后寄回发货
    public static final String BACK_ORDER_LOGISTICS_INFO = "logisticsManagement/sfLogistics/view_return_logistic/";// 退货订单物流信息

    /**
     * 评论 和 反馈
     */
    public static final String COMMENT_LABEL_LIST = "api/i/goods/label/list/";// 获取评论标签
    /**
     * Comment endpoints use the api/i/ root, while the two feedback paths below use
     * system/feedBack/. The group heading covers both roots.
     */
    public static final String SUBMIT_ORDER_COMMENT = "api/i/orderManagement/ordComment/submit/";// 提交订单评论
    public static final String ORDER_COMMENT_LIST = "api/i/orderManagement/ordComment/page";// 评论列表
    public static final String POST_FEEDBACK_SUBMIT = "system/feedBack/add/";// 			新增反馈
    public static final String GET_FEEDBACK = "system/feedBack/go_feed/";// 			获取反馈

    /*
    优惠券
     */
    public static final String MEMBER_TICKET_LIST = "memberManagement/memTicket/list/";// 可用优惠券历史优惠券
    /**
     * POST_COUPON_GET and POST_COUPON_DIALOG_GET both add a ticket under
     * memberManagement/memTicket/, differing only in the final segment, add versus homePopAdd.
     */
    public static final String POST_COUPON_GET = "memberManagement/memTicket/add/";//	用户领取优惠券
    public static final String POST_COUPON_DIALOG_GET = "memberManagement/memTicket/homePopAdd/";//	会员福利领优惠券弹窗

    public static final String GET_COUPON_BY_LOCAL = "memberManagement/memTicket/ticket_box/";//	仓库精选优惠券箱

    /**
     * 支付
     */
    public static final String GET_AL_SHOWQUAN = "/apppay/get_alipay_info/";//	提交订单
    public static final String GET_ALIPAY_HB_FQ = "/apppay/ord_hb_pay/";//	花呗分期
    /**
     * Payment paths, like QUERY_PAY_STATE here, begin with a slash. This differs from most
     * relative paths in this class, which start directly with a segment name.
     */
    public static final String QUERY_PAY_STATE = "/apppay/queryPayState";//	查询支付状态
    public static final String SEND_PAY_SMS = "/api/i/message/message/sendPaySms";//	发送支付短信
    /*
    会员
     */
    public static final String POST_VIP_UPGRADE = "memberManagement/memLevel/upgrade_member/";//	白金会员升级至黑金
    public static final String GET_VIP_BUY_LIST = "memberManagement/memLevel/list/";//	会员购买列表
    /**
     * Deposit, balance and purchase entries each have their own path, so each payment stage here
     * is a separate endpoint.
     */
    public static final String POST_VIP_PRODUCE_DEPOSIT = "memberManagement/memLevel/generate_advance/";//	生成定金订单
    public static final String POST_VIP_DEPOSIT = "memberManagement/memLevel/advance_pay/";//	定金支付回调
    public static final String POST_VIP_BALANCE = "memberManagement/memLevel/tail_pay/";//	尾款支付回调
    public static final String POST_VIP_BUY = "memberManagement/memLevel/open_member/";//	购买会员回调
    public static final String VIP_LIST = "api/i/member/memVip/list";//	会员价列表
    /**
     * Starts with a slash and ends with one, while VIP_LIST and BUY_VIP beside it start without a
     * slash.
     */
    public static final String PRE_BUY_VIP = "/api/i/member/memVip/preparePrice/";//	会员下单
    public static final String BUY_VIP = "api/i/member/memVip/openVip/";//	开通会员
    public static final String MY_AGENCY_INFO = "api/i/member/memAgency/myAgency";//	我的代理信息

    /**
     * 登录
     */
    public static final String ONE_KEY_LOGIN = "memberManagement/member/oneKeyLogin/";//	一键登录

    /**
     * 活动 赚积分 抽大奖
     */
    public static final String POST_ACTIVITY_LIST = "api/i/activity/apiPage/";// 			活动列表
    public static final String POST_ACTIVITY_LIST2 = "api/activity/lottery/dimension/activity/page/cache";// 			活动列表
    /**
     * Shares the api/i/activity/ root with POST_ACTIVITY_LIST. POST_ACTIVITY_LIST2 instead points
     * under api/activity/lottery/ with a cache segment.
     */
    public static final String GET_MEMBER_WINING = "api/i/activity/memberWinningList/";// 			中奖名单

    /**
     * 搜索
     */
    public static final String POST_SEARCH_GOOD = "/api/i/merchandise/goods/page190906";//	搜索商品
    /**
     * Begins with a slash, unlike the other three search paths in this group.
     */
    public static final String POST_SEARCH_HOT = "api/i/search/top/word2";//	热门搜索
    /**
     * Same path string as POST_MALL_BANNERS in the mall group, so both constants name one
     * endpoint.
     */
    public static final String POST_ZONE_ALL = "api/i/config/zone/all";//	全部专区
    public static final String POST_ZONE_DETAIL = "api/i/config/zone/detail";//	专区详情


    /**
     * 实人认证
     */
    public static final String REAL_PEOPLE_AUTH_TOKEN = "api/i/realPeopleAuth/token/";//获取实人认证的 token
    public static final String REAL_PEOPLE_AUTH_STATUS = "api/i/realPeopleAuth/status/";//实名状态接口
    /**
     * Although it sits under the real-person authentication heading, this path belongs to the
     * api/i/ticket/homePop/ root shared with RETURN_GIFT_PACKS.
     */
    public static final String SHOW_TYPE_DIALOG = "api/i/ticket/homePop/list";// 首页弹窗列表

    /**
     * 小程序页面路径
     */
    public static final String MALL_MINI_PROGRAM_ADDRESS = "pages/details/storeDetail/storeDetail?uuid=";//  跳转小程序  商城商品详情
    /**
     * Mini program paths end with a query key and an equals sign, so the id is appended directly
     * after them. For example, appending an id of 42 gives
     * "pages/details/leasingDetail/leasingDetail?uuid=42". These paths carry no host and are not
     * joined to SERVER_H5.
     */
    public static final String RENT_MINI_PROGRAM_ADDRESS = "pages/details/leasingDetail/leasingDetail?uuid=";//  跳转小程序  租赁商品详情

    /**
     * Relative API path for message lists under api/social/explore/me/, the root shared by the
     * like and label endpoints that follow.
     */
    public static final String ME_MESSAGE_LIST = "api/social/explore/me/information/page";
    /**
     * Ends in "?id=", so the message id is appended straight after it, in the same way as the uuid
     * paths above.
     */
    public static final String ME_MESSAGE_MINI_PROGRAM = "pages/classIfy/webView/miXun?id=";//  跳转小程序  详情
    public static final String TAN_MI_MESSAGE_LIKE = "api/social/explore/me/information/likes";// 资讯点赞
    public static final String ME_SHOW_LABEL_LIST = "api/social/explore/me/show/label/list";// 秀编辑列表

    /**
     * Starts with a slash, unlike its sibling social paths ME_MESSAGE_LIST and TAN_MI_SHOW_LIKE.
     */
    public static final String ME_SHOW_LIST = "/api/social/explore/me/show/page";
    /**
     * Also ends in "?id=", so the show id follows directly after the equals sign.
     */
    public static final String ME_SHOW_MINI_PROGRAM = "pages/mixiu/mixiuDetails/index?id=";//  跳转小程序  详情

    public static final String ME_SHOW_TJ_SHOP = "api/i/operations/mall/bestGoods/page";// 推荐商品
    /**
     * Ends with the daifuOrderNo query key, so an order number rather than an id is appended after
     * the equals sign.
     */
    public static final String ME_SHOW_MINI_PROGRAM_DAI_FU = "pages/personalCenter/negotiation/negotiation?daifuOrderNo=";//  跳转小程序  代购详情
    /**
     * Like-endpoint for shows, parallel to TAN_MI_MESSAGE_LIKE. The two differ only in the show
     * versus information segment.
     */
    public static final String TAN_MI_SHOW_LIKE = "api/social/explore/me/show/likes";// 秀  点赞

}
