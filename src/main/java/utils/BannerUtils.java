package utils;

import android.content.res.Resources;

/**
 * Size helpers for the banner.
 */
public final class BannerUtils {

    private BannerUtils() {
    }

    /**
     * Converts dp to whole pixels on the device's screen density, rounding to the nearest pixel.
     */
    public static int dp2px(float dpValue) {
        return (int) (0.5f + dpValue * Resources.getSystem().getDisplayMetrics().density);
    }
}
