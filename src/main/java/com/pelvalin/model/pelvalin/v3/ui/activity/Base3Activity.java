/*
 * Shared base for the v3 screens. onCreate registers the activity on BaseApplication's stack, sets
 * the layout from getLayoutID, binds views with ButterKnife, applies light system bars and only
 * then calls initActivity. It owns two reusable dialogs: a full-screen loading dialog and a
 * centred confirm dialog driven by a DialogCheckModule. Loading state is tracked in isShowLoading,
 * permission results are forwarded to a registered PermissionUtil.PermissionGrant, and onDestroy
 * closes all dialogs before leaving the stack.
 */
package com.pelvalin.model.pelvalin.v3.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import butterknife.ButterKnife;

import com.calnodor.light.BaseApplication;
import com.calnodor.light.utils.FCUtils;
import com.calnodor.light.utils.PermissionUtil;
import com.calnodor.light.utils.StringUtil;
import com.pelvalin.model.pelvalin.R;
import com.pelvalin.model.pelvalin.base.BaseActivity;
import com.pelvalin.model.pelvalin.databinding.DLCheckBD;
import com.pelvalin.model.pelvalin.v2.module.DialogCheckModule;
import com.pelvalin.model.pelvalin.v3.utils.InstallPermissionUtils;

public abstract class Base3Activity extends BaseActivity {

    /**
     * The confirm dialog and its binding are created on the first showCheckView call and reused on
     * every later call.
     */
    private Dialog mCheckDialog;
    private DLCheckBD mCheckBinding;
    /**
     * Set by either loading method and cleared only by hideLoadingView; it decides whether
     * hideLoadingView dismisses anything.
     */
    private boolean isShowLoading = false;
    /**
     * Callback for permission results; while it is null, results are received but nobody is told.
     */
    private PermissionUtil.PermissionGrant permissionGrant;

    /**
     * Full-screen loading dialog, built lazily by showLoadingWithBackGround and then reused.
     */
    private Dialog dialog;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //将activity放入activity栈管理
        BaseApplication.getInstance().putActivity(this);

        // The layout must be set before ButterKnife.bind so the views exist to bind, and
        // initActivity runs last so subclasses can use the bound fields.
        setContentView(getLayoutID());
        ButterKnife.bind(this);
        changeWindowBar(0, 0);

