/*
 * Holds process-wide screen metrics and app settings as static fields. The metrics are read from
 * the system display resources once, when the class is first loaded. AppConfig reads its values
 * from system properties on every call.
 */
package app.core.base.utils;

import android.content.res.Resources;

import com.calvera.baselibrary.model.base.entity.CommonConfig;

/**
 * 屏幕尺寸与应用配置
 */
public final class ScreenUtils {
    /**
     * 屏幕宽度（像素）
     */
    public static int screenWidth = Resources.getSystem().getDisplayMetrics().widthPixels;
    public static int screenHeight = Resources.getSystem().getDisplayMetrics().heightPixels;

    /**
     * 屏幕密度
     */
    public static float density = Resources.getSystem().getDisplayMetrics().density;

    /**
     * 最近一次取得的公共配置
     */
    public static CommonConfig commonConfig;

    public static final AppConfig appConfig = new AppConfig();

    private ScreenUtils() {
    }

    /**
     * 第三方平台配置，由系统属性 app.wx.appid / app.wx.secret 设置
     */
    public static class AppConfig {
        public String getWxAppID() {
            // Returns an empty string when the property is unset; the secret getter below does the
            // same.
            return System.getProperty("app.wx.appid", "");
        }

        public String getWxAppSecret() {
            return System.getProperty("app.wx.secret", "");
        }
    }
}
