/*
 * Shows a GenderPopup anchored to the bottom of the window and reports the tapped choice as an
 * int: 0 for the male view and 1 for the female view. The popup is dismissed before the listener
 * runs. A click on any other view inside the popup only dismisses it.
 */
package app.modules.ui.widget.dialog;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;

import app.core.base.widget.GenderPopup;

/**
 * 性别选择：0 男，1 女
 */
public class GenderPickDialog {
    public final Activity activity;
    public final GenderPopup popup;

    public interface OnGenderPickListener {
        void onGenderPicked(int gender);
    }

    public GenderPickDialog(Activity activity, final OnGenderPickListener listener) {
        this.activity = activity;
        this.popup = new GenderPopup(activity, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popup.dismiss();
                if (v.getId() == com.calvera.ningxia.R.id.tv_sex_male) {
                    listener.onGenderPicked(0);
                } else if (v.getId() == com.calvera.ningxia.R.id.tv_sex_female) {
                    listener.onGenderPicked(1);
                }
            }
        });
    }

    public void show() {
        // Anchoring to the decor view with Gravity.BOTTOM and zero offsets places the popup
        // against the bottom edge of the whole window.
        popup.showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }
}
