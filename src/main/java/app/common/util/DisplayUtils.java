/*
 * Reads the current rotation of the default display through the window manager service.
 */
package app.common.util;

import android.content.Context;
import android.view.WindowManager;

/**
 * 屏幕方向
 */
public final class DisplayUtils {
    private DisplayUtils() {
    }

    /**
     * Surface.ROTATION_0 / 90 / 180 / 270
     */
    public static int getDisplayRotation(Context context) {
        return ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getRotation();
    }
}
