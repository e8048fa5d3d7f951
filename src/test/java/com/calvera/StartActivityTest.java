/*
 * Launches StartActivity against the local server and follows it to HomeActivity. It covers the
 * first-run agreement dialog, the config fetch, visitor registration, the retry prompt when the
 * server is down, and a walk that clicks every entry the server configures. Each launched
 * controller is kept and destroyed after the test, and the server is stopped if it was started.
 */
package com.calvera;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.calvera.baselibrary.model.entry.MainEntry;
import com.calvera.baselibrary.model.user.entity.Doctor;
import com.calvera.home.HomeTestSupport;
import com.calvera.user.ui.common.LoginActivity;
import com.fasterxml.jackson.databind.JsonNode;

import com.calvera.home.ui.HomeActivity;
import com.calvera.ningxia.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import app.AppTestSupport;
import app.common.account.LoginChecker;
import app.core.base.util.json.JsonUtils;
import localserver.LocalServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class StartActivityTest {
    private LocalServer server;
    /**
     * Holds every controller built by launch, so tearDown can destroy them.
     */
    private final List<ActivityController<?>> started = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        AppTestSupport.resetApp();
    }

    @After
    public void tearDown() {
        if (server != null) server.stop();
        for (ActivityController<?> controller : started) controller.destroy();
    }

    private <T extends Activity> T launch(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        started.add(controller);
        return controller.get();
    }

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    /**
     * Pumps the main looper until the activity has started something and returns that intent. The
     * array lets the lambda hand the intent out.
     */
    private static Intent nextStarted(StartActivity activity) throws InterruptedException {
        final Intent[] started = new Intent[1];
        AppTestSupport.idleUntil(() -> (started[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return started[0];
    }

    @Test
    public void firstLaunchAgreesFetchesConfigAndOpensHome() throws Exception {
        server = AppTestSupport.startServer();
        StartActivity activity = launch(StartActivity.class, null);
        // On first launch the agreement dialog is already shown by the end of setup.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("感谢您下载医师服务平台", text(dialog, R.id.dialog_title));

        // Agreeing starts the config fetch, and the home screen is started once the config
        // arrives.
        dialog.findViewById(R.id.dialog_positive).performClick();
        Intent home = nextStarted(activity);
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());

        // The home is built from the intent StartActivity sent, so it receives the same extras.
        HomeActivity homeActivity = launch(HomeActivity.class, home);
        assertEquals("home", homeActivity.tabHost.getCurrentTabTag());
        assertEquals("我的", shadowOf(shadowOf(homeActivity.tabHost).getSpecByTag("personal")).getIndicatorLabel());

        // Not signed in, the app registered as a visitor.
        AppTestSupport.idleUntil(() -> "visitor-1".equals(activity.getSharedPreferences("config_base", 0).getString("visitor_id", null)));

        // A second launch finds the use count and the saved entries: no dialog, straight home.
        ShadowDialog.reset();
        StartActivity second = launch(StartActivity.class, null);
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(HomeActivity.class.getName(), nextStarted(second).getComponent().getClassName());
    }

    @Test
    public void serverDownShowsPromptAndRetryFetchesAgain() throws Exception {
        // No server is running, so the config fetch that follows agreement fails.
        StartActivity activity = launch(StartActivity.class, null);
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_positive).performClick();
        // The prompt is read from the activity's field and waited for, because the request fails
        // on another thread.
        AppTestSupport.idleUntil(() -> activity.loadErrorDialog != null && activity.loadErrorDialog.isShowing());
        Dialog prompt = activity.loadErrorDialog;
        assertEquals("温馨提示", text(prompt, R.id.dialog_title));
        // After the failure the start screen stays open so the user can retry.
        assertFalse(activity.isFinishing());

        // The server is started before retry is clicked, so the second fetch succeeds.
        server = AppTestSupport.startServer();
        prompt.findViewById(R.id.dialog_positive).performClick();
        assertEquals(HomeActivity.class.getName(), nextStarted(activity).getComponent().getClassName());
    }

    @Test
    public void everyEntryOfTheServersConfigurationOpensItsScreen() throws Exception {
        server = AppTestSupport.startServer();
        Doctor doctor = new Doctor();
        doctor.setId("u1");
        doctor.setAuthCode("auth-u1");
        // A signed-in user is saved first, so login-gated entries open their own screens instead
        // of the login screen.
        LoginChecker.saveLoginUser(RuntimeEnvironment.getApplication(), doctor, true);
        StartActivity activity = launch(StartActivity.class, null);
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_positive).performClick();
        HomeActivity home = launch(HomeActivity.class, nextStarted(activity));
        // Walks the entries of the server's own data in order.
        for (JsonNode node : server.data.get("entries")) {
            MainEntry entry = JsonUtils.fromJson(node.toString(), MainEntry.class);
            // Navigation bar entries become tabs, so for them only the page class is checked to
            // differ from plain Fragment.
            if ("navi_bar".equals(entry.getDefaultPositionKey())) {
                assertNotSame(entry.getKey(), Fragment.class, HomeActivity.tabPage(entry));
                continue;
            }
            // Top entries are looked for on the home tab, and all other entries on the personal
            // tab.
            String tab = "top".equals(entry.getDefaultPositionKey()) ? "home" : "personal";
            home.tabHost.setCurrentTabByTag(tab);
            // Waits until the tab's fragment exists and shows a view with the entry's name.
            AppTestSupport.idleUntil(() -> home.getSupportFragmentManager().findFragmentByTag(tab) != null
                    && HomeTestSupport.withText(home.getSupportFragmentManager().findFragmentByTag(tab).getView(), entry.getName()) != null);
            View view = HomeTestSupport.withText(home.getSupportFragmentManager().findFragmentByTag(tab).getView(), entry.getName());
            (view.hasOnClickListeners() ? view : (View) view.getParent()).performClick();
            Intent[] next = new Intent[1];
            AppTestSupport.idleUntil(() -> (next[0] = shadowOf(home).getNextStartedActivity()) != null);
            // The entry key is the failure message, and landing on the login screen means the gate
            // ignored the saved user.
            assertNotEquals(entry.getKey(), LoginActivity.class.getName(), next[0].getComponent().getClassName());
        }
    }
}
