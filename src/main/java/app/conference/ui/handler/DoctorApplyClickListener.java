package app.conference.ui.handler;

import android.view.View;

import app.conference.resource.view.dialog.base.CommonDialog;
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
    public void onButtonClick(CommonDialog dialog, View view) {
        // The dialog and the clicked view are ignored. Any button click starts the doctor apply
        // route for a result, under request code 11.
        RouteRequest request = Router2.of("calvera://biz/doctor/apply");
        request.addRequestCode(11);
        request.start(activity);
    }
}
