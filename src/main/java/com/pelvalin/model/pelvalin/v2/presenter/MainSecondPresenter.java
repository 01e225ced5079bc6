/*
 * Presenter for a two-tab home screen that loads page data, sends account requests (sign-in,
 * logout, user message, version check, server time), turns menu taps into screen launches and
 * drives a parallax image scroll. Each request is sent through AsyncHttpClientHelper with a string
 * tag and the shared httpResponseHandler, which routes every callback by that tag back into the
 * view, the view model or a private helper. The view model's haveData and isError flags record
 * whether the home page has loaded at least once and whether an error state should be shown. The
 * view must also be an Activity, because initData casts it to one for the permission request.
 */
package com.pelvalin.model.pelvalin.v2.presenter;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.parallaxrecyclerview.ParallaxRecyclerView;
import com.calnodor.light.utils.FCUtils;
import com.calnodor.light.utils.PermissionUtil;
import com.google.gson.Gson;
import com.pelvalin.model.pelvalin.R;
import com.pelvalin.model.pelvalin.base.BaseCommonDialog;
import com.pelvalin.model.pelvalin.config.MessageEvent;
import com.pelvalin.model.pelvalin.ui.cart.address.AddressListActivity;
import com.pelvalin.model.pelvalin.ui.chat.MoorWebCenter;
import com.pelvalin.model.pelvalin.ui.home.bean.NewHomeInfo;
import com.pelvalin.model.pelvalin.ui.home.bean.SignInfo;
import com.pelvalin.model.pelvalin.ui.user.WebViewActivity;
import com.pelvalin.model.pelvalin.ui.user.api.UrlValue;
import com.pelvalin.model.pelvalin.ui.user.collect.MyCollectActivity;
import com.pelvalin.model.pelvalin.ui.user.login.bean.LoginBean;
import com.pelvalin.model.pelvalin.ui.user.myfeedback.MyFeedbackActivity;
import com.pelvalin.model.pelvalin.ui.user.myintegral.MyIntegralActivity;
import com.pelvalin.model.pelvalin.ui.user.mymessage.MessageListActivity;
import com.pelvalin.model.pelvalin.ui.user.mymessage.MyMessageActivity;
import com.pelvalin.model.pelvalin.ui.user.myorder.MyOrderActivity;
import com.pelvalin.model.pelvalin.ui.user.myorder.refund.RefundListActivity;
import com.pelvalin.model.pelvalin.ui.user.setup.SetUpActivity;
import com.pelvalin.model.pelvalin.utils.asynchttpclient.AsyncHttpClientUtils;
import com.pelvalin.model.pelvalin.utils.util.DateUtils;
import com.pelvalin.model.pelvalin.utils.util.DeviceMessageUtil;
import com.pelvalin.model.pelvalin.utils.util.PreUtils;
import com.pelvalin.model.pelvalin.utils.util.ScreenUtils;
import com.pelvalin.model.pelvalin.utils.util.SystemUtils;
import com.pelvalin.model.pelvalin.utils.util.ToastUtil;
import com.pelvalin.model.pelvalin.utils.util.UserInfoUtils;
import com.pelvalin.model.pelvalin.v2.connector.MS2FC;
import com.pelvalin.model.pelvalin.v2.connector.MS2GHH;
import com.pelvalin.model.pelvalin.v2.helper.AsyncHttpClientHelper;
import com.pelvalin.model.pelvalin.v2.module.MainSecondViewModel;
import com.pelvalin.model.pelvalin.v2.mvp.MainSecondContract;
import com.pelvalin.model.pelvalin.v2.net.HttpConstant;
import com.pelvalin.model.pelvalin.v2.net.NativeWebLoader;
import com.pelvalin.model.pelvalin.v2.ui.activity.MemberBuyActivity;
import com.pelvalin.model.pelvalin.v2.ui.activity.MiFashionActivity;
import com.pelvalin.model.pelvalin.v2.ui.activity.ShoppingMallActivity;
import com.pelvalin.model.pelvalin.work.cash.V2Activity;
import com.pelvalin.model.pelvalin.work.cash.WorkCashActivity;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds no network state of its own beyond the view model flags, the open daily dialog and the
 * scroll flag; all results arrive asynchronously through httpResponseHandler.
 */
public class MainSecondPresenter implements MainSecondContract.Presenter {

    /**
     * Receives all UI output (dialogs, toasts via the view, screen launches, page data); also cast
     * to Activity in initData.
     */
    private MainSecondContract.View view;
    /**
     * Shared flags: haveData is set after any home section loads, and isError is toggled by
     * netWorkError.
     */
    private MainSecondViewModel viewModel;

    public MainSecondPresenter(MainSecondContract.View view, MainSecondViewModel viewModel) {
        this.view = view;
        this.viewModel = viewModel;
    }

