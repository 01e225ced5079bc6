/*
 * Drives a goods detail screen. Each resume reads the screen's intent into the module, fetches the
 * goods details and the cart count, and fills a vertically paged banner list from a
 * comma-separated banner field; results land in the module's holders, which the view observes. A
 * page in a WebView calls back through the JsUtils bridge to add to the cart, buy, book a restock
 * notice or navigate. The buy and cart checks read the goods model that loadData's success
 * callback stored. Collection toggling posts a wrapped JSON request and broadcasts the new state
 * on EventBus, and sharing builds links from the model's share info.
 */
package com.pelvalin.model.pelvalin.v2.presenter;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.calnodor.light.http.BaseHttpObserver;
import com.calnodor.light.utils.FCUtils;
import com.calnodor.light.utils.IOUtils;
import com.calnodor.light.utils.StringUtil;
import com.google.gson.JsonObject;
import com.pelvalin.model.pelvalin.R;
import com.pelvalin.model.pelvalin.config.WebViewConfig;
import com.pelvalin.model.pelvalin.ui.home.bean.TzwItemListBeanX;
import com.pelvalin.model.pelvalin.utils.util.ShareSDKUtil;
import com.pelvalin.model.pelvalin.utils.util.UserInfoUtils;
import com.pelvalin.model.pelvalin.v2.connector.MS2FC;
import com.pelvalin.model.pelvalin.v2.connector.MS2GHH;
import com.pelvalin.model.pelvalin.v2.helper.BuyDialogHelper;
import com.pelvalin.model.pelvalin.v2.model.GoodsDetails2Model;
import com.pelvalin.model.pelvalin.v2.model.net.MS2Entity;
import com.pelvalin.model.pelvalin.v2.model.net.PelvalinEntity;
import com.pelvalin.model.pelvalin.v2.module.DialogCheckModule;
import com.pelvalin.model.pelvalin.v2.module.GoodsDetailsModule;
import com.pelvalin.model.pelvalin.v2.mvp.GoodsDetailsCotract;
import com.pelvalin.model.pelvalin.v2.net.HttpConstant;
import com.pelvalin.model.pelvalin.v2.net.HttpParameters;
import com.pelvalin.model.pelvalin.v2.net.RetrofitFactory;
import com.pelvalin.model.pelvalin.v2.utils.MSUtils;
import com.pelvalin.model.pelvalin.v3.model.EventBusCollBean;

import java.net.URLEncoder;
import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

/**
 * Presenter whose module holders (model, banners, collection state, cart count, type, uuid, url)
 * are the state shared by the network callbacks, the banner adapter and the JavaScript bridge.
 */
public class GoodsDetailsPresenter extends GoodsDetailsCotract.Presenter<GoodsDetailsModule> {

    /**
     * Listener passed to every share call; each callback posts to the UI thread before it shows a
     * toast.
     */
    PlatformActionListener mPlatformActionListener = new PlatformActionListener() {
        @Override
        public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
            FCUtils.runOnUIThread(()->{
            });
        }

        @Override
        public void onError(Platform platform, int i, Throwable throwable) {
            FCUtils.runOnUIThread(()->{
                FCUtils.showToast("分享失败");
            });
        }

