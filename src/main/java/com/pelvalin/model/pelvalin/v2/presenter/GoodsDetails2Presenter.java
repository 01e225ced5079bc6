/*
 * Drives the goods-detail screen: it fetches one goods record, keeps it and the user's choices in
 * the module's observable fields, and pushes banners, attributes, labels and related goods into
 * the view. After a successful load, initData resets the lists and adds one zero per attribute to
 * the selection index list through initClazz. The view's attribute clicks come back through
 * clickCallback, and each change resolves the matching specification from a key of joined value
 * UUIDs. updataSubmitText then derives canBuy, the reservation flag and the button label. initList
 * must run before any data arrives, because initData and loadSimilarityGoods use the adapters it
 * creates.
 */
package com.pelvalin.model.pelvalin.v2.presenter;

import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.calnodor.light.http.BaseHttpObserver;
import com.calnodor.light.model.EventMessage;
import com.calnodor.light.rxjava.RxBus;
import com.calnodor.light.utils.FCUtils;
import com.calnodor.light.utils.IOUtils;
import com.calnodor.light.utils.StringUtil;
import com.google.gson.JsonObject;
import com.pelvalin.model.pelvalin.R;
import com.pelvalin.model.pelvalin.ui.home.bean.TzwItemListBeanX;
import com.pelvalin.model.pelvalin.utils.util.ShareSDKUtil;
import com.pelvalin.model.pelvalin.utils.util.UserInfoUtils;
import com.pelvalin.model.pelvalin.v2.connector.MS2FC;
import com.pelvalin.model.pelvalin.v2.connector.MS2GHH;
import com.pelvalin.model.pelvalin.v2.model.BaseGoodsModel;
import com.pelvalin.model.pelvalin.v2.model.Goods2Model;
import com.pelvalin.model.pelvalin.v2.model.GoodsDetails2Model;
import com.pelvalin.model.pelvalin.v2.model.GoodsSpecificationModel;
import com.pelvalin.model.pelvalin.v2.model.MapModel;
import com.pelvalin.model.pelvalin.v2.model.net.MS2Entity;
import com.pelvalin.model.pelvalin.v2.model.net.MSMixtureEntity;
import com.pelvalin.model.pelvalin.v2.model.net.PelvalinEntity;
import com.pelvalin.model.pelvalin.v2.module.DialogCheckModule;
import com.pelvalin.model.pelvalin.v2.module.GoodsDetails2Module;
import com.pelvalin.model.pelvalin.v2.mvp.BuyClickCallback;
import com.pelvalin.model.pelvalin.v2.mvp.GoodsDetails2Cotract;
import com.pelvalin.model.pelvalin.v2.net.HttpConstant;
import com.pelvalin.model.pelvalin.v2.net.HttpParameters;
import com.pelvalin.model.pelvalin.v2.net.RetrofitFactory;
import com.pelvalin.model.pelvalin.v2.ui.adapter.GoodsListAdapter;
import com.pelvalin.model.pelvalin.v2.ui.fragment.MallFargment4;
import com.pelvalin.model.pelvalin.v2.utils.MSUtils;

import java.net.URLEncoder;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

/**
 * 商品详情一级的控制器
 */
public class GoodsDetails2Presenter extends GoodsDetails2Cotract.Presenter<GoodsDetails2Module> {

    //售后内容链接
    static final String GOODS_CORRELATION_URL = "https://files.example/img/details/new-details/shouhou-content.png";
    /**
     * Created in initList; initData clears the banner list and notifies this adapter, then
     * notifies it once for each inserted banner.
     */
    Adapter mBannerAdapter;

    /**
     * Both goods adapters are filled from the same similarity response in loadSimilarityGoods and
     * emptied at the start of every initData.
     */
    GoodsListAdapter mRecommendGoodsAdapter;//推荐商品
    GoodsListAdapter mSimilarGoodsAdapter;//同类商品

    /**
     * Only hands the view and module to the base presenter; no request starts here.
     */
    public GoodsDetails2Presenter(GoodsDetails2Cotract.View iview, GoodsDetails2Module module) {
        super(iview, module);

    }

