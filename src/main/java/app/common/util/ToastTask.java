/*
 * Throttles toasts on a background thread, then hands the actual display to a main-thread task. A
 * new message waits if a toast was shown less than two seconds earlier. A repeat of the last
 * message is dropped unless two seconds have passed.
 */
package app.common.util;

import android.content.Context;
import android.text.TextUtils;

public class ToastTask implements Runnable {
    public final CharSequence message;
    public final Context c;
    public final int duration;

    public ToastTask(CharSequence message, Context c, int duration) {
        this.message = message;
        this.c = c;
        this.duration = duration;
    }

    @Override
    public void run() {
        // Suppose "A" was shown at t=0s. "A" again at t=1s is dropped, while "B" at t=1s sleeps a
        // full two seconds first.
        if (!TextUtils.equals(ToastUtils.lastMessage, this.message)) {
            // a different message waits until the previous toast has had time to show
            if (System.currentTimeMillis() - ToastUtils.lastShownTime < 2000L) {
                try {
                    // Sleeping blocks only this worker thread, not the UI thread.
                    Thread.sleep(2000L);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
            ToastShowTask task = new ToastShowTask(this);
            ToastUtils.mainHandler.executor.execute(task);
            // The time is stamped when the task is posted, not when the toast appears on screen.
            ToastUtils.lastShownTime = System.currentTimeMillis();
        } else if (System.currentTimeMillis() - ToastUtils.lastShownTime > 2000L) {
            ToastRefreshTask task = new ToastRefreshTask(this);
            ToastUtils.mainHandler.executor.execute(task);
            ToastUtils.lastShownTime = System.currentTimeMillis();
        }

    }
}