        @Override
        public void onCancel(Platform platform, int i) {
            FCUtils.runOnUIThread(()->{
                FCUtils.showToast("分享取消");
            });
        }
    };

    /**
     * Created in initList and used by initData's notify calls, so initList must run before the
     * first successful loadData.
     */
    Adapter mBannerAdapter;

    public GoodsDetailsPresenter(GoodsDetailsCotract.View view, GoodsDetailsModule module) {
        super(view, module);
    }

    @Override
    public void initWebViewConfig(WebView webView) {
        // Exposes JsUtils to page scripts under the name Android, so a page calls
        // Android.commodityMsg(...) and the other methods; only methods marked
        // @JavascriptInterface are reachable.
        webView.addJavascriptInterface(new JsUtils(), "Android");
        WebViewConfig.initWebViewConfig(webView, new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }


            @Override
            public void onPageFinished(WebView view, String url) {
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // A link stays in this WebView when its host equals the current page's host or the
                // H5 server's host; any other host goes to the system as ACTION_VIEW. For example,
                // on a page from host A, a link to A reloads in place and a link to B opens
                // externally. String.valueOf turns a null current URL into "null", which parses
                // with no host.
                String host = Uri.parse(url).getHost();
                if (TextUtils.equals(host, Uri.parse(String.valueOf(view.getUrl())).getHost())
                        || TextUtils.equals(host, Uri.parse(HttpConstant.SERVER_H5).getHost())) {
                    view.loadUrl(url);
                } else {
                    try {
                        // NEW_TASK is added because the WebView's context is used to start the
                        // activity; if no app handles the URL, the exception is only logged and
                        // the tap does nothing.
                        view.getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url))
                                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // Returning true in both branches means the WebView never loads the URL itself;
                // the branches above decide where it goes.
                return true;
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Any certificate error cancels the load instead of proceeding.
                handler.cancel();
            }
        });
    }

    @Override
    public void initList(RecyclerView rv_banner) {
        // The snap helper stops each fling on a single item, so with the vertical layout manager
        // below each banner behaves as one vertical page.
        new PagerSnapHelper().attachToRecyclerView(rv_banner);//指定对齐的recycleView
        rv_banner.setLayoutManager(new LinearLayoutManager(FCUtils.getContext(), RecyclerView.VERTICAL, false));
        rv_banner.setAdapter(mBannerAdapter = new Adapter());
        rv_banner.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                View child = null;
                // For dy > 0 the first attached child is read, otherwise the last, including dy ==
                // 0 passes. When paging from item 0 to item 1 with dy > 0, the first child stays
                // item 0 until it scrolls off and then becomes item 1, so the indicator changes
                // once the old page has left.
                if (dy > 0) { //向上滚
                    child = recyclerView.getChildAt(0);
                } else { //向下滚
                    child = recyclerView.getChildAt(recyclerView.getChildCount() - 1);
                }
                if (child != null) {
                    // getPosition gives the child's adapter position, which is the banner index
                    // the indicator uses.
                    int index = layoutManager.getPosition(child);
                    getView().changeBannerIndicator(index);
                }
            }
        });
    }

    @Override
    public void onResume() {
        // Reloading on every resume refreshes details, collection state and cart count after
        // returning from other screens.
        loadData();
        updateShoppingCarCount();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Hides the shared buy dialog so it does not stay up after this screen ends.
        BuyDialogHelper.with().hide();
    }

    @Override
    protected void loadData() {
        super.loadData();
        // The module reads type and uuid from the intent here; the request below takes both, so
        // this call must come first.
        getModule().initData(getView().getIntent());
        RetrofitFactory.getInstence().API().getGoodsDetails2(HttpParameters.getBusinessType(String.valueOf(getModule().getType().get())),
                getModule().getUuid().get(),
                UserInfoUtils.getUserMemberId(FCUtils.getContext()))
                .compose(IOUtils.setThread())
                .subscribe(new BaseHttpObserver<GoodsDetails2Model, MS2Entity<GoodsDetails2Model>>() {
                    @Override
                    protected void onSuccees(MS2Entity<GoodsDetails2Model> goodsDetails2ModelMS2Entity) throws Exception {
                        // The success and failure paths pass different codes (1 and 404) to
                        // endLoading.
                        endLoading(1);
                        // An empty rent description is replaced with a default member prompt
                        // before the model is published, so observers never receive a blank value.
                        if (!StringUtil.noNull(goodsDetails2ModelMS2Entity.getData().getGoodsExtra().getRentViewDesc())){
                            goodsDetails2ModelMS2Entity.getData().getGoodsExtra().setRentViewDesc("您还不是会员，快去申请吧");
                        }
                        // The model is published before the points check below, and that check
                        // then changes the same stored object.
                        getModule().getModel().set(goodsDetails2ModelMS2Entity.getData());
                        // Goods with operationsType MALL_POINTS_EXCHANGE get serBusinessType
                        // "JIFEN". buy and joinShoppingCar test that value, and the cart screen
                        // and order type are derived from it.
                        if ("MALL_POINTS_EXCHANGE".equals(goodsDetails2ModelMS2Entity.getData().getGoodsExtra().getOperationsType())){
                            //积分商品修改业务类型
                            getModule().getModel().get().getGooGoods().setSerBusinessType("JIFEN");
                        }
                        // initData runs last because it reads banners and collection state from
                        // the model stored above.
                        initData();
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetworkError) {
                        Log.e("onFailure", String.valueOf(e.getMessage()));
                        e.printStackTrace();
                        endLoading(404);
                    }
                });
    }

    private void updateShoppingCarCount() {
        RetrofitFactory.getInstence().API().getShoppingCarCount(
                UserInfoUtils.getUserMemberId(FCUtils.getContext()),
                HttpParameters.getBusinessType(String.valueOf(getModule().getType().get())))
                .compose(IOUtils.setThread())
                .subscribe(new BaseHttpObserver<Integer, MS2Entity<Integer>>() {
                    @Override
                    protected void onSuccees(MS2Entity<Integer> data) throws Exception {
                        // postValue can be called from any thread; observers get the server count,
                        // or -1 on failure to mark it as unknown.
                        getModule().getShappingNumber().postValue(data.getData());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetworkError) {
                        getModule().getShappingNumber().postValue(-1);
                    }
                });
    }

    @Override
    public void changeCollection() {
        // Without login, no request is sent.
        if (!MS2FC.isLogin()) {
            return;
        }
        getView().showLoadingView(false);
        try {
            // The request nests twice: the inner object holds method, userid, token and params,
            // and it is stored as a string under "data", e.g.
            // {"data":"{\"method\":\"clickCollection\",...}"}.
            JSONObject json = new JSONObject();
            //method 为不同的 接口  收藏接口
            json.put("method", getModule().getCollectionState().getValue() == 0 ? "clickCollection" : "deleteMyCollection");
            //将用户id和token传过去
            json.put("userid", UserInfoUtils.getUserId(FCUtils.getContext()));
            json.put("token", UserInfoUtils.getUsertoken(FCUtils.getContext()));
            //判断接口需要的参数
            JSONObject params = new JSONObject();
            //收藏类型：4 是租赁的值，其余为 1
            params.put("tzwCollectionType", "ZHULIN".equals(getModule().getModel().get().getGooGoods().getSerBusinessType()) ? "4" : "1");
            //传入商品在商铺中的id
            params.put("tzwCollectionPid", String.valueOf(getModule().getModel().get().getGooGoods().getIncrementId()));
            json.put("params", params);
            JSONObject body = new JSONObject();
            body.put("data", json.toString());
            // Uses OkHttp 3's RequestBody.create(MediaType, String) with a UTF-8 JSON content
            // type.
            RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), body.toString());
            RetrofitFactory.getInstence().API().postGoodsCollect(requestBody)
                    .compose(IOUtils.setThread())
                    .subscribe(new BaseHttpObserver<Object, PelvalinEntity<Object>>() {
                        @Override
                        protected void onSuccees(PelvalinEntity<Object> objectPelvalinEntity) throws Exception {
                            // On success the state is flipped locally instead of being read back
                            // from the server, and the same branch fills the event bean.
                            getView().hideLoadingView();
                            EventBusCollBean bean = new EventBusCollBean();
                            // The intent's position extra, or -1 when absent, goes into the event
                            // so subscribers can tell which list item changed.
                            bean.setPosition(getView().getIntent().getIntExtra("position", -1));
                            //判断当前的收藏状态
                            if (getModule().getCollectionState().getValue() == 0) {
                                //修改组件刷新
                                getModule().getCollectionState().postValue(1);
                                FCUtils.showToast("收藏成功");
                                bean.setIfLike("Y");
                            } else {
                                getModule().getCollectionState().postValue(0);
                                FCUtils.showToast("取消收藏");
                                bean.setIfLike("N");
                            }
                            // Posted on the default bus; the flag is "Y" after collecting and "N"
                            // after removal.
                            EventBus.getDefault().post(bean);
                        }

                        @Override
                        protected void onFailure(Throwable e, boolean isNetworkError) {
                            // On failure the collection state is left unchanged and the error
                            // message is shown as a toast.
                            getView().hideLoadingView();
                            FCUtils.showToast(e.getMessage());
                            Log.e("onFailure", String.valueOf(e.getMessage()));
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Checks run in order: login, a null payload, points goods for non-VIP users, then the VIP2
     * and VIP1 tiers. Only after all pass does the order fill screen open, with the order type
     * derived from serBusinessType.
     */
    public void buy(JsonObject data) {
        if (!MS2FC.isLogin()) {
            return;
        }
        if (data == null) {
            return;
        }
        //积分宝商品不是会员不能购买
        if ("JIFEN".equals(getModule().getModel().get().getGooGoods().getSerBusinessType())
                && !MSUtils.isVip()) {
            // The dialog's confirm only dismisses it; the purchase is not continued.
            getView().showCheckView(new DialogCheckModule(null, "此商品为会员专享",
                    "确认", null) {
                @Override
                public void confirm() {
                    cancel();
                }
            });
            return;
        }
        //V2会员专享
        String type = getModule().getModel().get().getGoodsExtra().getOperationsVIPType();
        // VIP2 goods require MSUtils.getUserVipType(false) to be "PLATINUM".
        if ("VIP2".equals(type) && !"PLATINUM".equals(MSUtils.getUserVipType(false))) {
            FCUtils.showToast("此商品为星钻会员专享");
            return;
        }
        // VIP1 goods read the stored member level type and accept PLATINUM, GOLDEN or EXPERIENCE;
        // a null level matches none, so it gets the toast.
        if ("VIP1".equals(type) && !"PLATINUM".equals(UserInfoUtils.getUserMemLevelType(FCUtils.getContext()))
                && !"GOLDEN".equals(UserInfoUtils.getUserMemLevelType(FCUtils.getContext()))
                && !"EXPERIENCE".equals(UserInfoUtils.getUserMemLevelType(FCUtils.getContext()))) {
            FCUtils.showToast("此商品为会员专享");
            return;
        }
        MS2FC.toOrderFillActivity(data, null,
                HttpParameters.getOrderType(getModule().getModel().get().getGooGoods().getSerBusinessType()), "0");
    }

    @Override
    public void toShappingCar() {
        // The cart screen opens for the current business type, which loadData may have changed to
        // "JIFEN".
        MS2FC.toShoppingCar(getModule().getModel().get().getGooGoods().getSerBusinessType());
    }

    public void toServer() {
        if (!MS2FC.isLogin()) {
            return;
        }
        // Opens the customer service page with the URL from getServerParameters.
        MS2GHH.toServer(getServerParameters());
    }

    /**
     * Adds a selected specification to the cart. Points goods are refused with a toast before any
     * request. The payload from getGoods2OrderData is sent as-is as the JSON body.
     */
    public void joinShoppingCar(JsonObject data) {
        if (!MS2FC.isLogin()) {
            return;
        }
        if (data == null) {
            return;
        }
        if ("JIFEN".equals(getModule().getModel().get().getGooGoods().getSerBusinessType())){
            FCUtils.showToast("积分商品无法加入购物车");
            return;
        }
        getView().showProcessDialog();
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), data.toString());
        Log.e("测试buy", data.toString());
        RetrofitFactory.getInstence().API().postJoin2ShoppingCar(body)
                .compose(IOUtils.setThread())
                .subscribe(new BaseHttpObserver<Object, MS2Entity<Object>>() {
                    @Override
                    protected void onSuccees(MS2Entity<Object> result) throws Exception {
                        // The process dialog shown before the request is hidden here on success
                        // and in onBuyErrer on failure; a refreshed cart count follows.
                        getView().hideProcessDialog();
                        updateShoppingCarCount();
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetworkError) {
                        onBuyErrer(e, isNetworkError);
                    }
                });
    }

    /**
     * 商品预约
     *
     * @param specificationUuid 规格 UUID
     */
    private void goodsReservation(String specificationUuid) {
        // Returns silently when not logged in or when the specification uuid is empty. The body
        // carries the user's phone and the specification uuid.
        if (!MS2FC.isLogin() || !StringUtil.noNull(specificationUuid)) return;
        JsonObject body = new JsonObject();
        body.addProperty("phone", UserInfoUtils.getUserPhone(FCUtils.getContext()));
        body.addProperty("specificationUuid", specificationUuid);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), body.toString());
        RetrofitFactory.getInstence().API().postReturnNotice(requestBody)
                .compose(IOUtils.setThread())
                .subscribe(new BaseHttpObserver<String, MS2Entity<String>>() {
                    @Override
                    protected void onSuccees(MS2Entity<String> stringMS2Entity) throws Exception {
                        // The dialog's button only closes it.
                        showCheckDialog(new DialogCheckModule("预约成功",
                                "商品返架后会以短信通知您", "完成",
                                null) {
                            @Override
                            public void confirm() {
                                hideCheckDialog();
                            }
                        });
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetworkError) {
                        // A network error shows a generic message; other failures show the error's
                        // own message.
                        if (isNetworkError) {
                            FCUtils.showToast("网络错误");
                        } else {
                            FCUtils.showToast(e.getMessage());
                        }
                    }
                });
    }

    /**
     * 设置分享内容
     *
     * @param view 分享事件 view，值等于 R.id.ll_wx | R.id.ll_qq | R.id.ll_wx_circle |
     *             R.id.ll_qq_zone | R.id.ll_sina
     */
    @Override
    public void onShare(View view) {
        // Without extra info or share info nothing is shared. The share methods read getShareInfo
        // without checking it, so when reached from here they depend on this guard.
        if (getModule().getModel().get().getGoodsExtra() == null ||
                getModule().getModel().get().getGoodsExtra().getShareInfo() == null) return;
        // Any exception thrown by a share call is logged and the tap is ignored.
        try {
            switch (view.getId()) {
                case R.id.ll_wx:
                    shareWeChat();
                    break;
                case R.id.ll_qq:
                    shareQQ();
                    break;
                case R.id.ll_wx_circle:
                    shareWeChatMoments();
                    break;
                case R.id.ll_qq_zone:
                    shareQQZone();
                    break;
                case R.id.ll_sina:
                    shareSina();
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The cart-count event is tested first, so it never reaches the p == 1 branch even when p is
     * 1. For p == 1, an event string that contains the view's class name and "changeLoading" with
     * data true shows the loading view, and false hides it; "changeProcess" does the same for the
     * process dialog.
     */
    @Override
    protected void onEvent(int p, String event, Object data) {
        if (event.contains("updataShoppingCarCount")&&data!=null) {
            //购物车数量由 updateShoppingCarCount 请求刷新
        }else  if (p == 1) {
            if (event.contains(getView().getClass().getName())) {
                if (event.contains("changeLoading") && data != null) {
                    if ((boolean) data) getView().showLoadingView();
                    else getView().hideLoadingView();
                } else if (event.contains("changeProcess") && data != null) {
                    if ((boolean) data) getView().showProcessDialog();
                    else getView().hideProcessDialog();
                }
            }
        }
    }

    /**
     * Shared failure path for the cart request: it hides both overlays, then shows a network
     * message or the error text.
     */
    private void onBuyErrer(Throwable e, boolean isNetworkError) {
        getView().hideLoadingView();
        getView().hideProcessDialog();
        if (isNetworkError) {
            FCUtils.showToast("连接网络失败，请稍后重试");
        } else {
            FCUtils.showToast(e.getMessage());
        }
        Log.e("onFailure", String.valueOf(e.getMessage()));
    }

    /**
     * Rebuilds the banners from the model. The list is cleared and the adapter notified first, so
     * repeated resumes do not pile up old banners, and the collection state defaults to 0 when the
     * field cannot be read as an integer.
     */
    private void initData() {
        getView().initView();
        getModule().getBanners().get().clear();
        mBannerAdapter.notifyDataSetChanged();
        getModule().getCollectionState().postValue(MSUtils.getInteger(getModule().getModel().get().getGoodsExtra().getCollectionState(), 0));
        // split(",") on "u1,u2,u3" gives three entries, so three items are inserted at 0, 1 and 2,
        // three indicator views are added, and the indicator resets to 0. Trailing empty entries
        // are dropped by split, and an empty field yields one empty entry.
        String[] banners = getModule().getModel().get().getGooGoods().getSerGoodsBanner().split(",");
        for (int i = 0; i < banners.length; i++) {
            Log.d("商品详情", new StringBuffer("方法:initData\n")
                    .append("banner:[").append(banners[i]).append("]\n")
                    .toString());
            getModule().getBanners().get().add(banners[i]);
            // Index i matches the list position because the list was cleared before the loop.
            mBannerAdapter.notifyItemInserted(i);
            getView().addBannerIndicatorView();
        }
        getView().changeBannerIndicator(0);
    }

    /**
     * Loads the banner at position p with no size override, unlike the list cells, and hands the
     * Glide request to the view's large image display.
     */
    private void onBannerClick(View v, int p) {
        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.img_load_normal_long)
                .error(R.drawable.img_load_normal_long)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        getView().showBigImage(Glide.with(FCUtils.getContext()).load(getModule().getBanners().get().get(p)).apply(options));
    }

    /**
     * Builds the cart and order payload. The goods uuid is written under both goodsUuid and
     * fkGoods, and the count under both quantity and count as strings. With count 2 and spec "s1",
     * quantity and count are "2", specificationUuid is "s1", and serMemberUuid is the member id.
     */
    private JsonObject getGoods2OrderData(int mCount, String specificationUuid) {
        JsonObject data = new JsonObject();
        data.addProperty("goodsUuid", getModule().getModel().get().getGooGoods().getUuid());
        data.addProperty("fkGoods", getModule().getModel().get().getGooGoods().getUuid());
        data.addProperty("specificationUuid", specificationUuid);
        data.addProperty("quantity", String.valueOf(mCount));
        data.addProperty("count", String.valueOf(mCount));
        data.addProperty("serMemberUuid", UserInfoUtils.getUserMemberId(FCUtils.getContext()));
        return data;
    }

    /**
     * Bridge methods are called on a WebView background thread, not the UI thread. That is why
     * commodityMsg type 1 posts its view update through runOnUIThread.
     */
    public class JsUtils {
        public static final String H5_NATIVE_PARENT_PATH = "pelvalinAppWeb";
        public static final String H5_HTTP_PARENT_PATH = "share";

        @JavascriptInterface
        public void commodityMsg(int type, int count, String data) {
            // For types 2 to 4, data is the specification uuid and count is the quantity; type 1
            // ignores both, and any other type does nothing.
            switch (type) {
                case 1://更新价格栏，点击进入客服
                    FCUtils.runOnUIThread(() -> getView().updateWebPrice(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            toServer();
                        }
                    }));
                    break;
                case 2://加入购物车
                    joinShoppingCar(getGoods2OrderData(count, data));
                    break;
                case 3://购买
                    buy(getGoods2OrderData(count, data));
                    break;
                case 4://商品预约
                    goodsReservation(data);
                    break;
            }
        }

        @JavascriptInterface
        public void toWeb(String title, String url) {
            // A non-null URL that is empty or contains no "http" is made absolute. For example,
            // "pelvalinAppWeb/a.html" becomes SERVER_H5 + "share/a.html". A null URL and any URL
            // containing "http" anywhere pass through unchanged.
            String _url = url;
            if (url != null && (!StringUtil.noNull(url) || !url.contains("http"))) {
                _url = HttpConstant.SERVER_H5 + url.replace(H5_NATIVE_PARENT_PATH, H5_HTTP_PARENT_PATH);
            }
            Log.e("WebView", "？" + "\ntitle:" + title + "\npath:" + url + "\nurl:" + _url);
            MS2GHH.toWeb(title, _url);
        }

        @JavascriptInterface
        public void toGoodsDetailsActivity(String uuid, String type) {
            // The page's type string is mapped to the integer type the detail screen expects.
            MS2FC.toGoodsDetailsActivity(uuid, HttpParameters.getOrderTypeInt(type));
        }

        @JavascriptInterface
        public void JumpToAboutMember(String data) {
            // The data argument is ignored; the VIP page gets the user id as a query parameter.
            MS2FC.toWeb(HttpConstant.H5_ABOUT_VIP + "?userid=" + UserInfoUtils.getUserId(FCUtils.getContext()), null);
        }

        @JavascriptInterface
        public void toVipBuyActivity(String data) {
            MS2GHH.toVipBuy();
        }

        @JavascriptInterface
        public void transcoder(int type) {
            // Codes 1, 5 and 6 only store vipType or isVipBuy extras on this screen's intent. Code
            // 4 opens the rent rules page and 7 opens VIP purchase; other codes do nothing.
            switch (type) {
                case 7:
                    MS2GHH.toVipBuy();//跳转到会员购买界面
                    break;
                case 1:
                    getView().getIntent().putExtra("vipType", UserInfoUtils.getUserMemLevelType(FCUtils.getContext()));
                    break;
                case 4:
                    MS2GHH.toWeb("租赁规则",HttpConstant.H5_RENT_REGULAR);
                    break;
                case 5://普通购买
                    getView().getIntent().putExtra("isVipBuy", false);
                    break;
                case 6://会员价购买
                    getView().getIntent().putExtra("isVipBuy", true);
                    getView().getIntent().putExtra("vipType", UserInfoUtils.getUserMemLevelType(FCUtils.getContext()));
                    break;
            }
        }
    }

    /**
     * Item count and bound URLs are read live from the module's banner list, so every change to
     * that list needs a matching notify call, as initData makes.
     */
    class Adapter extends RecyclerView.Adapter<Holder> {
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Holder(getView().getBannerItemView());
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            // Width and height are read from the ImageView when the item is bound and passed
            // through dp2px before they reach Glide's size override.
            loadImageUrl(holder.banenrImg, getModule().getBanners().get().get(position), holder.banenrImg.getWidth(), holder.banenrImg.getHeight());
            // The listener captures the position at bind time and passes it to onBannerClick.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onBannerClick(view, position);
                }
            });
        }

        private void loadImageUrl(ImageView iv, String url, int widthDp, int heightDp) {
            if (iv == null) return;
            // URLs that fail isImageUrl are skipped with no Glide request.
            if (!StringUtil.isImageUrl(url)) return;
            RequestOptions options = new RequestOptions()
                    .override(FCUtils.dp2px(widthDp), FCUtils.dp2px(heightDp))
                    .placeholder(R.drawable.img_load_normal_long)
                    .error(R.drawable.img_load_normal_long)
                    .diskCacheStrategy(DiskCacheStrategy.ALL);
            Glide.with(FCUtils.getContext()).load(url)
                    .apply(options).into(iv);
        }

        @Override
        public int getItemCount() {
            return getModule().getBanners().get().size();
        }
    }

    /**
     * The item view is the ImageView supplied by the view's getBannerItemView, stored again as
     * banenrImg for binding.
     */
    class Holder extends RecyclerView.ViewHolder {
        ImageView banenrImg;

        public Holder(@NonNull ImageView banenrImg) {
            super(banenrImg);
            this.banenrImg = banenrImg;
        }
    }

    /**
     * Builds the customer service page URL with two URL-encoded JSON blobs. otherParams carries
     * the nickname and a card with the image on the left, the title in grey at size 12 and the
     * price in red at size 14; customField carries user and goods fields. Any exception returns
     * null.
     */
    public String getServerParameters() {
        try {
            JSONObject extend = new JSONObject();
            JSONObject data = new JSONObject();
            JSONObject goods = new JSONObject();
            JSONObject img = new JSONObject();
            JSONObject price = new JSONObject();
            JSONObject name = new JSONObject();
            extend.put("nickName", UserInfoUtils.getUserNickname(FCUtils.getContext()));
            img.put("url", getModule().getModel().get().getGooGoods().getSerGoodsP2());
            goods.put("left", img);
            //标题
            name.put("text", getModule().getModel().get().getGooGoods().getSerGoodsName());
            name.put("color", "#595959");
            name.put("fontSize", 12);
            goods.put("right1", name);
            //第三排
            price.put("text", FCUtils.getString(R.string.text_price) + getModule().getModel().get().getGooGoods().getSerNonmemberLeaseCashPledgeStr());
            price.put("color", "#ff6b6b");
            price.put("fontSize", 14);
            goods.put("right3", price);
            //商品信息
            extend.put("cardInfo", goods);
            //参数
            data.put("userName", UserInfoUtils.getUsername(FCUtils.getContext()));
            data.put("phone", UserInfoUtils.getUserPhone(FCUtils.getContext()));
            data.put("goodsNum", getModule().getModel().get().getGooGoods().getSerNum());
            // goodsUrl is encoded here and then encoded again with the whole data object below, so
            // the final query holds it double-encoded.
            data.put("goodsUrl", URLEncoder.encode(getModule().getUrl().get(), "utf-8"));
            data.put("goodsName", getModule().getModel().get().getGooGoods().getSerGoodsName());
            data.put("goodsPicture", getModule().getModel().get().getGooGoods().getSerGoodsP2());
            data.put("goodsPrice", FCUtils.getString(R.string.text_price) + getModule().getModel().get().getGooGoods().getSerNonmemberLeaseCashPledgeStr());
            return "https://kf.service.example:98/kefu.html?username=YOUR_SERVICE_ID" +
                    "&otherParams=" + URLEncoder.encode(extend.toString(), "utf-8") + "&clientId=" + UserInfoUtils.getUserId(FCUtils.getContext()) + "&customField=" +
                    URLEncoder.encode(data.toString(), "utf-8");
        } catch (Throwable t) {
            return null;
        }
    }

    /**
     * 分享微博
     */
    public void shareSina() {
        // The share URL gets place (from MSUtils.getAppMeteData) and versionNumber appended after
        // "&". For example, "…?id=5" becomes "…?id=5&place=<value>&versionNumber=<version>".
        TzwItemListBeanX.ShareInfoBean shareBean = getModule().getModel().get().getGoodsExtra().getShareInfo();
        ShareSDKUtil.shareSinaWeiBo(shareBean.getTitle(),
                shareBean.getUrl() + "&place=" + MSUtils.getAppMeteData() + "&versionNumber=" + MSUtils.getAppVersionName(),
                shareBean.getDesc(),
                shareBean.getIcon(),
                mPlatformActionListener);
    }

    /**
     * 分享到朋友圈
     */
    public void shareWeChatMoments() {
        // Same title, link suffix, description and icon as shareSina, sent through
        // ShareSDKUtil.shareWXM.
        TzwItemListBeanX.ShareInfoBean shareBean = getModule().getModel().get().getGoodsExtra().getShareInfo();
        ShareSDKUtil.shareWXM(FCUtils.getContext(),
                shareBean.getTitle(),
                shareBean.getUrl() + "&place=" + MSUtils.getAppMeteData() + "&versionNumber=" + MSUtils.getAppVersionName(),
                shareBean.getDesc(),
                shareBean.getIcon(),
                mPlatformActionListener);
    }

    /**
     * 分享到微信
     */
    public void shareWeChat() {
        // Same payload as shareWeChatMoments, sent through ShareSDKUtil.shareWX.
        TzwItemListBeanX.ShareInfoBean shareBean = getModule().getModel().get().getGoodsExtra().getShareInfo();
        ShareSDKUtil.shareWX(FCUtils.getContext(),
                shareBean.getTitle(),
                shareBean.getUrl() + "&place=" + MSUtils.getAppMeteData() + "&versionNumber=" + MSUtils.getAppVersionName(),
                shareBean.getDesc(),
                shareBean.getIcon(),
                mPlatformActionListener);
    }

    public void shareQQ() {

    }

    public void shareQQZone() {

    }
}
