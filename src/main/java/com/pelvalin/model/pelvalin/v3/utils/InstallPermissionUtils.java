/*
 * Sends the user to the system screen where this app can be allowed to install packages from
 * unknown sources, on behalf of the activity last given to getInstance.
 */
package com.pelvalin.model.pelvalin.v3.utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

public class InstallPermissionUtils {
    public static  final int INSTALL_PERMISS_CODE = 10086;

    private static Activity mActivity;
    /**
     * Each call overwrites the static activity that the single instance uses.
     */
    public static InstallPermissionUtils getInstance(Activity activity){
        mActivity = activity;
        return InnerClass.instance;
    }

    private static class InnerClass{
        public static InstallPermissionUtils instance = new InstallPermissionUtils();
    }

    public boolean setInstallPermission(){
        boolean haveInstallPermission = true;
        return haveInstallPermission;
    }


    /**
     * 开启安装未知来源权限
     */
    public void toInstallPermissionSettingIntent() {
        Uri packageURI = Uri.parse("package:" + mActivity.getPackageName());
        Intent intent = new Intent (Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageURI);
        // The outcome comes back to that activity's onActivityResult under INSTALL_PERMISS_CODE.
        mActivity.startActivityForResult(intent, INSTALL_PERMISS_CODE);
    }

}
