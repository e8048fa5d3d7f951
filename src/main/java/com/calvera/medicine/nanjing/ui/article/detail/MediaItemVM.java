/*
 * Holds one attachment row: its name, a status whose value picks the action label, a progress
 * text, and file helpers that locate and size the download. An observer on status, registered in
 * the constructor, keeps the label in step, so setting status is enough to update it.
 */
package com.calvera.medicine.nanjing.ui.article.detail;

import androidx.lifecycle.MutableLiveData;

import com.calvera.baselibrary.model.base.entity.AttachFile;

import app.data.AppContext;
import app.medicine.article.media.MediaDownloadListener;

import java.io.File;

/**
 * 文章的一个附件：名称、下载状态（DownloadTask 的状态 1 到 8）与进度
 */
public class MediaItemVM {
    public final AttachFile attachFile;
    public final MutableLiveData<String> name = new MutableLiveData<>();
    public final MutableLiveData<Integer> status = new MutableLiveData<>();
    public final MutableLiveData<Integer> downloadStatus = status;
    public final MutableLiveData<String> progress = new MutableLiveData<>();
    /**
     * 按状态显示的操作：下载、暂停、继续、重新下载
     */
    public final MutableLiveData<String> actionText = new MutableLiveData<>();
    public MediaDownloadListener downloadListener;

    public MediaItemVM(AttachFile attachFile) {
        this.attachFile = attachFile;
        name.setValue(attachFile.getTitle());
        // Traced: 2 gives 暂停, 5 gives 重新下载 and 6 gives 继续, while null and every other value give
        // 下载.
        status.observeForever(value -> actionText.setValue(value == null ? "下载"
                : value == 2 ? "暂停" : value == 5 ? "重新下载" : value == 6 ? "继续" : "下载"));
    }

    /**
     * 下载任务的 id：附件的地址
     */
    public String getTaskId() {
        return attachFile.getUrl();
    }

    /**
     * 附件的字节数，未知时为 -1
     */
    public long getTotalSize() {
        try {
            // A null storage map and a missing key both end in an exception, since a missing key
            // turns into the text "null". Either way the result is -1, while a stored "2048" gives
            // 2048.
            return Long.parseLong(String.valueOf(attachFile.getStorageInfoMap().get("size")));
        } catch (Exception e) {
            return -1;
        }
    }

    public long getDownloadedSize() {
        File file = getFile();
        // A missing file counts as 0 bytes; otherwise the file's current length is returned.
        return file.exists() ? file.length() : 0;
    }

    /**
     * 附件保存在下载目录中，文件名为标题加后缀
     */
    public File getFile() {
        Object suffix = attachFile.getStorageInfoMap() == null ? null : attachFile.getStorageInfoMap().get("suffix");
        // A title "A" with the suffix ".pdf" gives "A.pdf". With no storage map or no suffix, the
        // title alone is the file name.
        return new File(AppContext.getInstance().storagePaths.downloadDir,
                attachFile.getTitle() + (suffix == null ? "" : suffix));
    }

    public void setProgress(String text) {
        progress.setValue(text);
    }

    public void updateLabel(String text) {
        setProgress(text);
    }

    public interface MediaItemListener {
        void openMedia(MediaItemVM item);

        void onMediaAction(MediaItemVM item);
    }
}
