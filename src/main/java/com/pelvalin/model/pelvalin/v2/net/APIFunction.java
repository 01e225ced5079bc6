/*
 * Declares the app's HTTP endpoints for Retrofit, grouped by region: base config, cart and goods,
 * VIP payment, orders and after-sale, feedback and coupons, splash, activities, social feeds and
 * payment. Each method maps one path and HTTP verb to a typed RxJava Observable. GET calls put
 * their arguments in query strings. POST calls take a RequestBody that the caller has already
 * serialized, so the caller picks the fields and content type. Responses come in several envelope
 * types (MS2Entity, PelvalinWCEntity, PelvalinEntity, MSList1Entity, TestBean), so a caller must
 * handle the envelope that its method declares. Several paths are declared more than once, with a
 * different verb or response model each time.
 */
package com.pelvalin.model.pelvalin.v2.net;

import com.pelvalin.model.pelvalin.ui.cart.bean.AddAddressBean;
import com.pelvalin.model.pelvalin.ui.home.TestBean;
import com.pelvalin.model.pelvalin.ui.home.bean.TzwItemListBeanX;
import com.pelvalin.model.pelvalin.ui.pay.bean.ALiPayInfo;
import com.pelvalin.model.pelvalin.ui.pay.bean.QueryPayResult;
import com.pelvalin.model.pelvalin.ui.user.bean.VersionUpgradesInfo;
import com.pelvalin.model.pelvalin.ui.user.login.bean.LoginBean;
import com.pelvalin.model.pelvalin.ui.user.myfeedback.MyFeedbackActivity;
import com.pelvalin.model.pelvalin.ui.user.myorder.bean.LogisticsInfo;
import com.pelvalin.model.pelvalin.v2.model.AfterSaleModel;
import com.pelvalin.model.pelvalin.v2.model.BaseGoodsModel;
import com.pelvalin.model.pelvalin.v2.model.DiscountCouponModel;
import com.pelvalin.model.pelvalin.v2.model.Goods2Model;
import com.pelvalin.model.pelvalin.v2.model.Goods2Order2Model;
import com.pelvalin.model.pelvalin.v2.model.GoodsDetails2Model;
import com.pelvalin.model.pelvalin.v2.model.GoodsLevelModel;
import com.pelvalin.model.pelvalin.v2.model.GoodsSpecificationModel;
import com.pelvalin.model.pelvalin.v2.model.Home4ZoneModel;
import com.pelvalin.model.pelvalin.v2.model.HomeActivityBean;
import com.pelvalin.model.pelvalin.v2.model.IndZoneModel;
import com.pelvalin.model.pelvalin.v2.model.MSOperations;
import com.pelvalin.model.pelvalin.v2.model.MallBannerModel;
import com.pelvalin.model.pelvalin.v2.model.MallPointModel;
import com.pelvalin.model.pelvalin.v2.model.MallSreenModel;
import com.pelvalin.model.pelvalin.v2.model.MapListRootModel;
import com.pelvalin.model.pelvalin.v2.model.MemberBuyInfo;
import com.pelvalin.model.pelvalin.v2.model.MemberDynamicEntity;
import com.pelvalin.model.pelvalin.v2.model.Order2Model;
import com.pelvalin.model.pelvalin.v2.model.OrderGoodsModel;
import com.pelvalin.model.pelvalin.v2.model.OrderModel;
import com.pelvalin.model.pelvalin.v2.model.PayResultModel;
import com.pelvalin.model.pelvalin.v2.model.SearchHotModel;
import com.pelvalin.model.pelvalin.v2.model.WearRenewedModel;
import com.pelvalin.model.pelvalin.v2.model.global.OrderAngleCount;
import com.pelvalin.model.pelvalin.v2.model.net.MS2Entity;
import com.pelvalin.model.pelvalin.v2.model.net.MSList1Entity;
import com.pelvalin.model.pelvalin.v2.model.net.MSListWCEntity;
import com.pelvalin.model.pelvalin.v2.model.net.MSMixtureEntity;
import com.pelvalin.model.pelvalin.v2.model.net.PelvalinEntity;
import com.pelvalin.model.pelvalin.v2.model.net.PelvalinListEntity;
import com.pelvalin.model.pelvalin.v2.model.net.PelvalinPageEntity;
import com.pelvalin.model.pelvalin.v2.model.net.PelvalinWCEntity;
import com.pelvalin.model.pelvalin.v3.model.AgencyInfoEntity;
import com.pelvalin.model.pelvalin.v3.model.ChannelEntity;
import com.pelvalin.model.pelvalin.v3.model.EvaluationLabelEntity;
import com.pelvalin.model.pelvalin.v3.model.EvaluationOrderEntity;
import com.pelvalin.model.pelvalin.v3.model.LogisticsBean;
import com.pelvalin.model.pelvalin.v3.model.ManageAppEntity;
import com.pelvalin.model.pelvalin.v3.model.MeMessageEntity;
import com.pelvalin.model.pelvalin.v3.model.MeShowEntity;
import com.pelvalin.model.pelvalin.v3.model.MeShowLabelEntity;
import com.pelvalin.model.pelvalin.v3.model.MemberCouponBean;
import com.pelvalin.model.pelvalin.v3.model.PrePayEntity;
import com.pelvalin.model.pelvalin.v3.model.QueryConditionEntity;
import com.pelvalin.model.pelvalin.v3.model.SearchGoodsEntity;
import com.pelvalin.model.pelvalin.v3.model.StatusBean;
import com.pelvalin.model.pelvalin.v3.model.TokenBean;
import com.pelvalin.model.pelvalin.v3.model.TypeDialogBean;
import com.pelvalin.model.pelvalin.v3.model.VipEntity;
import com.pelvalin.model.pelvalin.v3.model.WinningListModel;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Retrofit's create builds the implementation. With the RxJava call adapter, each returned
 * Observable is cold: nothing is sent until it is subscribed, and every new subscription issues a
 * fresh HTTP request. Paths without a leading slash are resolved relative to the base URL's path.
 */
