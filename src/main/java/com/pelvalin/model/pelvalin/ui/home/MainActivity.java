/*
 * Hosts the app's five-tab shell: a ViewPager of fragments whose page index matches the btns
 * array, plus a sliding side pane that holds a category menu. Tab taps, page swipes and EventBus
 * messages all end in setSelect, which keeps the page, the button states and the status-bar style
 * in step. The side menu is filled by a getAllType request. A menu click posts the chosen category
 * id over EventBus, with a message chosen by storeType. A version check runs at start unless a
 * stored preference is set, and runs again on each resume while the last reply's upStatus is 1.
 */
package com.pelvalin.model.pelvalin.ui.home;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jzvd.Jzvd;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.jaeger.library.StatusBarUtil;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.pelvalin.model.pelvalin.R;
import com.pelvalin.model.pelvalin.base.BaseActivity;
import com.pelvalin.model.pelvalin.config.MessageEvent;
import com.pelvalin.model.pelvalin.ui.home.fragment.FirstHomeFragment;
import com.pelvalin.model.pelvalin.ui.mifashion.MiFashionFragment;
import com.pelvalin.model.pelvalin.ui.store.StoreFragment;
import com.pelvalin.model.pelvalin.ui.store.adapter.MenuAdapter;
import com.pelvalin.model.pelvalin.ui.store.bean.AllTypeInfo;
import com.pelvalin.model.pelvalin.ui.user.Fragment_User;
import com.pelvalin.model.pelvalin.ui.user.api.UrlValue;
import com.pelvalin.model.pelvalin.ui.user.bean.VersionUpgradesInfo;
import com.pelvalin.model.pelvalin.utils.asynchttpclient.AsyncHttpClientUtils;
import com.pelvalin.model.pelvalin.utils.logger.LogUtils;
import com.pelvalin.model.pelvalin.utils.util.AntiShake;
import com.pelvalin.model.pelvalin.utils.util.DeviceMessageUtil;
import com.pelvalin.model.pelvalin.utils.util.PreUtils;
import com.pelvalin.model.pelvalin.utils.util.SystemUtils;
import com.pelvalin.model.pelvalin.utils.util.ToastUtil;
import com.pelvalin.model.pelvalin.utils.util.UserInfoUtils;
import com.pelvalin.model.pelvalin.v2.helper.AsyncHttpClientHelper;
import com.pelvalin.model.pelvalin.v2.helper.VersionUpgradesHelper;
import com.pelvalin.model.pelvalin.view.NotSlipViewPager;
import com.pelvalin.model.pelvalin.widget.superslidingpanelayout.SuperSlidingPaneLayout;
import com.pelvalin.model.pelvalin.work.WorkFragment;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * Serves as its own HTTP response handler for the findLastVersion request; the category request
 * uses a separate anonymous handler.
 */
