/*
 * Immutable bus event carrying the total live watch time in seconds.
 */
package app.core.conference.event;

/**
 * 直播已观看的总时长（秒）
 */
public class WatchProgressEvent {
    public final int totalTime;

    public WatchProgressEvent(int totalTime) {
        this.totalTime = totalTime;
    }
}
