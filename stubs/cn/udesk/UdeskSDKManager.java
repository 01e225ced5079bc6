// Stand-in for the Udesk customer-chat SDK manager. The chat service is unavailable: entering a
// chat opens nothing and only logs that.
package cn.udesk;

import android.content.Context;
import android.util.Log;

import cn.udesk.config.UdeskConfig;

public class UdeskSDKManager {

    private static final UdeskSDKManager INSTANCE = new UdeskSDKManager();

    public static UdeskSDKManager getInstance() {
        return INSTANCE;
    }

    public void entryChat(Context context, UdeskConfig config, String sdkToken) {
        Log.w("UdeskSDKManager", "customer chat unavailable");
    }
}
