/*
 * Gender picker on top of GenderPopup. It wires one click listener to the male, female and cancel
 * views, reports male or female to the callback, and closes the popup.
 */
package app.common.lesson.widget;

import android.app.Activity;
import android.view.View;

import com.calvera.plesson.R;

import app.core.base.widget.GenderPopup;

/**
 * 性别选择：选中"male"或"female"交给 callback
 */
public class GenderPopupWindow extends GenderPopup {

    public GenderPopupWindow(Activity context, final Callback callback) {
        super(context, null);
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (v.getId() == R.id.tv_sex_male) {
                    callback.onGenderSelected("male");
                } else if (v.getId() == R.id.tv_sex_female) {
                    callback.onGenderSelected("female");
                }
                // Runs on every tap, including cancel, which matches neither id and so reports
                // nothing.
                dismiss();
            }
        };
        getContentView().findViewById(R.id.tv_sex_male).setOnClickListener(listener);
        getContentView().findViewById(R.id.tv_sex_female).setOnClickListener(listener);
        getContentView().findViewById(R.id.tv_sex_cancle).setOnClickListener(listener);
    }

    public interface Callback {
        void onGenderSelected(String gender);
    }
}
