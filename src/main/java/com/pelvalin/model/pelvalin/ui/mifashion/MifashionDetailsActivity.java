/*
 * Shows one article's detail page. Each onResume requests the article's detail record, and the
 * first successful reply loads the article page into the WebView and wires its JavaScript bridge
 * and scroll listener; later replies only refresh the like, collection and share controls. Every
 * request shares one response handler and is tagged with an action string ("DeatilInfo",
 * "fashionLike", "clickCollection", "deleteMyCollection", "SHARE_URL") that onSucess, onFailures,
 * onNetError and the progress callbacks switch on. Like and collection states live in int fields
 * that isLike and isCollection paint into the bottom bar. The share dialog builds its links from
 * the shareInfoBean taken from the detail reply, plus the channel and version read by getAppMete.
 */
package com.pelvalin.model.pelvalin.ui.mifashion;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.calnodor.light.utils.FCUtils;
import com.google.gson.Gson;
import com.jaeger.library.StatusBarUtil;
import com.pelvalin.model.pelvalin.R;
import com.pelvalin.model.pelvalin.base.BaseActivity;
import com.pelvalin.model.pelvalin.config.MessageEvent;
import com.pelvalin.model.pelvalin.config.WebViewConfig;
import com.pelvalin.model.pelvalin.ui.home.bean.TzwItemListBeanX;
import com.pelvalin.model.pelvalin.ui.mifashion.bean.FashionDetailsInfo;
import com.pelvalin.model.pelvalin.ui.mifashion.bean.FashionListInfo;
import com.pelvalin.model.pelvalin.ui.product.ShareDialog;
import com.pelvalin.model.pelvalin.ui.user.api.UrlValue;
import com.pelvalin.model.pelvalin.utils.asynchttpclient.AsyncHttpClientUtils;
import com.pelvalin.model.pelvalin.utils.logger.LogUtils;
import com.pelvalin.model.pelvalin.utils.util.AntiShake;
import com.pelvalin.model.pelvalin.utils.util.DeviceMessageUtil;
import com.pelvalin.model.pelvalin.utils.util.PreUtils;
import com.pelvalin.model.pelvalin.utils.util.ShareSDKUtil;
import com.pelvalin.model.pelvalin.utils.util.SystemUtils;
import com.pelvalin.model.pelvalin.utils.util.UserInfoUtils;
import com.pelvalin.model.pelvalin.v2.connector.MS2FC;
import com.pelvalin.model.pelvalin.v2.helper.AsyncHttpClientHelper;
import com.pelvalin.model.pelvalin.v2.net.HttpParameters;
import com.pelvalin.model.pelvalin.widget.MyWebView;
import com.pelvalin.model.pelvalin.v2.ui.activity.WebActivity;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 米粉圈内容详情
 */
public class MifashionDetailsActivity extends BaseActivity implements MyWebView.OnScrollChangeListener, ShareDialog.ClickBack, AsyncHttpClientUtils.HttpResponseHandler, PlatformActionListener {

    @BindView(R.id.webview)
    MyWebView webview;
    @BindView(R.id.rl_top_layout)
    RelativeLayout rl_top_layout;
    @BindView(R.id.iv_collection)
    ImageView iv_collection;
    @BindView(R.id.tv_collection)
    TextView tv_collection;
    @BindView(R.id.iv_like)
    ImageView iv_like;
    @BindView(R.id.tv_like)
    TextView tv_like;

    @BindView(R.id.include_layout_network_error)
    View include_layout_network_error;

    @BindView(R.id.tv_retry)
    TextView tv_retry;
    @BindView(R.id.rl_bottom)
    RelativeLayout rl_bottom;

    @BindView(R.id.ic_share)
    ImageView ic_share;

    /**
     * Read from the "articleId" intent extra in both onResume and initData, and sent as uuid or
     * articleId in every request about this article.
     */
    private String articleId = "";
    private String userid;
    private String token;
    private String url;

    /**
     * Collection(collectionState) uses this to choose its request: 0 sends clickCollection, and
     * any other value sends deleteMyCollection.
     */
    private int collectionState = 0;//收藏默认状态 0=未收藏 1=已收藏
    private int likeState = 0;//点赞默认状态 0=未点赞 1=已点赞

    private ShareDialog shareDialog;
    private TzwItemListBeanX.ShareInfoBean shareInfoBean;

