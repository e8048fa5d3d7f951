/*
 * Wraps the platform date dialog. Builder opens it at the date held in calendar, and when the user
 * confirms, the chosen year, month and day become a Date passed to listener. The calendar field
 * can be replaced before build, because it is only read while build runs.
 */
package app.modules.base.widget.picker.date;

import android.app.Activity;
import android.widget.DatePicker;

import java.util.Calendar;

/**
 * 日期选择弹框，从 calendar 的日期开始
 */
public class DatePickerDialog {
    public interface OnDateSelectedListener {
        void onDatePicked(java.util.Date date);
    }

    public static class Builder {
        public final Activity context;
        public final OnDateSelectedListener listener;
        public Calendar calendar = Calendar.getInstance();

        public Builder(Activity context, OnDateSelectedListener listener) {
            this.context = context;
            this.listener = listener;
        }

        public android.app.DatePickerDialog build() {
            return new android.app.DatePickerDialog(context, new android.app.DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                    Calendar picked = Calendar.getInstance();
                    // clear() zeroes every field, so the Date is midnight of the picked day rather
                    // than carrying the current time of day.
                    picked.clear();
                    picked.set(year, month, dayOfMonth);
                    listener.onDatePicked(picked.getTime());
                }
            }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        }
    }
}
