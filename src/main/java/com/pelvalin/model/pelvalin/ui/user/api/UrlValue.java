/*
 * Holds the server and web page addresses the app requests as constants in an interface, so they
 * are implicitly public, static and final and any class can read them as UrlValue.NAME. Most are
 * built from one of three BaseConfig prefixes: BASE_URL with "/name!request.action" paths, BASE
 * with "module/resource/action/" paths, and BASE_H5 with "share/html/...html" pages. Changing a
 * prefix in BaseConfig moves every address built on it, while the few written out in full stay
 * fixed. If the BaseConfig values are compile-time constants, javac copies these strings into
 * calling classes, which then need recompiling after a change.
 */
package com.pelvalin.model.pelvalin.ui.user.api;

import com.pelvalin.model.pelvalin.config.BaseConfig;

public interface UrlValue {

    /**
     * Shared page size of 10 items; it is the only member that is not a string.
     */
    int COUNTPERPAGE = 10;

    /**
     * BASE_URL paths start with a slash, so BASE_URL must not end with one or the result holds a
     * double slash.
     */
    String USER = BaseConfig.BASE_URL + "/user!request.action";//个人
    String RECORD = BaseConfig.BASE_URL + "/tzwRecord!request.action";//租赁记录
    String AILIAUTH = BaseConfig.BASE_URL + "/appPay!request.action";//阿里支付
    String COLLECT = BaseConfig.BASE_URL + "/tzwCollection!request.action";//设置，反馈
    String USERMESSAGE = BaseConfig.BASE_URL + "/appUserMessage!request.action";//信息相关接口
    String ADD_ADDRESS = BaseConfig.BASE_URL + "/address!request.action";//添加地址管理，修改
    /**
     * Same string as USERMESSAGE; likewise SGNIN_IN equals USER, MYRECORD equals RECORD and
     * MYCOLLECTION equals COLLECT, so each pair reaches one endpoint.
     */
    String MYNEW = BaseConfig.BASE_URL + "/appUserMessage!request.action";//我//消息中心修改
    String SYSTEM_MESSAGES = BaseConfig.BASE_URL + "/tzwSystemMessage!request.action";//系统消息
    /**
     * Written out in full with no BaseConfig prefix, as are UPDATE_URL and MEMBER_BENEFITS_H5, so
     * these do not follow a change of BaseConfig.
     */
    String LOGISTICS_URL = "https://m.kuaidi100.com/index_all.html";//物流
    String MYRECORD = BaseConfig.BASE_URL + "/tzwRecord!request.action";//我//租赁记录
    String JFMX = BaseConfig.BASE_URL + "/tzwJifen!request.action";//我//积分明细
    String SGNIN_IN = BaseConfig.BASE_URL + "/user!request.action";//我（签到）
    String MYCOLLECTION = BaseConfig.BASE_URL + "/tzwCollection!request.action";//我//商品收藏

    /**
     * BASE_H5 paths have no leading slash, so BASE_H5 must end with one.
     */
    String ABOUTUS = BaseConfig.BASE_H5 + "share/html/Mycenter/AboutUs.html";//关于我们
    String COMMON_PROBLEM = BaseConfig.BASE_H5 + "share/html/issue.html";//常见问题
    String USER_AGREEMENT = BaseConfig.BASE_H5 + "share/html/useragreement.html";//服务条款
    String UPDATE_URL = "http://www.shopapp.example/html/share.html?from=singlemessage";//更新地址

    /**
     * BASE paths also lack a leading slash and mostly end with one; with BASE ending in "/",
     * SHARE_URL is BASE followed directly by "configManagement/conShare/info/".
     */
    String SHARE_URL = BaseConfig.BASE + "configManagement/conShare/info/";
    String ADD_TICKET_URL = BaseConfig.BASE + "memberManagement/member/add_user_ticket/";

