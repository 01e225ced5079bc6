/*
 * Shows a web page in a fragment through a WebPresenter and calls JavaScript functions in that
 * page. The url, title, menu id and navigation icon are stored in the arguments, read back in
 * onCreate and passed to the presenter's initConfig. The WebView is resumed in onStart and paused
 * in onStop, and the page is told about viewAppear on each resume and viewDisappear on destroy.
 * EventBus messages either reconfigure the presenter or are passed on to the page as calls.
 * onDestroy destroys the WebView and unregisters from EventBus.
 */
package com.pelvalin.model.pelvalin.v2.ui.fragment;

import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.calnodor.light.utils.FCUtils;
import com.pelvalin.model.pelvalin.R;
import com.pelvalin.model.pelvalin.config.MessageEvent;
import com.pelvalin.model.pelvalin.databinding.FgtWebBD;
import com.pelvalin.model.pelvalin.v2.presenter.WebPresenter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 页面：webView
 */


public class WebFragment extends MSFragment<WebPresenter, FgtWebBD> {

    /**
     * Defaults to 0 when no arguments exist; passed to the presenter and returned by upBarMenuID.
     */
    private int mMenuId;
    private String mUrl;
    private String mTitle;
    private boolean hasLoaded;
    /**
     * The -1 default matches the fallback in onCreate; updateNavigationIcon hides the toolbar for
     * any value of zero or below.
     */
    private int mNavigationIcon = -1;

    /**
     * Leaves mUrl null and the other fields at their defaults until onCreate reads the arguments.
     */
    public WebFragment() {
    }

