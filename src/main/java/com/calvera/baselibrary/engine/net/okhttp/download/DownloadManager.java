package com.calvera.baselibrary.engine.net.okhttp.download;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 下载管理：每个任务在后台线程下载，结果回到主线程
 */
public class DownloadManager {
    /** 下载失败的错误码 */
    public static final int ERROR_IO = -1;
    private static final DownloadManager INSTANCE = new DownloadManager();

    private final ExecutorService executor = Executors.newCachedThreadPool();
    private final Handler main = new Handler(Looper.getMainLooper());

    public static DownloadManager getInstance() {
        return INSTANCE;
    }

    public void addDownloadTask(final DownloadTask task) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                final File file = new File(task.saveDirPath, task.fileName);
                try {
                    file.getParentFile().mkdirs();
                    URLConnection connection = new URL(task.url).openConnection();
                    try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                        byte[] buffer = new byte[8192];
                        for (int n; (n = in.read(buffer)) != -1; ) {
                            out.write(buffer, 0, n);
                        }
                    }
                    main.post(new Runnable() {
                        @Override
                        public void run() {
                            task.listener.onDownloadSuccess(task, file);
                        }
                    });
                } catch (Exception e) {
                    main.post(new Runnable() {
                        @Override
                        public void run() {
                            task.listener.onError(task, ERROR_IO);
                        }
                    });
                }
            }
        });
    }
}
