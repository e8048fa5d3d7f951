/*
 * Thin wrapper over the system wall clock that returns milliseconds since the epoch.
 */
package app.core.base.util;

/**
 * 当前时间
 */
public final class TimeUtils {
    private TimeUtils() {
    }

    public static long currentTimeMillis() {
        return System.currentTimeMillis();
    }
}
