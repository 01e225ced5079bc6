package com.pelvalin.model.pelvalin.base.loading;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;

import com.pelvalin.model.pelvalin.R;
import com.pelvalin.model.pelvalin.manager.AppManager;

/**
 * The one loading dialog of the app. A dialog needs a screen, so when it is asked to show on a
 * non-activity context (the application), it shows on the screen on top of the stack.
 */
public class LoadingDialogUtils {

    private static final LoadingDialogUtils INSTANCE = new LoadingDialogUtils();

    private Dialog dialog;

    private LoadingDialogUtils() {
    }

    public static LoadingDialogUtils getInstance() {
        return INSTANCE;
    }

    public void showLoadingDialog(Context context) {
        Activity activity = context instanceof Activity ? (Activity) context : AppManager.getInstance().currentActivity();
        if (activity == null || activity.isFinishing()) {
            return;
        }
        if (dialog != null && dialog.isShowing()) {
            if (dialog.getOwnerActivity() == activity) {
                return;
            }
            dismissDialog();
        }
        dialog = new Dialog(activity, R.style.CustomDialog);
        dialog.setOwnerActivity(activity);
        dialog.setContentView(R.layout.layout_loading);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    public void dismissDialog() {
        if (dialog != null) {
            Activity owner = dialog.getOwnerActivity();
            if (dialog.isShowing() && owner != null && !owner.isDestroyed()) {
                dialog.dismiss();
            }
            dialog = null;
        }
    }
}