        initActivity();
    }

    @Override
    protected void onDestroy() {
        // All dialogs are dismissed before super.onDestroy so no dialog window stays attached to a
        // finishing activity.
        hideLoadingView();
        if (null != dialog && dialog.isShowing()) {
            dialog.dismiss();
        }
        hideCheckView();
        super.onDestroy();
        //activity关闭时 从activity栈中移除
        BaseApplication.getInstance().removeActivity(this);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Only the first entry of grantResults decides the outcome. For example, {GRANTED, DENIED}
        // counts as granted, while an empty array goes to the cancel path.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            Log.e(getClass().getName(), "权限授予成功");
            if (permissionGrant != null)
                permissionGrant.onPermissionGranted(requestCode);
        } else {
            if (permissionGrant != null)
                permissionGrant.onPermissionCancel(requestCode);
        }
    }

    public void setPermissionGrant(PermissionUtil.PermissionGrant permissionGrant) {
        this.permissionGrant = permissionGrant;
    }

    /**
     * Sets the light status-bar and navigation-bar flags on the decor view, replacing any system
     * UI visibility flags that were set earlier.
     */
    public void changeWindowBar(int color_status, int color_nav) {
        //状态栏与导航栏使用浅色样式
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
    }

    public void toActivity(Intent intent) {
        startActivity(intent);
    }

    /**
     * 挂载Layout
     *
     * @return Layout ID
     */
    protected abstract int getLayoutID();

    /**
     * 初始化业务组件
     */
    protected abstract void initActivity();

    /**
     * 显示背景加载中
     */
    public void showLoadingWithBackGround() {
        // Failures while building or showing the dialog are printed and swallowed; if show throws,
        // isShowLoading stays unchanged.
        try {
            if (dialog == null) {
                dialog = new Dialog(this, R.style.CustomDialog_White);
                View v = LayoutInflater.from(this).inflate(R.layout.layout_loading, null);
                dialog.setContentView(v);
            }
            dialog.show();
            // The window is sized after show() so that MATCH_PARENT in both directions applies to
            // the displayed window and the loading layer covers the screen.
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
            isShowLoading = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 显示加载中
     */
    public void showLoadingView() {
        // Uses BaseActivity's process dialog rather than the full-screen one; both paths share the
        // isShowLoading flag.
        showProcessDialog();
        isShowLoading = true;
    }

    /**
     * 隐藏加载中
     */
    public void hideLoadingView() {
        // Does nothing unless a loading method ran. When it acts, it closes both the process
        // dialog and the full-screen dialog, because the flag does not record which one was shown.
        if (isShowLoading) {
            dismissProcessDialog();
            isShowLoading = false;
            if (null != dialog && dialog.isShowing()) {
                dialog.dismiss();
            }
        }
    }

    /**
     * 是否显示Loading
     *
     * @return true:显示中 false:未显示任何加载框
     */
    public boolean isShowLoading() {
        return isShowLoading;
    }

    /**
     * 显示确定弹框
     *
     * @param module 弹框实体类
     */
    public void showCheckView(DialogCheckModule module) {
        // The binding is inflated once and kept; later calls only rebind a new module into it.
        if (mCheckBinding == null) {
            mCheckBinding = DLCheckBD.bind(LayoutInflater.from(FCUtils.getContext()).inflate(R.layout.dialog_check, null));
        }

        if (mCheckDialog == null) {
            mCheckDialog = new Dialog(this, R.style.ActionSheetDialogStyleNoAnim);
            mCheckDialog.setContentView(mCheckBinding.getRoot());
            Window dialogWindow = mCheckDialog.getWindow();

            dialogWindow.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            dialogWindow.setGravity(Gravity.CENTER);

            Display display = ((WindowManager) getSystemService(WINDOW_SERVICE))
                    .getDefaultDisplay();
            WindowManager.LayoutParams layoutParams = dialogWindow.getAttributes();
            // The dialog width is two thirds of the display width, so a 1080 px wide display gives
            // a 720 px dialog.
            layoutParams.width = display.getWidth() * 2 / 3;
            layoutParams.gravity = Gravity.CENTER;
            dialogWindow.setAttributes(layoutParams);

            // Outside taps and the back key close the dialog only when StringUtil.noNull accepts
            // the cancel text. These settings and the cancel listener are fixed when the dialog is
            // first built, from the module passed at that time.
            mCheckDialog.setCanceledOnTouchOutside(StringUtil.noNull(module.getCancelText()));
            mCheckDialog.setCancelable(StringUtil.noNull(module.getCancelText()));
            mCheckDialog.setOnCancelListener(dialogInterface -> {
                if (StringUtil.noNull(module.getCancelText())) {
                    hideCheckView();
                }
            });
        }

        // The click listeners are replaced on each call, so cancel and confirm act on the module
        // passed most recently; the dialog is hidden before the module's callback runs.
        mCheckBinding.setModule(module);
        mCheckBinding.cancel.setOnClickListener(view -> {
            hideCheckView();
            if (module != null) {
                module.cancel();
            }
        });

        mCheckBinding.confirm.setOnClickListener(view -> {
            hideCheckView();
            if (module != null) {
                module.confirm();
            }
        });
        mCheckDialog.show();
    }

    /**
     * 隐藏确定弹框
     */
    public void hideCheckView() {
        // Does nothing when the dialog was never built or is already hidden.
        if (null != mCheckDialog && mCheckDialog.isShowing()) {
            mCheckDialog.dismiss();
            mCheckDialog.cancel();
        }
    }


    @Override
    public boolean setInstallPermission() {
        // Delegates to the InstallPermissionUtils instance obtained for this activity.
        return InstallPermissionUtils.getInstance(Base3Activity.this).setInstallPermission();
    }

}
