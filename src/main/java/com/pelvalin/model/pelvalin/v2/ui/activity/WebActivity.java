/*
 * Hosts one web page in a WebView and links it with native screens in both directions. Intent
 * extras give the address, title, bar colour and toolbar menu, and the page is loaded through
 * NativeWebLoader's mapping before first display. Page scripts call the nested
 * Js2AndroidConnector, registered as window.Android, to open native screens, start payments,
 * share, authorise, pick photos or show dialogs. Native code answers by evaluating named page
 * functions such as viewAppear, uploadPhoto, calcMemberPrice or shareSuccess, mostly through
 * runJsMethod. Activity fields such as mMenu, mShareInfo, the pending file-chooser callback and
 * the photo-flow flags are shared between the WebView callbacks, the bridge and onActivityResult.
 * EventBus and RxBus messages drive video playback, reloads, address updates and menu listeners.
 */
package com.pelvalin.model.pelvalin.v2.ui.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.webkit.JsResult;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.AppOpsManagerCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alipay.sdk.app.AuthTask;
import com.calnodor.light.http.BaseHttpObserver;
import com.calnodor.light.model.EventMessage;
import com.calnodor.light.rxjava.RxBus;
import com.calnodor.light.utils.FCUtils;
import com.calnodor.light.utils.IOUtils;
import com.calnodor.light.utils.PermissionUtil;
import com.calnodor.light.utils.SharePrefUtil;
import com.calnodor.light.utils.StringUtil;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.pelvalin.model.pelvalin.R;
import com.pelvalin.model.pelvalin.config.MessageEvent;
import com.pelvalin.model.pelvalin.databinding.WebActBD;
import com.pelvalin.model.pelvalin.ui.home.bean.TzwItemListBeanX;
import com.pelvalin.model.pelvalin.ui.product.ShareDialog;
import com.pelvalin.model.pelvalin.ui.user.api.UrlValue;
import com.pelvalin.model.pelvalin.ui.user.login.bean.LoginBean;
import com.pelvalin.model.pelvalin.utils.asynchttpclient.AsyncHttpClientUtils;
import com.pelvalin.model.pelvalin.utils.util.AntiShake;
import com.pelvalin.model.pelvalin.utils.util.DownloadImageUtils;
import com.pelvalin.model.pelvalin.utils.util.ForegroundCallbacks;
import com.pelvalin.model.pelvalin.utils.util.PreUtils;
import com.pelvalin.model.pelvalin.utils.util.ShareSDKUtil;
import com.pelvalin.model.pelvalin.utils.util.StringUtils;
import com.pelvalin.model.pelvalin.utils.util.UserInfoUtils;
import com.pelvalin.model.pelvalin.v2.connector.MS2FC;
import com.pelvalin.model.pelvalin.v2.connector.MS2GHH;
import com.pelvalin.model.pelvalin.v2.helper.AsyncHttpClientHelper;
import com.pelvalin.model.pelvalin.v2.helper.RxBusClient;
import com.pelvalin.model.pelvalin.v2.helper.ToPayHelper;
import com.pelvalin.model.pelvalin.v2.model.DiscountCouponModel;
import com.pelvalin.model.pelvalin.v2.model.JSAlertMeassage;
import com.pelvalin.model.pelvalin.v2.model.MemberBuyInfo;
import com.pelvalin.model.pelvalin.v2.model.net.MS2Entity;
import com.pelvalin.model.pelvalin.v2.module.DialogCheckModule;
import com.pelvalin.model.pelvalin.v2.module.WebPlayBean;
import com.pelvalin.model.pelvalin.v2.net.HttpConstant;
import com.pelvalin.model.pelvalin.v2.net.HttpParameters;
import com.pelvalin.model.pelvalin.v2.net.NativeWebLoader;
import com.pelvalin.model.pelvalin.v2.net.RetrofitFactory;
import com.pelvalin.model.pelvalin.v2.ui.fragment.MallFargment4;
import com.pelvalin.model.pelvalin.v2.ui.utils.BitmapUtil;
import com.pelvalin.model.pelvalin.v2.ui.utils.CommitPhotoUtils;
import com.pelvalin.model.pelvalin.v2.utils.MSUtils;
import com.pelvalin.model.pelvalin.v3.BottomConfirmDialog;
import com.pelvalin.model.pelvalin.v3.model.MeXunShareEntity;
import com.pelvalin.model.pelvalin.v3.model.PrePayEntity;
import com.pelvalin.model.pelvalin.v3.model.VipBuyInfo;
import com.pelvalin.model.pelvalin.v3.ui.activity.SecondPageShopDetailActivity;
import com.pelvalin.model.pelvalin.v3.utils.CouponDialogHelper;
import com.pelvalin.model.pelvalin.v3.utils.LuBanUtils;
import com.tsy.sdk.pay.alipay.AuthResult;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;

/**
 * Several bridge methods cast their activity back to WebActivity to reach runJsMethod, share,
 * copy, jsSelectPhoto and initUseCoupon. Those calls assume the bridge was built with a
 * WebActivity, which initActivity does.
 */
public class WebActivity extends MSAcitvity<WebActBD> implements ShareDialog.ClickBack {
    /**
     * Created once in initActivity and registered under the JavaScript name Android in initData.
     * onDestroy reads its handler without a null check, so the connector must already exist by
     * then.
     */
    private Js2AndroidConnector js2AndroidConnector;
    /**
     * Request codes passed to startActivityForResult and matched in onActivityResult to tell
     * album, camera and video results apart. They only need to differ from each other.
     */
    private static final int PHOTO_REQUEST = 100;
    private static final int CAMERA_REQUEST = 110;
    private static final int VIDEO_REQUEST = 120;
    /**
     * The file-chooser callback the WebView is waiting on. answerFileChooser answers it at most
     * once and then clears it, so a later result arriving with no chooser pending is dropped.
     */
    private ValueCallback<Uri[]> mUploadCallbackAboveL;

