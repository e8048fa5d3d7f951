/*
 * Drives the manager's approved and rejected sign-up lists for conference c1 against a local
 * server that each test starts fresh after resetting the app. Each test opens the screen with the
 * same conference_id extra and waits on the activity's items list. It then pages through the list
 * control or types into the search box, and checks the rows, the paging state and the empty view.
 */
package com.calvera.conference.ui;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.calvera.conference.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.AppTestSupport;
import localserver.LocalServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

@RunWith(RobolectricTestRunner.class)
public class ConferenceCheckRecordsActivityTest {
    /**
     * Started in setUp and stopped in tearDown, so every test begins from the server's initial
     * data.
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
     * Only conference_id is attached, and both activities under test take the conference from that
     * extra.
     */
    private static Intent intent(Class<?> type) {
        // as the manager tool list opens them
        return new Intent(RuntimeEnvironment.getApplication(), type).putExtra("conference_id", "c1");
    }

    @Test
    public void approvedSignUpsPagedAndSearched() throws Exception {
        ConferenceCheckApprovedActivity activity = Robolectric.buildActivity(ConferenceCheckApprovedActivity.class,
                intent(ConferenceCheckApprovedActivity.class)).setup().get();
        // The first page brings 10 rows and loadMore the remaining 2, so the list reports no more
        // pages and the view model's page number stands at 2.
        AppTestSupport.idleUntil(() -> activity.items.size() == 10);
        activity.list.loadMore();
        AppTestSupport.idleUntil(() -> activity.items.size() == 12);
        assertFalse(activity.list.hasMore);
        assertEquals(2, activity.vm.pageNo);

        EditText search = activity.findViewById(R.id.conf_check_search);
        search.setText("周");
        // The search runs on the IME search action, not on a text change, so setText alone would
        // not reload the list.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        AppTestSupport.idleUntil(() -> activity.items.size() == 1);
        // The single match replaces the 12 paged rows rather than being added to them.
        assertEquals("周医生", activity.items.get(0).get("name"));
    }

    @Test
    public void aSecondPullWhileLoadingAsksNoPageTwice() throws Exception {
        ConferenceCheckApprovedActivity activity = Robolectric.buildActivity(ConferenceCheckApprovedActivity.class,
                intent(ConferenceCheckApprovedActivity.class)).setup().get();
        AppTestSupport.idleUntil(() -> activity.items.size() == 10);
        // Two loadMore calls back to back, before the first response is in; the second must not
        // request page 2 again.
        activity.list.loadMore();
        activity.list.loadMore();
        AppTestSupport.idleUntil(() -> activity.vm.pageNo == 2);
        // Gives a duplicate page-2 request, had one been sent, time to return; its rows would push
        // the count past 12.
        Thread.sleep(300);
        AppTestSupport.idleUntil(() -> true);
        assertEquals(12, activity.items.size());
    }

    @Test
    public void rejectedSignUpsAndAnEmptySearch() throws Exception {
        ConferenceCheckRejectedActivity activity = Robolectric.buildActivity(ConferenceCheckRejectedActivity.class,
                intent(ConferenceCheckRejectedActivity.class)).setup().get();
        // The rejected list starts with a single row.
        AppTestSupport.idleUntil(() -> activity.items.size() == 1);
        assertEquals("杨医生", activity.items.get(0).get("name"));
        EditText search = activity.findViewById(R.id.conf_check_search);
        search.setText("陈");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        AppTestSupport.idleUntil(() -> activity.items.isEmpty());
        // A search with no match empties the list and makes the empty view visible.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.conf_check_empty).getVisibility());
    }
}
