/*
 * Handles the Disagree button of the agreement dialog: it finishes StartActivity and does nothing
 * else.
 */
package app.core;

import android.view.View;

import com.calvera.StartActivity;

import app.widget.dialog.CommonDialog;

/**
 * 协议弹框“不同意”：退出启动页
 */
public class DisagreeClickListener implements CommonDialog.DialogButtonListener {
    public final StartActivity activity;

    public DisagreeClickListener(StartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(CommonDialog dialog, View view) {
        activity.finish();
    }
}