public class MainActivity extends BaseActivity implements AsyncHttpClientUtils.HttpResponseHandler {
    @BindView(R.id.act_home_btn_home)
    Button actHomeBtnHome;
    @BindView(R.id.act_home_btn_quanzi)
    Button actHomeBtnQuanzi;
    @BindView(R.id.act_home_btn_huodon)
    Button actHomeBtnHuodon;
    @BindView(R.id.act_home_btn_sopp)
    Button actHomeBtnSopp;
    @BindView(R.id.act_home_btn_user)
    Button actHomeBtnUser;
    @BindView(R.id.id_viewpage)
    NotSlipViewPager idViewpage;
    /**
     * Static handle to the running instance, set at the end of onCreate and cleared in onDestroy
     * only while it still points to this instance.
     */
    public static Activity context;
    private Fragment user;
    private Fragment store;
    private Fragment work;
    private Fragment circle;
    private Fragment home;
    private List<Fragment> mFragments;
    private FragmentPagerAdapter mAdapter;
    private String[] ss;
    private Button[] btns;
    private int[] btnID;
    private boolean mIsExit; // 判断再次点击是否退出的标志位
    private RecyclerView recyclerView;
    private TwinklingRefreshLayout trefreshlayout;
    private MenuAdapter menuAdapter;
    /**
     * Shared with menuAdapter through setNewData, so menu positions index straight into this list.
     * Once loaded, index 0 is always the synthetic entry with id "-1".
     */
    private List<AllTypeInfo.ResultBean.OneTypeListBean> allTypes = new ArrayList<>();
    /**
     * 0 or 1; chooses whether a menu click posts "updateMiwu" or "updateMimi", and which
     * remembered position it updates.
     */
    private int storeType = 0;
    private int MiwuPosition;
    private int MimiPosition;
    private String userId;
    private String token;
    private String memberId;
    /**
     * Mirrors whether the dimming overlay is shown; only changeMainColor writes it.
     */
    private boolean open = false;
    @BindView(R.id.superSlidingPaneLayout)
    SuperSlidingPaneLayout superSlidingPaneLayout;
    @BindView(R.id.ll_mian_viewgroup)
    LinearLayout ll_mian_viewgroup;
    /**
     * Last upStatus from the version reply; onResume repeats the version request while it equals
     * 1.
     */
    private int upgradesStatus = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);
        userId = UserInfoUtils.getUserId(this);
        token = UserInfoUtils.getUsertoken(this);
        memberId = UserInfoUtils.getUserMemberId(this);

        // The version request is skipped entirely when the "remind_key" flag has been stored as
        // true.
        boolean remind = PreUtils.getBoolean(this, "remind_key", false);
        if (!remind) {//没有选择过
            questVersionUpgrades();
        }
        // Must run before initView, because the side pane's menu adapter and its first category
        // request are set up here.
        initPaneLayout();
        actHomeBtnHome = (Button) findViewById(R.id.act_home_btn_home);
        actHomeBtnQuanzi = (Button) findViewById(R.id.act_home_btn_quanzi);
        actHomeBtnHuodon = (Button) findViewById(R.id.act_home_btn_huodon);
        actHomeBtnSopp = (Button) findViewById(R.id.act_home_btn_sopp);
        actHomeBtnUser = (Button) findViewById(R.id.act_home_btn_user);

        btnID = new int[]{R.id.act_home_btn_home,
                R.id.act_home_btn_sopp,
                R.id.act_home_btn_huodon,
                R.id.act_home_btn_quanzi,
                R.id.act_home_btn_user};
        // Button order must match the fragment order in initView, since changBtnSelectedStatus
        // uses the page index as the array index.
        btns = new Button[]{actHomeBtnHome, actHomeBtnSopp, actHomeBtnHuodon, actHomeBtnQuanzi, actHomeBtnUser};
        initView();
        actHomeBtnHome.setEnabled(false);
        context = this;
        // Requested last, after the views and the first network calls are set up; the request only
        // happens when a permission is still missing.
        initPermission();
    }

    @OnClick({R.id.act_home_btn_home, R.id.act_home_btn_sopp, R.id.act_home_btn_huodon, R.id.act_home_btn_quanzi, R.id.act_home_btn_user, R.id.ll_mian_viewgroup})
    public void onClick(View v) {
        // When AntiShake.check reports a repeat tap on the same view id, the tap is dropped before
        // any page change.
        if (AntiShake.check(v.getId()))//防抖动
        {
            return;//判定是否短时间内频繁点击
        }
        switch (v.getId()) {
            case R.id.act_home_btn_home:
                setSelect(0);
                superSlidingPaneLayout.setIsCanScroll(false);
                break;
            case R.id.act_home_btn_sopp:
                setSelect(1);
                // Only the store tab (page 1) lets the side pane be dragged open; every other tab
                // turns dragging off.
                superSlidingPaneLayout.setIsCanScroll(true);
                break;
            case R.id.act_home_btn_huodon:
                setSelect(2);
                superSlidingPaneLayout.setIsCanScroll(false);
                break;
            case R.id.act_home_btn_quanzi:
                setSelect(3);
                superSlidingPaneLayout.setIsCanScroll(false);
                break;
            case R.id.act_home_btn_user:
                setSelect(4);
                superSlidingPaneLayout.setIsCanScroll(false);
                break;
            // The overlay is only visible while the pane is open, so tapping it closes the pane
            // and hides the overlay.
            case R.id.ll_mian_viewgroup:
                if (open) {
                    changeMainColor(false);
                    superSlidingPaneLayout.closePane();
                }
                break;
        }
    }

    private void questVersionUpgrades() {
        JSONObject jsonObject = new JSONObject();
        try {
            // The channel comes from the app meta-data. An empty value falls back to a fixed name,
            // "360" is mapped to a fixed name, and any other value is sent upper-cased.
            String channel = SystemUtils.getAppMetaData(this, "UMENG_CHANNEL");
            if (TextUtils.isEmpty(channel)) {
                channel = "YINGYONGBAO";
            } else if (channel.equals("360")) {
                channel = "QH360";
            } else {
                channel = channel.toUpperCase();
            }
            LogUtils.d("tag", channel);
            jsonObject.put("method", "findLastVersion");
            // Missing credentials are sent as empty strings rather than omitted, so the request is
            // built even when logged out.
            jsonObject.put("userid", TextUtils.isEmpty(userId) ? "" : userId);
            jsonObject.put("token", TextUtils.isEmpty(token) ? "" : token);
            jsonObject.put("memberid", TextUtils.isEmpty(memberId) ? "" : memberId);

            JSONObject params = new JSONObject();
            // The reply arrives in onSucess under the tag "findLastVersion"; failures are ignored
            // by the empty callbacks.
            params.put("osType", 1);
            params.put("buildNo", DeviceMessageUtil.getVersionCode());
            params.put("androidChannelType", channel);
            jsonObject.put("params", params);

            AsyncHttpClientHelper
                    .with()
                    .post("findLastVersion", UrlValue.USER, jsonObject, this);

        } catch (Exception e) {
            // A JSON or meta-data failure only logs, so no request is sent and upgradesStatus
            // keeps its previous value.
            e.printStackTrace();
        }
    }

    private void initPaneLayout() {

        superSlidingPaneLayout.setMode(SuperSlidingPaneLayout.Mode.TRANSLATION);
        initRecyclerview();
        getAllType();
        // Deferred with post so dragging is turned off only after the pane has been attached and
        // laid out, overriding any earlier state.
        superSlidingPaneLayout.post(new Runnable() {
            @Override
            public void run() {
                superSlidingPaneLayout.setIsCanScroll(false);
            }
        });
    }

    private void changeMainColor(boolean isOpen) {
        this.open = isOpen;
        // Besides dimming the content, the overlay's visibility decides whether ll_mian_viewgroup
        // can receive the close-pane tap.
        ll_mian_viewgroup.setVisibility(isOpen ? View.VISIBLE : View.GONE);
    }

    private void initRecyclerview() {
        trefreshlayout = (TwinklingRefreshLayout) findViewById(R.id.trefreshlayout);
        recyclerView = (RecyclerView) findViewById(R.id.recyclerview);
        // Pull-to-refresh and load-more are both off; the layout only wraps the list for its
        // scroll behaviour.
        trefreshlayout.setEnableRefresh(false);
        trefreshlayout.setEnableLoadmore(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(MainActivity.this));
        menuAdapter = new MenuAdapter();
        menuAdapter.openLoadAnimation(BaseQuickAdapter.SLIDEIN_LEFT);
        menuAdapter.isFirstOnly(false);
        // Skips the slide-in animation for the first item, the synthetic entry.
        menuAdapter.setNotDoAnimationCount(1);
        recyclerView.setAdapter(menuAdapter);
        trefreshlayout.setOverScrollBottomShow(false);
        trefreshlayout.setTargetView(recyclerView);
        menuAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // 左侧列表菜单点击
                try {
                    // Marks the tapped row, closes the pane, then posts the chosen id. Position 0
                    // posts id "-1"; for example, position 2 posts the id of the second server
                    // category. An out-of-range position is caught and shown as a toast.
                    menuAdapter.setPosition(position);
                    MessageEvent messageEvent = new MessageEvent();
                    if (storeType == 0) {
                        messageEvent.setMessage("updateMiwu");
                        // Remembers the row per store type, so the "Miwu" and "Mimi" events can
                        // restore the right selection later.
                        MiwuPosition = position;
                    } else if (storeType == 1) {
                        messageEvent.setMessage("updateMimi");
                        MimiPosition = position;
                    }
                    changeMainColor(false);
                    superSlidingPaneLayout.closePane();
                    messageEvent.setId(allTypes.get(position).getId());
                    EventBus.getDefault().post(messageEvent);

                } catch (Exception e) {
                    e.printStackTrace();
                    showToast("异常");
                }
            }
        });
    }

    /**
     * Fetches the category list with empty params. Only a non-empty reply with status code 200 and
     * a non-null list replaces the menu data. Network errors and other codes leave the current
     * list unchanged.
     */
    private void getAllType() {
        JSONObject jsonObject = new JSONObject();
        JSONObject jsonObjectParams = new JSONObject();
        try {
            jsonObject.put("method",
                    "getAllType");
            jsonObject.put("params",
                    jsonObjectParams);
            AsyncHttpClientHelper.with()
                    .post("getAllType", UrlValue.SYFL, jsonObject,
                            new AsyncHttpClientUtils.HttpResponseHandler() {
                                @Override
                                public void onEmpty(String tag) {

                                }

                                @Override
                                public void onNetError(String tag) {

                                }

                                @Override
                                public void onFailures(String tag) {

                                }

                                @Override
                                public void onSucess(String result, String tag) {
                                    try {
                                        if (!TextUtils.isEmpty(result)) {

                                            AllTypeInfo typeInfo = new Gson().fromJson(result,
                                                    AllTypeInfo.class);
                                            if (typeInfo != null) {
                                                if (typeInfo.getStatus().getCode() == 200) {
                                                    if (typeInfo.getResult() != null && typeInfo.getResult().getOneTypeList() != null) {
                                                        // The list is cleared and rebuilt in place, so
                                                        // menuAdapter, which holds this same list, sees the
                                                        // new data. The "all" entry is inserted first each
                                                        // time.
                                                        allTypes.clear();
                                                        allTypes.add(new AllTypeInfo.ResultBean.OneTypeListBean("全部商品", "-1"));
                                                        allTypes.addAll(typeInfo.getResult().getOneTypeList());
                                                        menuAdapter.setNewData(allTypes);
                                                    }
                                                }
                                            }
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }

                                @Override
                                public void onShowProgress(String tag) {

                                }

                                @Override
                                public void onHideProgress(String tag) {

                                }

                            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    protected void setStatusBar() {
        StatusBarUtil.setTranslucentForImageView(this, 0, null);
    }

    private void initView() {
        // 初始化ViewPager
        idViewpage = (NotSlipViewPager) findViewById(R.id.id_viewpage);
        //set the offscreen page cache count
        idViewpage.setOffscreenPageLimit(4);
        idViewpage.setCanScroll(true);
        //init fragments
        mFragments = new ArrayList<Fragment>();
        home = new FirstHomeFragment();
        work = new WorkFragment();
        store = new StoreFragment();
        circle = new MiFashionFragment();
        user = new Fragment_User();
        mFragments.add(home);
        mFragments.add(store);
        mFragments.add(work);
        mFragments.add(circle);
        mFragments.add(user);
        // 创建对应Fragment的适配器
        mAdapter = new FragmentPagerAdapter(getSupportFragmentManager()) {

            @Override
            public int getCount() {
                return mFragments.size();
            }

            @Override
            public Fragment getItem(int position) {
                return mFragments.get(position);
            }
        };
        // 绑定适配器
        idViewpage.setAdapter(mAdapter);
        // 设置监听函数
        setViewPagerListen();

        // Selects the home tab before any user input, which disables its button and applies the
        // dark status-bar icons.
        setSelect(0);
    }

    //Set listening function
    public void setViewPagerListen() {
        this.idViewpage
                .addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

                    @Override
                    public void onPageSelected(int position) {
                        // Keeps the buttons and status bar in step when the page changes without a
                        // button tap, for example after setCurrentPage.
                        switch (position) {
                            case 0:
                                // 设置底部按钮变色
                                setSelect(0);
                                break;
                            case 1:
                                // 设置底部按钮变色
                                setSelect(1);
                                break;
                            case 2:
                                // 设置底部按钮变色
                                setSelect(2);
                                break;
                            case 3:
                                setSelect(3);
                                break;
                            case 4:
                                setSelect(4);
                                break;
                        }

                    }

                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {

                    }

                });
    }

    /**
     * Shared by taps, swipes and events. It sets the button states, jumps to the page without
     * animation, then styles the status bar. Page 4 gets a transparent bar with light icons; any
     * other page gets dark icons.
     */
    private void setSelect(int i) {
        changBtnSelectedStatus(i);
        idViewpage.setCurrentItem(i, false);

        if (i == 4) {

            //修改状态栏为全透明
            setMIUIStatusBarDarkIcon(this, false);
            setMeizuStatusBarDarkIcon(this, false);
            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {//23
                getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            }
        } else {
            //设置MIUI、Flyme的深色图标、黑色文字
            setMIUIStatusBarDarkIcon(this, true);
            setMeizuStatusBarDarkIcon(this, true);
            // Below API 23 the light-status-bar flag is unavailable, so a solid colour is set
            // instead.
            if (android.os.Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {//23
                //Set the status bar color
                StatusBarUtil.setColor(this, getResources().getColor(R.color.black_23241f));
            } else {
                // The text in the status bar is dark, and the interface content is laid out behind the status bar

                getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View
                        .SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            }
        }

    }

    /**
     * Modify bottom menu style
     */
    public void changBtnSelectedStatus(int sel) {
        // The selected button is disabled as well as marked selected, so tapping the current tab
        // again does nothing. For example, sel=1 disables btns[1] and re-enables the other four.
        for (int i = 0; i < btns.length; i++) {
            if (i == sel) {
                btns[i].setEnabled(false);
                btns[i].setSelected(true);
            } else {
                btns[i].setEnabled(true);
                btns[i].setSelected(false);
            }
        }
    }

    /**
     * Scrolls with animation; the page listener then calls setSelect, which updates the buttons.
     */
    public void setCurrentPage(int page) {
        idViewpage.setCurrentItem(page);
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(MessageEvent messageEvent) {
        // Each message is tested by a separate if, so only the branch whose string matches does
        // anything.
        super.Event(messageEvent);
        String message = messageEvent.getMessage();
        if (message.equals("1")) {//跳转到分类界面
            // setSelect calls setCurrentItem again with the same index, which only switches off
            // the animation and styles the status bar.
            idViewpage.setCurrentItem(1);
            setSelect(1);
        }
        if (message.equals("2")) {//跳转到活动界面
            idViewpage.setCurrentItem(2);
            setSelect(2);
        }
        if (message.equals("Pane")) {
            // Toggles the pane. Closing empties the menu; opening shows the overlay and requests
            // the categories again, so the list is refetched on every open.
            if (superSlidingPaneLayout.isOpen()) {
                allTypes.clear();
                menuAdapter.setNewData(allTypes);
                superSlidingPaneLayout.closePane();
                changeMainColor(false);
            } else {
                changeMainColor(true);
                superSlidingPaneLayout.openPane();
                getAllType();
            }
        }
        if (message.equals("Miwu")) {//set Miwu initial state
            storeType = 0;
            // Restores the row remembered for this store type; only the "Miwu" mode allows the
            // pane to be dragged.
            menuAdapter.setPosition(MiwuPosition);
            superSlidingPaneLayout.setIsCanScroll(true);//can slide
        }
        if (message.equals("Mimi")) {//set Mimi initial state
            storeType = 1;
            menuAdapter.setPosition(MimiPosition);
            superSlidingPaneLayout.setIsCanScroll(false);//can't slide
        }
        if (message.equals("CanScroll_false")) {
            superSlidingPaneLayout.setIsCanScroll(false);
        }

        if (message.equals("CanScroll_true")) {
            superSlidingPaneLayout.setIsCanScroll(true);
        }
        if (message.equals("MainActivity_finish")) {//关闭mainActivity
            // Videos are released before the process is ended with System.exit.
            Jzvd.releaseAllVideos();
            finish();
            System.exit(0);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        if (mFragments != null) {
            mFragments.clear();
            mFragments = null;
        }
        // A newer instance may already have replaced the static handle, so it is only cleared
        // while it still refers to this one.
        if (context == this) {
            context = null;
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);

    }

    /**
     * 捕获back键
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // When the video player consumes Back, for example to leave full screen, the exit
            // prompt is skipped.
            if (Jzvd.backPress()) {
                return false;
            }
            // A second Back within 2000 ms of the first ends the process. Otherwise the first
            // press shows a hint and arms the flag, and a delayed task clears it again.
            if (mIsExit) {
                Jzvd.releaseAllVideos();
                finish();
                System.exit(0);
            } else {
                ToastUtil.show(getApplication(), "再按一次退出", Toast.LENGTH_SHORT);
                mIsExit = true;
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mIsExit = false;
                    }
                }, 2000);
            }
            // The Back key never reaches super.onKeyDown.
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Playback is stopped whenever the activity leaves the screen.
        Jzvd.releaseAllVideos();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Credentials are reloaded so later requests use the current login, for example after the
        // user logs in from another screen.
        userId = UserInfoUtils.getUserId(this);
        token = UserInfoUtils.getUsertoken(this);
        memberId = UserInfoUtils.getUserMemberId(this);

        if (upgradesStatus == 1) {
            questVersionUpgrades();
        }

    }

    @Override
    public void onEmpty(String tag) {

    }

    @Override
    public void onNetError(String tag) {

    }

    @Override
    public void onFailures(String tag) {

    }

    @Override
    public void onSucess(String result, String tag) {
        if (!TextUtils.isEmpty(result)) {
            // Dispatched by request tag; only "findLastVersion" is handled, and empty replies are
            // ignored.
            switch (tag) {
                case "findLastVersion":
                    findLastVersionSucess(result);
                    break;
            }

        }
    }

    private void findLastVersionSucess(String result) {
        // Parsing is delegated to VersionUpgradesHelper. A null bean leaves upgradesStatus
        // unchanged.
        VersionUpgradesInfo.AppVersionBean bean = VersionUpgradesHelper.getInstance().findLastVersionSucess(result, 0);
        if (bean != null) {
            upgradesStatus = bean.getUpStatus();
        }
    }

    @Override
    public void onShowProgress(String tag) {

    }

    @Override
    public void onHideProgress(String tag) {

    }

    /**
     * 初始化权限
     */
    private void initPermission() {
        String[] permissions = new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                android.Manifest.permission.READ_EXTERNAL_STORAGE,
                android.Manifest.permission.CHANGE_WIFI_STATE};

        if (!EasyPermissions.hasPermissions(this, permissions)) {
            // Only the missing permissions trigger the request; its result comes back under
            // request code 100.
            EasyPermissions.requestPermissions(this, "因为功能需要，需要使用相关权限，请允许", 100, permissions);
        }
    }
}