public interface APIFunction {


    //region 基础
    /**
     *退货提示
     */
    @POST("goodsManagement/gooGoods/return_notice/")
    Observable<MS2Entity<String>> postReturnNotice(@Body RequestBody body);

    //从阿里云上传文件接口
    @POST("aliyun/aliOSS/upload_object/")
    Observable<TestBean> postUploadFile(@Body RequestBody body);

    /**
     * The real-people-auth status is requested by POST with a caller-built body. The matching
     * token call below is a GET that takes the member id as a query parameter, so the two calls
     * must be fed differently.
     */
    @POST("api/i/realPeopleAuth/status/")
    Observable<MS2Entity<StatusBean>> getPeopleAuthStatus(@Body RequestBody body);

    /**
     * The member id becomes ?serMemberUuid=value. If null is passed, Retrofit leaves the parameter
     * out rather than sending an empty value.
     */
    @GET("api/i/realPeopleAuth/token/")
    Observable<MS2Entity<TokenBean>> getPeopleAuthToken(@Query("serMemberUuid") String serMemberUuid);


    /**
     * Retrofit adds nothing to the body. Any filter for the level-1 classify list must already be
     * serialized into it by the caller.
     */
    @POST("api/i/merchandise/classify/level1/all")
    Observable<MS2Entity<GoodsLevelModel>> postGoodsClassify(@Body RequestBody body);

    /**
     * This is the same path as postZoneAll below. Here the JSON data is decoded into
     * MallBannerModel.Root and there into Home4ZoneModel.ZoneList, so the two methods differ only
     * in which model the converter fills.
     */
    @POST("api/i/config/zone/all")
    Observable<MS2Entity<MallBannerModel.Root>> postMallBanners(@Body RequestBody body);

    /**
     * Returns the search-condition configuration decoded as MallSreenModel.Root. The path is
     * separate from the api/config/search/all/ calls further down, which return other shapes.
     */
    @POST("api/i/config/search/condition/all")
    Observable<MS2Entity<MallSreenModel.Root>> postGoodsScreen(@Body RequestBody body);

    /**
     * This call shares its path with postMallBanners and its response type with postZoneDetail, so
     * one handler can serve both zone calls.
     */
    @POST("api/i/config/zone/all")
    Observable<MS2Entity<Home4ZoneModel.ZoneList>> postZoneAll(@Body RequestBody body);

    /**
     * Uses the detail path but the same ZoneList model as postZoneAll. The body decides which zone
     * comes back.
     */
    @POST("api/i/config/zone/detail")
    Observable<MS2Entity<Home4ZoneModel.ZoneList>> postZoneDetail(@Body RequestBody body);

    /**
     * Hits the lottery dimension page cache path and yields a HomeActivityBean. postActivityList
     * below returns a MultiZoneList from a different path, so the two results are not
     * interchangeable.
     */
    @POST("api/activity/lottery/dimension/activity/page/cache")
    Observable<MS2Entity<HomeActivityBean>> postActivityList2(@Body RequestBody body);

    /**
     * Activity page data is decoded as Home4ZoneModel.MultiZoneList, which nests several zone
     * lists rather than the single ZoneList of the zone calls above.
     */
    @POST("api/i/activity/apiPage/")
    Observable<MS2Entity<Home4ZoneModel.MultiZoneList>> postActivityList(@Body RequestBody body);

