/*
 * Drives the home screen. It fetches the zone layout, then fills the activity zone with up to five
 * activities, ongoing ones first and not-started ones filling the remaining slots. Each activity
 * list comes from a JSON file downloaded from a URL in the response. It also loads coupons the
 * device may claim, claims them in one request, and fetches the entries for a type dialog, passing
 * each result to the view. Claim state is kept in couponsGeted and mirrored in preferences under
 * the member id plus "CouponGet". initPresenter should run before loadCoupon, which sends the
 * channel values that initPresenter reads.
 */
package com.pelvalin.model.pelvalin.v3.ui.present;

import android.util.Log;

import com.calnodor.light.http.BaseHttpObserver;
import com.calnodor.light.utils.FCUtils;
import com.calnodor.light.utils.IOUtils;
import com.calnodor.light.utils.SharePrefUtil;
import com.calnodor.light.utils.StringUtil;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.pelvalin.model.pelvalin.base.RxPresenter;
import com.pelvalin.model.pelvalin.utils.util.StringUtils;
import com.pelvalin.model.pelvalin.utils.util.UserInfoUtils;
import com.pelvalin.model.pelvalin.v2.connector.MS2FC;
import com.pelvalin.model.pelvalin.v2.model.DiscountCouponModel;
import com.pelvalin.model.pelvalin.v2.model.Home4ZoneModel;
import com.pelvalin.model.pelvalin.v2.model.HomeActivityBean;
import com.pelvalin.model.pelvalin.v2.model.net.MS2Entity;
import com.pelvalin.model.pelvalin.v2.net.HttpConstant;
import com.pelvalin.model.pelvalin.v2.net.RetrofitFactory;
import com.pelvalin.model.pelvalin.v2.utils.MSUtils;
import com.pelvalin.model.pelvalin.v3.model.TypeDialogBean;
import com.pelvalin.model.pelvalin.v3.model.TypeDialogSortUtil;
import com.pelvalin.model.pelvalin.v3.module.HomeActivityDataBean;
import com.pelvalin.model.pelvalin.v3.ui.contract.HomeFragment5Contract;
import com.pelvalin.model.pelvalin.v3.utils.FileDownUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 首页 数据
 *
 **/

public class HomeFragment5Present extends RxPresenter<HomeFragment5Contract.View> implements HomeFragment5Contract.Presenter {

    public HomeFragment5Present() {
    }




    public void getHomeData() {
        // The loading indicator shown here is dismissed in both the success and the failure
        // callback.
        mView.showLoading();
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("appVersion", "V32");
        jsonObject.addProperty("position", "INDEX");
        RetrofitFactory.getInstence().API()
                .postZoneAll(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString()))
                .compose(IOUtils.setThread())
                .subscribe(new BaseHttpObserver<Home4ZoneModel.ZoneList, MS2Entity<Home4ZoneModel.ZoneList>>() {

                    @Override
                    protected void onSuccees(MS2Entity<Home4ZoneModel.ZoneList> entity) throws Exception {
                        mView.dismissLoading();
                        // Only a non-empty main zone list counts as data; a null entity, null data
                        // or an empty list sets the second error flag with a retry message.
                        if(entity != null && entity.getData() != null && entity.getData().getMainZoneList() != null && entity.getData().getMainZoneList().size() != 0){
                            mView.errorState(false,false,false,"");
                            mView.dataShowView(entity.getData());

                            // items is replaced rather than appended, and activityList is emptied
                            // before the activity chain starts, so a refresh carries no zones or
                            // activities over from the previous load.
                            items.clear();
                            items.addAll(entity.getData().getMainZoneList());
                            activityList.clear();
                            loadActivityList("ONGOING");
                        }else{
                            mView.errorState(false,true,false,"数据走丢了，请刷新重试~");
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) {
                        mView.dismissLoading();
                        // Network failures set the first error flag and any other failure sets the
                        // third, each with the exception message.
                        if(isNetWorkError){
                            mView.errorState(true,false,false,e.getMessage());
                        }else{
                            mView.errorState(false,false,true,e.getMessage());
                        }
                    }
                });
    }


