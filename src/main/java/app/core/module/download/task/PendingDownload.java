/*
 * Pairs a downloaded file with the download task that owns it, so the file can be handed back to
 * that task after it has been checked.
 */
package app.core.module.download.task;

import com.calvera.baselibrary.engine.net.okhttp.download.DownloadTask;

import java.io.File;

import app.common.util.MainThread;

/**
 * 等待校验的已下载文件：校验后交回它的下载任务
 */
public class PendingDownload implements MainThread.Callback {
    public final DownloadTask owner;
    public final File item;

    public PendingDownload(DownloadTask owner, File item) {
        this.owner = owner;
        this.item = item;
    }
}