    /**
     * postMoreSelect and postMoreSelect2 hit the same path. This one leaves data as a raw String
     * for the caller to parse, while postMoreSelect2 lets the converter build a
     * List<QueryConditionEntity>.
     */
    @POST("api/config/search/all/")
    Observable<MS2Entity<String>> postMoreSelect(@Body RequestBody body);

    @POST("api/config/search/all/")
    Observable<MS2Entity<List<QueryConditionEntity>>> postMoreSelect2(@Body RequestBody body);

    /**
     * The leading slash makes Retrofit resolve this path against the host root. Any path segments
     * in the base URL are dropped: a base ending in /app/ yields /api/i/merchandise/... rather
     * than /app/api/i/....
     */
    @POST("/api/i/merchandise/goods/page190906")
    Observable<MS2Entity<SearchGoodsEntity>> getSearchGoodsList(@Body RequestBody body);

    //热门搜索
    @POST("api/i/search/top/word2")
    Observable<MS2Entity<SearchHotModel>> postSearchHot(@Body RequestBody body);

    /**
     * Points-exchange items come back as a plain List inside MS2Entity, not in the page wrappers
     * used by getGoodsList. Paging values, if any, travel in the body.
     */
    @POST("api/i/operations/mall/pointsExchange/page")
    Observable<MS2Entity<List<MallPointModel>>> postMallPoints(@Body RequestBody body);

    /**
     * Winning-list entries are decoded straight into a List of WinningListModel. The body carries
     * whatever selects the activity.
     */
    @POST("api/i/activity/memberWinningList/")
    Observable<MS2Entity<List<WinningListModel>>> getMemberWinning(@Body RequestBody body);

    /**
     * Returns the managed-app configuration as a list of ManageAppEntity. It is requested by POST
     * even though it only reads data.
     */
    @POST("api/config/manage/app/list")
    Observable<MS2Entity<List<ManageAppEntity>>> getManageInfo(@Body RequestBody body);
    //endregion

    //region 购买
    @POST("shoppingCarManagement/shoppingCar/add/")
    Observable<MS2Entity<Object>> postJoin2ShoppingCar(@Body RequestBody body);

    //购物车
    //购物车列表

    @GET("shoppingCarManagement/shoppingCar/list/")
    Observable<MS2Entity<MSListWCEntity<OrderGoodsModel>>> getShoppingCarList(@Query("serMemberUuid") String memberID,
                                                                              @Query("serBusinessType") String businessType,
                                                                              @Query("pageNumber") int pageIndex,
                                                                              @Query("pageSize") int pageSize);


    /**
     * This is the same path as GET getShoppingCarList, but sent as POST with a body. The response
     * is decoded as a PelvalinWCEntity holding brand-grouped OrderModel.GoodsBrand entries instead
     * of flat OrderGoodsModel items.
     */
    @POST("shoppingCarManagement/shoppingCar/list/")
    Observable<PelvalinWCEntity<MSListWCEntity<OrderModel.GoodsBrand>>> postShoppingCarList(@Body RequestBody body);

    //删除购物车
    @POST("shoppingCarManagement/shoppingCar/delete/")
    Observable<MS2Entity<Object>> postShoppingCarDelete(@Body RequestBody body);

    //修改数量
    @POST("shoppingCarManagement/shoppingCar/modify/")
    Observable<MS2Entity<Object>> postShoppingCarChangeNumber(@Body RequestBody body);

    /**
     * The count arrives as a boxed Integer. If the response carries no value, auto-unboxing it
     * into an int throws NullPointerException.
     */
    @GET("shoppingCarManagement/shoppingCar/count/")
    Observable<MS2Entity<Integer>> getShoppingCarCount(@Query("serMemberUuid") String memberID,
                                                       @Query("serBusinessType") String businessType);

    /**
     * Best-goods entries use SearchGoodsEntity.ListBean, the same item type as the
     * getSearchGoodsList results, so list adapters can be shared.
     */
    @POST("api/i/operations/mall/bestGoods/page")
    Observable<MS2Entity<List<SearchGoodsEntity.ListBean>>> getShowTJShop(@Body RequestBody body);

    //商品详情
    //商品信息及商品规格信息
    @GET("goodsManagement/gooGoods/detail/")
    Observable<MS2Entity<GoodsDetails2Model>> getGoodsDetails2(@Query("serBusinessType") String businessType,
                                                               @Query("uuid") String goodsID,
                                                               @Query("serMemberUuid") String memberID);

