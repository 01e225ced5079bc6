package com.pelvalin.model.pelvalin.v2.ui.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Color;
import android.view.View;

import com.pelvalin.model.pelvalin.R;
import com.pelvalin.model.pelvalin.v2.helper.CouponGetDialogHelper;
import com.pelvalin.model.pelvalin.v2.manager.FragmentChangeMannager;
import com.pelvalin.model.pelvalin.v2.mvp.MainContract;
import com.pelvalin.model.pelvalin.v2.presenter.MainPresenter2;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The main screen the splash opens: a bottom tab group whose checked tab sets the module's flag, and
 * a container that shows the tab's fragment for the keys "0" to "4".
 */
public class MainActivity2 extends MainContract.View {

    private CouponGetDialogHelper.Builder couponBuilder;

    /**
     * Class name of the device's home-screen activity; the tab fragments compare it with the top
     * activity they recorded when the app was left.
     */
    public String launcherName;

    @Override
    protected MainContract.Presenter upPresenter() {
        return new MainPresenter2(this);
    }

    @Override
    protected void initView() {
        // The tab cache is process-wide: a new main screen starts it again on its own fragment manager.
        FragmentChangeMannager.clear();
        ResolveInfo home = getPackageManager().resolveActivity(
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME), PackageManager.MATCH_DEFAULT_ONLY);
        if (home != null && home.activityInfo != null) {
            launcherName = home.activityInfo.name;
        }
        EventBus.getDefault().register(this);
    }

    /** A web page's bridge shows or hides the tab bar ("WebShowTabBar" / "WebHiddenTabBar"). */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWebTabBar(String event) {
        if ("WebShowTabBar".equals(event) || "WebHiddenTabBar".equals(event)) {
            getViewDataBinding().tabhost.setVisibility("WebShowTabBar".equals(event) ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    protected void initListener() {
        getViewDataBinding().tabhost.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.tab_home) {
                getViewDataBinding().getModule().getIsHomeChecked().setValue(true);
            } else if (checkedId == R.id.tab_rent) {
                getViewDataBinding().getModule().getIsRentChecked().setValue(true);
            } else if (checkedId == R.id.tab_mall) {
                getViewDataBinding().getModule().getIsMallChecked().setValue(true);
            } else if (checkedId == R.id.tab_user) {
                getViewDataBinding().getModule().getIsUserChecked().setValue(true);
            } else if (checkedId == R.id.tab_activity) {
                getViewDataBinding().getModule().getIsShowTimeChecked().setValue(true);
            }
        });
        getViewDataBinding().icAdd.setOnClickListener(v -> getPresenter().rotate());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        getPresenter().againCreate(intent);
    }

    @Override
    public void changeFragment(String keyId) {
        FragmentChangeMannager.getChangeMannager(getSupportFragmentManager()).changeFragment(keyId, R.id.root);
    }

    @Override
    public void showCouponDialog() {
        if (couponBuilder == null) {
            couponBuilder = new CouponGetDialogHelper.Builder(this);
        }
    }

    @Override
    public void hideCouponDialog() {
        if (couponBuilder != null) {
            couponBuilder.hide();
            couponBuilder = null;
        }
    }

    @Override
    public void showBoxOpenedDialog() {
        new AlertDialog.Builder(this)
                .setMessage(R.string.box_opened)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }

    @Override
    public void changeStateBarColor(int color) {
        View decor = getWindow().getDecorView();
        int flags = decor.getSystemUiVisibility();
        decor.setSystemUiVisibility(color == Color.BLACK
                ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    @Override
    protected void onDestroy() {
        hideCouponDialog();
        FragmentChangeMannager.clear();
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
