/*
 * Runnable that moves from the start screen to HomeActivity and then finishes the start screen.
 */
package app.core;

import android.content.Intent;

import com.calvera.StartActivity;
import com.calvera.home.ui.HomeActivity;

/**
 * 入口与配置就绪：进入首页并关闭启动页
 */
public class ConfigReadyRunnable implements Runnable {
    public final StartActivity activity;

    public ConfigReadyRunnable(StartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // Skips the work when the start screen is already closing, so a late run does not open the
        // home page.
        if (activity.isFinishing()) {
            return;
        }
        activity.startActivity(new Intent(activity, HomeActivity.class));
        activity.finish();
    }
}
