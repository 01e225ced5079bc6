package com.pelvalin.model.pelvalin.utils.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.calnodor.light.utils.FCUtils;

/**
 * The app's package name and version, as sent to the server.
 */
public class DeviceMessageUtil {

    public static String getPackageName() {
        return FCUtils.getContext().getPackageName();
    }

    /**
     * @return the version code, or 0 when the package cannot be read
     */
    public static int getVersionCode() {
        PackageInfo info = getPackageInfo();
        return info == null ? 0 : info.versionCode;
    }

    /**
     * @return the version name, or "" when the package cannot be read
     */
    public static String getVersionName() {
        PackageInfo info = getPackageInfo();
        return info == null || info.versionName == null ? "" : info.versionName;
    }

    private static PackageInfo getPackageInfo() {
        Context context = FCUtils.getContext();
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
