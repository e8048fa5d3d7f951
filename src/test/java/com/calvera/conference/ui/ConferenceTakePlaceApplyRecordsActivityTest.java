/*
 * Checks the manager's review of substitute applications for conference c1. Approving the pending
 * application removes it from the pending tab, marks it approved on the local server and lists it
 * in the approved tab without the pass button. The screen is opened through its router path, and
 * rows are read from the RecyclerView after a forced layout.
 */
package com.calvera.conference.ui;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.calvera.conference.R;
import com.google.android.material.tabs.TabLayout;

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

@RunWith(RobolectricTestRunner.class)
public class ConferenceTakePlaceApplyRecordsActivityTest {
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
     * The list is measured and laid out by hand at 480 by 800 so its view holders are created;
     * without a layout the lookup finds no holder for the position.
     */
    private static View row(RecyclerView list, int position) {
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void approveASubstituteAndSeeItUnderApproved() throws Exception {
        Intent intent = Router2.build("calvera://biz/conference/replace_auditing_list").putExtra("conference_id", "c1")
                .buildIntent(RuntimeEnvironment.getApplication());
        ConferenceTakePlaceApplyRecordsActivity activity = Robolectric.buildActivity(ConferenceTakePlaceApplyRecordsActivity.class, intent).setup().get();
        AppTestSupport.idleUntil(() -> activity.items.size() == 1);
        assertEquals("陈医生", activity.items.get(0).replaceUserName);

        row(activity.list, 0).findViewById(R.id.tv_take_place_pass).performClick();
        // Waits for the success toast and for the row to leave the pending list together.
        AppTestSupport.idleUntil(() -> "审核完成".equals(ShadowToast.getTextOfLatestToast()) && activity.items.isEmpty());
        // The server's stored record, not the screen, shows the status change.
        assertEquals("approved", server.data.path("conferenceReplaceApplies").get(0).path("auditingStatus").asText());

        ((TabLayout) activity.findViewById(R.id.conf_take_place_tabs)).getTabAt(1).select();
        // Selecting the second tab reloads the list with two rows.
        AppTestSupport.idleUntil(() -> activity.items.size() == 2);
        // Rows in the approved tab hide the pass button.
        assertEquals(View.GONE, row(activity.list, 0).findViewById(R.id.tv_take_place_pass).getVisibility());
    }
}
