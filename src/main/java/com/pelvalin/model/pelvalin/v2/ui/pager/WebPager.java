/*
 * Shows one web page in a pager, using the URL passed as the pager's subjoin. The URL is rewritten
 * by NativeWebLoader before it is loaded. When an item is created, the pager registers a
 * JavaScript bridge named "Android" and sets up the WebView. Page start and finish post RxBus
 * events that show and hide PagerActivity's loading view. Link clicks are caught and either handed
 * to WebActivity's openOutside or loaded in the same view.
 */
package com.pelvalin.model.pelvalin.v2.ui.pager;

import android.graphics.Bitmap;
import android.os.Build;
import android.util.Log;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.calnodor.light.model.EventMessage;
import com.calnodor.light.model.StateModel;
import com.calnodor.light.rxjava.RxBus;
import com.calnodor.light.utils.StringUtil;
import com.pelvalin.model.pelvalin.R;
import com.pelvalin.model.pelvalin.databinding.VPWebBD;
import com.pelvalin.model.pelvalin.v2.connector.MS2FC;
import com.pelvalin.model.pelvalin.v2.connector.MS2GHH;
import com.pelvalin.model.pelvalin.v2.net.HttpConstant;
import com.pelvalin.model.pelvalin.v2.net.HttpParameters;
import com.pelvalin.model.pelvalin.v2.net.NativeWebLoader;
import com.pelvalin.model.pelvalin.v2.ui.activity.PagerActivity;
import com.pelvalin.model.pelvalin.v2.ui.activity.WebActivity;

public class WebPager extends BasePager<VPWebBD> {

    /**
     * Read from getSubjoin in OnItemCreate; refreshData needs it, so it must not run before that.
     */
    private String mUrl;
    /**
     * Gates both refreshData and in-page navigation; it starts true and nothing in this class
     * changes it.
     */
    private boolean isRefresh = true;

    @Override
    public void OnItemCreate(int position) {
        super.OnItemCreate(position);

        mUrl = (String) getSubjoin();
        // Registered before any page loads, so page scripts can call Android.toWeb and the other
        // methods of the bridge.
        getBinding().container.addJavascriptInterface(new Js2AndroidConnector(), "Android");

        initWebViewConfig();
    }

    @Override
    public void updataEmptyState(int emptyState) {
        // Reuses the bound StateModel when there is one, so the layout keeps observing the same
        // object.
        if (getBinding().getState() != null)
            getBinding().getState().setEmptyState(emptyState);
        else
            getBinding().setState(new StateModel(emptyState));
    }


    @Override
    public void refreshData(boolean isTryStrategy) {
        // Each refresh reloads the rewritten URL; a later refresh goes back to it even after
        // in-page navigation.
        if (isRefresh) getBinding().container.loadUrl(NativeWebLoader.builder().getNativeUrl(mUrl));
    }

    private void initWebViewConfig() {
        WebSettings webSettings = getBinding().container.getSettings();
        webSettings.setDomStorageEnabled(true);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setBlockNetworkImage(false);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Mixed content is set only on API 21 and above, since the setting does not exist
            // below that.
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setLoadsImagesAutomatically(true);
        // Uses a cached copy when one exists, even if stale, and the network only otherwise.
        webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        getBinding().container.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // The loading view is skipped only while the state is exactly 0; after a first
                // finish sets 1, every later page start shows it again.
                if (getBinding().getState() == null || getBinding().getState().getEmptyState() != 0)
                    RxBus.get().post(new EventMessage(1, PagerActivity.class.getName() + "showLoadingView", false));
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // State 1 marks the page as shown, which also makes later page starts show the
                // loading view.
                updataEmptyState(1);
                RxBus.get().post(new EventMessage(1, PagerActivity.class.getName() + "hideLoadingView"));
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
                // Returning true means the WebView never navigates by itself: openOutside may
                // handle the URL, otherwise the view loads it here, and with isRefresh false
                // nothing loads.
                if (isRefresh && !WebActivity.Js2AndroidConnector.openOutside(view.getContext(), url)) view.loadUrl(url);
                return true;
            }
        });


    }

    /**
     * 销毁WebView
     *
     * @param webView Webview
     */
    private void destroy(WebView webView) {
        // Stops loading and clears the view's content, cache and history before destroy, because
        // the WebView must not be used after destroy.
        webView.stopLoading();
        webView.removeAllViews();
        webView.clearCache(true);
        webView.clearHistory();
        webView.destroy();
    }

    private class Js2AndroidConnector {

        public static final String H5_HTTP_PARENT_PATH = "share";
        public static final String H5_NATIVE_PARENT_PATH = "pelvalinAppWeb";


        @JavascriptInterface
        public void toWeb(String title, String url) {
            String webUrl = url;
            // A non-null URL that StringUtil.noNull rejects, or that lacks "http", is treated as
            // app-relative. Example: "pelvalinAppWeb/a.html" becomes SERVER_H5 + "share/a.html".
            // Full http URLs and null pass through unchanged.
            if (url != null && (!StringUtil.noNull(url) || !url.contains("http")))
                webUrl = HttpConstant.SERVER_H5 + url.replace(H5_NATIVE_PARENT_PATH, H5_HTTP_PARENT_PATH);
            Log.e("WebView", "？\ntitle:" + title + "\npath:" + url + "\nurl:" + webUrl);

            MS2GHH.toWeb( title, webUrl);

        }

        @JavascriptInterface
        public void toGoodsDetailsActivity(String uuid, String serBusinessType) {
            // Same detail navigation as the mall list, with the business type string mapped to the
            // order type integer.
            MS2FC.toGoodsDetailsActivity(uuid, HttpParameters.getOrderTypeInt(serBusinessType));
        }

        @JavascriptInterface
        public void popToHomePage(Object t2) {
            // The argument is ignored; the page only asks PagerActivity to go back through the
            // "back" event.
            RxBus.get().post(new EventMessage(1, PagerActivity.class.getName() + "back"));
        }

    }

    @Override
    public int getLayoutID() {
        return R.layout.vp_web;
    }

}
