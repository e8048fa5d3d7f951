/*
 * Handles the sign-in button in the reminder popup: it closes the popup, then has the activity
 * check the sign-in window.
 */
package app.core.conference.ui;

import android.view.View;

import com.calvera.conference.ui.ConfLiveVideoActivity;

/**
 * 签到提醒中的"签到"：关闭提醒，在签到时间内时选择签到方式
 */
public class SignInPopupListener implements View.OnClickListener {
    private final ConfLiveVideoActivity activity;

    public SignInPopupListener(ConfLiveVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.dismissSignInPopup();
        activity.checkSignInWindow();
    }
}
