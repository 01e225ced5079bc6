/*
 * Hosts a set of BasePager pages in a swipeable container with a tab indicator. The pages, title,
 * header and footer are not known at creation; they arrive later through an RxBus client keyed to
 * this class name, as an "initData" message carrying a PagerModel. onEvent routes each message by
 * substrings of its text: activity-level commands are handled here, and every other message goes
 * to the page currently shown. The current page is refreshed on initialization, whenever a swipe
 * comes to rest, and on each onStart while mIsNeedRefresh is true. Each onResume also requests
 * gift-pack data. mPagerAdapter stays null until initData, and every page-bound method checks it
 * first.
 */
package com.pelvalin.model.pelvalin.v2.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewStub;

import androidx.annotation.LayoutRes;
import androidx.databinding.ViewDataBinding;

import com.calnodor.light.http.BaseHttpObserver;
import com.calnodor.light.model.EventMessage;
import com.calnodor.light.rxjava.RxBus;
import com.calnodor.light.utils.FCUtils;
import com.calnodor.light.utils.IOUtils;
import com.calnodor.light.utils.StringUtil;
import com.google.gson.JsonObject;
import com.pelvalin.model.pelvalin.R;
import com.pelvalin.model.pelvalin.base.loading.LoadingDialogUtils;
import com.pelvalin.model.pelvalin.databinding.ActPagerBD;
import com.pelvalin.model.pelvalin.utils.util.UserInfoUtils;
import com.pelvalin.model.pelvalin.v2.connector.MS2FC;
import com.pelvalin.model.pelvalin.v2.connector.MS2GHH;
import com.pelvalin.model.pelvalin.v2.helper.RxBusClient;
import com.pelvalin.model.pelvalin.v2.model.PagerModel;
import com.pelvalin.model.pelvalin.v2.model.net.MS2Entity;
import com.pelvalin.model.pelvalin.v2.module.DialogCheckModule;
import com.pelvalin.model.pelvalin.v2.net.RetrofitFactory;
import com.pelvalin.model.pelvalin.v2.ui.adapter.PagerAdapter;
import com.pelvalin.model.pelvalin.v2.ui.pager.BasePager;
import com.pelvalin.model.pelvalin.v2.ui.wiget.ViewPagerIndicator;
import com.pelvalin.model.pelvalin.v2.utils.DialogUtils;
import com.pelvalin.model.pelvalin.v3.model.TypeDialogBean;
import com.pelvalin.model.pelvalin.v3.model.TypeDialogJumpBean;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class PagerActivity extends MSAcitvity<ActPagerBD> {
    private PagerAdapter mPagerAdapter;             // ViewPager适配器
    /**
     * The client subscribes under this class's name and forwards every event to the activity's
     * private onEvent; it is unregistered and cleared in onDestroy.
     */
    private RxBusClient  mRxBusClient = new RxBusClient(PagerActivity.class.getName()) {// 总线客户端
        @Override
        protected void onEvent(int code, String msg, Object object) {
            PagerActivity.this.onEvent(code, msg, object);
        }
    };

    /**
     * Set only when the header arrives as a binding rather than as a layout id. It is handed to
     * the current page after each settled swipe and unbound in onDestroy.
     */
    private ViewDataBinding topViewDataBinding;     // 头数据绑定

    /**
     * Changed only by a bus message with code 1 and the exact name "<class name>isNeedRefresh".
     */
    private boolean mIsNeedRefresh = true;  // 是否需要在onStart刷新
    /**
     * Taken from the PagerModel; the shopping-cart menu item uses it only when it is a String.
     */
    private Object mSubjoin;                // 附加内容

    @Override
    protected int getLayoutID() {
        return R.layout.activity_pager;
    }

    @Override
    public void changeWindowBar(int statusBarColor, int navigationBarColor) {
        // The light status-bar and navigation-bar flags switch their icons to dark, and
        // LAYOUT_FULLSCREEN lets content draw behind the now transparent status bar.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR); //改为黑色字体
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(Color.TRANSPARENT);
            getWindow().setNavigationBarColor(Color.WHITE);
        }
        // The view with id bar becomes the action bar, with an up arrow and no built-in title; the
        // title comes from the binding's setTitle in initData.
        setSupportActionBar(findViewById(R.id.bar));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
    }

    @Override
    protected void initActivity() {
        getViewDataBinding().sideNormal.setOnPageChangeListener(new ViewPagerIndicator.PageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // A zero offset together with zero pixels means the pager sits exactly on a page,
                // so the page now current is refreshed and, if a header binding exists, given that
                // binding.
                if (positionOffset == 0 && positionOffsetPixels == 0) {
                    onRefresh(true);
                    if(topViewDataBinding != null) {
                        onBindTopView(topViewDataBinding);
                    }
                }
            }

            @Override
            public void onPageSelected(int position) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // Announces on the RxBus, as this class name plus "onCreate", that the listener is
        // attached; the page content itself only arrives later through an initData message.
        RxBus.get().post(new EventMessage(PagerActivity.class.getName() + "onCreate"));
    }

    public void initData(PagerModel pagerModel) {
        getViewDataBinding().sideLayout.setType(pagerModel.getTopLayoutType());
        Log.e("listACT", "初始化：" + pagerModel.getTitle());
        getViewDataBinding().setTitle(pagerModel.getTitle());
        getViewDataBinding().sideContainer.setSlide(pagerModel.isVPSlide());
        mPagerAdapter = new PagerAdapter(pagerModel.getPagers());
        getViewDataBinding().sideContainer.setAdapter(mPagerAdapter);
        // Keeps one page on each side of the current one alive.
        getViewDataBinding().sideContainer.setOffscreenPageLimit(1);        // 左右两个页面
        // A tab visible count of 0 or less leaves the indicator's own default in place.
        if (pagerModel.getTabVisibleCount() > 0) {
            getViewDataBinding().sideNormal.setTabVisibleCount(pagerModel.getTabVisibleCount());
        }
        getViewDataBinding().sideNormal.setTabItemTitles(pagerModel.getTabTexts());
        getViewDataBinding().sideNormal.setViewPager(getViewDataBinding().sideContainer, pagerModel.getDefaultPosition());
        // An initial refresh runs only when the adapter has a page at the current item. If the
        // default position yields no page, the first refresh waits for a swipe or onStart.
        if (mPagerAdapter != null && mPagerAdapter.getPager(getViewDataBinding().sideContainer.getCurrentItem()) != null) {
            onRefresh(true);
        }
    }

    private void initBottomView(@LayoutRes int layoutResID) {
        // A layout id of 0 or less means no footer. The null check also covers a stub that is not
        // found, for example because it was already inflated and replaced.
        if (layoutResID <= 0) return;
        ViewStub stub = getViewDataBinding().getRoot().findViewById(R.id.list_bottom);
        if (stub != null) {
            stub.setLayoutResource(layoutResID);
            stub.inflate();
        }
    }

    private void initTopView(ViewDataBinding binding, @LayoutRes int layoutResID) {
        Log.e("添加头布局", "id=" + layoutResID);
        // A supplied binding takes precedence over the layout id: its root is added and the
        // binding kept for later bindTop calls.
        if (binding != null) {
            getViewDataBinding().sideLayout.addView(binding.getRoot());
            getViewDataBinding().sideLayout.requestLayout();
            topViewDataBinding = binding;
        } else {
            if (layoutResID <= 0) return;
            View view = LayoutInflater.from(this).inflate(layoutResID, null);
            // An inflated header is added only while sideLayout has fewer than 3 children, which
            // caps repeated additions. Because it is inflated with a null parent, the layout
            // params from its XML root are not applied.
            if (view != null && getViewDataBinding().sideLayout.getChildCount() < 3) {
                view.setId(R.id.side_head);
                Log.e("添加头布局", "height=" + view.getMeasuredHeight());
                getViewDataBinding().sideLayout.addView(view);
                getViewDataBinding().sideLayout.requestLayout();

            }
        }
    }

    private void onEvent(int code, String msg, Object object) {
        // 页面初始化
        if (msg.contains("initData")) {
            PagerModel pager = (PagerModel) object;
            mSubjoin = pager.getSubjoin();
            initTopView(pager.getTopBinding(), pager.getTopLayoutResource());
            initBottomView(pager.getBottomLayoutResource());
            initData(pager);
            return;
        }
        // 关闭当前页面
        if (msg.contains("back")) {
            back(null);
            return;
        }
        // 通过intent激活新的activity
        if (msg.contains("toActivity")) {
            toActivity((Intent) object);
            return;
        }
        // 隐藏页面加载
        if (msg.contains("hideLoadingView")) {
            hideLoadingView();
            return;
        }
        // 展示页面加载
        if (msg.contains("showLoadingView")) {
            showLoadingView((Boolean) object);
            return;
        }
        // Handled here only when the payload is a DialogCheckModule; otherwise the message falls
        // through to the later checks and may reach the page.
        if (msg.contains("showCheckView") && object instanceof DialogCheckModule) {
            showCheckView((DialogCheckModule) object);
            return;
        }
        // 设置是否需要在onStart刷新
        if (code == 1 && StringUtil.noNull(msg) && msg.equals(PagerActivity.class.getName() + "isNeedRefresh")) {
            mIsNeedRefresh = (Boolean)object;
            return;
        }
        // Anything not matched above goes to the page currently shown.
        onPagerEvent(code, msg, object);
    }

    /**
     * 向当前Pager分发
     */
    private void onPagerEvent(int code, String msg, Object object) {
        if (mPagerAdapter == null)
            return;
        // A page whose binding is still null is skipped. Otherwise it receives both onEvent
        // overloads, the second of which also passes this activity.
        BasePager pager = mPagerAdapter.getPager(getViewDataBinding().sideContainer.getCurrentItem());
        if (pager.getBinding() == null) return;
        pager.onEvent(code, msg, object);
        pager.onEvent(this, code, msg, object);
    }

    private void onRefresh(boolean isRefresh) {
        if (mPagerAdapter == null)
            return;
        BasePager pager = mPagerAdapter.getPager(getViewDataBinding().sideContainer.getCurrentItem());
        if (pager.getBinding() == null) return;
        pager.onRefresh(isRefresh);
    }

    private void onBindTopView(ViewDataBinding topViewDataBinding) {
        if (mPagerAdapter == null)
            return;
        BasePager pager = mPagerAdapter.getPager(getViewDataBinding().sideContainer.getCurrentItem());
        if (pager.getBinding() == null) return;
        pager.bindTop(topViewDataBinding);
    }

    @Override
    public void onResume() {
        super.onResume();
        getShowBigLB();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The onStart refresh passes false, whereas initialization and settled swipes pass true.
        if (mIsNeedRefresh) {
            onRefresh(false);
        }
    }

    @Override
    protected void onDestroy() {
        // Unregisters the bus client before teardown so that later events do not reach this
        // destroyed activity.
        if (mRxBusClient != null) {
            mRxBusClient.unregister();
            mRxBusClient = null;
        }
        if(topViewDataBinding != null) {
            topViewDataBinding.unbind();
        }
        super.onDestroy();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The menu resource id comes from the "menu" Intent extra; the default of -1, or any value
        // of 0 or less, means no menu.
        int menuId = getIntent().getIntExtra("menu", -1);
        if (menuId > 0) {
            getMenuInflater().inflate(menuId, menu);
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home: {
                back(null);
                break;
            }
            case R.id.server: {
                MS2GHH.toServer();
                break;
            }
            case R.id.shopping_car: {
                if(mSubjoin instanceof String) {
                    MS2FC.toShoppingCar((String)mSubjoin);
                }
                break;
            }
        }
        // Always falls through to super, including after handling the home item.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void back(View view) {
        // The current page's back() gets the first chance, and a true result means the page
        // consumed it. Otherwise, or when no adapter exists yet, the activity's own back runs.
        if (mPagerAdapter == null ||
                !mPagerAdapter.getPager(getViewDataBinding().sideContainer.getCurrentItem()).back()) {
            super.back(view);
        }
    }

    public void getShowBigLB(){
        // The loading dialog uses the application context and is dismissed in both the success and
        // failure paths.
        LoadingDialogUtils.getInstance().showLoadingDialog(FCUtils.getContext());
        JsonObject jsonObject = new JsonObject();
        // The request body is JSON carrying only the member id, under serMemberUuid.
        jsonObject.addProperty("serMemberUuid",UserInfoUtils.getUserMemberId(FCUtils.getContext()));
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        RetrofitFactory.getInstence().API().returnGiftPacks(body).compose(IOUtils.setThread()).subscribe(new BaseHttpObserver<List<TypeDialogBean>, MS2Entity<List<TypeDialogBean>>>() {
            @Override
            protected void onSuccees(MS2Entity<List<TypeDialogBean>> models) throws Exception {

                LoadingDialogUtils.getInstance().dismissDialog();

                // Only a null data list stops here; the first element is shown, without a jump
                // list.
                if(models.getData() ==null){
                    return;
                }
                showBigLbDialog(models.getData().get(0),null);
            }

            @Override
            protected void onFailure(Throwable e, boolean errorMsg) {
                LoadingDialogUtils.getInstance().dismissDialog();
            }
        });
    }

    public void showBigLbDialog(TypeDialogBean typeDialogBean, List<TypeDialogJumpBean> jumpListBeanList){
        // Both callbacks are empty, so the dialog's actions do nothing beyond what DialogUtils
        // itself does.
        DialogUtils.getInstance().showBigLBDialog(this,typeDialogBean,jumpListBeanList,(dialog)->{

        },(view)->{

        });
    }
}
