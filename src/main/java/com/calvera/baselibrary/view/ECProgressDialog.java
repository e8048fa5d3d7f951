/*
 * Loading dialog built in code: a centered vertical column with a spinner above a text line that
 * starts as 加载中. messageView is public so callers such as BaseActivity.showProgressDialog can
 * replace the text.
 */
package com.calvera.baselibrary.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * 加载中弹框
 */
public class ECProgressDialog extends Dialog {
    public final TextView messageView;

    public ECProgressDialog(Context context) {
        super(context);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        // These padding values are pixels, not dp.
        layout.setPadding(48, 48, 48, 48);
        layout.addView(new ProgressBar(context));
        messageView = new TextView(context);
        messageView.setText("加载中...");
        layout.addView(messageView);
        setContentView(layout);
    }
}
