/*
 * Shows a web page inside a WebView that is built in code and placed in a frame container, loading
 * the URL and title passed in the launching intent. Page scripts reach Java through a bridge
 * object registered as "Android". Every navigation the view offers for override goes first to
 * openOutside, and is loaded in place only when that declines. A progress dialog runs from each
 * page start to its finish, each onStart asks the page to run RefreshWeb(), and onDestroy asks it
 * to run clearLocalstrage() before the view is released.
 */
package com.pelvalin.model.pelvalin.ui.user;

import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.JsResult;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calnodor.light.utils.StringUtil;
import com.pelvalin.model.pelvalin.R;
import com.pelvalin.model.pelvalin.base.BaseActivity;
import com.pelvalin.model.pelvalin.config.WebViewConfig;
import com.pelvalin.model.pelvalin.utils.logger.LogUtils;
import com.pelvalin.model.pelvalin.utils.util.SystemUtils;
import com.pelvalin.model.pelvalin.v2.ui.activity.WebActivity;

public class WebViewActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.fl_viewGroup)
    FrameLayout fl_viewGroup;
    @BindView(R.id.include_layout_network_error)
    View include_layout_network_error;
    @BindView(R.id.img_return)
    ImageView img_return;
    @BindView(R.id.tv_retry)
    TextView tv_retry;
    /**
     * Created in initWebview rather than bound from the layout, so it is null until onCreate has
     * run initWebview.
     */
    private WebView webView;
    private int type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview);
        ButterKnife.bind(this);
        // Order matters here: ButterKnife.bind fills fl_viewGroup for initWebview, and initWebview
        // creates webView, which initData dereferences.
        initWebview();
        initData();
    }

    private void initWebview() {
        webView = new WebView(this);
        webView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        fl_viewGroup.addView(webView);
        // Registered before any loadUrl, so scripts on the first page can already call
        // window.Android.
        webView.addJavascriptInterface(new WebActivity.Js2AndroidConnector(this), "Android");
    }

    private void initData() {
        String url = getIntent().getStringExtra("url");
        Log.e("内置web", "url=" + url);
        final String title = getIntent().getStringExtra("title");
        LogUtils.d("tag", url);
        tv_title.setText(title);
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                return super.onJsAlert(view, url, message, result);
            }

            @Override
            public void onReceivedTitle(WebView view, String mTitle) {
                super.onReceivedTitle(view, mTitle);
                // A page title replaces the header only when the intent gave no usable title, as
                // judged by StringUtil.noNull.
                if (!StringUtil.noNull(title)) {
                    if (!mTitle.contains("html") && !mTitle.contains("http")) {
                        tv_title.setText(mTitle);
                    }
                }
            }
        });

        webView.loadUrl(url);
        // webViewClient is a field initialized during construction, so it is already set when it
        // is passed here.
        WebViewConfig.initWebViewConfig(webView, webViewClient);
    }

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
            // Returning true in both branches means the view never navigates on its own: either
            // openOutside handles the URL, or the URL is loaded explicitly into this same view.
            if (!WebActivity.Js2AndroidConnector.openOutside(WebViewActivity.this, url)) view.loadUrl(url);
            return true;
        }

    };


    @Override
    protected void onStart() {
        super.onStart();
        // evaluateJavascript exists only from API 19, so older devices skip the call. On the first
        // start the page is usually still loading, and the empty callback ignores whatever the
        // script returns.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            webView.evaluateJavascript("RefreshWeb()", new ValueCallback<String>() {
                @Override
                public void onReceiveValue(String value) {

                }
            });
        }
    }

    @OnClick({R.id.img_return})
    public void onClick(View view) {
        if (view.getId() == R.id.img_return) {
            finish();
        }
    }

    /**
     * 调用页面的clearLocalstrage()清除本地存储
     */
    @Override
    protected void onDestroy() {
        // Runs before super.onDestroy and WebViewConfig.destroy because the script needs a live
        // WebView.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            webView.evaluateJavascript("clearLocalstrage()", new ValueCallback<String>() {
                @Override
                public void onReceiveValue(String s) {
                }
            });
        }
        super.onDestroy();
        WebViewConfig.destroy(webView);
	}

    private void netWorkError() {
        fl_viewGroup.setVisibility(View.GONE);
        include_layout_network_error.setVisibility(View.VISIBLE);
    }
	
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only the initial touch-down hides the keyboard, and the event is still dispatched so
        // that views receive the touch.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            SystemUtils.hideKeyboard(ev, v, this);
        }
        return super.dispatchTouchEvent(ev);
    }
}