    //开会员
    String MEMBER_INFO_URL = BaseConfig.BASE + "memberManagement/memLevel/list/";
    String MEMBER_OPEN_URL = BaseConfig.BASE + "memberManagement/memLevel/open_member/";
    String WX_BUY_CALLBACK_URL = BaseConfig.BASE + "memberManagement/memMemberLevel/we_chat_callback_for_member/";
    String ALI_BUY_CALLBACK_URL = BaseConfig.BASE + "memberManagement/memMemberLevel/ali_callback_for_member/";
    String MEMBER_BENEFITS_H5 = "https://testm.shopapp.example/share/html/regular/conditions.html";//会员权益

    String STORE_ = BaseConfig.BASE_URL + "/tzwItem!request.action";//衣仓
    /**
     * Plain alias of STORE_, so both names hold the identical string.
     */
    String STORE = STORE_;
    String XJXQYM = BaseConfig.BASE_H5 + "share/html/details/details.html";//新品详情页面
    String JFXQYM = BaseConfig.BASE_H5 + "share/html/integral/integral_details.html";//积分商品详情

    String H5_RENT_DETAILS = BaseConfig.BASE_H5 + "share/html/leasing/leasing.html";

    String CART = BaseConfig.BASE_URL + "/shoppingCar!request.action";//购物车
    String SYFL = BaseConfig.BASE_URL + "/oneType!request.action";//商品分类
    String CASH_PAY_RULE = BaseConfig.BASE_H5 + "share/html/regular/regular1.html"; //现金支付规则
    String POINTS_PAY_RULE = BaseConfig.BASE_H5 + "share/html/regular/regular2.html";//积分支付规则

    String GOOD_SPEC_ATTR_URL = BaseConfig.BASE + "orderManagement/ordOrder/click_zara_shop_now_generate_order/";//商品选择属性界面
    String GOODS_LIST_URL = BaseConfig.BASE + "wms/inventory/get_item_list/";//首页模块商品列表集合
    /**
     * Differs from GOODS_LIST_URL only in its module path, goodsManagement/gooGoods instead of
     * wms/inventory.
     */
    String v2_GOODS_LIST_URL = BaseConfig.BASE + "goodsManagement/gooGoods/get_item_list/";//首页模块商品列表集合

    String LIFE = BaseConfig.BASE_URL + "/tzwLife!request.action";//米衣圈
    String CIRCLE = BaseConfig.BASE_H5 + "share/html/circle/circle_detailed.html";//米衣圈详情

    // 米时尚
    String MI_FASHION_LIST_URL = BaseConfig.BASE + "socialManagement/socArticle/paging/";
    String MI_FASHION_DETAILS_URL = BaseConfig.BASE + "socialManagement/socArticle/info/";
    String MI_FASHION_LIKE_URL = BaseConfig.BASE + "socialManagement/socArticle/thumbs/";

    String HDXQMT = BaseConfig.BASE_H5 + "share/html/activity/active_details.html";// 活动详情页面(H5)
    /**
     * A separate page from HDXQMT: active_detail.html versus active_details.html.
     */
    String ACTIVITY_DETAILS_URL_NEW = BaseConfig.BASE_H5 + "share/html/activity/active_detail.html";// 活动详情页面(H5)

    String ACTIVITY_IMGS = BaseConfig.BASE_URL + "/tzwDraw!request.action";//我的活动界面涉及到图片
    String MYWORK = BaseConfig.BASE_URL + "/tzwNumber!request.action";//我的作品界面两个接口(发布作品和点赞状态)
    String ACTIVITY_DRAW_RULE = BaseConfig.BASE_H5 + "share/html/regular/activity_regular.html";//活动抽奖规则
    String WINNING = BaseConfig.BASE_H5 + "share/html/activity/winning.html";//中奖名单

    String TZWORDER = BaseConfig.BASE_URL + "/tzwOrder!request.action";//提交订单
    /**
     * Alias of TZWORDER, so placing and listing orders go to one endpoint.
     */
    String MYORDER = TZWORDER;//我的订单
    String ORDER_RETURN = BaseConfig.BASE_URL + "/tzwOrderReturn!request.action";//退货相关