    private boolean isShowCoupon = true;//可领取时相关变量
    /**
     * True once coupons are known to be claimed or none are due; loadCoupon and getCoupon set it
     * and save the same value to preferences.
     */
    private boolean couponsGeted = false;
    /**
     * Coupons offered by the server; their ids form the claim request in getCoupon.
     */
    private List<DiscountCouponModel> discountCoupons = new ArrayList<>();
    /**
     * Zones from the last home load; the download callback searches it for the activity zone.
     */
    private List<Home4ZoneModel> items = new ArrayList<>();
    /**
     * Shared by the ongoing and not-started passes, which both add to it until it holds five
     * entries.
     */
    private List<Home4ZoneModel.MultiZone> activityList = new ArrayList<>();//参与活动数据

    private String appChannel;
    private String shareChannel;

    @Override
    public void initPresenter() {
        //初始化渠道
        initChannel();

    }
    private void initChannel() {
        // Both channel values are read once here and later sent with the coupon request.
        appChannel = FCUtils.getChannelName("UMENG_CHANNEL");
        shareChannel = RetrofitFactory.getDistributorCode();
        Log.e("当前渠道", "渠道：" + appChannel + "\nShareInstall渠道：" + shareChannel);
        if (appChannel.equals("TikTok")||appChannel.equals("WeChatCircle")) {
            isShowCoupon = true;

        }
        if ("douyin".equals(shareChannel)|| "wxpyq".equals(shareChannel)) {
            isShowCoupon = true;

        }
    }

    @Override
    public void loadCoupon(boolean isShow) {
        // A VIP is marked as claimed without any request, a logged-in user or an isShow call
        // queries the server, and otherwise the state is only set to not claimed.
        if (MSUtils.isLogin() || isShow) {
            //登陆或者展示券的时候，即可领券或已领券
            if (MSUtils.isVip()){
                couponsGeted = true;
                SharePrefUtil.saveBoolean(UserInfoUtils.getUserMemberId(FCUtils.getContext())+"CouponGet",true);
            }else{
                mView.showLoading();
                RetrofitFactory.getInstence().API().getCouponByLocal(UserInfoUtils.getUserMemberId(FCUtils.getContext()), FCUtils.getMachineID(),
                        appChannel, shareChannel)
                        .compose(IOUtils.setThread())
                        .subscribe(new BaseHttpObserver<List<DiscountCouponModel>,MS2Entity<List<DiscountCouponModel>>>() {
                            @Override
                            protected void onSuccees(MS2Entity<List<DiscountCouponModel>> entity) throws Exception {
                                mView.dismissLoading();
                                if (entity.getData() != null && entity.getData().size() > 0) {
                                    // On a non-empty result the coupons are appended and the state
                                    // is set to not claimed; the dialog appears only when isShow
                                    // is true.
                                    discountCoupons.addAll(entity.getData());
                                    couponsGeted = false;
                                    SharePrefUtil.saveBoolean(UserInfoUtils.getUserMemberId(FCUtils.getContext())+"CouponGet",false);
                                    if (isShow) {
                                        mView.showCouponGetDialog();
                                    }
                                }else{
                                    // On an empty result a guest stays unclaimed and may still see
                                    // the dialog, while a logged-in user is marked as having
                                    // nothing left to claim.
                                    if(!MSUtils.isLogin()){
                                        couponsGeted = false;
                                        if(isShow){
                                            mView.showCouponGetDialog();
                                        }
                                    }else{
                                        couponsGeted = true;
                                        SharePrefUtil.saveBoolean(UserInfoUtils.getUserMemberId(FCUtils.getContext())+"CouponGet",true);
                                    }
                                }
                            }

                            @Override
                            protected void onFailure(Throwable e, boolean isNetWorkError) {
                                mView.dismissLoading();
                                if(isNetWorkError){
                                    FCUtils.showToast("网络异常请稍后重试");
                                }else{
                                    FCUtils.showToast(e.getMessage());
                                }
                            }
                        });
            }
        }else{
            couponsGeted = false;
        }

    }

