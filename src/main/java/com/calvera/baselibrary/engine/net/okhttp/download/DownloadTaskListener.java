/*
 * Callbacks that report a DownloadTask's progress, pause, cancellation, finished file or error
 * code. Progress and pause both pass bytes done, total bytes and a speed text.
 */
package com.calvera.baselibrary.engine.net.okhttp.download;

import java.io.File;

/**
 * 下载进度与结果（主线程）
 */
public interface DownloadTaskListener {
    void onDownloading(DownloadTask task, long downloadSize, long totalSize, String speed);

    void onPause(DownloadTask task, long downloadSize, long totalSize, String speed);

    void onCancel(DownloadTask task);

    void onDownloadSuccess(DownloadTask task, File file);

    void onError(DownloadTask task, int errorCode);
}
