/*
 * Shows a goods-detail H5 page in a WebView and connects it to native cart, order, reservation,
 * share and customer-service actions. initActivity builds the page URL from the logged-in user's
 * ids and the intent's goods uuid and type, sets up the WebView and its "Android" JavaScript
 * bridge, then loads the page. The page calls WebInterface (mainly commodityMsg with types 1–4).
 * Before chat or share, native code reads the page's goodsMessage and protCallPrice globals
 * through evaluateJavascript into details2Model. A file-chooser callback is held until a picker
 * result or dialog choice answers it. A fetched member-activity list drives a timed float-bar
 * animation on mDynamicHandler, and onDestroy stops it.
 */
package com.pelvalin.model.pelvalin.v3.ui.activity;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.JavascriptInterface;
import android.webkit.JsResult;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.core.content.FileProvider;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.udesk.PreferenceHelper;
import cn.udesk.UdeskSDKManager;

import com.bumptech.glide.Glide;
import com.calnodor.light.http.BaseHttpObserver;
import com.calnodor.light.model.EventMessage;
import com.calnodor.light.rxjava.RxBus;
import com.calnodor.light.utils.FCUtils;
import com.calnodor.light.utils.IOUtils;
import com.calnodor.light.utils.PermissionUtil;
import com.calnodor.light.utils.StringUtil;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.pelvalin.model.pelvalin.R;
import com.pelvalin.model.pelvalin.config.MessageEvent;
import com.pelvalin.model.pelvalin.databinding.WebActBD;
import com.pelvalin.model.pelvalin.ui.home.bean.TzwItemListBeanX;
import com.pelvalin.model.pelvalin.ui.product.ShareDialog;
import com.pelvalin.model.pelvalin.ui.user.login.utils.LoginUtils;
import com.pelvalin.model.pelvalin.utils.util.ShareSDKUtil;
import com.pelvalin.model.pelvalin.utils.util.UserInfoUtils;
import com.pelvalin.model.pelvalin.v2.connector.MS2FC;
import com.pelvalin.model.pelvalin.v2.connector.MS2GHH;
import com.pelvalin.model.pelvalin.v2.helper.RxBusClient;
import com.pelvalin.model.pelvalin.v2.model.GoodsDetails2Model;
import com.pelvalin.model.pelvalin.v2.model.MemberDynamicEntity;
import com.pelvalin.model.pelvalin.v2.model.net.MS2Entity;
import com.pelvalin.model.pelvalin.v2.module.DialogCheckModule;
import com.pelvalin.model.pelvalin.v2.module.GoodsDetailsModule;
import com.pelvalin.model.pelvalin.v2.net.HttpConstant;
import com.pelvalin.model.pelvalin.v2.net.HttpParameters;
import com.pelvalin.model.pelvalin.v2.net.NativeWebLoader;
import com.pelvalin.model.pelvalin.v2.net.RetrofitFactory;
import com.pelvalin.model.pelvalin.v2.ui.activity.MSAcitvity;
import com.pelvalin.model.pelvalin.v2.utils.MSUtils;
import com.pelvalin.model.pelvalin.v3.utils.AnimatorEndListener;
import com.pelvalin.model.pelvalin.v3.utils.IMUtils;
import com.pelvalin.model.pelvalin.v2.ui.activity.WebActivity;

import java.io.File;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

public class GoodsDetail3WebActivity extends MSAcitvity<WebActBD> implements ShareDialog.ClickBack {

    /**
     * Set on every intercepted non-empty URL to whether it contains "vedio". onShowFileChooser
     * then chooses video capture instead of the photo dialog, so it reflects the most recent
     * navigation.
     */
    private boolean videoFlag = false;
    /**
     * Request codes matched in onActivityResult. VIDEO_REQUEST has no branch there, so a video
     * capture result answers the chooser with null.
     */
    private static final int PHOTO_REQUEST = 100;
    private static final int CAMERA_REQUEST = 110;
    private static final int VIDEO_REQUEST = 120;
    /**
     * Target of the camera capture, set in takePhoto and handed back to the page when
     * CAMERA_REQUEST returns RESULT_OK. It must still be set when that result arrives.
     */
    private Uri imageUri;

    private String uuid;
    /**
     * Already mapped through HttpParameters.getBusinessType. Compared with "POINTS", "RENT" and
     * "JIFEN" to pick share URLs and block cart or buy actions.
     */
    private String bussinessType;
    private String mUrl;
    /**
     * Pending WebView file-chooser callback. answerFileChooser delivers a value to it at most once
     * and then clears it.
     */
    private ValueCallback<Uri[]> mUploadCallbackAboveL;
    private ShareDialog shareDialog;
    /**
     * Parsed from the page's goodsMessage global in getGoodsMsg and null until that succeeds.
     * share() returns early without it, and getServerParameters returns null when reading it
     * throws.
     */
    private GoodsDetails2Model details2Model;
    /**
     * Parallel to placeEnumStr: entry i of one maps to entry i of the other (for example "MALL" to
     * "购买了"). Both arrays must keep the same length and order for placeMap to be built correctly.
     */
    private String[] placeEnum = new String[]{"LEASE", "SHOPPING_CART", "MALL", "MEMBER_CARD", "FAVORITES"};
    private String[] placeEnumStr = new String[]{"佩戴了", "加入了", "购买了", "购买了", "收藏了"};
    /**
     * Read by onShare, which returns early while it is null. Set by either share overload.
     */
    private TzwItemListBeanX.ShareInfoBean mShareInfo;
    private String shareUrl;
    private HashMap<String, String> placeMap;
    /**
     * Created on the thread that constructs the activity, so its posts run on the main looper. It
     * schedules every float-bar step, and onDestroy clears it to end the chain.
     */
    private final Handler mDynamicHandler = new Handler();

