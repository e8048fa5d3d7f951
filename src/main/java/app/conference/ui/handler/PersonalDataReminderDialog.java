/*
 * Popup that reminds the user about personal data on the conference detail screen. It shows a
 * given message and uses the activity's shared confirm listener for its single button.
 */
package app.conference.ui.handler;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import app.base.widget.popup.ContentPopup;
import com.calvera.conference.R;
import com.calvera.conference.ui.ConferenceDetailActivity;

/**
 * 个人资料提醒弹窗
 */
public class PersonalDataReminderDialog extends ContentPopup {

    private final ConferenceDetailActivity activity;

    private final String message;

    /**
     * The activity supplies the layout inflater and the click listener. The separate context goes
     * to ContentPopup.
     */
    public PersonalDataReminderDialog(ConferenceDetailActivity activity, Activity context, String message) {
        super(context);
        this.activity = activity;
        this.message = message;
    }

    @Override
    public View createContentView() {
        // Inflated with no parent, so the popup decides the root layout parameters.
        View layout = this.activity.getLayoutInflater().inflate(R.layout.dialog_personal_data_reminder, null);
        ((TextView) layout.findViewById(R.id.conference_dialog_personal_remainder_modify)).setText(this.message);
        layout.findViewById(R.id.conference_dialog_personal_remainder_confirm).setOnClickListener(this.activity.confirmClickListener);

        return layout;
    }

}
