/*
 * Checks the article detail screen's attachment flow for article law-1: it loads the title and one
 * media row, refuses to open the file before download, and asks for consent on a non-wifi network
 * before downloading. After a download the row's action reads 重新下载, a click opens the file through
 * a content URI, and a second download asks before replacing the file. Hosting, row lookup and
 * intent capture come from the static helpers in MedicineNanjingTest, and confirm() checks and
 * accepts whichever dialog appeared last.
 */
package com.calvera.medicine.nanjing;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.calvera.medicine.nanjing.databinding.MedicinenanjingArticleDetailFragmentBinding;
import com.calvera.medicine.nanjing.ui.article.detail.ArticleDetailFragment;
import com.calvera.medicine.nanjing.ui.article.detail.MediaItemVM;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.AppTestSupport;
import localserver.LocalServer;

import static com.calvera.medicine.nanjing.MedicineNanjingTest.fragment;
import static com.calvera.medicine.nanjing.MedicineNanjingTest.next;
import static com.calvera.medicine.nanjing.MedicineNanjingTest.openClass;
import static com.calvera.medicine.nanjing.MedicineNanjingTest.row;
import static com.calvera.medicine.nanjing.MedicineNanjingTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ArticleDetailTest {
    private LocalServer server;

    @Before
    public void setUp() throws Exception {
        AppTestSupport.resetApp();
        server = AppTestSupport.startServer();
        // the same toast twice in a row shows once
        app.common.util.ToastUtils.lastMessage = null;
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Reads the newest dialog, asserts its message text, then presses its positive button; it
     * fails if no dialog carries these ids.
     */
    private static void confirm(String message) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(message, ((TextView) dialog.findViewById(R.id.dialog_message)).getText().toString());
        dialog.findViewById(R.id.dialog_positive).performClick();
    }

    @Test
    public void anAttachmentIsDownloadedAfterConsentThenOpens() throws Exception {
        Intent extras = new Intent().putExtra("article_id", "law-1").putExtra("title", "法律法规");
        FragmentActivity activity = openClass(ArticleDetailFragment.class, extras);
        ArticleDetailFragment article = fragment(activity);
        MedicinenanjingArticleDetailFragmentBinding binding = (MedicinenanjingArticleDetailFragmentBinding) article.binding;
        // Waits until the media list holds exactly one row and returns it.
        View media = row(binding.recyclerView, 1, 0);
        MediaItemVM item = article.mediaAdapter.getItem(0);
        // Removes any file left by an earlier run so the attachment starts out not downloaded.
        item.getFile().delete();
        AppTestSupport.idleUntil(() -> "医疗事故处理条例".equals(text(binding.getRoot(), R.id.article_title)));
        assertEquals("医疗事故处理条例全文", text(media, R.id.media_name));

        media.performClick();
        // Tapping the row before a download only raises a toast and opens nothing.
        AppTestSupport.idleUntil(() -> "请先下载再查看".equals(ShadowToast.getTextOfLatestToast()));

        // no wifi here: the download asks first
        media.findViewById(R.id.media_action).performClick();
        confirm("您正在使用的是非wifi网络,是否继续下载?");
        // Waits for the item's status to reach 5, the value this test expects once the download
        // has completed.
        AppTestSupport.idleUntil(() -> Integer.valueOf(5).equals(item.status.getValue()));
        assertEquals("重新下载", text(media, R.id.media_action));
        // 106 is the byte length of the file the local server serves for this attachment.
        assertEquals(106, item.getFile().length());

        media.performClick();
        // next() removes the intent the row click started, so a later call only sees newer
        // launches.
        Intent open = next(activity);
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals("content", open.getData().getScheme());
        // The file is offered as a content URI whose path ends with the media name plus the .txt
        // extension.
        assertTrue(open.getData().getPath().endsWith("医疗事故处理条例全文.txt"));

        // downloading again replaces the file
        ShadowToast.reset();
        app.common.util.ToastUtils.lastMessage = null;
        media.findViewById(R.id.media_action).performClick();
        confirm("该文件已存在，是否重新下载？");
        AppTestSupport.idleUntil(() -> "下载成功".equals(ShadowToast.getTextOfLatestToast()) && Integer.valueOf(5).equals(item.status.getValue()));
        // The length is still 106 after the second download, so the file was replaced rather than
        // appended to.
        assertEquals(106, item.getFile().length());
    }
}
