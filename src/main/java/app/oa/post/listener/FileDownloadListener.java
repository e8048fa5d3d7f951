/*
 * Mirrors one file's download progress into its item view model and, only while that item is
 * selected, into the choose-file dialog's action text. downloadState is set to 0 on cancel, pause
 * and error, to 1 while data arrives and to 2 on success. Because the text changes only for the
 * selected item, progress on other files does not overwrite the button. A zero second length
 * argument is treated as a missing file, and the download for the item's url is cancelled through
 * DownloadManager.
 */
package app.oa.post.listener;

import android.widget.Toast;

import com.calvera.baselibrary.engine.net.okhttp.download.DownloadManager;
import com.calvera.baselibrary.engine.net.okhttp.download.DownloadTask;
import com.calvera.baselibrary.engine.net.okhttp.download.DownloadTaskListener;
import com.calvera.oa.hainan.ui.OAPostChooseFileDialog;
import com.calvera.oa.hainan.vm.OAPostDocVm;

import java.io.File;

public class FileDownloadListener implements DownloadTaskListener {

    private final OAPostChooseFileDialog dialog;
    private final OAPostDocVm vm;

    public FileDownloadListener(OAPostChooseFileDialog dialog, OAPostDocVm vm) {
        this.dialog = dialog;
        this.vm = vm;
    }

    @Override
    public void onCancel(DownloadTask downloadTask) {
        vm.downloadState.set(0);
        if (vm.selected.get()) {
            dialog.viewModel.actionText.set("\u4e0b\u8f7d");
        }
    }

    @Override
    public void onDownloadSuccess(DownloadTask downloadTask, File file) {
        vm.downloadState.set(2);
        if (vm.selected.get()) {
            dialog.viewModel.actionText.set("\u6253\u5f00");
        }
    }

    @Override
    public void onDownloading(DownloadTask downloadTask, long l, long l1, String s) {
        // In this branch a toast is shown and the task cancelled, and downloadState is left
        // unchanged.
        if (l1 == 0) {
            Toast.makeText(dialog.getContext(),
                    "\u6587\u4ef6\u4e0d\u5b58\u5728", Toast.LENGTH_SHORT).show();
            DownloadManager.getInstance().cancel(vm.url);
            if (vm.selected.get()) {
                dialog.viewModel.actionText.set("\u4e0b\u8f7d");
            }
        } else {
            vm.downloadState.set(1);
            if (vm.selected.get()) {
                dialog.viewModel.actionText.set("\u4e0b\u8f7d\u4e2d..");
            }
        }
    }

    @Override
    public void onError(DownloadTask downloadTask, int i) {
        vm.downloadState.set(0);
        if (vm.selected.get()) {
            dialog.viewModel.actionText.set("\u4e0b\u8f7d");
        }
        // The state and button are reset before the code picks the toast: codes 8 and 7 each get
        // their own message, and any other code gets a general one.
        switch (i) {
            case 8:
                Toast.makeText(dialog.getContext(),
                        "\u4e0b\u8f7d\u5931\u8d25!\u7f51\u7edc\u5f02\u5e38!\u8bf7\u7a0d\u540e\u91cd\u8bd5\u3002", Toast.LENGTH_SHORT).show();
                break;
            case 7:
                Toast.makeText(dialog.getContext(),
                        "\u4e0b\u8f7d\u5931\u8d25!\u5916\u90e8\u5b58\u50a8\u5361\u8bfb\u5199\u5f02\u5e38!\u8bf7\u7a0d\u540e\u91cd\u8bd5\u3002", Toast.LENGTH_SHORT).show();
                break;
            default:
                Toast.makeText(dialog.getContext(),
                        "\u4e0b\u8f7d\u5931\u8d25!\u8bf7\u7a0d\u540e\u91cd\u8bd5\u3002", Toast.LENGTH_SHORT).show();
                break;
        }
    }

    @Override
    public void onPause(DownloadTask downloadTask, long l, long l1, String s) {
        // Pause resets state and text the same way as cancel, so a paused file shows as not
        // downloaded.
        vm.downloadState.set(0);
        if (vm.selected.get()) {
            dialog.viewModel.actionText.set("\u4e0b\u8f7d");
        }
    }
}
