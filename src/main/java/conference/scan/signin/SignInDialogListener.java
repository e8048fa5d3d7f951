/*
 * Button handler for the signed-in person dialog: it closes the dialog, resets the scanner, and
 * then restarts scanning on the activity's current scanTarget.
 */
package conference.scan.signin;

import android.content.DialogInterface;

import com.calvera.conferencework.ui.scan.ConfWorkScanQRCodeActivity;

/**
 * 签到人员信息弹窗的按钮：接着扫下一位
 */
public class SignInDialogListener implements DialogInterface.OnClickListener {

    public final ConfWorkScanQRCodeActivity activity;

    public SignInDialogListener(ConfWorkScanQRCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        activity.resetScan();
        activity.restartScan(activity.scanTarget);
    }
}
