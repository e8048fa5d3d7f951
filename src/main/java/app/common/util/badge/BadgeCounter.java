/*
 * Clears the app's desktop badge by cancelling all of its notifications through the system
 * notification service. Only a count of exactly zero does anything; any other count, including a
 * negative one, leaves the notifications as they are.
 */
package app.common.util.badge;

import android.app.NotificationManager;
import android.content.Context;

/**
 * 桌面角标
 */
public final class BadgeCounter {
    private BadgeCounter() {
    }

    /**
     * 数量为 0 时清除角标（清除本应用的通知）
     */
    public static void applyCount(Context context, int count) throws BadgeException {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // A missing notification service is reported as a checked BadgeException, so callers must
        // handle it.
        if (manager == null) {
            throw new BadgeException("no notification service");
        }
        if (count == 0) {
            manager.cancelAll();
        }
    }
}
