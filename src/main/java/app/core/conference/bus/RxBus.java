/*
 * Event bus for the live conference page. Producers call relay.accept, consumers subscribe to
 * relay and hand their Disposable to unregister.
 */
package app.core.conference.bus;

import com.jakewharton.rxrelay2.PublishRelay;
import com.jakewharton.rxrelay2.Relay;

import io.reactivex.disposables.Disposable;

/**
 * 会议直播页内的事件总线
 */
public class RxBus {
    /**
     * A serialized PublishRelay accepts events from any thread and delivers each one only to
     * subscribers present at that moment.
     */
    public final Relay<Object> relay = PublishRelay.create().toSerialized();

    /**
     * A null or already disposed subscription is ignored.
     */
    public void unregister(Disposable disposable) {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    public static class Holder {
        public static final RxBus INSTANCE = new RxBus();
    }
}
