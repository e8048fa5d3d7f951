/*
 * Sets the status bar colour and toggles the light and fullscreen layout flags on the decor view.
 * Each flag change keeps the other flags already set.
 */
package app.common.util;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;

/**
 * 状态栏颜色与明暗模式
 */
public final class StatusBarUtils {
    private StatusBarUtils() {
    }

    /**
     * 设置状态栏颜色，为 null 时透明
     */
    public static void setStatusBarColor(Activity activity, Integer color) {
        activity.getWindow().setStatusBarColor(color == null ? Color.TRANSPARENT : color);
    }

    /**
     * 设置状态栏颜色，alpha（0-255）为叠在颜色上的黑色的不透明度
     */
    public static void setStatusBarColor(Activity activity, int color, int alpha) {
        // a is the share of the colour that survives: alpha 51 gives 0.8, so red 200 becomes 160.
        // Alpha 0 keeps the colour, and 255 gives black.
        float a = 1 - alpha / 255f;
        activity.getWindow().setStatusBarColor(Color.rgb((int) (Color.red(color) * a + 0.5), (int) (Color.green(color) * a + 0.5), (int) (Color.blue(color) * a + 0.5)));
    }

    /**
     * 状态栏文字与图标使用深色
     */
    public static void setLightStatusBar(Activity activity) {
        View decor = activity.getWindow().getDecorView();
        decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    /**
     * 设置状态栏颜色；为 null 时透明，页面延伸到状态栏下面
     */
    public static void setStatusBar(Activity activity, Integer color) {
        setStatusBarColor(activity, color);
        if (color == null) {
            View decor = activity.getWindow().getDecorView();
            // Only a null colour adds the fullscreen layout flag; a colour passed later does not
            // clear it.
            decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
    }

    /**
     * 浅色背景：状态栏文字与图标用深色
     */
    public static void setLightMode(Activity activity) {
        setLightStatusBar(activity);
    }

    /**
     * 深色背景：状态栏文字与图标用浅色
     */
    public static void setDarkMode(Activity activity) {
        View decor = activity.getWindow().getDecorView();
        // Clears only the light flag and leaves the others as they were.
        decor.setSystemUiVisibility(decor.getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }
}
