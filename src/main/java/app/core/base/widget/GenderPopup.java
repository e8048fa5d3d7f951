/*
 * Full-width popup with male, female and cancel rows, all sent to one click listener from the
 * caller.
 */
package app.core.base.widget;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.calvera.ningxia.R;

/**
 * 性别选择：男、女、取消，点击交给 listener
 */
public class GenderPopup extends PopupWindow {
    public GenderPopup(Activity context, View.OnClickListener listener) {
        // The true flag makes the window focusable, so it receives key input such as back.
        super(View.inflate(context, R.layout.member_popup_gender, null), ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // One listener serves all three rows, so it must tell them apart by view id.
        getContentView().findViewById(R.id.tv_sex_male).setOnClickListener(listener);
        getContentView().findViewById(R.id.tv_sex_female).setOnClickListener(listener);
        getContentView().findViewById(R.id.tv_sex_cancle).setOnClickListener(listener);
    }
}
