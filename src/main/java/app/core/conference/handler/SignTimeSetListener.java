/*
 * Final step of picking a sign-in time. It joins the day stored by SignDateSetListener with the
 * chosen time and shows the result in a TextView.
 */
package app.core.conference.handler;

import android.app.TimePickerDialog;
import android.widget.TextView;
import android.widget.TimePicker;

import com.calvera.conference.ui.ManagerSignTimeActivity;

import java.util.Locale;

/**
 * 选好时间：把 yyyy-MM-dd HH:mm 写入时间栏
 */
public class SignTimeSetListener implements TimePickerDialog.OnTimeSetListener {
    private final StringBuffer date;
    private final TextView timeView;

    public SignTimeSetListener(ManagerSignTimeActivity activity, StringBuffer date, TextView timeView) {
        this.date = date;
        this.timeView = timeView;
    }

    @Override
    public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
        // The day must already be in the buffer. For example, hour 9 and minute 5 append " 09:05".
        timeView.setText(date + String.format(Locale.CHINA, " %02d:%02d", hourOfDay, minute));
    }
}
