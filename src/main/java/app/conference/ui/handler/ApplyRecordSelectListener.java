/*
 * Sets up the sign-up screen's attendance options from the user's existing application record. The
 * fragment calls onRecordSelected with a record or null. The result is written straight into
 * fields of SignupInformationActivity: joinType, four visibility flags, and whether the scene and
 * live options can be clicked.
 */
package app.conference.ui.handler;

import android.text.TextUtils;
import android.view.View;

import com.calvera.conference.model.entity.ConferenceApplyRecord;
import com.calvera.conference.ui.SignupInformationActivity;
import com.calvera.conference.ui.fragement.ConfApplyRecordListFragment;

public class ApplyRecordSelectListener implements ConfApplyRecordListFragment.RecordSelectListener {

    private final SignupInformationActivity activity;

    public ApplyRecordSelectListener(SignupInformationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRecordSelected(ConferenceApplyRecord record) {
        // A null record means there is no application, so it resets the options the same way a
        // cancelled or rejected one does.
        if (record != null) {
            String status = record.getStatus();
            // A pending or approved application locks the attendance mode. A join type other than
            // scene or live keeps joinType and visibility unchanged, but the options are still
            // made unclickable.
            if (TextUtils.equals(status, "wait") || TextUtils.equals(status, "approved")) {
                String joinType = record.getJoinType();
                if (TextUtils.equals(joinType, "scene")) {
                    this.activity.joinType = "offline";
                    this.activity.setOptionVisibility(View.VISIBLE, View.GONE, View.GONE, View.VISIBLE);
                } else if (TextUtils.equals(joinType, "live")) {
                    this.activity.joinType = "online";
                    this.activity.setOptionVisibility(View.GONE, View.VISIBLE, View.VISIBLE, View.GONE);
                }
                this.activity.sceneOption.setClickable(false);
                this.activity.liveOption.setClickable(false);
            } else if (TextUtils.equals(status, "cancel") || TextUtils.equals(status, "disapproved")) {
                this.activity.joinType = null;
                this.activity.setOptionVisibility(View.GONE, View.VISIBLE, View.GONE, View.VISIBLE);
                this.activity.sceneOption.setClickable(true);
                this.activity.liveOption.setClickable(true);
            }
        } else {
            this.activity.joinType = null;
            this.activity.setOptionVisibility(View.GONE, View.VISIBLE, View.GONE, View.VISIBLE);
            this.activity.sceneOption.setClickable(true);
            this.activity.liveOption.setClickable(true);
        }
    }
}