    //商品详情
    //商品信息及商品规格信息
    @GET("goodsManagement/gooGoods/info/")
    Observable<MS2Entity<TzwItemListBeanX>> getGoodsDetail(@Query("serBusinessType") String businessType,
                                                           @Query("uuid") String goodsID,
                                                           @Query("serMemberUuid") String memberID);

    //商品大/小类列表
    @GET("goodsManagement/gooGoods/get_item_list/")
    Observable<MS2Entity<PelvalinPageEntity<MSListWCEntity<Goods2Model>>>> getGoodsList(@Query("serBusinessType") String businessType,
                                                                                       @Query("pageNumber") int pageIndex,
                                                                                       @Query("pageSize") int pageSize);

    //搜索
    //商品大/小类列表
    @GET("goodsManagement/gooGoods/get_item_list/")
    Observable<MS2Entity<PelvalinPageEntity<MSListWCEntity<Goods2Model>>>> getGoodsList(@Query("serBusinessType") String businessType,
                                                                                       @Query("pageNumber") int pageIndex,
                                                                                       @Query("pageSize") int pageSize,
                                                                                       @Query("linkedType") String filterCondition,
                                                                                       @Query("serTypeUuid") String filterCategory,
                                                                                       @Query("ownerLevel") String ownerLevel,
                                                                                       @Query("priceSort") String priceSort,
                                                                                       @Query("newProductSort") String newProductSort,
                                                                                       @Query("salesVolumeSort") String salesVolumeSort,
                                                                                       @Query("searchBrandNames") String searchBrandNames, @Query("priceRange") String priceRange);

    //条件搜索
    //商品大/小类列表
    @GET("goodsManagement/gooGoods/get_item_list/")
    Observable<MS2Entity<PelvalinPageEntity<MSListWCEntity<Goods2Model>>>> getGoodsListMoreParams(@Query("serBusinessType") String businessType,
                                                                                                 @Query("pageNumber") int pageIndex,
                                                                                                 @Query("pageSize") int pageSize,
                                                                                                 @Query("serType1Num") String num1,
                                                                                                 @Query("serType2Num") String num2);

    //相似商品
    @GET("goodsManagement/gooGoods/similar_goods/")
    Observable<MS2Entity<List<Goods2Model>>> getSimilarityGoods(@Query("uuid") String goodsID);

    //订单
    @GET("orderManagement/ordOrder/immediate_buy/")
    Observable<MS2Entity<Goods2Order2Model>> getGoods2Order2(@Query("carType") String carType,
                                                             @Query("shoppingCarType") String shoppingCarType,
                                                             @Query("serMemberUuid") String memberID,
                                                             @Query("fkGoods") String goodsID,
                                                             @Query("specificationUuid") String specificationUuid,
                                                             @Query("quantity") String quantity,
                                                             @Query("serSumCycle") String serSumCycle,
                                                             @Query("shoppingCarItemUuidList") String shoppingCarItemUuidList);

    /**
     * This is the POST form of the immediate_buy path and returns the same Goods2Order2Model as
     * getGoods2Order2. The eight query strings of the GET form move into the request body here.
     */
    @POST("orderManagement/ordOrder/immediate_buy/")
    Observable<MS2Entity<Goods2Order2Model>> postGoods2Order(@Body RequestBody body);

    //规格信息
    @GET("wms/inventory/specification_inventory/")
    Observable<MS2Entity<GoodsSpecificationModel>> getGoodsTypes(@Query("pkGoods") String goodsID);

    //解析手机号信息
    @POST("memberManagement/member/oneKeyLogin/")
    Observable<MS2Entity<LoginBean.ResultBean>> oneKeyLogin(@Body RequestBody body);

    //endregion

    //region 支付-充值
    //开会员
    @POST("api/i/member/memVip/openVip/")
    Observable<MS2Entity<PayResultModel>> buyVip(@Body RequestBody body);

    //会员等级列表
    @GET("memberManagement/memLevel/list/")
    Observable<MS2Entity<MemberBuyInfo>> getVipBuyList(@Query("serMemberUuid") String memberID);

    /**
     * This list is separate from getVipBuyList. It reads api/i/member/memVip/list and returns a
     * List of VipEntity rather than a MemberBuyInfo.
     */
    @GET("api/i/member/memVip/list")
    Observable<MS2Entity<List<VipEntity>>> getVipList(@Query("serMemberUuid") String memberID);

    /**
     * The leading slash resolves this path from the host root. It returns a PrePayEntity price
     * preview, while buyVip returns a PayResultModel from a different path.
     */
    @POST("/api/i/member/memVip/preparePrice/")
    Observable<MS2Entity<PrePayEntity>> preBuyVip(@Body RequestBody body);
    //生成订金视图订单
    @POST("memberManagement/memLevel/generate_advance/")
    Observable<MS2Entity<MemberBuyInfo.MemLevelAdvance>> postProduceVipHead(@Body RequestBody body);

