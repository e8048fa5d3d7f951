/*
 * Handles the Agree button of the agreement dialog on StartActivity; the only thing it does is
 * call recordUseCount on that activity.
 */
package app.core;

import android.view.View;

import com.calvera.StartActivity;

import app.widget.dialog.CommonDialog;

/**
 * 协议弹框“同意”：记录使用次数并继续启动
 */
public class AgreeClickListener implements CommonDialog.DialogButtonListener {
    public final StartActivity activity;

    public AgreeClickListener(StartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(CommonDialog dialog, View view) {
        activity.recordUseCount();
    }
}
