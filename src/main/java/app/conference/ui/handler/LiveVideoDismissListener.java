/*
 * Clears the live activity's reference to its watch-time error dialog when that dialog is
 * dismissed. The field then no longer points at a closed dialog.
 */
package app.conference.ui.handler;

import app.widget.dialog.CommonDialog;
import com.calvera.conference.ui.ConfLiveVideoActivity;

public class LiveVideoDismissListener implements CommonDialog.DialogDismissCallback{

    private final ConfLiveVideoActivity activity;

    public LiveVideoDismissListener(ConfLiveVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss(CommonDialog dialog) {
        this.activity.watchTimeErrorDialog = null;
    }
}
