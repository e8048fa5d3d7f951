/*
 * Dialog button handler that closes the dialog and then asks the conference detail screen to retry
 * the operation for the position captured when the listener was built.
 */
package app.conference.ui.handler;

import android.content.DialogInterface;

import com.calvera.conference.ui.ConferenceDetailActivity;

public class ConferenceRetryClickListener implements DialogInterface.OnClickListener{
    private final ConferenceDetailActivity activity;
    private final int position;

    public ConferenceRetryClickListener(ConferenceDetailActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The dialog is dismissed before the retry starts, whichever button index fired.
        dialog.dismiss();
        activity.retry(position);
    }
}
