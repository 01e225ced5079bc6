/*
 * Runs the home screen: the constructor reads the install channel and distributor code to decide
 * whether coupons are shown, and lifecycle callbacks trigger a coupon check plus a zone request
 * when the module holds no items yet. The zone response is split: the slideshow zone goes to the
 * module's banners and the rest to its items. One or two chained activity requests then fill the
 * activity zone with at most five entries. initListconfig builds the adapter and banner that
 * updateData and updateBanner later feed, and clicks route by serial number to native screens, bus
 * events or web pages carrying the member id.
 */
package com.pelvalin.model.pelvalin.v2.presenter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.calnodor.light.http.BaseHttpObserver;
import com.calnodor.light.model.EventMessage;
import com.calnodor.light.model.StateModel;
import com.calnodor.light.rxjava.RxBus;
import com.calnodor.light.utils.FCUtils;
import com.calnodor.light.utils.IOUtils;
import com.calnodor.light.utils.SharePrefUtil;
import com.calnodor.light.utils.StringUtil;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.pelvalin.model.pelvalin.R;
import com.pelvalin.model.pelvalin.databinding.LoadMoreBD;
import com.pelvalin.model.pelvalin.databinding.TopHome4BannerBD;
import com.pelvalin.model.pelvalin.utils.util.StringUtils;
import com.pelvalin.model.pelvalin.utils.util.UserInfoUtils;
import com.pelvalin.model.pelvalin.v2.connector.MS2FC;
import com.pelvalin.model.pelvalin.v2.model.DiscountCouponModel;
import com.pelvalin.model.pelvalin.v2.model.Home4ZoneModel;
import com.pelvalin.model.pelvalin.v2.model.net.MS2Entity;
import com.pelvalin.model.pelvalin.v2.module.HomeModule4;
import com.pelvalin.model.pelvalin.v2.mvp.HomeContract4;
import com.pelvalin.model.pelvalin.v2.mvp.MainContract;
import com.pelvalin.model.pelvalin.v2.net.HttpConstant;
import com.pelvalin.model.pelvalin.v2.net.RetrofitFactory;
import com.pelvalin.model.pelvalin.v2.ui.activity.MainActivity2;
import com.pelvalin.model.pelvalin.v2.ui.adapter.HomeAdapter4;
import com.pelvalin.model.pelvalin.v2.ui.fragment.MallFargment4;
import com.pelvalin.model.pelvalin.v2.ui.wiget.FCVidoeView;
import com.pelvalin.model.pelvalin.v2.utils.MSUtils;
import com.pelvalin.model.pelvalin.v3.widget.ZoomImageView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.to.aboomy.banner.Banner;
import com.to.aboomy.banner.HolderCreator;
import com.youth.banner.transformer.DepthPageTransformer;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 文件描述： 首页presenter
 */
public class HomePresenter4 extends HomeContract4.Presenter {
    public static final String H5_HTTP_PARENT_PATH = "share";//分享的H5父路径
    public static final String H5_NATIVE_PARENT_PATH = "pelvalinAppWeb";//自定义跳转的H5父路径
    /**
     * Sent with shareChannel to the coupon query in loadCoupon; both are set once in initChannel,
     * before any request can use them.
     */
    private String appChannel;//当前包渠道
    private String shareChannel;//当前闪装渠道

    /**
     * Created at most once by updateBanner, which returns early while this is non-null; released
     * in onDestroy.
     */
    private Disposable mDisposable;//轮播切换动画
    /**
     * Holds only the countdown started last by startTimer; stopTimer and onDestroy dispose
     * whatever it refers to.
     */
    private Disposable mDisposableTimer;//倒计时

    private HomeAdapter4 mAdapter;
    private Banner banner;

    /**
     * Set true in onStart and false in onStop, so it follows visibility, including the
     * onShow/onHide tab switches.
     */
    private boolean isForeground = false;

    /**
     * Collects activity entries across the ONGOING request and the optional NOT_STARTED follow-up;
     * loadData clears it before each new chain so entries from an earlier load do not pile up.
     */
    private List<Home4ZoneModel.MultiZone> activityList = new ArrayList<>();

    private float lastMove = 0.0F;
    private float lastDirection = 0.0F;

    public HomePresenter4(HomeContract4.View v) {
        super(v);
        initChannel();
    }

