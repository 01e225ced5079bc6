/*
 * Hosts a shop page in a WebView and bridges it to native screens. initConfig stores the converted
 * URL, title, menu and navigation icon in the module. initWebData sets up the WebView's settings
 * and clients and registers this presenter as the page's "Android" object, so page scripts call
 * the @JavascriptInterface methods. Most of those methods pass one shared one-second repeat guard
 * kept in lastDate, then route through MS2FC or start an activity. Bus events reaching onEvent
 * push data back into the page, through the view's goJSMethod or through updateLocation.
 */
package com.pelvalin.model.pelvalin.v2.ui.webshop;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Build;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.calnodor.light.model.EventMessage;
import com.calnodor.light.rxjava.RxBus;
import com.calnodor.light.utils.FCUtils;
import com.calnodor.light.utils.StringUtil;
import com.google.gson.Gson;
import com.pelvalin.model.pelvalin.R;
import com.pelvalin.model.pelvalin.ui.cart.address.AddressListActivity;
import com.pelvalin.model.pelvalin.utils.util.PreUtils;
import com.pelvalin.model.pelvalin.utils.util.ShareSDKUtil;
import com.pelvalin.model.pelvalin.utils.util.UserInfoUtils;
import com.pelvalin.model.pelvalin.v2.connector.MS2FC;
import com.pelvalin.model.pelvalin.v2.connector.MS2GHH;
import com.pelvalin.model.pelvalin.v2.model.JSAlertMeassage;
import com.pelvalin.model.pelvalin.v2.net.HttpConstant;
import com.pelvalin.model.pelvalin.v2.net.HttpParameters;
import com.pelvalin.model.pelvalin.v2.net.NativeWebLoader;
import com.pelvalin.model.pelvalin.v2.presenter.MSPresenter2;
import com.pelvalin.model.pelvalin.v2.ui.activity.MainActivity2;
import com.pelvalin.model.pelvalin.v2.ui.activity.SearchActivity2;
import com.pelvalin.model.pelvalin.v2.ui.fragment.MallFargment4;
import com.pelvalin.model.pelvalin.v2.utils.MSUtils;
import com.pelvalin.model.pelvalin.v3.model.MeXunShareEntity;
import com.pelvalin.model.pelvalin.v2.ui.activity.WebActivity;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class WebShopPresenter extends MSPresenter2<WebShopActivity, WebShopModule> {
    /**
     * toWeb replaces every occurrence of this segment in a relative path with H5_HTTP_PARENT_PATH,
     * so "pelvalinAppWeb/a.html" becomes SERVER_H5 + "share/a.html".
     */
    public final static String H5_NATIVE_PARENT_PATH = "pelvalinAppWeb";//app替换为web
    public final static String H5_HTTP_PARENT_PATH = "share";
    public WebShopPresenter(WebShopActivity data) {
        super(data);
        getModule().bind(this);
    }

    @Override
    protected Class<WebShopModule> getModuleClass() {
        return WebShopModule.class;
    }

    public void initConfig(String url, String title, int menuId, int navigationIcon) {
        // The module holds the URL as returned by NativeWebLoader, not the raw string the caller
        // passed.
        getModule().getUrl().set(NativeWebLoader.builder().getNativeUrl(url));
        getModule().getTitle().set(title);
        getModule().getMenuId().set(menuId);
        getModule().getNavigationIcon().set(navigationIcon);
    }

    public void initWebData(WebView webView) {
        WebSettings webSettings = webView.getSettings();
        initWebViewConfig(webSettings);
        // Page scripts see this presenter as window.Android and can call only the
        // @JavascriptInterface methods. The WebView calls them on a background thread, which is
        // why the methods that build UI post their work to the web view.
        webView.addJavascriptInterface(this, "Android");
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                getView().showProcessDialog();
                // The hardware layer is kept only while the page loads, and onPageFinished drops
                // it again.
                view.setLayerType(View.LAYER_TYPE_HARDWARE, null);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                getView().hideProcessDialog();
                view.setLayerType(View.LAYER_TYPE_NONE, null);
                // evaluateJavascript exists only from API 19, so older devices skip reading
                // title-type.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    // 读取第一个title标签的title-type属性
                    String js = "javascript:document.querySelectorAll('title')[0].getAttribute('title-type');";
                    // js结合webview进行调用
                    view.evaluateJavascript(js, value -> {
                        if (!StringUtil.noNull(value))
                            return;

                        // 返回值带有外层引号，去掉后再解析
                        Log.e("title-type", "code=" + MSUtils.getInteger(value.replace("\"", ""), -1));
                    });
                }
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                // Only connect, timeout and host-lookup failures swap the page for about:blank.
                // Other error codes leave the current page as it is.
                if (errorCode == WebViewClient.ERROR_CONNECT || errorCode == WebViewClient.ERROR_TIMEOUT || errorCode == WebViewClient.ERROR_HOST_LOOKUP) {
                    view.loadUrl("about:blank");
                }
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                int errorCode = error.getErrorCode();
                if (request.isForMainFrame() && (errorCode == WebViewClient.ERROR_CONNECT || errorCode == WebViewClient.ERROR_TIMEOUT || errorCode == WebViewClient.ERROR_HOST_LOOKUP)) {
                    view.loadUrl("about:blank");
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning true stops the WebView from loading the URL itself. If openOutside
                // returns false, the URL is loaded into this same WebView, so each navigation
                // stays in-app unless openOutside takes it.
                if (!WebActivity.Js2AndroidConnector.openOutside(view.getContext(), url)) view.loadUrl(url);
                return true;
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
                if (!title.contains("html") && !title.contains("http") && !StringUtil.noNull(getModule().getTitle().get()))//app返回的
                    getModule().getTitle().set(title);
                // Every title update calls back into test through the JavaScript interface.
                view.loadUrl("javascript:window.Android.test(document.title);");
            }
        });
    }

    private void initWebViewConfig(WebSettings wv_message_webSettings) {
        wv_message_webSettings.setDomStorageEnabled(true);
        wv_message_webSettings.setJavaScriptEnabled(true);
        wv_message_webSettings.setBlockNetworkImage(false);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // From API 21, http resources are not loaded inside https pages.
            wv_message_webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }
        wv_message_webSettings.setJavaScriptCanOpenWindowsAutomatically(true);// 是否允许通过js开启新的窗口
        wv_message_webSettings.setLoadsImagesAutomatically(true);//自动加载图片
        // Cached copies are used even when stale, and the network is used only on a cache miss.
        wv_message_webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);//加载模式
    }

    @Override
    protected void changeNetworkState(boolean isConnected) {
        if (isConnected){
            getView().refreshView();
        }
        // The view is told about every state change, connected or not. Only reconnection also
        // refreshes it.
        getView().custom("changeNetworkState",isConnected);
    }

    @Override
    protected void loadData() {
    }

    @Override
    public void onRefresh() {
    }

    @Override
    protected void onStart() {
        loadData();
    }

    @Override
    protected void onResume() {

    }

    @Override
    protected void onEvent(int what, String tag, Object data) {
        // The tag is matched by substring, so the tag JumpToLeaseHome posts (MallFargment4's class
        // name + "globalSwiperPoint") matches here too. data goes out through String.valueOf, so
        // Integer 2 becomes "2".
        if (StringUtil.noNull(tag) && tag.contains("globalSwiperPoint")) {
            getView().goJSMethod("globalSwiperPoint", String.valueOf(data));
        }else if (tag.contains("getAddress")){
            updateLocation();
        }
    }

    private static final String TYPE_STORE_CLASSIFY = "store/store-classify/classify";//进行店内分类
    /**
     * For a URL like ".../store/store-classify/classify?serType1Num=12&serType2Num=5", opens the
     * "XIAOSHOU" mall with "12" and "5". A missing parameter becomes null. Returning true makes
     * toWeb stop.
     */
    private boolean isToStoreClassify(String url){
        if (StringUtil.noNull(url) && url.contains(TYPE_STORE_CLASSIFY)) {
            String serType1Num = getParamByUrl(url, "serType1Num");
            String serType2Num = getParamByUrl(url, "serType2Num");
            getView().getViewDataBinding().web.post(()->{
                MS2FC.toShoppingMall2("XIAOSHOU",serType1Num,serType2Num,null);
            });
            return true;
        }
        return false;
    }
    /**
     * The appended "&" lets the last parameter match the trailing (&{1}). The name must follow "?"
     * or "&", optionally then "#", and the value must be alphanumeric. With "?a=12&b=x", the match
     * "?a=12&" splits to "12&" and yields "12". A value like "1-2" doesn't match and gives null,
     * and "a=&" gives "".
     */
    public static String getParamByUrl(String url, String param) {
        url = url + "&";
        String urlregx = "(\\?|&){1}#{0,1}"+param+"=[a-zA-Z0-9]*(&{1})";
        Pattern pattern = Pattern.compile(urlregx);
        Matcher matcher = pattern.matcher(url);
        if (matcher.find()) {
            return matcher.group(0).split("=")[1].replace("&","");
        }
        return null;
    }
    /**
     * One timestamp shared by every guarded bridge method, so a call to one method blocks any
     * other method for the next second.
     */
    public long lastDate = 0L;// 双击，如果这次操作比上一次操作的时间小于1秒，我们认为这次操作无效
    /**
     * The time is recorded even for rejected calls. The first call (lastDate 0) passes, a call 600
     * ms later is rejected, and one 1300 ms after that passes again. Calls kept 600 ms apart are
     * all rejected after the first.
     */
    public boolean isRepeatClick() {
        long nowTime = FCUtils.getNowTime();
        long idleTime = nowTime - lastDate;
        lastDate = nowTime;
        return idleTime <= 1000L;
    }

    @JavascriptInterface
    public void test(String tag) {
        // test only reads lastDate. It stays quiet for a second after any guarded call but never
        // delays other calls.
        if (FCUtils.getNowTime() - lastDate <= 1000L)
            return;
        Log.e("JS->Android", "test-->tag=" + tag);
    }

    @JavascriptInterface
    public void toWeb(String title, String url) {
        if (isRepeatClick())
            return;
        // isToStoreClassify runs before the null check and handles null itself through
        // StringUtil.noNull.
        if (isToStoreClassify(url))
            return;
        if (url == null)
            return;
        String webUrl = url;
        if (!StringUtil.noNull(url) || url.length()<=4 || !url.substring(0,4).contains("http"))
            webUrl = HttpConstant.SERVER_H5 + url.replace(H5_NATIVE_PARENT_PATH, H5_HTTP_PARENT_PATH);//app替换为web
        Log.e("WebView", "？\ntitle:" + title + "\npath:" + url + "\nurl:" + webUrl);
        // With "hideTopHeight=true" in the URL, MS2FC.toWeb gets false, -1 and -1. Otherwise it
        // gets true, Color.BLACK and R.menu.web.
        boolean hideTopHeight =  webUrl.contains("hideTopHeight=true");
        MS2FC.toWeb(webUrl, title, hideTopHeight?false:true,hideTopHeight?-1:Color.BLACK,hideTopHeight||hideTopHeight?-1:R.menu.web);
    }

    @JavascriptInterface
    public void toGoodsDetailsActivity(String commodityId,String Type) {
        if (isRepeatClick())
            return;
        // The page's type string is turned into the order type int by HttpParameters. The next two
        // methods use the fixed strings "XIAOSHOU" and "ZHULIN".
        MS2FC.toGoodsDetailsActivity(commodityId, HttpParameters.getOrderTypeInt(Type));
    }

    @JavascriptInterface
    public void storeGoodsDetailMsg(String commodityId) {
        if (isRepeatClick())
            return;
        MS2FC.toGoodsDetailsActivity(commodityId, HttpParameters.getOrderTypeInt("XIAOSHOU"));
    }


    @JavascriptInterface
    public void leaseGoodsDetailMsg(String commodityId) {
        if (isRepeatClick())
            return;
        MS2FC.toGoodsDetailsActivity(commodityId, HttpParameters.getOrderTypeInt("ZHULIN"));
    }

    @JavascriptInterface
    public void JumpToLeaseList(String serType1Num, String serType2Num) {
        if (isRepeatClick())
            return;
        // Posting to the web view runs the navigation on the UI thread, not the bridge thread.
        // This overload passes null as the third level.
        getView().getViewDataBinding().web.post(()->{
            MS2FC.toShoppingMall2("ZHULIN",serType1Num,serType2Num,null);
        });
    }

    @JavascriptInterface
    public void JumpToLeaseList(String serType1Num, String serType2Num, String serType3Num) {
        if (isRepeatClick())
            return;
        getView().getViewDataBinding().web.post(()->{
            MS2FC.toShoppingMall2("ZHULIN",serType1Num,serType2Num,serType3Num);
        });
    }

    /**
     * Not annotated, so pages can't call it. Native callers still go through the shared repeat
     * guard.
     */
    public void toShoppingMall2(String Type,String serType1Num, String serType2Num, String serType3Num) {
        if (isRepeatClick())
            return;
        MS2FC.toShoppingMall2(Type,serType1Num,serType2Num,serType3Num);
    }

    //购物车信息  JumpShoppingBag
    @JavascriptInterface
    public void JumpShoppingBag(String params) {
        MS2FC.toShoppingCar("XIAOSHOU");//自营购物车
    }

    @JavascriptInterface
    public void AlertMeassage(String json) {
        if (isRepeatClick())
            return;
        Log.e("AlertMeassage","json:"+json);
        if (!StringUtil.noNull(json))
            return;
        // Gson throws on malformed JSON, and nothing here catches it.
        JSAlertMeassage jsAlertMeassage = new Gson().fromJson(json, JSAlertMeassage.class);
        if (jsAlertMeassage==null)
            return;

        getView().getViewDataBinding().web.post(() -> {
            // detail is shown as grey HTML text, and the dialog is built inside post because
            // bridge calls arrive off the UI thread.
            AlertDialog.Builder builder = new AlertDialog.Builder(getView())
                    .setMessage(Html.fromHtml("<font color='#666666'>" + jsAlertMeassage.detail + "\t</font>"))
                    .setTitle(jsAlertMeassage.title);
            // Only the first two buttons are used: the first becomes positive, the second
            // negative, and any others are ignored. Each click runs its button's handleAction in
            // the page. With no buttonList, the dialog has no buttons.
            if (jsAlertMeassage.buttonList != null && jsAlertMeassage.buttonList.size() > 0)
                builder.setPositiveButton(jsAlertMeassage.buttonList.get(0).title, (dialog, which) -> {
                    getView().runJsMethod(jsAlertMeassage.buttonList.get(0).handleAction);
                });
            if (jsAlertMeassage.buttonList != null && jsAlertMeassage.buttonList.size() > 1)
                builder.setNegativeButton(jsAlertMeassage.buttonList.get(1).title, (dialog, which) -> {
                    getView().runJsMethod(jsAlertMeassage.buttonList.get(1).handleAction);
                });
            builder.show();
        });
    }

    @JavascriptInterface
    public void JumpSearch(String businessType) {
        if (isRepeatClick())
            return;
        Intent intent = new Intent(getView(), SearchActivity2.class);
        intent.putExtra("businessType", businessType);
        getView().toActivity(intent);
    }
    @JavascriptInterface
    public void ShareMiniPrograms(String shareMiniprogramMessage) {
        if (isRepeatClick())
            return;
        // An empty message is ignored. Otherwise the entity supplies the path, title and image URL
        // for ShareSDKUtil.
        if (!TextUtils.isEmpty(shareMiniprogramMessage)) {
            MeXunShareEntity meXunShareEntity = new Gson().fromJson(shareMiniprogramMessage,MeXunShareEntity.class);
            ShareSDKUtil.shareWXMINIPROGRAM(meXunShareEntity.getPath(), meXunShareEntity.getTitle(), null, "http://www.webshop.example/", meXunShareEntity.getImageURL(), null);
        }
    }

    @JavascriptInterface
    public void JumpToStoreHome() {
        if (isRepeatClick())
            return;
        Log.i("JumpToLeaseHome","---JumpToStoreHome:");
        MS2FC.toShoppingMall("XIAOSHOU");//自营
    }

    @JavascriptInterface
    public void JumpToLeaseHome(int serType) {
        if (isRepeatClick())
            return;
        Log.i("JumpToLeaseHome","---optionType:"+serType);
        MS2FC.toShoppingMall("ZHULIN");//租购
        // The bus event carries what=1, a tag ending in "globalSwiperPoint" and serType as its
        // data. onEvent turns this into goJSMethod("globalSwiperPoint", String.valueOf(data)).
        RxBus.get().post(new EventMessage(1,MallFargment4.class.getName()+"globalSwiperPoint",serType));
    }

    @JavascriptInterface
    public void popToHomePage(Object fragmentName) {
        if (isRepeatClick())
            return;
        Intent intent = new Intent(FCUtils.getContext(), MainActivity2.class);
        // FCUtils.getContext() is used instead of the activity, and Android requires
        // FLAG_ACTIVITY_NEW_TASK when an activity is started from a non-activity context.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("fragmentTag","0");//如果要跳到指定页面,请保持每个fragment都有独有的tag
        FCUtils.getContext().startActivity(intent);
    }

    @JavascriptInterface
    public void selectAddress() {
        // Only logged-in users get the address list, and this method skips the repeat guard.
        // onEvent answers a tag containing "getAddress" by calling updateLocation.
        if (!MS2FC.isLogin())
            return;
        Intent intent = new Intent(FCUtils.getContext(), AddressListActivity.class);
        intent.putExtra("getAddress", 1);
        getView().toActivity(intent);
    }
    @JavascriptInterface
    public void toVipBuyActivity(String vipTypeId) {
        if (isRepeatClick())
            return;
        MS2GHH.toVipBuy();
    }
    @JavascriptInterface
    public void jumpToBuyMemberPage(String vipTypeId) {
        if (isRepeatClick())
            return;
        MS2FC.toBuyVip(vipTypeId);
    }

     public void updateLocation() {
        // The location is stored under the user id as key. It is put into the script verbatim, so
        // it must already be a JavaScript value: a stored {"id":7} runs
        // "javascript:selectAddress({"id":7});". An empty value or an API level below 19 sends
        // nothing, and the script's result is ignored.
        String location = PreUtils.getString(FCUtils.getContext(), UserInfoUtils.getUserId(FCUtils.getContext()), "");
        if (!TextUtils.isEmpty(location)) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                String js = "javascript:selectAddress(" + location + ");";
                // js结合webview进行调用
                getView().getViewDataBinding().web.evaluateJavascript(js, value -> {
                });
            }
        }
    }

}
