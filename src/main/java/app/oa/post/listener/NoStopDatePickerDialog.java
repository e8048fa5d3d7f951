/*
 * A DatePickerDialog with an empty onStop, so the parent's stop handling does not run when the
 * dialog stops.
 */
package app.oa.post.listener;

import android.app.DatePickerDialog;
import android.content.Context;

import com.calvera.oa.hainan.ui.OAPostDocListActivity;

public class NoStopDatePickerDialog extends DatePickerDialog {
    public NoStopDatePickerDialog(OAPostDocListActivity activity, Context context, OnDateSetListener listener, int year, int monthOfYear, int dayOfMonth) {
        super(context, listener, year, monthOfYear, dayOfMonth);
    }

    @Override
    public void onStop() {

    }
}
