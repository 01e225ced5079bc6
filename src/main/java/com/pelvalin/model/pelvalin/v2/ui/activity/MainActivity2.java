package com.pelvalin.model.pelvalin.v2.ui.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Color;
import android.view.View;
import android.widget.RadioButton;

import androidx.lifecycle.MutableLiveData;

import com.pelvalin.model.pelvalin.R;
import com.pelvalin.model.pelvalin.v2.helper.CouponGetDialogHelper;
import com.pelvalin.model.pelvalin.v2.manager.FragmentChangeMannager;
import com.pelvalin.model.pelvalin.v2.mvp.MainContract;
import com.pelvalin.model.pelvalin.v2.presenter.MainPresenter2;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The main screen the splash opens: a bottom tab group whose checked tab sets the module's flag (a flag
 * the code sets checks its tab), and a container that shows the tab's fragment for the keys "0" to "4".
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
                check(getViewDataBinding().getModule().getIsHomeChecked());
            } else if (checkedId == R.id.tab_rent) {
                check(getViewDataBinding().getModule().getIsRentChecked());
            } else if (checkedId == R.id.tab_mall) {
                check(getViewDataBinding().getModule().getIsMallChecked());
            } else if (checkedId == R.id.tab_user) {
                check(getViewDataBinding().getModule().getIsUserChecked());
            } else if (checkedId == R.id.tab_activity) {
                check(getViewDataBinding().getModule().getIsShowTimeChecked());
            }
        });
        // A flag the code sets (bus message, fragmentTag extra) checks its tab button too.
        follow(getViewDataBinding().getModule().getIsHomeChecked(), R.id.tab_home);
        follow(getViewDataBinding().getModule().getIsRentChecked(), R.id.tab_rent);
        follow(getViewDataBinding().getModule().getIsMallChecked(), R.id.tab_mall);
        follow(getViewDataBinding().getModule().getIsUserChecked(), R.id.tab_user);
        follow(getViewDataBinding().getModule().getIsShowTimeChecked(), R.id.tab_activity);
        getViewDataBinding().icAdd.setOnClickListener(v -> getPresenter().rotate());
    }

    /** A tap sets its tab's flag, unless the flag is already set (the button followed the code). */
    private static void check(MutableLiveData<Boolean> flag) {
        if (!Boolean.TRUE.equals(flag.getValue())) {
            flag.setValue(true);
        }
    }

    /** Checks the button as a tap does (RadioGroup.check would also report the unchecked button). */
    private void follow(MutableLiveData<Boolean> flag, int tab) {
        flag.observe(this, checked -> {
            if (checked) {
                ((RadioButton) findViewById(tab)).setChecked(true);
            }
        });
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
