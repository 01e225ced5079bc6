package com.calnodor.light.utils;

import android.content.Context;
import android.os.Environment;

import java.io.File;

public class FileUtils {

    /**
     * A folder named uniqueName in the app's external cache when external storage is mounted,
     * otherwise in the internal cache.
     */
    public static File getDiskCacheDir(String uniqueName) {
        Context context = FCUtils.getContext();
        File cacheDir = null;
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            cacheDir = context.getExternalCacheDir();
        }
        if (cacheDir == null) {
            cacheDir = context.getCacheDir();
        }
        return new File(cacheDir, uniqueName);
    }
}
