/*
 * Process-wide registry of download tasks by id that starts each new task on an ExecutorManager
 * executor and forwards pause and cancel to the task. A task stays registered after it finishes,
 * pauses or fails, so adding the same id again replaces it and starts a fresh download; only
 * cancel removes an entry.
 */
package com.calvera.baselibrary.engine.net.okhttp.download;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import app.common.util.ExecutorManager;

/**
 * 下载队列：任务以 id 登记，在后台线程中下载
 */
public class DownloadManager {
    private static final DownloadManager INSTANCE = new DownloadManager();

    private final Map<String, DownloadTask> tasks = new ConcurrentHashMap<>();

    public static DownloadManager getInstance() {
        return INSTANCE;
    }

    /**
     * 同一 id 的任务在排队或下载中时不再重复开始
     */
    public void addDownloadTask(DownloadTask task) {
        DownloadTask current = tasks.get(task.getId());
        if (current != null && (current.getDownloadStatus() == DownloadTask.STATUS_INIT
                || current.getDownloadStatus() == DownloadTask.STATUS_DOWNLOADING)) {
            // The queued or running task keeps going and reports to the newest listener; the task
            // passed in is discarded.
            current.setListener(task.listener);
            return;
        }
        tasks.put(task.getId(), task);
        ExecutorManager.getInstance(2).executor.execute(task);
    }

    public DownloadTask getDownloadTask(String id) {
        // A null id returns null here because ConcurrentHashMap rejects null keys.
        return id == null ? null : tasks.get(id);
    }

    public void pause(String id) {
        DownloadTask task = getDownloadTask(id);
        if (task != null) {
            // Pausing only sets the status; the entry stays, so getDownloadTask still finds it and
            // a later addDownloadTask with the same id starts over.
            task.stop(DownloadTask.STATUS_PAUSE);
        }
    }

    public void cancel(String id) {
        DownloadTask task = getDownloadTask(id);
        if (task != null) {
            task.stop(DownloadTask.STATUS_CANCEL);
            tasks.remove(id);
        }
    }
}