    /**
     * Chooses system-bar flags and the back icon from mStableBarColor. For white, the
     * light-status-bar flag is left off, so the status icons stay light, and ic_back_witle is
     * used. For any other colour the light-status-bar flag makes the icons dark and ic_back is
     * used.
     */
    public void changeWindowBar() {
        if (mStableBarColor == Color.WHITE) {
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
            getViewDataBinding().bar.setNavigationIcon(R.drawable.ic_back_witle);
        } else {
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);

            getViewDataBinding().bar.setNavigationIcon(R.drawable.ic_back);
        }
        // The navigation bar colour is only set on API 25 and above. Older devices keep the colour
        // from the theme.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            getWindow().setNavigationBarColor(Color.WHITE);
        }
        // The title text uses the same colour value. A white bar colour therefore also gives white
        // title text.
        getViewDataBinding().title.setTextColor(mStableBarColor);
    }

    @Override
    protected void initActivity() {
        // Reads the extras. url must be supplied, because it is matched with contains below.
        // isShowBarBG defaults to true, stableBarColor to black and barMenuID to -1, and -1 means
        // no toolbar menu is inflated.
        mUrl = getIntent().getStringExtra("url");
        mTitle = getIntent().getStringExtra("title");
        mIsShowBarBG = getIntent().getBooleanExtra("isShowBarBG", true);
        mStableBarColor = getIntent().getIntExtra("stableBarColor", Color.BLACK);
        mBarMenuID = getIntent().getIntExtra("barMenuID", -1);
        // The bridge must exist before initData runs, because initData hands it to
        // addJavascriptInterface ahead of the first loadUrl.
        js2AndroidConnector = new Js2AndroidConnector(this);
        //登录成功，关闭选择地址页面
        EventBus.getDefault().post("dismissDialog");

        // inttView registers for EventBus and styles the bars. initData attaches the bridge, the
        // WebView clients and the RxBus listeners. Both run before loadUrl, so the first page
        // already has window.Android and the custom WebViewClient.
        inttView();
        initData();
        String nativeUrl = NativeWebLoader.builder().getNativeUrl(mUrl);
        Log.e("h5加载","nativeUrl="+nativeUrl);
        // Every address loads through the getNativeUrl result except one containing
        // "useragreement", which loads exactly as passed. For example, a url holding
        // "useragreement" anywhere goes straight to loadUrl unchanged.
        getViewDataBinding().web.loadUrl(mUrl.contains("useragreement")?mUrl:nativeUrl);
    }

    private String serBusinessType;
    private String relevanceObjectId;
    private String relevanceTypeNo;
    /**
     * A menu resource ID. Only positive values are inflated, so the -1 default leaves the toolbar
     * without extra items and the onOptionsItemSelected switch only sees the up arrow.
     */
    private int mBarMenuID = -1;

    /**
     * The file the camera app writes into in takePhoto. The bridge photo flow in onActivityResult
     * reads its path back to compress and upload it.
     */
    private File fileUri;

    /**
     * The URI handed to the camera app. The file-chooser flow returns it as the single result
     * after a successful capture. On API 24 and above it is a FileProvider content URI, because
     * file URIs cannot be shared with other apps there.
     */
    private Uri imageUri;
    private String mTitle;
    /**
     * Written in both getLayoutID and initActivity from the same extra with the same default. It
     * therefore holds the same value whichever of the two runs first.
     */
    private int mStableBarColor;
    private boolean mIsShowBarBG;
    /**
     * The type string the page passes to selectPhoto. It is echoed back unchanged in the
     * uploadPhoto payload, so the page can match the image to the request that asked for it.
     */
    private String H5SelectUploadType;
    /**
     * The coupon last chosen in the coupon dialog, or null when none is chosen. It is passed into
     * the next dialog as its preselection.
     */
    private DiscountCouponModel couponModel;

    /**
     * The theme is chosen where the layout ID is requested, because setTheme only affects views
     * inflated after it. A white bar colour selects WhiteBar, and every other value, including the
     * black default, selects BaseBar.
     */
    @Override
    protected int getLayoutID() {
        int stableBarColor = getIntent().getIntExtra("stableBarColor", Color.BLACK);
        mStableBarColor = stableBarColor;
        if (stableBarColor == Color.WHITE)
            setTheme(R.style.WhiteBar);
        else
            setTheme(R.style.BaseBar);

        return R.layout.activity_web;
    }

    /**
     * After the base class colours the bars, the layout's toolbar is installed as the action bar.
     * The up arrow is shown and the default title is hidden, because the layout's own title view
     * shows the title. onOptionsItemSelected maps the up arrow to back.
     */
    @Override
    public void changeWindowBar(int statusBarColor, int navigationBarColor) {
        super.changeWindowBar(statusBarColor, navigationBarColor);
        setSupportActionBar(getViewDataBinding().bar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
    }

    /**
     * Kept so that the onPageFinished callbacks can reveal the chat, cart and share items after a
     * page loads. It stays null until onCreateOptionsMenu runs, and those callbacks do nothing
     * while it is null.
     */
    private Menu mMenu;

    /**
     * Stores the menu before inflating so that later page callbacks and inttView can reach it.
     * Only a positive mBarMenuID inflates anything.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        mMenu = menu;
        if (mBarMenuID > 0)
            getMenuInflater().inflate(mBarMenuID, mMenu);
        return super.onCreateOptionsMenu(mMenu);
    }

    /**
     * Known item IDs map to fixed native or web targets. Any other ID, such as items from a custom
     * menu, goes to the listener a page registered through the setMenuItemClickListener RxBus
     * message. The super call runs after the switch for every item.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.points_detail:
                // The user id is appended as the userid query parameter. Passing null as the title
                // lets MS2FC.toWeb apply its own defaults.
                MS2FC.toWeb(HttpConstant.H5_MY_POINTS_DETAIL + "?userid=" + UserInfoUtils.getUserId(FCUtils.getContext()), null);
                break;
            case R.id.web_rule:
                MS2FC.toWeb(HttpConstant.MEMBER_POINT_RULE, null);
                break;
            case R.id.share:
                share();
                break;
            case R.id.exchange:
                // The exchange item calls the page's openExChange function. Below API 19
                // evaluateJavascript does not exist, so the tap does nothing there.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT)
                    getViewDataBinding().web.evaluateJavascript("javascript:openExChange();", s -> {
                    });
                break;
            case R.id.chat:
                // The chat screen opens only when UserInfoUtils.isLogin returns true.
                if (UserInfoUtils.isLogin(FCUtils.getContext()))
                    MS2GHH.toServer();
                break;
            case R.id.shopping_car:
                MS2FC.toShoppingCar("XIAOSHOU");
                break;
            case R.id.shaixuan:
                getMoreSelectMenu();
                break;
            case android.R.id.home://这里返回的箭头
                back(null);
                break;
            default:
                if (mMenuItemClickListener != null)
                    mMenuItemClickListener.onItemClick(item);
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Each time the activity becomes visible, the stored user info is refreshed and the page's
     * RefreshWeb function is called. Idle-list and lucky-draw pages are exempt from the RefreshWeb
     * call.
     */
    @Override
    protected void onStart() {
        super.onStart();
        UserInfoUtils.updateUserInfoForNet();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // The exemption is a substring test on the address. For example, a url containing
            // ActivityLuckyDraw anywhere returns here, so its page is never told to refresh.
            if (StringUtil.noNull(mUrl) && (mUrl.contains("Idle/IdleList") || mUrl.contains("ActivityLuckyDraw"))) {
                return;
            }
            getViewDataBinding().web.evaluateJavascript("RefreshWeb()", new ValueCallback<String>() {
                @Override
                public void onReceiveValue(String value) {

                }
            });
        }
    }

    /**
     * Product collection pages also get popToLastPageCallBack before the common viewAppear call.
     * Both calls go through runJsMethod, so they are posted to the UI thread.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (!TextUtils.isEmpty(mUrl) && mUrl.contains("ProductCollection"))
            runJsMethod("popToLastPageCallBack()");
        //在webView界面需要执行这里每次回到界面需要调用的js方法
        runJsMethod("viewAppear()");
    }

    //对外开放，与h5进行交互
    public static class Js2AndroidConnector {
        /**
         * Path segments swapped when a relative page path becomes a server address. Every
         * occurrence of pelvalinAppWeb in the path is replaced with share before SERVER_H5 is put
         * in front; see toWeb and toFullWeb.
         */
        public static final String H5_HTTP_PARENT_PATH = "share";
        public static final String H5_NATIVE_PARENT_PATH = "pelvalinAppWeb";

        /**
         * The activity whose WebView owns this bridge. It is used as the Context for intents and
         * dialogs and is cast to WebActivity to call back into the page.
         */
        Activity mActivity;
        /**
         * The what-code for the AuthTask result that the worker thread in backAliInfoResult posts
         * to mHandler.
         */
        private static final int SDK_AUTH_FLAG = 0;

        public Js2AndroidConnector(Activity activity) {
            mActivity = activity;
        }

        /**
         * Built with the no-argument Handler constructor, so it binds to the Looper of the thread
         * that creates the bridge. WebActivity creates it in initActivity on the main thread,
         * which lets handleMessage touch the WebView. onDestroy removes pending messages so that a
         * late result is not delivered after teardown.
         */
        @SuppressLint("HandlerLeak")
        public Handler mHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                switch (msg.what) {
                    case SDK_AUTH_FLAG: {
                        // msg.obj is the map returned by AuthTask.authV2. AuthResult wraps it, and
                        // the whole object is serialised with fastjson and passed to the page's
                        // getAliAuthInfoResult inside single quotes.
                        AuthResult authResult = new AuthResult((Map<String, String>) msg.obj, true);
                        String resultStatus = authResult.getResultStatus();

                        //解析json，转交给前台处理
                        String json = JSON.toJSONString(authResult);
                        // The result is forwarded only when the owner is a WebActivity on API 19
                        // or above, the level where evaluateJavascript exists.
                        if (mActivity instanceof WebActivity && Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                            ((WebActivity) mActivity).getViewDataBinding().web.evaluateJavascript("getAliAuthInfoResult('" + json + "')",
                                    new ValueCallback<String>() {
                                        @Override
                                        public void onReceiveValue(String value) {

                                        }
                                    });
                        }

                        // 判断resultStatus 为“9000”且result_code
                        // 为“200”则代表授权成功，具体状态码代表含义可参考授权接口文档
                        if (TextUtils.equals(resultStatus, "9000")) {
                            String info = authResult.getResultCode();
                            if (TextUtils.equals(info, "200")) {
                                // 授权成功
                            } else {
                                // 其他状态值则为授权失败
                            }
                        } else {
                            // 其他状态值则为授权失败
                        }
                        break;
                    }
                    default:
                        break;
                }
            }
        };

        /**
         * The server first returns the auth info string. backAliInfoResult then runs the SDK call
         * off the main thread and posts the result to mHandler, which hands it to the page. Three
         * threads are involved in order: the network observer, the worker thread and the main
         * thread.
         */
        @JavascriptInterface
        public void getAliAuthInfo() {
            if (isRepeatClick()) return;

            RetrofitFactory.getInstence().API()
                    .getALiShowQuan("Login")
                    .compose(IOUtils.setThread())
                    .subscribe(new BaseHttpObserver<String, MS2Entity<String>>() {
                        @Override
                        protected void onSuccees(MS2Entity<String> stringMS2Entity) throws Exception {
                            Log.i("getAliAuthInfo", "onSuccees: " + stringMS2Entity.getData().toString());
                            //调起支付宝授权，调用支付宝方法，并且把 token 返回h5
                            String s = stringMS2Entity.getData().toString();
                            backAliInfoResult(s);
                        }

                        @Override
                        protected void onFailure(Throwable e, boolean isNetWorkError) {

                        }
                    });
        }

        /**
         * authV2 blocks until the user finishes, so it cannot run on the caller's thread. The
         * result goes back through mHandler instead of straight to the WebView, because WebView
         * calls must be made on the thread that owns it.
         */
        public void backAliInfoResult(final String info) {
            Runnable authRunnable = new Runnable() {
                @Override
                public void run() {
                    // 构造AuthTask 对象
                    Map<String, String> result = new AuthTask(mActivity).authV2(info, true);
                    Message msg = new Message();
                    msg.what = SDK_AUTH_FLAG;
                    msg.obj = result;
                    mHandler.sendMessage(msg);
                }
            };
            // 必须异步调用
            Thread authThread = new Thread(authRunnable);
            authThread.start();
        }

        /**
         * Closes the hosting activity. The null check covers a bridge built without an activity.
         */
        @JavascriptInterface
        public void popToLastPage() {
            if (isRepeatClick()) return;
            if (mActivity != null) {
                mActivity.finish();
            }
        }

        /**
         * Opens the shop detail list with fixed extras for the sell listing. Unlike most bridge
         * methods, it has no repeat-tap guard.
         */
        @JavascriptInterface
        public void JumpToSell() {
            Intent intent = new Intent();
            intent.setClass(mActivity, SecondPageShopDetailActivity.class);
            intent.putExtra("typeArrayItem", "ADORN");
            intent.putExtra("isAll", true);
            intent.putExtra("type", "V32X-SELL");
            mActivity.startActivity(intent);
        }

        /**
         * The name argument is not used. The intent always carries the same fixed type,
         * typeArrayItem and serNo extras.
         */
        @JavascriptInterface
        public void JumpToMianYa(String name) {
            Intent intent = new Intent();
            intent.setClass(mActivity, SecondPageShopDetailActivity.class);
            intent.putExtra("typeArrayItem", "ADORN_LOW");
            intent.putExtra("isAll", true);
            intent.putExtra("type", "V32X-NO DEPOSI");
            intent.putExtra("typeArrayItem", "ADORN_LOW");
            intent.putExtra("serNo", "V32X-NO DEPOSI");
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            mActivity.startActivity(intent);
        }

        /**
         * A one-second debounce shared by the whole bridge. Every call records the current time,
         * even a rejected one, and true means the previous call was at most 1000 apart on
         * FCUtils.getNowTime's clock. For example, calls at 5000, 5800 and 6900 give false, true
         * and false, because the rejected 5800 call still moves lastDate. Since all methods share
         * lastDate, a call to one method soon after any other guarded call is also dropped.
         */
        public boolean isRepeatClick() {
            long time = FCUtils.getNowTime();
            long coutTime = time - lastDate;
            lastDate = time;
            return coutTime <= 1000;
        }

        /**
         * The time of the most recent guarded call; 0 until the first one. JumpTofiltrate sets it
         * back to 0 so that its inner toWeb call passes, and test reads it without writing it.
         */
        public long lastDate = 0;

        /**
         * Hands an outside http(s) address to the system browser and returns true; the app's own
         * hosts and its local pages stay in the web view, which carries this bridge.
         */
        public static boolean openOutside(Context context, String url) {
            // For example, an https address on a host matching neither server prefix is trimmed,
            // lowercased and starts with http, so it opens in the browser. A file: or tel: address
            // does not start with http and returns false, leaving it to the caller. The two prefix
            // checks are case-sensitive and use the untrimmed string; the http check ignores case.
            if (url.startsWith(HttpConstant.SERVER_H5) || url.startsWith(HttpConstant.SERVER_URL) || !url.trim().toLowerCase().startsWith("http")) return false;
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url.trim())));
            return true;
        }

        /**
         * Called from onReceivedTitle with document.title as both arguments, and it only logs. It
         * reads lastDate without updating it, so it skips logging within a second of a guarded
         * call but never blocks the next one.
         */
        @JavascriptInterface
        public void test(String title, String ppt) {
            if (FCUtils.getNowTime() - lastDate <= 1000) return;
            Log.e("JS->Android", "test-->tag=" + title + "\rppt=" + ppt);
        }

        /**
         * Builds the target address and, unless it leaves the app, opens it in a new WebActivity
         * through MS2FC.toWeb. The toolbar style of the new page follows a hideTopHeight=true flag
         * in the address.
         */
        @JavascriptInterface
        public void toWeb(String title, String path) {
            if (isRepeatClick()) return;
            if (path == null) return;

            //  有可能传过来已经补全了域名
            String url;
            // A path counts as absolute only if its first four characters contain http. Empty
            // paths and paths of four characters or fewer are treated as relative. For example,
            // pelvalinAppWeb/a.html becomes SERVER_H5 followed by share/a.html, while a path
            // beginning with https is used unchanged.
            if (!StringUtil.noNull(path) || path.length() <= 4 || !path.substring(0, 4).contains("http"))
                url = HttpConstant.SERVER_H5 + path.replace(H5_NATIVE_PARENT_PATH, H5_HTTP_PARENT_PATH);
            else
                url = path;//可能传过来的是完整的http地址，所以不用拼接
            // Addresses outside the app's hosts leave here for the browser, so no new WebActivity
            // is opened for them.
            if (openOutside(mActivity, url)) return;

            Log.e("WebView", "？\ntitle:" + title + "\npath:" + path + "\nurl:" + url);

            // With hideTopHeight=true in the address, the new page hides its toolbar background,
            // uses white bar text and gets no menu (-1). Otherwise it shows the toolbar with black
            // text and the R.menu.web menu.
            boolean hideTopHeight = url.contains("hideTopHeight=true");

            MS2FC.toWeb(url,
                    title,//标题
                    !hideTopHeight,//顶部状态栏是否显示
                    hideTopHeight ? Color.WHITE : Color.BLACK,//状态栏文本颜色值
                    hideTopHeight || hideTopHeight ? -1 : R.menu.web);//默认的右上角菜单
        }

        /**
         * Both arguments are ignored. It always opens the member page for the current user id with
         * the toolbar background hidden, white bar text and the my_vip menu.
         */
        @JavascriptInterface
        public void toMyVip(String title, String path) {
            if (isRepeatClick()) return;

            MS2FC.toWeb(HttpConstant.H5_MY_VIP + "?userid=" + UserInfoUtils.getUserId(FCUtils.getContext()),
                    "我的会员",//标题
                    false,//顶部状态栏是否显示
                    Color.WHITE,//状态栏文本颜色值
                    R.menu.my_vip//默认的右上角菜单
            );
        }

        /**
         * Works like toWeb, but the toolbar background is always hidden and the bar colour and
         * menu ID come straight from the page. The menu value must be a menu resource of this app,
         * or a non-positive value for none, because WebActivity inflates only positive IDs.
         */
        @JavascriptInterface
        public void toFullWeb(String title, String path, int barColor, int menu) {
            if (isRepeatClick()) return;

            //  有可能传过来已经补全了域名
            String url;
            // Here a path is absolute if http appears anywhere in it, not just in its first four
            // characters. For example, a.html?back=http is used unchanged here, while toWeb would
            // put SERVER_H5 in front of it.
            if (!StringUtil.noNull(path) || !path.contains("http")) {
                url = HttpConstant.SERVER_H5 + path.replace(H5_NATIVE_PARENT_PATH, H5_HTTP_PARENT_PATH);
            } else {
                url = path;//可能传过来的是完整的http地址，所以不用拼接
            }
            if (openOutside(mActivity, url)) return;

            Log.e("WebView", "？\ntitle:" + title + "\npath:" + path + "\nurl:" + url);
            MS2FC.toWeb(url, title, false, barColor, menu);
        }

        /**
         * The title is not used. The member purchase screen opens through MS2GHH.
         */
        @JavascriptInterface
        public void toVipBuyActivity(String title) {
            if (isRepeatClick()) return;
            MS2GHH.toVipBuy();
        }

        /**
         * Starts MainActivity2 from the application context, which requires
         * FLAG_ACTIVITY_NEW_TASK, with fragmentTag passed as the string "0". The extras argument
         * is ignored.
         */
        @JavascriptInterface
        public void popToHomePage(Object extras) {
            if (isRepeatClick()) return;
            Intent intent = new Intent(FCUtils.getContext(), MainActivity2.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("fragmentTag", String.valueOf(0));
            FCUtils.getContext().startActivity(intent);
        }

        //选择买断优惠券
        @JavascriptInterface
        public void onClickChooseTicket(String jsonStr) {
            // Expects JSON with vipOpenType and serVipPayPrice string fields. They go to
            // initUseCoupon, which shows the coupon dialog and reports the choice back to the page
            // through calcMemberPrice.
            if (isRepeatClick()) return;
            JSONObject jsonObject = JSONObject.parseObject(jsonStr);
            String vipOpenType = jsonObject.getString("vipOpenType");
            String serVipPayPrice = jsonObject.getString("serVipPayPrice");
            ((WebActivity) mActivity).initUseCoupon(vipOpenType, serVipPayPrice);
        }

        /**
         * Starts the page-driven photo flow. jsSelectPhoto sets isH5SelectPhoto, so
         * onActivityResult sends a compressed base64 image to uploadPhoto instead of answering a
         * file chooser. This call is not debounced.
         */
        @JavascriptInterface
        public void selectPhoto(String type) {
            ((WebActivity) mActivity).jsSelectPhoto(type);
        }

        /**
         * 会员支付
         *
         * @param orderType 预购单uuid
         */
        @JavascriptInterface
        public void MemberPayCommit(String orderType, String uuid, int payType) {
            if (isRepeatClick()) return;
            // payType 1 opens the member purchase screen. 2 loads renewal data and opens payment
            // in vipAgain. 3 pays an upgrade, and needs both orderType and uuid to be non-empty or
            // a toast is shown. Other values do nothing.
            switch (payType) {
                //续费
                case 2:
                    vipAgain();
                    break;
                case 1:
                    MS2GHH.toVipBuy();
                    break;
                case 3:
                    if (StringUtil.noNull(orderType) && StringUtil.noNull(uuid))
                        new ToPayHelper(mActivity)
                                .showPay(uuid)
                                .builder("UPGRADE", orderType);
                    else {
                        FCUtils.showToast("网络错误");
                    }
                    break;
            }
        }

        //调起本地的会员续费界面
        private void vipAgain() {
            // Loads the member's level list to find the level to renew.
            RetrofitFactory.getInstence().API()
                    .getVipBuyList(UserInfoUtils.getUserMemberId(FCUtils.getContext()))
                    .compose(IOUtils.setThread())
                    .subscribe(new BaseHttpObserver<MemberBuyInfo, MS2Entity<MemberBuyInfo>>() {
                        @Override
                        protected void onSuccees(MS2Entity<MemberBuyInfo> memberBuyInfoMS2Entity) throws Exception {
                            String orderType = null;
                            String uuid = null;

                            // Takes the first level whose isBuy is true. Its uuid goes into
                            // orderType and its card price into the local named uuid, which
                            // showPay receives; buyMember and earnestMoney also pass a price
                            // string to showPay. When no level is bought, both stay null and the
                            // toast is shown.
                            List<MemberBuyInfo.MemLevelListBean> memLevelList = memberBuyInfoMS2Entity.getData().getMemLevelList();
                            for (MemberBuyInfo.MemLevelListBean memLevelListBean : memLevelList) {
                                if (memLevelListBean.isBuy()) {
                                    orderType = memLevelListBean.getUuid();
                                    uuid = memLevelListBean.getMemLevelCardPrice();
                                    break;
                                }
                            }

                            if (StringUtil.noNull(orderType) && StringUtil.noNull(uuid)) {
                                ToPayHelper toPayHelper = new ToPayHelper(mActivity);
                                toPayHelper
                                        .showPay(uuid)
                                        .builder("RENEW", orderType);
                            } else {
                                FCUtils.showToast("网络错误");
                            }
                        }

                        @Override
                        protected void onFailure(Throwable e, boolean isNetWorkError) {
                            if (isNetWorkError) {
                                FCUtils.showToast("网络错误");
                            } else {
                                FCUtils.showToast(e.getMessage());
                            }
                        }
                    });
        }

        /**
         * AntiShake.check is keyed by the goods uuid, so this guard is separate from
         * isRepeatClick's shared timer. The serial string is converted to an order-type int by
         * HttpParameters.
         */
        @JavascriptInterface
        public void toGoodsDetailsActivity(String uuid, String serial) {
            if (AntiShake.check(uuid)) return;
            MS2FC.toGoodsDetailsActivity(uuid, HttpParameters.getOrderTypeInt(serial));
        }

        /**
         * Opens goods details with the fixed serial XIAOSHOU. The AntiShake guard in
         * toGoodsDetailsActivity still applies.
         */
        @JavascriptInterface
        public void storeGoodsDetailMsg(String uuid) {
            this.toGoodsDetailsActivity(uuid, "XIAOSHOU");
        }

        /**
         * Opens goods details with the fixed serial ZHULIN. The AntiShake guard in
         * toGoodsDetailsActivity still applies.
         */
        @JavascriptInterface
        public void leaseGoodsDetailMsg(String uuid) {
            this.toGoodsDetailsActivity(uuid, "ZHULIN");
        }

        @JavascriptInterface
        public void JumpTofiltrate(String title, String path) {
            if (isRepeatClick()) return;
            // The nested toWeb call runs its own isRepeatClick straight after this one. Setting
            // lastDate to 0 keeps that second check from seeing this call as a repeat and dropping
            // the request.
            lastDate = 0;
            toWeb(title, path);
        }

        /**
         * The page reports a missing local resource. The saved pelvalinAppWebZip.zip_uncompress
         * flag is set to false before NativeWebLoader.updataZip is called.
         */
        @JavascriptInterface
        public void notFindResource(String resourcePath) {
            if (isRepeatClick()) return;
            Log.e("web文件遗失", "path=" + resourcePath);
            SharePrefUtil.saveBoolean("pelvalinAppWebZip.zip_uncompress", false);
            NativeWebLoader.builder().updataZip();
        }

        /**
         * The JSON is parsed into ShareInfoBean with Gson, and a null parse stops here. The share
         * call moves to the UI thread because bridge methods run on a WebView background thread.
         * Its outcome reaches mPlatformActionListener, which calls shareSuccess on the page.
         */
        @JavascriptInterface
        public void shareWechatFriend(String jsonStr) {
            if (isRepeatClick()) return;
            if (!StringUtil.noNull(jsonStr)) return;

            Log.e("分享", "json=" + jsonStr);
            Gson gson = new Gson();
            TzwItemListBeanX.ShareInfoBean shareInfoBean = gson.fromJson(jsonStr, TzwItemListBeanX.ShareInfoBean.class);
            if (shareInfoBean == null) return;

            FCUtils.runOnUIThread(()->ShareSDKUtil.shareWX(FCUtils.getContext(), shareInfoBean.getTitle(), shareInfoBean.getUrl(), shareInfoBean.getDesc(), shareInfoBean.getIcon(), ((WebActivity) mActivity).mPlatformActionListener));
        }

        /**
         * On success, the platform database fields are collected into a JSON object and passed to
         * wechatAuthorizationCallBack as a single-quoted string. Only success reaches the page.
         * The call is not debounced.
         */
        @JavascriptInterface
        public void wechatAuthorization() {
            ShareSDKUtil.loginWx(mActivity, new PlatformActionListener() {
                @Override
                public void onComplete(Platform platform, int action, HashMap<String, Object> hashMap) {
                    Log.d("wechatAuthorization", platform.getDb().getUserId());
                    JsonObject jsonObject = new JsonObject();
                    jsonObject.addProperty("accessToken", platform.getDb().getToken());
                    jsonObject.addProperty("gender", platform.getDb().getUserGender());
                    jsonObject.addProperty("iconurl", platform.getDb().getUserIcon());
                    jsonObject.addProperty("name", platform.getDb().getUserName());
                    jsonObject.addProperty("openid", platform.getDb().getUserId());
                    jsonObject.addProperty("unionId", platform.getDb().get("unionid"));

                    //accessToken	微信的登录凭证
                    //gender	性别
                    //iconurl	头像
                    //name	用户的昵称
                    //openid	用户 openID
                    //unionId	用户的 UnionId

                    ((WebActivity) mActivity).runJsMethod("wechatAuthorizationCallBack('" + jsonObject + "')");
                }

                @Override
                public void onError(Platform platform, int i, Throwable throwable) {

                }

                @Override
                public void onCancel(Platform platform, int i) {

                }
            });
        }

        @JavascriptInterface
        public void JumpToLeaseDetails() {
            if (isRepeatClick()) return;
            MS2FC.toShoppingMall("ZHULIN");
        }

        @JavascriptInterface
        public void JumpShoppingMall() {
            if (isRepeatClick()) return;
            MS2FC.toShoppingMall("ZHULIN");
        }

        @JavascriptInterface
        public void JumpToStoreDetails() {
            if (isRepeatClick()) return;
            MS2FC.toShoppingMall("XIAOSHOU");
        }

        /**
         * Skipped when no user id is stored. Otherwise it posts getUserMessage with the user id
         * and token, and on a 200 status it saves the result under loginToken in preferences.
         * Nothing is sent back to the page.
         */
        @JavascriptInterface
        public void UpDataUserInfo() {
            if (isRepeatClick()) return;
            if (TextUtils.isEmpty(UserInfoUtils.getUserId(FCUtils.getContext())))
                return;

            //请求
            org.json.JSONObject jsonObject = new org.json.JSONObject();
            try {
                jsonObject.put("method", "getUserMessage");
                jsonObject.put("userid", UserInfoUtils.getUserId(FCUtils.getContext()));
                jsonObject.put("token", UserInfoUtils.getUsertoken(FCUtils.getContext()));
                jsonObject.put("params", new org.json.JSONObject());
            } catch (JSONException e) {
                e.printStackTrace();
            }

            AsyncHttpClientHelper.with().post(
                    "getUserMessage",
                    UrlValue.USER,
                    jsonObject,
                    new AsyncHttpClientUtils.HttpResponseHandler() {
                        @Override
                        public void onShowProgress(String info) {
                        }

                        @Override
                        public void onHideProgress(String info) {
                        }

                        @Override
                        public void onSucess(String info, String url) {
                            try {
                                LoginBean login = new Gson().fromJson(info, LoginBean.class);
                                // Parse failures, including a missing status or result, are caught
                                // below and only printed.
                                if (login.getStatus().getCode() == 200) {
                                    PreUtils.putString(FCUtils.getContext(), "loginToken", login.getResult().toString());
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onEmpty(String info) {
                        }

                        @Override
                        public void onFailures(String info) {
                        }

                        @Override
                        public void onNetError(String info) {
                        }
                    });
        }

        /**
         * Only calls UserInfoUtils.isLogin and ignores the returned flag, so whatever that method
         * does for a logged-out user is the whole effect.
         */
        @JavascriptInterface
        public void NeedLogin() {
            if (isRepeatClick()) return;
            UserInfoUtils.isLogin(FCUtils.getContext());
        }

        // 给H5使用
        @JavascriptInterface
        public String getUserMemberId() {
            // The only bridge method that returns a value. It runs synchronously on the bridge
            // thread, and the page receives the member id string as the call's result.
            return UserInfoUtils.getUserMemberId(FCUtils.getContext());

        }

        /**
         * Pushes the member id, user id and level type into window.upDataUser on the UI thread,
         * each inside single quotes. The local named mPhone holds getUserId.
         */
        @JavascriptInterface
        public void GetUserInfo() {
            if (isRepeatClick()) return;
            if (mActivity != null && mActivity instanceof WebActivity && Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                FCUtils.runOnUIThread(new Runnable() {
                    @Override
                    public void run() {
                        String mUserId = UserInfoUtils.getUserMemberId(FCUtils.getContext());
                        String mPhone = UserInfoUtils.getUserId(FCUtils.getContext());
                        String mUserType = UserInfoUtils.getUserMemLevelType(FCUtils.getContext());
                        //调用h5刷新用户信息
                        ((WebActivity) mActivity).getViewDataBinding().web.evaluateJavascript("window.upDataUser('" + mUserId + "','" + mPhone + "','" + mUserType + "')", new ValueCallback<String>() {
                            @Override
                            public void onReceiveValue(String value) {

                            }
                        });

                    }
                });
            }
        }

        /**
         * Opens the member purchase screen for the tag the page passes.
         */
        @JavascriptInterface
        public void jumpToBuyMemberPage(String tag) {
            if (isRepeatClick()) return;
            MS2FC.toBuyVip(tag);
        }

        /**
         * Parses the page JSON into VipBuyInfo, then sends a pre-buy request with the member uuid,
         * level uuid and coupon uuid. The response fills ToPayHelper with the pay price, quarter
         * price and ticket reduction, and the order type passed is an empty string.
         */
        @JavascriptInterface
        public void buyMember(String json) {
            if (isRepeatClick()) return;
            if (!StringUtil.noNull(json)) return;
            VipBuyInfo model = new Gson().fromJson(json, VipBuyInfo.class);
            if (model == null) return;

            JsonObject map = new JsonObject();
            map.addProperty("serMemberUuid", UserInfoUtils.getUserMemberId(FCUtils.getContext()));
            map.addProperty("uuid", model.getUuid());
            map.addProperty("serMemTicketUuid", model.getSerMemTicketUuid());

            RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                    map.toString());
            RetrofitFactory.getInstence().API().preBuyVip(body)
                    .compose(IOUtils.setThread())
                    .subscribe(new BaseHttpObserver<PrePayEntity, MS2Entity<PrePayEntity>>() {
                        @Override
                        protected void onSuccees(MS2Entity<PrePayEntity> MS2Entity) throws Exception {
                            ToPayHelper helper = new ToPayHelper(mActivity);
                            helper.setShowQuarter(MS2Entity.getData().getSerQuarterPayPrice());
                            helper.setTicketReduce(MS2Entity.getData().getTicketReduce());
                            helper.setSerMemTicketUuid(model.getSerMemTicketUuid());
                            helper.showPay(String.valueOf(MS2Entity.getData().getSerPayPrice()))
                                    .builder("", model.getUuid());
                        }

                        @Override
                        protected void onFailure(Throwable e, boolean isNetWorkError) {
                            if (isNetWorkError)
                                FCUtils.showToast("网络错误");
                            else
                                FCUtils.showToast(e.getMessage());
                        }
                    });
        }

        /**
         * Copies the code to the clipboard. There is no debounce and no confirmation to the page.
         */
        @JavascriptInterface
        public void copyInvitationCode(String code) {
            if(mActivity instanceof WebActivity){
                ((WebActivity) mActivity).copy(code);
            }
        }

        /**
         * Creates a deposit order for the level uuid in the JSON. Payment then opens with the
         * returned advance price and order uuid under the type DEPOSIT.
         */
        @JavascriptInterface
        public void earnestMoney(String json) {
            if (isRepeatClick()) return;
            if (!StringUtil.noNull(json)) return;
            MemberBuyInfo.MemLevelListBean model = new Gson().fromJson(json, MemberBuyInfo.MemLevelListBean.class);
            if (model == null) return;

            JsonObject map = new JsonObject();
            map.addProperty("serMemberUuid", UserInfoUtils.getUserMemberId(FCUtils.getContext()));
            map.addProperty("serMemLevelUuid", model.getUuid());
            RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                    map.toString());
            RetrofitFactory.getInstence().API().postProduceVipHead(body)
                    .compose(IOUtils.setThread())
                    .subscribe(new BaseHttpObserver<MemberBuyInfo.MemLevelAdvance, MS2Entity<MemberBuyInfo.MemLevelAdvance>>() {
                        @Override
                        protected void onSuccees(MS2Entity<MemberBuyInfo.MemLevelAdvance> MS2Entity) throws Exception {
                            new ToPayHelper(mActivity)
                                    .showPay(String.valueOf(MS2Entity.getData().getSerAdvancePrice()))
                                    .builder("DEPOSIT", MS2Entity.getData().getUuid());
                        }

                        @Override
                        protected void onFailure(Throwable e, boolean isNetWorkError) {
                            if (isNetWorkError)
                                FCUtils.showToast("网络错误");
                            else
                                FCUtils.showToast(e.getMessage());
                        }
                    });
        }

        /**
         * Pays the balance without a server round trip, so the price is worked out here.
         */
        @JavascriptInterface
        public void MemPayAll(String json) {
            if (isRepeatClick()) return;
            if (!StringUtil.noNull(json)) return;

            MemberBuyInfo.MemLevelListBean model = new Gson().fromJson(json, MemberBuyInfo.MemLevelListBean.class);
            if (model == null) return;

            // price = card price − replaceMoney. For example, a card price of "1999" and
            // replaceMoney of 200 give 1799.0, which String.valueOf turns into "1799.0" for
            // showPay.
            float price = MSUtils.getFloat(model.getMemLevelCardPrice()) -
                    model.getReplaceMoney();

            new ToPayHelper(mActivity)
                    .showPay(String.valueOf(price))
                    .builder("BALANCE", model.getUuid());
        }

        /**
         * Unlike the toolbar share item, the share info comes from the page argument. share stores
         * it in mShareInfo before showing the dialog, and onShare then reads it.
         */
        @JavascriptInterface
        public void totalShare(String json) {
            if (isRepeatClick()) return;
            Log.e("分享", "json=" + json);
            if (!StringUtil.noNull(json)) return;

            Gson gson = new Gson();
            TzwItemListBeanX.ShareInfoBean shareInfoBean = gson.fromJson(json, TzwItemListBeanX.ShareInfoBean.class);
            if (shareInfoBean == null) return;

            ((WebActivity) mActivity).share(shareInfoBean);
        }

        /**
         * The base64 string goes to ShareSDKUtil unchanged. Completion calls shareSuccess through
         * mPlatformActionListener.
         */
        @JavascriptInterface
        public void shareImageToWechatSession(String imageBase64) {
            if (isRepeatClick()) return;
            ShareSDKUtil.sharePictureOnWX(FCUtils.getContext(), imageBase64, ((WebActivity) mActivity).mPlatformActionListener);
        }

        /**
         * Builds a native dialog from JSON. detail becomes the message, rendered as black HTML
         * with a trailing tab and question mark, and title becomes the title. The first button is
         * positive and the second negative, and each runs its handleAction string as page
         * JavaScript; further buttons are ignored.
         */
        @JavascriptInterface
        public void AlertMeassage(String jsonobj) {
            if (isRepeatClick()) return;
            if (!StringUtil.noNull(jsonobj)) return;

            JSAlertMeassage alertMeassage = new Gson().fromJson(jsonobj, JSAlertMeassage.class);
            if (alertMeassage == null) return;

            FCUtils.runOnUIThread(() -> {
                AlertDialog.Builder builder = new AlertDialog.Builder(mActivity)
                        .setMessage(Html.fromHtml("<font color='" + "#000000" + "'>" + alertMeassage.detail + "\t?</font>"))
                        .setTitle(alertMeassage.title);
                if (alertMeassage.buttonList != null && alertMeassage.buttonList.size() > 0)
                    builder.setPositiveButton(alertMeassage.buttonList.get(0).title, (dialog, which) -> {
                        ((WebActivity) mActivity).runJsMethod(alertMeassage.buttonList.get(0).handleAction);
                    });
                if (alertMeassage.buttonList != null && alertMeassage.buttonList.size() > 1)
                    builder.setNegativeButton(alertMeassage.buttonList.get(1).title, (dialog, which) -> {
                        ((WebActivity) mActivity).runJsMethod(alertMeassage.buttonList.get(1).handleAction);
                    });
                builder.show();
            });
        }

        /**
         * The json argument is ignored. canOpenMessage is called only when notifications are
         * enabled, so the page gets no call otherwise.
         */
        @JavascriptInterface
        public void DetectionOpenInform(String json) {//检测三方通知开关是否打开
            if (isRepeatClick()) return;
            Log.i("WebActivity", "---DetectionOpenInform:");
            if (FCUtils.isNotificationEnable(FCUtils.getContext())) {
                ((WebActivity) mActivity).runJsMethod("canOpenMessage()");
            }
        }

        /**
         * Three overloads accept an int, no argument or a string. Each opens the ZHULIN mall and
         * posts an RxBus EventMessage with tag 1 and MallFargment4's class name plus
         * globalSwiperPoint, carrying the option value, or 0 when none is given.
         */
        @JavascriptInterface
        public void JumpToLeaseHome(int optionType) {
            if (isRepeatClick()) return;
            Log.i("JumpToLeaseHome", "---optionType:" + optionType);
            MS2FC.toShoppingMall("ZHULIN");
            RxBus.get().post(new EventMessage(1, MallFargment4.class.getName() + "globalSwiperPoint", optionType));
        }

        @JavascriptInterface
        public void JumpToLeaseHome() {
            if (isRepeatClick()) return;
            MS2FC.toShoppingMall("ZHULIN");
            RxBus.get().post(new EventMessage(1, MallFargment4.class.getName() + "globalSwiperPoint", 0));
        }

        @JavascriptInterface
        public void JumpToLeaseHome(String optionType) {
            if (isRepeatClick()) return;
            MS2FC.toShoppingMall("ZHULIN");
            RxBus.get().post(new EventMessage(1, MallFargment4.class.getName() + "globalSwiperPoint", optionType));
        }

        /**
         * Requires login. When a message containing getAddress later arrives on this activity's
         * RxBus channel, the client in initData calls updateLocation, which sends the stored
         * address to the page.
         */
        @JavascriptInterface
        public void selectAddress() {
            if (!MS2FC.isLogin()) return;
            MS2FC.toSelectAddress();
        }

        /**
         * Shows one image full size. The call moves to the UI thread because bridge methods run on
         * a background thread.
         */
        @JavascriptInterface
        public void openPictureViewer(String imgStirng) {//点击web里面的图片 大图到app观看

            FCUtils.runOnUIThread(new Runnable() {
                @Override
                public void run() {
                    MS2FC.showBigImage(imgStirng);
                }
            });

        }

        @JavascriptInterface
        public void JumpToTanmi(String ss) {
            Intent intent = new Intent(FCUtils.getContext(), MainActivity2.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("fragmentTag", String.valueOf(4));
            FCUtils.getContext().startActivity(intent);
        }

        @JavascriptInterface
        public void JumpToStoreHome(String ss) {
            Intent intent = new Intent();
            intent.setClass(mActivity, SecondPageShopDetailActivity.class);
            intent.putExtra("typeArrayItem", "ADORN");
            intent.putExtra("isAll", true);
            intent.putExtra("type", "V32X-SELL");

            intent.putExtra("serialNo", "V32X-SELL");

            mActivity.startActivity(intent);
        }

        @JavascriptInterface
        public void JumpToMy(String ss) {
            Intent intent = new Intent(FCUtils.getContext(), MainActivity2.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("fragmentTag", String.valueOf(3));
            FCUtils.getContext().startActivity(intent);
        }

        /**
         * Expects an object with index and ImgArr. The whole parse runs on the UI thread before
         * MS2FC.showBigImage is called.
         */
        @JavascriptInterface
        public void openPictureViewerList(String json) {//点击web里面的图片 大图到app观看
            FCUtils.runOnUIThread(new Runnable() {
                @Override
                public void run() {
                    Log.i("openPicture", json);

                    JSONObject jsonObject = JSONObject.parseObject(json);
                    // index is read as a string and converted with Integer.valueOf, so a numeric
                    // string such as "1" works. ImgArr is read as a list of strings and passed
                    // with that index.
                    int index = Integer.valueOf(jsonObject.getString("index"));
                    JSONArray jsonArray = jsonObject.getJSONArray("ImgArr");
                    ArrayList<String> strings = (ArrayList<String>) JSONObject.parseArray(jsonArray.toJSONString(), String.class);
                    MS2FC.showBigImage(strings, index);

                }
            });
        }

        /**
         * Posts the parsed WebPlayBean to EventBus instead of playing it directly. onEventMessage
         * receives it on the main thread in every registered WebActivity, and only the foreground
         * one plays it.
         */
        @JavascriptInterface
        public void videoHorizontal(String json) {//播放视频
            WebPlayBean webPlayBean = new Gson().fromJson(json, WebPlayBean.class);
            EventBus.getDefault().post(webPlayBean);
        }

        /**
         * Runs only when the owner is a WebActivity and setInstallPermission returns true, and
         * empty JSON is skipped. Path, title and image come from the page; the other arguments are
         * fixed.
         */
        @JavascriptInterface
        public void ShareMiniPrograms(String jsonobj) {//小程序分享
            if (isRepeatClick()) return;
            if (mActivity instanceof WebActivity && ((WebActivity) mActivity).setInstallPermission()) {
                if (!TextUtils.isEmpty(jsonobj)) {
                    Gson gson = new Gson();
                    MeXunShareEntity shareEntity = gson.fromJson(jsonobj, MeXunShareEntity.class);
                    ShareSDKUtil.shareWXMINIPROGRAM(shareEntity.getPath(), shareEntity.getTitle(), null,
                            "http://www.shop.example/", shareEntity.getImageURL(), null);
                }
            }
        }

        /**
         * The confirm dialog attaches to the current foreground activity. On confirm, storage
         * permission is requested with code 8, the same code getPhoto uses, and the image is
         * downloaded once it is granted.
         */
        @JavascriptInterface
        public void saveImageWay(final String imgUrl) {//图片保存相册
            if (isRepeatClick()) return;
            FCUtils.runOnUIThread(new Runnable() {
                @Override
                public void run() {

                    BottomConfirmDialog confirmDialog = new BottomConfirmDialog(ForegroundCallbacks.getInstance().getCurrentActivity(), "确定保存图片到相册吗？");
                    confirmDialog.setClickCallBack(new BottomConfirmDialog.ClickCallBack() {
                        @Override
                        public void onConfirm() {
                            PermissionUtil.requestPermission(mActivity, 8, new PermissionUtil.PermissionGrant() {
                                @Override
                                public void onPermissionGranted(int requestCode) {
                                    DownloadImageUtils.donwloadImg(FCUtils.getContext(), imgUrl);
                                }

                                @Override
                                public void onPermissionCancel(int requestCode) {
                                    // On refusal, a dialog that cannot be dismissed by tapping
                                    // outside offers the app details settings screen. The intent
                                    // targets this package by name.
                                    new android.app.AlertDialog.Builder(mActivity)
                                            .setMessage("应用需要访问存储权限,请前往开启")
                                            .setCancelable(false)
                                            .setPositiveButton("前往设置", (dialog, which) -> {
                                                dialog.dismiss();
                                                Intent intent = new Intent();
                                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                                Uri uri = Uri.fromParts("package", FCUtils.getContext().getPackageName(), null);
                                                intent.setData(uri);
                                                mActivity.startActivity(intent);
                                            }).show();
                                }
                            });
                        }
                    });

                    confirmDialog.show();


                }
            });

        }
    }

    /**
     * The order matters: leave fullscreen, hide the view, then release the player. It is reached
     * through the clearWebVideo string event.
     */
    private void releaseVideo() {
        getViewDataBinding().video.onBackFullscreen();
        getViewDataBinding().video.setVisibility(View.GONE);
        getViewDataBinding().video.release();
    }

    /**
     * getuserinfo reloads the page through getNativeUrl. appEnterBackground and appEnterForeground
     * are forwarded to page functions of the same names.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(MessageEvent messageEvent) {
        String message = messageEvent.getMessage();
        if (message.equals("getuserinfo")) {
            String nativeUrl = NativeWebLoader.builder().getNativeUrl(mUrl);
            Log.e("h5加载","nativeUrl="+nativeUrl);
            getViewDataBinding().web.loadUrl(nativeUrl);
        } else if (message.equals("appEnterBackground")) {
            runJsMethod("appEnterBackground()");
        } else if (message.equals("appEnterForeground")) {
            runJsMethod("appEnterForeground()");
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMessage(WebPlayBean webPlayBean) {
        // Every open WebActivity is registered on EventBus. This check keeps activities further
        // back in the stack from starting the same video.
        if (ForegroundCallbacks.getInstance().getCurrentActivity() != this) return;
        playVideo(webPlayBean.getVideoUrl());
    }

    /**
     * Every String posted on EventBus arrives here, including dismissDialog from initActivity.
     * Only clearWebVideo is acted on.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMessageStr(String str) {
        if ("clearWebVideo".equals(str)) {
            releaseVideo();
        }
    }

    /**
     * Page cleanup calls are requested first. The WebView is then torn down, the EventBus
     * subscription removed and pending auth messages dropped, so mHandler cannot reach the page
     * afterwards.
     */
    @Override
    protected void onDestroy() {
        runJsMethod("clearLocalstrage()");
        runJsMethod("viewDisappear()");

        destroy(getViewDataBinding().web);
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);

        if (js2AndroidConnector.mHandler != null)
            js2AndroidConnector.mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /**
     * Registers for EventBus before any styling, so string events such as clearWebVideo reach this
     * activity from then on. A title from the intent is kept; without one, onReceivedTitle may
     * fill it from the page.
     */
    @SuppressWarnings("deprecation")
    @SuppressLint({"AddJavascriptInterface", "JavascriptInterface"})
    private void inttView() {
        EventBus.getDefault().register(this);
        changeWindowBar();

        if (StringUtil.noNull(mTitle))
            getViewDataBinding().title.setText(mTitle);
        // Without the bar background, the toolbar is hidden too, and the WebView gets plain
        // match_parent constraint params so it fills the screen.
        getViewDataBinding().barBg.setVisibility(mIsShowBarBG ? View.VISIBLE : View.GONE);
        getViewDataBinding().bar.setVisibility(mIsShowBarBG ? View.VISIBLE : View.GONE);
        //去掉状态栏的时候
        if (!mIsShowBarBG) {
            ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            getViewDataBinding().web.setLayoutParams(layoutParams);
        }

        // Inflates here only if onCreateOptionsMenu has already stored mMenu.
        if (mBarMenuID > 0 && mMenu != null)
            getMenuInflater().inflate(mBarMenuID, mMenu);
    }

    private void initData() {
        // The interface is added before the first loadUrl. Objects added after a page has loaded
        // only appear after the next load.
        getViewDataBinding().web.addJavascriptInterface(js2AndroidConnector, "Android");

        initWebViewConfig();

        // This client is keyed by mUrl, so another screen can hand a MenuItemClickListener to
        // exactly this page. Each new message replaces the earlier listener.
        new RxBusClient(mUrl) {
            @Override
            protected void onEvent(int tag, String msg, Object data) {
                if (tag == 1
                        && "setMenuItemClickListener".equals(msg)) {
                    mMenuItemClickListener = (MenuItemClickListener) data;
                }
                if (tag == 1
                        && "setMenuItemClickListener".equals(msg)) {
                    mMenuItemClickListener = (MenuItemClickListener) data;
                }
            }
        };

        // This client is keyed by the class name and reacts to any message containing getAddress
        // or changeNetworkLink. For changeNetworkLink the data must be a Boolean.
        new RxBusClient(this.getClass().getName()) {
            @Override
            protected void onEvent(int tag, String msg, Object data) {
                if (msg.contains("getAddress")) {
                    updateLocation();
                } else if (msg.contains("changeNetworkLink")) {
                    changeNetworkState((Boolean) data);
                }
            }
        };
    }

    /**
     * Reloads only when the network comes back; losing it does nothing. The reload is posted to
     * the UI thread because the event can arrive elsewhere.
     */
    protected void changeNetworkState(boolean isCont) {
        if (isCont) {//恢复网络 重新加载
            FCUtils.runOnUIThread(() -> getViewDataBinding().web.reload());
        }
    }

    /**
     * Configures the shared WebView: file access and DOM storage on, JavaScript on for the bridge,
     * no cache so every load goes to the source, and mixed content in compatibility mode on API 21
     * and above.
     */
    private void initWebViewConfig() {
        getViewDataBinding().web.setDrawingCacheEnabled(false);
        WebSettings webSettings = getViewDataBinding().web.getSettings();
        webSettings.setAllowFileAccess(true);//开启file协议
        webSettings.setUseWideViewPort(true);//设置webview适应手机屏幕
        webSettings.setLoadWithOverviewMode(true);

        webSettings.setDomStorageEnabled(true);

        //启用支持javascript
        webSettings.setJavaScriptEnabled(true);
        // 不屏蔽网络图片
        webSettings.setBlockNetworkImage(false);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);

        webSettings.setLoadsImagesAutomatically(true);

        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);

        getViewDataBinding().web.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // After each load, the title element's title-type attribute picks extra menu
                // items: 4 shows chat, 1 shows the cart, and other values show nothing.
                // evaluateJavascript returns a JSON-encoded value, so the quotes are stripped
                // before parsing; for example, "4" with quotes becomes 4, and text that is not a
                // number gets getInteger's -1 default.
                view.evaluateJavascript("javascript:" + "document.querySelectorAll('title')[0].getAttribute('title-type');", value -> {
                    if (!StringUtil.noNull(value)) return;
                    int code = MSUtils.getInteger(value.replace("\"", ""), -1);
                    Log.e("title-type", "code=" + code);
                    if (mMenu == null) return;
                    switch (code) {
                        case 4:
                            MenuItem item = mMenu.findItem(R.id.chat);
                            if (null != item) item.setVisible(true);
                            break;
                        case 1:
                            MenuItem shopping_car = mMenu.findItem(R.id.shopping_car);
                            if (null != shopping_car)
                                shopping_car.setVisible(true);
                            break;
                    }
                });

                // shareInfo is a page global. If it parses as an object, the share item becomes
                // visible. A result of null makes Gson return null, so the item stays hidden.
                getViewDataBinding().web.evaluateJavascript("javascript:" + "shareInfo;", value -> {
                    if (!StringUtil.noNull(value)) return;

                    Gson gson = new Gson();
                    TzwItemListBeanX.ShareInfoBean shareInfo = gson.fromJson(value, TzwItemListBeanX.ShareInfoBean.class);
                    if (shareInfo == null) return;

                    if(mMenu!=null&&mMenu.findItem(R.id.share) != null){
                        mMenu.findItem(R.id.share).setVisible(true);
                    }
                });
            }

            // Every navigation is handled here and true is returned, so the WebView never
            // navigates on its own. tel links and port-808 addresses go to an ACTION_VIEW intent,
            // addresses outside the app's hosts go to the browser, and the rest load in this view.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (!TextUtils.isEmpty(url)) {
                    // Records whether the last address handled contained vedio. onShowFileChooser
                    // reads it to pick video capture over the photo picker.
                    videoFlag = url.contains("vedio");
                }
                if (url.trim().startsWith("tel")) {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(url));
                    startActivity(intent);
                } else if (url.lastIndexOf("/") > url.lastIndexOf(":") && url.substring(url.lastIndexOf(":") + 1, url.lastIndexOf("/")).equals("808")) {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(url));
                    startActivity(intent);
                } else if (!Js2AndroidConnector.openOutside(WebActivity.this, url)) {//其他情况由当前webview处理
                    view.loadUrl(url);
                }

                return true;
            }

            // Any TLS certificate error cancels the load, so no page with a bad certificate is
            // shown.
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                handler.cancel();
            }
        });
        getViewDataBinding().web.setWebChromeClient(new WebChromeClient() {

            @Override
            public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                return super.onJsAlert(view, url, message, result);
            }

            // The page title replaces the toolbar title only when the intent gave none and the
            // title contains neither html nor http. This filters out titles that are just a file
            // name or an address.
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                if (!StringUtil.noNull(mTitle) && !title.contains("html") && !title.contains("http"))
                    getViewDataBinding().title.setText(title);

                // Then calls the bridge's test method with the document title, which only logs it.
                String url = "javascript:window.Android.test(document.title,document.title);";
                view.loadUrl(url);
            }

            // isH5SelectPhoto is cleared so that onActivityResult answers this chooser instead of
            // the bridge upload. Returning true means the callback must be answered later, through
            // answerFileChooser.
            @Override
            public boolean onShowFileChooser(
                    WebView webView, ValueCallback<Uri[]> filePathCallback,
                    FileChooserParams fileChooserParams) {
                Log.e("WebAct", "打开相册");
                isH5SelectPhoto = false;
                mUploadCallbackAboveL = filePathCallback;
                if (videoFlag) {
                    getVideo();
                } else {
                    getPhoto();
                }
                return true;
            }
        });
    }

    /**
     * Detaches both clients so no callbacks fire during teardown. It then loads about:blank to
     * stop page scripts, clears cache and history, and destroys the view, which must not be used
     * again.
     */
    private void destroy(WebView webView) {
        webView.stopLoading();
        webView.setWebViewClient(null);
        webView.setWebChromeClient(null);
        webView.loadUrl("about:blank");
        webView.clearCache(true);
        webView.clearHistory();
        webView.destroy();
    }

    /**
     * While the video is fullscreen, back closes the video through the clearWebVideo event and
     * stays on the page.
     */
    @Override
    public void back(View view) {
        if (getViewDataBinding().video.isIfCurrentIsFullscreen()) {
            EventBus.getDefault().post("clearWebVideo");
            return;
        }
        super.back(view);
    }

    /**
     * Created lazily on first share.
     */
    private ShareDialog shareDialog;
    /**
     * The address from the intent, before native mapping. onStart, onResume, Event and the
     * menu-listener client all match on or load from it.
     */
    private String mUrl;
    /**
     * Set by either share overload. onShare reads it and does nothing while it is null.
     */
    private TzwItemListBeanX.ShareInfoBean mShareInfo;

    /**
     * Anchors the dialog to the bottom at full width. This activity is its click callback, so the
     * choice arrives in onShare.
     */
    private void initShare() {
        shareDialog = new ShareDialog(this);
        shareDialog.setClickBack(this);
        Window window = shareDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        shareDialog.setCanceledOnTouchOutside(true);
        shareDialog.setOnCancelListener(dialog -> shareDialog.dismiss());
    }

    /**
     * Set in shouldOverrideUrlLoading and read in onShowFileChooser.
     */
    private boolean videoFlag = false;
    /**
     * Picks which of the two paths onActivityResult takes: true after the page calls selectPhoto,
     * false after a WebView file chooser opens.
     */
    private boolean isH5SelectPhoto = false;

    /**
     * Called from the bridge thread. The flag and type are set there, and getPhoto is posted to
     * the UI thread because it shows dialogs.
     */
    private void jsSelectPhoto(String type) {
        isH5SelectPhoto = true;
        H5SelectUploadType = type;
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                getPhoto();
            }
        });
    }

    /**
     * Builds a timestamped .png target in the public Pictures directory and stores its URI in
     * imageUri, using the FileProvider on API 24 and above.
     */
    private void setImageUriPath() {
        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
                FCUtils.getNowTime() + ".png");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            imageUri = FileProvider.getUriForFile(FCUtils.getContext(), getPackageName() + ".provider", file);
        } else {
            imageUri = Uri.fromFile(file);
        }
    }

    /**
     * Runs in two stages. Storage permission (code 8) comes first, then a source dialog: the album
     * opens the picker, and the camera asks for permission code 4 before takePhoto. Each refusal
     * and a closed dialog answer any pending chooser with null, because the WebView cannot open
     * another chooser until the last one is answered.
     */
    private void getPhoto() {
        PermissionUtil.PermissionGrant storageGrant = new PermissionUtil.PermissionGrant() {
            @Override
            public void onPermissionGranted(int requestCode) {
                showCheckView(new DialogCheckModule("选择需要上传的图片+", "", "相册", "相机", true) {
                    @Override
                    public void confirm() {//相册
                        openPhoto();
                    }

                    @Override
                    public void cancel() {//相机
                        PermissionUtil.PermissionGrant cameraGrant = new PermissionUtil.PermissionGrant() {
                            @Override
                            public void onPermissionGranted(int requestCode) {
                                takePhoto();
                            }

                            @Override
                            public void onPermissionCancel(int requestCode) {
                                answerFileChooser(null);
                                String appName = FCUtils.getString(R.string.app_name);
                                DialogCheckModule dialog = new DialogCheckModule("权限获取失败"
                                        , "该功能必须开启相机，请进入[设置-应用-" + appName + "-权限管理]进行授权"
                                        , "知道了"
                                        , null
                                        , true) {
                                    @Override
                                    public void confirm() {
                                        hideCheckView();
                                    }
                                };
                                showCheckView(dialog);
                            }
                        };
                        // The grant is registered with setPermissionGrant right before each
                        // request, so the registered grant always belongs to the request in
                        // flight.
                        setPermissionGrant(cameraGrant);
                        PermissionUtil.requestPermission(WebActivity.this, 4, cameraGrant);
                    }

                    @Override
                    public void closed() {
                        answerFileChooser(null);
                    }
                });
            }

            @Override
            public void onPermissionCancel(int requestCode) {
                answerFileChooser(null);
                String appName = FCUtils.getString(R.string.app_name);
                DialogCheckModule dialog = new DialogCheckModule("权限获取失败"
                        , "该功能必须开启存储权限，请进入[设置-应用-" + appName + "-权限管理]进行授权"
                        , "知道了"
                        , null
                        , true) {
                    @Override
                    public void confirm() {
                        hideCheckView();
                    }
                };
                showCheckView(dialog);
            }
        };
        setPermissionGrant(storageGrant);
        PermissionUtil.requestPermission(WebActivity.this, 8, storageGrant);
    }

    /**
     * Before API 23, permissions are granted at install time, so it returns true. For each
     * permission with an app op, an ignored op or a failed runtime check fails the whole list.
     * Permissions without an op are skipped, and an empty list returns true.
     */
    private static boolean hasPermission(Context context, List<String> permissions) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return true;
        }
        for (String permission : permissions) {
            String op = AppOpsManagerCompat.permissionToOp(permission);
            if (TextUtils.isEmpty(op)) {
                continue;
            }
            int result = AppOpsManagerCompat.noteProxyOp(context, op, context.getPackageName());
            if (result == AppOpsManagerCompat.MODE_IGNORED) {
                return false;
            }
            result = ContextCompat.checkSelfPermission(context, permission);
            if (result != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * EXTRA_VIDEO_QUALITY 1 asks for high quality, and the duration limit is in seconds, so
     * recording stops at 10 seconds. The result URI comes back under VIDEO_REQUEST.
     */
    private void getVideo() {
        Intent i = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
        i.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1);
        i.putExtra(MediaStore.EXTRA_DURATION_LIMIT, 10);
        startActivityForResult(i, VIDEO_REQUEST);
    }

    private void openPhoto() {
        Intent i = new Intent(Intent.ACTION_GET_CONTENT);
        i.addCategory(Intent.CATEGORY_OPENABLE);
        i.setType("image/*");
        startActivityForResult(Intent.createChooser(i, "Choose"), PHOTO_REQUEST);
    }

    /**
     * The camera writes to fileUri, which the FileProvider with authority packageName +
     * ".provider" wraps on API 24 and above. Both fields are overwritten on every call, so only
     * the latest capture can be read back.
     */
    private void takePhoto() {
        fileUri = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
                FCUtils.getNowTime() + ".jpg");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            imageUri = FileProvider.getUriForFile(FCUtils.getContext(), getPackageName() + ".provider", fileUri);
        } else {
            imageUri = Uri.fromFile(fileUri);
        }
        Intent i = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        i.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        startActivityForResult(i, CAMERA_REQUEST);
    }

    /**
     * The page photo flow ignores any result that is not OK and sends a rotated, compressed image
     * to uploadPhoto. The file-chooser flow turns the result into a Uri array and answers the
     * pending callback, with null when nothing was picked.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        if (isH5SelectPhoto) {
            if (resultCode != RESULT_OK) {
                return;
            }
            // For camera results the path comes from fileUri, because ACTION_IMAGE_CAPTURE with
            // EXTRA_OUTPUT returns no data URI.
            if (requestCode == CAMERA_REQUEST) {//拍照
                if (fileUri != null) {
                    if (!StringUtils.isNullOrEmpty(fileUri.toString())) {
                        // 自定义存储的照片路径
                        subjectCameraReturnPic(CommitPhotoUtils.rotationPhoto(this, fileUri.toString()));
                    } else {
                        FCUtils.showToast("拍照出错啦，请再试一次吧");
                    }
                } else {
                    FCUtils.showToast("拍照出错啦，请再试一次吧");
                }
            } else if (requestCode == PHOTO_REQUEST) {//选择相册
                // Album results are turned into a file path by CommitPhotoUtils. An empty path
                // shows the toast.
                String path = CommitPhotoUtils.getInstance().pathFromResult(intent, WebActivity.this);
                if (!StringUtils.isNullOrEmpty(path)) {
                    // 自定义存储的相册选择路径
                    subjectCameraReturnPic(CommitPhotoUtils.rotationPhoto(this, path));
                } else {
                    FCUtils.showToast("照片选择出错啦，请再试一次吧");
                }
            }
        } else {
            Uri[] results = null;
            if (requestCode == PHOTO_REQUEST) {
                if (mUploadCallbackAboveL == null) {
                    return;
                }

                // 取消选择时 intent 为空
                String dataString = intent != null ? intent.getDataString() : null;
                ClipData clipData = intent != null ? intent.getClipData() : null;
                // Multi-select results arrive as ClipData. A non-null data string then replaces
                // them with a single URI. A cancelled pick has a null intent, so results stay null
                // and the chooser is answered with null.
                if (clipData != null) {
                    results = new Uri[clipData.getItemCount()];
                    for (int i = 0; i < clipData.getItemCount(); i++) {
                        ClipData.Item item = clipData.getItemAt(i);
                        Uri uri = item.getUri();
                        results[i] = uri;
                    }
                }

                if (dataString != null)
                    results = new Uri[]{Uri.parse(dataString)};
            } else if (requestCode == CAMERA_REQUEST) {
                // The capture URI is the imageUri passed in takePhoto, because the camera app
                // returns no data URI.
                if (resultCode == RESULT_OK)
                    results = new Uri[]{imageUri};
            } else if (requestCode == VIDEO_REQUEST) {
                if (resultCode == RESULT_OK && intent != null && intent.getData() != null)
                    results = new Uri[]{intent.getData()};
            }

            answerFileChooser(results);
        }
    }

    /**
     * Answers the callback at most once and then clears it. A null array tells the WebView that
     * nothing was chosen.
     */
    private void answerFileChooser(Uri[] results) {
        if (mUploadCallbackAboveL != null) {
            mUploadCallbackAboveL.onReceiveValue(results);
            mUploadCallbackAboveL = null;
        }
    }

    /**
     * LuBanUtils compresses the image, and only a non-null compressed file goes on to addLocalImg.
     */
    private void subjectCameraReturnPic(String path) {
        LuBanUtils.getInstance().pictureCompression(path, WebActivity.this, "", new LuBanUtils.PictureCompressionCallBack() {
            @Override
            public void onErrorAccept(Throwable throwable) {
                FCUtils.showToast("照片出错啦，请再试一次吧");
                throwable.printStackTrace();
            }

            @Override
            public void SuccessAccept(File file) {
                if (file != null) {
                    addLocalImg(file);
                }
            }
        });
    }

    /**
     * 添加图片  本地
     */
    public void addLocalImg(File file) {
        String imgString = BitmapUtil.encodeBase64File(file.toString());
        JsonObject base64Param = new JsonObject();
        // The payload is inserted as a JavaScript object literal, so uploadPhoto receives an
        // object holding a data:image/png;base64 URI in base64URL and the selectPhoto type.
        base64Param.addProperty("base64URL", "data:image/png;base64," + imgString);//图片
        base64Param.addProperty("type", H5SelectUploadType);//type
        runJsMethod("uploadPhoto(" + base64Param + ")");
    }

    /**
     * Adds the javascript: prefix and posts the call to the UI thread, so it is usable from bridge
     * threads. The result is discarded, and nothing runs below API 19.
     */
    public void runJsMethod(String function) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    getViewDataBinding().web.evaluateJavascript("javascript:" + function, s -> {
                    });
                }
            });
        }
    }

    // 分享
    public void share() {
        // The toolbar share reads the page's shareInfo global and opens the dialog only when that
        // value parses. The parsed object becomes mShareInfo for onShare.
        if (shareDialog == null)
            initShare();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getViewDataBinding().web.evaluateJavascript("javascript:" + "shareInfo;", s -> {
                if (!StringUtil.noNull(s)) return;

                Gson gson = new Gson();
                TzwItemListBeanX.ShareInfoBean shareInfoBean = gson.fromJson(s, TzwItemListBeanX.ShareInfoBean.class);
                if (shareInfoBean == null) return;

                mShareInfo = shareInfoBean;
                shareDialog.show();
            });
        }
    }

    // 分享
    public void share(TzwItemListBeanX.ShareInfoBean shareInfo) {
        // The caller supplies the share info, so no page lookup is needed before the dialog opens.
        this.mShareInfo = shareInfo;

        if (shareDialog == null)
            initShare();

        shareDialog.show();
    }

    /**
     * Ignored until mShareInfo is set. The clicked view ID picks the share target, and other IDs
     * do nothing.
     */
    @Override
    public void onShare(View v) {
        if (v == null) return;
        if (mShareInfo == null) return;

        switch (v.getId()) {
            case R.id.ll_wx:
                ShareSDKUtil.shareWX(FCUtils.getContext(), mShareInfo.getTitle(),
                        mShareInfo.getUrl(), mShareInfo.getDesc(), mShareInfo.getIcon(), mPlatformActionListener);
                break;
            case R.id.ll_wx_circle:
                ShareSDKUtil.shareWXM(FCUtils.getContext(), mShareInfo.getTitle(),
                        mShareInfo.getUrl(), mShareInfo.getDesc(), mShareInfo.getIcon(), mPlatformActionListener);
                break;
            case R.id.ll_sina:
                ShareSDKUtil.shareSinaWeiBo(mShareInfo.getTitle(),
                        mShareInfo.getUrl(),
                        mShareInfo.getDesc(),
                        mShareInfo.getIcon(), mPlatformActionListener);

                break;
        }
    }

    /**
     * Shows the player, starts playback and switches to fullscreen. The fullscreen back button
     * posts clearWebVideo, which onEventMessageStr turns into releaseVideo.
     */
    public void playVideo(String url) {
        getViewDataBinding().video.setVisibility(View.VISIBLE);
        getViewDataBinding().video.setUp(url, false, "");
        // 开始播放
        getViewDataBinding().video.startPlayLogic();
        getViewDataBinding().video.startWindowFullscreen(WebActivity.this, true, true);
        getViewDataBinding().video.setAutoFullWithSize(true);
        //视频全屏
        getViewDataBinding().video.setBackFromFullScreenListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int vid = v.getId();
                if (vid == R.id.back) {
                    EventBus.getDefault().post("clearWebVideo");
                }
            }
        });
    }

    /**
     * The stored address is kept in preferences under the user id. Nothing is sent when it is
     * empty; otherwise the parsed JSON is serialised again and passed to the page's selectAddress
     * inside single quotes.
     */
    public void updateLocation() {
        String addressLToString = PreUtils.getString(FCUtils.getContext(), UserInfoUtils.getUserId(FCUtils.getContext()), "");
        com.alibaba.fastjson.JSONObject addressJSON = com.alibaba.fastjson.JSONObject.parseObject(addressLToString);
        if (!TextUtils.isEmpty(addressLToString)) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                // 该方法可直接调用js中的方法
                getViewDataBinding().web.evaluateJavascript("javascript:selectAddress('" + addressJSON + "');", s -> {
                });
            }
        }
    }

    /**
     * Lets another component handle toolbar items that the switch does not know. It is set through
     * the RxBus channel keyed by mUrl.
     */
    public interface MenuItemClickListener {
        void onItemClick(MenuItem item);
    }

    /**
     * Null until a page registers one, and onOptionsItemSelected checks for null before using it.
     */
    private MenuItemClickListener mMenuItemClickListener;

    /**
     * Requests coupons usable for a card purchase at the given open type and price, and shows
     * nothing when the usable list is null. The chosen coupon is saved in couponModel, and its
     * uuid is sent to calcMemberPrice, or an empty string when the choice is cleared.
     */
    private void initUseCoupon(String vipOpenType, String vipPayPrice) {
        JsonObject map = new JsonObject();
        map.addProperty("serBusinessType", "BuyCard");
        map.addProperty("serMemberUuid", UserInfoUtils.getUserMemberId(FCUtils.getContext()));//用户唯一uuid
        map.addProperty("vipOpenType", vipOpenType);//会员类型
        map.addProperty("serVipPayPrice", vipPayPrice);//支付金额

        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                map.toString());
        RetrofitFactory.getInstence().API().postDiscountCouponList2(body)
                .compose(IOUtils.setThread())
                .subscribe(new BaseHttpObserver<DiscountCouponModel.MyCoupons, MS2Entity<DiscountCouponModel.MyCoupons>>() {
                    @Override
                    protected void onSuccees(MS2Entity<DiscountCouponModel.MyCoupons> MS2Entity) throws Exception {
                        if (MS2Entity.getData().getUsableList() == null) return;
                        CouponDialogHelper helper = new CouponDialogHelper(WebActivity.this, MS2Entity.getData().getUsableList(), MS2Entity.getData().getUnUsableList());
                        helper.setSelectedCouponModel(couponModel);
                        helper.showCouponDialog(new CouponDialogHelper.CheckCouponListener() {
                            @Override
                            public void onChecked(DiscountCouponModel couponModel) {
                                WebActivity.this.couponModel = couponModel;
                                if (couponModel == null) {
                                    runJsMethod("calcMemberPrice('')");
                                } else {
                                    runJsMethod("calcMemberPrice('" + couponModel.getUuid() + "')");
                                }
                            }
                        });
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) {
                        Log.e("onFailure", String.valueOf(e.getMessage()));
                    }
                });
    }

    /**
     * 获取更多选项
     */
    private void getMoreSelectMenu() {
        // relevanceTypeNo equal to the empty string puts relevanceObjectId into level1ClassifyId.
        // Any other value, null included, puts it into level2ClassifyId.
        JsonObject map = new JsonObject();
        map.addProperty("businessType", serBusinessType);
        if ("".equals(relevanceTypeNo)) {
            map.addProperty("level1ClassifyId", relevanceObjectId);
            map.addProperty("level2ClassifyId", "");
        } else {
            map.addProperty("level1ClassifyId", "");
            map.addProperty("level2ClassifyId", relevanceObjectId);
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                map.toString());
        // The response is only logged; no menu is built from it.
        RetrofitFactory.getInstence().API().postMoreSelect(body)
                .compose(IOUtils.setThread())
                .subscribe(new BaseHttpObserver<String, MS2Entity<String>>() {

                    @Override
                    protected void onSuccees(MS2Entity<String> MS2Entity) throws Exception {
                        Log.i("getMoreSelectMenu", "onSuccees: " + MS2Entity.getData().toString());

                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) {
                        Log.e("onFailure", String.valueOf(e.getMessage()));
                    }
                });
    }

    /**
     * Share callbacks may arrive off the main thread, so each branch posts to the UI thread.
     * Success calls the page's shareSuccess, and failure and cancel show toasts.
     */
    PlatformActionListener mPlatformActionListener = new PlatformActionListener() {
        @Override
        public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
            FCUtils.runOnUIThread(() -> {
                Log.e("分享成功", "javascript:shareSuccess;");
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    //  调用JS其中的shareSuccess()函数来分享成功
                    getViewDataBinding().web.evaluateJavascript("javascript:" + "shareSuccess();", s -> {
                    });
                }
            });
        }

        @Override
        public void onError(Platform platform, int i, Throwable throwable) {
            FCUtils.runOnUIThread(() -> {
                FCUtils.showToast("分享失败");
            });

        }

        @Override
        public void onCancel(Platform platform, int i) {
            FCUtils.runOnUIThread(() -> {
                FCUtils.showToast("分享取消");
            });

        }
    };

    /**
     * Replaces the primary clip with the text under the label Label.
     */
    private void copy(String content) {
        // 得到剪贴板管理器
        ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("Label", content);
        cmb.setPrimaryClip(clip);
    }
}
