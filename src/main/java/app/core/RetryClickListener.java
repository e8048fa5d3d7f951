/*
 * Handles the retry button of the dialog shown when loading configuration fails, by asking the
 * shared AppContext to load the app data again.
 */
package app.core;

import android.view.View;

import com.calvera.StartActivity;

import app.data.AppContext;
import app.widget.dialog.CommonDialog;

/**
 * 配置获取失败弹框“确定”：重新获取配置
 */
public class RetryClickListener implements CommonDialog.DialogButtonListener {
    public final StartActivity activity;

    public RetryClickListener(StartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(CommonDialog dialog, View view) {
        // Calls initAppData with true.
        AppContext.getInstance().initAppData(true);
    }
}
