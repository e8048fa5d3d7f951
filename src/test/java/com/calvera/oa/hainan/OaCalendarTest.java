/*
 * Opens the calendar fragment through a fresh HomeTestSupport, picks a day in its date picker and
 * checks that the schedule list for that day shows exactly one entry with its time range.
 */
package com.calvera.oa.hainan;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.view.ViewGroup;
import android.widget.TextView;

import com.calvera.home.HomeTestSupport;
import com.calvera.oa.hainan.ui.schedule.calendar.CalendarFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

import app.AppTestSupport;
import router.FragmentContainerActivity;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class OaCalendarTest {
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
    public void aDaysSchedulesAreListed() throws Exception {
        FragmentContainerActivity activity = support.open(CalendarFragment.class.getCanonicalName());
        CalendarFragment calendar = (CalendarFragment) activity.getSupportFragmentManager().getFragments().get(0);
        TextView day = calendar.getView().findViewById(R.id.schedule_date);
        // The date label starts out empty, so the test waits for the fragment to fill it before
        // clicking it to open the picker.
        AppTestSupport.idleUntil(() -> !day.getText().toString().isEmpty());
        day.performClick();
        // The cast expects the click on the date label to have shown a DatePickerDialog as the
        // most recent dialog.
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // The month argument of updateDate is zero-based, so 11 makes the label read month 12
        // after confirming.
        picker.updateDate(2026, 11, 18);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ViewGroup list = calendar.getView().findViewById(R.id.schedules);
        // The label update and the list reload are polled together, so the list must already hold
        // exactly one child when its texts are compared.
        AppTestSupport.idleUntil(() -> "2026-12-18".equals(day.getText().toString()) && list.getChildCount() == 1);
        assertEquals(Arrays.asList("院务会议  09:30-11:00"), HomeTestSupport.texts(list));
    }
}
