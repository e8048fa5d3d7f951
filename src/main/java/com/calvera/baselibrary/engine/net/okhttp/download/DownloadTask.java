/*
 * Downloads one URL to a file on a background thread and reports progress, pause, cancel, errors
 * and success to a listener on the main thread. run first honors a pause or cancel set before it
 * started, then either hands an existing file to FileMd5Task or streams the response into a .tmp
 * file, checking downloadStatus between chunks so stop can end the loop. A finished download is
 * renamed into place and reported through onMd5Checked; the other outcomes go through post, which
 * maps a status or error code to a listener call. downloadStatus is volatile because stop is
 * called from other threads while run reads it.
 */
package com.calvera.baselibrary.engine.net.okhttp.download;

import android.content.Context;

import com.calvera.baselibrary.engine.net.okhttp.request.OkNetUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Locale;

import app.common.util.ExecutorManager;
import app.common.util.FileMd5Task;
import app.common.util.MainThread;
import app.core.module.download.task.PendingDownload;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 一个下载：把 url 的内容存到 saveDirPath/fileName，进度与结果交给 listener。
 * 目标文件已存在时，校验后直接报告下载成功
 */
public class DownloadTask implements Runnable {
    /**
     * Status values live in downloadStatus; ERROR_STORAGE and ERROR_NETWORK are only passed to
     * post, which records them as STATUS_ERROR and forwards the code to onError.
     */
    public static final int STATUS_INIT = 1;
    public static final int STATUS_DOWNLOADING = 2;
    public static final int STATUS_CANCEL = 3;
    public static final int STATUS_ERROR = 4;
    public static final int STATUS_COMPLETED = 5;
    public static final int STATUS_PAUSE = 6;
    public static final int ERROR_STORAGE = 7;
    public static final int ERROR_NETWORK = 8;

    private final String id;
    private final String url;
    private final File file;
    /**
     * Package-private so DownloadManager can swap it on a running task; posted callbacks read it
     * when they run on the main thread, so a replaced listener gets every later callback.
     */
    DownloadTaskListener listener;
    private volatile int downloadStatus = STATUS_INIT;
    public boolean md5Checked;

    private DownloadTask(Builder builder) {
        id = builder.id;
        url = builder.url;
        // saveDirPath and fileName must be set: File(String, String) throws NullPointerException
        // for a null fileName.
        file = new File(builder.saveDirPath, builder.fileName);
        listener = builder.listener;
    }

    public String getId() {
        return id;
    }

    public String getUrl() {
        return url;
    }

    public int getDownloadStatus() {
        return downloadStatus;
    }

    public void setListener(DownloadTaskListener listener) {
        this.listener = listener;
    }

    /**
     * 暂停或取消：下载线程在写下一段前停下
     */
    synchronized void stop(int status) {
        // Synchronized with the start check in run, so a stop can't land between that check and
        // the switch to DOWNLOADING; after that, the loop sees the volatile write before its next
        // chunk.
        downloadStatus = status;
    }

