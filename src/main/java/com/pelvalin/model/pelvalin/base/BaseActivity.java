package com.pelvalin.model.pelvalin.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import com.pelvalin.model.pelvalin.base.loading.LoadingDialogUtils;
import com.pelvalin.model.pelvalin.config.MessageEvent;
import com.pelvalin.model.pelvalin.manager.AppManager;
import com.pelvalin.model.pelvalin.utils.util.ToastUtil;
import com.pelvalin.model.pelvalin.v3.utils.InstallPermissionUtils;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Base of the older (ButterKnife) screens. It adapts the screen density to the design width, keeps
 * the screen in AppManager's stack, subscribes it to EventBus (subclasses override Event), paints
 * the status bar after setContentView, finishes the screen on a swipe from the left edge unless
 * disableBack was called, and offers toast, loading dialog and start helpers.
 */
public class BaseActivity extends AppCompatActivity {

    /**
     * Width of the design drafts in dp. With density adaptation on, the screen is always this wide.
     */
    private static final float DESIGN_WIDTH_DP = 360f;

    /**
     * Set to false before super.onCreate to keep the system density on this screen.
     */
    protected boolean isNeedSetCustomDensity = true;

    /**
     * This screen, for subclasses that pass a Context from inside listeners.
     */
    protected Context context;

    private boolean isBackEnabled = true;
    private float downX;
    private float downY;
    private boolean trackingBack;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        if (isNeedSetCustomDensity) {
            setCustomDensity();
        }
        super.onCreate(savedInstanceState);
        context = this;
        AppManager.getInstance().addActivity(this);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        AppManager.getInstance().removeActivity(this);
        super.onDestroy();
    }

    /**
     * EventBus entry of every screen. Subclasses override it to react to their messages.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(MessageEvent event) {
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        setStatusBar();
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        setStatusBar();
    }

    /**
     * Default status bar: white with dark icons. Screens drawn under the status bar override it.
     */
    protected void setStatusBar() {
        setMIUIStatusBarDarkIcon(this, true);
        setMeizuStatusBarDarkIcon(this, true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.WHITE);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    /**
     * Scales the density so that the screen width equals DESIGN_WIDTH_DP, keeping the user's font
     * scale.
     */
    private void setCustomDensity() {
        DisplayMetrics appMetrics = getApplication().getResources().getDisplayMetrics();
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        float density = appMetrics.widthPixels / DESIGN_WIDTH_DP;
        float scaledDensity = density * (appMetrics.scaledDensity / appMetrics.density);
        metrics.density = density;
        metrics.scaledDensity = scaledDensity;
        metrics.densityDpi = (int) (DisplayMetrics.DENSITY_DEFAULT * density);
    }

    /**
     * Turns off the swipe from the left edge that closes the screen.
     */
    protected void disableBack() {
        isBackEnabled = false;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (isBackEnabled) {
            int width = getResources().getDisplayMetrics().widthPixels;
            switch (ev.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    downX = ev.getX();
                    downY = ev.getY();
                    // Only a touch that starts in the leftmost twentieth of the screen is a back swipe.
                    trackingBack = downX < width / 20f;
                    break;
                case MotionEvent.ACTION_UP:
                    if (trackingBack) {
                        trackingBack = false;
                        float dx = ev.getX() - downX;
                        float dy = Math.abs(ev.getY() - downY);
                        if (dx > width / 3f && dx > dy * 2) {
                            finish();
                            return true;
                        }
                    }
                    break;
                case MotionEvent.ACTION_CANCEL:
                    trackingBack = false;
                    break;
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Closes this screen.
     */
    public void back() {
        finish();
    }

    public void showToast(String message) {
        ToastUtil.showShort(getApplicationContext(), message);
    }

    public void showProcessDialog() {
        LoadingDialogUtils.getInstance().showLoadingDialog(this);
    }

    public void dismissProcessDialog() {
        LoadingDialogUtils.getInstance().dismissDialog();
    }

    public void startActivity(Class<?> clazz) {
        startActivity(clazz, null);
    }

    public void startActivity(Class<?> clazz, Bundle bundle) {
        Intent intent = new Intent(this, clazz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    /**
     * Whether the app may install packages (needed before sharing or updating).
     */
    public boolean setInstallPermission() {
        return InstallPermissionUtils.getInstance(this).setInstallPermission();
    }

    /**
     * MIUI: dark (true) or light status bar icons, through MIUI's extra window flag. Other systems
     * have no such flag and are left unchanged.
     */
    public static boolean setMIUIStatusBarDarkIcon(Activity activity, boolean dark) {
        Window window = activity.getWindow();
        try {
            Class<?> layoutParams = Class.forName("android.view.MiuiWindowManager$LayoutParams");
            Field field = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE");
            int darkModeFlag = field.getInt(layoutParams);
            Method setExtraFlags = window.getClass().getMethod("setExtraFlags", int.class, int.class);
            setExtraFlags.invoke(window, dark ? darkModeFlag : 0, darkModeFlag);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Flyme: dark (true) or light status bar icons, through Meizu's window attribute flag. Other
     * systems have no such flag and are left unchanged.
     */
    public static boolean setMeizuStatusBarDarkIcon(Activity activity, boolean dark) {
        try {
            WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
            Field darkFlag = WindowManager.LayoutParams.class.getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON");
            Field meizuFlags = WindowManager.LayoutParams.class.getDeclaredField("meizuFlags");
            darkFlag.setAccessible(true);
            meizuFlags.setAccessible(true);
            int bit = darkFlag.getInt(null);
            int value = meizuFlags.getInt(lp);
            value = dark ? (value | bit) : (value & ~bit);
            meizuFlags.setInt(lp, value);
            activity.getWindow().setAttributes(lp);
            return true;
        } catch (Exception e) {
            return false;
        }
    }
}
