/*
 * Checks that an OA record's attachment is listed, downloaded from the local server into a cache
 * file, and then opened through a content URI. setUp builds the shared test support, grants
 * storage permission and empties FileProvider's static root cache; tearDown closes the support.
 * The single test walks the choose-file dialog's one action button through three states: refused
 * while nothing is checked, downloading once an item is checked, and opening the file after the
 * download.
 */
package com.calvera.oa.hainan;

import android.Manifest;
import android.content.Intent;

import com.calvera.home.HomeTestSupport;
import com.calvera.oa.hainan.ui.OAPostChooseFileDialog;
import com.calvera.oa.hainan.ui.common.OACommonInfoContainerFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import app.AppTestSupport;
import oa.hainan.convert.OAPostDocConverter;
import router.FragmentContainerActivity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class OaAttachmentTest {
    private HomeTestSupport support;

    @Before
    public void setUp() throws Exception {
        support = new HomeTestSupport();
        // Granted before any page opens so that saving the download isn't blocked by a permission
        // prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // FileProvider keeps its roots across tests, each of which has other directories
        java.lang.reflect.Field cache = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
        // sCache is a private static field, so it must be made accessible before reading it with a
        // null instance.
        cache.setAccessible(true);
        ((java.util.Map<?, ?>) cache.get(null)).clear();
    }

    @After
    public void tearDown() {
        support.close();
    }

    @Test
    public void aCheckedAttachmentIsDownloadedFromTheServerAndOpened() throws Exception {
        FragmentContainerActivity activity = support.open("calvera://biz/oa_hainan/other/detail?intent_id=r8&intent_Pending_type=assetsPurchase"
                + "&intent_oa_querytype=already_done&organizationType=association");
        OACommonInfoContainerFragment page = (OACommonInfoContainerFragment) activity.getSupportFragmentManager().getFragments().get(0);
        // Buttons come from the server, so the wait uses the tag-based search in
        // OaBusinessPageTest until the attachment button is drawn.
        AppTestSupport.idleUntil(() -> OaBusinessPageTest.button(page.binding.getRoot(), "checkAppendixes") != null);
        OaBusinessPageTest.button(page.binding.getRoot(), "checkAppendixes").performClick();
        // The dialog is added to the page's parent fragment manager under this tag, and it appears
        // only after the transaction runs.
        AppTestSupport.idleUntil(() -> page.getParentFragmentManager().findFragmentByTag("OAPostChooseFileDialog") != null);
        OAPostChooseFileDialog dialog = (OAPostChooseFileDialog) page.getParentFragmentManager().findFragmentByTag("OAPostChooseFileDialog");
        AppTestSupport.idleUntil(() -> dialog.adapter != null && dialog.adapter.getItemCount() == 1);
        assertEquals("报价单.pdf", dialog.viewModel.docList.get(0).name.get());

        // First press with nothing checked only shows the toast.
        dialog.binding.action.performClick();
        AppTestSupport.idleUntil(() -> "请选择要查看的文件".equals(ShadowToast.getTextOfLatestToast()));
        dialog.viewModel.docList.get(0).checked.set(true);
        dialog.binding.action.performClick();
        // The action text switches to "打开" only after the download has finished, so the file can
        // be read right after this wait.
        AppTestSupport.idleUntil(() -> "打开".equals(dialog.viewModel.actionText.get()));
        // urlCacheFile maps the attachment URL to the cache file that the download wrote.
        File file = OAPostDocConverter.urlCacheFile(dialog.viewModel.docList.get(0).url);
        assertEquals("投影仪报价：8000元", new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));

        dialog.binding.action.performClick();
        // The third press opens the downloaded file with an ACTION_VIEW intent.
        Intent open = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        // A content scheme shows the file is shared through FileProvider rather than as a file
        // path.
        assertEquals("content", open.getData().getScheme());
    }
}
