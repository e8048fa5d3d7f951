/*
 * Robolectric tests for the unread notice list inside HomeActivity, run against a local server
 * whose in-memory "notices" array is both the fixture the list loads and the place where read
 * status is checked afterwards. setUp creates the HomeTestSupport and sets the home entries before
 * any test launches the activity. openUnread finds the tab fragment by its "notice" tag and waits
 * for its first list to fill, row reads a laid-out list row and status reads a notice back from
 * the server data. Tests change the server data before calling openUnread, because the list is
 * loaded while it waits.
 */
package com.calvera.home;

import android.app.Dialog;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.calvera.home.databinding.HomeNoticeListBinding;
import com.calvera.home.databinding.HomeNoticeTabBinding;
import com.calvera.home.mvvm.ui.hainan.unit.HomeUnitFragment;
import com.calvera.home.mvvm.ui.notice.list.NoticeListFragment;
import com.calvera.home.mvvm.ui.notice.tab.NoticeTabFragment;
import com.calvera.home.ui.HomeActivity;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.AppTestSupport;
import localserver.LocalServer;
import router.FragmentContainerActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class NoticeTest {
    /**
     * Holds the local server used by every test and is closed in tearDown.
     */
    private HomeTestSupport support;
    private HomeActivity activity;
    private NoticeTabFragment tabs;

    @Before
    public void setUp() throws Exception {
        support = new HomeTestSupport();
        // The leading "notice" in this entry is the same tag that openUnread looks up. It is set
        // here, before any launch.
        HomeTestSupport.entries("notice:通知:navi_bar");
    }

    @After
    public void tearDown() {
        support.close();
    }

    /**
     * Tab 0 is taken as the unread list. The wait needs both the binding and at least one item, so
     * a test only reads the adapter after the first load. It also sets activity and tabs for the
     * test to use.
     */
    private NoticeListFragment openUnread() throws InterruptedException {
        activity = support.launch(HomeActivity.class, null);
        tabs = (NoticeTabFragment) activity.getSupportFragmentManager().findFragmentByTag("notice");
        NoticeListFragment unread = tabs.tabs.get(0);
        AppTestSupport.idleUntil(() -> unread.binding != null && unread.noticeAdapter.getItemCount() > 0);
        return unread;
    }

    /**
     * Scans the server's notices array for the id and returns its status text. Returns null when
     * no notice has that id.
     */
    private String status(long id) {
        for (JsonNode notice : support.server.data.get("notices")) {
            if (notice.get("id").asLong() == id) return notice.get("status").asText();
        }
        return null;
    }

    /**
     * getChildAt indexes the laid-out children, not adapter positions. After a notice leaves the
     * list, the next one moves into child 0, and the first test relies on that.
     */
    private View row(NoticeListFragment list, int position) {
        return ((RecyclerView) list.binding.getRoot().findViewById(R.id.recycler_view)).getChildAt(position);
    }

    @Test
    public void openingANoticeMarksItReadAndFollowsItsRoute() throws Exception {
        ((com.fasterxml.jackson.databind.node.ObjectNode) support.server.data.get("notices").get(0))
                .put("androidRouter", "calvera://biz/home/hainan/main/unit");
        // Only the first notice gets a route, and it is set before opening so the loaded item
        // carries it.
        NoticeListFragment unread = openUnread();
        // The fixture holds two unread notices, ids 1 and 2, as the later status checks show.
        assertEquals(2, unread.noticeAdapter.getItemCount());
        assertEquals("年会将于12月20日举行", unread.noticeAdapter.getItem(0).message.getValue());

        row(unread, 0).performClick();
        // Following the route starts FragmentContainerActivity with HomeUnitFragment named in its
        // fragment extra.
        assertEquals(HomeUnitFragment.class.getName(), shadowOf(activity).getNextStartedActivity().getStringExtra(FragmentContainerActivity.EXTRA_FRAGMENT));
        // Reading the notice removes it from the unread list, so the count goes from 2 to 1, and
        // the server then holds "read" for id 1.
        AppTestSupport.idleUntil(() -> unread.noticeAdapter.getItemCount() == 1);
        assertEquals("read", status(1));

        // A long press marks the other one read.
        row(unread, 0).performLongClick();
        // Notice 2 is now child 0, so the same row index reaches it.
        AppTestSupport.idleUntil(() -> unread.noticeAdapter.getItemCount() == 0);
        assertEquals("read", status(2));
    }

    @Test
    public void markAllReadEmptiesTheTab() throws Exception {
        NoticeListFragment unread = openUnread();
        ((HomeNoticeTabBinding) tabs.binding).readAll.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The confirm dialog's positive button comes from the shared base resource module. Both
        // notices become read only after it is pressed.
        dialog.findViewById(com.calvera.baseresource.R.id.dialog_positive).performClick();
        AppTestSupport.idleUntil(() -> unread.noticeAdapter.getItemCount() == 0);
        assertEquals("read", status(1));
        assertEquals("read", status(2));
    }

    @Test
    public void pagesOfThirtyAndAFailedLoadMoreStopsSpinning() throws Exception {
        // withArray returns the existing array, so ids 10 to 44 add 35 notices to the fixture's 2,
        // giving 37 unread.
        ArrayNode notices = support.server.data.withArray("notices");
        for (int id = 10; id < 45; id++) {
            notices.addObject().put("id", id).put("msgType", "系统消息").put("message", "第" + id + "条").put("status", "unread");
        }
        NoticeListFragment unread = openUnread();
        // A page holds 30, so the first load stops at 30 of the 37.
        assertEquals(30, unread.noticeAdapter.getItemCount());
        HomeNoticeListBinding binding = (HomeNoticeListBinding) unread.binding;

        // the home's own requests would take the failure
        AppTestSupport.idleUntil(() -> ((java.util.concurrent.ThreadPoolExecutor) app.common.util.ExecutorManager.getInstance(2).executor).getActiveCount() == 0);
        // Only the next request fails. The load-more must stop spinning and leave the count at 30.
        support.server.nextFailure = new LocalServer.ServerException("500", "服务繁忙");
        binding.refreshLayout.autoLoadMore();
        AppTestSupport.idleUntil(() -> !binding.refreshLayout.loadingMore);
        assertEquals(30, unread.noticeAdapter.getItemCount());

        // Refreshed, the list goes on to the last page.
        binding.refreshLayout.autoRefresh();
        // The refresh has to finish before the next load-more starts.
        AppTestSupport.idleUntil(() -> !binding.refreshLayout.refreshing);
        binding.refreshLayout.autoLoadMore();
        // 30 from the first page plus the remaining 7 gives 37. That page is short, so noMoreData
        // must be set.
        AppTestSupport.idleUntil(() -> unread.noticeAdapter.getItemCount() == 37);
        assertTrue(binding.refreshLayout.noMoreData);
    }
}
