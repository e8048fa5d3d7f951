/*
 * Holds the listener interface for reporting a selected Date.
 */
package app.common.widget.date;

import java.util.Date;

/**
 * 日期选择的回调
 */
public class DatePickerDialog {
    public interface OnDateSelectedListener {
        void onDateSelected(Date date);
    }
}
