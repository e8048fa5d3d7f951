/*
 * Checked exception that BadgeCounter throws when no notification service is available.
 */
package app.common.util.badge;

/**
 * 桌面角标无法设置
 */
public class BadgeException extends Exception {
    public BadgeException(String message) {
        super(message);
    }
}
