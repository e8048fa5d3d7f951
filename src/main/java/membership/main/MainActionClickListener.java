/*
 * Dialog button handler that passes the tap to the member main activity's performMainAction, so
 * the action itself is defined in the activity.
 */
package membership.main;

import android.view.View;

import com.calvera.membership.ui.main.MemberMainActivity;

import app.widget.dialog.CommonDialog;

public class MainActionClickListener implements CommonDialog.DialogButtonListener {


    public final MemberMainActivity activity;

    public MainActionClickListener(MemberMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(CommonDialog dialog, View v) {
        activity.performMainAction();
    }

}
