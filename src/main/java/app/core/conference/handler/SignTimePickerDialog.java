/*
 * Platform time dialog used as the second step, after SignDateSetListener has stored the day. Its
 * settings pass straight to TimePickerDialog.
 */
package app.core.conference.handler;

import android.app.TimePickerDialog;
import android.content.Context;

import com.calvera.conference.ui.ManagerSignTimeActivity;

/**
 * 签到时间段的时间选择（在日期之后选）
 */
public class SignTimePickerDialog extends TimePickerDialog {
    public SignTimePickerDialog(ManagerSignTimeActivity activity, Context context, OnTimeSetListener listener, int hour, int minute, boolean is24Hour) {
        super(context, listener, hour, minute, is24Hour);
    }
}
