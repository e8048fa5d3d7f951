/*
 * Network callback for the study file request. On success it stores the returned files on the
 * activity, feeds them to the study file adapter and reports the resulting count to the activity's
 * count listener. On failure it toasts the server message and sets the count to zero.
 */
package app.conference.ui.handler;

import android.widget.Toast;

import com.calvera.baselibrary.engine.net.NetResponseListener;
import com.calvera.baselibrary.engine.net.model.JSONResultO;
import com.calvera.conference.model.entity.ConferenceStudyFile;
import com.calvera.conference.ui.ConferenceDetailActivity;
import app.common.util.ToastUtils;

public class ConferenceStudyFileListener extends NetResponseListener {

    private final ConferenceDetailActivity activity;

    public ConferenceStudyFileListener(ConferenceDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailed(JSONResultO result) {
        ToastUtils.showToast(activity, result.getMessage(), Toast.LENGTH_LONG);
        activity.studyFileCount = 0;
        // Any exception from the count listener, including one thrown because it is unset, is
        // caught and ignored, so the callback still completes.
        try {
            activity.studyFileCountListener.onStudyFileCountChanged(activity.studyFileCount);
        } catch (Exception e) {
        }
    }

    @Override
    public void onSuccess(JSONResultO result) {
        activity.studyFiles = result.getList(ConferenceStudyFile.class);
        // A null list and an empty list both give a count of zero and clear the adapter; three
        // files give a count of 3.
        if (activity.studyFiles != null && activity.studyFiles.size() > 0) {
            activity.studyFileAdapter.setData(activity.studyFiles);
            activity.studyFileCount = activity.studyFiles.size();
        } else {
            activity.studyFileCount = 0;
            activity.studyFileAdapter.setData(null);
        }
        try {
            activity.studyFileCountListener.onStudyFileCountChanged(activity.studyFileCount);
        } catch (Exception e) {
        }
    }
}
