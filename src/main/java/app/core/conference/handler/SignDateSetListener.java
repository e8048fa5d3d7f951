/*
 * First step of picking a sign-in time. It writes the chosen day into a StringBuffer shared with
 * SignTimeSetListener, then opens the time dialog.
 */
package app.core.conference.handler;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import com.calvera.conference.ui.ManagerSignTimeActivity;

import java.util.Locale;

/**
 * 选好日期：记下 yyyy-MM-dd，再选时间
 */
public class SignDateSetListener implements DatePickerDialog.OnDateSetListener {
    private final StringBuffer date;
    private final SignTimePickerDialog timePickerDialog;

    public SignDateSetListener(ManagerSignTimeActivity activity, StringBuffer date, SignTimePickerDialog timePickerDialog) {
        this.date = date;
        this.timePickerDialog = timePickerDialog;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        // Clearing first keeps a second pick from being appended to the previous one.
        date.setLength(0);
        // DatePicker months are 0-based, hence month + 1: month 0, day 7 gives "-01-07" after the
        // year.
        date.append(String.format(Locale.CHINA, "%d-%02d-%02d", year, month + 1, dayOfMonth));
        timePickerDialog.show();
    }
}