    @Override
    public void onShare(View view) {
        // Every share method reads the share info without a null check, so the whole action is
        // dropped when the extra data or its share info is missing; any exception from the SDK
        // helpers is only printed.
        if (getModule().getModel().get().getGoodsExtra() == null ||
                getModule().getModel().get().getGoodsExtra().getShareInfo() == null) {
            return;
        }

        try {
            switch (view.getId()) {
                case R.id.ll_wx:
                    shareWeChat();
                    break;
                case R.id.ll_wx_circle:
                    shareWeChatMoments();
                    break;
                case R.id.ll_qq:
                    shareQQ();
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

    @Override
    protected void onEvent(int event, String tag, Object s) {
        // Cart-count events that carry a payload are ignored here; the count is refreshed in
        // onResume and after a successful add instead.
        if (tag.contains("updataShoppingCarCount") && s != null) {
            return;
        }

        // Loading and process-dialog events are accepted only when the tag contains this view's
        // class name, so events meant for other screens do not toggle this one; the payload must
        // be a Boolean or the cast throws.
        if (event == 1 && tag.contains(getView().getClass().getName())
                && tag.contains("changeLoading") && s != null) {
            boolean show = (boolean) s;
            if (show) {
                getView().showLoadingView();
            } else {
                getView().hideLoadingView();
            }
        } else if (event == 1 && tag.contains(getView().getClass().getName())
                && tag.contains("changeProcess") && s != null) {
            boolean show = (boolean) s;
            if (show) {
                getView().showProcessDialog();
            } else {
                getView().hideProcessDialog();
            }
        } else if (tag.contains("loginUP")) {
            // A login event reloads the detail, because the request and the displayed member data
            // depend on the member id.
            loadData();
        }

    }

    @Override
    protected void loadData() {
        // The detail request uses the business type derived from the module's type, the goods uuid
        // and the current member id.
        super.loadData();

        RetrofitFactory.getInstence().API()
                .getGoodsDetails2(HttpParameters.getBusinessType(getModule().getType().get() + ""), getModule().getUuid().get(), UserInfoUtils.getUserMemberId(FCUtils.getContext()))
                .compose(IOUtils.setThread())
                .subscribe(new BaseHttpObserver<GoodsDetails2Model, MS2Entity<GoodsDetails2Model>>() {
                    @Override
                    protected void onSuccees(MS2Entity<GoodsDetails2Model> data) throws Exception {
                        // The loading state ends with code 1 on success, while the failure branch
                        // ends it with 404.
                        endLoading(1);
                        //如果返回数据中租赁说明为空,那么这里做一个默认值
                        if (!StringUtil.noNull(data.getData().getGoodsExtra().getRentViewDesc())) {
                            // The default text is written into the response before it is stored,
                            // so the view never reads an empty rent description.
                            data.getData().getGoodsExtra().setRentViewDesc("您还不是会员，快去申请吧");
                        }

                        getModule().getModel().set(data.getData());
                        // The model must be stored first, because initData and everything it calls
                        // read it back through the module.
                        initData();
                        // Related goods are requested only after initData, which clears both goods
                        // adapters; a response handled earlier would be wiped by that reset.
                        loadSimilarityGoods(data.getData().getGooGoods().getUuid());
                    }

                    @Override
                    protected void onFailure(Throwable t, boolean isNetWorkError) {
                        Log.e("onFailure", String.valueOf(t.getMessage()));
                        endLoading(404);
                    }
                });
    }

    /**
     * 更新购物车数量
     */
    private void updateShoppingCarCount() {
        // The result is posted to the module's cart count. On failure -1 is posted, so a later
        // successful add in joinShoppingCar raises it to 0 rather than to a real count.
        RetrofitFactory.getInstence().API()
                .getShoppingCarCount(UserInfoUtils.getUserMemberId(FCUtils.getContext()), HttpParameters.getBusinessType(getModule().getType().get() + ""))
                .compose(IOUtils.setThread())
                .subscribe(new BaseHttpObserver<Integer, MS2Entity<Integer>>() {
                    @Override
                    protected void onSuccees(MS2Entity<Integer> data) throws Exception {
                        getModule().getshappingNumber().postValue(data.getData());
                    }

                    @Override
                    protected void onFailure(Throwable t, boolean isNetWorkError) {
                        getModule().getshappingNumber().postValue(-1);
                    }
                });


    }

    @Override
    public void initList(RecyclerView banrListView, RecyclerView similarViewListView, RecyclerView recommendListView) {

        // The snap helper together with the vertical layout makes the banner list settle on one
        // whole image per swipe.
        new PagerSnapHelper().attachToRecyclerView(banrListView);
        banrListView.setLayoutManager(new LinearLayoutManager(FCUtils.getContext(), RecyclerView.VERTICAL, false));
        mBannerAdapter = new Adapter();
        banrListView.setAdapter(mBannerAdapter);
        banrListView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();

                View v;
                // For downward motion the first attached child is taken, otherwise the last one,
                // and its adapter position is sent to the view's page indicator.
                if (dy > 0) {
                    v = recyclerView.getChildAt(0);
                } else {
                    v = recyclerView.getChildAt(recyclerView.getChildCount() - 1);
                }

                if (v != null) {


                    int showVisibleItemPosition = layoutManager.getPosition(v);

                    getView().changeBannerIndicator(showVisibleItemPosition);

                }

            }
        });


        similarViewListView.setLayoutManager(new LinearLayoutManager(FCUtils.getContext(), RecyclerView.HORIZONTAL, false));
        // The horizontal similar-goods list is filled only for XIAOSHOU goods in
        // loadSimilarityGoods; the recommended list below is filled for every goods.
        mSimilarGoodsAdapter = new GoodsListAdapter(1);
        similarViewListView.setAdapter(mSimilarGoodsAdapter);

        recommendListView.setLayoutManager(new LinearLayoutManager(FCUtils.getContext(), RecyclerView.HORIZONTAL, false));
        mRecommendGoodsAdapter = new GoodsListAdapter(0);
        recommendListView.setAdapter(mRecommendGoodsAdapter);


    }

