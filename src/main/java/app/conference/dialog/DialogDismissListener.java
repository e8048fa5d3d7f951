/*
 * Clears SignInErrorHandler's isDialogShowing flag when its dialog is dismissed, so a later error
 * can open a new dialog.
 */
package app.conference.dialog;

import app.widget.dialog.CommonDialog;

public class DialogDismissListener implements CommonDialog.DialogDismissCallback {
    public final SignInErrorHandler owner;

    public DialogDismissListener(SignInErrorHandler owner) {
        this.owner = owner;
    }

    @Override
    public void onDismiss(CommonDialog dialog) {
        this.owner.isDialogShowing = false;
    }
}
