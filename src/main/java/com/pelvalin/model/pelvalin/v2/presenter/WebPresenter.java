/*
 * Connects an H5 page in a WebView to the native app. It sets up the WebView and registers itself
 * to page scripts as "Android", then turns script calls into native navigation, dialogs and
 * sharing. During page loads it shows and hides the fragment's progress dialog. Navigations to the
 * app's H5 host, or to the host of the configured start URL, stay in the WebView; any other URL
 * goes to an external activity. Most script entry points share the lastDate debounce through
 * isRepeatClick, and results return to the page by evaluating script functions such as
 * shareSuccess and selectAddress.
 */
package com.pelvalin.model.pelvalin.v2.presenter;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.JavascriptInterface;
import android.webkit.JsResult;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.calnodor.light.model.EventMessage;
import com.calnodor.light.rxjava.RxBus;
import com.calnodor.light.utils.FCUtils;
import com.calnodor.light.utils.StringUtil;
import com.google.gson.Gson;
import com.pelvalin.model.pelvalin.R;
import com.pelvalin.model.pelvalin.ui.cart.address.AddressListActivity;
import com.pelvalin.model.pelvalin.ui.home.bean.TzwItemListBeanX;
import com.pelvalin.model.pelvalin.ui.product.ShareDialog;
import com.pelvalin.model.pelvalin.utils.util.PreUtils;
import com.pelvalin.model.pelvalin.utils.util.ShareSDKUtil;
import com.pelvalin.model.pelvalin.utils.util.UserInfoUtils;
import com.pelvalin.model.pelvalin.v2.connector.MS2FC;
import com.pelvalin.model.pelvalin.v2.connector.MS2GHH;
import com.pelvalin.model.pelvalin.v2.model.JSAlertMeassage;
import com.pelvalin.model.pelvalin.v2.module.WebModule;
import com.pelvalin.model.pelvalin.v2.net.HttpConstant;
import com.pelvalin.model.pelvalin.v2.net.HttpParameters;
import com.pelvalin.model.pelvalin.v2.net.NativeWebLoader;
import com.pelvalin.model.pelvalin.v2.ui.activity.MainActivity2;
import com.pelvalin.model.pelvalin.v2.ui.activity.SearchActivity2;
import com.pelvalin.model.pelvalin.v2.ui.fragment.MallFargment4;
import com.pelvalin.model.pelvalin.v2.ui.fragment.WebFragment;
import com.pelvalin.model.pelvalin.v2.utils.MSUtils;
import com.pelvalin.model.pelvalin.v3.model.MeXunShareEntity;

import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;

/**
 * Presenter for WebFragment whose page state (url, title, menu and navigation icon) lives in
 * WebModule observable fields.
 */
public class WebPresenter extends MSPresenter2<WebFragment, WebModule> {
    /**
     * Path segment in relative H5 links; toWeb swaps it for H5_HTTP_PARENT_PATH before prefixing
     * the H5 server.
     */
    public static final String H5_NATIVE_PARENT_PATH = "pelvalinAppWeb";
    public static final String H5_HTTP_PARENT_PATH = "share";

    public WebPresenter(WebFragment webFragment) {
        super(webFragment);
        // The module gets a back reference to this presenter as soon as the presenter is built,
        // before any config or page load.
        getModule().bind(this);
    }

    @Override
    protected Class<WebModule> getModuleClass() {
        return WebModule.class;
    }

    @Override
    protected void onEvent(int code, String key, Object value) {
        // Bus events are matched by substring. A "globalSwiperPoint" value is turned into a string
        // and passed to the page function of the same name. A "getAddress" event pushes the stored
        // address to the page.
        if (StringUtil.noNull(key) && key.contains("globalSwiperPoint")) {
            getView().goJSMethod("globalSwiperPoint", String.valueOf(value));
        } else if (key != null && key.contains("getAddress")) {
            updateLocation();
        }
    }

    public void initConfig(String url, String title, int menuId, int navigationId) {
        // The stored URL is the NativeWebLoader form of the input, and isTrustedUrl later takes
        // its host as a trusted host.
        getModule().getUrl().set(NativeWebLoader.builder().getNativeUrl(url));
        getModule().getTitle().set(title);
        getModule().getMenuId().set(menuId);
        getModule().getNavigationIcon().set(navigationId);
    }

