// Stand-in for the Alipay SDK's AuthTask (Alipay sign-in), used instead of the SDK's class: with no
// Alipay app on the device the real one posts to Alipay's gateway and opens its H5 sign-in page.
// This one reaches no server and always refuses: it answers at once as a sign-in the user cancelled.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class AuthTask {

    public AuthTask(Activity activity) {
    }

    /** The result map the SDK returns ("resultStatus", "result", "memo"); 6001: cancelled. */
    public synchronized Map<String, String> authV2(String authInfo, boolean isShowLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6001");
        result.put("result", "");
        result.put("memo", "用户中途取消");
        return result;
    }
}
