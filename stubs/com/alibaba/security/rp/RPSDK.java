// Stand-in for Alibaba's RPSDK real-person verification. The service is unavailable: every check
// is answered AUDIT_NOT (not verified) through the caller's listener, on the main thread.
package com.alibaba.security.rp;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class RPSDK {

    public enum AUDIT {
        AUDIT_NOT
    }

    public interface RPCompletedListener {
        void onAuditResult(AUDIT audit, String code);
    }

    public static void start(String token, Context context, final RPCompletedListener listener) {
        if (listener == null) return;
        new Handler(Looper.getMainLooper()).post(() -> listener.onAuditResult(AUDIT.AUDIT_NOT, ""));
    }
}
