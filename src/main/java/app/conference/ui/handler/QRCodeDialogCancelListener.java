/*
 * Closes the QR code activity's tip dialog when the button this listener is attached to is
 * pressed. It dismisses activity.tipDialog rather than the dialog passed in.
 */
package app.conference.ui.handler;

import android.content.DialogInterface;

import com.calvera.conference.ui.QRCodeActivity;

/**
 * 返回监听类
 */
public class QRCodeDialogCancelListener implements DialogInterface.OnClickListener {

    public final QRCodeActivity activity;

    public QRCodeDialogCancelListener(QRCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

        activity.tipDialog.dismiss();
    }
}
