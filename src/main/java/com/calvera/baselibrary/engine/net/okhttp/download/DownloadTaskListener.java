package com.calvera.baselibrary.engine.net.okhttp.download;

import java.io.File;

/**
 * 下载进度与结果（在主线程回调）
 */
public interface DownloadTaskListener {
    void onDownloadSuccess(DownloadTask task, File file);

    void onDownloading(DownloadTask task, long downloadOffset, long downloadTotal, String extraHint);

    void onPause(DownloadTask task, long downloadOffset, long downloadTotal, String extraHint);

    void onCancel(DownloadTask task);

    void onError(DownloadTask task, int errorCode);
}
