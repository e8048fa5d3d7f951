/*
 * Builds the platform date dialog from the public builder fields. The dialog starts at
 * currentDate, takes title as its title and is capped by maxDate when that is set. When the user
 * confirms, the chosen year, month and day become a Date for listener, with the day forced to 1
 * when the day flag of type is off.
 */
package app.modules.base.widget.picker.time;

import android.app.DatePickerDialog;
import android.content.Context;

import java.util.Calendar;
import java.util.Date;

/**
 * Date picker dialog: a builder over the platform's date dialog, handing the picked day on as a
 * Date.
 */
public class DatePicker {

    public interface OnDateSelectedListener {
        void onDateSelected(Date date);
    }

    public static class DatePickerBuilder {
        public final Context context;
        public final OnDateSelectedListener listener;
        /**
         * Flags are in the order year, month, day, hour, minute, second; the default picks year,
         * month and day.
         */
        public boolean[] type = {true, true, true, false, false, false};
        public String title;
        public Calendar currentDate = Calendar.getInstance();
        public Calendar maxDate;

        public DatePickerBuilder(Context context, OnDateSelectedListener listener) {
            this.context = context;
            this.listener = listener;
        }

        /**
         * Which of year, month, day, hour, minute and second are picked
         */
        public DatePickerBuilder setType(boolean year, boolean month, boolean day, boolean hour, boolean minute, boolean second) {
            type = new boolean[]{year, month, day, hour, minute, second};
            return this;
        }

        public DatePickerDialog build() {
            // currentDate is read once here, so changing it after build does not move the dialog
            // that was already built.
            Calendar now = currentDate;
            DatePickerDialog dialog = new DatePickerDialog(context, new DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(android.widget.DatePicker view, int year, int month, int dayOfMonth) {
                    Calendar picked = Calendar.getInstance();
                    picked.clear();
                    // Month arrives zero-based, as Calendar expects. With the day flag off, a pick
                    // in any month yields the 1st of that month at midnight.
                    picked.set(year, month, type[2] ? dayOfMonth : 1);
                    listener.onDateSelected(picked.getTime());
                }
            }, now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH));
            dialog.setTitle(title);
            if (maxDate != null) {
                // setMaxDate takes epoch milliseconds; days after maxDate cannot be chosen.
                dialog.getDatePicker().setMaxDate(maxDate.getTimeInMillis());
            }
            return dialog;
        }
    }
}
