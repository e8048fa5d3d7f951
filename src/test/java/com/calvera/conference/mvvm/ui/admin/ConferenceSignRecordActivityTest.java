/*
 * Drives the sign record screen for conference c1 against a local server. It waits for the records
 * and units to load, filters the list by a unit and then by the not-signed-in status, and finally
 * attaches a remark to a record. The remark step spans two activities: the record screen starts
 * the remark list for a result, that list runs in a FragmentContainerActivity built from the
 * captured intent, and its result intent is handed back by hand. The last checks compare the label
 * on screen with the remark the server stored.
 */
package com.calvera.conference.mvvm.ui.admin;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.calvera.conference.databinding.ActivityConferenceSignRecordBindingImpl;
import com.calvera.conference.databinding.ConfAdminSignRemarkListFragmentBinding;
import com.calvera.conference.mvvm.ui.admin.sign.record.ConferenceSignRecordActivity;
import com.calvera.conference.mvvm.ui.admin.sign.remark.SignRemarkListFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import app.AppTestSupport;
import localserver.LocalServer;
import router.FragmentContainerActivity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ConferenceSignRecordActivityTest {
    /**
     * Started fresh in setUp and stopped in tearDown; the test reads its data at the end to see
     * what the screen wrote back.
     */
    private LocalServer server;

    @Before
    public void setUp() throws Exception {
        // Clears app state left by an earlier test, then starts the server that answers the
        // screen's requests.
        AppTestSupport.resetApp();
        server = AppTestSupport.startServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * A RecyclerView binds no holders until it is measured and laid out; 480 by 1600 pixels leaves
     * room for the rows, so positions 0 and 2 have holders when they are clicked.
     */
    private static void layout(RecyclerView list) {
        list.measure(0, 0);
        list.layout(0, 0, 480, 1600);
    }

    @Test
    public void recordsBySignStatusAndFiltersAndARemark() throws Exception {
        // as the manager tool list opens it
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ConferenceSignRecordActivity.class).putExtra("conference_id", "c1");
        ConferenceSignRecordActivity activity = Robolectric.buildActivity(ConferenceSignRecordActivity.class, intent).setup().get();
        // Waits for both the records and the unit list, because the unit menu opened next is
        // filled from viewModel.unitList.
        AppTestSupport.idleUntil(() -> activity.recordAdapter.getItemCount() == 3 && activity.viewModel.unitList.size() == 3);
        assertEquals("签到记录", activity.getToolbarVm().title.get());

        // the unit filter: the menu lists 全部 and the units
        ActivityConferenceSignRecordBindingImpl binding = (ActivityConferenceSignRecordBindingImpl) activity.binding;
        binding.unitMenu.titleView.performClick();
        ListView units = binding.unitMenu.listView;
        // Position 0 of the menu is 全部, so position 2 is the second unit; picking it narrows the
        // list to one record and puts the unit name into the menu title.
        units.getAdapter().getView(2, null, units).performClick();
        // Waits for the filtered list, since the reload runs after the click returns.
        AppTestSupport.idleUntil(() -> activity.recordAdapter.getItemCount() == 1);
        assertEquals("赵医生", activity.recordAdapter.getItem(0).name);
        assertEquals("县医院", binding.unitMenu.titleView.getText().toString());

        // not signed in, in that unit
        binding.mboundView2.performClick();
        // The count is 1 both before and after the status switch, so the wait also checks the name
        // to be sure the new list has arrived.
        AppTestSupport.idleUntil(() -> activity.recordAdapter.getItemCount() == 1 && "王护士".equals(activity.recordAdapter.getItem(0).name));
        assertEquals("未签到", activity.recordAdapter.getItem(0).signTime.get());

        // a remark for the record: picked from the remark list
        activity.onSignRecordChanged(activity.recordAdapter.getItem(0));
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        // The request code 11 is the one under which the returned remark is matched to this
        // screen.
        assertEquals(11, started.requestCode);
        // The captured intent names the remark fragment, so the container hosts it as its only
        // fragment.
        FragmentContainerActivity container = Robolectric.buildActivity(FragmentContainerActivity.class, started.intent).setup().get();
        SignRemarkListFragment remarks = (SignRemarkListFragment) container.getSupportFragmentManager().getFragments().get(0);
        AppTestSupport.idleUntil(() -> remarks.adapter.getItemCount() == 3);
        RecyclerView list = ((ConfAdminSignRemarkListFragmentBinding) remarks.binding).recyclerView;
        layout(list);
        // Two remarks are picked, positions 0 and 2; the label later shows them joined with a
        // comma.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        list.findViewHolderForAdapterPosition(2).itemView.performClick();
        // Confirming sets RESULT_OK and a result intent on the container.
        remarks.createTitleAction().onConfirm();
        assertEquals(Activity.RESULT_OK, shadowOf(container).getResultCode());
        // Robolectric does not pass results between activities, so the container's result intent
        // is delivered to the record screen here.
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, shadowOf(container).getResultIntent());
        AppTestSupport.idleUntil(() -> "备注：迟到,代签".equals(activity.pendingRemarkItem.remarkLabel.get()));
        // Index 2 of conferenceJoinRecords is the record that was remarked; the server kept the
        // same comma-joined text.
        assertEquals("迟到,代签", server.data.path("conferenceJoinRecords").get(2).path("remark").asText());
    }
}
