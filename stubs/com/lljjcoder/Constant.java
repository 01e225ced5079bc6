// Stand-in for the maker's fork of the CityPicker library (com.lljjcoder): the shared values the app
// keeps in its Constant class (tile sizes of the two-column wear grid, server time, a login flag).
package com.lljjcoder;

import android.content.res.Resources;
import android.util.DisplayMetrics;

public class Constant {

    private static final DisplayMetrics METRICS = Resources.getSystem().getDisplayMetrics();
    private static final int GAP_PX = (int) (10 * METRICS.density + 0.5f);

    /** Width in px of one tile of the two-column grid: the screen less three gaps, halved. */
    public static final int WearAdapterItemWidthPX = (METRICS.widthPixels - GAP_PX * 3) / 2;
    public static final int WearAdapterItemWidth = WearAdapterItemWidthPX;
    /** The tile image is square, as wide as the tile. */
    public static final int WearAdapterItemIMGWidth = WearAdapterItemWidthPX;
    public static final int WearAdapterItemIMGHeight = WearAdapterItemWidthPX;
    /** The image plus room for the two lines of text under it. */
    public static final int WearAdapterItemHeight = WearAdapterItemIMGHeight + (int) (50 * METRICS.density + 0.5f);

    /** Server time in ms, taken from the last response that carried it; 0 until then. */
    public static long currentTime = 0;

    /** True until the coupon list has been opened once after a login. */
    public static boolean KEY_IS_LOGIN_SHOW_DIALOG = true;
}
