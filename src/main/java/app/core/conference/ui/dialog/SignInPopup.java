/*
 * Full-width reminder popup shown below an anchor view. Its sign-in text passes clicks to the
 * supplied listener.
 */
package app.core.conference.ui.dialog;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.calvera.conference.R;

/**
 * 签到提醒：在 anchor 下方弹出，点击"签到"交给 listener
 */
public class SignInPopup extends PopupWindow {
    private final View anchor;

    public SignInPopup(View anchor, Activity activity, View.OnClickListener listener) {
        // The three-argument constructor leaves the window unfocusable, so it doesn't take key
        // input from the page.
        super(activity.getLayoutInflater().inflate(R.layout.conf_popup_sign_in, null),
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        this.anchor = anchor;
        TextView signIn = getContentView().findViewById(R.id.conf_popup_sign_in);
        signIn.setOnClickListener(listener);
    }

    /**
     * The anchor must be attached to a window, since the popup is placed relative to it.
     */
    public void showPopup() {
        showAsDropDown(anchor);
    }
}
