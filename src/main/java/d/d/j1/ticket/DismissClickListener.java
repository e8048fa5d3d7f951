/*
 * Dialog button handler that only closes its dialog. TicketSuccessListener uses it for the confirm
 * button of its thank-you dialog.
 */
package d.d.j1.ticket;

import android.content.DialogInterface;

/**
 * 确认按钮点击监听器
 *
 */
public final class DismissClickListener implements DialogInterface.OnClickListener {
    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
