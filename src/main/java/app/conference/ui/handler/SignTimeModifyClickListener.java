/*
 * Handles a click on the sign-time modify button. It appends any date pair still in the input
 * fields to the adapter and clears the fields. It then posts the adapter's selected dates as
 * sign-in or sign-out dates for the conference. SignTimeModifyResultListener receives the
 * response, with a progress dialog shown until then.
 */
package app.conference.ui.handler;

import android.view.View;

import com.calvera.baselibrary.engine.net.PostEngine;
import com.calvera.conference.model.command.user.ModifyConferenceSignInDateCommand;
import com.calvera.conference.ui.ManagerSignTimeActivity;

import java.util.List;

public class SignTimeModifyClickListener implements View.OnClickListener {

    private final ManagerSignTimeActivity activity;

    public SignTimeModifyClickListener(ManagerSignTimeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        List signDates = ManagerSignTimeActivity.parseDateRange(this.activity);
        // parseDateRange yields a start and end pair only when both fields parse. Any other size
        // means there is nothing to append.
        if (signDates.size() == 2) {
            this.activity.adapter.addData(this.activity.adapter.getItemCount(), signDates);
        }
        // reset options
        this.activity.startTimeView.setText("");
        this.activity.endTimeView.setText("");
        // build param
        ModifyConferenceSignInDateCommand command = new ModifyConferenceSignInDateCommand();
        command.setConferenceId(this.activity.conference.getId());
        // Only the key sign_out fills the sign-out dates. Every other sign type, including a null
        // key, is sent as sign-in dates.
        if ("sign_out".equals(this.activity.signType.key)) {
            command.setSignOutDates(this.activity.adapter.selectedDates);
        }else{
            command.setSignInDates(this.activity.adapter.selectedDates);
        }
        this.activity.showProgressDialog("正在加载,请稍后");
        PostEngine.requestObject("/conference/sign_in_date/modify", command, new SignTimeModifyResultListener(this.activity));
    }
}
