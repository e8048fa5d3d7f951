/*
 * Checks that DatePickerPopup's day wheel keeps or drops February 29 by the Gregorian leap rules
 * as the year or month wheel changes, and what date confirming hands to the callback. Each test
 * shows the popup at a start date, lets the main looper run what showWithDate queued, then slides
 * one wheel up by one of its five rows with only a down and an up event and no move between them.
 * The picker's getters give text, so the asserted year, month and day are strings.
 */
package ui.datepicker;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DatePickerPopupTest {

    @Test
    public void februaryLosesItsLeapDayWhenTheYearBecomesCommon() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        final List<Date> picked = new ArrayList<>();
        DatePickerPopup popup = new DatePickerPopup(activity, picked::add);
        Calendar start = Calendar.getInstance();
        // Only year, month and day are set; the hour, minutes and seconds stay those of the
        // current time.
        start.set(2020, Calendar.FEBRUARY, 10);
        popup.showWithDate(start.getTime());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(29, popup.picker.dayWheel.getListSize());
        assertEquals("10", popup.picker.getDay());

        View year = popup.picker.yearWheel;
        float row = year.getHeight() / 5f;
        long t = SystemClock.uptimeMillis();
        year.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 3 * row, 0));
        year.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 10, 2 * row, 0));
        assertEquals("2021", popup.picker.getYear());
        // 2021 is not divisible by 4, so its February has 28 days.
        assertEquals(28, popup.picker.dayWheel.getListSize());
        popup.confirmButton.performClick();

        Calendar result = Calendar.getInstance();
        result.setTime(picked.get(0));
        assertEquals(2021, result.get(Calendar.YEAR));
        assertEquals(Calendar.FEBRUARY, result.get(Calendar.MONTH));
        // The date passed on has day 3, not the 10 that the day wheel showed before the year
        // changed.
        assertEquals(3, result.get(Calendar.DAY_OF_MONTH));
        assertFalse(popup.isShowing());
    }

    @Test
    public void februaryOf1900HasNoLeapDay() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        DatePickerPopup popup = new DatePickerPopup(activity, date -> { });
        Calendar start = Calendar.getInstance();
        start.set(1900, Calendar.JANUARY, 10);
        popup.showWithDate(start.getTime());
        shadowOf(Looper.getMainLooper()).idle();

        View month = popup.picker.monthWheel;
        float row = month.getHeight() / 5f;
        long t = SystemClock.uptimeMillis();
        month.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 3 * row, 0));
        month.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 10, 2 * row, 0));
        assertEquals("2", popup.picker.getMonth());
        // 1900 divides by 4 and by 100 but not by 400, so it is a common year and its February has
        // 28 days.
        assertEquals(28, popup.picker.dayWheel.getListSize());
    }
}