    //支付订金
    @POST("memberManagement/memLevel/advance_pay/")
    Observable<MS2Entity<PayResultModel>> postVipHead(@Body RequestBody body);

    //支付尾款
    @POST("memberManagement/memLevel/tail_pay/")
    Observable<MS2Entity<PayResultModel>> postVipTail(@Body RequestBody body);

    //升级VIP
    @POST("memberManagement/memLevel/upgrade_member/")
    Observable<MS2Entity<PayResultModel>> postVipUp(@Body RequestBody body);

    //购买VIP
    @POST("memberManagement/memLevel/open_member/")
    Observable<MS2Entity<PayResultModel>> postVipBuy(@Body RequestBody body);


    //endregion

    //region 订单
    //订单列表
    @GET("orderManagement/ordOrder/get_my_order_list/")
    Observable<MS2Entity<MSListWCEntity<Order2Model>>> getOrderList(@Query("serMemberUuid") String memberID,
                                                              @Query("serOrderType") String orderTypes,
                                                              @Query("serOrderStatus") String orderStatuss,
                                                              @Query("pageNumber") int pageIndex,
                                                              @Query("pageSize") int pageSize);

    /**
     * The zara_ order list returns a PelvalinWCEntity of OrderModel, while getOrderList returns an
     * MS2Entity of Order2Model. The two order-list families use different models and envelopes.
     */
    @POST("orderManagement/ordOrder/zara_get_my_order_list/")
    Observable<PelvalinWCEntity<MSListWCEntity<OrderModel>>> postOrderList(@Body RequestBody body);

    //订单详情
    @GET("orderManagement/ordOrder/info/")
    Observable<MS2Entity<Order2Model>> getOrderDetails(@Query("orderDetailUuid") String orderID);

    /**
     * This detail call returns the OrderModel used by postOrderList. getOrderDetails returns
     * Order2Model from a GET instead.
     */
    @POST("orderManagement/ordOrder/zara_order_info/")
    Observable<PelvalinWCEntity<OrderModel>> postOrderDetails(@Body RequestBody body);

    //购买订单信息
    @POST("orderManagement/ordOrder/zara_add_order/")
    Observable<PelvalinWCEntity<OrderModel>> postOrderCreate(@Body RequestBody body);

    //查询商品参数
    @POST("orderManagement/ordOrder/click_zara_shop_now_generate_order/")
    Observable<PelvalinWCEntity<BaseGoodsModel>> postGoodsParameters(@Body RequestBody body);

    //取消订单
    @POST("orderManagement/ordOrder/cancel/")
    Observable<MS2Entity<Object>> postOrderCancle2(@Body RequestBody body);

    /**
     * Two cancel calls exist. This zara_ one answers in PelvalinWCEntity, and postOrderCancle2
     * answers in MS2Entity. A caller has to match the envelope its order model family uses.
     */
    @POST("orderManagement/ordOrder/zara_cancel_order/")
    Observable<PelvalinWCEntity<Object>> postOrderCancle(@Body RequestBody body);

    //确认收货
    @POST("orderManagement/ordOrder/receive_goods/")
    Observable<MS2Entity<Object>> postOrderTekeConfirmation2(@Body RequestBody body);

    /**
     * This zara_ confirm-receipt call pairs with postOrderTekeConfirmation2. It differs only in
     * path and envelope, and both leave data untyped as Object.
     */
    @POST("orderManagement/ordOrder/zara_confirm_receiver/")
    Observable<PelvalinWCEntity<Object>> postOrderTekeConfirmation(@Body RequestBody body);

    //删除订单
    @POST("orderManagement/ordOrder/delete/")
    Observable<MS2Entity<Object>> postOrderDelete2(@Body RequestBody body);

    /**
     * This zara_ delete pairs with postOrderDelete2 in the same way. Only the envelope's outcome
     * carries information, since data is untyped.
     */
    @POST("orderManagement/ordOrder/zara_delete_order/")
    Observable<PelvalinWCEntity<Object>> postOrderDelete(@Body RequestBody body);

    //再次购买
    @POST("orderManagement/ordOrder/zara_buy_again/")
    Observable<PelvalinWCEntity<Goods2Order2Model>> postOrderBuyAgain(@Body RequestBody body);

    /**
     * This re_order call returns the same Goods2Order2Model as zara_buy_again, but inside
     * MS2Entity rather than PelvalinWCEntity.
     */
    @POST("orderManagement/ordOrder/re_order/")
    Observable<MS2Entity<Goods2Order2Model>> postOrderBuyAgain2(@Body RequestBody body);

