/*
 * Adapts XXPermissions requests by showing the reason for a permission and turning the results
 * into callbacks and prompts. launchPermissionRequest takes one of two paths. It can start the
 * system request at once and show a top popup with the hint after a short delay. Or it can first
 * ask in a blocking dialog and start the request only if the user agrees. Because this object is
 * passed as the interceptor to PermissionFragment.launch, results come back through the granted,
 * denied and finish hooks. mRequestFlag is set at launch and cleared at finish, so the delayed
 * popup is skipped once the request is over, and finish also hides any popup.
 */
package com.pelvalin.model.pelvalin.utils.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.hjq.permissions.IPermissionInterceptor;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.PermissionFragment;
import com.hjq.permissions.XXPermissions;
import com.lljjcoder.style.citylist.Toast.ToastUtils;
import com.pelvalin.model.pelvalin.R;
import com.pelvalin.model.pelvalin.view.dialog.ConfirmCancelDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 权限适配
 * 权限申请拦截
 */
public class PermissionInterceptor implements IPermissionInterceptor {

    /**
     * Explanation text shown in the popup, in the pre-request dialog and in the settings dialog.
     */
    private String permissionHint;

    /**
     * 权限说明悬浮窗
     */
    private PopupWindow mPermissionPopup;
    /**
     * 权限申请是否正在进行
     */
    private boolean mRequestFlag = false;


    public PermissionInterceptor(String hint) {
        permissionHint = hint;

    }