    /**
     * Fires the three home-section requests in parallel; each uses its own tag, so the handler can
     * tell them apart, but all three fall into the same default success branch and are passed on
     * to view.getHomeData with that tag. Then asks for permission group 8 and builds the native
     * web loader only once it is granted; a refusal does nothing.
     */
    @Override
    public void initData() {

        AsyncHttpClientHelper.with().get("HOME_INDEX", UrlValue.HOME_VERSION_TWO_URL + "?enuPosition=INDEX", httpResponseHandler);
        AsyncHttpClientHelper.with().get("HOME_MINE", UrlValue.HOME_VERSION_TWO_URL + "?enuPosition=MINE", httpResponseHandler);
        AsyncHttpClientHelper.with().get("HOME_SHOPPING_BAG", UrlValue.HOME_VERSION_TWO_URL + "?enuPosition=SHOPPING_BAG", httpResponseHandler);

        PermissionUtil.PermissionGrant permissionGrant = new PermissionUtil.PermissionGrant() {
            @Override
            public void onPermissionGranted(int requestCode) {
                NativeWebLoader.builder();
            }

            @Override
            public void onPermissionCancel(int requestCode) {

            }
        };
        // The view keeps the grant callback, presumably so it can forward the permission result it
        // receives back into PermissionUtil.
        view.setPermissionGrant(permissionGrant);
        PermissionUtil.requestPermission((Activity) view, 8, permissionGrant);
    }

    /**
     * Posts findLastVersion with the build number and a normalised channel name; the reply is
     * passed raw to view.findLastVersionSucess, and any exception while building the request is
     * printed and no request is sent.
     */
    @Override
    public void questVersionUpgrades() {
        JSONObject object = new JSONObject();
        try {

            String channelName = SystemUtils.getAppMetaData(FCUtils.getContext(), "UMENG_CHANNEL");
            // Channel normalisation: a missing channel becomes "YINGYONGBAO", "360" becomes
            // "QH360" and anything else is upper-cased, so "abc" is sent as "ABC".
            if(TextUtils.isEmpty(channelName)){
                channelName = "YINGYONGBAO";
            }else if(channelName.equals("360")){
                channelName = "QH360";
            }else{
                channelName = channelName.toUpperCase();
            }
            object.put("method", "findLastVersion");
            object.put("userid", UserInfoUtils.getUserId(FCUtils.getContext()));
            object.put("token", UserInfoUtils.getUsertoken(FCUtils.getContext()));
            object.put("memberid", UserInfoUtils.getUserMemberId(FCUtils.getContext()));

            JSONObject params = new JSONObject();
            // osType is sent as the number 1 for this platform.
            params.put("osType", 1);
            params.put("buildNo", DeviceMessageUtil.getVersionCode());
            params.put("androidChannelType", channelName);

            object.put("params", params);

            AsyncHttpClientHelper.with().post("findLastVersion", UrlValue.USER, object, httpResponseHandler);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Fetches the server clock so the daily image dialog is judged by server time; every failure
     * path (exception here, net error, server failure, empty reply, bad JSON) falls back to the
     * device clock, so initImgDialog runs once per call either way.
     */
    @Override
    public void initSystemTime() {
        JSONObject object = new JSONObject();
        try {
            object.put("method", "getServerTimeStamp");
            AsyncHttpClientHelper.with().post("getServerTimeStamp", UrlValue.USER, object, httpResponseHandler);
        } catch (Exception e) {
            e.printStackTrace();
            initImgDialog(System.currentTimeMillis());
        }
    }

    /**
     * Kept as a field so the click listener created inside initImgDialog can reach and dismiss the
     * dialog it belongs to; it is replaced each time a new dialog is built.
     */
    BaseCommonDialog dialog = null;

    /**
     * Shows a full-screen image dialog only when DateUtils.isTodayFirstLogin accepts the given
     * millisecond timestamp; it returns silently if the view has no context, which avoids building
     * a dialog after the screen is gone.
     */
    private void initImgDialog(long timeStamp) {
        if (view.getContext() == null) {
            return;
        }
        if (DateUtils.isTodayFirstLogin(timeStamp)) {
            dialog = new BaseCommonDialog.Builder(view.getContext())
                    .view(R.layout.dialog_need_img)
                    .cancelTouchout(true)
                    .style(R.style.ActionSheetDialogStyleNoAnim)
                    .addViewOnclick(R.id.iv, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Tapping the image (R.id.iv) closes the dialog; touching outside also
                            // cancels it because cancelTouchout is true.
                            if (dialog != null) {
                                dialog.dismiss();
                            }
                        }
                    })
                    .widthpx(ScreenUtils.getScreenWidth(view.getContext()))
                    .heightpx(ScreenUtils.getScreenHeight(view.getContext())).build();
            dialog.show();
        }
    }