    @Override
    public void changeCollection() {
        // Does nothing without a login. Otherwise the request method is chosen from the current
        // state: 0 sends clickCollection, any other value sends deleteMyCollection.
        if (!MS2FC.isLogin()) {
            return;
        }
        getView().showLoadingView(false);
        try {
            JSONObject jsonObject = new JSONObject();

            String urlByCollection = "";
            if (getModule().getCollectionState().getValue() == 0) {
                urlByCollection = "clickCollection";
            } else {
                urlByCollection = "deleteMyCollection";
            }

            jsonObject.put("method", urlByCollection);

            jsonObject.put("userid", UserInfoUtils.getUserId(FCUtils.getContext()));
            jsonObject.put("token", UserInfoUtils.getUsertoken(FCUtils.getContext()));
            JSONObject params = new JSONObject();
            // Rental goods of type ZHULIN are sent with collection type "4", all others with "1";
            // the pid is the goods' numeric increment id, not its uuid.
            params.put("tzwCollectionType", "ZHULIN".equals(getModule().getModel().get().getGooGoods().getSerBusinessType()) ? "4" : "1");
            //对应商品的自增id
            params.put("tzwCollectionPid", String.valueOf(getModule().getModel().get().getGooGoods().getIncrementId()));
            jsonObject.put("params", params);

            JSONObject data = new JSONObject();
            // The request JSON is itself stored as a string under "data", so the body is a JSON
            // object wrapping a serialized JSON string.
            data.put("data", jsonObject.toString());

            RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), data.toString());
            RetrofitFactory.getInstence().API()
                    .postGoodsCollect(requestBody)
                    .compose(IOUtils.setThread())
                    .subscribe(new BaseHttpObserver<Object, PelvalinEntity<Object>>() {
                        @Override
                        protected void onSuccees(PelvalinEntity<Object> data) throws Exception {
                            getView().hideLoadingView();

                            // The state is flipped from its value when the response arrives, not
                            // from anything in the response: 0 becomes 1 with "收藏成功", anything
                            // else becomes 0 with "取消收藏".
                            if (getModule().getCollectionState().getValue() == 0) {
                                getModule().getCollectionState().postValue(1);
                                FCUtils.showToast("收藏成功");
                            } else {
                                getModule().getCollectionState().postValue(0);
                                FCUtils.showToast("取消收藏");
                            }


                        }

                        @Override
                        protected void onFailure(Throwable t, boolean isNetWorkError) {
                            getView().hideLoadingView();
                            FCUtils.showToast(t.getMessage());
                            Log.e("onFailure", String.valueOf(t.getMessage()));
                        }
                    });


        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void toServer() {
        // Needs a login. getServerParameters returns null whenever building fails, and in that
        // case no customer-service page is opened.
        if (!MS2FC.isLogin()) {
            return;
        }
        String serverParameters = getServerParameters();
        if (serverParameters == null) {
            return;
        }
        MS2GHH.toServer(serverParameters);
    }

    /**
     * 点击立即租赁/现货购买时
     * 先判断是否可以租赁/购买
     * 再去加载下单数据
     */
    @Override
    public void buy() {
        // A logged-out user gets no reaction. When the chosen specification cannot be bought, a
        // reservation is sent unless one already exists, in which case nothing happens. Otherwise
        // the server decides whether renting is allowed before the order page opens.
        if (!MS2FC.isLogin()) {
            return;
        }
        if (!getModule().getCanBuy().get()) {
            //如果返回一个真,那么说明,当前规格为预约状态
            if (getModule().isReservation().get()) {

            } else {
                //如果返回一个假,那么先不往下走,执行预约...
                goodsReservation();
            }
            return;
        }
        getView().showLoadingView();

        //点击租赁后,先判断会否可以租赁,如果可以再去下一步,否则需要拆盲盒

        RetrofitFactory.getInstence().API()
                .getIsCanRent(getModule().getUuid().get(), UserInfoUtils.getUserMemberId(FCUtils.getContext()))
                .compose(IOUtils.setThread())
                .subscribe(new BaseHttpObserver<MSMixtureEntity, MS2Entity<MSMixtureEntity>>() {
                    @Override
                    protected void onSuccees(MS2Entity<MSMixtureEntity> msEntity) throws Exception {
                        getView().hideLoadingView();
                        // A missing isCanRent flag counts as not allowed, so both null and false
                        // open the box dialog instead of the order page.
                        if (msEntity.getData().isCanRent != null ? !msEntity.getData().isCanRent : true) {
                            getView().showOpenBoxDialog();
                            return;
                        }

                        // Null here means the order data failed the stock or specification check,
                        // which has already shown a toast.
                        JsonObject jsonObject = getGoods2OrderData();
                        if (jsonObject == null) {
                            return;
                        }

                        // The order type is derived from the goods' business type; no coupon-like
                        // second argument is passed and the last argument is always "0".
                        MS2FC.toOrderFillActivity(jsonObject, null, HttpParameters.getOrderType(getModule().getModel()
                                .get().getGooGoods().getSerBusinessType()), "0");

                    }

                    @Override
                    protected void onFailure(Throwable t, boolean isNetWorkError) {
                        getView().hideLoadingView();
                        Log.e("是否可以租赁", String.valueOf(t.getMessage()));
                    }
                });


    }

