/*
 * Static navigation helpers that build Intents on the context from FCUtils.getContext() and start
 * screens, mostly with FLAG_ACTIVITY_NEW_TASK, putting simple values into extras. Data too large
 * for extras, such as a PagerModel or a JsonObject, goes over RxBus instead: the caller starts the
 * activity first, then creates an RxBusClient that waits for the target class's "onCreate" tag,
 * posts the payload under the class name plus a suffix such as "initData", and unregisters after
 * that first event. Several routes check login first. isLogin opens the login screen on failure,
 * while UserInfoUtils.isLogin checks just return quietly. The shopping-mall tab builder reads
 * cached category data from ShoppingMallModule2.GlobalData and turns it into one pager per tab.
 */
package com.pelvalin.model.pelvalin.v2.connector;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.calnodor.light.model.EventMessage;
import com.calnodor.light.rxjava.RxBus;
import com.calnodor.light.utils.FCUtils;
import com.calnodor.light.utils.StringUtil;
import com.google.gson.JsonObject;
import com.pelvalin.model.pelvalin.R;
import com.pelvalin.model.pelvalin.databinding.ViewMallToolsSizerBD;
import com.pelvalin.model.pelvalin.ui.cart.address.AddressListActivity;
import com.pelvalin.model.pelvalin.ui.user.login.LoginActivity;
import com.pelvalin.model.pelvalin.utils.util.ForegroundCallbacks;
import com.pelvalin.model.pelvalin.utils.util.StringUtils;
import com.pelvalin.model.pelvalin.utils.util.UserInfoUtils;
import com.pelvalin.model.pelvalin.v2.helper.RxBusClient;
import com.pelvalin.model.pelvalin.v2.model.GoodsLevelModel;
import com.pelvalin.model.pelvalin.v2.model.Home4ZoneModel;
import com.pelvalin.model.pelvalin.v2.model.PagerModel;
import com.pelvalin.model.pelvalin.v2.module.OrderRentReturnMsgBean;
import com.pelvalin.model.pelvalin.v2.net.HttpConstant;
import com.pelvalin.model.pelvalin.v2.ui.activity.MainActivity2;
import com.pelvalin.model.pelvalin.v2.ui.activity.OrderDetailsActivity;
import com.pelvalin.model.pelvalin.v2.ui.activity.OrderFill2Activity;
import com.pelvalin.model.pelvalin.v2.ui.activity.OrderRentReturnActivity;
import com.pelvalin.model.pelvalin.v2.ui.activity.PagerActivity;
import com.pelvalin.model.pelvalin.v2.ui.activity.ShappingCarActivity;
import com.pelvalin.model.pelvalin.v2.ui.activity.WebActivity;
import com.pelvalin.model.pelvalin.v2.ui.pager.BasePager;
import com.pelvalin.model.pelvalin.v2.ui.pager.Order2Pager;
import com.pelvalin.model.pelvalin.v2.ui.pager.OrderAfterSalePager;
import com.pelvalin.model.pelvalin.v2.ui.pager.ShoppingMallPager;
import com.pelvalin.model.pelvalin.v2.ui.pager.WebPager;
import com.pelvalin.model.pelvalin.v2.ui.pager.module.ShoppingMallModule2;
import com.pelvalin.model.pelvalin.v2.ui.webshop.WebMallActivity;
import com.pelvalin.model.pelvalin.v3.ui.activity.BuyVipActivity;
import com.pelvalin.model.pelvalin.v3.ui.activity.GoodsDetail3WebActivity;
import com.pelvalin.model.pelvalin.v3.ui.activity.GoodsDetails3Activity;
import com.pelvalin.model.pelvalin.v3.ui.activity.ShowBigImageActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * MS 与 FC的连接器
 */
public class MS2FC {

    /**
     * 商品详情
     *
     * @param goodid 商品ID
     */
    public static void toGoodsDetailsActivity(String goodid, String businessType) {
        // Nothing starts when StringUtil.noNull rejects goodid. Business type "5" opens the native
        // detail screen; every other value, null included, opens the web detail screen, since
        // "5".equals(null) is false.
        if (!StringUtil.noNull(goodid)) return;
        Intent intent;
        if ("5".equals(businessType)) {
            intent = new Intent(FCUtils.getContext(), GoodsDetails3Activity.class);
        } else {
            intent = new Intent(FCUtils.getContext(), GoodsDetail3WebActivity.class);
        }
        // Android requires this flag when an activity is started from a context that is not an
        // Activity, and this method cannot rely on FCUtils.getContext() being one.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Bundle bundle = new Bundle();
        // "uuid" and "type" are the extra keys shared by every toGoodsDetailsActivity overload, so
        // both detail screens read the same names whichever overload was used.
        bundle.putString("uuid", goodid);
        bundle.putString("type", businessType);
        intent.putExtras(bundle);
        FCUtils.getContext().startActivity(intent);
    }

