package com.calvera.baselibrary.view.player;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Stand-in for the app's video player (a media engine, not rebuilt here): it keeps the address it
 * is given and whether it plays; it decodes nothing.
 */
public class SimplePlayerView extends FrameLayout {
    public String url;
    public boolean playing;

    public SimplePlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void play(String url) {
        this.url = url;
        playing = url != null && !url.isEmpty();
    }

    public void start() {
        playing = url != null && !url.isEmpty();
    }

    public void pause() {
        playing = false;
    }

    public void release() {
        playing = false;
        url = null;
    }

    public boolean isPlaying() {
        return playing;
    }

    public void setAudioDefaultImage(int resId) {
    }

    public void setEventListener(EventListener listener) {
    }

    public interface EventListener {
        void onStateChanged(int state, String message);

        void onNetworkDisconnected();

        void onMobileNetwork();

        void onNoNetwork();
    }
}
