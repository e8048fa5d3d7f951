/*
 * Opens the credit-note dialog on the live video screen. The dialog is built once, on the first
 * click, and the same instance is shown on every later click.
 */
package app.conference.ui.handler;

import android.view.View;

import app.conference.ui.handler.dialog.ApplyCreditNoteDialog;
import com.calvera.conference.ui.ConfLiveVideoActivity;

/**
 * 学分说明 ui listener
 */
public class ConfCreditNoteClickListener implements View.OnClickListener {

    private final ConfLiveVideoActivity activity;

    private ApplyCreditNoteDialog creditNoteDialog;

    public ConfCreditNoteClickListener(ConfLiveVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The note text is read only when the dialog is first built, so later changes to the
        // conference data do not reach an existing dialog.
        if (this.creditNoteDialog == null) {
            String applyCreditNote = "暂无";
            // If getBaseInfo() or the lookup throws, the placeholder text assigned above is shown
            // instead.
            try {
                applyCreditNote = this.activity.conference.getBaseInfo().getApplyCreditNote();
            } catch (Exception e) {

            }
            this.creditNoteDialog = new ApplyCreditNoteDialog(this.activity, applyCreditNote);
        }
        this.creditNoteDialog.show();
    }

}