    @SuppressLint("JavascriptInterface")
    public void initWebData(WebView webView) {
        WebSettings settings = webView.getSettings();
        initWebViewConfig(settings);
        //js调用android函数
        webView.addJavascriptInterface(this, "Android");
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // Hardware layer is on only while a page loads; onPageFinished turns it off again.
                getView().showProcessDialog();
                view.setLayerType(View.LAYER_TYPE_HARDWARE, null);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                getView().hideProcessDialog();
                view.setLayerType(View.LAYER_TYPE_NONE, null);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    // Reads the title-type attribute of the first title element. The value is only
                    // logged.
                    view.evaluateJavascript("javascript:document.querySelectorAll('title')[0].getAttribute('title-type');", new ValueCallback<String>() {
                        @Override
                        public void onReceiveValue(String value) {
                            if (!StringUtil.noNull(value)) {
                                return;
                            }
                            // The callback gets a JSON-encoded string, so quotes are stripped
                            // first: "\"2\"" becomes "2" and then 2, with -1 passed as the
                            // default.
                            int code = MSUtils.getInteger(value.replace("\"", ""), -1);
                            Log.e("title-type", "code=" + code);
                        }
                    });
                }
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                //断网或者网络连接超时
                if (errorCode == ERROR_HOST_LOOKUP || errorCode == ERROR_CONNECT || errorCode == ERROR_TIMEOUT) {
                    view.loadUrl("about:blank");
                }
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                int errorCode = error.getErrorCode();
                //断网或者网络连接超时
                if (request.isForMainFrame() && (errorCode == ERROR_HOST_LOOKUP || errorCode == ERROR_CONNECT || errorCode == ERROR_TIMEOUT)) {
                    view.loadUrl("about:blank");
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returns true on both branches, so the WebView never follows a link by itself.
                // Trusted URLs are reloaded here; others go to ACTION_VIEW with NEW_TASK, and if
                // no app can handle them the error is only logged and the link goes nowhere.
                if (isTrustedUrl(url)) {
                    view.loadUrl(url);
                } else {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    try {
                        view.getContext().startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        Log.e("WebView", "no activity for url");
                    }
                }
                return true;
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Keeps the default WebViewClient handling, which cancels the load on a
                // certificate error.
                super.onReceivedSslError(view, handler, error);
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                return super.onJsAlert(view, url, message, result);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                if (!title.contains("html") && !title.contains("http") && !StringUtil.noNull(getModule().getTitle().get())) {
                    getModule().getTitle().set(title);
                }
                // Each received title is sent back through the bridge to test, where it is only
                // logged unless a debounced call ran within the last second.
                view.loadUrl("javascript:window.Android.test(document.title);");
            }
        });
    }

    /**
     * Compares hosts only, so scheme, port and path are ignored. TextUtils.equals treats two nulls
     * as equal, so a host-less URL matches when the stored URL also has no host.
     */
    private boolean isTrustedUrl(String url) {
        String host = Uri.parse(url).getHost();
        return TextUtils.equals(host, Uri.parse(HttpConstant.SERVER_H5).getHost())
                || TextUtils.equals(host, Uri.parse(String.valueOf(getModule().getUrl().get())).getHost());
    }

    private void initWebViewConfig(WebSettings settings) {
        //启用DOM存储
        settings.setDomStorageEnabled(true);
        //启用javaScript
        settings.setJavaScriptEnabled(true);
        //设置从网络加载图片
        settings.setBlockNetworkImage(false);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // From Lollipop on, an HTTPS page may not load HTTP sub-resources.
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }
        //允许JS打开新窗口
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setLoadsImagesAutomatically(true);//支持自动加载图片
        // A cached copy is used whenever one exists, even if it has expired; the network is used
        // only on a cache miss.
        settings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);//优先使用缓存，无缓存时从网络获取
    }

    @Override
    protected void changeNetworkState(boolean isNetworkAviliable) {
        if (isNetworkAviliable) {
            // Reloads only when the network comes back, but the fragment is told the new state in
            // both cases.
            getView().refreshView();
        }
        getView().custom("changeNetworkState", isNetworkAviliable);
    }

    @Override
    protected void onStart() {
        // Start only runs loadData, which is empty here, so the page load is driven by the
        // fragment.
        loadData();
    }

    @Override
    protected void onResume() {

    }

    @Override
    protected void loadData() {
    }

    @Override
    public void onRefresh() {

    }

    //商城分类链接改为打开原生商城页面
    private boolean isToStoreClassify(String urlPath) {
        // Turns links to the store classify page into the native mall opened with its two level
        // parameters. Returning true tells toWeb to stop.
        if (!StringUtil.noNull(urlPath)) {
            return false;
        }
        if (urlPath.contains(TYPE_STORE_CLASSIFY)) {
            String level1 = getParamByUrl(urlPath, "serType1Num");
            String level2 = getParamByUrl(urlPath, "serType2Num");
            // Posted to the WebView so the navigation runs on the UI thread rather than the bridge
            // thread.
            getView().getViewDataBinding().web.post(() -> MS2FC.toShoppingMall2("XIAOSHOU", level1, level2, null));
            return true;
        }
        return false;
    }

    private static final String TYPE_STORE_CLASSIFY = "store/store-classify/classify";

    /**
     * 解析url上的参数
     */
    public static String getParamByUrl(String urlPath, String key) {
        // Appending "&" lets the last parameter match too. For "a?serType1Num=12" the regex finds
        // "?serType1Num=12&", which splits to "12&" and then gives "12". A value with characters
        // other than letters and digits, such as "1-2", finds no match and returns null.
        String params = key + "=";
        String url = urlPath + "&";
        String regex = "(\\?|&){1}#{0,1}" + params + "[a-zA-Z0-9]*(&{1})";
        Pattern p = Pattern.compile(regex);
        Matcher m = p.matcher(url);
        if (m.find()) {
            String match = m.group(0);
            return match.split("=")[1].replace("&", "");
        }
        return null;
    }

    /**
     * Time in ms of the latest debounced bridge call, shared by every method that calls
     * isRepeatClick.
     */
    public long lastDate = 0;

    /**
     * lastDate is updated even when the call is rejected. Calls every 800 ms therefore keep being
     * dropped after the first one. The first call after construction compares against 0 and
     * passes.
     */
    public boolean isRepeatClick() {
        long nowTime = FCUtils.getNowTime();
        long showTime = nowTime - lastDate;
        lastDate = nowTime;
        boolean isRepeat = showTime <= 1000;
        return isRepeat;
    }

    /**
     * 设置js调用Android的方法
     */
    @JavascriptInterface
    public void test(String params) {
        // Reads lastDate without updating it, so title echoes never reset the debounce window.
        if (FCUtils.getNowTime() - lastDate <= 1000) {
            return;
        }
        Log.e("JS->Android", "test-->tag=" + params);
    }

    @JavascriptInterface
    public void showTabbar(String params) {
        // Posts a plain String event, so subscribers tell the two tab-bar events apart by the
        // text. There is no debounce.
        EventBus.getDefault().post("WebShowTabBar");
    }

    @JavascriptInterface
    public void hiddenTabbar(String params) {
        EventBus.getDefault().post("WebHiddenTabBar");
    }

    /**
     * 传入指定地址
     */
    @JavascriptInterface
    public void toWeb(String title, String URL) {
        // Order matters: debounce first, then the classify intercept, which itself returns false
        // for null or empty input, then the null guard.
        if (isRepeatClick()) {
            return;
        }
        if (isToStoreClassify(URL)) {
            return;
        }
        if (URL == null) {
            return;
        }
        String url;
        // Absolute only if longer than four characters and starting with "http". Otherwise it
        // becomes SERVER_H5 plus the path, with "pelvalinAppWeb/a.html" turned into
        // "share/a.html".
        if (StringUtil.noNull(URL) && URL.length() > 4 && URL.substring(0, 4).contains("http")) {//判断是否http开头
            url = URL;
        } else {
            url = HttpConstant.SERVER_H5 + URL.replace(H5_NATIVE_PARENT_PATH, H5_HTTP_PARENT_PATH);
        }
        Log.e("WebView", "？\ntitle:" + title + "\npath:" + URL + "\nurl:" + url);
        // A hideTopHeight=true URL opens with the top bar flag false, white colour and no menu
        // (-1). Any other URL gets the flag true, black and R.menu.web.
        boolean isWhite = url.contains("hideTopHeight=true");
        MS2FC.toWeb(url, title, !isWhite, isWhite ? Color.WHITE : Color.BLACK, isWhite || isWhite ? -1 : R.menu.web);
    }

    @JavascriptInterface
    public void toGoodsDetailsActivity(String goodsId, String optionType) {
        if (isRepeatClick()) {
            return;
        }
        // The page's optionType string is mapped to the order-type value that the goods details
        // screen expects.
        String type = HttpParameters.getOrderTypeInt(optionType);
        MS2FC.toGoodsDetailsActivity(goodsId, type);
    }

    @JavascriptInterface
    public void storeGoodsDetailMsg(String goodsId) {
        if (isRepeatClick()) {

            return;
        }
        // Same details screen with the type fixed to "XIAOSHOU"; leaseGoodsDetailMsg below uses
        // "ZHULIN".
        MS2FC.toGoodsDetailsActivity(goodsId, HttpParameters.getOrderTypeInt("XIAOSHOU"));
    }

    @JavascriptInterface
    public void leaseGoodsDetailMsg(String goodsId) {
        if (isRepeatClick()) {
            return;

        }
        MS2FC.toGoodsDetailsActivity(goodsId, HttpParameters.getOrderTypeInt("ZHULIN"));
    }

    @JavascriptInterface
    public void JumpToLeaseList(String serType1Num, String serType2Num) {
        if (isRepeatClick()) {
            return;
        }
        // Two-level lease list; the three-argument overload below also passes the third level.
        // Both post to the UI thread.
        getView().getViewDataBinding().web.post(() -> MS2FC.toShoppingMall2("ZHULIN", serType1Num, serType2Num, null));

    }

    @JavascriptInterface
    public void JumpToLeaseList(String serType1Num, String serType2Num, String serType3Num) {
        if (isRepeatClick()) {
            return;
        }
        getView().getViewDataBinding().web.post(() -> MS2FC.toShoppingMall2("ZHULIN", serType1Num, serType2Num, serType3Num));
    }

    public void toShoppingMall2(String businessType, String typeLevel2, String typeLevel1, String typeLevel3) {
        if (isRepeatClick()) {
            return;
        }
        MS2FC.toShoppingMall2(businessType, typeLevel2, typeLevel1, typeLevel3);
    }

    @JavascriptInterface
    public void JumpShoppingBag(String params) {
        // Opens the cart with no debounce, so quick repeated calls each navigate.
        MS2FC.toShoppingCar("XIAOSHOU");
    }

    @JavascriptInterface
    public void AlertMeassage(String json) {
        if (isRepeatClick()) {
            return;
        }
        Log.e("AlertMeassage", "json:" + json);
        if (!StringUtil.noNull(json)) {
            return;
        }
        // Malformed JSON makes Gson throw here before any dialog is built; a null result returns
        // quietly.
        JSAlertMeassage jsAlertMeassage = new Gson().fromJson(json, JSAlertMeassage.class);
        if (jsAlertMeassage == null) {
            return;
        }
        FCUtils.runOnUIThread(() -> {
            // The detail is shown as HTML in grey, so markup in it is rendered.
            AlertDialog.Builder builder = new AlertDialog.Builder(getView().getContext())
                    .setMessage(Html.fromHtml("<font color='#666666'>" + jsAlertMeassage.detail + "\t</font>"))
                    .setTitle(jsAlertMeassage.title);
            // The first button becomes the positive one and the second the negative one; further
            // entries are ignored. Each one runs its handleAction script on the page.
            if (jsAlertMeassage.buttonList != null && jsAlertMeassage.buttonList.size() > 0) {
                builder.setPositiveButton(jsAlertMeassage.buttonList.get(0).title, (dialog1, which) -> {
                    getView().runJsMethod(jsAlertMeassage.buttonList.get(0).handleAction);
                });
            }
            if (jsAlertMeassage.buttonList != null && jsAlertMeassage.buttonList.size() > 1) {
                builder.setNegativeButton(jsAlertMeassage.buttonList.get(1).title, (dialog12, which) -> {
                    getView().runJsMethod(jsAlertMeassage.buttonList.get(1).handleAction);
                });
            }
            builder.show();
        });
    }

    @JavascriptInterface
    public void JumpSearch(String businessType) {
        if (isRepeatClick()) {
            return;
        }
        // Search opens inside the fragment's activity, carrying the page's businessType as an
        // extra.
        Intent intent = new Intent(getView().getActivity(), SearchActivity2.class);
        intent.putExtra("businessType", businessType);
        getView().toActivity(intent);
    }

    @JavascriptInterface
    public void ShareMiniPrograms(String params) {
        if (isRepeatClick()) {
            return;
        }
        if (!TextUtils.isEmpty(params)) {
            // Path, title and image come from the JSON; the remaining share arguments are fixed
            // here.
            MeXunShareEntity bean = new Gson().fromJson(params, MeXunShareEntity.class);
            ShareSDKUtil.shareWXMINIPROGRAM(bean.getPath(), bean.getTitle(), null, "http://www.webshop.example/", bean.getImageURL(), null);
        }
    }

    @JavascriptInterface
    public void JumpToStoreHome() {
        if (isRepeatClick()) {
            return;
        }
        Log.i("JumpToLeaseHome", "---JumpToStoreHome:");
        MS2FC.toShoppingMall("XIAOSHOU");
    }

    @JavascriptInterface
    public void JumpToLeaseHome(int optionType) {
        if (isRepeatClick()) {
            return;
        }
        Log.i("JumpToLeaseHome", "---optionType:" + optionType);
        // Opens the lease mall, then sends optionType on RxBus. The key ends in
        // "globalSwiperPoint", the substring that onEvent checks.
        MS2FC.toShoppingMall("ZHULIN");
        RxBus.get().post(new EventMessage(1, MallFargment4.class.getName() + "globalSwiperPoint", optionType));
    }

    @JavascriptInterface
    public void totalShare(String json) {
        if (isRepeatClick()) {
            return;
        }
        Log.e("分享", "json=" + json);
        if (!StringUtil.noNull(json)) {
            return;
        }
        // The parsed share info goes to the bottom share dialog, which must be built and shown on
        // the UI thread.
        TzwItemListBeanX.ShareInfoBean shareInfo = new Gson().fromJson(json, TzwItemListBeanX.ShareInfoBean.class);
        if (shareInfo == null) {
            return;
        }
        FCUtils.runOnUIThread(() -> share(shareInfo));
    }

    @JavascriptInterface
    public void shareWechatFriend(String json) {
        if (isRepeatClick()) {
            return;
        }
        if (!StringUtil.noNull(json)) {
            return;
        }
        Log.e("分享", "json=" + json);
        // Unlike totalShare, this shares straight to a single target with no dialog.
        TzwItemListBeanX.ShareInfoBean shareInfo = new Gson().fromJson(json, TzwItemListBeanX.ShareInfoBean.class);
        if (shareInfo == null) {
            return;
        }
        FCUtils.runOnUIThread(() -> {
            ShareSDKUtil.shareWX(FCUtils.getContext(),
                    shareInfo.getTitle(), shareInfo.getUrl(), shareInfo.getDesc(), shareInfo.getIcon(), mPlatformActionListener);
        });
    }


    /**
     * Used by both direct sharing and the share dialog. Each callback switches to the UI thread
     * because WebView and toast calls need it. Success calls the page's shareSuccess(); an error
     * or cancel shows a toast.
     */
    PlatformActionListener mPlatformActionListener = new PlatformActionListener() {
        @Override
        public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
            FCUtils.runOnUIThread(() -> {
                Log.e("分享成功", "javascript:shareSuccess;");
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    getView().getViewDataBinding().web.evaluateJavascript("javascript:shareSuccess();", new ValueCallback<String>() {
                        @Override
                        public void onReceiveValue(String value) {
                        }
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
     * Built on first share and reused; mShareInfo is replaced on each share, so the dialog always
     * sends the latest payload.
     */
    private ShareDialog shareDialog;
    private TzwItemListBeanX.ShareInfoBean mShareInfo;

    private void initShare() {
        shareDialog = new ShareDialog(getView().getContext());
        shareDialog.setClickBack(new ShareDialog.ClickBack() {
            @Override
            public void onShare(View view) {
                // A click with no view or no payload is ignored. Views whose id matches no case do
                // nothing.
                if (view == null) {
                    return;
                }
                if (mShareInfo == null) {
                    return;
                }
                switch (view.getId()) {
                    case R.id.ll_wx_circle:
                        ShareSDKUtil.shareWXM(FCUtils.getContext(), mShareInfo.getTitle(), mShareInfo.getUrl(), mShareInfo.getDesc(), mShareInfo.getIcon(), mPlatformActionListener);
                        break;
                    case R.id.ll_wx:
                        ShareSDKUtil.shareWX(FCUtils.getContext(), mShareInfo.getTitle(), mShareInfo.getUrl(), mShareInfo.getDesc(), mShareInfo.getIcon(), mPlatformActionListener);
                        break;
                    case R.id.ll_sina:
                        ShareSDKUtil.shareSinaWeiBo(mShareInfo.getTitle(), mShareInfo.getUrl(), mShareInfo.getDesc(), mShareInfo.getIcon(), mPlatformActionListener);
                        break;
                }
            }
        });
        // Shows as a full-width sheet at the bottom of the screen that closes on an outside tap.
        Window window = shareDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        shareDialog.setCanceledOnTouchOutside(true);
        shareDialog.setOnCancelListener(dialog -> shareDialog.dismiss());
    }

    /**
     * Called on the UI thread by totalShare. The payload is set before the dialog is first created
     * or shown.
     */
    public void share(TzwItemListBeanX.ShareInfoBean shareInfoInfo) {
        mShareInfo = shareInfoInfo;
        if (shareDialog == null) {
            initShare();
        }
        shareDialog.show();
    }

    @JavascriptInterface
    public void popToHomePage(Object params) {
        if (isRepeatClick()) {
            return;
        }
        // Starts from the application context, which needs NEW_TASK. fragmentTag "0" picks the
        // home tab of MainActivity2.
        Intent intent = new Intent(FCUtils.getContext(), MainActivity2.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("fragmentTag", "0");
        FCUtils.getContext().startActivity(intent);
    }

    @JavascriptInterface
    public void selectAddress() {
        // Does nothing for a logged-out user and has no debounce. The "getAddress" extra shares
        // its word with the event key that onEvent answers with updateLocation.
        if (!MS2FC.isLogin()) {
            return;
        }
        Intent intent = new Intent(FCUtils.getContext(), AddressListActivity.class);
        intent.putExtra("getAddress", 1);
        getView().toActivity(intent);
    }

    @JavascriptInterface
    public void toVipBuyActivity(String params) {
        if (isRepeatClick()) {
            return;
        }
        // Both member entry points are debounced; this one passes nothing on, while
        // jumpToBuyMemberPage forwards the page's detail string.
        MS2GHH.toVipBuy();
    }

    //跳转会员购买
    @JavascriptInterface
    public void jumpToBuyMemberPage(String detail) {
        if (isRepeatClick()) {
            return;
        }
        MS2FC.toBuyVip(detail);
    }

    public void updateLocation() {
        // The address is stored per user id. If it is empty, the page is not called.
        String addressInfo = PreUtils.getString(FCUtils.getContext(), UserInfoUtils.getUserId(FCUtils.getContext()), "");
        if (TextUtils.isEmpty(addressInfo)) {
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // The stored text is pasted straight into the call, so it must already be a valid
            // script argument such as a JSON object. Before KitKat nothing is sent.
            getView().getViewDataBinding().web.evaluateJavascript("javascript:selectAddress(" + addressInfo + ");", new ValueCallback<String>() {
                @Override
                public void onReceiveValue(String value) {
                }
            });
        }
    }
}
