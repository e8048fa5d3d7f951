/*
 * Saves cookies in the CookiePersistence preferences file, one string entry per SetCookieCache key
 * holding the cookie's Set-Cookie text. loadAll rebuilds each cookie by parsing that text against
 * the URL taken from its key.
 */
package com.calvera.baselibrary.engine.net.cookie;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

/**
 * 持久的 Cookie 存在 SharedPreferences "CookiePersistence" 中
 */
public class SharedPrefsCookiePersistor {
    private final SharedPreferences preferences;

    public SharedPrefsCookiePersistor(Context context) {
        preferences = context.getSharedPreferences("CookiePersistence", Context.MODE_PRIVATE);
    }

    public List<Cookie> loadAll() {
        List<Cookie> cookies = new ArrayList<>();
        for (Map.Entry<String, ?> entry : preferences.getAll().entrySet()) {
            // Every key written by saveAll contains |, and the part before the last one is the
            // scheme, domain and path; an entry whose URL or cookie text won't parse is skipped.
            HttpUrl url = HttpUrl.parse(entry.getKey().substring(0, entry.getKey().lastIndexOf('|')));
            Cookie cookie = url == null ? null : Cookie.parse(url, String.valueOf(entry.getValue()));
            if (cookie != null) {
                cookies.add(cookie);
            }
        }
        return cookies;
    }

    public void saveAll(Collection<Cookie> cookies) {
        SharedPreferences.Editor editor = preferences.edit();
        for (Cookie cookie : cookies) {
            // Cookie.toString gives the Set-Cookie form that Cookie.parse reads back, and a cookie
            // with the same key overwrites the older entry.
            editor.putString(SetCookieCache.key(cookie), cookie.toString());
        }
        // apply writes to disk asynchronously, so a process killed right after this may lose the
        // save.
        editor.apply();
    }

    public void clear() {
        preferences.edit().clear().apply();
    }
}
