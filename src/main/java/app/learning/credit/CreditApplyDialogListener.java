/*
 * Handles a dialog button press by first dismissing the dialog and then asking the credit apply
 * fragment to confirm the application. The button index is not checked, so any button does this.
 */
package app.learning.credit;

import android.content.DialogInterface;

import com.calvera.learning.mvvm.credit.CreditApplyFragment;

/**
 * 点击监听
 */

public class CreditApplyDialogListener implements DialogInterface.OnClickListener {
    public final CreditApplyFragment fragment;

    public CreditApplyDialogListener(CreditApplyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        fragment.confirmApply();
    }
}