    /**
     * 根据点击的控件打开对应的规则页面
     */
    @Override
    public void toWeb(int viewID) {
        // Only the rent-rule view opens a page; any other id is ignored.
        if (viewID == R.id.rent_rule) {
            MS2GHH.toWeb("租赁规则", HttpConstant.H5_RENT_REGULAR);
        }

    }

    @Override
    public void toShappingCar() {
        // The cart opened is the one for this goods' business type.
        MS2FC.toShoppingCar(getModule().getModel().get().getGooGoods().getSerBusinessType());
    }

    @Override
    public void toStore() {
        //跳转到商城的精选页
        MS2FC.toShoppingMall("ZHULIN");
        // After opening the ZHULIN mall, an event tagged with MallFargment4's class name plus
        // "globalSwiperPoint" and carrying "ZHENXUAN" is posted so that fragment can move to that
        // page.
        RxBus.get().post(new EventMessage(1,
                MallFargment4.class.getName() + "globalSwiperPoint", "ZHENXUAN"));
    }

    /**
     * 根据当前状态加入购物车
     */
    @Override
    public void joinShoppingCar() {

        // The stock check comes before the login check, so with no buyable specification a
        // logged-out user is not prompted either.
        if (!getModule().getCanBuy().get()) {
            return;
        }
        if (!MS2FC.isLogin()) {
            return;
        }
        // HIGH-level goods may only be added by DIAMOND or PLATINUM members; every other member
        // type, including GOLDEN, gets "该商品为星钻会员专享".
        if ("HIGH".equals(getModule().getModel().get().getGooGoods().getOperationsOwnerLevel()) &&
                !"DIAMOND".equals(MSUtils.getUserVipType(false)) && !"PLATINUM".equals(MSUtils.getUserVipType(false))) {
            FCUtils.showToast("该商品为星钻会员专享");
            return;
        }

        JsonObject jsonObject = getGoods2OrderData();
        if (jsonObject == null) {
            return;
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        Log.e("测试buy", jsonObject.toString());
        getView().showProcessDialog();
        RetrofitFactory.getInstence().API()
                .postJoin2ShoppingCar(requestBody)
                .compose(IOUtils.setThread())
                .subscribe(new BaseHttpObserver<Object, MS2Entity<Object>>() {
                    @Override
                    protected void onSuccees(MS2Entity<Object> data) throws Exception {
                        getView().hideProcessDialog();
                        getView().andOne();
                        // The count is raised locally by one instead of being fetched again; for
                        // example, a count of 3 becomes 4.
                        getModule().getshappingNumber().postValue(getModule().getshappingNumber()
                                .getValue() + 1);
                    }

                    @Override
                    protected void onFailure(Throwable t, boolean isNetWorkError) {

                        // onBuyErrer hides both the loading view and the process dialog, covering
                        // the process dialog shown before this request.
                        onBuyErrer(t, isNetWorkError);
                    }
                });


    }

    @Override
    protected void onResume() {
        //每次回到页面时刷新购物车数量
        updateShoppingCarCount();
        // The base resume handling runs only while no detail model is stored, so returning to an
        // already loaded page skips it.
        if (getModule().getModel().get() == null) {
            super.onResume();
        }
    }


    private void initData() {
        // The view is rebuilt first. Both goods lists and the banners are then emptied, so a
        // reload after login starts from a clean state.
        getView().initView();

        mSimilarGoodsAdapter.clearData();
        mRecommendGoodsAdapter.clearData();

        getModule().getBanners().get().clear();
        mBannerAdapter.notifyDataSetChanged();


        // A missing collection state is treated as 0, meaning not collected.
        getModule().getCollectionState().postValue(MSUtils.getInteger(getModule().getModel().get().getGoodsExtra().getCollectionState(), 0));
        // initClazz must come before clickCallback.initData, because specification lookup reads
        // one selection index for each attribute.
        initClazz(getModule().getModel().get().getGooBaseGoodsAttributeList());
        getView().initBuyClickCallback(clickCallback);

        for (MapModel mapModel : getModule().getModel().get().getGoodsExtra().getSerGoodsAttributeList()) {
            getView().putGoodsAttribute(mapModel.getName(), mapModel.getValue());
        }

        //添加第一次数据
        clickCallback.initData();
        String banner = getModule().getModel().get().getGooGoods().getSerGoodsBanner();
        // Banner URLs arrive as one comma-separated string. For example, "a.jpg,b.jpg" yields two
        // banners, two insert notifications at positions 0 and 1, and two indicator views.
        String[] split = banner.split(",");

        for (int i = 0; i < split.length; i++) {
            Log.d("商品详情",
                    new StringBuffer("方法:initData\n")

                            .append("banner:[")
                            .append(split[i])
                            .append("]\n")
                            .toString());
            getModule().getBanners().get().add(split[i]);
            mBannerAdapter.notifyItemInserted(i);
            //创建指示器
            getView().addBannerIndicatorView();
        }

        // After banners are added, the indicator is reset to the first page.
        getView().changeBannerIndicator(0);

        // -1 marks "no icon"; only DIAMOND, PLATINUM and GOLDEN members get one. The v > 0 test
        // relies on resource ids being positive.
        int v = -1;
        if ("DIAMOND".equals(UserInfoUtils.getUserMemLevelType(FCUtils.getContext()))) {
            v = R.mipmap.ic_vip_diamond;
        } else if ("PLATINUM".equals(UserInfoUtils.getUserMemLevelType(FCUtils.getContext()))) {
            v = R.mipmap.ic_vip_platinum;
        } else if ("GOLDEN".equals(UserInfoUtils.getUserMemLevelType(FCUtils.getContext()))) {
            v = R.mipmap.ic_vip_golden;
        }


        if (v > 0) {
            Drawable drawable = FCUtils.getDrawable(v);
            // The drawable is given explicit 12dp square bounds before it is passed to the view.
            drawable.setBounds(0, 0, FCUtils.dp2px(12), FCUtils.dp2px(12));
            getView().updataVipDrawable(drawable);
        }

        //如果是销售类商品,那么售后保障使用另一张图片
        if ("XIAOSHOU".equals(getModule().getModel().get().getGooGoods().getSerBusinessType())) {
            // Only XIAOSHOU goods switch to this after-sales image; for other goods the module's
            // existing value is kept.
            getModule().getGoodsCorrelationUrl().set(GOODS_CORRELATION_URL);
        }
    }

    /**
     * 预约
     */
    private void goodsReservation() {

        // The reservation sends the user's phone and the current specification uuid. Without a
        // current specification it returns before any request.
        JsonObject param = new JsonObject();

        //电话
        param.addProperty("phone", UserInfoUtils.getUserPhone(FCUtils.getContext()));
        if (getModule().getNowSpecification().get() == null) {
            return;
        }
        //规格uuid
        param.addProperty("specificationUuid", getModule().getNowSpecification().get().getSpecUUID());

        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), param.toString());

