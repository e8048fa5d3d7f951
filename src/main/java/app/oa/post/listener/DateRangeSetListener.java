/*
 * Stores a date picked for one end of the list filter's range into the activity's filterVm start
 * or end date. When the other end is already set, the pick is stored only if start stays strictly
 * before end; otherwise a toast is shown and the old value stays. If the other end is null, the
 * date is stored without a check.
 */
package app.oa.post.listener;

import android.app.DatePickerDialog;
import android.widget.DatePicker;
import android.widget.Toast;

import com.calvera.oa.hainan.ui.OAPostDocListActivity;

import app.common.util.ToastUtils;

import java.util.Date;

public class DateRangeSetListener implements DatePickerDialog.OnDateSetListener
{
    private final OAPostDocListActivity activity;
    /**
     * True makes this listener write startDate, false makes it write endDate.
     */
    private final boolean isStartDate;

    public DateRangeSetListener(OAPostDocListActivity activity, boolean isStartDate )
    {
        this.activity = activity;
        this.isStartDate = isStartDate;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        // The Date year argument is an offset from 1900, and month is zero-based like the
        // picker's, so a picker year Y is passed as Y - 1900. The time is midnight local time.
        Date date = new Date(year - 1900, month, dayOfMonth);
        if (isStartDate) {
            if (activity.filterVm.endDate.get() != null) {
                // after() is strict, so picking the same day as the end date is rejected.
                if (activity.filterVm.endDate.get().after(date)) {
                    activity.filterVm.startDate.set(date);
                } else {
                    ToastUtils.showToast(activity, "\u5f00\u59cb\u65f6\u95f4\u5fc5\u987b\u5c0f\u4e8e\u7ed3\u675f\u65f6\u95f4", Toast.LENGTH_LONG);
                }
            } else {
                activity.filterVm.startDate.set(date);
            }
        } else {
            if (activity.filterVm.startDate.get() != null) {
                if (date.after(activity.filterVm.startDate.get())) {
                    activity.filterVm.endDate.set(date);
                } else {
                    ToastUtils.showToast(activity, "\u7ed3\u675f\u65f6\u95f4\u5fc5\u987b\u5927\u4e8e\u5f00\u59cb\u65f6\u95f4", Toast.LENGTH_LONG);
                }
            } else {
                activity.filterVm.endDate.set(date);
            }
        }
    }
}
