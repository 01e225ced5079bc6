package com.calnodor.light.utils;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

/**
 * Runtime permissions by request code. A code is the index of its permission in
 * REQUEST_PERMISSIONS, e.g. 3 call phone, 4 camera, 8 write external storage. Results of a real
 * request arrive in the activity's onRequestPermissionsResult under the same code.
 */
public class PermissionUtil {

    private static final int CODE_MULTI_PERMISSION = 100;

    private static final String[] REQUEST_PERMISSIONS = {
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.GET_ACCOUNTS,
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.CALL_PHONE,
            Manifest.permission.CAMERA,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    public interface PermissionGrant {
        void onPermissionGranted(int requestCode);

        void onPermissionCancel(int requestCode);
    }

    /**
     * Calls grant.onPermissionGranted at once when the permission is already held; otherwise asks
     * the user. An unknown code does nothing.
     */
    public static void requestPermission(Activity activity, int requestCode, PermissionGrant grant) {
        if (activity == null || requestCode < 0 || requestCode >= REQUEST_PERMISSIONS.length) {
            return;
        }
        String permission = REQUEST_PERMISSIONS[requestCode];
        if (ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED) {
            if (grant != null) {
                grant.onPermissionGranted(requestCode);
            }
        } else {
            ActivityCompat.requestPermissions(activity, new String[]{permission}, requestCode);
        }
    }

    /**
     * Asks for all the permissions under CODE_MULTI_PERMISSION. Held ones are granted without a
     * prompt, so the activity always receives a result.
     */
    public static void requestMultiPermissions(Activity activity, String[] permissions) {
        if (activity == null || permissions == null || permissions.length == 0) {
            return;
        }
        ActivityCompat.requestPermissions(activity, permissions, CODE_MULTI_PERMISSION);
    }
}
