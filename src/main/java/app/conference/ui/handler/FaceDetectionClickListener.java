/*
 * Dialog button handler for taking the sign-in face photo on the live video screen. With face
 * checking on, it routes to the one-to-one face detection page and passes the conference id and a
 * request code. With it off, it asks the activity to capture a photo directly.
 */
package app.conference.ui.handler;

import android.view.View;

import com.calvera.conference.ui.ConfLiveVideoActivity;
import app.widget.dialog.CommonDialog;
import router.RouteRequest;
import router.Router2;

/**
 * 进行人脸拍照
 *
 */

public class FaceDetectionClickListener implements CommonDialog.DialogButtonListener {
    private final ConfLiveVideoActivity activity;
    private final boolean faceCheck;

    public FaceDetectionClickListener(ConfLiveVideoActivity activity, boolean faceCheck) {
        this.activity = activity;
        this.faceCheck = faceCheck;
    }

    @Override
    public void onClick(CommonDialog commonDialog, View button) {
        if (faceCheck) {
            //使用人脸识别拍照
            RouteRequest request = Router2.build("calvera://biz/face/detection?face_type=one2one");
            request.setRequestCode(4099);
            request.extras.putString("conference_id", activity.conferenceId);
            request.start(activity);
        } else {
            activity.capturePhoto();
        }
    }
}