    //查看物流
    @GET("logisticsManagement/sfLogistics/view_return_logistic/")
    Observable<MS2Entity<LogisticsBean>> getOrderLogistics(@Query("serLogisticNo") String logiNo,
                                                          @Query("logisticsCompanyPinyin") String logiPinyin);

    /**
     * The tzw "!request.action" paths use the PelvalinEntity response type, which differs from both
     * the MS2Entity and the zara_ calls.
     */
    @POST("tzw/tzwOrder!request.action")
    Observable<PelvalinEntity<LogisticsInfo.ResultBean>> postOrderCheckLogistics(@Body RequestBody body);

    //任意时间归还
    //取归还地址
    @GET("orderManagement/ordOrder/click_return/")
    Observable<MS2Entity<Map<String, AddAddressBean.AddressListBean>>> getOrderRentReturnAddress(@Query("serMemberUuid") String memberID);

    //提交归还请求
    @POST("orderManagement/ordOrder/return_goods/")
    Observable<MS2Entity<Object>> postOrderRentShortcutReturn(@Body RequestBody body);

    //重新归还提交
    @POST("orderManagement/ordOrder/reReturnGoods/")
    Observable<MS2Entity<Object>> postOrderRentReReturn(@Body RequestBody body);

    //发送取货物流信息
    @POST("orderManagement/ordOrder/handle_return_goods/")
    Observable<MS2Entity<Object>> postOrderRentReturn(@Body RequestBody body);

    //订单动态
    @GET("orderManagement/ordOrder/get_angle_quantity/")
    Observable<MS2Entity<OrderAngleCount>> getOrderAngleCount(@Query("serMemberUuid") String memberID,
                                                              @Query("serOrderType") String serOrderType);


    //售后申请
    //取得信息
    @POST("afterSaleManagement/afterSale/click_apply_sale/")
    Observable<MS2Entity<AfterSaleModel>> postOrderAfterSale(@Body RequestBody body);

    //售后信息提交
    @POST("afterSaleManagement/afterSale/apply_after_sale/")
    Observable<MS2Entity<Object>> postOrderAfterSaleSubmit(@Body RequestBody body);

    //售后申请取消
    @POST("afterSaleManagement/afterSale/cancel_after_sale/")
    Observable<MS2Entity<Object>> postOrderAfterSaleCancel(@Body RequestBody body);

    //售后列表:
    @GET("afterSaleManagement/afterSale/list/")
    Observable<MS2Entity<MSListWCEntity<AfterSaleModel.Info>>> getOrderAfterSaleList(@Query("serUserId") String memberID,
                                                                                     @Query("pageNum") int pageIndex,
                                                                                     @Query("pageSize") int pageSize);


    //售后详情
    @GET("afterSaleManagement/afterSale/info/")
    Observable<MS2Entity<AfterSaleModel.Info>> getOrderAfterSaleDetails(@Query("afterSaleDetailUuid") String orderID);


    //售后发货信息
    @GET("afterSaleManagement/afterSale/go_deliver/")
    Observable<MS2Entity<MapListRootModel>> getLogisticList();

    //提交售后物流
    @POST("afterSaleManagement/afterSale/after_sale_deliver/")
    Observable<MS2Entity<Object>> postAfterSaleDeliver(@Body RequestBody body);

    //提交评价
    @POST("api/i/orderManagement/ordComment/submit/")
    Observable<MS2Entity<Object>> submitGoodsComment(@Body RequestBody body);

    //评价订单列表
    @POST("api/i/orderManagement/ordComment/page")
    Observable<MS2Entity<EvaluationOrderEntity>> getEvaluationList(@Body RequestBody body);

    //评价标签
    @POST("api/i/goods/label/list/")
    Observable<MS2Entity<List<EvaluationLabelEntity>>> getEvaluationLabelList(@Body RequestBody body);

    //endregion

    //region 反馈-优惠券
    //反馈页面信息
    @GET("system/feedBack/go_feed/")
    Observable<MS2Entity<MyFeedbackActivity.Model>> getFeedBack();
    //提交反馈信息
    @POST("system/feedBack/add/")
    Observable<MS2Entity<Object>> postFeedBackSubmit(@Body RequestBody body);

