/*
 * Shows toasts from any thread. Each message goes to a background ToastTask, which throttles it,
 * and then to the main thread through mainHandler. lastMessage and lastShownTime are the state
 * those tasks share.
 */
package app.common.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.annotation.StringRes;

import java.util.concurrent.Executor;

public class ToastUtils {
    public static String lastMessage;
    /**
     * Posts runnables to the main looper, where the toasts are shown.
     */
    public static ToastExecutor mainHandler = new ToastExecutor(new Handler(Looper.getMainLooper()));
    public static long lastShownTime = 0L;

    public ToastUtils() {
    }

    public static void showToast(Context c, CharSequence message, int duration) {
        // Null or empty messages are dropped before any thread is used.
        if (!TextUtils.isEmpty(message)) {
            // Type 2 is the cached pool. Asking ExecutorManager for another type elsewhere shuts
            // this pool down and replaces the shared instance.
            ExecutorManager singleEM = ExecutorManager.getInstance(2);
            ToastTask task = new ToastTask(message, c, duration);
            if (singleEM.executor != null) {
                singleEM.executor.submit(task);
            }

        }
    }

	public static void showToastResource(Context c, @StringRes int message)
	{
		// Resolves the resource through c, so c must not be null here, unlike in showToast.
		showToast(c, c.getResources().getString(message), Toast.LENGTH_SHORT);
	}
    

    public static class ToastExecutor {
        public final Executor executor;

        public ToastExecutor(final Handler handler) {
            this.executor = new Executor() {
                public void execute(Runnable r) {
                    handler.post(r);
                }
            };
        }
    }
}
