/*
 * OkHttp CookieJar that keeps cookies in a SetCookieCache and copies the persistent ones into a
 * SharedPrefsCookiePersistor. The constructor seeds the cache from storage, responses add to both,
 * and requests read only from the cache, dropping expired entries as they go. The three jar
 * methods are synchronized on the jar so that concurrent calls don't interleave on the cache.
 */
package com.calvera.baselibrary.engine.net.cookie;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

/**
 * Cookie 在内存中缓存，持久的 Cookie 同时写入 SharedPreferences，启动时读回
 */
public class PersistentCookieJar implements ClearableCookieJar {
    private final SetCookieCache cache;
    private final SharedPrefsCookiePersistor persistor;

    public PersistentCookieJar(SetCookieCache cache, SharedPrefsCookiePersistor persistor) {
        this.cache = cache;
        this.persistor = persistor;
        cache.addAll(persistor.loadAll());
    }

    @Override
    public synchronized void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
        cache.addAll(cookies);
        // Session cookies go only to the cache, so they don't survive a restart.
        List<Cookie> persistent = new ArrayList<>();
        for (Cookie cookie : cookies) {
            if (cookie.persistent()) {
                persistent.add(cookie);
            }
        }
        persistor.saveAll(persistent);
    }

    @Override
    public synchronized List<Cookie> loadForRequest(HttpUrl url) {
        List<Cookie> valid = new ArrayList<>();
        // The iterator is over the cache's own map values, so it.remove deletes the cookie from
        // the cache itself.
        for (Iterator<Cookie> it = cache.iterator(); it.hasNext(); ) {
            Cookie cookie = it.next();
            // Expiry is checked when a request reads the jar: an expired cookie is removed from
            // the cache the first time any request iterates past it, whatever its URL.
            if (cookie.expiresAt() < System.currentTimeMillis()) {
                it.remove();
            } else if (cookie.matches(url)) {
                valid.add(cookie);
            }
        }
        return valid;
    }

    @Override
    public synchronized void clear() {
        cache.clear();
        persistor.clear();
    }
}
