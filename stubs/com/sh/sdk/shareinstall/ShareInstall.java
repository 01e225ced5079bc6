// Stand-in for the ShareInstall install-tracking SDK. No tracking service is reachable: install
// params are answered with no data ("") on the main thread.
package com.sh.sdk.shareinstall;

import android.os.Handler;
import android.os.Looper;

import com.sh.sdk.shareinstall.listener.AppGetInstallListener;

public class ShareInstall {

    private static final ShareInstall INSTANCE = new ShareInstall();

    public static ShareInstall getInstance() {
        return INSTANCE;
    }

    public void getInstallParams(final AppGetInstallListener listener) {
        if (listener == null) return;
        new Handler(Looper.getMainLooper()).post(() -> listener.onGetInstallFinish(""));
    }
}