        RetrofitFactory.getInstence().API()
                .postReturnNotice(requestBody)
                .compose(IOUtils.setThread())
                .subscribe(new BaseHttpObserver<String, MS2Entity<String>>() {
                    @Override
                    protected void onSuccees(MS2Entity<String> data) throws Exception {
                        //当预约成功后,应该弹出一个提示弹窗
                        showCheckDialog(new DialogCheckModule("预约成功"
                                , "商品返架后会以短信通知您"
                                , "完成", null) {
                            @Override
                            public void confirm() {
                                hideCheckDialog();
                            }
                        });
                        // The current specification is marked as reserved with "1", and
                        // updataSubmitText then shows the waiting label instead of the notify
                        // label.
                        getModule().getNowSpecification().get().setReturnNotice("1");
                        //修改完之后更新显示
                        updataSubmitText();

                        // The map entry for the same key is marked too, because
                        // updataSpecification reloads the current specification from that map
                        // whenever the selection changes.
                        String specificationKey = getSpecificationKey();
                        GoodsSpecificationModel.SpecificationInfo specificationInfo = getModule().getModel()
                                .get()
                                .getSpecificationInfo()
                                .get(specificationKey);
                        if (specificationInfo != null) {
                            specificationInfo.setReturnNotice("1");
                        }
                    }

                    @Override
                    protected void onFailure(Throwable t, boolean isNetWorkError) {
                        // A network error shows a fixed message; any other failure shows the
                        // server's message.
                        if (isNetWorkError) {
                            FCUtils.showToast("网络错误");
                        } else {
                            FCUtils.showToast(t.getMessage());
                        }
                    }
                });
    }

    /**
     * 初始化商品属性
     */
    private void initClazz(List<BaseGoodsModel.GoodsAttribute> gooBaseGoodsAttributeList) {
        // Each attribute row is added to the view with its index and the shared callback, and a 0
        // is inserted at that index so the first value of every attribute starts out selected.
        for (int i = 0; i < gooBaseGoodsAttributeList.size(); i++) {

            BaseGoodsModel.GoodsAttribute goodsAttribute = gooBaseGoodsAttributeList.get(i);

            getView().addGoodsAttribute(goodsAttribute, i, clickCallback);
            getModule().getNowSpecificationList().get().add(i, 0);
        }
    }

    /**
     * 点击商品属性的回调
     */
    BuyClickCallback clickCallback = new BuyClickCallback() {
        @Override
        public void createOrder() {

        }

        // Called once at the end of initData, so the initial all-zero selection is resolved to a
        // specification before the user touches anything.
        @Override
        public void initData() {
            //初始化完,应该更新一下规格信息
            updataSpecification();
        }

        @Override
        public void changeTab(int clazzPosition, int itemPosition) {
            Log.e("商品详情clickCallback",
                    new StringBuffer("方法:changeTab\n")
                            .append("clazz:[")
                            .append(clazzPosition)
                            .append("]\n")
                            .append("position:[")
                            .append(itemPosition)
                            .append("]\n")
                            .toString());

            //修改被选中的商品属性
            getModule().getNowSpecificationList().get().set(clazzPosition, itemPosition);
            updataSpecification();

        }

        @Override
        public void changeVipBuy(String price) {

        }

        @Override
        public void changeVipBuy(boolean isVipBuy) {

        }

        @Override
        public void changeNumber(int number) {
            // Quantities are kept within 1 and the current stock. With a stock of 3, 2 is stored,
            // 4 shows "库存不足", and 0 is ignored without a message.
            if (getModule().getNowSpecification().get() == null) {
                return;
            }
            if (number >= 1 && number <= getModule().getNowSpecification().get().getAmount()) {
                getModule().getNumber().set(number);
            } else if (number > getModule().getNowSpecification().get().getAmount()) {
                FCUtils.showToast("库存不足");
            }
        }

        @Override
        public void changeDays(int days) {
            // Fewer than 7 days is ignored, which matches the 7-day default set when a
            // specification is resolved.
            if (days >= 7) {
                getModule().getRentTermDays().set(days);
            }
        }

        @Override
        public void vipRightsExplain() {
            //星钻会员权益说明H5
            MS2GHH.toWeb("会员权益", HttpConstant.H5_VIP_RIGHTS_EXPLAIN);
        }
    };

    /**
     * 根据当前选中的属性搜索到当前选中的是哪个商品规格
     */
    public void updataSpecification() {

        // getSpecificationKey runs outside the try, so its exceptions are not caught here. Only a
        // failed map lookup is caught, leaving the specification null.
        String specificationKey = getSpecificationKey();
        Log.e("获取规格", "key:" + specificationKey + "/uuid:" +
                getModule().getModel().get().getGooGoods().getUuid());
        GoodsSpecificationModel.SpecificationInfo specificationInfo = null;
        try {
            specificationInfo = getModule()
                    .getModel()
                    .get()
                    .getSpecificationInfo()
                    .get(specificationKey);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // The finally block always stores the result: a found specification sets quantity 1
            // and 7 days, while no specification sets both to 0. The button text is then
            // recomputed either way.
            getModule().getNowSpecification().set(specificationInfo);
            getModule().getNumber().set(specificationInfo == null ? 0 : 1);
            getModule().getRentTermDays().set(specificationInfo == null ? 0 : 7);
            updataSubmitText();
        }

    }

    /**
     * canBuy requires a resolved specification with stock above 0, and isReservation requires its
     * returnNotice to equal "1". For example, a ZHULIN good with stock 0 and returnNotice "1"
     * gives canBuy false, isReservation true and the label "等待返架".
     */
    private void updataSubmitText() {
        //如果当前规格中的库存数大于0那么可以购买
        getModule().getCanBuy().set(getModule().getNowSpecification().get() != null && getModule().getNowSpecification().get().getAmount() > 0);

        getModule().isReservation().set(getModule().getNowSpecification().get() != null
                && "1".equals(getModule().getNowSpecification().get().getReturnNotice()));

        String value =
                //如果是租赁
                "ZHULIN".equals(getModule().getModel().get().getGooGoods().getSerBusinessType())
                        ?
                        //如果库存大于0则说明当前可以租赁
                        getModule().getCanBuy().get()
                                ? "立即佩戴"//那么
                                //否则再判断是否已预约返架
                                : getModule().isReservation().get() ? "等待返架" : "返架通知"//反之继续判断
                        //如果购买
                        :
                        //如果库存大于0则说明可以购买,如果不足,那么再判断是否已预约到货
                        getModule().getCanBuy().get()
                                ? "立即购买"
                                : getModule().isReservation().get() ? "等待到货" : "到货通知";

        getModule().getBuyText().set(value);



    }

    /**
     * For each attribute, the selected index picks one value, and that value's UUID is added
     * followed by "_"; the last underscore is dropped. Two attributes with selected value UUIDs A
     * and B give "A_B". With no attributes the result is null.
     */
    private String getSpecificationKey() {
        StringBuilder s = new StringBuilder();
        for (int i = 0; i < getModule().getModel().get().getGooBaseGoodsAttributeList().size(); i++) {
            s.append(getModule().getModel().get().getGooBaseGoodsAttributeList().get(i).getGooBaseGoodsAttributeValueList().get(getModule().getNowSpecificationList().get().get(i)).getFkGooAttributeValueUUID());
            s.append("_");
        }
        return s.length() > 0 ? s.substring(0, s.length() - 1) : null;
    }

    /**
     * 创建传递给客服用的参数
     */
    public String getServerParameters() {


        // The result is a customer-service URL with three URL-encoded parameters: otherParams
        // (nickname plus a card of picture, name and price), clientId, and customField. Any
        // Throwable while building it, for example a missing current specification for a ZHULIN
        // good, is logged and turns into null.
        try {

            // The market value is cut to its integer part. Rental goods replace it with the
            // current specification's member lease price, also cut to an integer, before
            // MSUtils.getTextPrice formats it with "CASH".
            String price = "" + getModule().getModel().get().getGooGoods().getSerMarketVal().intValue();
            price = MSUtils.getTextPrice("ZHULIN".equals(getModule().getModel().get().getGooGoods().getSerBusinessType())
                    ? getModule().getNowSpecification().get().getSerMemberLeasePrice().intValue() + "" : price, "CASH");

            JSONObject jsonObject = new JSONObject();

            JSONObject cardInfo = new JSONObject();
            JSONObject left = new JSONObject();
            JSONObject right1 = new JSONObject();
            JSONObject right3 = new JSONObject();

            jsonObject.put("nickName", UserInfoUtils.getUserNickname(FCUtils.getContext()));

            left.put("url", getModule().getModel().get().getGooGoods().getSerGoodsP2());
            cardInfo.put("left", left);
            right1.put("text", getModule().getModel().get().getGooGoods().getSerGoodsName());
            right1.put("color", "#595959");
            right1.put("fontSize", 12);
            cardInfo.put("right1", right1);
            right3.put("text", price);
            right3.put("color", "#ff6b6b");
            right3.put("fontSize", 14);
            cardInfo.put("right3", right3);

            jsonObject.put("cardInfo", cardInfo);


            JSONObject customField = new JSONObject();

            customField.put("userName", UserInfoUtils.getUsername(FCUtils.getContext()));
            customField.put("phone", UserInfoUtils.getUserPhone(FCUtils.getContext()));
            customField.put("goodsNum", getModule().getModel().get().getGooGoods().getSerNum());
            // The goods URL is encoded here and then encoded again as part of customField when the
            // final URL is built.
            customField.put("goodsUrl", URLEncoder.encode(getModule().getWebUrl().get(), "UTF-8"));
            customField.put("goodsName", getModule().getModel().get().getGooGoods().getSerGoodsName());
            customField.put("goodsPicture", getModule().getModel().get().getGooGoods().getSerGoodsP2());
            customField.put("goodsPrice", price);


            String s = "https://support.example:98/kefu.html?username=KEFU_ACCOUNT_ID"
                    + "&otherParams=" + URLEncoder.encode(jsonObject.toString(), "UTF-8")
                    + "&clientId=" + URLEncoder.encode(String.valueOf(UserInfoUtils.getUserId(FCUtils.getContext())), "UTF-8")
                    + "&customField=" + URLEncoder.encode(customField.toString(), "UTF-8");
            return s;

        } catch (Throwable e) {
            Log.e("getServerParameters", "build failed", e);
            return null;
        }


    }

    /**
     * 创建下一个界面所需的参数
     */
    private JsonObject getGoods2OrderData() {

        // The current specification is used without a null check. Callers reach this only when
        // canBuy is true, which requires a resolved specification. Zero stock or an empty
        // specification uuid shows a toast and returns null.
        if (getModule().getNowSpecification().get().getAmount() <= 0) {
            FCUtils.showToast("库存不足");
            return null;
        }

        if (!StringUtil.noNull(getModule().getNowSpecification().get().getSpecUUID())) {
            FCUtils.showToast("库存紧张");
            return null;
        }


        JsonObject jsonObject = new JsonObject();

        // Some values are sent twice under different keys: the goods uuid as goodsUuid and
        // fkGoods, the rent days as serSumCycle and serRentCycle, and the quantity as quantity and
        // count (as a string).
        jsonObject.addProperty("goodsUuid", getModule().getModel().get().getGooGoods().getUuid());
        jsonObject.addProperty("fkGoods", getModule().getModel().get().getGooGoods().getUuid());
        jsonObject.addProperty("specificationUuid", getModule().getNowSpecification().get().getSpecUUID());

        jsonObject.addProperty("serSumCycle", getModule().getRentTermDays().get());
        jsonObject.addProperty("serRentCycle", getModule().getRentTermDays().get());


        jsonObject.addProperty("quantity", String.valueOf(getModule().getNumber().get()));
        jsonObject.addProperty("count", String.valueOf(getModule().getNumber().get()));

        jsonObject.addProperty("serMemberUuid", UserInfoUtils.getUserMemberId(FCUtils.getContext()));//当前用户会员id


        return jsonObject;
    }

    private void onBuyErrer(Throwable t, boolean isNetWorkError) {
        // Both the loading view and the process dialog are hidden, whichever one the failed
        // request had shown.
        getView().hideLoadingView();
        getView().hideProcessDialog();
        if (isNetWorkError) {
            FCUtils.showToast("连接网络失败，请稍后重试");
        } else {
            FCUtils.showToast(t.getMessage());
        }
        Log.e("onFailure", String.valueOf(t.getMessage()));
    }

    private void initGoodsAttribute(BaseGoodsModel.GoodsAttribute goodsAttribute, int position) {
    }

    /**
     * 加载推荐商品和相似商品
     */
    private void loadSimilarityGoods(String uuid) {
        // The same response list feeds both adapters. The similar list is filled only for XIAOSHOU
        // goods, and each item click opens that item's detail with the order type derived from its
        // own business type.
        RetrofitFactory.getInstence().API()
                .getSimilarityGoods(uuid)
                .compose(IOUtils.setThread())
                .subscribe(new BaseHttpObserver<List<Goods2Model>, MS2Entity<List<Goods2Model>>>() {
                    @Override
                    protected void onSuccees(MS2Entity<List<Goods2Model>> data) throws Exception {


                        if ("XIAOSHOU".equals(getModule().getModel().get().getGooGoods().getSerBusinessType())) {
                            mSimilarGoodsAdapter.addDatas(data.getData());
                            mSimilarGoodsAdapter.setOnItemClickListener((holder, position, model) -> {
                                MS2FC.toGoodsDetailsActivity(model.getUuid(), HttpParameters.getOrderTypeInt(model.getSerBusinessType()));
                            });
                        }


                        mRecommendGoodsAdapter.addDatas(data.getData());
                        mRecommendGoodsAdapter.setOnItemClickListener((holder, position, model) -> {
                            MS2FC.toGoodsDetailsActivity(model.getUuid(), HttpParameters.getOrderTypeInt(model.getSerBusinessType()));

                        });
                    }

                    @Override
                    protected void onFailure(Throwable t, boolean isNetWorkError) {
                        Log.e("onFailure", String.valueOf(t.getMessage()));
                    }
                });
    }

    /**
     * Items come from the module's banner list, and every item view is created by the view's
     * getBannerItemView.
     */
    class Adapter extends RecyclerView.Adapter<Holder> {

        @Override
        public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new Holder(getView().getBannerItemView());
        }

        @Override
        public void onBindViewHolder(Holder holder, int position) {
            // The image is sized from the image view's current width and height, converted with
            // dp2px, and the bound position is captured for the click handler.
            loadImageUrl(holder.banenrImg, getModule().getBanners().get().get(position), holder.banenrImg.getWidth(), holder.banenrImg.getHeight());
            holder.itemView.setOnClickListener(v -> onBannerClick(v, position));
        }

        private void loadImageUrl(ImageView imageView, String url, int width, int height) {
            if (imageView == null) {
                return;
            }
            // Strings that StringUtil.isImageUrl rejects are not loaded at all.
            if (!StringUtil.isImageUrl(url)) {
                return;
            }

            RequestOptions options = new RequestOptions()
                    .override(FCUtils.dp2px(width), FCUtils.dp2px(height))
                    .placeholder(R.drawable.img_load_normal_long)
                    .error(R.drawable.img_load_normal_long)
                    .diskCacheStrategy(DiskCacheStrategy.ALL);

            Glide.with(FCUtils.getContext()).load(url).apply(options).into(imageView);

        }

        @Override
        public int getItemCount() {
            return getModule().getBanners().get().size();
        }
    }

    /**
     * The item view itself is the ImageView, so banenrImg and itemView are the same object.
     */
    class Holder extends RecyclerView.ViewHolder {

        ImageView banenrImg;

        public Holder(ImageView itemView) {
            super(itemView);
            banenrImg = itemView;
        }
    }

    /**
     * The request has no size override, so the enlarged image loads at full size; the view
     * receives the unstarted request and decides where to show it.
     */
    private void onBannerClick(View v, int position) {

        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.img_load_normal_long)
                .error(R.drawable.img_load_normal_long)
                .diskCacheStrategy(DiskCacheStrategy.ALL);

        getView().showBigImage(Glide.with(FCUtils.getContext()).load(getModule().getBanners().get().get(position)).apply(options));

    }




    /**
     * place and versionNumber are appended starting with "&", so they join a query string that the
     * share URL is expected to already have.
     */
    public void shareWeChat() {
        TzwItemListBeanX.ShareInfoBean shareInfo = getModule().getModel().get().getGoodsExtra().getShareInfo();
        ShareSDKUtil.shareWX(FCUtils.getContext(), shareInfo.getTitle(),
                shareInfo.getUrl() + "&place=" + MSUtils.getAppMeteData() + "&versionNumber=" + MSUtils.getAppVersionName(),
                shareInfo.getDesc(), shareInfo.getIcon(), mPlatformActionListener);
    }

    /**
     * Builds the same share URL as shareWeChat but sends it to WeChat Moments.
     */
    public void shareWeChatMoments() {
        TzwItemListBeanX.ShareInfoBean shareInfo = getModule().getModel().get().getGoodsExtra().getShareInfo();
        ShareSDKUtil.shareWXM(FCUtils.getContext(), shareInfo.getTitle(),
                shareInfo.getUrl() + "&place=" + MSUtils.getAppMeteData() + "&versionNumber=" + MSUtils.getAppVersionName(),
                shareInfo.getDesc(), shareInfo.getIcon(), mPlatformActionListener);
    }

    public void shareQQ() {


    }

    public void shareQQZone() {


    }

    /**
     * Builds the same share URL but sends it to Sina Weibo; unlike the WeChat helpers, no context
     * is passed.
     */
    public void shareSina() {
        TzwItemListBeanX.ShareInfoBean shareInfo = getModule().getModel().get().getGoodsExtra().getShareInfo();
        ShareSDKUtil.shareSinaWeiBo(shareInfo.getTitle(),
                shareInfo.getUrl() + "&place=" + MSUtils.getAppMeteData() + "&versionNumber=" + MSUtils.getAppVersionName(),
                shareInfo.getDesc(), shareInfo.getIcon(), mPlatformActionListener);
    }

    /**
     * The sharing SDK reports results through this listener, and toasts are posted to the UI
     * thread; a successful share shows nothing.
     */
    PlatformActionListener mPlatformActionListener = new PlatformActionListener() {
        @Override
        public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
            FCUtils.runOnUIThread(() -> {
            });
        }

        @Override
        public void onError(Platform platform, int i, Throwable throwable) {
            FCUtils.runOnUIThread(() -> FCUtils.showToast("分享失败"));
        }

        @Override
        public void onCancel(Platform platform, int i) {
            FCUtils.runOnUIThread(() -> FCUtils.showToast("分享取消"));
        }
    };

}
