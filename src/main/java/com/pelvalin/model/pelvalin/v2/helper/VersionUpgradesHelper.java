/*
 * Parses a version-check JSON response and, when it carries an app version, starts
 * AllenVersionChecker's download-only flow with a custom dialog. findLastVersionSucess checks the
 * response and calls sendRequest. sendRequest stores the version number, builds the dialog text
 * and sets up forced-update handling. createCustomDialogTwo builds a dialog whose cancel controls
 * depend on whether the update is forced. The single instance holds no state.
 */
package com.pelvalin.model.pelvalin.v2.helper;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.allenliu.versionchecklib.callback.OnCancelListener;
import com.allenliu.versionchecklib.v2.AllenVersionChecker;
import com.allenliu.versionchecklib.v2.builder.DownloadBuilder;
import com.allenliu.versionchecklib.v2.builder.NotificationBuilder;
import com.allenliu.versionchecklib.v2.builder.UIData;
import com.allenliu.versionchecklib.v2.callback.CustomVersionDialogListener;
import com.calnodor.light.utils.FCUtils;
import com.google.gson.Gson;
import com.pelvalin.model.pelvalin.R;
import com.pelvalin.model.pelvalin.config.MessageEvent;
import com.pelvalin.model.pelvalin.ui.user.bean.VersionUpgradesInfo;
import com.pelvalin.model.pelvalin.utils.util.PreUtils;
import com.pelvalin.model.pelvalin.view.dialog.BaseDialog;

import org.greenrobot.eventbus.EventBus;

public class VersionUpgradesHelper {
    private VersionUpgradesHelper() {
    }

    /**
     * INSTANCE is created when SingletonLoader is first loaded, which happens on the first
     * getInstance call.
     */
    public static VersionUpgradesHelper getInstance() {
        return SingletonLoader.INSTANCE;
    }

    private static class SingletonLoader {
        private static final VersionUpgradesHelper INSTANCE = new VersionUpgradesHelper();
    }

    /**
     * @param res  解析得到的原始字符串
     * @return 解析结果
     */
    public VersionUpgradesInfo.AppVersionBean findLastVersionSucess(String res, int manage) {
        VersionUpgradesInfo versionUpgradesInfo = new Gson().fromJson(res, VersionUpgradesInfo.class);
        if (versionUpgradesInfo != null && versionUpgradesInfo.getStatus() != null && versionUpgradesInfo.getStatus().getCode() == 200
                && versionUpgradesInfo.getResult() != null && versionUpgradesInfo.getResult().getAppVersion() != null) {

            // The download dialog is launched as a side effect before the version bean is
            // returned.
            sendRequest(versionUpgradesInfo.getResult().getAppVersion(),manage);
            return versionUpgradesInfo.getResult().getAppVersion();
        }
        return null;
    }


    /**
     * When cancelTouchout is true, the dialog shows the reminder checkbox row and the cancel view
     * and can be cancelled by an outside touch. When false, all three are off.
     */
    private CustomVersionDialogListener createCustomDialogTwo(boolean cancelTouchout) {
        CustomVersionDialogListener listener = new CustomVersionDialogListener() {
            @Override
            public Dialog getCustomVersionDialog(Context context, UIData versionBundle) {
                BaseDialog baseDialog = new BaseDialog(context, R.style.BaseDialog, R.layout.dialog_upgrades_version);
                TextView textView = (TextView) baseDialog.findViewById(R.id.tv_upgrade_content);
                CheckBox cb_remind = (CheckBox) baseDialog.findViewById(R.id.cb_remind);
                LinearLayout ll_cb = (LinearLayout) baseDialog.findViewById(R.id.ll_cb);

                ll_cb.setVisibility(cancelTouchout ? View.VISIBLE : View.GONE);

                cb_remind.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Each click writes the checkbox's current state under "remind_key".
                        PreUtils.putBoolean(FCUtils.getContext(),"remind_key",cb_remind.isChecked());
                    }
                });
                textView.setText(versionBundle.getContent());
                View view = baseDialog.findViewById(R.id.versionchecklib_version_dialog_cancel);
                view.setVisibility(cancelTouchout ? View.VISIBLE : View.GONE);
                baseDialog.setCanceledOnTouchOutside(cancelTouchout);
                return baseDialog;
            }
        };
        return listener;
    }

    private void sendRequest(VersionUpgradesInfo.AppVersionBean appVersionBean,final int manage) {
        // The version number is stored before the dialog appears, whatever the user then chooses.
        PreUtils.putString(FCUtils.getContext(), "versionNumber", appVersionBean.getVersionNo());
        String content = "更新内容:\n" + ((TextUtils.isEmpty(appVersionBean.getAppInfo())) ? "" : appVersionBean.getAppInfo());
        // Turns literal backslash-n pairs from the server text into real line breaks, so "a\nb" as
        // typed text becomes two lines.
        content = content.replace("\\n", "\n");

        int upStatus = appVersionBean.getUpStatus();
        String downloadUrl = appVersionBean.getDownloadUrl();
        DownloadBuilder builder = AllenVersionChecker
                .getInstance()
                .downloadOnly(crateUIData(content, downloadUrl));

        // Only upStatus 1 registers the force-update listener, which posts the finish message
        // chosen by manage. The same value hides the cancel controls below.
        if (upStatus == 1){
            builder.setForceUpdateListener(() -> {
                MessageEvent messageEvent = new MessageEvent();
                if (manage == 1){
                    messageEvent.setMessage("MainSecondActivity_finish");
                }else if (manage == 0){
                    messageEvent.setMessage("MainActivity_finish");
                }
                EventBus.getDefault().post(messageEvent);
            });
        }
        builder.setShowDownloadingDialog(true);                //显示下载中对话框
        builder.setShowNotification(true);                     //显示下载进度通知
        builder.setShowDownloadFailDialog(true);
        // Cancelling runs no code of its own.
        builder.setOnCancelListener(new OnCancelListener() {
            @Override
            public void onCancel() {

            }
        });

        //非强制升级时显示取消按钮和不再提醒选项
        builder.setCustomVersionDialogListener(createCustomDialogTwo(upStatus != 1));
        builder.setForceRedownload(true);//强制重新下载应用
        builder.executeMission(FCUtils.getContext());
    }

    private UIData crateUIData(String msg, String downloadUrl) {
        UIData uiData = UIData.create();
        uiData.setTitle("");
        uiData.setDownloadUrl(downloadUrl);
        uiData.setContent(msg);
        return uiData;
    }

    /**
     * Builds a notification with a ringtone, the app icon and fixed ticker and title text.
     */
    private NotificationBuilder createCustomNotification() {
        return NotificationBuilder.create()
                .setRingtone(true)
                .setIcon(R.mipmap.icon)
                .setTicker("custom_ticker")
                .setContentTitle("custom title")
                .setContentText("");
    }
}
