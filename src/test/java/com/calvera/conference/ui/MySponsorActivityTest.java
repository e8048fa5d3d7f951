/*
 * Tests the paging of the sponsorship list against a local server. The first load fills ten rows,
 * and loadMore brings the total to twelve and turns off further loading. When the server's
 * sponsorRecords are emptied before the screen opens, the empty container shows and the list is
 * hidden.
 */
package com.calvera.conference.ui;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.AppTestSupport;
import localserver.LocalServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

@RunWith(RobolectricTestRunner.class)
public class MySponsorActivityTest {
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

    @Test
    public void sponsorshipsTenAPage() throws Exception {
        MySponsorActivity activity = Robolectric.buildActivity(MySponsorActivity.class).setup().get();
        // The first page holds ten rows, and the first row's title comes from the server's seeded
        // records.
        AppTestSupport.idleUntil(() -> activity.adapter.getItemCount() == 10);
        assertEquals("赞助会议1", activity.adapter.items.get(0).conferenceTitle);
        activity.sponsorList.loadMore();
        // The second page adds only two rows, 12 - 10. After it, hasMore and the list's load-more
        // flag are both false.
        AppTestSupport.idleUntil(() -> activity.adapter.getItemCount() == 12);
        assertFalse(activity.hasMore);
        assertFalse(activity.sponsorList.enableLoadMore);
    }

    @Test
    public void noSponsorshipShowsTheEmptyView() throws Exception {
        // The records must be emptied before the activity is built, because the first load starts
        // during setup.
        server.data.withArray("sponsorRecords").removeAll();
        MySponsorActivity activity = Robolectric.buildActivity(MySponsorActivity.class).setup().get();
        AppTestSupport.idleUntil(() -> activity.emptyContainer.getVisibility() == android.view.View.VISIBLE);
        assertEquals(android.view.View.GONE, activity.sponsorList.getVisibility());
    }
}
