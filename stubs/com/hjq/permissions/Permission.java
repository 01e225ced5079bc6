// Stand-in for the XXPermissions library (com.hjq.permissions): permission name constants the app uses.
package com.hjq.permissions;

import android.Manifest;

public final class Permission {

    public static final String CAMERA = Manifest.permission.CAMERA;
    public static final String READ_EXTERNAL_STORAGE = Manifest.permission.READ_EXTERNAL_STORAGE;

    private Permission() {
    }
}