    /**
     * This endpoint pages with pageNum rather than the pageNumber used by the cart and goods
     * lists. For example, (id, status, 1, 20) sends serMemberUuid, serTicketUseStatus, pageNum=1
     * and pageSize=20. The int arguments are always sent.
     */
    @GET("memberManagement/memTicket/list/")
    Observable<MS2Entity<MemberCouponBean>> getMemberTicketList(@Query("serMemberUuid") String memberID,
                                                                @Query("serTicketUseStatus") String serTicketUseStatus,
                                                                @Query("pageNum") int pageNum,
                                                                @Query("pageSize") int pageSize);

    /**
     * The float price is written with its toString form. For example, 99.5f becomes price=99.5 and
     * 100f becomes price=100.0.
     */
    @GET("memberManagement/memTicket/use_list/")
    Observable<MS2Entity<DiscountCouponModel.MyCoupons>> getDiscountCouponList(@Query("serBusinessType") String serBusinessType,
                                                                               @Query("serMemberUuid") String uuid,
                                                                               @Query("serOperationsType") String type, @Query("price") float price);


    /**
     * This is the POST form of the use_list path above, with the same
     * DiscountCouponModel.MyCoupons result. The type and price values go in the body instead of
     * the query.
     */
    @POST("memberManagement/memTicket/use_list/")
    Observable<MS2Entity<DiscountCouponModel.MyCoupons>> postDiscountCouponList2(@Body RequestBody body);

    /**
     * The four string arguments become query parameters. Any that are null are omitted from the
     * URL rather than sent empty.
     */
    @GET("memberManagement/memTicket/ticket_box/")
    Observable<MS2Entity<List<DiscountCouponModel>>> getCouponByLocal(@Query("serMemberUuid") String serMemberUuid,
                                                                      @Query("serDeviceId") String serDeviceId,
                                                                      @Query("channelName") String channelName,
                                                                      @Query("distributorCode") String distributorCode);


    /**
     * Adds a coupon for the member described in the body. The reply's data is untyped, so only the
     * envelope's outcome can be read.
     */
    @POST("memberManagement/memTicket/add/")
    Observable<MS2Entity<Object>> postCouponGet(@Body RequestBody body);

    /**
     * The leading slash resolves this path from the host root. It returns the same List of
     * TypeDialogBean as showTypeDialog, so both can feed the same dialog code.
     */
    @POST("/api/i/ticket/homePop/returnGiftPacks")
    Observable<MS2Entity<List<TypeDialogBean>>> returnGiftPacks(@Body RequestBody body);


    /**
     * Claims coupons for the home pop-up under memberManagement/memTicket, while the pop-up
     * content itself is listed by showTypeDialog under api/i/ticket/homePop.
     */
    @POST("memberManagement/memTicket/homePopAdd/ ")
    Observable<MS2Entity<Object>> postCouponDialogGet(@Body RequestBody body);

    /**
     * Returns the home pop-up entries as TypeDialogBean items, the same model that returnGiftPacks
     * yields.
     */
    @POST("api/i/ticket/homePop/list")
    Observable<MS2Entity<List<TypeDialogBean>>> showTypeDialog(@Body RequestBody body);
    //endregion

    //region 其他
    //注册登录信息代码
    @POST("tzw/user!request.action")
    Observable<PelvalinEntity<LoginBean.ResultBean>> getUserInfo(@Body RequestBody body);

    /**
     * This shares its path, verb and lone body argument with getUserInfo. Whatever tells the
     * server to send a verification code instead of returning user info must therefore be in the
     * body.
     */
    @POST("tzw/user!request.action")
    Observable<PelvalinEntity<Object>> postGetVerificationCode(@Body RequestBody body);

    /**
     * This is the same path again. The body alone separates code verification from code sending,
     * and the data is left as Object.
     */
    @POST("tzw/user!request.action")
    Observable<PelvalinEntity<Object>> postCodeVerification(@Body RequestBody body);

    /**
     * The collection path uses the PelvalinEntity envelope like the other tzw "!request.action"
     * calls. It differs from the MS2Entity calls.
     */
    @POST("tzw/tzwCollection!request.action")
    Observable<PelvalinEntity<Object>> postGoodsCollect(@Body RequestBody body);

    /**
     * This reuses the user path but decodes data as a PelvalinListEntity of DiscountCouponModel.
     * It is distinct from the memTicket coupon calls, which return MS2Entity.
     */
    @POST("tzw/user!request.action")
    Observable<PelvalinEntity<PelvalinListEntity<DiscountCouponModel>>> postDiscountCouponList(@Body RequestBody body);

    /**
     * The version check also goes through the shared user path. It is told apart from the other
     * calls there only by its body, and data is decoded as VersionUpgradesInfo.ResultBean.
     */
    @POST("tzw/user!request.action")
    Observable<PelvalinEntity<VersionUpgradesInfo.ResultBean>> postCheckAppVersion(@Body RequestBody body);



