/*
 * Dialog button handler for the conference detail screen that forwards a click to the activity's
 * close-confirmed step, whichever dialog and button fired it.
 */
package app.conference.ui.handler;

import android.view.View;

import com.calvera.conference.ui.ConferenceDetailActivity;
import app.widget.dialog.CommonDialog;

public class ConferenceDetailCloseListener implements CommonDialog.DialogButtonListener {
    private final ConferenceDetailActivity activity;

    public ConferenceDetailCloseListener(ConferenceDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(CommonDialog commonDialog, View button) {
        activity.onCloseConfirmed();
    }
}