    @Override
    public int getItemStartPosition() {
        if (mAdapter == null)
            return 0;
        else return mAdapter.getHeaderSize();
    }

    @Override
    protected void onResume() {
        // The coupon state is checked on every resume, whether or not zone data is already cached.
        loadCoupon(false);

        // Once items are loaded, a resume does not refetch them; only the two refresh paths pass
        // true to loadData and force a reload.
        if (getModule().getItems().getValue() != null) {

            return;
        }
        // startLoading is paired with the endLoading(1) or endLoading(404) call made in loadData's
        // callbacks.
        startLoading();
        loadData(false);

    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        //执行数据加载请求
        loadData(true);
        loadCoupon(false);
    }

    @Override
    public void onRefresh() {
        // Unlike the RefreshLayout variant, this path also opens the second-level header before
        // reloading.
        super.onRefresh();
        getView().openTwoLever();
        loadData(true);
        loadCoupon(false);
    }

    @Override
    protected void onStart() {
        super.onStart();
        isForeground = true;
        // Rebinds the visible rows when the screen comes back, since nothing is redrawn while
        // stopped.
        if (mAdapter != null)
            mAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onStop() {
        isForeground = false;
        super.onStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Both subscriptions are disposed so neither keeps emitting after the presenter is gone.
        if (mDisposable != null) {
            mDisposable.dispose();
        }
        if (mDisposableTimer != null) {
            mDisposableTimer.dispose();
        }
    }

    @Override
    public void onHide() {
        // Hiding the tab is treated like pause followed by stop; onShow below mirrors it with
        // start followed by resume.
        onPause();
        onStop();

    }

    @Override
    public void onShow() {
        onStart();
        onResume();
    }

    /**
     * 获取当前安装包渠道
     */
    private void initChannel() {
        appChannel = FCUtils.getChannelName("UMENG_CHANNEL");
        shareChannel = RetrofitFactory.getDistributorCode();
        Log.e("当前渠道", "渠道：" + appChannel +
                "\nShareInstall渠道：" + shareChannel);
        // The first check uses the install channel and the second the distributor code. Either
        // match turns coupon display off, and nothing here turns it back on, so the module's
        // default applies otherwise.
        if (appChannel.equals("TikTok") ||
                appChannel.equals("WeChatCircle")
        ) {
            //抖音渠道 优惠券功能关闭
            getModule().getIsShowCoupon().set(false);
        }
        if ("douyin".equals(shareChannel) ||//抖音
                "wxpyq".equals(shareChannel)//朋友圈
        ) {
            getModule().getIsShowCoupon().set(false);
        }
    }

    @Override
    public void initListconfig(RecyclerView list, ViewDataBinding... items) {

        //所有的组装
        mAdapter = new HomeAdapter4();
        list.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((holder, position, t) -> onItemClick(t));
        mAdapter.addHeaderBinding(items[1]);
        mAdapter.addHeaderBinding(items[0]);
        if (items[0] instanceof TopHome4BannerBD) {
            banner = ((TopHome4BannerBD) items[0]).list;
            // Pages auto-turn every 3000 ms, and each page view is built by
            // ImageAndVideoHolderCreator rather than a recycled adapter.
            banner.setAutoTurningTime(3000);
            banner.setHolderCreator(new ImageAndVideoHolderCreator());
            banner.setPageTransformer(true, new DepthPageTransformer());
        }


        //添加FOOTER
        LoadMoreBD loadMoreBD = DataBindingUtil.inflate(LayoutInflater.from(FCUtils.getContext()), R.layout.item_loadmore, null, false);
        loadMoreBD.setState(new StateModel(233).setUserText(""));
        //讲加载失败 头 拿掉
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) loadMoreBD.textState.getLayoutParams();
        layoutParams.topMargin = 0;
        loadMoreBD.textState.setLayoutParams(layoutParams);
        // The footer is added only while the adapter has no tail, so the list never gets a second
        // load-more row.
        if (mAdapter.getTailSize() <= 0)
            mAdapter.addTailBinding(loadMoreBD);

    }

    /**
     * 从底部飞来
     *
     * @param recyclerView
     */
    private void runLayoutAnimation(final RecyclerView recyclerView) {
        // Loads the bottom-in layout animation and schedules it, so the next layout pass animates
        // the children into place.
        final Context context = recyclerView.getContext();

        final LayoutAnimationController controller =
                AnimationUtils.loadLayoutAnimation(context, R.anim.bottom_in_layout_anim);

        recyclerView.setLayoutAnimation(controller);
        recyclerView.scheduleLayoutAnimation();
    }

