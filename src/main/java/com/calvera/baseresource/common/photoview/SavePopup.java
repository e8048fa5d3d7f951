/*
 * Builds a popup in code with two rows, save and cancel. Save dismisses the popup and then passes
 * the url to the listener; cancel only dismisses it. However the popup is dismissed, the activity
 * window's alpha goes back to 1, so a caller that dims the page with setBackgroundAlpha before
 * showing the popup gets the page back. showWithGravity anchors the popup on the window's decor
 * view.
 */
package com.calvera.baseresource.common.photoview;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

/**
 * 底部弹框：保存图片 / 取消；显示时页面变暗
 */
public class SavePopup extends PopupWindow {
    public final Activity activity;

    public SavePopup(Activity activity, final String url, final OnSaveListener listener) {
        super(activity);
        this.activity = activity;
        LinearLayout layout = new LinearLayout(activity);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setBackgroundColor(Color.WHITE);
        TextView save = item(layout, "保存图片");
        TextView cancel = item(layout, "取消");
        save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup is dismissed first, so it is already gone before the listener starts
                // saving.
                dismiss();
                listener.onSave(url);
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        setContentView(layout);
        // A focusable popup takes key input, such as the back key, which closes it.
        setFocusable(true);
        // The popup's background drawable is transparent; the white colour comes from the row
        // layout itself.
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                // Runs on every dismissal, whether from save, from cancel or from outside the
                // popup, so the page never stays dimmed.
                setBackgroundAlpha(1f);
            }
        });
    }

    private TextView item(LinearLayout layout, String text) {
        TextView view = new TextView(activity);
        view.setText(text);
        view.setGravity(Gravity.CENTER);
        // Each row gets 40 pixels of padding above and below, and this value is not scaled by
        // screen density.
        view.setPadding(0, 40, 0, 40);
        layout.addView(view);
        return view;
    }

    public void showWithGravity(int gravity) {
        // The popup is shown over the whole window with no offset, so the gravity alone places it;
        // for example, Gravity.BOTTOM puts it at the bottom edge.
        showAtLocation(activity.getWindow().getDecorView(), gravity, 0, 0);
    }

    /**
     * 页面透明度，1 为不变暗
     */
    public void setBackgroundAlpha(float alpha) {
        // Sets the alpha of the whole activity window, from 0 to 1; any value below 1 makes the
        // page behind the popup translucent.
        WindowManager.LayoutParams params = activity.getWindow().getAttributes();
        params.alpha = alpha;
        activity.getWindow().setAttributes(params);
    }

    public interface OnSaveListener {
        void onSave(String url);
    }
}
