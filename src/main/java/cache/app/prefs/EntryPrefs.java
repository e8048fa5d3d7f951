/*
 * Reads and writes the "config_base" preferences through one lazily created static
 * SharedPreferences, so the first Context passed in fixes the instance. It also reads the
 * installed version name, parses cached entry lists from JSON and keeps shown-once flags under a
 * "shown_" prefix. It computes MD5 hex digests as well, and both the login and logout hooks ask
 * AppContext to reload app data.
 */
package cache.app.prefs;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;

import com.calvera.baselibrary.model.entry.MainEntry;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.List;

import app.core.base.util.json.JsonUtils;
import app.data.AppContext;

/**
 * "config_base" 本地配置：使用次数、版本号、各位置入口缓存
 */
public final class EntryPrefs {
    public static SharedPreferences preferences;

    private EntryPrefs() {
    }

    /**
     * Opened once in private mode and reused for every later call, whatever context is passed.
     */
    private static SharedPreferences prefs(Context context) {
        if (preferences == null) {
            preferences = context.getSharedPreferences("config_base", Context.MODE_PRIVATE);
        }
        return preferences;
    }

    public static int getUseCount(Context context) {
        // Returns 0 when the key was never written.
        return prefs(context).getInt("use_count_v2", 0);
    }

    public static String getSavedVersionName(Context context) {
        // Returns null when no version name has been saved.
        return prefs(context).getString("version_name", null);
    }

    public static String getVersionName(Context context) {
        try {
            // Version name of this installed package; null only if the package can't be found.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    public static List<MainEntry> loadEntries(Context context, String key) {
        // The key names a position's cache entry; a missing key passes null to
        // JsonUtils.parseList.
        return JsonUtils.parseList(prefs(context).getString(key, null), MainEntry.class);
    }

    /**
     * 登录后入口随用户变化，重新获取
     */
    public static void refreshAfterLogin(Context context) {
        AppContext.getInstance().initAppData(true);
    }

    /**
     * 退出登录后以游客身份重新获取入口
     */
    public static void clearAfterLogout(Context context) {
        AppContext.getInstance().initAppData(true);
    }

    /**
     * 记下一项已看过（如 VIP 弹窗的路由），之后 shouldShow 为 false
     */
    public static void record(Context context, String key) {
        // Flags are stored as "shown_" + key, so record(ctx, "vip") sets "shown_vip" to true.
        // apply() writes the change asynchronously.
        prefs(context).edit().putBoolean("shown_" + key, true).apply();
    }

    public static boolean shouldShow(Context context, String key) {
        // Stays true until record() has been called with the same key.
        return !prefs(context).getBoolean("shown_" + key, false);
    }

    /**
     * 请求签名：内容的 MD5（32 位小写十六进制）
     */
    public static String sign(String content) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(content.getBytes(StandardCharsets.UTF_8));
            // Signum 1 makes the digest a positive number, and %032x pads with leading zeros so a
            // digest starting with zero bytes still gives 32 characters.
            return String.format("%032x", new BigInteger(1, digest));
        } catch (NoSuchAlgorithmException e) {
            // MD5 is one of the digest algorithms every Java platform must provide.
            throw new IllegalStateException(e);
        }
    }

    /**
     * 内容的摘要，用作文件名
     */
    public static String hash(String content) {
        // Same digest as sign(), so equal contents always map to the same name.
        return sign(content);
    }
}