    private void onItemClick(Home4ZoneModel t) {
        // Zones with a null or empty serial number are ignored, as are serials not listed below.
        if (!StringUtil.noNull(t.getSerialNo())) {
            return;
        }
        switch (t.getSerialNo()) {
            case "V32X-SY-LINDY":
            case "V32-JADEITE":
            // These four serials all open the same show-time screen with the zone's href.
            case "V32X-SHOW_TIME"://秀场 b
            case "V32X-BANQUET":
                MS2FC.toShowTime(t.getHref());
                break;

            case "V32XJEWEL_CASE":
                //首饰盒
                RxBus.get().post(new EventMessage(1, MainActivity2.class.getName() + "toShoppingMall", "ZHULIN"));
                RxBus.get().post(new EventMessage(1, MallFargment4.class.getName() + "globalSwiperPoint", "SHOUSHIHE"));
                break;
            case "V3-PICK-GOODS"://小二 拣选
                RxBus.get().post(new EventMessage(1, MainActivity2.class.getName() + "toShoppingMall", "ZHULIN"));
                RxBus.get().post(new EventMessage(1, MallFargment4.class.getName() + "globalSwiperPoint", "ZHENXUAN"));
                break;
            case "V3SELL": //小二出售
                RxBus.get().post(new EventMessage(1, MainActivity2.class.getName() + "toShoppingMall", "XIAOSHOU"));
                break;
            case "V3VIP":
                //VIP
                MS2FC.toBuyVip();
                break;
            case "LBT-1":
                // A separator is appended so memberid always lands as a query parameter, e.g.
                // "page" becomes "page?memberid=42" and "page?a=1" becomes "page?a=1&memberid=42".
                String url = t.getHref();
                if (url.contains("?")) {
                    url = url + "&";
                } else {
                    url = url + "?";
                }
                // This is a substring test, so the branch is taken whenever the text appears
                // anywhere in the URL. The parameter is read with a default of true, and its
                // negation is passed to toWeb: a URL with hideTopHeight=false passes true, and one
                // without a readable value passes false.
                if (url.contains("hideTopHeight")) {
                    Uri uri = Uri.parse(url);
                    boolean hideTopHeight = uri.getBooleanQueryParameter("hideTopHeight", true);
                    MS2FC.toWeb(url + "memberid=" + UserInfoUtils.getUserMemberId(FCUtils.getContext()), null, !hideTopHeight);
                } else {
                    MS2FC.toWeb(url + "memberid=" + UserInfoUtils.getUserMemberId(FCUtils.getContext()), null);
                }
                break;
            case "V32X-ACTIVITY":
                MS2FC.toActivityFrag(t);
                break;
        }
    }

