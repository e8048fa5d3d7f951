/*
 * Resumes scanning when the scan activity's dialog button is pressed. The dialog always closes. If
 * scanning was paused, the camera restarts, scanning is re-enabled and the paused flag is cleared.
 */
package app.conference.ui.handler;

import android.content.DialogInterface;

import com.calvera.conference.ui.ScanQRCodeActivity;

/**
 * 扫码监听器
 */
public class ScanQRCodeDialogListener implements DialogInterface.OnClickListener {

    public final ScanQRCodeActivity activity;

    public ScanQRCodeDialogListener(ScanQRCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        // When scanPaused is false, only the dialog closes.
        if (activity.scanPaused) {
            activity.restartCamera();
            activity.setScanEnabled(true);
            activity.scanPaused = false;
        }
    }
}
