/*
 * Opens the manager's sign tools inside a FragmentContainerActivity through the router, by
 * fragment class name, with conference c1. Each test builds a route, lets the container attach the
 * fragment, then waits on the fragment's adapter or view contents that load from the local server.
 * One test leaves out the sign type and checks that the list reports it and closes.
 */
package com.calvera.conference.mvvm.ui.admin;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.calvera.conference.databinding.ConfAdminSignListFragmentBindingImpl;
import com.calvera.conference.databinding.ConfAdminSignStatisticFragmentBinding;
import com.calvera.conference.mvvm.ui.admin.sign.SignListFragment;
import com.calvera.conference.mvvm.ui.admin.sign.statistic.SignStatisticFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.AppTestSupport;
import localserver.LocalServer;
import router.FragmentContainerActivity;
import router.RouteRequest;
import router.Router2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The manager's sign tools, opened the way the manager tool list opens them (by class name).
 */
@RunWith(RobolectricTestRunner.class)
public class SignToolsTest {
    /**
     * Started before and stopped after each test so each one sees the same server data.
     */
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
     * Sets key_state only when given, so a null keyState yields an intent without a sign type at
     * all; conference_id is always c1.
     */
    private static FragmentContainerActivity open(Class<?> fragment, String keyState) {
        RouteRequest request = Router2.build(fragment.getCanonicalName());
        if (keyState != null) request.extras.putString("key_state", keyState);
        request.extras.putString("conference_id", "c1");
        return Robolectric.buildActivity(FragmentContainerActivity.class, request.buildIntent(RuntimeEnvironment.getApplication())).setup().get();
    }

    /**
     * The container attaches the routed fragment as its first fragment.
     */
    private static Fragment fragment(FragmentContainerActivity activity) {
        return activity.getSupportFragmentManager().getFragments().get(0);
    }

    @Test
    public void signInTimeList() throws Exception {
        // The sign_in state makes the list show sign-in times: two ranges for c1.
        SignListFragment list = (SignListFragment) fragment(open(SignListFragment.class, "sign_in"));
        AppTestSupport.idleUntil(() -> list.adapter.getItemCount() == 2);
        assertEquals("签到时间", list.getToolbarVM().title.get());
        ConfAdminSignListFragmentBindingImpl binding = (ConfAdminSignListFragmentBindingImpl) list.binding;
        // The heading text is bound after loading, so it is waited for; the view beside it stays
        // hidden for this state.
        AppTestSupport.idleUntil(() -> "签到时间列表：".equals(binding.mboundView2.getText().toString()));
        assertEquals(android.view.View.GONE, binding.mboundView3.getVisibility());
        // Each range is shown as start and end joined by "~".
        assertTrue(list.adapter.items.get(0).timeRange.getValue().contains("~"));
    }

    @Test
    public void anUnknownSignTypeClosesTheList() throws Exception {
        // No key_state extra, so the list cannot tell sign-in from sign-out; it shows a toast and
        // finishes the container.
        FragmentContainerActivity activity = open(SignListFragment.class, null);
        AppTestSupport.idleUntil(() -> "未获取到签到签退类型信息！".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void signStatistics() throws Exception {
        SignStatisticFragment statistic = (SignStatisticFragment) fragment(open(SignStatisticFragment.class, null));
        ViewGroup rows = ((ConfAdminSignStatisticFragmentBinding) statistic.binding).container;
        // The statistic screen adds one child view per row; ten rows mean loading is done.
        AppTestSupport.idleUntil(() -> rows.getChildCount() == 10);
        assertEquals("签到（退）占比", statistic.getToolbarVM().title.get());
        // Rows 0, 2, 4 and 5 carry a count, two percentages and another count computed from c1's
        // records.
        assertEquals("3", value(rows, 0));
        assertEquals("100%", value(rows, 2));
        assertEquals("50%", value(rows, 4));
        assertEquals("1", value(rows, 5));
    }

    /**
     * Runs pending work once before reading; each row's second child is a line whose second child
     * holds the value text.
     */
    private static String value(ViewGroup rows, int index) throws InterruptedException {
        AppTestSupport.idleUntil(() -> true);
        ViewGroup line = (ViewGroup) ((ViewGroup) rows.getChildAt(index)).getChildAt(1);
        return ((TextView) line.getChildAt(1)).getText().toString();
    }
}
