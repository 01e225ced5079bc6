/*
 * Presenter for the home screen, working through the HomeContract3 view and HomeModule3 state.
 * loadData fetches the index zone list: the first entry's sub list becomes the banners and entries
 * from index 2 onward become the feed items, both posted to the module. An orientation sensor
 * listener is registered in onStart and removed in onStop, and turns tilt changes into scrollGoods
 * calls. A single 4-second interval advances the banner only while the screen is in the
 * foreground, idle and at the top of the list. Coupon state is kept in the module and persisted
 * under the member id plus "CouponGet", which initListconfig reads back.
 */
package com.pelvalin.model.pelvalin.v2.presenter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.ViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.calnodor.light.http.BaseHttpObserver;
import com.calnodor.light.model.StateModel;
import com.calnodor.light.utils.FCUtils;
import com.calnodor.light.utils.IOUtils;
import com.calnodor.light.utils.SharePrefUtil;
import com.calnodor.light.utils.StringUtil;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.pelvalin.model.pelvalin.R;
import com.pelvalin.model.pelvalin.databinding.InsetHomeVipBD;
import com.pelvalin.model.pelvalin.databinding.LoadMoreBD;
import com.pelvalin.model.pelvalin.databinding.ViewRecyclerBD;
import com.pelvalin.model.pelvalin.utils.util.UserInfoUtils;
import com.pelvalin.model.pelvalin.v2.connector.MS2FC;
import com.pelvalin.model.pelvalin.v2.connector.MS2GHH;
import com.pelvalin.model.pelvalin.v2.model.DiscountCouponModel;
import com.pelvalin.model.pelvalin.v2.model.IndZoneModel;
import com.pelvalin.model.pelvalin.v2.model.net.MS2Entity;
import com.pelvalin.model.pelvalin.v2.model.net.MSList1Entity;
import com.pelvalin.model.pelvalin.v2.module.DialogCheckModule;
import com.pelvalin.model.pelvalin.v2.module.HomeModule3;
import com.pelvalin.model.pelvalin.v2.mvp.HomeContract3;
import com.pelvalin.model.pelvalin.v2.net.HttpConstant;
import com.pelvalin.model.pelvalin.v2.net.RetrofitFactory;
import com.pelvalin.model.pelvalin.v2.ui.adapter.HomeAdapter3;
import com.pelvalin.model.pelvalin.v2.utils.MSUtils;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class HomePresenter3 extends HomeContract3.Presenter {

    /**
     * Used with H5_NATIVE_PARENT_PATH in onItemClick: a relative href has the native path segment
     * swapped for this one before the H5 server prefix is added.
     */
    public static final String H5_HTTP_PARENT_PATH = "share";
    public static final String H5_NATIVE_PARENT_PATH = "pelvalinAppWeb";
    private static final String HREF_INNER = "HREF_INNER";
    private static final String INDZONE_INDEX = "INDEX";

    /**
     * The sensor objects are created once in the constructor and reused by every registerSensor
     * and unregisterSensor call.
     */
    private SensorManager mSensorManager;
    private Sensor mSensor;
    private SensorEventListener mSensorEventListener;
    /**
     * The banner auto-scroll subscription. It is created at most once in updateBanner and disposed
     * in onDestroy.
     */
    private Disposable mDisposable;
    private BannerAdapter mBannerAdapter;
    private VipCardAdapter mVipCardAdapter;
    private final int ITEM_START = 2;

    /**
     * The visible range last reported by scrollStateChanged. The banner timer only advances while
     * firstPosition is 0 or less.
     */
    private int firstPosition = 0, endPosition = 0;
    private HomeAdapter3 mAdapter;
    private String appChannel;
    private String shareChannel;
    /**
     * Previous normalised roll and compass heading, used to turn absolute sensor readings into
     * deltas. A value of 0 means not yet seeded.
     */
    float lastFx = 0, lastDirection = 0;

    public HomePresenter3(HomeContract3.View view) {
        super(view);
        // The sensor listener is built before any onStart can call registerSensor, because
        // registerSensor skips registration when the listener is null.
        initGravitySener();
        initChannel();
    }

    /**
     * Both the packaged channel and the distributor code can mark the app as a share channel.
     * Either match hides the coupon entry, and appChannel must be non-null because equals is
     * called on it.
     */
    private void initChannel() {
        appChannel = FCUtils.getChannelName("UMENG_CHANNEL");
        shareChannel = RetrofitFactory.getDistributorCode();
        Log.e("当前渠道","渠道："+appChannel+"\nShareInstall渠道："+shareChannel);
        if (appChannel.equals("TikTok")||appChannel.equals("WeChatCircle")){
            getModule().getIsShowCoupon().set(false);
            getModule().getIsShareChannel().set(true);
        }
        if ("douyin".equals(shareChannel)||"wxpyq".equals(shareChannel)){
            getModule().getIsShowCoupon().set(false);
            getModule().getIsShareChannel().set(true);
        }
    }

    @Override
    public void onDestroy() {
        if (mDisposable != null) {
            mDisposable.dispose();
        }
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        // Coupons are refreshed on every resume, but the feed is only fetched when the module has
        // no items yet.
        loadCoupon(false);
        if (getModule().getItems().getValue() != null) {
            return;
        }
        startLoading();
        loadData(false);
    }

    @Override
    public void onHidden() {
        // Maps the screen being hidden or shown onto the normal lifecycle, so the sensor and
        // foreground flag follow visibility.
        onPause();
        onStop();
    }

    @Override
    public void onShow() {
        onStart();
        onResume();
    }

    @Override
    public void onRefresh() {
        // Passing true bypasses loadData's check for existing items, so a pull-to-refresh always
        // hits the server.
        loadData(true);
        loadCoupon(false);
    }

    @Override
    protected void onStart() {
        super.onStart();
        Log.e("onStart","hidden="+mDisposable);
        // The banner timer reads isForeground on every tick, so ticks arriving while the screen is
        // stopped do nothing. notifyDataSetChanged rebinds the visible rows after returning.
        isForeground = true;
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
        registerSensor();
    }

    @Override
    protected void onStop() {
        isForeground = false;
        Log.e("onStop","hidden");
        unregisterSensor();
        super.onStop();
    }


    /**
     * The listener handles two postures. When the phone is held near flat, roll drives the scroll.
     * When it is held upright, compass heading changes drive it. In any other posture it does
     * nothing and does not update the stored last values.
     */
    private void initGravitySener() {
        mSensorManager = (SensorManager) FCUtils.getContext().getSystemService(Context.SENSOR_SERVICE);
        mSensor = mSensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION);

        mSensorEventListener = new SensorEventListener() {
            @Override
            public void onSensorChanged(SensorEvent event) {
                if (Sensor.TYPE_ORIENTATION != event.sensor.getType()) {
                    return;
                }
                float[] its = event.values;
                // Readings are rounded to two decimals, for example 12.3456 becomes
                // round(1234.56)/100 = 12.35.
                float direction = Math.round(its[0] * 100) / 100f;//当前方向
                float cap = Math.round(its[1] * 100) / 100f;//当前上下角度
                float pitch = Math.round(its[2] * 100) / 100f;//当前倾斜角度
                //手机端
                if (cap > -45 && cap < 45) {
                    // Roll is clamped to [-90, 90] and divided by 90 to get [-1, 1]. For example,
                    // roll 45 gives 0.5, and if lastFx was 0.3 the view scrolls by 0.2.
                    float fx = pitch > 90 ? 90 : pitch;
                    fx = fx < -90 ? -90 : fx;
                    float targetF = fx / 90;
                    // The first reading seeds lastFx, so its delta is 0 instead of a jump from
                    // zero.
                    if (lastFx == 0) {
                        lastFx = targetF;
                    }
                    float currFx = targetF - lastFx;
                    lastFx = targetF;
                    getView().scrollGoods(currFx);
                    //手机水平竖放或放到口袋
                } else if (cap > -135 && cap < -45) {
                    float ps = 0;
                    if (lastDirection == 0) {
                        lastDirection = direction;
                    }
                    float currDirection = direction - lastDirection;
                    // Heading wraps at 360. With last 350 and current 10, the raw delta of -340
                    // becomes 20, and with last 10 and current 350 it becomes -20, so crossing
                    // north does not cause a huge scroll.
                    if (direction < 30 && lastDirection > 330) {
                        currDirection += 360;
                    } else if (direction > 330 && lastDirection < 30) {
                        currDirection -= 360;
                    }
                    lastDirection = direction;
                    // Scales degrees to scroll units: a 20 degree turn gives 20/180*3 ≈ 0.33.
                    ps = currDirection / 180 * 3;
                    getView().scrollGoods(ps);
                }
            }

            @Override
            public void onAccuracyChanged(Sensor sensor, int accuracy) {

            }
        };
    }

    @Override
    public void initListconfig(RecyclerView listView, ViewDataBinding... headerBds) {
        listView.setAdapter(mAdapter = new HomeAdapter3());
        mAdapter.setOnItemClickListener((holder, position, model) -> {//点击图片区
        });
        for (ViewDataBinding headerBd : headerBds) {
            mAdapter.addHeaderBinding(headerBd);
        }
        mBannerAdapter = new BannerAdapter();
        if (headerBds[0] instanceof ViewRecyclerBD) {
            ((ViewRecyclerBD)headerBds[0]).list.setAdapter(mBannerAdapter);
        }
        mVipCardAdapter = new VipCardAdapter();
        if (headerBds[1] instanceof InsetHomeVipBD) {
            InsetHomeVipBD vipHeader = ((InsetHomeVipBD)headerBds[1]);
            vipHeader.list.setAdapter(mVipCardAdapter);
            vipHeader.list.addOnScrollListener(new RecyclerView.OnScrollListener() {
                float MIN_SCALE = 0.65f;

                @Override
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {

                }

                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    // Each child's distance from the list centre is divided by twice the width to
                    // get an offset. For example, with width 1000 and distance 300 the offset is
                    // 0.15, giving scale 0.65 + 0.35 × 0.85 ≈ 0.95. A centred card stays at 1.0.
                    int center = (int) (recyclerView.getX() + recyclerView.getWidth() / 2);
                    for (int i = 0; i < recyclerView.getChildCount(); i++) {
                        View child = recyclerView.getChildAt(i);
                        final int rate = Math.abs(center - (int) (child.getX() + child.getWidth() / 2));
                        scale(child, ((float) rate / recyclerView.getWidth() / 2));
                    }
                }

                private void scale(View v, float offset) {
                    float scale = MIN_SCALE + (1 - MIN_SCALE) * (1 - Math.abs(offset));
                    v.setScaleX(scale);
                    v.setScaleY(scale);
                }
            });
            // Restores the coupon-claimed flag saved by loadCoupon or getCoupon for the current
            // member, so the header shows the right state before the network answers.
            getModule().getCouponsGeted().set(SharePrefUtil.getBoolean(UserInfoUtils.getUserMemberId(FCUtils.getContext()) + "CouponGet", false));
            // The VIP list has an effectively endless item count, so after a short delay it jumps
            // near position 3000 and smoothly scrolls one card. This leaves room to scroll both
            // ways, and position 3000 maps to the card chosen by the default case of position % 3.
            Observable.timer(800, TimeUnit.MILLISECONDS)
                    .compose(IOUtils.setThread())//线程调度
                    .subscribe(unUsed -> {
                        vipHeader.list.scrollToPosition(2999);
                        vipHeader.list.smoothScrollToPosition(3000);
                    });
        }
        // A footer binding with the END text and no top margin. It is added only when the adapter
        // has no tail yet, so repeated calls do not stack footers.
        LoadMoreBD bd = DataBindingUtil.inflate(LayoutInflater.from(FCUtils.getContext()), R.layout.item_loadmore, null, false);
        bd.setState(new StateModel(233).setUserText("—\r\tEND\r\t—"));
        LinearLayout.LayoutParams textParams = (LinearLayout.LayoutParams) bd.textState.getLayoutParams();
        textParams.topMargin = 0;
        bd.textState.setLayoutParams(textParams);
        if (mAdapter.getTailSize() <= 0) {
            mAdapter.addTailBinding(bd);
        }
    }

    /**
     * Returns true only for HREF_INNER items with an href. An href without "http" is treated as
     * relative: "pelvalinAppWeb/x" becomes SERVER_H5 + "share/x". A full URL is opened unchanged.
     */
    private boolean onItemClick(int position, IndZoneModel model) {
        if (HREF_INNER.equals(model.getEnumRelevanceType())
                && StringUtil.noNull(model.getHref())) {
            String href = model.getHref();
            String link = !(StringUtil.noNull(href)&&href.contains("http"))
                    ? HttpConstant.SERVER_H5 + href.replace(H5_NATIVE_PARENT_PATH,H5_HTTP_PARENT_PATH)
                    : href;
            MS2GHH.toWeb(null, link);
            return true;
        }
        return false;
    }

    @Override
    public int getItemStartPosition() {
        // Feed positions are offset by the header count. Before initListconfig has created the
        // adapter there are no headers, so 0 is returned.
        if (mAdapter == null) {
            return 0;
        }
        return mAdapter.getHeaderSize();
    }


    /**
     * 加载数据
     */
    protected void loadData(boolean isRefresh) {
        // Without refresh, data already in the module is reused and no request is made.
        if (!isRefresh && getModule().getItems().getValue() != null) {
            return;
        }
        RetrofitFactory.getInstence().API()
                .getIndZone(INDZONE_INDEX)
                .compose(IOUtils.setThread())//线程调度
                .subscribe(new BaseHttpObserver<List<IndZoneModel>, MSList1Entity<IndZoneModel>>() {

                    @Override
                    protected void onSuccees(MSList1Entity<IndZoneModel> data) throws Exception {
                        endLoading(1);
                        getModule().bindPresenter(HomePresenter3.this);
                        // The response needs at least two entries for subList(2, size). Exactly
                        // two entries give an empty feed, and entry 1 is never used. postValue
                        // lets the module be updated from whatever thread the observer runs on.
                        getModule().getBanners().postValue(data.getData().get(0).getIndZoneSubList());
                        getModule().getItems().postValue(data.getData().subList(2,data.getData().size()));
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) {
                        // endLoading receives 1 on success and 404 on any failure. The failure
                        // branch only logs and does not clear existing data.
                        endLoading(404);
                        if (isNetWorkError) {
                            Log.e("首页异常","网络错误");
                        } else {
                            Log.e("首页异常",String.valueOf(e.getMessage()));
                        }
                    }
                });
    }

    @Override
    public void updateBanner(List<IndZoneModel> data) {
        // Replaces the banner contents. The second indicator argument is the count times 5000, for
        // example 15000 for 3 banners, which is a multiple of the count.
        mBannerAdapter.getDatas().clear();
        mBannerAdapter.addDatas(data);
        getView().addBannerIndicatorView(data.size(), data.size() * 5000);
        if (mDisposable == null) {
            // Each tick maps to 1 only when the screen is foreground, the view is not scrolling
            // and the list is at its top, and otherwise to -1. Only positive ticks call
            // changeBannerPosition(-1).
            mDisposable = Observable.interval(4, 4, TimeUnit.SECONDS)
                    .map(timer -> (isForeground && !getView().isScrolling() && firstPosition <= 0) ? 1 : -1)
                    .compose(IOUtils.setThread())//线程调度
                    .subscribe(timer -> {
                        if (timer > 0) {
                            getView().changeBannerPosition(-1);
                        }
                    });
        }
    }

    @Override
    public void updateData(List<IndZoneModel> datas) {
        // Replaces rather than appends, so a refresh does not duplicate rows.
        mAdapter.clearData();
        mAdapter.addDatas(datas);
    }

    private boolean lastIsScrolling = false;
    private boolean isForeground = false;
    @Override
    public void scrollStateChanged(boolean isScrolling, int firstPosition, int endPosition) {
        // Positions are stored on every call for the banner timer. The view is only notified on a
        // transition from scrolling to stopped, and repeated identical states are ignored.
        this.firstPosition = firstPosition;
        this.endPosition = endPosition;
        if (isScrolling != lastIsScrolling) {
            lastIsScrolling = isScrolling;
            if (!isScrolling) {//停止滚动
                getView().changeItemLoading(isScrolling, firstPosition, endPosition);
            }
        }
    }

    @Override
    public void registerSensor() {
        // getDefaultSensor returns null on devices without an orientation sensor, in which case
        // registration is skipped.
        if (mSensorManager != null && mSensorEventListener != null && mSensor != null) {
            mSensorManager.registerListener(mSensorEventListener, mSensor, SensorManager.SENSOR_DELAY_GAME);
        }
    }

    @Override
    public void unregisterSensor() {
        if (mSensorManager != null && mSensorEventListener != null) {
            mSensorManager.unregisterListener(mSensorEventListener);
        }
    }

    @Override
    public void loadCoupon(boolean withDialog) {
        // A logged-out user without a dialog request is shown as not claimed and no request is
        // sent. A logged-out call with withDialog still goes to the server.
        if (!MSUtils.isLogin()&&!withDialog){
            getModule().getCouponsGeted().set(false);
            return;
        }
        // VIP members count as having claimed, so the request is skipped and the flag is persisted
        // as true.
        if (MSUtils.isVip()){
            getModule().getCouponsGeted().set(true);
            SharePrefUtil.saveBoolean(UserInfoUtils.getUserMemberId(FCUtils.getContext())+"CouponGet",true);
            return;
        }
        RetrofitFactory.getInstence().API()
                .getCouponByLocal(UserInfoUtils.getUserMemberId(FCUtils.getContext()), FCUtils.getMachineID(),appChannel,shareChannel)
                .compose(IOUtils.setThread())//线程调度
                .subscribe(new BaseHttpObserver<List<DiscountCouponModel>, MS2Entity<List<DiscountCouponModel>>>() {

                    @Override
                    protected void onSuccees(MS2Entity<List<DiscountCouponModel>> data) throws Exception {
                        getView().hideLoadingView();
                        // Available coupons are stored for getCoupon and mark the state as not
                        // claimed. An empty list means claimed for a logged-in user, while a
                        // logged-out user gets not claimed plus the dialog when requested.
                        if (data.getData()!=null&&data.getData().size()>0){
                            getModule().getDiscountCoupons().setValue(data.getData());
                            getModule().getCouponsGeted().set(false);
                            SharePrefUtil.saveBoolean(UserInfoUtils.getUserMemberId(FCUtils.getContext())+"CouponGet",false);
                            if (withDialog){
                                getView().showCouponGetDialog();
                            }
                        }else {//没有券可领取
                            if (!MSUtils.isLogin()){
                                getModule().getCouponsGeted().set(false);
                                if (withDialog){
                                    //未登录
                                    getView().showCouponGetDialog();
                                }
                                return;
                            }
                            getModule().getCouponsGeted().set(true);
                            SharePrefUtil.saveBoolean(UserInfoUtils.getUserMemberId(FCUtils
                                    .getContext())+"CouponGet",true);
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) {
                        if (isNetWorkError) {
                            FCUtils.showToast("网络异常请稍后重试");
                        } else {
                            FCUtils.showToast(e.getMessage());
                        }
                    }
                });
    }

    @Override
    public void getCoupon() {
        // Claiming needs a logged-in user. VIP members get an informational dialog instead, which
        // hides itself on confirm.
        if (!UserInfoUtils.isLogin(FCUtils.getContext())){
            return;
        }
        if (MSUtils.isVip()){
            getView().hideCouponGetDialog();
            showCheckDialog(new DialogCheckModule("","您已经是会员了","确认",null) {
                @Override
                public void confirm() {
                    getView().hideCheckView();
                }
            });
            return;
        }
        JsonObject json = new JsonObject();
        json.addProperty("serMemberUuid", UserInfoUtils.getUserMemberId(FCUtils.getContext()));
        json.addProperty("serDeviceId", getLocalId());
        json.addProperty("serTicketSource", "REGISTER");
        JsonArray jArray = new JsonArray();
        // Sends the uuids of the coupons loaded by loadCoupon. If none were loaded, the list is
        // sent as an empty array.
        if (getModule().getDiscountCoupons().getValue() != null) {
            for (DiscountCouponModel t : getModule().getDiscountCoupons().getValue()) {
                jArray.add(t.getUuid());
            }
        }
        json.add("serTicketUuidList", jArray);
        //透传整个json对象
        RequestBody reqBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json.toString());
        RetrofitFactory.getInstence().API().postCouponGet(reqBody)
                .compose(IOUtils.setThread())//线程调度
                .subscribe(new BaseHttpObserver<Object, MS2Entity<Object>>() {
                    @Override
                    protected void onSuccees(MS2Entity<Object> data) throws Exception {
                        // On success the view is updated and the claimed flag is set and
                        // persisted, matching what initListconfig reads later.
                        getView().changeCouponState();
                        getModule().getCouponsGeted().set(true);
                        SharePrefUtil.saveBoolean(UserInfoUtils.getUserMemberId(FCUtils.getContext())+"CouponGet",true);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) {
                        if (isNetWorkError) {
                            FCUtils.showToast("网络异常请稍后重试");
                        } else {
                            FCUtils.showToast(e.getMessage());
                        }
                    }
                });
    }

    private static final String Local_ID_Key = "local_id_key";
    /**
     * Returns a random UUID generated on first use and stored in shared preferences, so every
     * later call returns the same id until the preference is cleared.
     */
    public static String getLocalId() {
        String id = SharePrefUtil.getString(Local_ID_Key, null);
        if (!StringUtil.noNull(id)) {
            id = UUID.randomUUID().toString();
            SharePrefUtil.saveString(Local_ID_Key, id);
        }
        return id;
    }

    @Override
    public void toCoupon() {
        // Opens the coupon list page with the member id and machine id as query parameters.
        MS2FC.toWeb(HttpConstant.H5_COUPON_LIST+"?serMemberUuid="+ UserInfoUtils.getUserMemberId(FCUtils.getContext())+"&serDeviceId="+FCUtils.getMachineID(), "");
    }


    /**
     * An image carousel that loops by reporting a huge item count and mapping each position onto
     * its list with modulo.
     */
    public static class BannerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private List<IndZoneModel> datas = new ArrayList<>();
        private RequestOptions options = new RequestOptions()
                .override(FCUtils.dp2px(375), FCUtils.dp2px(560))
                .placeholder(R.drawable.placeholder_square_z150_z150)
                .error(R.drawable.placeholder_square_z150_z150)
                .diskCacheStrategy(DiskCacheStrategy.ALL);

        public List<IndZoneModel> getDatas() {
            return datas;
        }

        public void addDatas(List<IndZoneModel> datas) {
            // Null or empty input is ignored. When the list was empty before, the whole adapter is
            // refreshed. Otherwise only the new range is announced, for example 3 existing plus 2
            // added gives notifyItemRangeInserted(3, 2).
            if (datas == null || datas.size() <= 0) {
                return;
            }
            int oldStartIndex = getDatas().size();
            getDatas().addAll(datas);
            if (getDatas().size() == datas.size()) {
                notifyDataSetChanged();
            } else {
                notifyItemRangeInserted(oldStartIndex, datas.size());
            }
        }

        public void addData(IndZoneModel data) {
            if (data == null) {
                return;
            }
            int oldStartIndex = getDatas().size();
            datas.add(data);
            notifyItemRangeInserted(oldStartIndex, 1);
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ImageView imgBanner = new ImageView(FCUtils.getContext());
            imgBanner.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT
                    , RecyclerView.LayoutParams.MATCH_PARENT));
            imgBanner.setScaleType(ImageView.ScaleType.CENTER_CROP);
            return new RecyclerView.ViewHolder(imgBanner) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            ImageView imgBanner = (ImageView) holder.itemView;
            // position % size maps the endless position space onto real data, for example position
            // 15001 with 3 banners shows index 1.
            Glide.with(FCUtils.getContext())
                    .load(getDatas().get(position % getDatas().size()).getSerBigImgUrl())
                    .apply(options)
                    .into(imgBanner);

            holder.itemView.setOnClickListener(v -> onItemClick(getDatas().get(position % getDatas().size())));
        }
        /**
         * Appends the member id as a query parameter, using "&" when the href already has a query
         * and "?" otherwise. Banners without an href do nothing.
         */
        private void onItemClick(IndZoneModel model) {
            String url = model.getHref();
            if (url == null) {
                return;
            }
            if (url.contains("?")) {
                url += "&";
            } else {
                url += "?";
            }
            url += "memberid=" + UserInfoUtils.getUserMemberId(FCUtils.getContext());
            MS2FC.toWeb(url, null);
        }

        @Override
        public int getItemCount() {
            // Looping only starts at two banners. With 0 or 1 the real count is returned, which
            // also means onBindViewHolder never runs with an empty list and the modulo never
            // divides by zero.
            return getDatas().size() < 2 ? getDatas().size() : Integer.MAX_VALUE;
        }
    }

    //VIP
    public static class VipCardAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private RequestOptions options = new RequestOptions()
                .override(FCUtils.dp2px(FCUtils.dp2px(190)), FCUtils.dp2px(FCUtils.dp2px(338)))
                .placeholder(R.drawable.placeholder_square_z150_z150)
                .error(R.drawable.placeholder_square_z150_z150)
                .diskCacheStrategy(DiskCacheStrategy.ALL);

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = new View(FCUtils.getContext());
            // Fixed 190 × 338 dp cards with 6 dp side margins. The scroll listener in
            // initListconfig scales them around the centre.
            RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(FCUtils.dp2px(190), FCUtils.dp2px(338));
            params.leftMargin = FCUtils.dp2px(6);
            params.rightMargin = FCUtils.dp2px(6);
            view.setLayoutParams(params);
            return new RecyclerView.ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // The gray rounded background shows until the image arrives. getView inside the
            // ViewTarget is the card view, not the presenter's view.
            holder.itemView.setBackgroundResource(R.drawable.bg_radius_16_gray);
            String url;
            switch (position % 3) {
                case 1:
                    url = "https://cdn.example/home/bg_inset_home_vip_bj.png";
                    break;
                case 2:
                    url = "https://cdn.example/home/bg_inset_home_vip_xz.png";
                    break;
                default:
                    url = "https://cdn.example/home/bg_inset_home_vip_mx.png";
            }
            Glide.with(FCUtils.getContext())
                    .load(url)
                    .apply(options)
                    .into(new ViewTarget<View, Drawable>(holder.itemView) {
                        @Override
                        public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                            getView().setBackground(resource);
                        }
                    });
            // Tapping a card opens VIP purchase only for logged-in users.
            holder.itemView.setOnClickListener(v -> {
                if (!UserInfoUtils.isLogin(FCUtils.getContext())) {
                    return;
                }
                //开通VIP
                MS2FC.toBuyVip();
            });
        }

        @Override
        public int getItemCount() {
            // Always reports Integer.MAX_VALUE so the strip can scroll in either direction from
            // the start position set in initListconfig.
            return Integer.MAX_VALUE;
        }
    }

}