    @Override
    public void launchPermissionRequest(Activity activity, List<String> allPermissions, OnPermissionCallback callback) {
        // Set first so the delayed popup runnable sees the request as active until
        // finishPermissionRequest clears it.
        mRequestFlag = true;
        // Snapshot of the permissions not yet granted at launch time; only the refusal button of
        // the explanation dialog reports it.
        List<String> deniedPermissions = XXPermissions.getDenied(activity, allPermissions);

        // 当前 Activity DecorView
        ViewGroup decorView = (ViewGroup) activity.getWindow().getDecorView();
        // 竖屏时在申请过程中于顶部显示说明悬浮窗，否则先弹出说明对话框
        boolean showPopup = activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
        // 遍历申请的权限
        for (String permission : allPermissions) {
            // Worked case: on Android 11 (R) or later, any ungranted special permission switches
            // to the dialog. Below R, an ungranted MANAGE_EXTERNAL_STORAGE alone keeps the popup,
            // while any other ungranted special permission still switches to the dialog. Landscape
            // starts with showPopup false anyway.
            if (XXPermissions.isSpecial(permission) && !XXPermissions.isGranted(activity, permission)) {
                // 存在未授予的特殊权限时改用说明对话框
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R || !TextUtils.equals("android.permission.MANAGE_EXTERNAL_STORAGE", permission)) {
                    showPopup = false;
                    break;
                }
            }
        }
        // In the popup path the request starts at once with a copy of the list, and this
        // interceptor is passed so the result hooks below are called.
        if (showPopup) {
                // 使用 Fragment 的方式申请权限

            PermissionFragment.launch(activity, new ArrayList<>(allPermissions), this, callback);
            // 延迟 300 毫秒再显示说明悬浮窗
            new Handler(Looper.getMainLooper()).postDelayed(() -> {
                // 如果权限申请已经结束就不再显示
                if (!mRequestFlag) {
                    // If finishPermissionRequest ran within the 300 ms, the flag is already false
                    // and no popup appears.
                    return;
                }

                // 如果当前的 Activity 没有销毁
                if (!activity.isFinishing() && !(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 &&
                        activity.isDestroyed())) {
                    // The popup is skipped for a finishing or destroyed activity; isDestroyed is
                    // only called on API 17 and later, the level that added it.
                    showPopupWindow(activity, decorView, permissionHint);
                }
            }, 300);
        }else{
            // 先弹出说明对话框，允许后再申请权限
            new AlertDialog.Builder(activity)
                    .setTitle("权限说明")
                    .setMessage(permissionHint)
                    .setCancelable(false)
                    .setPositiveButton("允许", (dialogInterface, which) -> {
                        dialogInterface.dismiss();
                        // The system request starts only after the user taps allow; the dialog is
                        // not cancelable, so back does not close it.
                        PermissionFragment.launch(activity, new ArrayList<>(allPermissions), this, callback);
                    })
                    .setNegativeButton("拒绝", (dialogInterface, which) -> {
                        dialogInterface.dismiss();
                        if (callback != null) {
                            // Refusing here reports the launch-time denied list with never set to
                            // false, and no system request is made.
                            callback.onDenied(deniedPermissions, false);
                        }
                    })
                    .show();
        }
    }

    @Override
    public void grantedPermissionRequest(Activity activity, List<String> allPermissions, List<String> grantedPermissions, boolean all, OnPermissionCallback callback) {
        if (callback != null) {
            // Passes the granted subset and the all flag through unchanged.
            callback.onGranted(grantedPermissions, all);
        }
    }

    @Override
    public void deniedPermissionRequest(Activity activity, List<String> allPermissions, List<String> deniedPermissions, boolean never, OnPermissionCallback callback) {
        if (callback != null) {
            // The caller hears about the denial before any toast or dialog below is shown.
            callback.onDenied(deniedPermissions, never);
        }
        if (never) {
                // 如果是被永久拒绝就弹出去设置的提示框
                if (deniedPermissions.size() == 1 && "android.permission.ACCESS_MEDIA_LOCATION".equals(deniedPermissions.get(0))) {
                    ToastUtils.showShortToast(activity, "获取媒体位置权限失败\n请清除应用数据后重试");
                    return;
                }
                showPermissionSettingDialog( activity, allPermissions, deniedPermissions,  callback);

            }else{
                // Background location or body sensors denied alone gets a toast naming the option
                // to pick: the system label on API 30+, otherwise the fallback text. Two or more
                // denied permissions fall through to the generic toast.
                if (deniedPermissions.size() == 1) {
                    String deniedPermission = deniedPermissions.get(0);
                    String backgroundPermissionOptionLabel = getBackgroundPermissionOptionLabel(activity);
                    if ("android.permission.ACCESS_BACKGROUND_LOCATION".equals(deniedPermission)) {
                        ToastUtils.showShortToast(activity, "获取后台定位权限失败，\n请选择" + backgroundPermissionOptionLabel + "选项");
                        return;
                    }
                    if ("android.permission.BODY_SENSORS_BACKGROUND".equals(deniedPermission)) {
                        ToastUtils.showShortToast(activity, "获取后台传感器权限失败，\n请选择" + backgroundPermissionOptionLabel + "选项");
                        return;
                    }
                }
            ToastUtils.showShortToast(activity, "获取权限失败，请授予相关权限");
            }




    }

    @Override
    public void finishPermissionRequest(Activity activity, List<String> allPermissions, boolean skipRequest, OnPermissionCallback callback) {
        // Clearing the flag stops a popup still pending from launch, and the dismiss hides one
        // already shown.
        mRequestFlag = false;
        dismissPopupWindow();

    }


    /**
     * 显示权限设置弹窗
     */
    private void showPermissionSettingDialog(Activity activity, List<String> allPermissions, List<String> deniedPermissions, OnPermissionCallback callback) {

        // A null, finishing or destroyed activity returns here before any dialog is built.
        if (activity == null || activity.isFinishing() ||
                (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && activity.isDestroyed())) {
            //activity被销毁了
           return;
        }

        ConfirmCancelDialog dialog = new ConfirmCancelDialog(activity);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setClickBack(new ConfirmCancelDialog.ClickBack() {
            @Override
            public void onOkCancelClick(View v) {
                switch (v.getId()){
                    case R.id.tv_cancel:
                        //取消后再次弹出提示
                        PermissionInterceptor.this
                                .showPermissionSettingDialog(activity, allPermissions, XXPermissions.getDenied(activity, allPermissions), callback);
                        break;
                    case R.id.tv_ok:
                        // Opens the settings page for the denied list given to this call; for a
                        // reopened dialog that is the list recomputed at cancel time.
                        XXPermissions.startPermissionActivity(activity, deniedPermissions);
                        break;
                }
            }
        });
        dialog.setTv_title("授权提示");
        // The message is the hint followed by a fixed failure sentence.
        dialog.setTv_message(permissionHint + ",获取权限失败，请授予相关权限");
        dialog.setTv_Cancel("取消");
        dialog.setTv_Ok("去设置");
        dialog.show();
    }

    /**
     * 显示一个悬浮窗
     */
    private void showPopupWindow(Activity activity, ViewGroup decorView, String message) {
        // The popup is built once per interceptor and reused; later calls only replace the text
        // and show it again.
        if (mPermissionPopup == null) {
            View layout = LayoutInflater.from(activity).inflate(R.layout.permission_description_popup, decorView, false);
            mPermissionPopup = new PopupWindow(activity);
            mPermissionPopup.setContentView(layout);
            mPermissionPopup.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            mPermissionPopup.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            mPermissionPopup.setAnimationStyle(android.R.style.Animation_Dialog);
            mPermissionPopup.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.gray_twenty_round_f5));
            mPermissionPopup.setTouchable(true);
            mPermissionPopup.setOutsideTouchable(true);
        }
        TextView mPopupDescriptionView = mPermissionPopup.getContentView().findViewById(R.id.tv_permission_description_message);
        mPopupDescriptionView.setText(message);
        // Anchored to the decor view at the top edge with no offset, spanning the full width.
        mPermissionPopup.showAtLocation(decorView, Gravity.TOP, 0, 0);
    }

    /**
     * 隐藏当前的悬浮窗
     */
    private void dismissPopupWindow() {
        // Does nothing if the popup was never created or is already hidden, so finish can call it
        // after a dialog-only request.
        if (mPermissionPopup == null) {
            return;
        }
        if (!mPermissionPopup.isShowing()) {
            return;
        }
        mPermissionPopup.dismiss();
    }

    /**
     * 获取授予后台权限的选项名字
     */
    private String getBackgroundPermissionOptionLabel(Context context) {
        String backgroundPermissionOptionLabel = "";
        // The system label is read only on API 30 (R) and later; an empty result or an older
        // device falls back to the fixed text.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            backgroundPermissionOptionLabel = context.getPackageManager().getBackgroundPermissionOptionLabel().toString();
        }
        if (!TextUtils.isEmpty(backgroundPermissionOptionLabel)) {
            return backgroundPermissionOptionLabel;
        }
        return "始终允许";
    }
}
