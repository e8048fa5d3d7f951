package app.conference.ui.handler;

import android.view.View;

import com.calvera.conference.ui.ConfLiveVideoActivity;
import app.base.widget.dialog.CommonDialog;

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
        // With faceCheck, the face detection URI is opened and gets the conference id under
        // "conference_id". Otherwise the activity's own capturePhoto runs.
        if (faceCheck) {
            //使用人脸识别拍照
            f.e_2 request = f.d_2.a("calvera://biz/face/detection?face_type=one2one");
            request.g(4099);
            request.b.putString("conference_id", activity.conferenceId);
            request.c(activity);
        } else {
            activity.capturePhoto();
        }
    }
}
