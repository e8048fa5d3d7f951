/*
 * Sends each callback from a download task to one MediaItemVM: the callback writes a status code
 * to downloadStatus and refreshes the item's label. Success and every error case also show a long
 * toast. The progress and pause callbacks put the transfer speed on the label, while cancel,
 * success and error clear it with an empty string.
 */
package app.medicine.article.detail;

import android.widget.Toast;

import com.calvera.baselibrary.engine.net.okhttp.download.DownloadTask;
import com.calvera.baselibrary.engine.net.okhttp.download.DownloadTaskListener;
import com.calvera.medicine.ui.article.detail.MediaItemVM;

import app.common.util.ToastUtils;
import app.data.AppContext;

import java.io.File;

public class ArticleDownloadListener implements DownloadTaskListener {

    public final MediaItemVM mediaItem;


    public ArticleDownloadListener(MediaItemVM mediaItemVm) {
        this.mediaItem = mediaItemVm;
    }

    @Override
    public void onCancel(DownloadTask task) {
        mediaItem.downloadStatus.setValue(3);

        // 更新标签。
        mediaItem.updateLabel("");

    }

    @Override
    public void onDownloadSuccess(DownloadTask task, File targetFile) {
        ToastUtils.showToast(AppContext.getInstance().context, "下载成功", Toast.LENGTH_LONG);
        mediaItem.downloadStatus.setValue(5);
        // 更新标签。
        mediaItem.updateLabel("");


    }

    @Override
    public void onDownloading(DownloadTask task, long downloadSize, long totalSize, String speed) {
        // Runs again and again during a transfer, so status 2 is set on every call and the label
        // always shows the latest speed.
        mediaItem.downloadStatus.setValue(2);
        // 更新标签。
        mediaItem.updateLabel(speed);
    }

    @Override
    public void onError(DownloadTask task, int errorCode) {
        // Feedback.
        switch (errorCode) {
            // Error code 7 gets the external-storage read/write message and 8 gets the network
            // message, and each code is copied into the status as it is.
            case 7: {
                ToastUtils.showToast(AppContext.getInstance().context, "下载失败!外部存储卡读写异常!请稍后重试。", Toast.LENGTH_LONG);
                mediaItem.downloadStatus.setValue(7);
                break;
            }
            case 8: {
                ToastUtils.showToast(AppContext.getInstance().context, "下载失败!网络异常!请稍后重试。", Toast.LENGTH_LONG);
                mediaItem.downloadStatus.setValue(8);
                break;
            }
            // Every other error code shows the generic failure message and maps to status 4, so
            // observers see only three distinct error statuses.
            default: {
                ToastUtils.showToast(AppContext.getInstance().context, "下载失败!请稍后重试。", Toast.LENGTH_LONG);
                mediaItem.downloadStatus.setValue(4);
                break;
            }
        }
        // 更新标签。
        mediaItem.updateLabel("");

    }

    @Override
    public void onPause(DownloadTask task, long downloadSize, long totalSize, String speed) {
        // Unlike cancel, a pause keeps the last reported speed on the label.
        mediaItem.downloadStatus.setValue(6);
        // 更新标签。
        mediaItem.updateLabel(speed);
    }
}