    /**
     * 商品详情
     *
     * @param goodid 商品ID
     */
    public static void toGoodsDetailsActivity(String goodid,String businessType, int from) {
        // Same routing as the two-argument overload, plus the caller's origin stored under
        // "position".
        if (!StringUtil.noNull(goodid)) return;
        Intent intent;
        if ("5".equals(businessType)) {
            intent = new Intent(FCUtils.getContext(), GoodsDetails3Activity.class);
        } else {
            intent = new Intent(FCUtils.getContext(), GoodsDetail3WebActivity.class);
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Bundle bundle = new Bundle();
        bundle.putString("uuid", goodid);
        bundle.putString("type", businessType);
        bundle.putInt("position", from);
        intent.putExtras(bundle);
        FCUtils.getContext().startActivity(intent);
    }

    /**
     * 商品详情
     *
     * @param goodid 商品ID
     */
    public static void toGoodsDetailsActivity(String goodid,String businessType, int from, String mGoodStandardId) {
        // Same as the three-argument overload, plus mGoodStandardId stored under the key "goodId",
        // while the goods id itself stays under "uuid".
        if (!StringUtil.noNull(goodid)) return;
        Intent intent;
        if ("5".equals(businessType)) {
            intent = new Intent(FCUtils.getContext(), GoodsDetails3Activity.class);
        } else {
            intent = new Intent(FCUtils.getContext(), GoodsDetail3WebActivity.class);
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Bundle bundle = new Bundle();
        bundle.putString("uuid", goodid);
        bundle.putString("type", businessType);
        bundle.putInt("position", from);
        bundle.putString("goodId", mGoodStandardId);
        intent.putExtras(bundle);
        FCUtils.getContext().startActivity(intent);
    }

    /**
     * Starts from the given activity, so no NEW_TASK flag is added, and then finishes that
     * activity so the detail screen takes its place in the back stack. The Intent itself is still
     * built on FCUtils.getContext().
     */
    public static void toGoodsDetailsActivity(Activity activity, String goodid,String businessType) {
        if (!StringUtil.noNull(goodid)) return;
        Intent intent;
        if ("5".equals(businessType)) {
            intent = new Intent(FCUtils.getContext(), GoodsDetails3Activity.class);
        } else {
            intent = new Intent(FCUtils.getContext(), GoodsDetail3WebActivity.class);
        }
        Bundle bundle = new Bundle();
        bundle.putString("uuid", goodid);
        bundle.putString("type", businessType);
        intent.putExtras(bundle);
        activity.startActivity(intent);
        activity.finish();
    }

    /**
     * 跳转订单确认界面
     */
    public static void toOrderFillActivity(JsonObject jsonObject, String itemUuids, String orderType, String isFromCar) {
        // itemUuids travels as "orderUuid" and isFromCar as "carType"; the JsonObject does not go
        // into extras.
        Intent i = new Intent(FCUtils.getContext(), OrderFill2Activity.class);
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        i.putExtra("orderUuid", itemUuids);
        i.putExtra("orderType", orderType);
        i.putExtra("carType", isFromCar);
        FCUtils.getContext().startActivity(i);
        // Registered right after startActivity, which only queues the launch, so the client is in
        // place before the new screen's onCreate event. On that first event it posts the
        // JsonObject under the class name plus "openOrderFill". With a null jsonObject it posts
        // nothing but still unregisters.
        new RxBusClient(OrderFill2Activity.class.getName(), "onCreate") {
            @Override
            protected void onEvent(int event, String tag, Object message) {
                if (jsonObject != null)
                    RxBus.get().post(new EventMessage(1, OrderFill2Activity.class.getName() + "openOrderFill", jsonObject));
                unregister();
            }
        };
    }

    private static void toOrderListActivity(String businessType, String title, int defaultPosition, String[] typeList) {

        // isLogin has already opened the login screen when it returns false, so the method just
        // stops here.
        if (!isLogin())return;
        PagerModel model = new PagerModel();
        model.setTitle(title);
        model.setTabVisibleCount(0);
        model.setDefaultPosition(defaultPosition);
        // businessType ("RENT" or "CASH" from the public callers) is set on the model and again on
        // each pager below.
        model.setSubjoin(businessType);
        // Tabs follow typeList order, and defaultPosition indexes into it. Type "101" gets the
        // after-sale pager; every other type gets an order pager.
        for (String type : typeList) {
            if("101".equals(type)){
                model.addPager(new OrderAfterSalePager().setTitle(type).setSubjoin(businessType));
            }else {
                model.addPager(new Order2Pager().setTitle(type).setSubjoin(businessType));
            }
        }
        // PagerActivity gets only the menu resource through extras; the tab model arrives later
        // over RxBus.
        Intent intent = new Intent(FCUtils.getContext(), PagerActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("menu", R.menu.server);
        FCUtils.getContext().startActivity(intent);

        // Hands the built model to PagerActivity under the "initData" tag once its onCreate event
        // is seen, then drops the subscription so later onCreate events from other PagerActivity
        // launches are not answered with this model.
        new RxBusClient(PagerActivity.class.getName(), "onCreate") {
            @Override
            protected void onEvent(int event, String tag, Object message) {
                RxBus.get().post(new EventMessage(1, PagerActivity.class.getName() + "initData", model));
                unregister();
            }
        };
    }

    /**
     * 跳转租赁订单列表
     */
    public static void toOrderRentListActivity(int defaultPosition) {
        // None of these codes is "101", so every rent tab is an Order2Pager, and each tab's title
        // is the code string itself.
        String[] typeList = new String[]{"5","1", "3", "8", "9"};
        toOrderListActivity("RENT", FCUtils.getString(R.string.title_order_list_rent), defaultPosition, typeList);
    }

    /**
     * 跳转普通订单列表
     */
    public static void toOrderNormalListActivity(int defaultPosition) {
        // Example: defaultPosition = 4 opens on the "101" after-sale tab.
        String[] typeList = new String[]{"5","1", "3","4","101"};
        toOrderListActivity("CASH", FCUtils.getString(R.string.title_order_list), defaultPosition, typeList);
    }

    /**
     * 跳转租赁订单列表
     */
    public static void toOrderRentListActivity() {
        // Position 0 opens on the first tab, type "5".
        toOrderRentListActivity(0);
    }

    /**
     * 跳转普通订单列表
     */
    public static void toOrderNormalListActivity() {
        toOrderNormalListActivity(0);
    }

    /**
     * 进入购物车
     */
    public static void toShoppingCar(String businessType) {
        // Cart requires login; businessType is passed on as "BusinessType" without checks.
        if (!isLogin())return;
        Intent intent = new Intent(FCUtils.getContext(), ShappingCarActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("BusinessType",businessType);
        FCUtils.getContext().startActivity(intent);
    }

    /**
     * 打开订单详情
     */
    public static void toOrderDetails(String orderId) {

        Intent intent = new Intent(FCUtils.getContext(), OrderDetailsActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // orderId is passed as "id" without any check, so null or empty ids still open the screen.
        intent.putExtra("id", orderId);
        FCUtils.getContext().startActivity(intent);
    }
    
    /**
     * Logged in means UserInfoUtils returns a member id that TextUtils.isEmpty rejects neither as
     * null nor as "". Otherwise the login screen is opened and false is returned, so callers only
     * need to return.
     */
    public static boolean isLogin(){
        if (TextUtils.isEmpty(UserInfoUtils.getUserMemberId(FCUtils.getContext()))) {
            Intent intent = new Intent(FCUtils.getContext(), LoginActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            FCUtils.getContext().startActivity(intent);
            return false;
        }
        return true;
    }


    /**
     * @param activityPrefix 页面前缀
     */
    public static void finishActivity(String activityPrefix) {
        // Starts nothing and waits for nothing; it only posts an event tagged activityPrefix +
        // "finish" with no payload. The prefix must therefore match the tag a screen listens for,
        // e.g. a class name as used elsewhere in this class.
        RxBus.get().post(new EventMessage(1, activityPrefix + "finish"));
    }

    /**
     * 归还商品
     */
    public static void toGodosReturn(List<String> uuids, boolean reReturn) {
        // uuids and reReturn are sent twice: serialized inside OrderRentReturnMsgBean in the
        // bundle, and again as two RxBus events after onCreate.
        Intent intent = new Intent(FCUtils.getContext(), OrderRentReturnActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        OrderRentReturnMsgBean msgBean = new OrderRentReturnMsgBean();
        msgBean.setData(uuids);
        msgBean.setReReturn(reReturn);
        Bundle bundle = new Bundle();
        bundle.putSerializable("msgBean", msgBean);
        intent.putExtras(bundle);
        FCUtils.getContext().startActivity(intent);
        new RxBusClient(OrderRentReturnActivity.class.getName(), "onCreate") {
            @Override
            protected void onEvent(int event, String tag, Object message) {
                // The goods list is posted before the re-return flag; both use the class name plus
                // a suffix as tag.
                RxBus.get().post(new EventMessage(1, OrderRentReturnActivity.class.getName() + "GoodsUuids", uuids));
                RxBus.get().post(new EventMessage(1, OrderRentReturnActivity.class.getName() + "isReReturn", reReturn));
                unregister();
            }
        };
    }

    /**
     * 跳转活动
     */
    public static void toActivityFrag(Home4ZoneModel zone) {
        // Uses UserInfoUtils.isLogin, so a guest gets nothing at all, not the login screen that
        // isLogin() would open. For a non-empty href, substring(1) drops its first character, e.g.
        // "/act/1" becomes SERVER_H5 + "act/1?memberid=...&hideTopHeight=true".
        if (UserInfoUtils.isLogin(FCUtils.getContext())) {
            if (!StringUtils.isNullOrEmpty(zone.getHref())) {
                // Empty title, no bar background, black bar colour and -1 as menu id are passed
                // explicitly instead of the toWeb defaults.
                toWeb(HttpConstant.SERVER_H5 + zone.getHref().substring(1) + "?memberid=" + UserInfoUtils.getUserMemberId(FCUtils.getContext()) + "&hideTopHeight=true", "", false, Color.BLACK, -1);
            } else {
                // A missing or empty href falls back to the generic activity detail page with the
                // same query parameters.
                toWeb(HttpConstant.H5_ACTIVITY_DETAIL + "?memberid=" + UserInfoUtils.getUserMemberId(FCUtils.getContext()) + "&hideTopHeight=true", "", false, Color.BLACK, -1);
            }
        }
    }

    /**
     * Same as the zone variant with no href: always the generic activity detail page, and only for
     * a logged-in user.
     */
    public static void toActivityFrag() {
        if (UserInfoUtils.isLogin(FCUtils.getContext())) {
            toWeb(HttpConstant.H5_ACTIVITY_DETAIL + "?memberid=" + UserInfoUtils.getUserMemberId(FCUtils.getContext()) + "&hideTopHeight=true", "", false, Color.BLACK, -1);
        }
    }
    public static void toShowTime(String gotoUrl) {
        // contains("http") matches anywhere in the string, so a relative path carrying an absolute
        // URL in its query is left unchanged. A null url skips the rewrite and reaches toWeb as
        // is.
        String url = gotoUrl;
        // A url without "http" is treated as relative. It is prefixed with SERVER_H5, with
        // "pelvalinAppWeb" replaced by "share", e.g. "pelvalinAppWeb/x" becomes SERVER_H5 +
        // "share/x".
        if (url != null && !url.contains("http")){
            url = HttpConstant.SERVER_H5+url.replace("pelvalinAppWeb","share");
        }
        // The title is null, so the web screen gets no title extra value.
        toWeb(url,null);
    }

    public static void toBuyVip() {
        // A null card id is stored under "card" as is.
        toBuyVip(null);
    }
    /**
     * 跳转到购买会员页面
     * @param memberCardId 会员卡id
     */
    public static void toBuyVip(String memberCardId) {
        // Returns quietly for a guest; unlike isLogin(), no login screen is opened.
        if (!UserInfoUtils.isLogin(FCUtils.getContext())) {
            return;
        }
        Intent intent = new Intent(FCUtils.getContext(), BuyVipActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Bundle bundle = new Bundle();
        bundle.putString("card", memberCardId);
        intent.putExtras(bundle);
        FCUtils.getContext().startActivity(intent);
    }

    public static void toShoppingMall(String businessType) {
        // Only "ZHULIN" selects fragmentTag "1"; any other value, null included, selects "2".
        Intent intent = new Intent(FCUtils.getContext(), MainActivity2.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if ("ZHULIN".equals(businessType)) {
            intent.putExtra("fragmentTag", "1");// 转到租赁页面
        } else {
            intent.putExtra("fragmentTag", "2");// 转到购买页面
        }
        FCUtils.getContext().startActivity(intent);
        // Posted right after startActivity, without waiting for an onCreate event as the
        // RxBusClient routes do.
        RxBus.get().post(new EventMessage(1, MainActivity2.class.getName() + "toShoppingMall", businessType));
    }

    /**
     * @param businessType 是租赁还是零售
     * @param num 类目ID
     */
    public static void toShoppingMall(String businessType, String num) {
        if ("XIAOSHOU".equals(businessType)){

        }else if ("ZHULIN".equals(businessType)){

        }
    }
    /**
     * 跳转WEB
     *
     */
    public static void toWeb(String url,String title) {
        // Defaults: bar background shown, black bar colour and the R.menu.web menu.
        toWeb(url,title, true, Color.BLACK, R.menu.web);
    }

    /**
     * 跳转WEB
     *
     */
    public static void toWeb(String url,String title, boolean isShowBarBG) {
        // Same defaults as the two-argument form, but the caller chooses whether the bar
        // background is shown.
        toWeb(url,title, isShowBarBG, Color.BLACK, R.menu.web);
    }

    /**
     * 跳转WEB
     *
     */
    public static void toWeb(String url,String title, boolean isShowBarBG, int stableBarColor, int barMenuID) {
        // Every toWeb overload ends here, so a url rejected by StringUtil.noNull opens nothing.
        // The title, which may be null or "", is passed through as is.
        if (!StringUtil.noNull(url)) return;
        Intent intent = new Intent(FCUtils.getContext(), WebActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        intent.putExtra("isShowBarBG", isShowBarBG);
        intent.putExtra("stableBarColor", stableBarColor);
        intent.putExtra("barMenuID", barMenuID);
        FCUtils.getContext().startActivity(intent);
    }

    /**
     * 跳转Web页面的商城
     */
    public static void toWebShop(String url) {
        // Only the url is passed; the same noNull check guards against an empty address.
        if (!StringUtil.noNull(url)) return;
        Intent intent = new Intent(FCUtils.getContext(), WebMallActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("url", url);
        FCUtils.getContext().startActivity(intent);
    }

    /**
     * 跳转 PagerActivity
     *
     * @param title               标题
     * @param tabVisibleCount     tab显示几个
     * @param defaultPosition     默认显示第几个
     * @param topLayoutResource   头部布局
     * @param bottomLayoutResource 底部布局
     * @param pagers              显示的内容 listFragment
     */
    public static void toWebViewPager(String title, int tabVisibleCount, int defaultPosition, int topLayoutResource, int bottomLayoutResource, BasePager... pagers) {
        // Pagers are added in the order given, so defaultPosition is an index into that order.
        // With no pagers the model has no tabs. The model reaches PagerActivity only through the
        // "initData" event below, not through extras.
        final PagerModel model = new PagerModel();
        model.setTitle(title);
        model.setTabVisibleCount(tabVisibleCount);
        model.setDefaultPosition(defaultPosition);
        model.setTopLayoutResource(topLayoutResource);
        model.setBottomLayoutResource(bottomLayoutResource);
        for (BasePager pager : pagers) {
            model.addPager(pager);
        }
        Intent intent = new Intent(FCUtils.getContext(), PagerActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        FCUtils.getContext().startActivity(intent);

        new RxBusClient(PagerActivity.class.getName(), "onCreate") {
            @Override
            protected void onEvent(int event, String tag, Object message) {
                RxBus.get().post(new EventMessage(1, PagerActivity.class.getName() + "initData", model));
                unregister();
            }
        };
    }

    /**
     * 跳转 PagerActivity
     */
    public static void toRentZero() {
        // Two web tabs load the same H5_RENT0 page, one with memberLevel=VIP1 and one with VIP2.
        // Both are visible, the first is selected, top_rent_zero is the header, and 0 means no
        // bottom layout.
        toWebViewPager("探索觅享会员",
                2, 0, R.layout.top_rent_zero, 0,
                new WebPager().setTitle("铂金会员").setSubjoin(HttpConstant.H5_RENT0 + "?memberLevel=VIP1"),
                new WebPager().setTitle("星钻会员").setSubjoin(HttpConstant.H5_RENT0 + "?memberLevel=VIP2"));
    }

    /**
     * 跳转商城市场、二级市场 分类
     *
     * @param type   ZHULIN（租赁）XIAOSHOU（购买）
     * @param level1 一级分类的ID（如果是购买，也可以不传，然后业务端会默认显示第一个）
     * @param level2 二级分类的ID（如果要指定显示的位置，就需要有这个参数了）
     */
    public static void toShoppingMall2(String type, String level1, String level2, String level2ID) {
        /**
         *   传入内容不符相关数据没有获取到就提示 网络错误 不给打开
         */
        if (null == ShoppingMallModule2.GlobalData.getLevelModel(type) || ShoppingMallModule2.GlobalData.getLevelModel(type).getLevel1List() == null) {
            // Without cached category data for this type, nothing can be built, so only a toast is
            // shown.
            FCUtils.showToast("网络错误");
            return;
        }
        // Only "ZHULIN" takes the rent branch; any other type, null included, takes the purchase
        // branch.
        boolean isZhuLin = "ZHULIN".equals(type);

        PagerModel model = new PagerModel();
        model.setTitle(isZhuLin ? "租赁专区" : "商城分类");
        model.setTabVisibleCount(5);
        model.setSubjoin(type);

        model.setTopLayoutType(1);
        // Inflating with a null parent normally leaves the root without layout params, so the else
        // branch usually applies: full width and action-bar height. If params do exist, the height
        // becomes the navigation height instead.
        View top = LayoutInflater.from(FCUtils.getContext()).inflate(R.layout.layout_mall_tools_sizer, null);
        ViewMallToolsSizerBD binding = ViewMallToolsSizerBD.bind(top);
        android.view.ViewGroup.LayoutParams params = binding.getRoot().getLayoutParams();
        if (params != null) {
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.height = FCUtils.getNavigationHeight();
            binding.getRoot().setLayoutParams(params);
        } else {
            binding.getRoot().setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, FCUtils.getActionBarSize()));
        }

        model.setTopBinding(binding);

        // stringAll labels every "all" tab and every placeholder item inserted below.
        String stringAll = ShoppingMallModule2.GlobalData.getClassifyItemNameAll();
        // In the rent branch p ends up as the selected tab index. In the purchase branch p is the
        // level-2 index inside the selected category and pL is the level-1 tab index.
        int p;
        int pL = 0;
        if (isZhuLin) {// 租赁
            // The rent branch uses only the first level-1 category; its level-2 items become the
            // tabs after the leading "all" tab.
            List<GoodsLevelModel.Level1> level1List = ShoppingMallModule2.GlobalData.getLevelModel(type).getLevel1List();
            if (level1List.size() <= 0 || level1List.get(0) == null) {
                FCUtils.showToast("网络错误");
                return;
            }
            List<GoodsLevelModel.Item> beans = new ArrayList<>();
            beans.addAll(level1List.get(0).getLevel2List());
            // The "all" tab covers the whole first category. Its owner level is level2ID only when
            // level2 fails noNull, that is when no level-2 tab is targeted; otherwise it is null.
            model.addPager(new ShoppingMallPager(type, level1List.get(0)).setOwnerLevel(!StringUtil.noNull(level2) ? level2ID : null).setTitle(stringAll));
            GoodsLevelModel.Item item = new GoodsLevelModel.Item();
            item.setName(stringAll);
            // Inserting the placeholder at index 0 makes each index in beans equal its tab index,
            // so a match at i can be used directly as the default tab.
            beans.add(0, item);
            p = 0;
            // Example: items A(num "7") and B(num "9") with level2 "9" give beans [all, A, B]. At
            // i=2, p becomes 2, B's pager gets level2ID, and tab 2 opens. With no match, p stays 0
            // and the "all" tab opens.
            for (int i = 1; i < beans.size(); i++) {
                GoodsLevelModel.Item child = beans.get(i);
                if (child.getNum().equals(level2)) {
                    p = i;
                }
                ShoppingMallPager pager = new ShoppingMallPager(type, child);
                if (p == i) {
                    pager.setOwnerLevel(level2ID);
                }
                model.addPager(pager.setTitle(child.getName()));
            }
        } else {// 购买
            // Each category is copied into a new Level1 with a new level-2 list that starts with
            // an "all" placeholder, so the cached lists in GlobalData are not changed.
            List<GoodsLevelModel.Level1> level1List = new ArrayList<>();
            for (GoodsLevelModel.Level1 bean : ShoppingMallModule2.GlobalData.getLevelModel(type).getLevel1List()) {
                List<GoodsLevelModel.Item> beans = new ArrayList<>();
                beans.addAll(bean.getLevel2List());

                GoodsLevelModel.Item item = new GoodsLevelModel.Item();
                item.setName(stringAll);
                beans.add(0, item);

                GoodsLevelModel.Level1 bL = new GoodsLevelModel.Level1();
                bL.setName(bean.getName());
                bL.setId(bean.getId());
                bL.setImg(bean.getImg());
                bL.setNum(bean.getNum());
                bL.setLevel2List(beans);
                level1List.add(bL);
            }
            // An extra "all" category goes in front, so tab 0 shows everything and every real
            // category moves one index to the right.
            GoodsLevelModel.Level1 bL = new GoodsLevelModel.Level1();
            bL.setName(stringAll);
            level1List.add(0, bL);

            p = 0;
            // pL takes the last tab whose num equals level1. p takes the index j, counting the
            // inserted "all" item at 0, of a level-2 item whose num equals level2. Example: level1
            // "20" and level2 "55" with Y(num "20", list [all, c "50", d "55"]) at tab 2 give pL=2
            // and p=2.
            for (int i = 0; i < level1List.size(); i++) {
                GoodsLevelModel.Level1 bean = level1List.get(i);
                if(bean!=null&&StringUtil.noNull(bean.getNum())) {
                    if (bean.getNum().equals(level1)) {
                        pL = i;
                    }
                    List<GoodsLevelModel.Item> child = bean.getLevel2List();
                    for (int j = 0; child != null && j < child.size(); j++) {
                        GoodsLevelModel.Item item = child.get(j);
                        if (item != null && StringUtil.noNull(item.getNum())) {
                            if (item.getNum().equals(level2)) {
                                p = j;
                            }
                        }
                    }
                }
                // A pager gets sub-position p only when its index equals pL at that point in the
                // loop; every other pager starts at 0.
                model.addPager(new ShoppingMallPager(type, bean, i == pL ? p : 0).setTitle(bean.getName()));
            }
        }

        // Rent opens on tab p directly. Purchase opens on category tab pL, and p is applied inside
        // that pager.
        model.setDefaultPosition(isZhuLin ? p : pL);
        Intent intent = new Intent(FCUtils.getContext(), PagerActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The shopping-mall menu goes through extras; the model with its pagers and top binding
        // follows over RxBus.
        intent.putExtra("menu", R.menu.shopping_mall);
        FCUtils.getContext().startActivity(intent);

        new RxBusClient(PagerActivity.class.getName(), "onCreate") {
            @Override
            protected void onEvent(int event, String tag, Object message) {
                RxBus.get().post(new EventMessage(1, PagerActivity.class.getName() + "initData", model));
                unregister();
            }
        };
    }

    /**
     * 跳转进入选择地址
     */
    public static void toSelectAddress() {
        Intent intent = new Intent(FCUtils.getContext(), AddressListActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("getAddress", 1);// 以选择地址模式打开
        FCUtils.getContext().startActivity(intent);
    }


    /**
     * 显示大图片
     */
    public static void showBigImage(String mainImg) {
        // Single image mode: only "imageUrl" is sent, with no isSingleImage extra.
        Intent intent = new Intent(FCUtils.getContext(), ShowBigImageActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("imageUrl", mainImg);
        FCUtils.getContext().startActivity(intent);
        // overridePendingTransition is called on whichever activity is in the foreground, right
        // after the launch. If ForegroundCallbacks reports none, the default animation stays.
        Activity a = ForegroundCallbacks.getInstance().getCurrentActivity();
        if (a != null)
            a.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    /**
     * 显示大图片集
     */
    public static void showBigImage(ArrayList<String> imgUrlList, int showPosition) {
        Intent intent = new Intent(FCUtils.getContext(), ShowBigImageActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // showPosition is the index in imgUrlList to show first, and isSingleImage false marks the
        // list mode.
        intent.putExtra("imgUrlList", imgUrlList);
        intent.putExtra("showPosition", showPosition);
        intent.putExtra("isSingleImage", false);
        FCUtils.getContext().startActivity(intent);
        Activity a = ForegroundCallbacks.getInstance().getCurrentActivity();
        if (a != null)
            a.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

}
