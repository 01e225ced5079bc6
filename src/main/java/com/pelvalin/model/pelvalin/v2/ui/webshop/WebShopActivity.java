/*
 * Hosts a web page in a data-bound WebView and links it to the app. A subclass must call
 * initArgument, which stores the URL, title, menu and icon, loads the page and registers for
 * EventBus messages. Lifecycle steps go to both the WebView (resume, pause, destroy) and the page
 * scripts (viewAppear, viewDisappear). Bus messages either re-run the presenter's setup or call
 * matching page functions. Page JavaScript is called through goJSMethod or runJsMethod, both
 * posted to the UI thread.
 */
package com.pelvalin.model.pelvalin.v2.ui.webshop;

import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import com.calnodor.light.utils.FCUtils;
import com.pelvalin.model.pelvalin.R;
import com.pelvalin.model.pelvalin.config.MessageEvent;
import com.pelvalin.model.pelvalin.databinding.ActivityWebBD;
import com.pelvalin.model.pelvalin.v2.ui.activity.MSActivity2;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WebShopActivity extends MSActivity2<WebShopPresenter, ActivityWebBD> {
    private int mMenuId;
    private int mNavigationIcon;
    private String mTitle;
    private String mUrl;
    private boolean hasLoaded;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }



    /**
     * 页面启动参数,子类需要显示调用此方法进行赋值
     *
     * @param url 初始url
     * @param titles 标题名称
     * @param menuRes menu资源文件id
     */
    public void initArgument(String url,String titles,int menuRes,int navigationIconRes){
        // Every branch stores url unchanged. When navigationIconRes is negative, url must not be
        // null, because contains is called on it.
        if (navigationIconRes < 0){
            if (url.contains("?")){
                mUrl = url;
            }else{
                mUrl = url;
            }
        }else{
            mUrl = url;
        }
        mTitle = titles;
        mMenuId = menuRes;
        mNavigationIcon = navigationIconRes;
        getViewDataBinding().web.loadUrl(mUrl);
        // Must run only once per instance, because EventBus throws if the same subscriber
        // registers twice; onDestroy undoes the registration.
        EventBus.getDefault().register(this);
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_web_shop;
    }

    @Override
    protected void initView() {
        updateNavigationIcon(mNavigationIcon);
        getPresenter().initWebData(getViewDataBinding().web);
    }

    @Override
    protected void initListener() {
        getViewDataBinding().setModule(getPresenter().getModule());
    }

    @Override
    protected WebShopPresenter upPresenter() {
        // The presenter gets the four values as they are at this moment; later it sees them again
        // only when Event calls initConfig.
        WebShopPresenter presenter = new WebShopPresenter(this);
        presenter.initConfig(mUrl,mTitle,mMenuId,mNavigationIcon);
        return presenter;
    }

    @Override
    protected int upBarMenuID() {
        return mMenuId;
    }

    @Override
    public void showProcessDialog() {

    }

    @Override
    public void hideProcessDialog() {

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()){
            case android.R.id.home:
                back(null);
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onResume(){
        super.onResume();
        // Lucky-draw pages get popToLastPageCallBack before viewAppear. isEmpty also guards
        // against a null mUrl before contains runs.
        if (!TextUtils.isEmpty(mUrl)&&mUrl.contains("ActivityLuckyDraw")){
            runJsMethod ("popToLastPageCallBack()");
        }
        runJsMethod("viewAppear()");
    }

    public void refreshView() {
        // Posted through runOnUIThread so that callers on any thread can reload the page.
        FCUtils.runOnUIThread(() -> {
            getViewDataBinding().web.reload();
        });
    }

    /**
     * Delivered on the main thread. message must be non-null, and any text other than the four
     * handled values is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(MessageEvent event){
        String message = event.getMessage();
        if (message.equals("getuserinfo") || message.equals("exitLogin")){
            // After a login or logout, initConfig is re-run with the same stored values.
            getPresenter().initConfig(mUrl,mTitle,mMenuId,mNavigationIcon);
        }else if (message.equals("appEnterBackground")){
            runJsMethod("appEnterBackground()");
        }else if (message.equals("appEnterForeground")){
            runJsMethod("appEnterForeground()");
        }

    }

    public void custom(Object... objects) {

    }

    @Override
    public void onStart() {
        super.onStart();
        // Pairs with web.onPause in onStop, so the page is paused while the screen is not visible.
        getViewDataBinding().web.onResume();
    }

    @Override
    public void onStop() {
        super.onStop();
        getViewDataBinding().web.onPause();
    }

    @Override
    public void onDestroy() {
        // The page is told it disappears before the WebView is destroyed. Unregister is guarded
        // because initArgument, the only place that registers, may never have run.
        runJsMethod("viewDisappear()");
        getViewDataBinding().web.clearHistory();
        getViewDataBinding().web.destroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    /**
     * 更新左上角的图标
     * @param navigationIconRes 图标
     */
    public void updateNavigationIcon(int navigationIconRes) {
        Toolbar toolbar = getViewDataBinding().getRoot().findViewById(R.id.bar);
        if (toolbar != null){
            // An id of 0 or below hides the whole toolbar instead of setting an icon.
            if (navigationIconRes > 0){
                toolbar.setNavigationIcon(navigationIconRes);
            }else{
                toolbar.setVisibility(View.GONE);
            }
        }
    }
    public void goJSMethod(String methodName,String...params){
        // Builds, for example, "javascript:f('a','b')" from ("f","a","b"), or "javascript:f()"
        // with no params. Each param goes between single quotes, with backslashes and quotes escaped.
        StringBuffer javascriptMethod = new StringBuffer();
        javascriptMethod.append("javascript:");
        javascriptMethod.append(methodName);
        javascriptMethod.append("(");
        // Null or empty params yield f(). String.valueOf turns a null element into the quoted text
        // 'null'.
        if (params != null && params.length > 0){
            for (String str:params){
                javascriptMethod.append("'");
                javascriptMethod.append(String.valueOf(str).replace("\\", "\\\\").replace("'", "\\'"));
                javascriptMethod.append("'");
                javascriptMethod.append(",");
            }
            // drop the trailing comma
            javascriptMethod.deleteCharAt(javascriptMethod.length() - 1);
        }
        javascriptMethod.append(")");
        // Every call is logged at error level with the full script.
        Log.e("调用JS方法",javascriptMethod.toString());
        // Below KitKat the script is built and logged but never run. The result callback ignores
        // the value, and the catch covers only exceptions thrown while posting.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            try {
                FCUtils.runOnUIThread(() -> {
                    getViewDataBinding().web.evaluateJavascript(javascriptMethod.toString(), value -> {
                    });
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * methodAndParms is the complete call text, so "viewAppear()" becomes
     * "javascript:viewAppear()". Unlike goJSMethod, nothing is quoted or escaped.
     */
    public void runJsMethod(String methodAndParms) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            try {
                FCUtils.runOnUIThread(() -> {
                    getViewDataBinding().web.evaluateJavascript("javascript:" + methodAndParms, value -> {
                    });
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }
}
