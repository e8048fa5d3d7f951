/*
 * Checks the paper check flow from the home entry through the result list to a single result, and
 * that a logged-out start is sent to login. next follows each step by taking the intent the
 * current screen started, building its host activity, and returning the fragment in the content
 * container. setUp resets the app and starts the local server, so no user is logged in unless a
 * test saves one.
 */
package com.calvera.paper;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.calvera.baselibrary.model.entry.MainEntry;
import com.calvera.baselibrary.model.user.entity.Doctor;
import com.calvera.paper.ui.PaperCheckMainFragment;
import com.calvera.paper.ui.PaperCheckResultDetailFragment;
import com.calvera.paper.ui.PaperCheckResultListFragment;
import com.calvera.user.ui.common.LoginActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.AppTestSupport;
import app.common.account.LoginChecker;
import app.common.util.CommonUtils;
import localserver.LocalServer;
import router.FragmentContainerActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PaperCheckMainActivityTest {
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

    /**
     * The fragment of the screen that the activity started.
     */
    private static <T> T next(Activity from, Class<T> type) {
        Intent started = shadowOf(from).getNextStartedActivity();
        // PaperCheckMainActivity hosts its own fragment; every other screen in this flow is hosted
        // in FragmentContainerActivity.
        Class<? extends FragmentActivity> hostType = started.getComponent().getClassName().equals(
                PaperCheckMainActivity.class.getName()) ? PaperCheckMainActivity.class : FragmentContainerActivity.class;
        FragmentActivity host = Robolectric.buildActivity(hostType, started).setup().get();
        // type.cast throws ClassCastException when the fragment is of another type, so a wrong
        // screen fails the test here.
        return type.cast(host.getSupportFragmentManager().findFragmentById(android.R.id.content));
    }

    private static String text(RecyclerView list, int row, int id) {
        // getChildAt counts only the views that are laid out, so row is a child index and not an
        // adapter position.
        return ((TextView) list.getChildAt(row).findViewById(id)).getText().toString();
    }

    @Test
    public void homeEntryListsTheUsersResultsAndOpensOne() throws Exception {
        Doctor user = new Doctor();
        user.setId("u1");
        user.setAuthCode("auth-u1");
        // The entry opens the main screen only when a user is logged in, as the second test shows.
        LoginChecker.saveLoginUser(RuntimeEnvironment.getApplication(), user, true);
        MainEntry entry = new MainEntry();
        entry.setKey("paper_check");
        entry.setName("论文检测");
        // A bare Activity serves only as the context that the entry starts from.
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        assertTrue(CommonUtils.jumpToEntry(home, entry, null));
        PaperCheckMainFragment main = next(home, PaperCheckMainFragment.class);
        // The button text is waited for because it is set once the screen has finished loading.
        AppTestSupport.idleUntil(() -> "查看检测结果".equals(main.binding.btnPaperCheckResults.getText().toString()));

        main.binding.btnPaperCheckResults.performClick();
        PaperCheckResultListFragment list = next(main.requireActivity(), PaperCheckResultListFragment.class);
        RecyclerView rows = list.binding.rvPaperCheckResults;
        AppTestSupport.idleUntil(() -> rows.getChildCount() == 1);
        assertEquals("基层医院糖尿病管理现状研究", text(rows, 0, R.id.tv_paper_check_title));
        // The message joins the check time and the similarity, separated by two spaces.
        assertEquals("2026-11-20 09:30  相似度 12.4%", text(rows, 0, R.id.tv_paper_check_message));

        rows.getChildAt(0).performClick();
        PaperCheckResultDetailFragment detail = next(list.requireActivity(), PaperCheckResultDetailFragment.class);
        RecyclerView items = detail.binding.rvPaperCheckDetail;
        // The detail shows three result rows; row 1 holds the citation ratio.
        AppTestSupport.idleUntil(() -> items.getChildCount() == 3);
        assertEquals("基层医院糖尿病管理现状研究", detail.binding.tvPaperCheckTitle.getText().toString());
        assertEquals("引用比例", text(items, 1, R.id.tv_paper_check_title));
        assertEquals("6.1%", text(items, 1, R.id.tv_paper_check_message));
    }

    @Test
    public void loggedOutUserIsSentToLogin() throws Exception {
        // No login user was saved, so the activity finishes during setup and starts login.
        PaperCheckMainActivity activity = Robolectric.buildActivity(PaperCheckMainActivity.class).setup().get();
        assertTrue(activity.isFinishing());
        // The toast is waited for, since it may be shown after the activity has already started
        // finishing.
        AppTestSupport.idleUntil(() -> "请先登录！".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
