/*
 * Click handler that shows the study file list popup filled with the list captured at
 * construction. The popup is stored on the activity, created on the first click and reused after
 * that.
 */
package app.conference.ui.handler;

import android.view.View;

import com.calvera.conference.ui.ConferenceDetailActivity;
import app.conference.ui.handler.dialog.StudyFileListPopup;

import java.util.List;

public class ConferenceStudyFileClickListener implements View.OnClickListener {
    private final ConferenceDetailActivity activity;
    private final List studyFiles;

    public ConferenceStudyFileClickListener(ConferenceDetailActivity activity, List list) {
        this.activity = activity;
        studyFiles = list;
    }

    @Override
    public void onClick(View v) {
        if (activity.studyFilePopup == null) {
            activity.studyFilePopup = new StudyFileListPopup(activity);
        }
        StudyFileListPopup popup = activity.studyFilePopup;
        // The data is set again on every click, so each listener instance shows its own list in
        // the shared popup.
        popup.adapter.setData(studyFiles);
        popup.show();
    }
}
