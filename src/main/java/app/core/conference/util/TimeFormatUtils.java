/*
 * Formats durations for display.
 */
package app.core.conference.util;

import java.util.Locale;

/**
 * 时长显示
 */
public final class TimeFormatUtils {
    private TimeFormatUtils() {
    }

    /**
     * 秒数显示为 时:分:秒，如 3725 → 01:02:05
     */
    public static String formatDuration(int seconds) {
        // Hours don't wrap at 24: 90000 gives 25:00:00. Locale.US keeps the digits ASCII.
        return String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600, seconds % 3600 / 60, seconds % 60);
    }
}
