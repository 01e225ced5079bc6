// Stand-in for the ShareInstall SDK: receives the install parameters.
package com.sh.sdk.shareinstall.listener;

public interface AppGetInstallListener {
    void onGetInstallFinish(String info);
}
