/*
 * Main-thread step for a new message: it records the text as the last message and shows the toast,
 * but shows nothing when the Context is null.
 */
package app.common.util;

import android.widget.Toast;

public class ToastShowTask implements Runnable {
    public final ToastTask task;

    public ToastShowTask(ToastTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        ToastUtils.lastMessage = this.task.message.toString();
        if (this.task.c == null) {
            return;
        }

        Toast.makeText(this.task.c, this.task.message, this.task.duration).show();
    }
}
