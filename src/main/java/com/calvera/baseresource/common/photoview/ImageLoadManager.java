/*
 * Loads images from URLs on a shared pool of background threads and hands each result to a
 * Callback on the main thread. One process-wide instance owns both the thread pool and the
 * main-thread Handler. Callers first pass a relative path through convertUrl, then give loadImage
 * a URL that java.net.URL can open.
 */
package com.calvera.baseresource.common.photoview;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import java.io.InputStream;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 图片加载：在后台线程读图，在主线程回调
 */
public class ImageLoadManager {
    private static final ImageLoadManager INSTANCE = new ImageLoadManager();

    /**
     * Three worker threads are shared by every caller, so at most three images download at once
     * and the rest wait in the queue.
     */
    private final ExecutorService executor = Executors.newFixedThreadPool(3);
    private final Handler main = new Handler(Looper.getMainLooper());

    public static ImageLoadManager getInstance() {
        return INSTANCE;
    }

    /**
     * 没有协议的相对地址加上服务器地址
     */
    public String convertUrl(String url) {
        if (url == null || Uri.parse(url).getScheme() != null) {
            return url;
        }
        // The base address comes from a system property. With the default base, "/img/a.png"
        // becomes base + "img/a.png": the leading slash is dropped so that the base's trailing
        // slash is not doubled.
        String base = System.getProperty("app.server.url", "http://127.0.0.1:8710/");
        return base + (url.startsWith("/") ? url.substring(1) : url);
    }

    public void loadImage(final String url, final Callback callback) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                Bitmap bitmap = null;
                // Any failure, such as a malformed URL, a network error or data that cannot be
                // decoded, leaves bitmap null, and the callback still runs.
                try (InputStream in = new URL(url).openStream()) {
                    bitmap = BitmapFactory.decodeStream(in);
                } catch (Exception ignored) {
                    // 读不到时回调 null
                }
                final Bitmap result = bitmap;
                // The result is posted to the main looper so that callbacks can update views
                // directly.
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onLoaded(result);
                    }
                });
            }
        });
    }

    /**
     * 加载结果，失败时为 null
     */
    public interface Callback {
        void onLoaded(Bitmap bitmap);
    }
}