    /**
     * Skipped entirely when no user id is stored, so logged-out users send no request; a
     * JSONException while building the body is printed and the partly filled body is still posted.
     */
    @Override
    public void getUserMessage() {
        if (TextUtils.isEmpty(UserInfoUtils.getUserId(FCUtils.getContext()))) {
            return;
        }
        JSONObject object = new JSONObject();
        try {
            object.put("method", "getUserMessage");
            object.put("userid", UserInfoUtils.getUserId(FCUtils.getContext()));
            object.put("token", UserInfoUtils.getUsertoken(FCUtils.getContext()));
            object.put("params", new JSONObject());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        AsyncHttpClientHelper.with().post("getUserMessage", UrlValue.USER, object, httpResponseHandler);
    }

    /**
     * Posts userSign with the stored user id, token and member id; the reply is handled by the
     * private sign(String) overload below.
     */
    @Override
    public void sign() {
        JSONObject object = new JSONObject();
        try {
            object.put("method", "userSign");
            object.put("userid", UserInfoUtils.getUserId(FCUtils.getContext()));
            object.put("token", UserInfoUtils.getUsertoken(FCUtils.getContext()));
            object.put("memberId", UserInfoUtils.getUserMemberId(FCUtils.getContext()));
            object.put("params", new JSONObject());
        } catch (Exception e) {
            e.printStackTrace();
        }
        AsyncHttpClientHelper.with().post("userSign", UrlValue.USER, object, httpResponseHandler);
    }

    /**
     * Parses the sign-in reply: code 200 and code 2303 are both reported through view.signSucess
     * with "1" but different messages, while any other code shows the server's message as a toast.
     * A reply without a status throws inside the try and is only printed.
     */
    private void sign(String jsonStr) {
        try {
            SignInfo addressListInfo = new Gson().fromJson(jsonStr, SignInfo.class);
            if (addressListInfo != null) {
                if (addressListInfo.getStatus().getCode() == 200) {
                    view.signSucess("1", "\u606d\u559c\u60a8,\u7b7e\u5230\u6210\u529f");
                } else if (addressListInfo.getStatus().getCode() == 2303) {
                    view.signSucess("1", "\u60a8\u5df2\u7b7e\u5230\u6210\u529f");
                } else {
                    FCUtils.showToast(addressListInfo.getStatus().getMessage());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Posts logOut; local cleanup happens only after a non-empty success reply, in loginOutSucess.
     */
    @Override
    public void loginOut() {
        JSONObject object = new JSONObject();
        try {
            object.put("method", "logOut");
            object.put("userid", UserInfoUtils.getUserId(FCUtils.getContext()));
            object.put("token", UserInfoUtils.getUsertoken(FCUtils.getContext()));
            object.put("params", new JSONObject());
        } catch (Exception e) {
            e.printStackTrace();
        }
        AsyncHttpClientHelper.with().post("logOut", UrlValue.USER, object, httpResponseHandler);
    }

    /**
     * Removes the stored "loginToken" (the same key getUserMessage writes) and posts
     * "releaseSortDialog" on the EventBus so subscribers can close their dialogs, then shows a
     * two-second toast.
     */
    private void loginOutSucess() {
        try {
            PreUtils.remove(FCUtils.getContext(), "loginToken");

            EventBus.getDefault().post(new MessageEvent("releaseSortDialog"));
            ToastUtil.show(FCUtils.getContext(), "\u9000\u51fa\u6210\u529f", 2000);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Single callback object for every request in this presenter; each method receives the request
     * tag and branches on it, so a new request needs its tag handled here or it falls into the
     * home-data branch of onSucess.
     */
    AsyncHttpClientUtils.HttpResponseHandler httpResponseHandler = new AsyncHttpClientUtils.HttpResponseHandler() {
        @Override
        public void onShowProgress(String method) {
            // The progress dialog is shown only for HOME_INDEX, userSign and logOut; the other
            // home sections and the background calls load without it, and onHideProgress uses the
            // same three tags so show and hide stay paired.
            if (method.equals("HOME_INDEX") || method.equals("userSign") || method.equals("logOut"))
                view.showProgressDialog();
        }

        @Override
        public void onNetError(String method) {
            // Closes the pull-to-refresh indicator on every network error, whatever the tag, so
            // the refresh spinner never stays open.
            EventBus.getDefault().post(new MessageEvent("twinklingRefreshLayout_close"));
            if (method.equals("HOME_INDEX") || method.equals("userSign") || method.equals("logOut")) {
                FCUtils.showToast("\u7f51\u7edc\u5f02\u5e38,\u8bf7\u7a0d\u540e\u91cd\u8bd5");
                if (method.equals("HOME_INDEX")) {
                    // The error state is raised only if no home section has ever loaded; a failed
                    // refresh leaves already loaded content on screen and only shows the toast.
                    if (viewModel.haveData.get() != true) {
                        netWorkError(true);
                    }
                }
            } else if (method.equals("getServerTimeStamp")) {
                // Without server time, the daily dialog check falls back to the device clock.
                initImgDialog(System.currentTimeMillis());
            }
        }

        @Override
        public void onFailures(String method) {
            // Same routing as onNetError, but for server-side failures, with a different toast
            // message.
            EventBus.getDefault().post(new MessageEvent("twinklingRefreshLayout_close"));
            if (method.equals("HOME_INDEX") || method.equals("userSign") || method.equals("logOut")) {
                FCUtils.showToast("\u670d\u52a1\u5668\u5f02\u5e38,\u8bf7\u7a0d\u540e\u91cd\u8bd5");
                if (method.equals("HOME_INDEX")) {
                    if (viewModel.haveData.get() != true) {
                        netWorkError(true);
                    }
                }
            } else if (method.equals("getServerTimeStamp")) {
                initImgDialog(System.currentTimeMillis());
            }
        }

        @Override
        public void onHideProgress(String method) {
            if (method.equals("HOME_INDEX") || method.equals("userSign") || method.equals("logOut")) {
                view.dismissProgressDialog();
            }
        }

        @Override
        public void onEmpty(String method) {
            // An empty reply only closes the refresh indicator, except for getServerTimeStamp,
            // which still needs the dialog check.
            EventBus.getDefault().post(new MessageEvent("twinklingRefreshLayout_close"));
            if (method.equals("getServerTimeStamp")) {
                initImgDialog(System.currentTimeMillis());
            }
        }

        @Override
        public void onSucess(String jsonStr, String method) {
            EventBus.getDefault().post(new MessageEvent("twinklingRefreshLayout_close"));
            // An empty body is ignored for every tag, apart from closing the refresh indicator
            // above.
            if (!TextUtils.isEmpty(jsonStr)) {
                if (method.equals("userSign")) {
                    sign(jsonStr);
                } else if (method.equals("logOut")) {
                    loginOutSucess();
                } else if (method.equals("getUserMessage")) {
                    try {
                        Gson gson = new Gson();
                        LoginBean loginBean = gson.fromJson(jsonStr,
                                LoginBean.class);
                        // Only a status code of 200 overwrites the stored "loginToken" with the
                        // result's string form; other codes and parse errors leave the stored
                        // value untouched.
                        if (loginBean.getStatus().getCode() == 200) {
                            PreUtils.putString(FCUtils.getContext(),
                                    "loginToken", loginBean.getResult().toString());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else if (method.equals("findLastVersion")) {
                    view.findLastVersionSucess(jsonStr);
                } else if (method.equals("getServerTimeStamp")) {
                    getSystemTime(jsonStr);
                } else {
                    // Default branch: any tag not matched above, in practice the three HOME_*
                    // sections, clears the error state, hands the JSON and tag to the view and
                    // marks that data has been loaded, which later stops net errors from raising
                    // the error state.
                    netWorkError(false);
                    view.getHomeData(jsonStr, method);
                    viewModel.haveData.set(true);
                }
            }
        }

        // Reads result.status.code and result.timeStamp; the timestamp is in seconds and is
        // multiplied by 1000 for the dialog check, so "12" becomes 12000 ms. A missing field
        // throws and falls back to device time, as does a non-200 code or an empty timestamp
        // through the last line.
        private void getSystemTime(String jsonStr) {
            try {
                JSONObject jsonObject = new JSONObject(jsonStr).getJSONObject("result");
                if (jsonObject != null) {
                    if (jsonObject.getJSONObject("status").getInt("code") == 200) {
                        String timeStamp = jsonObject.getString("timeStamp");
                        if (!TextUtils.isEmpty(timeStamp)) {
                            initImgDialog(Long.parseLong(timeStamp) * 1000);
                            return;
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                initImgDialog(System.currentTimeMillis());
                return;
            }
            initImgDialog(System.currentTimeMillis());
        }

        // Writes the error flag the view observes; true shows the error state and false hides it.
        private void netWorkError(boolean showError) {
            viewModel.isError.set(showError);
        }
    };

    /**
     * The cast means the RecyclerView passed in must be a ParallaxRecyclerView, otherwise a
     * ClassCastException is thrown.
     */
    @Override
    public void setRecyclerViewScrollListener(RecyclerView recyclerView) {

        ((ParallaxRecyclerView) recyclerView).setOnScrollListener(defaultListener);
    }

    /**
     * True while a drag or fling is in progress, so an idle event resumes Glide only after a pause
     * actually happened.
     */
    boolean sIsScrolling = false;
    private RecyclerView.OnScrollListener defaultListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(RecyclerView view, int scrollState) {
            super.onScrollStateChanged(view, scrollState);
            // Pausing image loads during a drag or fling avoids decoding images for rows that only
            // flash past; loading resumes once the list settles.
            if (scrollState == RecyclerView.SCROLL_STATE_DRAGGING || scrollState == RecyclerView.SCROLL_STATE_SETTLING) {
                sIsScrolling = true;
                Glide.with(view).pauseRequests();
            } else if (scrollState == RecyclerView.SCROLL_STATE_IDLE) {
                if (sIsScrolling) {
                    Glide.with(view).resumeRequests();
                }
                sIsScrolling = false;
            }
        }

        @Override
        public void onScrolled(RecyclerView view, int dx, int dy) {
            super.onScrolled(view, dx, dy);
            // Applies the parallax shift to each visible row at adapter position 2 or later;
            // positions 0 and 1 are left unshifted. The view passed to scrolledImage is the row's
            // first child, and scrolledImage moves that view's own first child, two levels below
            // the row.
            for (int i = 0; i < view.getChildCount(); i++) {
                ViewGroup item = (ViewGroup) view.getChildAt(i);
                int position = view.getLayoutManager().getPosition(item);
                if (position > 1) {
                    ViewGroup child = (ViewGroup) item.getChildAt(0);
                    scrolledImage(child, 20, getScrollHeight());
                }
            }

        }
    };

    /**
     * Handles a tap on a top-level menu group: a group that has a sub-list is ignored here because
     * its children handle the taps, and a group without a serNum is ignored too. groupPosition
     * must be a valid index into mList, because the list is read without a bounds check.
     */
    @Override
    public void groupGoto(List<NewHomeInfo.ListBean> mList, int groupPosition) {

        if (mList == null || mList.size() <= 0) {
            return;
        }

        NewHomeInfo.ListBean listBean = mList.get(groupPosition);


        if (listBean == null) {
            return;
        }

        if (listBean.getIndZoneSubList() != null && listBean.getIndZoneSubList().size() > 0) {
            return;
        }

        if (TextUtils.isEmpty(listBean.getSerNum()))
            return;

        // levelType defaults to an empty string, so the mall screen always receives a String for
        // that key instead of having it left out.
        String levelType = "";
        if (!TextUtils.isEmpty(listBean.getEnumRelevanceType())) {
            levelType = listBean.getEnumRelevanceType();
        }

        String numbser = listBean.getSerNum();
        switch (numbser) {
            // Mall launches pass goodsType, an empty classifyUuid (no category) and levelType, in
            // the order startToMallActivity expects.
            case "GOODS_CLASSIFY":
                startToMallActivity(new Object[]{"XIAOSHOU", "", levelType});
                break;
            case "RENT":
                startToMallActivity(new Object[]{"ZHULIN", "", levelType});
                break;
            case "POINTS_SHOP":
                startToMallActivity(new Object[]{"JIFEN", "", levelType});
                break;
            case "FASHION_FORWARD":
                startToActivity("", "", "",
                        "", MiFashionActivity.class);
                break;

            case "SHOPPING_BAG_RENT":
                MS2FC.toShoppingCar("ZHULIN");
                break;
            case "SHOPPING_BAG_CASH":
                MS2FC.toShoppingCar("XIAOSHOU");
                break;
            case "SHOPPING_BAG_POINT":
                MS2FC.toShoppingCar("JIFEN");
                break;

            case "MY_MESSAGE":

                view.startToActivity(MyMessageActivity.class, null);
                break;
            case "MY_COLLECT":
                MS2FC.toWeb(HttpConstant.TEST_H5_MY_COLLECTION + "?userid=" + UserInfoUtils.getUserId(FCUtils.getContext()), "\u6211\u7684\u6536\u85cf");
                break;

            case "MY_MEMBER_MAIN":
                // Opening member info requires a login; when MS2FC.isLogin() is false, the method
                // returns without opening anything.
                if (!MS2FC.isLogin())
                    return;
                MS2FC.toWeb(HttpConstant.H5_MY_VIP + "?userid=" + UserInfoUtils.getUserId(FCUtils.getContext()), "\u6211\u7684\u4f1a\u5458"
                        , false, -1, R.menu.my_vip);
                break;
            case "SHIPPING_ADDRESS":
                view.startToActivity(AddressListActivity.class, null);
                break;
            case "COUPONS":
                MS2FC.toWeb(HttpConstant.H5_COUPON_LIST + "?serMemberUuid=" + UserInfoUtils.getUserMemberId(FCUtils.getContext()), "");
                break;


            case "SETTING_UP":
                view.startToActivity(SetUpActivity.class, null);
                break;


            case "MY_ACTIVITY":

                startToActiveActivity(new Object[]{3, 2, "MY_ACTIVITY_LIST"});
                break;



            // Unknown serNums show a placeholder toast instead of navigating.
            default:
                FCUtils.showToast("\u656c\u8bf7\u671f\u5f85!");
                break;

        }


    }

    /**
     * Handles a tap on an item inside a group's sub-list; it returns early on an empty list, a
     * null group or item, a group without a sub-list, or an item without a serNum. Both positions
     * must be valid indexes, because the lists are read without bounds checks.
     */
    @Override
    public void childGoto(List<NewHomeInfo.ListBean> mList, int groupPosition, int childPosition) {

        if (mList == null || mList.size() <= 0) {
            return;
        }

        NewHomeInfo.ListBean listBean = mList.get(groupPosition);


        if (listBean == null) {
            return;
        }

        List<NewHomeInfo.ListBean.IndZoneSubListBean> mSubList = listBean.getIndZoneSubList();
        if (mSubList != null && mSubList.size() > 0) {
        } else {
            return;
        }

        NewHomeInfo.ListBean.IndZoneSubListBean subListBean = mSubList.get(childPosition);
        if (subListBean == null) {
            return;
        }

        if (TextUtils.isEmpty(subListBean.getSerNum()))
            return;

        // fkRelevance carries the related object's id (used as classifyUuid for message lists and
        // as the mall category); it defaults to an empty string.
        String fkRelevance = "";
        if (!TextUtils.isEmpty(subListBean.getFkRelevanceObj())) {
            fkRelevance = subListBean.getFkRelevanceObj();
        }
        String levelType = "";
        if (!TextUtils.isEmpty(subListBean.getEnumRelevanceType())) {
            levelType = subListBean.getEnumRelevanceType();
        }


        String numbser = subListBean.getSerNum();

        switch (numbser) {
            case "SYSTEM_MESSAGE":
                // The four message types map to mesType 1 to 4 for the same list screen, each
                // filtered by the item's classifyUuid.
                startToActivity("mesType", 1, "classifyUuid", fkRelevance, MessageListActivity.class);
                break;
            case "ORDER_MESSAGE":
                startToActivity("mesType", 2, "classifyUuid", fkRelevance, MessageListActivity.class);
                break;
            case "LOGISTICS_MESSAGE":
                startToActivity("mesType", 3, "classifyUuid", fkRelevance, MessageListActivity.class);
                break;
            case "ACTIVITY_MESSAGE":
                startToActivity("mesType", 4, "classifyUuid", fkRelevance, MessageListActivity.class);
                break;

            case "MY_ORDER_CASH":
                MS2FC.toOrderNormalListActivity();
                break;

            case "MY_ORDER_RENT":
                MS2FC.toOrderRentListActivity();
                break;

            case "AFTER_SALE":
                view.startToActivity(RefundListActivity.class, null);
                break;

            case "MY_ORDER_REVERT":
                // Both extras here are integers: myorder_position 0 with type 1.
                startToActivity("myorder_position", 0, "type", 1, MyOrderActivity.class);
                break;

            case "RECOMMEND":
                // Both mall shortcuts open the sale goods type and differ only in the sort passed
                // as "type".
                startToActivity("goodsType", "XIAOSHOU", "type", "salesVolumeSort", com.pelvalin.model.pelvalin.v2.ui.activity.ShoppingMallActivity.class);
                break;
            case "THIS_WEEK_THE_NEW":
                startToActivity("goodsType", "XIAOSHOU", "type", "newProductSort", com.pelvalin.model.pelvalin.v2.ui.activity.ShoppingMallActivity.class);
                break;

            case "MY_COLLECT":
                view.startToActivity(MyCollectActivity.class, null);
                break;

            case "FAQ":
                startToActivity("url", UrlValue.COMMON_PROBLEM, "title", "\u5e38\u89c1\u95ee\u9898", WebViewActivity.class);
                break;

            case "MY_MEMBER":
                view.startToActivity(MemberBuyActivity.class, null);
                break;

            case "MEMBER_BENEFITS":
                MS2GHH.toWeb("\u4f1a\u5458\u6743\u76ca", "https://test.shop.example/share/html/regular/conditions.html");
                break;
            case "MEMBER_MIEN":
                MS2FC.toWeb(HttpConstant.H5_VIP_DEMEANOUR, "\u4f1a\u5458\u5c0a\u8d4f");
                break;



            case "MY_POINT":
                view.startToActivity(MyIntegralActivity.class, null);
                break;





            case "FREE_ACTIVITY":
                // FREE_ACTIVITY and POINT_ACTIVITY open the same screen with type 3 and 4, scoped
                // by the item's classifyUuid.
                startToActivity("type", 3, "classifyUuid", fkRelevance, WorkCashActivity.class);
                break;

            case "ACTIVITY_REVIEW":

                // ACTIVITY_REVIEW, ACTIVITY_START and ACTIVITY_ONGOING all open the same list with
                // identical arguments {3, 2, "DRAW_ACTIVITY_LIST"}.
                startToActiveActivity(new Object[]{3, 2, "DRAW_ACTIVITY_LIST"});
                break;


            case "ACTIVITY_START":
                startToActiveActivity(new Object[]{3, 2, "DRAW_ACTIVITY_LIST"});
                break;

            case "POINT_ACTIVITY":
                startToActivity("type", 4, "classifyUuid", fkRelevance, WorkCashActivity.class);
                break;


            case "ACTIVITY_ONGOING":
                startToActiveActivity(new Object[]{3, 2, "DRAW_ACTIVITY_LIST"});
                break;


            case "ARTIFICIAL":
                // Asks the view for a confirm/cancel dialog with a number and two button labels;
                // the last argument 0 is passed through to the view.
                view.initConfirmCancelDialog("4001234567", "\u547c\u53eb", "\u53d6\u6d88", 0);
                break;
            case "ON_LINE":
                onLineServer();
                break;

            case "FEEDBACK":
                view.startToActivity(MyFeedbackActivity.class, null);
                break;


            default:
                // "all" entries open the mall without a category
                String saleUuid = fkRelevance;
                // For example, tapping ALL_SALE inside GOODS_CLASSIFY opens the sale mall with an
                // empty category, while any other child opens it filtered by its fkRelevance.
                if (subListBean.getSerNum().equals("ALL_SALE") || subListBean.getSerNum().equals("RENT_ALL"))
                    saleUuid = "";
                // The parent group's serNum decides which mall opens; the sale branch goes through
                // MS2FC.toShoppingMall and does not pass levelType, unlike the points and rent
                // branches.
                if (listBean.getSerNum().equals("GOODS_CLASSIFY") || listBean.getSerNum().equals("SELL")) {
                    MS2FC.toShoppingMall("XIAOSHOU", saleUuid);
                } else if (listBean.getSerNum().equals("POINTS_SHOP")) {
                    startToMallActivity(new Object[]{"JIFEN", saleUuid, levelType});
                } else if (listBean.getSerNum().equals("RENT")) {
                    startToMallActivity(new Object[]{"ZHULIN", saleUuid, levelType});
                } else {
                    FCUtils.showToast("\u656c\u8bf7\u671f\u5f85!");
                }
                break;

        }

    }


    /**
     * Builds a Bundle from up to two key/value pairs and asks the view to start clz; a pair is
     * left out when its key is empty or its value is neither an Integer nor a String. For example,
     * ("OpenUrl", url, "", "") puts only OpenUrl.
     */
    public void startToActivity(String key1, Object value1,
                                String key2, Object value2, Class<?> clz) {
        Bundle bundle = new Bundle();
        if (!TextUtils.isEmpty(key1)) {
            if (value1 instanceof Integer) {
                bundle.putInt(key1, (int) value1);
            }
            if (value1 instanceof String) {
                bundle.putString(key1, (String) value1);
            }
        }
        if (!TextUtils.isEmpty(key2)) {
            if (value2 instanceof Integer) {
                bundle.putInt(key2, (int) value2);
            }
            if (value2 instanceof String) {
                bundle.putString(key2, (String) value2);
            }
        }
        view.startToActivity(clz, bundle);
    }

    /**
     * Array form of the above: keys and Values are matched by index, so Values must be at least as
     * long as keys. A null value, an empty key or a value of another type is skipped without
     * error.
     */
    public void startToActivity(String[] keys, Object[] Values, Class<?> clz) {
        Bundle bundle = new Bundle();
        for (int i = 0; i < keys.length; i++) {
            if (!TextUtils.isEmpty(keys[i])) {
                if (Values[i] != null) {
                    if (Values[i] instanceof Integer) {
                        bundle.putInt(keys[i], (int) Values[i]);
                    }
                    if (Values[i] instanceof String) {
                        bundle.putString(keys[i], (String) Values[i]);
                    }
                }
            }
        }
        view.startToActivity(clz, bundle);
    }

    /**
     * values must hold exactly goodsType, classifyUuid and levelType in that order; the log line
     * reads indexes 0 to 2, so a shorter array throws after the launch request.
     */
    public void startToMallActivity(Object[] values) {

        startToActivity(new String[]{"goodsType", "classifyUuid", "levelType"}, values, ShoppingMallActivity.class);
        Log.e("\u6253\u958b\u5546\u57ce", "goodsType=" + values[0] + "\tclassifyUuid=" + values[1] + "\tlevelType=" + values[2]);
    }

    public void startToActiveActivity(Object[] values) {

        // Positional keys for the activity list: values[0] goes to type, values[1] to activeType
        // and values[2] to flag.
        startToActivity(new String[]{"type", "activeType", "flag"}, values, V2Activity.class);
    }

    /**
     * Opens the online support web page for logged-in users only; a logged-out tap does nothing.
     * The nickname goes in otherParams, phone and user name go in customField, and the user id is
     * sent as clientId.
     */
    public void onLineServer() {
        if (!UserInfoUtils.isLogin(FCUtils.getContext())) {
            return;
        }

        JSONObject otherParams = new JSONObject();
        JSONObject customField = new JSONObject();
        try {
            otherParams.put("nickName", UserInfoUtils.getUserNickname(FCUtils.getContext()));
            customField.put("phone", UserInfoUtils.getUserPhone(FCUtils.getContext()));
            customField.put("userName", UserInfoUtils.getUsername(FCUtils.getContext()));
            String username = "KEFU_ACCOUNT_ID";
            // Every query value is URL-encoded, because otherParams and customField are JSON text
            // whose braces, quotes and colons would otherwise break the query string.
            String url = "https://kf.support.example:98/kefu.html?username=" + encodeQueryParam(username) + "&otherParams=" + encodeQueryParam(otherParams.toString()) + "&clientId=" +
                    encodeQueryParam(UserInfoUtils.getUserId(FCUtils.getContext())) + "&customField=" + encodeQueryParam(customField.toString());

            // The empty second key makes startToActivity put only OpenUrl in the bundle.
            startToActivity("OpenUrl", url, "", "", MoorWebCenter.class);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }





    /**
     * Encodes in form style, so "a b&c" becomes "a+b%26c"; null becomes an empty string, and if
     * UTF-8 were unsupported the raw value would be returned instead.
     */
    private static String encodeQueryParam(String value) {
        if (value == null) {
            return "";
        }
        try {
            return URLEncoder.encode(value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return value;
        }
    }

    /**
     * Largest parallax shift in pixels, in either direction: 40 dp converted to px.
     */
    private int getScrollHeight() {
        return FCUtils.dp2px(40);
    }

    public void scrolledText(RecyclerView parent, int dx, int dy) {


    }

    // Parallax shift of the item's image by its distance from the screen centre
    public void scrolledImage(ViewGroup item, int speed, int scrollHeight) {
        // item is the row's first child, so child is two levels below the row; it is the view that
        // gets translated.
        View child = item.getChildAt(0);
        int rcBottom = view.getRootHeight();
        int[] location = new int[2];
        child.getLocationOnScreen(location);
        int rcCenter = item.getHeight() / 2;
        int childTop = location[1];
        int childCenter = childTop + rcCenter;
        // The offset is the distance from the image's centre to the middle of the root height,
        // divided by speed and clamped. For example, with root height 2000, item height 400 and a
        // screen top of 1200, the centre is at 1400 and the offset is 400, divided by 20 gives 20,
        // which is inside a clamp of, say, 120.
        int offset = childCenter - (rcBottom / 2);
        offset = offset / speed;
        // Both clamps together keep the shift within plus or minus scrollHeight, so a row far from
        // the centre never moves its image past the edge.
        if (offset > scrollHeight) {
            offset = scrollHeight;
        }
        if (-offset > scrollHeight) {
            offset = -scrollHeight;
        }
        child.setTranslationY(offset);
    }


    /**
     * Returns the adapter position of the visible row showing the largest visible height that is
     * also more than half its measured height. For example, with rows 3 to 5 showing 100, 350 and
     * 50 px of 400 px each, only row 4 passes, so 4 is returned.
     */
    public int getCurrentViewIndex(LinearLayoutManager layoutManager) {
        int firstVisibleItem = layoutManager.findFirstVisibleItemPosition();
        int lastVisibleItem = layoutManager.findLastVisibleItemPosition();
        int contentHeight = 0;
        int currentIndex = 0;

        currentIndex = firstVisibleItem;
        for (int i = firstVisibleItem; i <= lastVisibleItem; i++) {
            // Layout children are indexed from 0 for the first visible row, so the adapter
            // position is shifted by firstVisibleItem.
            View itemView = layoutManager.getChildAt(i - firstVisibleItem);
            if (itemView == null) {
                continue;
            }
            int[] location = new int[2];
            itemView.getLocationOnScreen(location);

            Rect rect = new Rect();
            itemView.getLocalVisibleRect(rect);
            int h = rect.bottom - rect.top;


            if (h > contentHeight && h > itemView.getMeasuredHeight() / 2) {

                contentHeight = h;
                currentIndex = i;

            }

        }
        // When no row passes the test, firstVisibleItem is kept; if that is -1 because nothing is
        // visible, 0 is returned instead.
        return currentIndex >= 0 ? currentIndex : 0;
    }


}
