/*
 * Robolectric tests of HomeActivity built from four saved entries: two bottom tabs, one user-menu
 * item on the personal page and one float entry. The tests cover the tab pages, user-menu and
 * float-entry routing, the VIP popup with its don't-show-again choice, the bottom VIP icon, the
 * signed-in personal tab with its open task popup, and the login prompt from the avatar. The local
 * server supplies the data, and some tests overwrite it before launching. HomeTestSupport destroys
 * every launched activity and stops the server after each test.
 */
package com.calvera.home;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.calvera.baselibrary.model.user.entity.Doctor;

import com.calvera.home.dialog.VipDialog;
import com.calvera.home.mvvm.ui.hainan.unit.HomeUnitFragment;
import com.calvera.home.ui.HomeActivity;
import com.calvera.home.ui.account.AccountFragment;
import com.calvera.home.ui.main.HomeFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.AppTestSupport;
import app.common.account.LoginChecker;
import app.core.base.util.json.JsonUtils;
import cache.app.prefs.EntryPrefs;
import router.FragmentContainerActivity;
import router.Router2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {
    /**
     * Also used as the bottom VIP icon's router, so its click can be recognised by the fragment it
     * starts.
     */
    private static final String UNIT_ROUTE = "calvera://biz/home/hainan/main/unit";
    private HomeTestSupport support;

    @Before
    public void setUp() throws Exception {
        support = new HomeTestSupport();
        // Each spec is key, name and position; the position decides whether the entry is a tab, a
        // user-menu item or a float button.
        HomeTestSupport.entries("home:首页:navi_bar", "personal:我的:navi_bar", "OAsystem_V3:单位:user_menu", "speechinput:语音:float");
    }

    @After
    public void tearDown() {
        support.close();
    }

    /**
     * Robolectric's getNextStartedActivity removes the intent it returns, so the first non-null
     * one is kept in a one-slot array that the lambda can assign.
     */
    private static Intent nextStarted(HomeActivity activity) throws InterruptedException {
        Intent[] started = new Intent[1];
        AppTestSupport.idleUntil(() -> (started[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return started[0];
    }

    /**
     * ShadowDialog keeps every shown dialog until it is reset, so this counts VipDialogs across
     * all launches since the last reset.
     */
    private static long vipDialogs() {
        return ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof VipDialog).count();
    }

    @Test
    public void tabsShowTheirPagesAndTheUserMenuRoutes() throws Exception {
        HomeActivity activity = support.launch(HomeActivity.class, null);
        assertTrue(activity.getSupportFragmentManager().findFragmentByTag("home") instanceof HomeFragment);
        // The shown tab's page is moved below the status bar, once.
        assertEquals("fake_status", activity.getSupportFragmentManager().findFragmentByTag("home").getView().getTag());
        // A tab page: no back bar that would close the home screen.
        assertFalse(HomeTestSupport.texts(activity.getSupportFragmentManager().findFragmentByTag("home").getView()).contains("返回"));

        // The personal page's fragment is created only when its tab is selected, so the test waits
        // for it.
        activity.tabHost.setCurrentTabByTag("personal");
        AppTestSupport.idleUntil(() -> activity.getSupportFragmentManager().findFragmentByTag("personal") != null);
        View personal = activity.getSupportFragmentManager().findFragmentByTag("personal").getView();
        assertTrue(activity.getSupportFragmentManager().findFragmentByTag("personal") instanceof AccountFragment);
        assertTrue(HomeTestSupport.texts(personal).contains("点击登录"));

        // The user-menu item starts FragmentContainerActivity with HomeUnitFragment and passes the
        // entry, serialised as JSON, in "entry_data".
        HomeTestSupport.withText(personal, "单位").performClick();
        Intent intent = nextStarted(activity);
        assertEquals(HomeUnitFragment.class.getName(), intent.getStringExtra(FragmentContainerActivity.EXTRA_FRAGMENT));
        assertEquals("单位", JsonUtils.fromJson(intent.getStringExtra("entry_data"), com.calvera.baselibrary.model.entry.MainEntry.class).getName());
    }

    @Test
    public void floatEntryWithoutARouteInThisBuildSaysSo() throws Exception {
        HomeActivity activity = support.launch(HomeActivity.class, null);
        // "speechinput" has no route in this build, so tapping it gives a toast and starts
        // nothing.
        HomeTestSupport.withText(activity.findViewById(R.id.home_float_entries), "语音").performClick();
        AppTestSupport.idleUntil(() -> "入口路径无效！".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void vipPopupDontShowAgainAndBottomIconOpensItsRoute() throws Exception {
        // Two centre items, only the first shown for this user, plus a bottom item that routes to
        // the unit page.
        support.server.data.set("vipList", JsonUtils.MAPPER.readTree("["
                + "{\"location\":\"centre\",\"showForCurrentUser\":true,\"pictureUrl\":\"http://127.0.0.1:1/v.png\",\"router\":\"calvera://biz/vip/vip/me\"},"
                + "{\"location\":\"centre\",\"showForCurrentUser\":false,\"pictureUrl\":\"http://127.0.0.1:1/w.png\",\"router\":\"calvera://biz/vip/other\"},"
                + "{\"location\":\"bottom\",\"showForCurrentUser\":true,\"pictureUrl\":\"http://127.0.0.1:1/b.png\",\"router\":\"" + UNIT_ROUTE + "\"}]"));
        HomeActivity activity = support.launch(HomeActivity.class, null);
        // Both the popup and the bottom icon depend on the loaded vip list, so the test waits for
        // both.
        AppTestSupport.idleUntil(() -> vipDialogs() > 0 && activity.vipIcon.getVisibility() == View.VISIBLE);
        // Only centre items with showForCurrentUser true give a popup, so the second one adds
        // nothing.
        assertEquals(1, vipDialogs());
        Dialog popup = ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof VipDialog).findFirst().get();

        ((CheckBox) popup.findViewById(R.id.vip_not_show)).setChecked(true);
        // With the box checked, confirming closes the popup and stores in EntryPrefs that this
        // router should not show again.
        popup.findViewById(R.id.vip_confirm).performClick();
        assertFalse(popup.isShowing());
        assertFalse(EntryPrefs.shouldShow(activity, "calvera://biz/vip/vip/me"));

        activity.vipIcon.setVisibility(View.VISIBLE);
        // The icon's click opens the bottom item's router, which here is the unit page.
        activity.vipIcon.performClick();
        assertEquals(HomeUnitFragment.class.getName(), nextStarted(activity).getStringExtra(FragmentContainerActivity.EXTRA_FRAGMENT));

        // Recorded: the next home screen shows no popup.
        ShadowDialog.reset();
        HomeActivity again = support.launch(HomeActivity.class, null);
        // The tag is waited on as the sign that the second activity has handled the vip list, so a
        // missing popup is not just a slow load.
        AppTestSupport.idleUntil(() -> again.vipIcon.getTag() != null);
        assertEquals(0, vipDialogs());
    }

    @Test
    public void signedInPersonalTabShowsTheNameAndTheOpenGzhTask() throws Exception {
        // The server reports the task as not yet done, which is what makes the task popup appear.
        support.server.data.put("gzhTaskChecked", false);
        Doctor doctor = new Doctor();
        doctor.setId("u1");
        doctor.setName("张医生");
        doctor.setAuthCode("auth-u1");
        // Saved before launch so the personal page is built for a signed-in user and shows the
        // name.
        LoginChecker.saveLoginUser(RuntimeEnvironment.getApplication(), doctor, true);
        HomeActivity activity = support.launch(HomeActivity.class, null);
        activity.tabHost.setCurrentTabByTag("personal");
        AppTestSupport.idleUntil(() -> activity.getSupportFragmentManager().findFragmentByTag("personal") != null);
        assertTrue(HomeTestSupport.texts(activity.getSupportFragmentManager().findFragmentByTag("personal").getView()).contains("张医生"));

        // The task popup is a PopupWindow, tracked by the application's shadow rather than by
        // ShadowDialog, and it appears after its own load.
        AppTestSupport.idleUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        PopupWindow task = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(task.isShowing());
        assertEquals(activity.getString(com.calvera.setting.R.string.setting_gzh_task), ((TextView) task.getContentView()).getText().toString());
    }

    @Test
    public void avatarTapWhileLoggedOutAsksForLogin() throws Exception {
        HomeActivity activity = support.launch(HomeActivity.class, null);
        activity.tabHost.setCurrentTabByTag("personal");
        AppTestSupport.idleUntil(() -> activity.getSupportFragmentManager().findFragmentByTag("personal") != null);
        activity.findViewById(R.id.account_head).performClick();
        // With no one signed in, the avatar starts the activity that the login route resolves to.
        assertEquals(Router2.build("calvera://biz/user/login").route.destination.getName(), nextStarted(activity).getComponent().getClassName());
    }
}
