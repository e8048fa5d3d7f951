/*
 * Shows a centered, focusable popup with a fixed prompt text on a white background. Tapping the
 * text dismisses it. show() places it in the anchor's window.
 */
package com.calvera.setting.ui;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.calvera.setting.R;

/**
 * 公众号任务未完成时，“我的”页弹出的提示（setting#gzhTaskDialog / setting#gzhTaskDialogShow）
 */
public class GzhTaskPopup extends PopupWindow {
    public final View anchor;

    public GzhTaskPopup(View anchor, Activity activity) {
        // The content view is a new TextView, and the last argument makes the popup focusable.
        super(new TextView(activity), ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        this.anchor = anchor;
        TextView text = (TextView) getContentView();
        text.setText(R.string.setting_gzh_task);
        // Padding is given in raw pixels, so its visual size changes with screen density.
        text.setPadding(48, 48, 48, 48);
        text.setBackgroundColor(Color.WHITE);
        text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    public void show() {
        // The anchor only selects the window. Gravity.CENTER with offsets 0, 0 centers the popup
        // in that window.
        showAtLocation(anchor, Gravity.CENTER, 0, 0);
    }
}
