/*
 * Wraps a platform date dialog that is built once from a Builder. The dialog opens on selectedDate
 * or today, can cap the latest pickable day at endDate, and reports the picked day as a Date at
 * midnight.
 */
package app.core.base.widget.wheel.date;

import android.content.Context;

import java.util.Calendar;

import app.common.widget.date.DatePickerDialog;

/**
 * 日期选择弹框：从 selectedDate 开始，不晚于 endDate
 */
public class DatePicker {
    public final android.app.DatePickerDialog dialog;

    private DatePicker(Builder builder) {
        Calendar start = builder.selectedDate != null ? builder.selectedDate : Calendar.getInstance();
        final DatePickerDialog.OnDateSelectedListener listener = builder.listener;
        dialog = new android.app.DatePickerDialog(builder.context, (view, year, month, day) -> {
            Calendar picked = Calendar.getInstance();
            // clear() removes the time fields before the day is set, so the current hour and
            // minute don't leak into the result.
            picked.clear();
            picked.set(year, month, day);
            listener.onDateSelected(picked.getTime());
        }, start.get(Calendar.YEAR), start.get(Calendar.MONTH), start.get(Calendar.DAY_OF_MONTH));
        // With no endDate every later day stays pickable; otherwise days after endDate's instant
        // are disabled.
        if (builder.endDate != null) {
            dialog.getDatePicker().setMaxDate(builder.endDate.getTimeInMillis());
        }
    }

    public void show() {
        dialog.show();
    }

    public static class Builder {
        final Context context;
        final DatePickerDialog.OnDateSelectedListener listener;
        public Calendar selectedDate;
        public Calendar endDate;

        public Builder(Context context, DatePickerDialog.OnDateSelectedListener listener) {
            this.context = context;
            this.listener = listener;
        }

        /**
         * The builder's fields are read only here, so changes made after build don't reach the
         * dialog.
         */
        public DatePicker build() {
            return new DatePicker(this);
        }
    }
}
