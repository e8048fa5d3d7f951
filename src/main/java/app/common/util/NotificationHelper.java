/*
 * Returns notification builders bound to one channel with id "system", and registers that channel
 * once per process on Android 8.0 and later.
 */
package app.common.util;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import java.util.ArrayList;
import java.util.List;

/**
 *  通知帮助类
 */
public class NotificationHelper
{
    /**
     * Channel ids already registered in this process, so the system service is asked only once per
     * id.
     */
    public static List<String> createdChannels = new ArrayList<>();

    /**
     * 创建通知的实例化对象(兼容8.0以前/以后)
     */
    public static NotificationCompat.Builder createNotificationBuilder(Context context) {
        // Before API 26 channels do not exist, and NotificationCompat ignores the channel id.
        if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            //8.0以上系统
            if (!createdChannels.contains("system")) {
                NotificationChannel channel = new NotificationChannel(
                        "system"
                        , "系统消息"
                        , NotificationManager.IMPORTANCE_DEFAULT);
                NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                notificationManager.createNotificationChannel(channel);
                // The id is recorded only after the channel has been created.
                createdChannels.add("system");
            }
        }
        return new NotificationCompat.Builder(context, "system");
    }
}
