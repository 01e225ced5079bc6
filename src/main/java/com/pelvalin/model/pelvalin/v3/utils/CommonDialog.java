/*
 * Shows a reusable confirm/cancel dialog whose layout is bound to a DialogCheckModule. getInstance
 * returns a new object on each call, so the cached binding and Dialog belong to that one instance.
 * shwoCheckDialog creates both on first use. On every call it rebinds the module and its button
 * listeners before showing.
 */
package com.pelvalin.model.pelvalin.v3.utils;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Window;
import android.view.WindowManager;

import com.calnodor.light.utils.FCUtils;
import com.calnodor.light.utils.StringUtil;
import com.pelvalin.model.pelvalin.R;
import com.pelvalin.model.pelvalin.databinding.DLCheckBD;
import com.pelvalin.model.pelvalin.v2.module.DialogCheckModule;

public class CommonDialog {

    private Dialog mCheckDialog;

    private DLCheckBD mCheckBinding;


    public static CommonDialog getInstance() {
        return new CommonDialog();
    }

    public void shwoCheckDialog(Context mContext ,DialogCheckModule module) {

        if (mCheckBinding == null) {

            // The binding is inflated from FCUtils.getContext() rather than mContext, with no
            // parent, and is kept for every later call on this instance.
            mCheckBinding = DLCheckBD.bind(LayoutInflater.from(FCUtils.getContext()).inflate(R.layout.dialog_check,
                    null));
        }

        if (mCheckDialog == null) {

            mCheckDialog = new Dialog(mContext, R.style.ActionSheetDialogStyleNoAnim);
            mCheckDialog
                    .setContentView(mCheckBinding.getRoot());
            Window dialogWindow = mCheckDialog.getWindow();
            dialogWindow.setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
            if (dialogWindow == null) {
                return;
            }
            dialogWindow.setGravity(Gravity.CENTER);
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            // The width is two thirds of the default display width, multiplied before dividing so
            // the integer result is not truncated early. A 1080 px display gives 720.
            lp.width =  ((WindowManager) mContext
                    .getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getWidth()*2/3;
            lp.gravity = Gravity.CENTER;
            dialogWindow.setAttributes(lp);
            // Whether outside touch or back can cancel the dialog is fixed once, from the first
            // call's module, by whether its cancel text passes StringUtil.noNull.
            mCheckDialog.setCanceledOnTouchOutside(StringUtil.noNull(module.getCancelText()));
            mCheckDialog.setCancelable(StringUtil.noNull(module.getCancelText()));
            mCheckDialog.setOnCancelListener(dialog -> {
                if (StringUtil.noNull(module.getCancelText()))
                    hideCheckView();
            });
        }
        // The listeners are replaced on every call so the buttons act on the latest module. Each
        // one hides the dialog before calling the module's callback.
        mCheckBinding.setModule(module);
        mCheckBinding.cancel.setOnClickListener(v -> {
            hideCheckView();
            if (module != null)
                module.cancel();
        });
        mCheckBinding.confirm.setOnClickListener(v -> {
            hideCheckView();
            if (module != null)
                module.confirm();
        });

        mCheckDialog.show();
    }


    public void hideCheckView() {

        if (mCheckDialog != null && mCheckDialog.isShowing()) {

            mCheckDialog.dismiss();
            mCheckDialog.cancel();
        }
    }



}