    /**
     * 加载数据
     *
     * @param isRefresh
     */
    protected void loadData(boolean isRefresh) {
        // A non-refresh call returns when items are cached. This repeats onResume's check, so
        // other callers get the same guard.
        if (!isRefresh && getModule().getItems().getValue() != null) {
            return;
        }
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("appVersion", "V32");
        jsonObject.addProperty("position", "INDEX");
        RetrofitFactory.getInstence().API()
                .postZoneAll(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString()))
                .compose(IOUtils.setThread())
                .subscribe(new BaseHttpObserver<Home4ZoneModel.ZoneList, MS2Entity<Home4ZoneModel.ZoneList>>() {
                    @Override
                    protected void onSuccees(MS2Entity<Home4ZoneModel.ZoneList> t) throws Exception {
                        // The loading state ends before the payload is examined, so an empty
                        // response still clears the loading view.
                        endLoading(1);
                        // A missing or empty zone list leaves the module's banners and items
                        // unchanged.
                        if (t.getData() != null &&
                                t.getData().getMainZoneList() != null && t.getData().getMainZoneList().size() > 0) {
                            List<Home4ZoneModel> items = t.getData().getMainZoneList();
                            //替换头部轮播
                            for (Home4ZoneModel item : items) {
                                // Only the first slideshow zone moves into banners. The break
                                // right after remove stops the for-each loop, so the iterator
                                // never runs again over the list it just changed.
                                if ("V32X-SLIDESHOW".equals(item.getSerialNo())) {
                                    getModule().getBanners().setValue(item.getLineZoneList());
                                    items.remove(item);
                                    break;
                                }
                            }
                            // Items must be stored before the activity request, because
                            // loadActivityList reads them back from the module.
                            getModule().getItems().setValue(items);
                            activityList.clear();//初始化活动数据
                            //首先获取进行中的活动
                            loadActivityList("ONGOING");
                        } else
                            return;
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean netWork) {
                        endLoading(404);
                        if (netWork) {

                            Log.e("首页异常", "网络错误");
                        } else {
                            Log.e("首页异常", String.valueOf(e.getMessage()));
                        }

                    }

                });
    }

    /**
     * 获取首页活动数据
     *
     * @param activeState 进行中or未开始
     */
    private void loadActivityList(String activeState) {
        // Page 1 with size 5 matches the five-entry cap applied when the two activity states are
        // merged.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("pageNo", 1);
        jsonObject.addProperty("pageSize", 5);
        jsonObject.addProperty("orderBy", "");
        jsonObject.addProperty("activeState", activeState);
        RetrofitFactory.getInstence().API()
                .postActivityList(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString()))
                .compose(IOUtils.setThread())
                .subscribe(new BaseHttpObserver<Home4ZoneModel.MultiZoneList, MS2Entity<Home4ZoneModel.MultiZoneList>>() {
                    @Override
                    protected void onSuccees(MS2Entity<Home4ZoneModel.MultiZoneList> t) throws Exception {
                        // If items were cleared while the request was in flight, the result is
                        // dropped.
                        if (getModule().getItems().getValue() != null) {
                            Log.i("loadActivityList", "onSuccees: loadActivityList");
                            List<Home4ZoneModel> items = getModule().getItems().getValue();
                            for (Home4ZoneModel item : items) {
                                if ("V32X-ACTIVITY".equals(item.getSerialNo())) {
                                    // Example: three ongoing entries are under five, so
                                    // NOT_STARTED is requested; if that returns four, subList(0,
                                    // 2) tops the list up to five. If it returns one, the zone
                                    // ends with four. Five or more ongoing entries are set on the
                                    // zone directly.
                                    if ("ONGOING".equals(activeState)) {
                                        activityList.addAll(t.getData().getList());
                                        //判断此时活动数量是否>=5，是则展示进行中列表,否则获取未开始列表
                                        if (activityList.size() < 5) {
                                            loadActivityList("NOT_STARTED");
                                        } else {
                                            // The zone object already held by the module is
                                            // changed in place; no new value is posted to the
                                            // module here.
                                            item.setMultiZoneList(activityList);
                                        }
                                    } else if ("NOT_STARTED".equals(activeState)) {

                                        //展示未开活动
                                        if (t.getData().getList() != null && t.getData().getList().size() > 0) {
                                            //判断未开始活动是否大于5个
                                            if (t.getData().getList().size() >= (5 - activityList.size())) {
                                                List<Home4ZoneModel.MultiZone> typeActivityList = t.getData().getList().subList(0, (5 - activityList.size()));
                                                activityList.addAll(typeActivityList);
                                            } else {
                                                activityList.addAll(t.getData().getList());
                                            }
                                        }
                                        // This runs even when the not-started list is empty, so
                                        // the zone still receives whatever ongoing entries were
                                        // collected.
                                        item.setMultiZoneList(activityList);
                                    }
                                }
                            }
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean netWork) {
                        // A failed request is only logged, and the activity zone keeps the list it
                        // had before.
                        Log.e(getClass().getName(), "请求失败：" + e.getMessage());
                    }

                });

    }


    @Override
    public void updateBanner(List<Home4ZoneModel.MultiZone> list) {
        // setPages runs on every call, but the interval below is created only on the first one.
        banner.setPages(list);
        // A single page is selected explicitly so it gets the same selection handling as the
        // current page in a multi-page banner.
        if (list.size() == 1) {
            banner.onPageSelected(0);
        }
        if (mDisposable != null)
            return;

        mDisposable = Observable.interval(4, 4, TimeUnit.SECONDS)
                .compose(IOUtils.setThread())
                .subscribe((Long aLong) -> {
                });
    }

    @Override
    public void updateData(List<Home4ZoneModel> list) {
        // Replaces the whole data set rather than appending to it.
        mAdapter.clearData();
        mAdapter.addDatas(list);
    }

    /**
     * 领取优惠券
     */
    @Override
    public void getCoupon() {
        // Logged-out users get no request and no feedback.
        if (!UserInfoUtils.isLogin(FCUtils.getContext())) {
            return;
        }

        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("serMemberUuid", UserInfoUtils.getUserMemberId(FCUtils.getContext()));
        // The device id here comes from getLocalId, while loadCoupon and toCoupon send
        // FCUtils.getMachineID.
        jsonObject.addProperty("serDeviceId", getLocalId());
        jsonObject.addProperty("serTicketSource", "REGISTER");
        JsonArray jsonArray = new JsonArray();
        // If no coupons have been loaded, serTicketUuidList is sent as an empty array.
        if (getModule().getDiscountCoupons().getValue() != null) {
            for (DiscountCouponModel discountCoupon : getModule().getDiscountCoupons().getValue()) {
                jsonArray.add(discountCoupon.getUuid());
            }
        }
        jsonObject.add("serTicketUuidList", jsonArray);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        RetrofitFactory.getInstence().API()
                .postCouponGet(body)
                .compose(IOUtils.setThread())
                .subscribe(new BaseHttpObserver<Object, MS2Entity<Object>>() {
                    @Override
                    protected void onSuccees(MS2Entity<Object> t) throws Exception {
                        getView().changeCouponState();
                        getModule().getCouponsGeted().set(true);
                        //成功领取优惠券
                        SharePrefUtil.saveBoolean(UserInfoUtils.getUserMemberId(FCUtils.getContext()) + "CouponGet", true);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean netWork) {
                        if (netWork) {
                            FCUtils.showToast("网络异常请稍后重试");
                        } else {
                            FCUtils.showToast(e.getMessage());
                        }

                    }

                });
    }

    /**
     * @param showDialog 是否显示领取
     */
    @Override
    public void loadCoupon(boolean showDialog) {
        // A logged-out user stops here only when no dialog is wanted; with showDialog true the
        // request still runs so the dialog can be offered.
        if (!MSUtils.isLogin() && !showDialog) {
            //没有登录
            getModule().getCouponsGeted().set(false);
            return;
        }
        // VIP members are treated as having their coupons, with no network request.
        if (MSUtils.isVip()) {
            //是VIP
            getModule().getCouponsGeted().set(true);
            //成功领取优惠券
            SharePrefUtil.saveBoolean(UserInfoUtils.getUserMemberId(FCUtils.getContext()) + "CouponGet", true);
            return;
        }
        //请求网络获取触发规则
        RetrofitFactory.getInstence().API()
                .getCouponByLocal(UserInfoUtils.getUserMemberId(FCUtils.getContext()), FCUtils.getMachineID(), appChannel, shareChannel)
                .compose(IOUtils.setThread())
                .subscribe(new BaseHttpObserver<List<DiscountCouponModel>, MS2Entity<List<DiscountCouponModel>>>() {
                    @Override
                    protected void onSuccees(MS2Entity<List<DiscountCouponModel>> t) throws Exception {
                        getView().hideLoadingView();
                        // When coupons come back, they are stored and the state is marked
                        // unclaimed, both in the module and in preferences, and the dialog opens
                        // only if the caller asked for it.
                        if (t.getData() != null && t.getData().size() > 0) {
                            //触发情况给出优惠券
                            getModule().getDiscountCoupons().setValue(t.getData());
                            getModule().getCouponsGeted().set(false);
                            SharePrefUtil.saveBoolean(UserInfoUtils.getUserMemberId(FCUtils.getContext()) + "CouponGet", false);
                            if (showDialog) {
                                getView().showCouponGetDialog();
                            }

                        } else {
                            //优惠券失效或其他原因
                            if (!MSUtils.isLogin()) {
                                getModule().getCouponsGeted().set(false);
                                if (showDialog) {
                                    getView().showCouponGetDialog();
                                }
                                return;
                            }
                            //成功领取优惠券
                            getModule().getCouponsGeted().set(true);
                            SharePrefUtil.saveBoolean(UserInfoUtils.getUserMemberId(FCUtils.getContext()) + "CouponGet", true);

                        }

                    }

                    @Override
                    protected void onFailure(Throwable e, boolean netWork) {
                        if (netWork) {
                            FCUtils.showToast("网络异常请稍后重试");
                        } else {
                            FCUtils.showToast(e.getMessage());
                        }

                    }

                });
    }

    /**
     * 查看优惠券
     */
    @Override
    public void toCoupon() {
        // Opens the coupon list page with the member uuid and machine id as query parameters.
        MS2FC.toWeb(HttpConstant.H5_COUPON_LIST + "?serMemberUuid=" + UserInfoUtils.getUserMemberId(FCUtils.getContext()) + "&serDeviceId=" + FCUtils.getMachineID(), "");
    }

    public static String getLocalId() {
        // A random UUID is made on the first call and stored, so later calls return the same id
        // until the preference is cleared.
        String localId = SharePrefUtil.getString("local_id_key", null);
        if (!StringUtil.noNull(localId)) {
            localId = UUID.randomUUID().toString();
            SharePrefUtil.saveString("local_id_key", localId);
        }
        return localId;
    }

    @Override
    public boolean onTwoLevel(RefreshLayout refreshLayout) {
        // The header fades in over 2000 ms while the video starts, and true is returned so the
        // two-level open goes ahead.
        getView().getViewDataBinding().frHeader.animate().alpha(1f).setDuration(2000);
        playVideo();
        return true;
    }


    /**
     * 开启倒计时
     */
    @Override
    public void startTimer(Long l, MainContract.OnTimerComplete onTimerComplete) {
        // intervalRange(0, l, 0, 1 s) emits 0 to l-1, the first at once. For l = 3 it emits at 0
        // s, 1 s and 2 s, then completes and calls onTimerComplete; l = 0 completes at once, a
        // negative l throws, and a null l fails on unboxing.
        mDisposableTimer = Flowable.intervalRange(0, l, 0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        Log.d("asdasdasd", "倒计时" + aLong);
                    }
                })
                .doOnComplete(new Action() {
                    @Override
                    public void run() throws Exception {
                        Log.d("asdasd", "倒计时完毕");
                        // The callback may be null, in which case the countdown just finishes
                        // silently.
                        if (onTimerComplete != null) {
                            onTimerComplete.onComplete();
                        }
                    }
                }).subscribe();
    }

    /**
     * 停止倒计时
     */
    @Override
    public void stopTimer() {
        // Safe to call when no timer was started or it already completed; it only disposes a live
        // subscription.
        if (mDisposableTimer != null && !mDisposableTimer.isDisposed()) {
            mDisposableTimer.dispose();
        }
    }

    class BannerHolder extends RecyclerView.ViewHolder {
        /**
         * Both views come from item_home_banner; which one is visible depends on whether the bound
         * URL is a video.
         */
        public ZoomImageView img;
        public FCVidoeView videoView;

        public BannerHolder(@NonNull View itemView) {
            super(itemView);
            img = itemView.findViewById(R.id.img);
            videoView = itemView.findViewById(R.id.video);
        }
    }


    public class BannerAdapter extends RecyclerView.Adapter<BannerHolder> {
        /**
         * Every read goes through position % size, and getItemCount reports Integer.MAX_VALUE once
         * there are two or more entries, so the list can keep scrolling; for example, with three
         * entries, position 7 shows entry 1.
         */
        private List<Home4ZoneModel.MultiZone> datas = new ArrayList<>();
        private RequestOptions options = new RequestOptions().override(FCUtils.dp2px(375), FCUtils.dp2px(560))
                .placeholder(R.drawable.placeholder_square_z150_z150)
                .error(R.drawable.placeholder_square_z150_z150)
                .diskCacheStrategy(DiskCacheStrategy.ALL);

        public List<Home4ZoneModel.MultiZone> getDatas() {
            return datas;
        }

        public void addDatas(List<Home4ZoneModel.MultiZone> list) {
            if (list == null || list.size() <= 0) {
                return;
            }
            int ps = getDatas().size();
            getDatas().addAll(list);
            // If the sizes match, the list was empty before, so a full refresh is used; otherwise
            // the new range is inserted at the old size, e.g. 2 existing plus 3 new gives an
            // insert at 2 of count 3.
            if (getDatas().size() == list.size()) {
                notifyDataSetChanged();
            } else {
                notifyItemRangeInserted(ps, list.size());
            }
        }

        public void addData(Home4ZoneModel.MultiZone t) {
            if (t == null)
                return;
            int ps = getDatas().size();
            datas.add(t);
            notifyItemRangeInserted(ps, 1);
        }

        @NonNull
        @Override
        public BannerHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_banner, parent, false);
            return new BannerHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull BannerHolder holder, int position) {
            final String url = getDatas().get(position % getDatas().size()).getBgImgURL();
            // A video hides the image. Its first-frame bitmap is fetched right here on the binding
            // thread and set as the background, then the video plays looped with
            // changeSound(false).
            if (StringUtil.isVideoUrl(url)) {
                holder.img.setVisibility(View.GONE);
                Bitmap bitmap = MSUtils.getNetVideoBitmap(url);
                holder.itemView.setBackground(new BitmapDrawable(bitmap));
                Uri uri = Uri.parse(url);
                if (holder.videoView.getVisibility() != View.VISIBLE) {
                    holder.videoView.setVisibility(View.VISIBLE);
                }
                holder.videoView.clear();
                holder.videoView.setVideoURI(uri);
                holder.videoView.setLooping(true);
                holder.videoView.changeSound(false);
                holder.videoView.start();
            } else {
                // Holders are recycled, so a holder that last showed a video has it hidden and
                // cleared before the image is loaded.
                if (holder.videoView.getVisibility() != View.GONE) {
                    holder.videoView.setVisibility(View.GONE);
                }
                holder.videoView.clear();
                holder.img.setVisibility(View.VISIBLE);
                Glide.with(FCUtils.getContext())
                        .asBitmap()
                        .load(getDatas().get(position % getDatas().size()).getBgImgURL())
                        .apply(options)
                        .into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                holder.img.setImageBitmap(resource);
                                holder.img.disableDrag(true);
                                // Width and height are halved as ints before the cast, so a width
                                // of 751 gives a pivot of 375.0; the image is then scaled by 1.2
                                // around its centre.
                                float mx = (float) (resource.getWidth() / 2);
                                float my = (float) (resource.getHeight() / 2);
                                //设置最大放大
                                holder.img.setScale(1.2f, mx, my);
                            }
                        });
            }

            // The listener keeps the bound position and applies the same modulo when it is
            // clicked.
            final View.OnClickListener listener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClick(getDatas().get(position % getDatas().size()));
                }
            };
            holder.videoView.setOnClickListener(listener);
            holder.img.setOnClickListener(listener);
        }

        /**
         * This adapter's own onItemClick is the one called above, ahead of the presenter's method
         * of the same name. Items with no relevance type, or with "NONE", do not navigate; the
         * rest get the same memberid handling as the presenter's LBT-1 case.
         */
        private void onItemClick(Home4ZoneModel item) {
            if (null == item || StringUtils.isNullOrEmpty(item.getRelevanceTypeNo()) || "NONE".equals(item.getRelevanceTypeNo())) {
                return;
            }
            String url = item.getHref();
            if (url.contains("?")) {
                url = url + "&";
            } else {
                url = url + "?";
            }
            if (url.contains("hideTopHeight")) {
                Uri uri = Uri.parse(url);
                boolean hideTopHeight = uri.getBooleanQueryParameter("hideTopHeight", true);
                MS2FC.toWeb(url + "memberid=" + UserInfoUtils.getUserMemberId(FCUtils.getContext()), null, !hideTopHeight);
            } else {
                MS2FC.toWeb(url + "memberid=" + UserInfoUtils.getUserMemberId(FCUtils.getContext()), null);
            }
        }


        @Override
        public int getItemCount() {
            // Fewer than two entries give their true count (0 or 1), so a single page does not
            // scroll endlessly.
            return getDatas().size() < 2 ? getDatas().size() : Integer.MAX_VALUE;
        }
    }

    static class ImageAndVideoHolderCreator implements HolderCreator {
        /**
         * Glide decodes at 375 by 560 dp and caches all variants on disk; failed loads show the
         * same placeholder.
         */
        private RequestOptions options = new RequestOptions().override(FCUtils.dp2px(375), FCUtils.dp2px(560))
                .placeholder(R.drawable.placeholder_square_z150_z150)
                .error(R.drawable.placeholder_square_z150_z150)
                .diskCacheStrategy(DiskCacheStrategy.ALL);

        @Override
        public View createView(Context context, int position, Object data) {
            // A fresh view is inflated for every page the banner asks for; nothing is recycled
            // here.
            View view = LayoutInflater.from(context).inflate(R.layout.item_home_banner, null, false);
            ZoomImageView img = view.findViewById(R.id.img);
            FCVidoeView videoView = view.findViewById(R.id.video);
            final Home4ZoneModel.MultiZone zone = ((Home4ZoneModel.MultiZone) data);
            final String url = zone.getBgImgURL();
            if (StringUtil.isVideoUrl(url)) {
                img.setVisibility(View.GONE);
                // Unlike BannerAdapter, the video frame is fetched off the calling thread through
                // IOUtils.setThread and becomes the background when ready; a failure is only
                // logged.
                Observable.fromCallable(() -> MSUtils.getNetVideoBitmap(url))
                        .compose(IOUtils.setThread())
                        .subscribe(bitmap -> view.setBackground(new BitmapDrawable(bitmap)),
                                throwable -> Log.e("首页轮播", String.valueOf(throwable.getMessage())));
                Uri uri = Uri.parse(url);
                if (videoView.getVisibility() != View.VISIBLE) {
                    videoView.setVisibility(View.VISIBLE);
                }
                videoView.clear();
                videoView.setVideoURI(uri);
                videoView.setLooping(true);
                videoView.changeSound(false);
                videoView.start();
            } else {
                if (videoView.getVisibility() != View.GONE) {
                    videoView.setVisibility(View.GONE);
                }
                videoView.clear();
                img.setVisibility(View.VISIBLE);
                Glide.with(FCUtils.getContext())
                        .asBitmap()
                        .load(zone.getBgImgURL())
                        .apply(options)
                        .into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                img.setImageBitmap(resource);
                                img.disableDrag(true);
                                float mx = (float) (resource.getWidth() / 2);
                                float my = (float) (resource.getHeight() / 2);
                                //设置最大放大
                                img.setScale(1.2f, mx, my);
                            }
                        });
            }


            final View.OnClickListener listener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The click uses the zone captured when the view was built, not a position.
                    onItemClick1(zone);
                }
            };
            videoView.setOnClickListener(listener);
            img.setOnClickListener(listener);
            return view;
        }

        private void onItemClick1(Home4ZoneModel item) {
            if (null == item || StringUtils.isNullOrEmpty(item.getRelevanceTypeNo()) || "NONE".equals(item.getRelevanceTypeNo())) {
                return;
            }
            // LBT-1 and activity zones do nothing for logged-out users, so memberid is never
            // appended empty for them.
            if (("LBT-1".equals(item.getSerialNo()) ||
                    "V32X-ACTIVITY".equals(item.getSerialNo()))) {
                if (!UserInfoUtils.isLogin(FCUtils.getContext()))
                    return;
            }
            String url = item.getHref();
            if (url.contains("?")) {
                url = url + "&";
            } else {
                url = url + "?";
            }
            if (url.contains("hideTopHeight")) {
                Uri uri = Uri.parse(url);
                boolean hideTopHeight = uri.getBooleanQueryParameter("hideTopHeight", true);
                MS2FC.toWeb(url + "memberid=" + UserInfoUtils.getUserMemberId(FCUtils.getContext()), null, !hideTopHeight);
            } else {
                MS2FC.toWeb(url + "memberid=" + UserInfoUtils.getUserMemberId(FCUtils.getContext()), null);
            }
        }
    }


    public void playVideo() {
        // Plays only when the stored flag is exactly "Y"; the default "N" leaves the header video
        // idle.
        if ("Y".equals(SharePrefUtil.getString("SP_KEY_iS_PLAY_VIDEO", "N"))) {
            getView().getViewDataBinding().homeVideo.setVideoURI(Uri.parse(SharePrefUtil.getString("SP_KEY_NEW_PLAY_URL", null)));
            getView().getViewDataBinding().homeVideo.setLooping(true);
            getView().getViewDataBinding().homeVideo.start();
            getView().getViewDataBinding().homeVideo.setOnPreparedListener(new FCVidoeView.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                }
            });
            // Tapping the video closes the second-level header.
            getView().getViewDataBinding().homeVideo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getView().getViewDataBinding().towLeverHeader.finishTwoLevel();
                }
            });
        }
    }
}
