/*
 * Runs when the confirm button of a dialog is clicked: it deletes the local file of one media item
 * and has the article detail fragment fetch that item again.
 */
package app.medicine.article.media;

import android.view.View;

import com.calvera.medicine.nanjing.ui.article.detail.ArticleDetailFragment;
import com.calvera.medicine.nanjing.ui.article.detail.MediaItemVM;

import app.widget.dialog.CommonDialog;

public class MediaDeleteListener implements CommonDialog.DialogButtonListener {

    public final MediaItemVM mediaItem;

    public final ArticleDetailFragment fragment;


    public MediaDeleteListener(ArticleDetailFragment fragment, MediaItemVM mediaItem) {
        this.fragment = fragment;
        this.mediaItem = mediaItem;
    }

    /**
     * The old file is removed before startDownload is called, so the new download begins with the
     * old local copy already gone.
     */
    @Override
    public void onClick(CommonDialog commonDialog, View button) {

        // 删除文件。
        mediaItem.getFile().delete();
        // 再次进行下载。
        fragment.startDownload(mediaItem);
    }
}