    /**
     * Lays the content out under the status bar and requests dark status and navigation bar icons.
     * The navigation bar is painted white from API 25 on.
     */
    public void changeWindowBar() {
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            getWindow().setNavigationBarColor(Color.WHITE);
        }
    }

    @Override
    protected void initActivity() {
        EventBus.getDefault().register(this);
        Intent intent = getIntent();
        uuid = intent.getStringExtra("uuid");
        bussinessType = HttpParameters.getBusinessType(intent.getStringExtra("type"));
        initUrl();
        changeWindowBar();
        initData();
        getMemberDynamicList();
        getViewDataBinding().web.loadUrl(mUrl);
        RxBus.get().post(new EventMessage(mUrl + "onCreate"));
        new RxBusClient(getClass().getName()) {
            @Override
            protected void onEvent(int code, String tag, Object event) {
                if (tag.contains("changeNetworkLink")) {
                    // The payload is cast to Boolean, so a tag containing "changeNetworkLink" with
                    // another payload type would throw ClassCastException.
                    boolean isnetwork = (Boolean) event;
                    changeNetworkState(isnetwork);
                }
            }
        };
    }

    /**
     * Builds the page query from current user data. For example, with user U1, member M1, goods
     * G1, mapped type X and a non-VIP user it gives
     * GOODS_DETAIL_WEB?userid=U1&serMemberUuid=M1&uuid=G1&serBusinessType=X&pageIndex=1&vipLevel=
     * with an empty level. The values are concatenated without URL encoding, and NativeWebLoader
     * then converts the result into mUrl.
     */
    private void initUrl() {
        String userid = UserInfoUtils.getUserId(FCUtils.getContext());
        String serMemberUuid = UserInfoUtils.getUserMemberId(FCUtils.getContext());
        String memLevelType = MSUtils.isVip() ? UserInfoUtils.getUserVipLevel(FCUtils.getContext()) : "";
        String h5Url = HttpConstant.GOODS_DETAIL_WEB + "?userid=" + userid + "&serMemberUuid=" + serMemberUuid
                + "&uuid=" + uuid + "&serBusinessType=" + bussinessType + "&pageIndex=1&vipLevel=" + memLevelType;
        mUrl = NativeWebLoader.builder().getNativeUrl(h5Url);
    }

    @Override
    protected int getLayoutID() {
        // The theme is applied as a side effect each time the layout id is requested.
        setTheme(R.style.BaseBar);
        return R.layout.activity_web;
    }

    @Override
    public void changeWindowBar(int barColorID, int windowsBGBrightness) {
        // Makes the binding's toolbar the action bar with the up arrow on, so taps reach
        // onOptionsItemSelected as android.R.id.home. The title is hidden and the back icon
        // replaced.
        super.changeWindowBar(barColorID, windowsBGBrightness);
        setSupportActionBar(getViewDataBinding().bar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getViewDataBinding().bar.setNavigationIcon(R.drawable.goods_detail_back);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The inflated menu provides the chat and share items handled in onOptionsItemSelected.
        getMenuInflater().inflate(R.menu.menu_goods_detail, menu);
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Only a restored connection reloads. The reload is posted to the UI thread because WebView
     * must be driven from there.
     */
    protected void changeNetworkState(boolean isnetwork) {
        if (isnetwork) {
            FCUtils.runOnUIThread(() -> getViewDataBinding().web.reload());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(MessageEvent event) {
        // "getuserinfo" rebuilds mUrl so the page receives the new user and VIP values, then
        // reloads it. The background and foreground messages are only forwarded to same-named page
        // functions.
        String message = event.getMessage();
        if (message.equals("getuserinfo")) {
            initUrl();
            getViewDataBinding().web.loadUrl(mUrl);
        } else if (message.equals("appEnterBackground")) {
            runJsMethod("appEnterBackground()");
        } else if (message.equals("appEnterForeground")) {
            runJsMethod("appEnterForeground()");
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Chat and share both go through getGoodsMsg, which refreshes details2Model and the price
        // before the action runs. Share is skipped when setInstallPermission returns false. The
        // share item calls the no-argument share(), not the dialog.
        switch (item.getItemId()) {
            case android.R.id.home:
                back(null);
                break;
            case R.id.chat:
                FCUtils.runOnUIThread(() -> getGoodsMsg(v -> toServer()));
                break;
            case R.id.share:
                if (!setInstallPermission()) {
                    return super.onOptionsItemSelected(item);
                }
                FCUtils.runOnUIThread(() -> getGoodsMsg(v -> share()));
                break;
            default:
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Refreshes the stored user info from the network on every start, including returns from
        // pages opened here.
        UserInfoUtils.updateUserInfoForNet();
    }

    @Override
    protected void onDestroy() {
        // The page calls run before destroy because runOnUiThread runs immediately when already on
        // the UI thread, as onDestroy is. Clearing the handler stops any pending float-bar step
        // from touching the torn-down binding.
        runJsMethod("clearLocalstrage()");
        runJsMethod("viewDisappear()");
        destroy(getViewDataBinding().web);
        mDynamicHandler.removeCallbacksAndMessages(null);
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    private void initShareUrl() {
        // Picks the base page by type: "POINTS" uses JFXQYM, "RENT" uses RENT_DETAILS, and
        // anything else uses XJXQYM. The user ids and VIP type are appended as query parameters.
        // getServerParameters sends the result as the goods link.
        StringBuffer sb = new StringBuffer();
        if ("POINTS".equals(bussinessType)) {
            sb.append(HttpConstant.JFXQYM);
        } else if ("RENT".equals(bussinessType)) {
            sb.append(HttpConstant.RENT_DETAILS);
        } else {
            sb.append(HttpConstant.XJXQYM);
        }
        sb.append("?uuid=").append(uuid).append("&serBusinessType=").append(HttpParameters.getBusinessType(bussinessType))
                .append("&serMemberUuid=").append(UserInfoUtils.getUserMemberId(FCUtils.getContext()))
                .append("&memLevelType=").append(MSUtils.getUserVipType(false))
                .append("&userid=").append(UserInfoUtils.getUserId(FCUtils.getContext()));
        shareUrl = sb.toString();
    }

    class WebInterface {

        @JavascriptInterface
        public void toVipBuyActivity(String data) {
            MS2GHH.toVipBuy();
        }

        @JavascriptInterface
        public void toGoodsDetailsActivity(String goodsUuid, String urlGoodsType) {
            // Maps the page's goods type string to an order type before opening another goods
            // detail.
            MS2FC.toGoodsDetailsActivity(goodsUuid, HttpParameters.getOrderType(urlGoodsType));
        }

        @JavascriptInterface
        public void JumpToAboutMember(String data) {

            // Opens the member information page with only the user id appended. A null title is
            // passed.
            MS2FC.toWeb(HttpConstant.H5_ABOUT_VIP + "?userid=" + UserInfoUtils.getUserId(FCUtils.getContext()), null);
        }

        @JavascriptInterface
        public void JumpShoppingBag() {
            MS2FC.toShoppingCar("XIAOSHOU");
        }

        @JavascriptInterface
        public void JumpShoppingBag(String str) {
            MS2FC.toShoppingCar("XIAOSHOU");
        }

        @JavascriptInterface
        public void commodityMsg(String str) {
            com.alibaba.fastjson.JSONObject obj = com.alibaba.fastjson.JSONObject.parseObject(str);
            int type = obj.getIntValue("type");
            int quantity = obj.getIntValue("quantity");
            String fkGoods = obj.getString("fkGoods");
            String specificationUuid = obj.getString("specificationStr");
            Log.d("commodityMsg","commodityMsg:"+str);
            switch (type) {
                case 1:
                    FCUtils.runOnUIThread(() -> getGoodsMsg(v -> toServer()));
                    break;
                case 2:
                    joinShoppingCar(getGoods2OrderData(quantity, specificationUuid, fkGoods));
                    break;
                case 3:
                    buy(getGoods2OrderData(quantity, specificationUuid, fkGoods));
                    break;
                case 4:
                    goodsReservation(specificationUuid);
                    break;
                default:
                    break;
            }
        }

        @JavascriptInterface
        public void commodityMsg(int type, int quantity, String specificationUuid) {
            switch (type) {
                case 1:
                    FCUtils.runOnUIThread(() -> updateWebPrice(v -> toServer()));
                    break;
                case 2:
                    joinShoppingCar(getGoods2OrderData(quantity, specificationUuid, null));
                    break;
                case 3:
                    buy(getGoods2OrderData(quantity, specificationUuid, null));
                    break;
                case 4:
                    goodsReservation(specificationUuid);
                    break;
                default:
                    break;
            }
        }

        @JavascriptInterface
        public void jumpToBuyMemberPage(String url) {
            MS2FC.toBuyVip(url);

        }

        /**
         * toWeb swaps the first constant's path segment for the second when it builds a server URL
         * from a relative page path.
         */
        public static final String H5_NATIVE_PARENT_PATH = "pelvalinAppWeb";
        public static final String H5_HTTP_PARENT_PATH = "share";

        @JavascriptInterface
        public void toWeb(String title, String url) {
            if (url == null) return;
            String h5path;
            if (StringUtil.noNull(url) && url.contains("http")) {
                h5path = url;
            } else {
                h5path = HttpConstant.SERVER_H5 + url.replace(H5_NATIVE_PARENT_PATH, H5_HTTP_PARENT_PATH);
            }
            Log.e("WebView","？\ntitle:"+title+"\npath:"+url+"\nurl:"+h5path);
            MS2FC.toWeb(h5path, title);
        }

        @JavascriptInterface
        public void NeedLogin() {
            UserInfoUtils.isLogin(FCUtils.getContext());
        }
    }

    private void initData() {
        // The bridge name "Android" is what page scripts use, including the call injected in
        // onReceivedTitle.
        getViewDataBinding().web.addJavascriptInterface(new WebInterface(), "Android");
        initWebViewConfig();
        initShareUrl();
    }

    private void initWebViewConfig() {
        // File access, DOM storage and JavaScript are enabled for the H5 page, whose local storage
        // is cleared through clearLocalstrage() in onDestroy. Mixed HTTP content is refused from
        // API 21.
        WebSettings webSettings = getViewDataBinding().web.getSettings();
        webSettings.setAllowFileAccess(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setJavaScriptEnabled(true);  // 打开js支持
        webSettings.setBlockNetworkImage(false);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);

        getViewDataBinding().web.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                showProcessDialog();
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                hideProcessDialog();
                // Tells the page it is visible, paired with viewDisappear() sent in onDestroy.
                view.evaluateJavascript("javascript:viewAppear()", new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String value) {
                    }
                });
                getViewDataBinding().web.evaluateJavascript("javascript:shareInfo;", new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String json) {
                        if (!StringUtil.noNull(json)) {
                            return;
                        }
                        TzwItemListBeanX.ShareInfoBean bean = new Gson().fromJson(json, TzwItemListBeanX.ShareInfoBean.class);
                        if (bean == null) {
                            return;
                        }
                    }
                });
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (!TextUtils.isEmpty(url)) {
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
                } else if (!WebActivity.Js2AndroidConnector.openOutside(GoodsDetail3WebActivity.this, url)) {
                    view.loadUrl(url);
                }
                return true;
            }
        });

        getViewDataBinding().web.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                return super.onJsAlert(view, url, message, result);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                view.loadUrl("javascript:window.Android.test(document.title,document.title);");
            }

            @Override
            public boolean onShowFileChooser(WebView mWebView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                Log.e("WebAct", "打开相册");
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
     * Clients are detached first so that loading the blank page does not fire onPageStarted and
     * reopen the progress dialog. destroy() comes last because the view is unusable after it.
     */
    private void destroy(WebView view) {
        view.stopLoading();
        view.setWebViewClient(null);
        view.setWebChromeClient(null);
        view.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
        view.removeAllViews();
        view.clearCache(true);
        view.clearHistory();
        view.destroy();
    }

    /**
     * Creates the share dialog once, lazily, docked at the bottom at full width. This activity
     * receives its platform clicks in onShare.
     */
    private void initShare() {
        shareDialog = new ShareDialog(this);
        shareDialog.setClickBack(this);
        Window window = shareDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        shareDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);//宽高
        shareDialog.setCanceledOnTouchOutside(true);
        shareDialog.setOnCancelListener(dialog -> shareDialog.dismiss());
    }

    private void getPhoto() {
        // In this dialog, confirm opens the gallery and cancel takes the camera path: permission
        // request 4 is registered with the activity, then takePhoto runs. A denial or closing the
        // dialog answers the chooser with null so the page is not left waiting. A denial also
        // shows how to grant the permission in settings.
        DialogCheckModule camera = new DialogCheckModule("选择需要上传的图片+", "", "相册", "相机") {
            @Override
            public void confirm() {
                openPhoto();
            }

            @Override
            public void cancel() {
                PermissionUtil.PermissionGrant permissionGrant = new PermissionUtil.PermissionGrant() {
                    @Override
                    public void onPermissionGranted(int requestCode) {
                        takePhoto();
                    }

                    @Override
                    public void onPermissionCancel(int requestCode) {
                        answerFileChooser(null);
                        String appname = FCUtils.getString(R.string.app_name);
                        DialogCheckModule module = new DialogCheckModule("权限获取失败", "该功能必须开启相机，请进入[设置-应用-" + appname + "-权限管理]进行授权", "退出" + appname, null) {
                            @Override
                            public void confirm() {

                            }
                        };
                        showCheckView(module);
                    }
                };
                setPermissionGrant(permissionGrant);
                PermissionUtil.requestPermission(GoodsDetail3WebActivity.this, 4, permissionGrant);
            }

            @Override
            public void closed() {
                answerFileChooser(null);
            }
        };
        showCheckView(camera);
    }

    private void getVideo() {
        // Requests high-quality capture limited to 10 seconds.
        Intent intent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1);
        intent.putExtra(MediaStore.EXTRA_DURATION_LIMIT, 10);
        startActivityForResult(intent, VIDEO_REQUEST);
    }

    private void openPhoto() {
        // Limits the picker to openable images, shown through a system chooser titled "Choose".
        Intent i = new Intent(Intent.ACTION_GET_CONTENT);
        i.addCategory(Intent.CATEGORY_OPENABLE);
        i.setType("image/*");
        startActivityForResult(Intent.createChooser(i, "Choose"), PHOTO_REQUEST);
    }

    private void takePhoto() {
        // The photo is written to the public Pictures folder as the current time plus ".jpg". From
        // API 24 a FileProvider content URI with authority package + ".provider" is used, because
        // file URIs passed to other apps throw there.
        File outputImage = new File(Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_PICTURES), FCUtils.getNowTime() + ".jpg");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            imageUri = FileProvider.getUriForFile(FCUtils.getContext(),
                    getPackageName() + ".provider", outputImage);
        } else {
            imageUri = Uri.fromFile(outputImage);
        }
        Intent camera = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        camera.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        startActivityForResult(camera, CAMERA_REQUEST);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Uri[] uris = null;
        if (requestCode == PHOTO_REQUEST) {
            // With no pending chooser, the gallery result is dropped without being answered.
            if (null == mUploadCallbackAboveL) {
                return;
            }
            // data is null when the picker is closed without a choice
            String uriString = data == null ? null : data.getDataString();
            ClipData clipData = data == null ? null : data.getClipData();
            if (clipData != null) {
                uris = new Uri[clipData.getItemCount()];
                for (int i = 0; i < clipData.getItemCount(); i++) {
                    ClipData.Item item = clipData.getItemAt(i);
                    uris[i] = item.getUri();
                }
            }
            if (uriString != null) {
                uris = new Uri[]
                        {Uri.parse(uriString)};
            }
        } else if (requestCode == CAMERA_REQUEST) {
            if (resultCode == RESULT_OK)
                uris = new Uri[]{imageUri};
        }
        answerFileChooser(uris);
    }

    /**
     * A null value tells WebView the selection was cancelled. Clearing the field makes later calls
     * do nothing until a new chooser opens.
     */
    private void answerFileChooser(Uri[] uris) {
        if (mUploadCallbackAboveL != null) {
            mUploadCallbackAboveL.onReceiveValue(uris);
            mUploadCallbackAboveL = null;
        }
    }

    /**
     * Prefixes "javascript:" and evaluates on the UI thread, ignoring the result. Below API 19
     * nothing is sent, because evaluateJavascript does not exist there.
     */
    public void runJsMethod(final String method) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    getViewDataBinding().web.evaluateJavascript("javascript:" + method, new ValueCallback<String>() {
                        @Override
                        public void onReceiveValue(String value) {
                        }
                    });
                }
            });
        }
    }

    public void share() {
        // Needs details2Model from getGoodsMsg. It shares the goods through shareWXMINIPROGRAM
        // with a storeDetail path carrying the goods uuid, plus the title, description, URL and
        // icon from goodsExtra's share info.
        if (details2Model == null) return;
        mShareInfo = details2Model.getGoodsExtra().getShareInfo();
        ShareSDKUtil.shareWXMINIPROGRAM(
                "pages/details/storeDetail/storeDetail?uuid=" + details2Model.getGooGoods().getUuid(),
                mShareInfo.getTitle(),
                mShareInfo.getDesc(), mShareInfo.getUrl(), mShareInfo.getIcon(),
                mPlatformActionListener);
    }

    /**
     * Dialog-based path: stores the share info, and the chosen platform is handled in onShare.
     */
    public void share(TzwItemListBeanX.ShareInfoBean shareInfo) {
        this.mShareInfo = shareInfo;
        if (shareDialog == null) {
            initShare();
        }
        shareDialog.show();
    }


    @Override
    public void onShare(View v) {
        if (v == null) {
            return;
        }
        if (mShareInfo == null) {
            return;
        }
        switch (v.getId()) {
            case R.id.ll_sina:
                ShareSDKUtil.shareSinaWeiBo(mShareInfo.getTitle(), mShareInfo.getUrl(),
                        mShareInfo.getDesc(), mShareInfo.getIcon(), mPlatformActionListener);
                break;
            case R.id.ll_wx:
                ShareSDKUtil.shareWX(FCUtils.getContext(), mShareInfo.getTitle(), mShareInfo.getUrl(),
                        mShareInfo.getDesc(), mShareInfo.getIcon(),
                        mPlatformActionListener);
                break;
            case R.id.ll_wx_circle:
                ShareSDKUtil.shareWXM(FCUtils.getContext(), mShareInfo.getTitle(), mShareInfo.getUrl(),
                        mShareInfo.getDesc(), mShareInfo.getIcon(), mPlatformActionListener);
                break;

        }
    }

    /**
     * Each result is handled on the UI thread. Success calls the page's shareSuccess(), and
     * failure or cancel shows a toast.
     */
    PlatformActionListener mPlatformActionListener = new PlatformActionListener() {
        @Override
        public void onComplete(Platform platform, int action, HashMap<String, Object> hashMap) {
            FCUtils.runOnUIThread(() -> {
                Log.e("分享成功", "javascript:shareSuccess;");
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    getViewDataBinding().web.evaluateJavascript("javascript:shareSuccess();", new ValueCallback<String>() {
                        @Override
                        public void onReceiveValue(String value) {
                        }
                    });
                }
            });
        }

        @Override
        public void onError(Platform platform, int action, Throwable throwable) {
            FCUtils.runOnUIThread(() -> {
                FCUtils.showToast("分享失败");
            });
        }

        @Override
        public void onCancel(Platform platform, int action) {
            FCUtils.runOnUIThread(() -> {
                FCUtils.showToast("分享取消");
            });
        }
    };


    /**
     * Reads the page's goodsMessage global, which WebView returns as JSON text. A non-empty result
     * is parsed into details2Model, and every branch then continues with updateWebPrice. Below API
     * 19 the listener runs directly with the model unchanged.
     */
    public void getGoodsMsg(View.OnClickListener listener) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getViewDataBinding().web.evaluateJavascript("javascript:goodsMessage;", new ValueCallback<String>() {
                @Override
                public void onReceiveValue(String json) {
                    if (!StringUtil.noNull(json)) {
                        updateWebPrice(listener);
                        return;
                    }
                    details2Model = new Gson().fromJson(json, GoodsDetails2Model.class);
                    if (details2Model == null) {
                        updateWebPrice(listener);
                        return;
                    }
                    updateWebPrice(listener);
                }
            });
        } else {
            listener.onClick(null);
        }
    }

    public String getServerParameters() {
        // Builds customer-service parameters. The card has the goods picture on the left, the name
        // in #595959 at 12 and the price in #ff6b6b at 14. The custom fields carry user name,
        // phone, goods number, name, picture, price and shareUrl URL-encoded as UTF-8. Any
        // exception, such as details2Model being null, makes it return null.
        try {
            String url = shareUrl;
            JSONObject otherParams = new JSONObject();
            otherParams.put("nickName", UserInfoUtils.getUserNickname(FCUtils.getContext()));

            JSONObject cardInfo = new JSONObject();
            JSONObject left = new JSONObject();
            left.put("url", details2Model.getGooGoods().getSerGoodsP2());
            cardInfo.put("left", left);

            JSONObject right1 = new JSONObject();
            right1.put("text", details2Model.getGooGoods().getSerGoodsName());
            right1.put("color", "#595959");
            right1.put("fontSize", 12);
            cardInfo.put("right1", right1);

            JSONObject right3 = new JSONObject();
            right3.put("text", FCUtils.getString(R.string.text_price) + details2Model.getGooGoods().getSerNonmemberLeaseCashPledgeStr());
            right3.put("color", "#ff6b6b");
            right3.put("fontSize", 14);
            cardInfo.put("right3", right3);

            otherParams.put("cardInfo", cardInfo);

            JSONObject customField = new JSONObject();

            customField.put("userName", UserInfoUtils.getUsername(FCUtils.getContext()));    //用户名
            customField.put("phone", UserInfoUtils.getUserPhone(FCUtils.getContext()));    //手机
            customField.put("goodsNum", details2Model.getGooGoods().getSerNum());    //商品编号
            customField.put("goodsUrl", URLEncoder.encode(url, "UTF-8"));        //商品链接
            customField.put("goodsName", details2Model.getGooGoods().getSerGoodsName());    //商品名字
            customField.put("goodsPicture", details2Model.getGooGoods().getSerGoodsP2());    //商品图片
            customField.put("goodsPrice", FCUtils.getString(R.string.text_price) + details2Model.getGooGoods().getSerNonmemberLeaseCashPledgeStr());    //商品价格

            String requestUrl = "https://kf.example:98/kefu.html?" +
                    "username=KEFU_USERNAME" +
                    "&otherParams=" + otherParams.toString() +
                    "&clientId=" + UserInfoUtils.getUserId(FCUtils.getContext()) +
                    "&customField=" + customField.toString();
            return requestUrl;
        } catch (Throwable e) {
            return null;
        }
    }

    public void toServer() {
        // Runs only for a logged-in user. It passes the service parameters on and starts IM login,
        // then opens the Udesk chat. That chat is built from details2Model and uuid, with a token
        // read through PreferenceHelper.
        if (!MS2FC.isLogin()) return;
        MS2GHH.toServer(getServerParameters());
        LoginUtils.getInstance().initIM(FCUtils.getContext());
        // 打开客服聊天页面
        UdeskSDKManager.getInstance().entryChat(FCUtils.getContext(),
                IMUtils.getInstance().makeBuilder(details2Model, null, uuid).build(),
                PreferenceHelper.readString(FCUtils.getContext(), "init_base_name", "sdktoken"));
    }

    public void updateWebPrice(View.OnClickListener listener) {
        // Reads the page's protCallPrice global. When it parses and details2Model exists,
        // marketPrice replaces the stored price string, so the chat card shows the page's current
        // price. Each branch calls the listener exactly once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getViewDataBinding().web.evaluateJavascript("javascript:protCallPrice;", new ValueCallback<String>() {
                @Override
                public void onReceiveValue(String value) {
                    if (!StringUtil.noNull(value)) {
                        listener.onClick(null);
                        return;
                    }
                    GoodsDetailsModule.WebPrice price = new Gson().fromJson(value, GoodsDetailsModule.WebPrice.class);
                    if (price != null && details2Model != null) {
                        details2Model.getGooGoods().setSerNonmemberLeaseCashPledgeStr(price.marketPrice);
                        listener.onClick(null);
                    } else {
                        listener.onClick(null);
                    }
                }
            });
        } else {
            listener.onClick(null);
        }
    }

    public void joinShoppingCar(JsonObject data) {
        // Requires login and non-null data. Points goods ("JIFEN") are refused with a toast. The
        // progress dialog shown here is hidden on success or by onBuyErrer.
        if (!MS2FC.isLogin() || data == null) return;
        if ("JIFEN".equals(bussinessType)) {
            FCUtils.showToast("积分商品无法加入购物车");
            return;
        }
        showProcessDialog();
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), data.toString());
        Log.e("测试buy", data.toString());
        RetrofitFactory.getInstence().API()
                .postJoin2ShoppingCar(body)
                .compose(IOUtils.setThread())
                .subscribe(new BaseHttpObserver<Object, MS2Entity<Object>>() {
                    @Override
                    protected void onSuccees(MS2Entity<Object> t) throws Exception {
                        hideProcessDialog();
                        FCUtils.showToast("已加入购物车");
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean errorMsg) {
                        onBuyErrer(e, errorMsg);
                    }
                });

    }

    private void getMemberDynamicList() {

        JsonObject object = new JsonObject();
        object.addProperty("goodsId", uuid);
        object.addProperty("memberId", UserInfoUtils.getUserMemberId(FCUtils.getContext()));
        object.addProperty("requestSourceEnum", "GOODS_DETAIL");
        object.addProperty("businessMode", "SELL");
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), object.toString());
        RetrofitFactory.getInstence().API()
                .memberDynamicList(body)
                .compose(IOUtils.setThread())
                .subscribe(new BaseHttpObserver<List<MemberDynamicEntity>, MS2Entity<List<MemberDynamicEntity>>>() {
                    @Override
                    protected void onSuccees(MS2Entity<List<MemberDynamicEntity>> t) throws Exception {
                        startPropertyAnim(t.getData());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean errorMsg) {
                        e.printStackTrace();
                    }
                });
    }

    private void startPropertyAnim(List<MemberDynamicEntity> dynamicEntities) {
        // Rebuilds the enum-to-verb map from the parallel arrays before the first item is shown at
        // index 0.
        placeMap = new HashMap<String, String>();
        for (int i = 0; i < placeEnum.length; i++) {
            placeMap.put(placeEnum[i], placeEnumStr[i]);
        }
        showFloatWithAnim(dynamicEntities, 0);
    }

    final void showFloatWithAnim(final List<MemberDynamicEntity> dynamicEntities, final int index) {
        // One step of the loop. After the item's playWaitTime seconds, the bar is filled and
        // slides from 100 px below while fading in over 500 ms. hideAndShowNext then keeps it for
        // 3000 ms and fades it out. For example, waits of 2 and 1 show item 0 at 2.0 s, hide it
        // from 5.5 to 6.0 s and show item 1 at 7.0 s. The loop stops past the last index or once
        // the activity is destroyed.
        if (index < dynamicEntities.size() && !isDestroyed()) {
            MemberDynamicEntity item = dynamicEntities.get(index);
            mDynamicHandler.postDelayed(() -> {
                if (getViewDataBinding() == null) {
                    return;
                }
                showFloatBarInfo(item);
                if (getViewDataBinding().scrollFloatBar.getVisibility() != View.VISIBLE) {
                    getViewDataBinding().scrollFloatBar.setVisibility(View.VISIBLE);
                }
                AnimatorSet animatorSet = new AnimatorSet();  //组合动画
                ObjectAnimator translationY = ObjectAnimator.ofFloat(getViewDataBinding().scrollFloatBar, "translationY", 100, 0);
                ObjectAnimator alpha = ObjectAnimator.ofFloat(getViewDataBinding().scrollFloatBar, "alpha", 0, 1);
                animatorSet.setDuration(500);
                animatorSet.play(translationY).with(alpha);//两个动画同时开始
                animatorSet.addListener(new AnimatorEndListener() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        hideAndShowNext(dynamicEntities, index);
                    }
                });
                animatorSet.start();
            }, item.getPlayWaitTime() * 1000);
        }
    }

    final void hideAndShowNext(final List<MemberDynamicEntity> dynamicEntities, final int index) {
        // Waits 3000 ms, then slides the bar up 100 px while fading it out over 500 ms, then
        // schedules the next index. After the last item the bar stays visible but fully
        // transparent.
        if (isDestroyed()) return;
        mDynamicHandler.postDelayed(() -> {
            if (getViewDataBinding() == null) {
                return;
            }
            AnimatorSet animatorSet = new AnimatorSet();  //组合动画
            ObjectAnimator translationY = ObjectAnimator.ofFloat(getViewDataBinding().scrollFloatBar, "translationY", 0, -100);
            ObjectAnimator alpha = ObjectAnimator.ofFloat(getViewDataBinding().scrollFloatBar, "alpha", 1, 0);
            animatorSet.setDuration(500);
            animatorSet.play(translationY).with(alpha);//两个动画同时开始
            animatorSet.addListener(new AnimatorEndListener() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    // 展示下一条信息
                    showFloatWithAnim(dynamicEntities, index + 1);
                }
            });
            animatorSet.start();
        }, 3000);
    }

    private void showFloatBarInfo(MemberDynamicEntity item) {
        /**
         * 组装语句
         */
        String placeStr = placeMap.get(item.getPlaceEnum());
        String desc = item.getMemberName() + placeStr + item.getGoodsName();
        getViewDataBinding().tvTradingDynamicsDesc.setText(desc);

        /**
         * 设置头像
         */
        Glide.with(FCUtils.getContext())
                .asBitmap()
                .load(item.getMemberHeadImgUrl())
                .into(getViewDataBinding().ivTradingDynamicsAvatar);
        /**
         * 设置时间状态描述
         */
        getViewDataBinding().tvTradingDynamicsTime.setText(item.getTimeStatusInfo());
    }


    public void buy(JsonObject data) {
        if (!MS2FC.isLogin() || data == null) return;
        // Points goods require VIP, and for others a dialog is shown whose confirm calls the
        // module's cancel(). Otherwise the order-fill page opens with the order type mapped from
        // bussinessType.
        if ("JIFEN".equals(bussinessType) && !MSUtils.isVip()) {
            DialogCheckModule checkModule = new DialogCheckModule(null, "此商品为会员专享", "确认", null) {
                @Override
                public void confirm() {
                    cancel();
                }
            };
            showCheckView(checkModule);
            return;
        }
        MS2FC.toOrderFillActivity(data, null, HttpParameters.getOrderType(bussinessType), "0");
    }

    // 商品预约
    private void goodsReservation(String specificationUuid) {
        // Requires login and a non-empty specification. It sends the user's phone with the
        // specification uuid and shows a success dialog. On failure the toast shows the exception
        // message, or a generic network error when errorMsg is true.
        if (!MS2FC.isLogin() || !StringUtil.noNull(specificationUuid)) {
            return;
        }
        JsonObject object = new JsonObject();
        object.addProperty("phone", UserInfoUtils.getUserPhone(FCUtils.getContext()));
        object.addProperty("specificationUuid", specificationUuid);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), object.toString());
        RetrofitFactory.getInstence().API()
                .postReturnNotice(body)
                .compose(IOUtils.setThread())
                .subscribe(new BaseHttpObserver<String, MS2Entity<String>>() {
                    @Override
                    protected void onSuccees(MS2Entity<String> t) throws Exception {
                        showCheckView(new DialogCheckModule("预约成功", "商品返架后会以短信通知您", "完成", null) {
                            @Override
                            public void confirm() {
                                hideCheckView();
                            }
                        });
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean errorMsg) {
                        if (errorMsg) {
                            FCUtils.showToast("网络错误");
                        } else {
                            FCUtils.showToast(e.getMessage());
                        }
                    }
                });


    }

    private void onBuyErrer(Throwable e, boolean errorMsg) {
        // Hides both the loading view and the progress dialog, whichever was shown. The toast
        // shows the server message unless errorMsg flags a connection failure.
        hideLoadingView();
        hideProcessDialog();
        if (errorMsg) {
            FCUtils.showToast("连接网络失败，请稍后重试");
        } else {
            FCUtils.showToast(e.getMessage());
        }
        Log.e("onFailure", String.valueOf(e.getMessage()));
    }

    /**
     * For example, quantity 2, spec S1 and an empty fkGoods give goodsUuid=uuid, fkGoods=uuid,
     * specificationUuid=S1, quantity="2", count="2" and the member id. quantity and count always
     * carry the same number as strings.
     */
    private JsonObject getGoods2OrderData(int quantity, String specificationUuid, String fkGoods) {
        JsonObject object = new JsonObject();
        object.addProperty("goodsUuid", uuid);
        if (TextUtils.isEmpty(fkGoods)) {
            object.addProperty("fkGoods", uuid);
        } else {
            object.addProperty("fkGoods", fkGoods);
        }
        object.addProperty("specificationUuid", specificationUuid);
        object.addProperty("quantity", String.valueOf(quantity));
        object.addProperty("count", String.valueOf(quantity));
        object.addProperty("serMemberUuid", UserInfoUtils.getUserMemberId(FCUtils.getContext()));
        return object;
    }

    public interface MenuItemClickListener {
        void onItemClick(MenuItem item);
    }

}
