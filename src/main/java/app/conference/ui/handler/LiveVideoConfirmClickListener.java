/*
 * Dialog click handler that starts the live video screen's compress-and-upload step with a null
 * argument, whichever button fired. The dialog is not dismissed here.
 */
package app.conference.ui.handler;

import android.content.DialogInterface;

import com.calvera.conference.ui.ConfLiveVideoActivity;

public class LiveVideoConfirmClickListener implements DialogInterface.OnClickListener {
    private final ConfLiveVideoActivity activity;

    public LiveVideoConfirmClickListener(ConfLiveVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.compressAndUpload(null);
    }
}
