/*
 * Builds a platform date dialog from a builder that holds the context, the listener and an
 * optional start day, and turns the chosen day into a Date.
 */
package app.core.base.widget.picker.date;

import android.app.DatePickerDialog;
import android.content.Context;

import java.util.Calendar;
import java.util.Date;

/**
 * 日期选择：builder 给出初始日期与选中后的回调
 */
public class DateTimePicker {

    public interface OnDateSelectedListener {
        void onDateSelected(Date date);
    }

    public static class DatePickerBuilder {
        public final Context context;
        public final OnDateSelectedListener listener;
        /**
         * 初始日期，null 时为今天
         */
        public Calendar selectedDate;

        public DatePickerBuilder(Context context, OnDateSelectedListener listener) {
            this.context = context;
            this.listener = listener;
        }

        public DatePickerDialog build() {
            // A null selectedDate opens the dialog on the current day.
            Calendar start = selectedDate == null ? Calendar.getInstance() : selectedDate;
            return new DatePickerDialog(context, (view, year, month, day) -> {
                Calendar picked = Calendar.getInstance();
                // clear() drops the time fields, so the Date is midnight of the picked day in the
                // default time zone. The month arrives 0-based, as Calendar.set expects, so it is
                // passed on unchanged.
                picked.clear();
                picked.set(year, month, day);
                listener.onDateSelected(picked.getTime());
            }, start.get(Calendar.YEAR), start.get(Calendar.MONTH), start.get(Calendar.DAY_OF_MONTH));
        }
    }
}
