/*
 * Receives live-status strings, for example from LiveStatusMapper. On a change it updates the
 * activity and the conference, resets the player URL, and posts a LiveStateEvent on RxBus.
 */
package app.core.conference.ui;

import android.text.TextUtils;

import com.calvera.conference.ui.ConfLiveVideoActivity;

import app.core.conference.bus.RxBus;
import app.core.conference.event.LiveStateEvent;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * 刷新后的直播状态：有变化时换播放地址，并告知直播是否暂停 / 结束（无回放）
 */
public class LiveStatusObserver implements Observer<String> {
    private final ConfLiveVideoActivity activity;

    public LiveStatusObserver(ConfLiveVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(String status) {
        // An unchanged status does nothing, so repeated equal values never reset the player.
        if (TextUtils.equals(status, activity.liveStatus)) {
            return;
        }
        activity.liveStatus = status;
        // Both copies of the status are set before setupPlayerUrl runs.
        activity.conference.getBaseInfo().liveStatus = status;
        activity.setupPlayerUrl();
        // stopped is true only for "end" with no playback URL; "end" with a playback URL posts
        // both flags as false.
        RxBus.Holder.INSTANCE.relay.accept(new LiveStateEvent("pause".equals(status),
                "end".equals(status) && TextUtils.isEmpty(activity.playbackUrl)));
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onComplete() {
    }
}
