/*
 * Opens the OA detail page by route for the room type, waits for the conference-room form and its
 * beginNode button, then moves the selection from the first room to the second and submits. The
 * booked record is then looked up in the fake server data that HomeTestSupport holds.
 */
package com.calvera.oa.hainan;

import android.view.ViewGroup;
import android.widget.TextView;

import com.calvera.home.HomeTestSupport;
import com.calvera.oa.hainan.ui.common.OACommonInfoContainerFragment;
import com.calvera.oa.hainan.ui.reserveconfroom.OAReserveConfRoomDetailFragment;
import com.fasterxml.jackson.databind.JsonNode;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.AppTestSupport;
import router.FragmentContainerActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

@RunWith(RobolectricTestRunner.class)
public class OaConfRoomTest {
    private HomeTestSupport support;

    @Before
    public void setUp() throws Exception {
        support = new HomeTestSupport();
    }

    @After
    public void tearDown() {
        support.close();
    }

    @Test
    public void aMeetingRoomIsChosenAndBooked() throws Exception {
        FragmentContainerActivity activity = support.open("calvera://biz/oa_hainan/other/detail?intent_Pending_type=room"
                + "&intent_oa_querytype=start_my&organizationType=association");
        OACommonInfoContainerFragment page = (OACommonInfoContainerFragment) activity.getSupportFragmentManager().getFragments().get(0);
        // The poll needs three things: the detail fragment must be the room form, its view must
        // exist, and the button lookup must find the submit button.
        AppTestSupport.idleUntil(() -> page.detailFragment instanceof OAReserveConfRoomDetailFragment && page.detailFragment.getView() != null
                && OaBusinessPageTest.button(page.binding.getRoot(), "beginNode") != null);
        OAReserveConfRoomDetailFragment form = (OAReserveConfRoomDetailFragment) page.detailFragment;
        ViewGroup rooms = form.getView().findViewById(R.id.rooms);
        // The second row is the room the test books, and the later record lookup expects it to
        // carry the id room2.
        assertEquals("学术报告厅", ((TextView) rooms.getChildAt(1)).getText().toString());
        // This clicks the first room and then the second, after looking up the container again;
        // the assertion checks that picking the second clears the first.
        rooms.getChildAt(0).performClick();
        ((ViewGroup) form.getView().findViewById(R.id.rooms)).getChildAt(1).performClick();
        assertFalse(form.rooms.get(0).selected);

        // Submitting with the second room selected should add a room record to the fake server's
        // records.
        OaBusinessPageTest.button(page.binding.getRoot(), "beginNode").performClick();
        AppTestSupport.idleUntil(() -> booked() != null);
        // The new record is expected to name s1 as the person who currently handles it.
        assertEquals("s1", booked().path("currentExecuteBasicPersonIds").asText());
    }

    /**
     * Jackson's path returns a missing node instead of null, so an absent records array iterates
     * as empty and absent keys read as empty text. The method returns the first room record for
     * room2, or null while none exists, and the polls treat null as "not booked yet".
     */
    private JsonNode booked() {
        for (JsonNode item : support.server.data.path("oaHainan").path("records")) {
            if ("room".equals(item.path("type").asText()) && "room2".equals(item.path("roomId").asText())) return item;
        }
        return null;
    }
}