    /**
     * Stays true until the first successful detail reply runs initData. Until then the page is not
     * loaded, and failed detail requests show the network-error layout instead of only a toast.
     */
    private boolean isFirst = true;
    /**
     * Holds the "domain" object of a successful SHARE_URL reply, as set by shareData.
     */
    private JSONObject domain;
    /**
     * Channel name appended as "place=" to shared links, and versionName as "versionNumber=". Both
     * are filled by getAppMete.
     */
    private String appMetedata;
    private String versionName;

    /**
     * Passed to WebViewConfig in initData. It shows the progress dialog from the start to the end
     * of each page load.
     */
    private WebViewClient webViewClient = new WebViewClient() {

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            showProcessDialog();
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            dismissProcessDialog();
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Returning true after loading the URL here keeps the app's own pages inside this
            // WebView; an outside address opens in the browser.
            if (!WebActivity.Js2AndroidConnector.openOutside(MifashionDetailsActivity.this, url)) view.loadUrl(url);
            return true;
        }
    };

    /**
     * Rereads the user id and token on every resume, so values that change while the activity is
     * hidden (for example after a login) reach the next request. It then asks for the details
     * again, which repaints the like and collection state.
     */
    @Override
    protected void onResume() {
        super.onResume();
        userid = UserInfoUtils.getUserId(this);
        token = UserInfoUtils.getUsertoken(this);
        articleId = getIntent().getStringExtra("articleId");
        DetailsInfo();
    }

    /**
     * Sets up the layout, the share dialog and the status bar but loads no content. The first
     * detail request comes from onResume, which runs after this.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mifashion_details);
        ButterKnife.bind(this);
        //初始化分享弹窗
        initShare();
        getAppMete();
        setMIUIStatusBarDarkIcon(this, true);
        setMeizuStatusBarDarkIcon(this, true);
        // 6.0 以上版本改变状态栏字体颜色为黑色
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // LAYOUT_FULLSCREEN lets the content draw under the status bar, and LIGHT_STATUS_BAR
            // switches its icons to dark. Older versions get a solid dark status bar colour
            // instead.
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        } else {
            StatusBarUtil.setColor(MifashionDetailsActivity.this, getResources().getColor(R.color.black_23241f));
        }

    }

    /**
     * Runs once, from the first successful detail reply. Clearing isFirst stops later replies from
     * reloading the page.
     */
    private void initData() {
        isFirst = false;
        articleId = getIntent().getStringExtra("articleId");
        userid = UserInfoUtils.getUserId(this);
        if (TextUtils.isEmpty(userid)) {
            userid = "";
        }

        token = UserInfoUtils.getUsertoken(this);
        // With no logged-in user and articleId "42", this gives CIRCLE + "?userId=&articleId=42".
        url = UrlValue.CIRCLE + "?userId=" + userid + "&articleId=" + articleId;
        LogUtils.d("tag", "" + url);
        webview.loadUrl(url);
        //配置WebView
        WebViewConfig.initWebViewConfig(webview, webViewClient);
        webview.setOnScrollChangeListener(this);
        // Page scripts reach JsUtils through the global name "Android".
        webview.addJavascriptInterface(new JsUtils(), "Android");
    }

    /**
     * Refreshes the channel and version, then requests type-2 share data for this article. The
     * SHARE_URL tag keeps progress and errors for this request silent, and the reply goes to
     * shareData.
     */
    private void requestShareData() {
        getAppMete();
        AsyncHttpClientHelper.with().get("SHARE_URL", UrlValue.SHARE_URL + "?type=2&uuid=" + articleId, this);
    }

    /**
     * The channel comes from the manifest meta-data "UMENG_CHANNEL". An empty value becomes
     * "YINGYONGBAO", "360" becomes "QH360", and any other value is kept. The version comes from
     * the "versionNumber" preference, falling back to the device's version name.
     */
    private void getAppMete() {
        appMetedata = SystemUtils.getAppMetaData(this, "UMENG_CHANNEL");
        if (TextUtils.isEmpty(appMetedata)) {
            appMetedata = "YINGYONGBAO";
        } else {
            if (appMetedata.equals("360")) {
                appMetedata = "QH360";
            }
        }
        versionName = PreUtils.getString(this, "versionNumber", DeviceMessageUtil.getVersionName());
    }

    /**
     * The dialog sits at the bottom, fills the screen width and closes on an outside tap. Its
     * platform buttons call back into onShare.
     */
    private void initShare() {
        //初始化分享弹窗
        shareDialog = new ShareDialog(this);
        shareDialog.setClickBack(this);
        Window window = shareDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);  //此处可以设置dialog显示的位置
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);  //dialog宽度占满屏幕
        shareDialog.setCanceledOnTouchOutside(true);  //点击外部可取消
    }

    /**
     * Clicks arrive through the debouncing listeners in the view binding. Retry simply repeats the
     * detail request.
     */
    @OnClick({R.id.ic_return_white, R.id.ll_like, R.id.ll_collection, R.id.tv_retry, R.id.ic_share})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ic_return_white:
                finish();
                break;
            case R.id.ll_like:
                fashionLike();
                break;
            case R.id.ll_collection:
                // Passing the current state makes the request toggle it: uncollected sends an add,
                // collected sends a removal.
                Collection(collectionState);
                break;
            case R.id.ic_share:
                if (shareDialog != null) {
                    shareDialog.show();
                }
                break;
            case R.id.tv_retry:
                DetailsInfo();
                break;
        }
    }

    /**
     * 收藏/取消收藏
     *
     * @param collectionState 收藏状态
     */
    private void Collection(int collectionState) {
        // Without a login the tap does nothing.
        if (!UserInfoUtils.isLogin(MifashionDetailsActivity.this)) {
            return;
        }

        JSONObject object = new JSONObject();
        // The method name doubles as the action tag, so onSucess can tell which state to store
        // when the reply arrives.
        String method = collectionState == 0 ? "clickCollection" : "deleteMyCollection";
        try {
            object.put("method", method);
            object.put("userid", userid);
            object.put("token", token);
            JSONObject tzwTypeCode = new JSONObject();
            tzwTypeCode.put("tzwCollectionType", "3");
            tzwTypeCode.put("tzwCollectionPid", articleId);
            object.put("params", tzwTypeCode);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        AsyncHttpClientHelper.with().post(method, UrlValue.COLLECT, object, this);
    }

    //米粉圈详情
    private void DetailsInfo() {
        // The action tag "DeatilInfo" must match the spelling checked in onSucess, onFailures and
        // onNetError. This is called from onResume and from the retry button.
        LogUtils.d("tag", UrlValue.MI_FASHION_DETAILS_URL + "?uuid=" + articleId + "&userid=" + userid);
        AsyncHttpClientHelper.with().get("DeatilInfo", UrlValue.MI_FASHION_DETAILS_URL + "?uuid=" + articleId + "&userid=" + userid, this);
    }

    //点赞
    private void fashionLike() {
        // There is no unlike request: a successful reply always sets likeState to 1.
        if (!UserInfoUtils.isLogin(MifashionDetailsActivity.this)) {
            return;
        }
        AsyncHttpClientHelper.with().get("fashionLike", UrlValue.MI_FASHION_LIKE_URL + "?uuid=" + articleId + "&userid=" + userid, this);
    }

    /**
     * webView滚动监听
     *
     * @param l    Current horizontal scroll origin.
     * @param t    Current vertical scroll origin.
     * @param oldl Previous horizontal scroll origin.
     * @param oldt Previous vertical scroll origin.
     */
    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        // The top bar has no fade: it stays transparent until the vertical scroll reaches 300,
        // then turns opaque white. For example, t = 299 gives alpha 0 and t = 300 gives alpha 255.
        float alpha = 0;
        if (t < 300) {
            alpha = 0;
        } else {
            alpha = 255;
        }

        rl_top_layout.setBackgroundColor(Color.argb((int) alpha, 255, 255, 255));
    }

    /**
     * 滑到顶部
     *
     * @param l    Current horizontal scroll origin.
     * @param t    Current vertical scroll origin.
     * @param oldl Previous horizontal scroll origin.
     * @param oldt Previous vertical scroll origin.
     */
    @Override
    public void onPageTop(int l, int t, int oldl, int oldt) {
    }

    /**
     * 滑到底部
     *
     * @param l    Current horizontal scroll origin.
     * @param t    Current vertical scroll origin.
     * @param oldl Previous horizontal scroll origin.
     * @param oldt Previous vertical scroll origin.
     */
    @Override
    public void onPageEnd(int l, int t, int oldl, int oldt) {

    }

    @Override
    public void onShare(View view) {
        // Returns early whenever AntiShake.check reports this view id. Sharing also needs a login.
        if (AntiShake.check(view.getId())) {
            return;
        }
        if (!UserInfoUtils.isLogin(this)) {
            return;
        }
        switch (view.getId()) {
            case R.id.ll_sina:
                if (shareInfoBean != null) {
                    try {
                        // The links append "&place=" and "&versionNumber=" with "&", so the share
                        // URL is expected to carry a query already, e.g. url +
                        // "&place=QH360&versionNumber=" + versionName. The result comes back
                        // through onComplete, onError or onCancel.
                        ShareSDKUtil.shareSinaWeiBo(shareInfoBean.getTitle(), shareInfoBean.getUrl() + "&place=" + appMetedata + "&versionNumber=" + versionName, shareInfoBean.getDesc(), shareInfoBean.getIcon(), this);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            case R.id.ll_wx:
                if (shareInfoBean != null) {
                    try {
                        ShareSDKUtil.shareWX(this, shareInfoBean.getTitle(), shareInfoBean.getUrl() + "&place=" + appMetedata + "&versionNumber=" + versionName, shareInfoBean.getDesc(), shareInfoBean.getIcon(), this);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            case R.id.ll_wx_circle:
                if (shareInfoBean != null) {
                    try {
                        ShareSDKUtil.shareWXM(this, shareInfoBean.getTitle(), shareInfoBean.getUrl() + "&place=" + appMetedata + "&versionNumber=" + versionName, shareInfoBean.getDesc(), shareInfoBean.getIcon(), this);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
        }
    }

    @Override
    public void onSucess(String response, String action) {
        // Dispatches on the action tag given when the request was sent.
        if (action.equals("clickCollection")) {
            collection(response, 1);
        } else if (action.equals("deleteMyCollection")) {
            collection(response, 0);
        } else if (action.equals("DeatilInfo")) {
            // Gson parses the whole reply. A null result, such as from an empty body, is ignored.
            FashionDetailsInfo info = new Gson().fromJson(response, FashionDetailsInfo.class);
            if (info != null) {
                if (info.getCode() == 200) {
                    if (isFirst) {
                        initData();
                    }
                    // Hides the error layout again after a successful retry.
                    netWorkError(false);
                    FashionListInfo.PageBean.DomainListBean domain = info.getDomain();
                    if (domain != null) {
                        shareInfoBean = domain.getShareInfo();
                        // The share icon is shown only when the reply carries share info.
                        ic_share.setVisibility((shareInfoBean == null) ? View.GONE : View.VISIBLE);
                        String collectionStatus = domain.getCollectionState();
                        String thumbsUpStatus = domain.getThumbsUpState();
                        // An empty status string counts as 0, meaning not set.
                        collectionState = TextUtils.isEmpty(collectionStatus) ? 0 : Integer.parseInt(collectionStatus);
                        likeState = TextUtils.isEmpty(thumbsUpStatus) ? 0 : Integer.parseInt(thumbsUpStatus);
                        isCollection();
                        isLike();

                    }
                } else {
                    showToast(info.getTheme());
                }
            }
        } else if (action.equals("fashionLike")) {
            // The like reply needs code 200. Any other code shows the server's "theme" text, and
            // an unparsable body shows a failure toast.
            try {
                JSONObject object = new JSONObject(response);
                int code = object.getInt("code");
                if (code == 200) {
                    likeState = 1;
                    isLike();
                    showToast("点赞成功");
                } else {
                    showToast(object.getString("theme"));
                }
            } catch (JSONException e) {
                e.printStackTrace();
                showToast("点赞失败");
            }
        } else if (action.equals("SHARE_URL")) {
            shareData(response);
        }
    }


    /**
     * 收藏/取消收藏
     *
     * @param response----
     */
    private void collection(String response, int isCollection) {
        // Unlike the detail reply, this one keeps its code inside a nested "status" object. On 200
        // it posts "CollectCircleFragment_Update" on the default EventBus so its subscribers can
        // refresh, then stores and paints the new state the same way isCollection does.
        if (!TextUtils.isEmpty(response)) {
            try {
                JSONObject jsonObject = new JSONObject(response);
                JSONObject status = jsonObject.getJSONObject("status");
                if (status != null) {
                    if (status.getInt("code") == 200) {
                        EventBus.getDefault().post(new MessageEvent("CollectCircleFragment_Update"));
                        collectionState = isCollection;
                        tv_collection.setTextColor(getResources().getColor(isCollection == 1 ? R.color.color_d0b887 : R.color.gray_333333));
                        iv_collection.setImageResource(isCollection == 1 ? R.mipmap.ic_collection_yello : R.mipmap.ic_collection_black);
                    } else {
                        showToast(status.getString("message"));
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    //判断收藏状态然后修改图片
    private void isCollection() {
        // Any value other than 0 is drawn as collected.
        if (collectionState == 0) {
            iv_collection.setImageResource(R.mipmap.ic_collection_black);
            tv_collection.setTextColor(this.getResources().getColor(R.color.gray_333333));
        } else {
            iv_collection.setImageResource(R.mipmap.ic_collection_yello);
            tv_collection.setTextColor(this.getResources().getColor(R.color.color_d0b887));
        }
    }

    //点赞状态
    private void isLike() {
        if (likeState == 0) {
            iv_like.setImageResource(R.mipmap.ic_miqianyan_dianzan2x);
            tv_like.setTextColor(this.getResources().getColor(R.color.gray_333333));
        } else {
            iv_like.setImageResource(R.mipmap.ic_miqianyan_dianzanhou2x);
            tv_like.setTextColor(this.getResources().getColor(R.color.color_d0b887));
        }
    }

    /**
     * Code 200 shows the share icon and keeps the "domain" object. Other codes make the icon
     * INVISIBLE, which keeps its space, unlike the GONE set in the detail path.
     */
    private void shareData(String response) {
        try {
            JSONObject jsonObject = new JSONObject(response);
            if (jsonObject.getInt("code") == 200) {
                ic_share.setVisibility(View.VISIBLE);
                domain = jsonObject.getJSONObject("domain");
            } else {
                ic_share.setVisibility(View.INVISIBLE);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * SHARE_URL failures are silent. For the detail request the error layout appears only while
     * isFirst is true; once the page has loaded, a failure shows just the toast.
     */
    @Override
    public void onFailures(String action) {
        if ("SHARE_URL".equals(action)) {
            return;
        }
        showToast("服务器异常,请稍后重试");
        if (action.equals("DeatilInfo")) {
            if (isFirst) {
                netWorkError(true);
            }
        }
    }

    /**
     * The progress dialog is skipped for SHARE_URL, so that request never blocks the screen.
     */
    @Override
    public void onShowProgress(String action) {
        if ("SHARE_URL".equals(action)) {
            return;
        }
        showProcessDialog();
    }

    @Override
    public void onHideProgress(String action) {
        if ("SHARE_URL".equals(action)) {
            return;
        }
        dismissProcessDialog();
    }

    /**
     * Handles network errors with the same rules as onFailures, but shows a different toast.
     */
    @Override
    public void onNetError(String action) {
        if ("SHARE_URL".equals(action)) {
            return;
        }
        showToast("网络异常,请稍后重试");
        if (action.equals("DeatilInfo")) {
            if (isFirst) {
                netWorkError(true);
            }
        }
    }

    @Override
    public void onEmpty(String action) {

    }

    /**
     * Swaps the web view and bottom bar for the error layout, whose tv_retry repeats the detail
     * request.
     */
    private void netWorkError(boolean error) {
        webview.setVisibility(error ? View.GONE : View.VISIBLE);
        rl_bottom.setVisibility(error ? View.GONE : View.VISIBLE);
        include_layout_network_error.setVisibility(error ? View.VISIBLE : View.GONE);
    }

    public class JsUtils {

        /**
         * 商品跳转详情
         *
         * @param s
         */
        @JavascriptInterface
        public void commodityMsg(String s, String s1, String s2) {
            // Passes s, and the int that HttpParameters.getOrderTypeInt derives from s2, to
            // MS2FC.toGoodsDetailsActivity.
            MS2FC.toGoodsDetailsActivity(s, HttpParameters.getOrderTypeInt(s2));
        }
    }

    @Override
    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
        // The share callbacks wrap their work in runOnUiThread, so the toasts reach the main
        // thread whatever thread calls back.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
            }
        });
    }

    @Override
    public void onError(Platform platform, int i, final Throwable throwable) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                showToast("分享失败");
            }
        });
    }

    @Override
    public void onCancel(Platform platform, int i) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                showToast("分享取消");
            }
        });
    }

    //加票
    private void addTicket() {
        // Posts a COMMON/SHARE ticket request for the current member, using the context from
        // FCUtils. Its tag "add_user_ticket" matches no branch in onSucess, so the reply only
        // passes through the progress and error callbacks.
        try {
            JSONObject json = new JSONObject();
            json.put("category", "COMMON");
            json.put("type", "SHARE");
            json.put("memberId", UserInfoUtils.getUserMemberId(FCUtils.getContext()));
            json.put("token", UserInfoUtils.getUsertoken(FCUtils.getContext()));
            AsyncHttpClientHelper.with().post_("add_user_ticket", UrlValue.ADD_TICKET_URL, json, this);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        WebViewConfig.destroy(webview);
    }
}