    /**
     * wearRenewedMerchandise and pointsArea below are different paths but return the same List of
     * WearRenewedModel, so one adapter can show both.
     */
    @POST("api/i/operations/mall/wearRenewedMerchandise/page")
    Observable<MS2Entity<List<WearRenewedModel>>> postGoodsWearRenewed(@Body RequestBody body);

    /**
     * Points-area goods reuse WearRenewedModel. Any field that only one of the two listings fills
     * will be null in the other.
     */
    @POST("api/i/operations/mall/pointsArea/page")
    Observable<MS2Entity<List<WearRenewedModel>>> postGoodsGifts(@Body RequestBody body);


    //endregion

    //region 闪屏页
    //闪屏页
    @GET("versions/openScreenPage/")
    Observable<MS2Entity<MSOperations>> getSplashBackground();
    //背景
    @GET("versions/operationsBackground/")
    Observable<MS2Entity<MSOperations>> getVideoHomeOperations();
    //webView
    @GET("versions/h5ZipHref")
    Observable<MS2Entity<String>> getWebZipVersions();
    //endregion

    //region 活动
    //开屏
    @GET("index/indZone/zara_list/")
    Observable<MSList1Entity<IndZoneModel>> getIndZone(@Query("enuPosition") String enuPosition);

    /**
     * Sends the goods uuid and member uuid as query parameters. A null member id is dropped from
     * the URL, and the answer is decoded into an MSMixtureEntity.
     */
    @GET("goodsManagement/gooGoods/is_can_rent/")
    Observable<MS2Entity<MSMixtureEntity>> getIsCanRent(@Query("uuid") String goodsID,
                                                              @Query("serMemberUuid") String memberID);



    //endregion



    //实时获取会员动态
    @POST("api/member/dynamic/list")
    Observable<MS2Entity<List<MemberDynamicEntity>>> memberDynamicList(@Body RequestBody body);

    //我关注的列表
    @POST("/api/social/explore/me/show/page")
    Observable<MS2Entity<MeShowEntity>> getMeShowList(@Body RequestBody body);

    //Tanmi Message喜欢展示
    @POST("api/social/explore/me/information/likes")
    Observable<MS2Entity<Integer>> tanmiMessageLike(@Body RequestBody body);
    //Tanmi展示喜欢展示
    @POST("api/social/explore/me/show/likes")
    Observable<MS2Entity<Integer>> tanmiShowLike(@Body RequestBody body);
    //我关注的Tanmi展示标签列表
    @POST("api/social/explore/me/show/label/list")
    Observable<MS2Entity<List<MeShowLabelEntity>>> getMeShowLabelList(@Body RequestBody body);
    //我关注的Tanmi消息列表
    @POST("api/social/explore/me/information/page")
    Observable<MS2Entity<MeMessageEntity>> getMeMessageList(@Body RequestBody body);

    //代表信息
    @GET("api/i/member/memAgency/myAgency")
    Observable<MS2Entity<AgencyInfoEntity>> getMyAgencyInfo(@Query("serMemberUuid") String memberID);


    /** 开屏引导页传入渠道号 */
    @POST("api/i/log/sourceLog/newOpenAppDistributor")
    Observable<MS2Entity<ChannelEntity>> openAppDistributor(@Body RequestBody body);


    /**
     * The leading slash resolves the apppay path from the host root. The data comes back as a raw
     * String, with the type query selecting what is asked for.
     */
    @GET("/apppay/get_alipay_info/")
    Observable<MS2Entity<String>> getALiShowQuan(@Query("type") String type);

    /**
     * hbFqNum is an int, so unlike the string arguments it is always sent. For example, passing 6
     * adds hbFqNum=6. The payment parameters come back as ALiPayInfo.ResultBean.
     */
    @GET("/apppay/ord_hb_pay/")
    Observable<MS2Entity<ALiPayInfo.ResultBean>> getAlipayHbfqParams(@Query("serOrderUuid") String orderID,
                                                         @Query("serMemberUuid") String memberID,
                                                         @Query("hbFqNum") int hbFqNum);

    /**
     * The leading slash resolves this path from the host root. The body carries whatever
     * identifies the payment, and the state is decoded into QueryPayResult.
     */
    @POST("/apppay/queryPayState")
    Observable<MS2Entity<QueryPayResult>> queryPayState(@Body RequestBody body);

    /**
     * The leading slash resolves this path from the host root as well. The data is untyped, so a
     * caller can only read the envelope's outcome to learn whether the SMS request was accepted.
     */
    @POST("/api/i/message/message/sendPaySms")
    Observable<MS2Entity<Object>> sendPaySms(@Body RequestBody body);

}