    /**
     * url must be non-null. When navigationIcon is negative, the status bar height is appended, so
     * "page" becomes "page?topHeight=h" and "page?a=1" becomes "page?a=1&topHeight=h". The values
     * are kept in the arguments, so a fragment the system recreates through the no-arg constructor
     * reads them back and registers with EventBus in onCreate.
     */
    public WebFragment(String url, String title, int menuId, int navigationIcon) {
        this();

        // 顶部通知高度:安卓需要在url 后面加上&topHeight=高度值
        if (navigationIcon < 0) {
            if(url.contains("?")) {
                mUrl = url + "&topHeight=" + FCUtils.getStatusHeight();
            } else {
                mUrl = url + "?topHeight=" + FCUtils.getStatusHeight();
            }
        } else {
            mUrl = url;
        }

        mTitle = title;
        mMenuId = menuId;
        mNavigationIcon = navigationIcon;

        // The url is stored after topHeight is appended, and onCreate reads it back unchanged, so
        // the parameter is never appended twice.
        Bundle bundle = new Bundle();
        bundle.putString("url", mUrl);
        bundle.putString("title", mTitle);
        bundle.putInt("menuId", mMenuId);
        bundle.putInt("navigationIcon", mNavigationIcon);
        setArguments(bundle);

        // 事件注册
        EventBus.getDefault().register(this);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            mUrl = bundle.getString("url");
            mTitle = bundle.getString("title");
            mMenuId = bundle.getInt("menuId");
            mNavigationIcon = bundle.getInt("navigationIcon", -1);
            // EventBus throws if an object registers twice, and the constructor may already have
            // registered this instance.
            if (!EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().register(this);
            }
        }
    }

    /**
     * The toolbar is set up or hidden before the WebView is handed to the presenter to configure.
     */
    @Override
    protected void initView() {

        // 显示返回键
        updateNavigationIcon(mNavigationIcon);

        // web参数
        getPresenter().initWebData(getViewDataBinding().web);
    }

    @Override
    protected void initListener() {
        getViewDataBinding().setModule(getPresenter().getModule());
    }

    @Override
    protected WebPresenter upPresenter() {

        WebPresenter webPresenter = new WebPresenter(this);
        // initConfig gets the values held in the fields at this point, taken from the constructor
        // or from the arguments.
        webPresenter.initConfig(mUrl, mTitle, mMenuId, mNavigationIcon);
        return webPresenter;
    }

    protected int getLayoutID() {
        return R.layout.fragment_web;
    }

    public void showProcessDialog() {
    }

    public void hideProcessDialog() {
    }

    protected int upBarMenuID() {
        return mMenuId;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The toolbar's up button goes back through back(null), and every other item is passed
            // on to the base class.
            case android.R.id.home:
                back(null);
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }

    }

    @Override
    public void onResume() {
        super.onResume();

        // mUrl is null when the fragment was created through the no-arg constructor without arguments.
        if(!TextUtils.isEmpty(mUrl) && mUrl.contains("ActivityLuckyDraw")) {
            // This runs on every resume, the first one included, and always before viewAppear.
            runJsMethod("popToLastPageCallBack()");
        }

        // 通知页面已显示
        runJsMethod("viewAppear()");
    }

    public void refreshView() {


        // The reload is posted through runOnUIThread, so refreshView can be called from any
        // thread.
        FCUtils.runOnUIThread(() -> getViewDataBinding().web.reload());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(MessageEvent messageEvent) {

        String msg = messageEvent.getMessage();

        // After a login change, initConfig runs again with the same stored values; the two app
        // state messages become page calls of the same name, and any other message is ignored.
        if (msg.equals("getuserinfo") || msg.equals("exitLogin")) {

            // 重新加载
            getPresenter().initConfig(mUrl, mTitle, mMenuId, mNavigationIcon);

        } else if (msg.equals("appEnterBackground")) {

            runJsMethod("appEnterBackground()");

        } else if (msg.equals("appEnterForeground")) {

            runJsMethod("appEnterForeground()");

        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // The WebView is resumed and paused together with the fragment's start and stop.
        getViewDataBinding().web.onResume();
    }

    @Override
    public void onStop() {
        super.onStop();
        getViewDataBinding().web.onPause();
    }

    @Override
    public void onDestroy() {

        // 通知页面即将消失
        runJsMethod("viewDisappear()");

        // 释放WebView
        getViewDataBinding().web.clearHistory();
        // clearHistory and destroy are the last WebView calls made here; unregistering and
        // super.onDestroy come after them.
        getViewDataBinding().web.destroy();

        // This guard is needed because a fragment without arguments never registers.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }

        super.onDestroy();
    }

    public void updateNavigationIcon(int navigationIcon) {

        // If the layout has no view with the id bar, nothing happens.
        Toolbar toolbar = getViewDataBinding().getRoot().findViewById(R.id.bar);

        if (toolbar != null) {

            // Only a positive value is used as the icon's resource; zero or a negative value hides
            // the whole toolbar.
            if (navigationIcon > 0) {
                toolbar.setNavigationIcon(navigationIcon);
            } else {
                toolbar.setVisibility(View.GONE);
            }
        }
    }

    /**
     * JS方法调用
     *
     * @param callbackMethod 方法名
     * @param msg            参数
     */
    public void goJSMethod(String callbackMethod, String... msg) {

        // Arguments go between single quotes, with backslashes and quotes escaped:
        // goJSMethod("cb", "x", "y") builds javascript:cb('x','y'), and goJSMethod("cb") builds
        // javascript:cb().
        StringBuffer sb = new StringBuffer();
        sb.append("javascript:");
        sb.append(callbackMethod);
        sb.append("(");
        if (msg != null) {
            for (String s : msg) {
                sb.append("'");
                // String.valueOf turns a null argument into the text null inside quotes; for
                // example, it's becomes 'it\'s'.
                sb.append(String.valueOf(s).replace("\\", "\\\\").replace("'", "\\'"));
                sb.append("'");
                sb.append(",");
            }
            // The trailing comma is removed only when at least one argument was appended.
            if (msg.length > 0) {
                sb.deleteCharAt(sb.length() - 1);//去处代码中“,”符号
            }
        }
        sb.append(")");
        Log.e("调用JS方法", sb.toString());
        // evaluateJavascript exists only from KitKat on, so on older versions the call is skipped
        // without notice.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            try {

                String backMsg = sb.toString();

                // The result from the page is ignored, because the callback is empty.
                FCUtils.runOnUIThread(() -> getViewDataBinding().web.evaluateJavascript(backMsg, s -> {
                }));

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 单独方法调用
     *
     * @param callbackMethod 带括号的JS调用语句
     */
    public void runJsMethod(String callbackMethod) {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            try {

                // The statement is not escaped and must already include its parentheses, so
                // viewAppear() is sent as javascript:viewAppear().
                FCUtils.runOnUIThread(() -> getViewDataBinding().web.evaluateJavascript("javascript:" + callbackMethod, s -> {
                }));

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * 自定义方法
     *
     * @param args 任意参数
     */
    public void custom(Object... args) {

    }
}
