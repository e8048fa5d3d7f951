/*
 * Date picker dialog for the manager sign time screen. It passes the listener, year, month and day
 * straight to the platform dialog and overrides onStop so that the parent's stop step never runs.
 */
package app.conference.ui.handler;

import android.app.DatePickerDialog;
import android.content.Context;

import com.calvera.conference.ui.ManagerSignTimeActivity;

public class ManagerSignTimeDatePickerDialog extends DatePickerDialog {

    public ManagerSignTimeDatePickerDialog(ManagerSignTimeActivity activity, Context context, DatePickerDialog.OnDateSetListener onDateSetListener, int i, int i1, int i2) {
        super(context, onDateSetListener, i, i1, i2);
    }

    @Override
    public void onStop() {
        // 不执行父类的 onStop
    }
}
