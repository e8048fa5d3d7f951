/*
 * Tests the volunteer-activity screens against the local server: the list opened through its
 * router path, the detail with its looping image pager and like button, the results list, and a
 * failed list load. Each screen is built from the intent the previous one started. Each test
 * resets the app and starts a fresh server.
 */
package com.calvera.activity.ui;

import android.content.Intent;
import android.widget.ListView;

import com.calvera.activity.R;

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
import router.Router2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ActiveTest {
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
     * Builds the list's intent from its route, the same way the app navigates, and sets up the
     * activity.
     */
    private ActiveActivity openList() {
        Intent intent = Router2.build("calvera://biz/activity/list").buildIntent(RuntimeEnvironment.getApplication());
        return Robolectric.buildActivity(ActiveActivity.class, intent).setup().get();
    }

    @Test
    public void listDetailLikeAndResults() throws Exception {
        ActiveActivity list = openList();
        AppTestSupport.idleUntil(() -> list.adapter.getCount() == 2);
        assertEquals("社区义诊", list.adapter.getItem(0).getTitle());
        // After the first load of two items, no further page is expected.
        assertFalse(list.hasMore);

        // Item clicks go to the inner ListView of the pull-to-refresh wrapper.
        ListView listView = list.listView.getRefreshableView();
        listView.performItemClick(null, 0, 0);
        ActiveDetailActivity detail = Robolectric.buildActivity(ActiveDetailActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        AppTestSupport.idleUntil(() -> "社区义诊".equals(detail.tvTitle.getText().toString()));
        assertEquals("人民广场", detail.tvAddress.getText().toString());
        // two images looped: a copy at each end
        assertEquals(4, detail.pagerAdapter.getCount());
        // There is one dot per real image, and the first dot is selected at the start.
        assertEquals(2, detail.dots.size());
        assertTrue(detail.dots.get(0).isSelected());

        detail.praiseView.performClick();
        // The like is sent to the server: the shown count rises to 6, and the server's stored
        // praiseNum matches it.
        AppTestSupport.idleUntil(() -> "6".equals(detail.tvPraiseNum.getText().toString()));
        assertTrue(detail.praiseView.isSelected());
        assertEquals(6, server.data.path("volunteerActivities").get(0).path("praiseNum").asInt());
        AppTestSupport.idleUntil(() -> "点赞成功".equals(ShadowToast.getTextOfLatestToast()));

        detail.findViewById(R.id.tv_active_results).performClick();
        ActiveResultActivity results = Robolectric.buildActivity(ActiveResultActivity.class, shadowOf(detail).getNextStartedActivity()).setup().get();
        AppTestSupport.idleUntil(() -> results.adapter.getCount() == 1);
        // Result items are maps keyed by field name.
        assertEquals("义诊服务120人", results.adapter.getItem(0).get("title"));
    }

    @Test
    public void detailOpensOnTheFirstRealImage() throws Exception {
        // Opens the detail directly with an activeId, without going through the list.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActiveDetailActivity.class).putExtra("activeId", "a1");
        ActiveDetailActivity detail = Robolectric.buildActivity(ActiveDetailActivity.class, intent).setup().get();
        AppTestSupport.idleUntil(() -> "社区义诊".equals(detail.tvTitle.getText().toString()));
        // page 0 is the copy of the last image
        assertEquals(1, detail.viewPager.getCurrentItem());
    }

    @Test
    public void failedListStopsLoadingMore() throws Exception {
        // The failure hits the list's first request.
        server.nextFailure = new LocalServer.ServerException("500", "服务器繁忙");
        ActiveActivity list = openList();
        AppTestSupport.idleUntil(() -> "服务器繁忙".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(list.hasMore);
        // After a failed load, the list neither reports more pages nor allows pulling up for them.
        assertFalse(list.listView.pullUpEnabled);
    }
}
