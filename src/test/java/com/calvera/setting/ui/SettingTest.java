/*
 * Tests the account settings screen, opened through the router against a fresh local server. It
 * covers the version check and about page, sign-out, the login row for signed-out users, the
 * speech row following the float entries, the share QR page, and the cache manager's sizes and
 * clearing. Sign-in state is set through LoginChecker before the screen opens, because the rows
 * shown depend on it. Dialog ids come from com.calvera.ningxia.R, while page ids come from the
 * setting module's R.
 */
package com.calvera.setting.ui;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.calvera.baselibrary.model.entry.MainEntry;
import com.calvera.baselibrary.model.user.entity.MedicalWorker;
import com.calvera.baseresource.view.ItemView;
import com.calvera.setting.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Collections;

import app.AppTestSupport;
import app.common.account.LoginChecker;
import app.data.AppContext;
import app.data.EntryManager;
import app.data.FileTextReader;
import localserver.LocalServer;
import router.Router2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SettingTest {
    private LocalServer server;

    @Before
    public void setUp() throws Exception {
        AppTestSupport.resetApp();
        server = AppTestSupport.startServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private AccountSettingActivity open() {
        Intent intent = Router2.build("calvera://biz/setting/account").buildIntent(RuntimeEnvironment.getApplication());
        return Robolectric.buildActivity(AccountSettingActivity.class, intent).setup().get();
    }

    private static void click(Dialog dialog, int id) {
        dialog.findViewById(id).performClick();
    }

    @Test
    public void versionCheckAndAboutUs() throws Exception {
        AccountSettingActivity activity = open();
        // The helper row stays hidden on this build.
        assertEquals(View.GONE, activity.helperItem.getVisibility());
        activity.versionInfoItem.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The dialog message starts with the version name. Confirming asks the server, which
        // reports version 9.9.9 as a toast.
        assertTrue(((TextView) dialog.findViewById(com.calvera.ningxia.R.id.dialog_message)).getText().toString().startsWith("版本名称:"));
        click(dialog, com.calvera.ningxia.R.id.dialog_positive);
        AppTestSupport.idleUntil(() -> "发现新版本:9.9.9".equals(ShadowToast.getTextOfLatestToast()));

        activity.aboutItem.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        AboutUsActivity about = Robolectric.buildActivity(AboutUsActivity.class, next).setup().get();
        assertTrue(about.protocolView.getText().toString().contains("医师服务平台"));
        assertEquals("Copyright©2016-2024", ((TextView) about.findViewById(R.id.tv_copyright_date)).getText().toString());
    }

    @Test
    public void logOutClearsTheUser() throws Exception {
        // The user is saved as logged in before the screen opens, so the screen shows its
        // signed-in rows.
        MedicalWorker user = new MedicalWorker();
        user.setId("u1");
        LoginChecker.saveLoginUser(RuntimeEnvironment.getApplication(), user, true);
        AccountSettingActivity activity = open();
        assertEquals("退出当前账号", ((TextView) ((ItemView) activity.logOutItem).titleView).getText().toString());
        assertEquals(View.VISIBLE, activity.modifySecretItem.getVisibility());
        // as with no WeChat app: the bind row stays hidden
        assertEquals(View.GONE, activity.bindWxLayout.getVisibility());
        // The unregister row stays hidden even when the user is signed in.
        assertEquals(View.GONE, activity.unregisterItem.getVisibility());

        activity.logOutItem.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("确定退出当前账号吗？", ((TextView) dialog.findViewById(com.calvera.ningxia.R.id.dialog_message)).getText().toString());
        // The assertions follow the click with no idling, so the sign-out and finish happen
        // synchronously inside the confirm click.
        click(dialog, com.calvera.ningxia.R.id.dialog_positive);
        assertFalse(LoginChecker.isLoggedIn(activity));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void loggedOutRowOpensLogin() {
        AccountSettingActivity activity = open();
        // With no saved user, the log-out row is titled "登录" and the change-password row is
        // hidden.
        assertEquals("登录", ((ItemView) activity.logOutItem).titleView.getText().toString());
        assertEquals(View.GONE, activity.modifySecretItem.getVisibility());
        activity.logOutItem.performClick();
        // The expected class comes from the login route's own destination, so the test follows
        // whatever class that route points to.
        assertEquals(Router2.build("calvera://biz/user/login").route.destination.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void speechRowFollowsTheFloatEntries() {
        AccountSettingActivity activity = open();
        // The speech row is hidden until the entry data holds a speech entry.
        assertEquals(View.GONE, activity.speechItem.getVisibility());
        MainEntry speech = new MainEntry();
        speech.setKey("speechinput");
        speech.setDefaultPositionKey("float");
        // An entry keyed "speechinput" with default position "float" makes the row visible. The
        // change only shows after the main looper idles.
        EntryManager.INSTANCE.saveEntryData(activity, Collections.singletonList(speech));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, activity.speechItem.getVisibility());
        activity.speechItem.performClick();
        assertEquals(SpeechSettingActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void shareShowsTheQrCode() {
        AccountSettingActivity activity = open();
        activity.shareLayout.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        // The share link is the app-store address built from this app's package name.
        assertEquals("http://a.app.qq.com/o/simple.jsp?pkgname=" + activity.getPackageName(), next.getStringExtra("url"));
        ShareAppActivity share = Robolectric.buildActivity(ShareAppActivity.class, next).setup().get();
        // A non-null drawable shows that the QR image was produced from that link.
        assertNotNull(((ImageView) share.findViewById(R.id.img_code)).getDrawable());
    }

    @Test
    public void clearAllEmptiesTheCacheDirs() throws Exception {
        // The temp file sits in a subfolder, so the size shown for the temp dir includes nested
        // files.
        File download = new File(AppContext.getInstance().storagePaths.downloadDir, "a.pdf");
        File temp = new File(AppContext.getInstance().storagePaths.tempDir, "sub/b.tmp");
        // The parent folder has to exist before FileOutputStream can create the file.
        temp.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(download)) {
            out.write(new byte[2048]);
        }
        try (FileOutputStream out = new FileOutputStream(temp)) {
            out.write(new byte[1024]);
        }
        AccountSettingActivity settings = open();
        settings.cleanLayout.performClick();
        CacheManagerActivity activity = Robolectric.buildActivity(CacheManagerActivity.class, shadowOf(settings).getNextStartedActivity()).setup().get();
        // The 2048 + 1024 bytes make 3072 bytes, shown as 3.00KB. The labels therefore count in
        // units of 1024 bytes with two decimals.
        assertEquals("(共3.00KB)", activity.allSizeView.getText().toString());
        assertEquals("(共2.00KB)", activity.downloadSizeView.getText().toString());
        assertEquals("(共1.00KB)", activity.tempSizeView.getText().toString());

        // Clearing everything deletes the download file and empties the temp dir while keeping the
        // dir itself. The total then reads "(共0B)". The success toast arrives later, so it is
        // waited for last.
        activity.findViewById(R.id.btn_all).performClick();
        assertEquals("(共0B)", activity.allSizeView.getText().toString());
        assertFalse(download.exists());
        assertTrue(new File(AppContext.getInstance().storagePaths.tempDir).exists());
        assertEquals(0, FileTextReader.getSize(new File(AppContext.getInstance().storagePaths.tempDir)));
        AppTestSupport.idleUntil(() -> "清除缓存成功".equals(ShadowToast.getTextOfLatestToast()));
    }
}
