/*
 * Dialog that shows a single padded TextView. When duration is positive, show schedules dismiss on
 * the main looper after that many milliseconds.
 */
package com.calvera.baselibrary.view.pickerview.style.citylist.Toast;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

/**
 * 提示框；duration 大于 0 时到时自动关闭
 */
public class AlarmDailog extends Dialog {
    public final TextView messageView;
    private int duration;

    public AlarmDailog(Context context) {
        super(context);
        messageView = new TextView(context);
        messageView.setPadding(48, 48, 48, 48);
        setContentView(messageView);
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    @Override
    public void show() {
        super.show();
        // A duration of zero (the default) or less leaves the dialog open until it is dismissed
        // elsewhere. Each show call posts its own delayed dismiss.
        if (duration > 0) {
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    dismiss();
                }
            }, duration);
        }
    }
}
