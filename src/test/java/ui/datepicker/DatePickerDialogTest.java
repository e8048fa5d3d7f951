/*
 * Checks that the dialog's day wheel shrinks when the year wheel leaves a leap February, and that
 * confirming hands the picked values to the config's listener and closes the dialog. drag() sends
 * a down, a move and an up event to a wheel, all stamped with one time, so the wheel is slid up by
 * whole rows of its five.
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
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DatePickerDialogTest {

    /** Drags a wheel up by the given number of rows (it shows five). */
    private static void drag(View wheel, int rows) {
        // For a 500-pixel wheel, row is 100: with rows 1 the press lands at y 300 and is released
        // at 200, one row higher; a wheel with height 0 gets no movement.
        float row = wheel.getHeight() / 5f;
        long t = SystemClock.uptimeMillis();
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 3 * row, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 10, (3 - rows) * row, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 10, (3 - rows) * row, 0));
    }

    @Test
    public void leapDayMovesToFebruary28thWhenTheYearChanges() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        final List<Object> picked = new ArrayList<>();
        DatePickerDialog.DatePickerConfig config = new DatePickerDialog.DatePickerConfig();
        config.title = "出发日期";
        config.calendar.set(2024, Calendar.FEBRUARY, 29);
        config.listener = (year, month, day, amPm) -> picked.addAll(Arrays.asList(year, month, day, amPm));
        DatePickerDialog dialog = new DatePickerDialog(activity, config, null);
        dialog.show();
        // Runs the tasks that show left queued on the main looper before the wheels are read and
        // dragged.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("出发日期", dialog.binding.tvTitle.getText().toString());
        assertEquals(29, dialog.binding.wheelDay.getAdapter().getItemCount());

        drag(dialog.binding.wheelYear, 1);
        assertEquals(28, dialog.binding.wheelDay.getAdapter().getItemCount());
        dialog.binding.btnConfirm.performClick();

        // The listener's month is 1-based: February arrives as 2, while Calendar.FEBRUARY is 1.
        assertEquals(Arrays.asList(2025, 2, 28, "上午"), picked);
        assertFalse(dialog.isShowing());
    }
}
