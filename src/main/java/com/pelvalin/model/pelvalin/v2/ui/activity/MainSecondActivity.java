/*
 * Home screen that binds a MainSecondViewModel through data binding and hands loading to a
 * MainSecondPresenter, which reports back through the MainSecondContract.View callbacks
 * implemented here. Home JSON arrives in getHomeData with a code string. bindHomeData parses it
 * with Gson into the index list shown by the recycler adapter, or into the shopping-bag and mine
 * lists that feed the SortDialog opened from the three zone tabs. EventBus messages handled in
 * Event drive the sort dialog, banner expansion, refresh finishing and process exit. Each dialog
 * lives in one field, is released before it is replaced, and is released again in onDestroy; a
 * coupon dialog helper is built on a one-second timer in onStart and stopped in onStop.
 */
package com.pelvalin.model.pelvalin.v2.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.jpush.android.api.JPushInterface;

import com.calnodor.light.utils.FCUtils;
import com.calnodor.light.utils.IOUtils;
import com.calnodor.light.utils.PermissionUtil;
import com.calnodor.light.utils.StringUtil;
import com.google.gson.Gson;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.pelvalin.model.pelvalin.R;
import com.pelvalin.model.pelvalin.base.BaseActivity;
import com.pelvalin.model.pelvalin.config.MessageEvent;
import com.pelvalin.model.pelvalin.databinding.ActivityMainSecondBinding;
import com.pelvalin.model.pelvalin.ui.home.SignDialog;
import com.pelvalin.model.pelvalin.ui.home.adapter.MainSecondMultiItemAdapter;
import com.pelvalin.model.pelvalin.ui.home.bean.MainSecondListEntity;
import com.pelvalin.model.pelvalin.ui.home.bean.NewHomeInfo;
import com.pelvalin.model.pelvalin.ui.user.WebViewActivity;
import com.pelvalin.model.pelvalin.ui.user.api.UrlValue;
import com.pelvalin.model.pelvalin.ui.user.bean.VersionUpgradesInfo;
import com.pelvalin.model.pelvalin.ui.user.mycoupon.CouponListActivity;
import com.pelvalin.model.pelvalin.utils.util.PreUtils;
import com.pelvalin.model.pelvalin.utils.util.ToastUtil;
import com.pelvalin.model.pelvalin.utils.util.UserInfoUtils;
import com.pelvalin.model.pelvalin.v2.helper.CouponGetDialogHelper;
import com.pelvalin.model.pelvalin.v2.helper.VersionUpgradesHelper;
import com.pelvalin.model.pelvalin.v2.module.MainSecondViewModel;
import com.pelvalin.model.pelvalin.v2.mvp.MainSecondContract;
import com.pelvalin.model.pelvalin.v2.presenter.MainSecondPresenter;
import com.pelvalin.model.pelvalin.view.dialog.ConfirmCancelDialog;
import com.pelvalin.model.pelvalin.view.dialog.SortDialog;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainSecondActivity extends BaseActivity implements SignDialog.DialogCallBack, SortDialog.ChildCallBack, ConfirmCancelDialog.ClickBack, MainSecondContract.View {

    private ActivityMainSecondBinding activityMainSecondBinding;
    private ArrayList<MainSecondListEntity> datas;
    private LinearLayoutManager manager;
    private MainSecondMultiItemAdapter adapter;
    /**
     * Values used here: -1 means no zone tab is selected, 0 is shopping bag, 1 is explore and 2 is
     * user. The click handlers and tab events set it, and changeZoneColor and releaseSortDialog
     * read or reset it.
     */
    private int sortType = -1;//群组的位置

    /**
     * Filled from a HOME_SHOPPING_BAG response and cleared whenever a new response with that code
     * arrives.
     */
    private List<NewHomeInfo.ListBean> carInfos;
    /**
     * Rebuilt by initClassifyInfos from the index list; it is the group list the explore tab
     * shows.
     */
    private List<NewHomeInfo.ListBean> classifyInfos;
    /**
     * Filled from a HOME_MINE response and cleared whenever a new response with that code arrives.
     */
    private List<NewHomeInfo.ListBean> userInfos;
    private SignDialog signDialog;
    private PermissionUtil.PermissionGrant permissionGrant;

    private MainSecondContract.Presenter presenter;
    /**
     * Copied from the latest version info; onResume asks for upgrades again only while it equals
     * 1.
     */
    private int upgradesStatus = 0;//升级显示状态
    /**
     * Replaced outright by the parsed list in bindHomeData, so this initial ArrayList is only used
     * until the first successful HOME_INDEX response.
     */
    private List<NewHomeInfo.ListBean> list = new ArrayList<>();

    @Override
    protected void onResume() {
        super.onResume();
        // Runs every time the screen comes back to the foreground, not only on first creation.
        presenter.getUserMessage();
        if (upgradesStatus == 1)
            presenter.questVersionUpgrades();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityMainSecondBinding = DataBindingUtil.setContentView(this, R.layout.activity_main_second);
        ViewModelProvider.AndroidViewModelFactory viewModelFactory = ViewModelProvider.AndroidViewModelFactory.getInstance(getApplication());
        // The view model is scoped to this activity through the provider, so it is shared by the
        // binding and the presenter built next.
        MainSecondViewModel mainSecondViewModel = new ViewModelProvider(this, viewModelFactory).get(MainSecondViewModel.class);
        activityMainSecondBinding.setMainSecondViewModel(mainSecondViewModel);
        // Built after the view model exists because the presenter is given that view model.
        presenter = new MainSecondPresenter(this, mainSecondViewModel);
        // Registering the presenter as a lifecycle observer lets it follow this activity's
        // lifecycle events.
        getLifecycle().addObserver(presenter);
        // Without a lifecycle owner, LiveData exposed by the bound view model would not update the
        // layout.
        activityMainSecondBinding.setLifecycleOwner(this);
        // Must run after the presenter is assigned, because initRecyclerView and initView call
        // presenter methods.
        initView();
        initImgDialog();
    }

    private void initView() {
        initRecyclerView();
        presenter.initData();
        // The upgrade check at creation is skipped only when "remind_key" is stored as true; a
        // missing key reads as false, so the check runs.
        if (!PreUtils.getBoolean(FCUtils.getContext(), "remind_key", false))
            presenter.questVersionUpgrades();
    }

    private void initImgDialog() {
        presenter.initSystemTime();
    }

    private void initRecyclerView() {
        datas = new ArrayList<>();
        manager = new LinearLayoutManager(this);
        activityMainSecondBinding.recyclerView.setLayoutManager(manager);
        adapter = new MainSecondMultiItemAdapter(datas);
        activityMainSecondBinding.recyclerView.setAdapter(adapter);
        // With a cache size of zero, item views scrolled off screen are not kept in the view cache
        // and are rebound when they come back.
        activityMainSecondBinding.recyclerView.setItemViewCacheSize(0);
        View emptyView = View.inflate(this, R.layout.include_empty_tv, null);
        TextView tv_empty = emptyView.findViewById(R.id.tv_empty);
        tv_empty.setText("数据正在准备中...");
        // The empty view stays visible while the adapter has no data, which is the case until the
        // first HOME_INDEX response is bound.
        adapter.setEmptyView(emptyView);
        presenter.setRecyclerViewScrollListener(activityMainSecondBinding.recyclerView);
        activityMainSecondBinding.trefreshlayout.setOverScrollBottomShow(true);
        // Only pull-to-refresh is enabled; this screen never triggers loading more at the bottom.
        activityMainSecondBinding.trefreshlayout.setEnableLoadmore(false);
        activityMainSecondBinding.trefreshlayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                // Reloads 1.5 s after the pull. The refresh indicator is not closed here but by
                // the "twinklingRefreshLayout_close" event.
                new Handler().postDelayed(() -> {
                    presenter.initData();
                }, 1500);
            }
        });
    }

    ///HOME_INDEX
    public void initAdapter() {
        // Removes only the single element at index 6. A list of 8 entries becomes 7, and the
        // former eighth entry moves to index 6.
        if (list.size() > 6){
            list.remove(6);
        }
        adapter.setNewData(list == null ? new ArrayList<>() : list);
        // Clicks are routed by the template type stored on the item view under
        // R.id.home_template_type; any type other than 8 or 6 does nothing.
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            Intent intent;
            switch ((int) view.getTag(R.id.home_template_type)) {
                //(8)会员购买
                case 8:
                    startActivity(MemberBuyActivity.class);
                    break;
                //(6)关于我们
                case 6:
                    intent = new Intent(this, WebViewActivity.class);
                    intent.putExtra("url", UrlValue.ABOUT_PELVALIN_HTML);
                    intent.putExtra("title", "关于觅上");
                    startActivity(intent);
                    break;
            }
        });
    }

    public void clickSign(View view) {
        // Signing is silently skipped when the user is not logged in; on success the presenter
        // calls signSucess, which shows the sign dialog.
        if (!UserInfoUtils.isLogin(this))
            return;
        presenter.sign();
    }

    public void clickShoppingBag(View view) {
        // sortType is set before the dialog is built, because setGroupInfos and changeZoneColor
        // both read the selected group.
        sortType = 0;
        initHomeSortDialog(carInfos, "");
        changeZoneColor();
    }

    public void clickExplore(View view) {
        sortType = 1;
        // The explore tab shows the entries picked out by initClassifyInfos, not a list loaded
        // under its own code.
        initHomeSortDialog(classifyInfos, "");
        changeZoneColor();
    }

    public void clickUser(View view) {
        sortType = 2;
        initHomeSortDialog(userInfos, "");
        changeZoneColor();
    }

    public void refresh(View view) {
        presenter.initData();
    }

    private void initSignDialog(String draw_count, String tv_sign_status) {
        // Any earlier sign dialog is dismissed first, so only one is ever referenced.
        releaseSignDialog();
        signDialog = new SignDialog(this);
        signDialog.setCanceledOnTouchOutside(true);
        signDialog.setDialogCallBack(this);
        signDialog.setTv_draw_count(draw_count);
        signDialog.setTv_sign_status(tv_sign_status);
        signDialog.show();
    }

    private void releaseSignDialog() {
        if (signDialog != null) {
            if (signDialog.isShowing())
                signDialog.dismiss();
            signDialog = null;
        }
    }

    private SortDialog sortDialog;

    private void initHomeSortDialog(List<NewHomeInfo.ListBean> userInfos, String id) {
        // A null or empty group list shows a "coming soon" toast instead of a dialog, while
        // sortType and the tab colour set by the caller stay as they are.
        if (userInfos != null && userInfos.size() > 0) {
            sortDialog = new SortDialog(this);
            sortDialog.setGroupInfos(userInfos, sortType, id);
            sortDialog.setChildCallBack(this);
            sortDialog.setCancelable(true);
            sortDialog.setCanceledOnTouchOutside(true);
            sortDialog.show();
        } else {
            show();
        }
    }

    private void releaseSortDialog() {
        // Clearing the selection and resetting the colours happen before the dismiss, so the tabs
        // look unselected however the dialog is closed.
        sortType = -1;
        defaultZoneColor();
        if (sortDialog != null) {
            if (sortDialog.isShowing())
                sortDialog.dismiss();
            sortDialog = null;
        }
    }

    @Override
    public void getReward() {
        // Callback from SignDialog that opens the coupon list.
        startActivity(new Intent(this, CouponListActivity.class));
    }

    @Override
    public void groupCallBackClick(View v, int group, List mDatas) {
        // Group and child taps inside SortDialog are handed to the presenter together with the
        // list they came from.
        presenter.groupGoto(mDatas, group);
    }

    @Override
    public void childCallBackClick(View v, int group, int child, List mDatas) {
        presenter.childGoto(mDatas, group, child);
    }

    private ConfirmCancelDialog confirmCancelDialog;
    /**
     * Decides what OK does: 0 dials the service number and 1 logs out.
     */
    private int dialogType = 0;

    @Override
    public void initConfirmCancelDialog(String title, String ok, String cancel, int dialogType) {
        // Stored before the dialog is built, so onOkCancelClick acts on the type of the dialog
        // currently shown.
        this.dialogType = dialogType;
        releaseConfirmCancelDialog();
        confirmCancelDialog = new ConfirmCancelDialog(this);
        confirmCancelDialog.setTv_title(title);
        confirmCancelDialog.setTv_message("");
        confirmCancelDialog.setTv_Ok(ok);
        confirmCancelDialog.setTv_Cancel(cancel);
        confirmCancelDialog.setCancelable(true);
        confirmCancelDialog.setCanceledOnTouchOutside(true);
        confirmCancelDialog.setClickBack(this);
        confirmCancelDialog.show();
    }

    private void releaseConfirmCancelDialog() {
        if (confirmCancelDialog != null) {
            if (confirmCancelDialog.isShowing())
                confirmCancelDialog.dismiss();
            confirmCancelDialog = null;
        }
    }


    /**
     * 拨打电话（跳转到拨号界面，用户手动点击拨打）
     *
     * @param phoneNum 电话号码
     */
    public void callPhone(String phoneNum) {
        // ACTION_DIAL only opens the dialer with the number filled in; the user still has to place
        // the call.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + phoneNum);
        intent.setData(data);
        startActivity(intent);
    }

    private void initPermission() {
        // Request code 3; once granted, the fixed number is opened in the dialer, and otherwise a
        // "permission not granted" toast is shown.
        PermissionUtil.requestPermission(this, 3, new PermissionUtil.PermissionGrant() {
            @Override
            public void onPermissionGranted(int requestCode) {
                callPhone("4000000000");
            }

            @Override
            public void onPermissionCancel(int requestCode) {
                FCUtils.showToast("未能授予权限");
            }
        });
    }

    @Override
    public void onOkCancelClick(View v) {
        // OK does not release the dialog itself; only the cancel button releases it here.
        switch (v.getId()) {
            case R.id.tv_ok:
                if (dialogType == 0)
                    callPhone("4000000000");
                else if (dialogType == 1)
                    loginOut();
                break;
            case R.id.tv_cancel:
                releaseConfirmCancelDialog();
                break;
        }
    }

    private void loginOut() {
        try {
            // An empty user id falls back to "-1". A non-numeric id makes parseInt throw, which is
            // caught, so the presenter logout below still runs.
            JPushInterface.deleteAlias(this, Integer.parseInt(TextUtils.isEmpty(UserInfoUtils.getUserId(this)) ? "-1" : UserInfoUtils.getUserId(this)));
        } catch (Exception e) {
            e.printStackTrace();
        }
        presenter.loginOut();
    }

    @Override
    public void showProgressDialog() {
        showProcessDialog();
    }

    @Override
    public void dismissProgressDialog() {
        dismissProcessDialog();
    }

    @Override
    public void signSucess(String draw_count, String tv_sign_status) {
        initSignDialog(draw_count, tv_sign_status);
    }

    @Override
    public void startToActivity(Class<?> activity, Bundle bundle) {
        startActivity(activity, bundle);
    }

    @Override
    public void getHomeData(String data, String code) {
        // The matching cached list is cleared before the data is checked. An empty or failed
        // HOME_INDEX response therefore leaves the home list and the explore groups empty.
        if (code.equals("HOME_INDEX") && list != null) {
            list.clear();
            adapter.notifyDataSetChanged();
            initClassifyInfos();
        }
        if (code.equals("HOME_SHOPPING_BAG") && carInfos != null) {
            carInfos.clear();
        }
        if (code.equals("HOME_MINE") && userInfos != null) {
            userInfos.clear();
        }
        if (TextUtils.isEmpty(data) || TextUtils.isEmpty(code))
            return;

        bindHomeData(data, code);
    }

    private void bindHomeData(String data, String code) {
        try {
            Gson gson = new Gson();
            // Malformed JSON makes Gson throw, and the catch below swallows it. A response with no
            // list entries changes nothing, leaving the lists cleared.
            NewHomeInfo newHomeInfo = gson.fromJson(data, NewHomeInfo.class);
            if (newHomeInfo != null && newHomeInfo.getList() != null && newHomeInfo.getList().size() > 0) {
                // Only status 200 is bound; any other status shows the response's code field as a
                // toast.
                if (newHomeInfo.getStatus() == 200) {
                    switch (code) {
                        case "HOME_INDEX":
                            list = newHomeInfo.getList();
                            // Classify groups are rebuilt from the new list before the adapter is
                            // refreshed, so the explore tab matches what is shown.
                            initClassifyInfos();
                            initAdapter();
                            break;
                        case "HOME_SHOPPING_BAG":
                            carInfos = newHomeInfo.getList();
                            break;
                        case "HOME_MINE":
                            userInfos = newHomeInfo.getList();
                            break;
                    }
                } else {
                    showToast(newHomeInfo.getCode());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void findLastVersionSucess(String data) {
        // The helper parses the raw response; a null result leaves the previous upgradesStatus in
        // place.
        VersionUpgradesInfo.AppVersionBean appVersion = VersionUpgradesHelper.getInstance().findLastVersionSucess(data, 1);
        if (appVersion != null) {
            upgradesStatus = appVersion.getUpStatus();
        }
    }

    @Override
    public int getRootHeight() {
        // Gives the presenter the measured height of the root view, which is 0 before the first
        // layout pass.
        return activityMainSecondBinding.getRoot().getHeight();
    }

    private void twinklingRefreshLayout_close() {
        try {
            if (activityMainSecondBinding.trefreshlayout != null) {
                // Both the load-more and refresh indicators are finished, and any exception from
                // the layout is swallowed.
                activityMainSecondBinding.trefreshlayout.finishLoadmore();
                activityMainSecondBinding.trefreshlayout.finishRefreshing();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initClassifyInfos() {
        // Built as a new list on every call, so entries from an earlier response never accumulate.
        classifyInfos = new ArrayList<>();
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                NewHomeInfo.ListBean info = list.get(i);
                if (info != null && info.getIndZoneTemplate() != null) {
                    String serNum = info.getIndZoneTemplate().getSerNum();
                    if (!TextUtils.isEmpty(serNum)) {
                        // Entries are kept only when their template serNum is exactly "7". For
                        // serNums "1", "7", null and "7", two entries are kept; null entries or
                        // templates are skipped.
                        if (serNum.equals("7")) {
                            classifyInfos.add(info);
                        }
                    }
                }
            }
        }
    }

    private boolean mIsExit;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The first back press shows a toast and arms mIsExit for 2 s; a second press within that
        // window finishes the activity and ends the process.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (mIsExit) {
                this.finish();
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
            // For the back key super.onKeyDown is never called, so the default back handling in
            // onKeyDown is skipped.
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void Event(MessageEvent message) {
        // The base class handles the message first, then this screen checks the action string.
        super.Event(message);
        String action = message.getMessage();
        if (action.equals("releaseSortDialog")) {//隐藏side_pop
            releaseSortDialog();
        } else if (action.equals("BANNER_DEFAULT")) {//图片默认显示
            // The message position is the index of the item to toggle, sent as a string. Every
            // item is visited, and those with no laid-out view are marked collapsed in the
            // adapter.
            LinearLayoutManager layoutManager = (LinearLayoutManager) activityMainSecondBinding.recyclerView.getLayoutManager();
            for (int i = 0; i < layoutManager.getItemCount(); i++) {
                View childView = layoutManager.findViewByPosition(i);
                if (childView == null) {
                    adapter.changeClazzState(i, false);
                    continue;
                }
                ConstraintLayout clazz = childView.findViewById(R.id.clazz);
                if (clazz != null) {
                    if (String.valueOf(i).equals(message.getPosition())) {
                        if (clazz.getVisibility() != View.VISIBLE) {
                            clazz.setVisibility(View.VISIBLE);
                            // While expanded, descendant views of the panel cannot take focus.
                            clazz.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
                            adapter.changeClazzState(i, true);
                            int pos = i;
                            // The scroll distance is computed from the child's position when the
                            // timer fires, 200 ms after the panel is shown. For a child top of
                            // 900, a child height of 600 and a list height of 1200, it scrolls 300
                            // px so the child's bottom meets the list's bottom.
                            Observable.timer(200, TimeUnit.MILLISECONDS).compose(IOUtils.setThread()).subscribe(aLong -> {
                                //计算需要滚动到的位置
                                int scrollHeight = (childView.getTop() + childView.getMeasuredHeight()) - activityMainSecondBinding.recyclerView.getMeasuredHeight();
                                activityMainSecondBinding.recyclerView.smoothScrollBy(0, scrollHeight);
                                //展开时，其他的都收起
                                for (int j = 0; j < layoutManager.getItemCount(); j++) {
                                    // The adapter state is reset so that only the expanded
                                    // position is marked open.
                                    adapter.changeClazzState(j, j == pos);
                                }
                            });
                        } else {
                            // Collapsing an open panel scrolls by the child's top offset first,
                            // which brings that item to the top edge of the list.
                            activityMainSecondBinding.recyclerView.smoothScrollBy(0, childView.getTop());
                            clazz.setVisibility(View.GONE);
                            adapter.changeClazzState(i, false);
                        }
                    } else {
                        clazz.setVisibility(View.GONE);
                        adapter.changeClazzState(i, false);
                    }
                }
            }
        } else if (action.equals("twinklingRefreshLayout_close")) {
            twinklingRefreshLayout_close();
        } else if (action.equals("MainSecondActivity_finish")) {
            this.finish();
            // System.exit(0) after finish ends the whole process, not just this activity.
            System.exit(0);
        } else if (action.equals("getuserinfo")) {
            presenter.getUserMessage();
        } else if (action.equals("tv_user")) {//点击用户
            if (sortDialog != null) {
                // A tab event while the sort dialog is open either closes it, when the same tab is
                // tapped again, or swaps the dialog contents in place. With no dialog open, the
                // user and explore events do nothing.
                if (sortType == 2) {
                    releaseSortDialog();
                } else {
                    sortType = 2;
                    sortDialog.setGroupInfos(userInfos, 2, "");
                    changeZoneColor();
                }
            }
        } else if (action.equals("tv_explore")) {//点击探索
            if (sortDialog != null) {
                if (sortType == 1) {
                    releaseSortDialog();
                } else {
                    sortType = 1;
                    sortDialog.setGroupInfos(classifyInfos, 1, "");
                    changeZoneColor();
                }
            }
        } else if (action.equals("tv_shopping_bag")) {//点击购物袋
            if (sortDialog != null) {
                if (sortType == 0) {
                    releaseSortDialog();
                } else {
                    // Switches to the shopping-bag groups only when there are some; otherwise it
                    // shows the toast and keeps the current selection.
                    if (carInfos != null && carInfos.size() > 0) {
                        sortType = 0;
                        sortDialog.setGroupInfos(carInfos, 0, "");
                        changeZoneColor();
                    } else {
                        show();
                    }
                }
            } else {
                show();
            }
        } else if (action.equals("sort_dismiss")) {//点击side_pop的显示，颜色变为默认值
            defaultZoneColor();
        }else if (action.equals(ShoppingMallActivity.class.getName() + "onCreate")) {
            MessageEvent messageEvent = new MessageEvent(ShoppingMallActivity.class.getName() + "IndZoneSubList");
            if ("ZHULIN".equals(message.getPosition()))
                messageEvent.setObject(adapter.getData().get(2).getIndZoneSubList());
            if ("XIAOSHOU".equals(message.getPosition()))
                messageEvent.setObject(adapter.getData().get(3).getIndZoneSubList());
            EventBus.getDefault().post(messageEvent);
        }
    }

    private void show() {
        showToast("敬请期待");
    }

    private void changeZoneColor() {
        // All three tabs are reset to gray before the selected one is darkened, so a sortType of
        // -1 leaves every tab gray.
        defaultZoneColor();
        switch (sortType) {
            case 0:
                activityMainSecondBinding.tvShoppingBag.setTextColor(getResources().getColor(R.color.black));
                break;
            case 1:
                activityMainSecondBinding.tvExplore.setTextColor(getResources().getColor(R.color.black));
                break;
            case 2:
                activityMainSecondBinding.tvUser.setTextColor(getResources().getColor(R.color.black));
                break;
        }
    }

    private void defaultZoneColor() {
        activityMainSecondBinding.tvExplore.setTextColor(getResources().getColor(R.color.gray_666666));
        activityMainSecondBinding.tvShoppingBag.setTextColor(getResources().getColor(R.color.gray_666666));
        activityMainSecondBinding.tvUser.setTextColor(getResources().getColor(R.color.gray_666666));
    }

    @Override
    protected void onDestroy() {
        // Dialogs are released before the binding is cleared, because releaseSortDialog recolours
        // the tabs through the binding.
        releaseConfirmCancelDialog();
        releaseSignDialog();
        releaseSortDialog();

        // Unregistering is guarded, so it does nothing when this activity is not registered.
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);

        if (activityMainSecondBinding != null) {
            activityMainSecondBinding.unbind();
            activityMainSecondBinding = null;
        }

        super.onDestroy();
    }

    private int couponGetCode = 0;//_0:初始状态，1_已弹出优惠券，-1_会员ID为空


    @Override
    protected void onStop() {
        super.onStop();
        // An empty member id marks the coupon state as -1, so onStart checks it again.
        if (!StringUtil.noNull(UserInfoUtils.getUserMemberId(FCUtils.getContext())))
            this.couponGetCode = -1;
        // Disposing the timer cancels a pending builder creation, and clearing the builder lets
        // the next onStart create a new one.
        if (couponTimer != null) {
            couponTimer.dispose();
            couponTimer = null;
        }
        if (builder != null) {
            builder.stop();
            builder = null;
        }
    }

    private CouponGetDialogHelper.Builder builder;
    private Disposable couponTimer;

    @Override
    protected void onStart() {
        super.onStart();
        //判断标志是否得到优惠券之后弹窗显示成功，没有显示再去弹窗
        if (this.couponGetCode == -1) {
            if (StringUtil.noNull(UserInfoUtils.getUserMemberId(FCUtils.getContext())))
                couponGetCode = 0;
            else
                couponGetCode = 1;
        }
        // Example: the first start is 0, so the timer fires, sets 1 and builds the helper. After a
        // stop with a member id present, the state stays 1 and no timer is scheduled again.
        if (builder == null && couponGetCode <= 0)
            //延迟弹出
            couponTimer = Observable.timer(1000, TimeUnit.MILLISECONDS).compose(IOUtils.setThread())
                    .subscribe(aLong -> {
                        if (couponGetCode == 0)
                            couponGetCode = 1;
                        builder = new CouponGetDialogHelper.Builder(this);
                    });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first grant result is checked, and it goes to whichever PermissionGrant was
        // last set through setPermissionGrant.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            Log.e(getClass().getName(), "权限授予成功");
            if (permissionGrant != null)
                permissionGrant.onPermissionGranted(requestCode);
        } else {
            if (permissionGrant != null)
                permissionGrant.onPermissionCancel(requestCode);
        }
    }

    @Override
    public void setPermissionGrant(PermissionUtil.PermissionGrant permissionGrant) {
        this.permissionGrant = permissionGrant;
    }

    @Override
    public Context getContext() {
        // The activity itself serves as the Context the presenter asks for.
        return this;
    }
}
