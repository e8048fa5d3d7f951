/*
 * Dialog button handler that routes from the member main screen to the doctor application page
 * through Router2.
 */
package membership.main;

import android.view.View;

import com.calvera.membership.ui.main.MemberMainActivity;

import app.widget.dialog.CommonDialog;

import router.Router2;

/**
 * 跳转医师申请页面
 */
public class DoctorApplyClickListener implements CommonDialog.DialogButtonListener {


    public final MemberMainActivity activity;

    public DoctorApplyClickListener(MemberMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(CommonDialog dialog, View v) {
        // Navigation starts from the held activity, whichever dialog or view triggered the tap.
        Router2.build("calvera://biz/doctor/apply").navigate(activity);
    }
}
