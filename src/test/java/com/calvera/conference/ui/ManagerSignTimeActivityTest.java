/*
 * Drives the sign-time editing screen under Robolectric against a local server that each test
 * starts and then stops. The first test opens the screen with a conference that holds one sign-out
 * window. It takes the add button through each of its validation toasts by picking dates and times
 * in the platform picker dialogs. It then deletes the original window from the list, submits, and
 * reads the saved windows back from the server's data. The second test opens the screen with no
 * conference extra and expects it to finish at once with a toast.
 */
package com.calvera.conference.ui;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.calvera.conference.R;
import com.calvera.conference.model.entity.Conference;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.Date;

import app.AppTestSupport;
import app.core.base.util.json.JsonUtils;
import localserver.LocalServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ManagerSignTimeActivityTest {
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
     * Clicks the view with the given id, sets a day in month index 4 of 2030 in the date picker
     * and confirms. It then waits for the time picker, sets hour:30 and confirms. It returns only
     * once the time dialog is hidden, so the next click cannot find a stale dialog.
     */
    private static void pick(ManagerSignTimeActivity activity, int id, int day, int hour) throws InterruptedException {
        activity.findViewById(id).performClick();
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Calendar months are zero-based, so month 4 with day 10 and hour 18 shows as "2030-05-10
        // 18:30", as the first pick's assertion checks.
        date.updateDate(2030, 4, day);
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The time picker replaces the date picker only after the date is confirmed, so the code
        // polls for it rather than casting the latest dialog at once.
        AppTestSupport.idleUntil(() -> ShadowDialog.getLatestDialog() instanceof TimePickerDialog);
        TimePickerDialog time = (TimePickerDialog) ShadowDialog.getLatestDialog();
        time.updateTime(hour, 30);
        time.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppTestSupport.idleUntil(() -> !time.isShowing());
    }

    private static void addAndExpect(ManagerSignTimeActivity activity, String toast) throws Exception {
        // Clearing recorded toasts first keeps an equal toast from an earlier step from satisfying
        // the wait.
        ShadowToast.reset();
        activity.addTimeView.performClick();
        AppTestSupport.idleUntil(() -> toast.equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void editSignOutWindowsAndSave() throws Exception {
        Conference conference = new Conference();
        conference.id = "c1";
        // One existing window whose end is 1,800,000 ms, that is 30 minutes, after its start, so
        // the list begins with one item.
        conference.applyInfo.signOutDates = Arrays.asList(Arrays.asList(new Date(1900000000000L), new Date(1900001800000L)));
        // as the manager tool list opens it
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ManagerSignTimeActivity.class)
                .putExtra("conference_data", JsonUtils.toJson(conference)).putExtra("key_state", "sign_out");
        ManagerSignTimeActivity activity = Robolectric.buildActivity(ManagerSignTimeActivity.class, intent).setup().get();
        // The "sign_out" state is what selects this sign-out title.
        assertEquals("请设置签退时间", activity.titleView.getText().toString());
        assertEquals(1, activity.adapter.getItemCount());

        // Add checks the start first, then the end, then their order. With no start it asks for
        // the start. With only a start it asks for the end. An end at 17:30 before the 18:30 start
        // is refused. Only 19:30 is accepted, and the list grows to two.
        addAndExpect(activity, "请添加签退开始时间");
        pick(activity, R.id.tv_sign_start_time, 10, 18);
        assertEquals("2030-05-10 18:30", activity.startTimeView.getText().toString());
        addAndExpect(activity, "请添加签退结束时间");
        pick(activity, R.id.tv_sign_end_time, 10, 17);
        addAndExpect(activity, "结束时间必须大于开始时间");
        pick(activity, R.id.tv_sign_end_time, 10, 19);
        activity.addTimeView.performClick();
        assertEquals(2, activity.adapter.getItemCount());

        // the first window is deleted from the list
        RecyclerView list = activity.recyclerView;
        // Measuring and laying out the list at 480x800 creates its view holders; without this,
        // findViewHolderForAdapterPosition could return null.
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_sign_time_delete).performClick();
        assertEquals(1, activity.adapter.getItemCount());

        activity.submitButton.performClick();
        // Submitting is asynchronous, so the test waits for the screen to finish before checking
        // the result code and the server data.
        AppTestSupport.idleUntil(activity::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals(1, server.data.path("conferences").get(0).path("applyInfo").path("signOutDates").size());
        // The one saved window starts after the old window's end, 1900001800000, which shows that
        // the original window was the one deleted.
        assertTrue(server.data.path("conferences").get(0).path("applyInfo").path("signOutDates").get(0).get(0).asLong() > 1900001800000L);
    }

    @Test
    public void noConferenceClosesTheScreen() throws Exception {
        // The intent carries no conference_data extra.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ManagerSignTimeActivity.class);
        ManagerSignTimeActivity activity = Robolectric.buildActivity(ManagerSignTimeActivity.class, intent).setup().get();
        assertTrue(activity.isFinishing());
        AppTestSupport.idleUntil(() -> "未获取到会议信息！".equals(ShadowToast.getTextOfLatestToast()));
    }
}
