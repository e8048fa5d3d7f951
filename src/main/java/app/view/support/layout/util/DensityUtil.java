/*
 * Converts dp to pixels with the system display density, rounding to the nearest pixel: 10 dp at
 * density 2.75 gives 27.5 + 0.5, truncated to 28 px.
 */
package app.view.support.layout.util;

import android.content.res.Resources;

/**
 * dp 与像素换算
 */
public class DensityUtil {
    public static int dp2px(float dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