    @Override
    public void run() {
        synchronized (this) {
            // A task stopped while still queued reports pause or cancel with 0 bytes and total -1
            // and never opens a connection.
            if (downloadStatus == STATUS_PAUSE || downloadStatus == STATUS_CANCEL) {
                post(downloadStatus, 0, -1, speed(0, System.currentTimeMillis()));
                return;
            }
            downloadStatus = STATUS_DOWNLOADING;
        }
        // An existing target isn't downloaded again; FileMd5Task checks it on the executor, and
        // the status stays DOWNLOADING meanwhile.
        if (file.isFile()) {
            ExecutorManager.getInstance(2).executor.execute(new FileMd5Task(file, new PendingDownload(this, file)));
            return;
        }
        // Bytes go to a sibling .tmp file so the target appears only when complete, which keeps
        // the isFile check above from accepting a partial download.
        File partial = new File(file.getPath() + ".tmp");
        long done = 0;
        long total = -1;
        long start = System.currentTimeMillis();
        try {
            Response response = OkNetUtils.getOkHttpClient().newCall(new Request.Builder().url(url).build()).execute();
            if (!response.isSuccessful()) {
                response.close();
                // A non-2xx reply is closed and then handled like a network failure by the catch
                // below.
                throw new IOException("HTTP " + response.code());
            }
            // This is -1 when the server sends no length, and it reaches listeners unchanged as
            // total.
            total = response.body().contentLength();
            file.getParentFile().mkdirs();
            try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(partial)) {
                byte[] buf = new byte[8192];
                // Each read takes up to 8192 bytes and each written chunk posts one progress
                // callback; with full reads, a 20000-byte body reports 8192, 16384 and 20000 bytes
                // done.
                for (int n; (n = in.read(buf)) > 0; ) {
                    // Checked before writing, so after pause or cancel the chunk just read is
                    // dropped and the loop ends.
                    if (downloadStatus != STATUS_DOWNLOADING) {
                        break;
                    }
                    out.write(buf, 0, n);
                    done += n;
                    post(STATUS_DOWNLOADING, done, total, speed(done, start));
                }
            }
        } catch (IOException e) {
            partial.delete();
            // A writable parent directory points to the network, otherwise to storage; either way
            // post sets the status to STATUS_ERROR.
            post(file.getParentFile().canWrite() ? ERROR_NETWORK : ERROR_STORAGE, done, total, null);
            return;
        }
        // Still DOWNLOADING here means the stream ended without a stop.
        if (downloadStatus == STATUS_DOWNLOADING) {
            // An empty body made no progress call in the loop, so one is posted with 0 of 0 before
            // success.
            if (total == 0) {
                post(STATUS_DOWNLOADING, 0, 0, speed(0, start));
            }
            // A failed rename is reported as a storage error, and the .tmp file is left where it
            // is.
            if (partial.renameTo(file)) {
                onMd5Checked(file);
            } else {
                post(ERROR_STORAGE, done, total, null);
            }
        } else {
            // Stopped mid-stream: the partial file is deleted, so a restart begins from zero, and
            // the listener hears pause or cancel with the bytes written so far.
            partial.delete();
            post(downloadStatus, done, total, speed(done, start));
        }
    }

    /**
     * 文件已完整：报告下载成功
     */
    public void onMd5Checked(final File checked) {
        // Sets COMPLETED directly rather than through post; the listener is read on the main
        // thread, and a null listener just skips the callback.
        downloadStatus = STATUS_COMPLETED;
        MainThread.mainExecutor.executor.execute(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onDownloadSuccess(DownloadTask.this, checked);
                }
            }
        });
    }

    private void post(final int what, final long done, final long total, final String speed) {
        // Recording STATUS_ERROR means the task no longer counts as queued or downloading in
        // DownloadManager, while the original code still reaches onError.
        if (what == ERROR_NETWORK || what == ERROR_STORAGE) {
            downloadStatus = STATUS_ERROR;
        }
        MainThread.mainExecutor.executor.execute(new Runnable() {
            @Override
            public void run() {
                if (listener == null) {
                    return;
                }
                switch (what) {
                    case STATUS_DOWNLOADING:
                        listener.onDownloading(DownloadTask.this, done, total, speed);
                        break;
                    case STATUS_PAUSE:
                        listener.onPause(DownloadTask.this, done, total, speed);
                        break;
                    case STATUS_CANCEL:
                        listener.onCancel(DownloadTask.this);
                        break;
                    // ERROR_NETWORK and ERROR_STORAGE land here, and so would any other code not
                    // matched above.
                    default:
                        listener.onError(DownloadTask.this, what);
                        break;
                }
            }
        });
    }

    private static String speed(long bytes, long start) {
        // At least 1 ms keeps the division finite; for example, 512000 bytes in 2000 ms gives
        // 512000 * 1000 / 1024 / 2000 = 250.0KB/s, and Locale.US keeps the decimal point a dot.
        long millis = Math.max(1, System.currentTimeMillis() - start);
        return String.format(Locale.US, "%.1fKB/s", bytes * 1000.0 / 1024 / millis);
    }

    /**
     * Each setter returns the builder for chaining; a task built without an id makes
     * DownloadManager.addDownloadTask throw, because its ConcurrentHashMap rejects null keys.
     */
    public static class Builder {
        private String id;
        private String url;
        private String saveDirPath;
        private String fileName;
        private DownloadTaskListener listener;

        public Builder setId(String id) {
            this.id = id;
            return this;
        }

        public Builder setUrl(String url) {
            this.url = url;
            return this;
        }

        public Builder setSaveDirPath(String saveDirPath) {
            this.saveDirPath = saveDirPath;
            return this;
        }

        public Builder setFileName(String fileName) {
            this.fileName = fileName;
            return this;
        }

        /**
         * 下载进度的通知：标题与图标（此处不发通知）
         */
        public Builder setNotificationConfig(Context context, String title, int icon) {
            // Stores none of its arguments; a built task uses only the id, url, save path, file
            // name and listener.
            return this;
        }

        public Builder setListener(DownloadTaskListener listener) {
            this.listener = listener;
            return this;
        }

        public DownloadTask build() {
            return new DownloadTask(this);
        }
    }
}
