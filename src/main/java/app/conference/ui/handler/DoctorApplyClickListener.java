/*
 * Sends the user to the doctor application page when the dialog button is pressed. The page is
 * opened for a result with request code 11, so the detail activity's result handling must check
 * for 11.
 */
package app.conference.ui.handler;

import android.view.View;

import app.widget.dialog.CommonDialog;
import com.calvera.conference.ui.ConferenceDetailActivity;
import router.Router2;
import router.RouteRequest;

/**
 * doctor apply click listener
 */
public class DoctorApplyClickListener implements CommonDialog.DialogButtonListener {

    private final ConferenceDetailActivity activity;

    public DoctorApplyClickListener(ConferenceDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(CommonDialog dialog, View view) {
        // The dialog and view arguments are not used. Only the route and the request code matter.
        RouteRequest request = Router2.build("calvera://biz/doctor/apply");
        request.setRequestCode(11);
        request.navigateForResult(activity);
    }
}