    /**
     * Requests page 1 of up to five activities in the given state, newest start time first. The
     * response holds only a URL; the list itself is the JSON file downloaded from that URL and
     * saved as "home.json".
     */
    private void loadActivityList(String activityState) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("statusEnum",activityState);

        jsonObject.addProperty("pageNo",1);
        jsonObject.addProperty("pageSize",5);
        jsonObject.addProperty("pageSortEnum","START_TIME_DESC");

        RetrofitFactory.getInstence().API()
                .postActivityList2(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString()))
                .compose(IOUtils.setThread())
                .subscribe(new BaseHttpObserver<HomeActivityBean,MS2Entity<HomeActivityBean>>() {
                    @Override
                    protected void onSuccees(MS2Entity<HomeActivityBean> entity) throws Exception {
                        FileDownUtils.downLoad(entity.getData().getUrl(), "home.json", new FileDownUtils.DownLoadStateListener() {
                            @Override
                            public void onSuccess(String json) {
                                if(!StringUtils.isNullOrEmpty(json)){
                                    HomeActivityDataBean dataBean = new Gson().fromJson(json,HomeActivityDataBean.class);
                                    if(items == null || dataBean == null){
                                        return;
                                    }
                                    for (Home4ZoneModel item : items) {
                                        //如果是参与活动区域
                                        if("V32X-ACTIVITY".equals(item.getSerialNo())){
                                            // In the ongoing pass, three activities leave the list
                                            // short of five, so a not-started request follows and
                                            // that pass assigns the list to the zone. With five or
                                            // more, the list is assigned here.
                                            if("ONGOING".equals(activityState)){//进行中
                                                if(dataBean.getData().getList() != null){
                                                    activityList.addAll(setData(dataBean.getData().getList()));
                                                }
                                                if(activityList.size() < 5){//数量不够，就祭出未开始
                                                    loadActivityList("NOT_STARTED");
                                                }else{
                                                    item.setMultiZoneList(activityList);
                                                }
                                            }else if("NOT_STARTED".equals(activityState)){//如果是未开始
                                                if(dataBean.getData().getList() != null && dataBean.getData().getList().size() > 0){
                                                    //判断当前list个数是否超过计数 5-此时activityList个数
                                                    if(dataBean.getData().getList().size() >= (5 - activityList.size())){
                                                        List<HomeActivityDataBean.DataBean.ListBean> list = dataBean.getData().getList().subList(0,5 - activityList.size());
                                                        activityList.addAll(setData(list));
                                                    }else{
                                                        activityList.addAll(setData(dataBean.getData().getList()));
                                                    }
                                                }
                                                // The list is assigned even when no not-started
                                                // activities came back, so the zone still receives
                                                // the ongoing ones.
                                                item.setMultiZoneList(activityList);
                                            }
                                        }
                                    }
                                }
                            }

                            @Override
                            public void onError(String e) {
                            }
                        });
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) {
                        // A failure is only logged, and the activity zone keeps whatever it
                        // already had.
                        Log.e(getClass().getName(),"请求失败：" + e.getMessage());
                    }
                });
    }

    /**
     * 设置数据
     */
    private List<Home4ZoneModel.MultiZone> setData(List<HomeActivityDataBean.DataBean.ListBean> list) {
        // Converts each activity into a zone entry: the activity id becomes the linked object id,
        // the prize name and image are used for display, and the entry gets the activity zone's
        // serial.
        List<Home4ZoneModel.MultiZone> sList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            Home4ZoneModel.MultiZone zone = new Home4ZoneModel.MultiZone();
            zone.setRelevanceObjectId(list.get(i).getActivityId());
            zone.setGoodsBrandName(list.get(i).getPrizeName());
            zone.setBgImgURL(list.get(i).getPrizeImgUrl());
            zone.setSerialNo("V32X-ACTIVITY");
            sList.add(zone);
        }
        return sList;
    }


    public void toCoupon() {
        // Opens the coupon list page with the member id and the machine id as query parameters.
        MS2FC.toWeb(HttpConstant.H5_COUPON_LIST + "?serMemberUuid=" + UserInfoUtils.getUserMemberId(FCUtils.getContext()) + "&serDeviceId=" + FCUtils.getMachineID(), "");
    }


    /**
     * 发券
     */
    @Override
    public void getCoupon() {
        // Without a login the method returns before any request is built.
        if (!UserInfoUtils.isLogin(FCUtils.getContext())) {
            return;
        }
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("serMemberUuid", UserInfoUtils.getUserMemberId(FCUtils.getContext()));
        jsonObject.addProperty("serDeviceId", getLocalId());
        jsonObject.addProperty("serTicketSource", "REGISTER");//领取来源
        JsonArray jsonArray = new JsonArray();
        // Every coupon collected by loadCoupon is claimed in one request; if none were collected,
        // the id list is sent empty.
        if (discountCoupons != null) {
            for (DiscountCouponModel coupon : discountCoupons) {
                jsonArray.add(coupon.getUuid());
            }
        }
        jsonObject.add("serTicketUuidList", jsonArray);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        RetrofitFactory.getInstence().API()
                .postCouponGet(body)
                .compose(IOUtils.setThread())
                .subscribe(new BaseHttpObserver<Object,MS2Entity<Object>>() {
                    @Override
                    protected void onSuccees(MS2Entity<Object> entity) throws Exception {
                        mView.changeCouponState();
                        couponsGeted = true;
                        SharePrefUtil.saveBoolean(UserInfoUtils.getUserMemberId(FCUtils.getContext())+"CouponGet",true);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) {
                        if(isNetWorkError){
                            FCUtils.showToast("网络异常请稍后重试");
                        }else{
                            FCUtils.showToast(e.getMessage());
                        }
                    }
                });
    }

    @Override
    public void getTypeDialog() {
        // Nothing is requested without a member id, because the request is keyed by it.
        if(StringUtils.isNullOrEmpty(UserInfoUtils.getUserMemberId(FCUtils.getContext()))){
            return;
        }
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("serMemberUuid",UserInfoUtils.getUserMemberId(FCUtils.getContext()));
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),jsonObject.toString());
        RetrofitFactory.getInstence().API().showTypeDialog(body).compose(IOUtils.setThread()).subscribe(new BaseHttpObserver<List<TypeDialogBean>,MS2Entity<List<TypeDialogBean>>>() {
            @Override
            protected void onSuccees(MS2Entity<List<TypeDialogBean>> entity) throws Exception {
                if(entity.getData() == null){
                    return;
                }
                List<TypeDialogBean> list = entity.getData();
                // The list is ordered with TypeDialogSortUtil before display. Null data shows
                // nothing, and failures are ignored.
                Collections.sort(list,new TypeDialogSortUtil());
                mView.showTypeDialog(list);
            }

            @Override
            protected void onFailure(Throwable e, boolean isNetWorkError) {

            }
        });
    }

    /**
     * Returns a device id kept in preferences under "local_id_key". When the stored value fails
     * noNull, a random UUID is generated and saved, so later calls return that same value.
     */
    public static String getLocalId() {
        String localId = SharePrefUtil.getString("local_id_key",null);
        if (!StringUtil.noNull(localId)) {
            localId = UUID.randomUUID().toString();
            SharePrefUtil.saveString("local_id_key", localId);
        }
        return localId;
    }

}
