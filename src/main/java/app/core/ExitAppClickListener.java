/*
 * Handles the Exit app button of the dialog shown when loading configuration fails.
 */
package app.core;

import android.view.View;

import com.calvera.StartActivity;

import app.widget.dialog.CommonDialog;

/**
 * 配置获取失败弹框“退出应用”
 */
public class ExitAppClickListener implements CommonDialog.DialogButtonListener {
    public final StartActivity activity;

    public ExitAppClickListener(StartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(CommonDialog dialog, View view) {
        // finishAffinity closes this activity and the activities below it in the task that share
        // its affinity, not just the start screen.
        activity.finishAffinity();
    }
}
