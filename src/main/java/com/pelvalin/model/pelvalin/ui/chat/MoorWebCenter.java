/*
 * Shows the page named by the OpenUrl extra in a WebView created in code and placed in
 * fl_viewGroup.
 */
package com.pelvalin.model.pelvalin.ui.chat;

import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.pelvalin.model.pelvalin.R;
import com.pelvalin.model.pelvalin.base.BaseActivity;
import com.pelvalin.model.pelvalin.config.WebViewConfig;

/**
 * Customer service chat: the web chat page given in the "OpenUrl" extra, in the app's web screen
 * layout. Back steps back through the chat page before leaving the screen.
 */
public class MoorWebCenter extends BaseActivity {

    private WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview);
        TextView title = findViewById(R.id.tv_title);
        title.setText("在线客服");
        findViewById(R.id.img_return).setOnClickListener(v -> finish());

        // Created with this activity as its context and owned only by this screen, which is why
        // onDestroy releases it.
        webView = new WebView(this);
        webView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        ((FrameLayout) findViewById(R.id.fl_viewGroup)).addView(webView);
        WebViewConfig.initWebViewConfig(webView, new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient());
        // A missing extra leaves the page blank instead of loading a null URL.
        String url = getIntent().getStringExtra("OpenUrl");
        if (url != null) {
            webView.loadUrl(url);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consumes the key only when the page has history; otherwise the normal back handling
        // closes the screen.
        if (keyCode == KeyEvent.KEYCODE_BACK && webView != null && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        // Releases the WebView before the activity's own teardown.
        WebViewConfig.destroy(webView);
        super.onDestroy();
    }
}
