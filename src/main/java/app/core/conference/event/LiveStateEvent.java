/*
 * Bus event saying whether the live stream is paused and whether it has stopped.
 */
package app.core.conference.event;

/**
 * 直播暂停 / 结束
 */
public class LiveStateEvent {
    public final boolean paused;
    public final boolean stopped;

    public LiveStateEvent(boolean paused, boolean stopped) {
        this.paused = paused;
        this.stopped = stopped;
    }
}