    String CANCEL_ORDER_URL = BaseConfig.BASE + "orderManagement/ordOrder/cancel_order/";//取消订单
    String ORDER_BUY_AGAIN_URL = BaseConfig.BASE + "orderManagement/ordOrder/buy_again/";//再次购买二合一
    String APPLY_AFTER_SALE_COMMIT_URL = BaseConfig.BASE + "afterSaleManagement/afterSale/apply_after_sale/";//商品的退货申请提交
    String AFTER_SALE_LIST_URL = BaseConfig.BASE + "afterSaleManagement/afterSale/list/";//衣仓状态集合
    String CANCEL_SALE_LIST_URL = BaseConfig.BASE + "afterSaleManagement/afterSale/cancel_after_sale/";//点击取消售后
    String AFTER_SALE_DETAILS_URL = BaseConfig.BASE + "afterSaleManagement/afterSale/info/";//售后详情
    String AFTER_SALE_DELIVER_URL = BaseConfig.BASE + "afterSaleManagement/afterSale/after_sale_deliver/";//点击发货
    String APPLY_AFTER_SALE_URL = BaseConfig.BASE + "afterSaleManagement/afterSale/click_apply_sale/";//点击申请售后

    //Zara New Url
    String ORDER_URL = BaseConfig.BASE + "orderManagement/ordOrder/";//订单的常规操作二合一
    String SETTLEMENT_GENERATE_ORDER_URL = BaseConfig.BASE + "orderManagement/ordOrder/settlement_generate_order/";//生成普通订单，
    String SHOP_NOW_GENERATE_ORDER_URL = BaseConfig.BASE + "orderManagement/ordOrder/shop_now_generate_order/";//立即购买生成订单
    String RETURN_ORDER_URL = BaseConfig.BASE + "orderManagement/returnOrder/list/";//点击退货集合
    String CLICK_RETURN_ORDER_URL = BaseConfig.BASE + "orderManagement/returnOrder/click_return/";//选择快递品牌
    String CONFIRM_RETURN_ORDER_URL = BaseConfig.BASE + "orderManagement/returnOrder/confirm_return/";//确认发货
    String RETURN_ORDER_DEATAILS_URL = BaseConfig.BASE + "orderManagement/returnOrder/info/";//退货订单详情
    String RETURN_ORDER_ATTENTION = BaseConfig.BASE + "orderManagement/returnOrder/get_return_attention/";//退货注意事项

    /**
     * Unlike the other BASE paths, this one has no trailing slash.
     */
    String SET_MEMBER_BIRTHDAY = BaseConfig.BASE + "memberManagement/member/updateBirthDay";//设置会员生日

    /**
     * Old and V2 home addresses are kept side by side: HOME_URL pairs with HOME_VERSION_TWO_URL,
     * and HOME_IND_GOODS pairs with HOME_VERSION_TWO_IND_GOODS.
     */
    String HOME_URL = BaseConfig.BASE + "index/indZone/list/";//首页数据 旧
    String HOME_VERSION_TWO_URL = BaseConfig.BASE + "index/indZone/zara_list/";//首页数据V2
    String HOME_IND_GOODS = BaseConfig.BASE + "index/indGoods/paging/";//其他的其他模块商品集合 旧
    String HOME_VERSION_TWO_IND_GOODS = BaseConfig.BASE + "index/indGoods/zara_paging/";//其他的其他模块商品集合 新

    /**
     * A bare path with no BaseConfig prefix, so it is not a complete address by itself; unlike the
     * BASE paths, it starts with a slash.
     */
    String UPLOAD_FILE = "/aliyun/aliOSS/upload_object/";//上传图片

    //关于我们H5
    String ABOUT_PELVALIN_HTML = BaseConfig.BASE_H5 + "share/html/Mycenter/aboutPelvalin.html";

    //商标详情
    String TRADEMARKDETAIL_URL = BaseConfig.BASE_H5 + "share/html/trademark/trademarkDetail.html";

}
