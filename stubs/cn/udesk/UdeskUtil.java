// Stand-in for the Udesk SDK's UdeskUtil: the dp-to-pixel helper the app borrows.
package cn.udesk;

import android.content.Context;

public class UdeskUtil {

    /** Rounds to the nearest pixel, e.g. 50 dp at density 2.0 gives 100 px. */
    public static int dip2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
}
