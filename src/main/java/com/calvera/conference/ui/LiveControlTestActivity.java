/*
 * Plays one stream URL passed in DATA_URL in a SimplePlayerView, as a test view for the live
 * controls. parseIntent reads the URL and closes the screen if it is empty, and loadData hands it
 * to the player. Lifecycle callbacks keep playback in step with visibility: onStart and onResume
 * start it, onPause, onStop and back press pause it, and onDestroy releases it. Network events
 * from the player only produce toasts.
 */
package com.calvera.conference.ui;

import android.content.Intent;

import com.calvera.baselibrary.view.player.SimplePlayerView;
import com.calvera.bind.view.toolbar.BaseBindToolbarActivity;
import com.calvera.bind.view.toolbar.vm.BaseBindToolbarVm;
import com.calvera.conference.R;
import com.calvera.conference.databinding.ConfActivityLiveControlTestBinding;

import app.support.collection.util.StringUtils;
import app.common.util.ToastUtils;

/**
 * 直播测试
 */
public class LiveControlTestActivity extends BaseBindToolbarActivity {
    public static final int defaultCode = 0;
    public ConfActivityLiveControlTestBinding binding;
    /**
     * Replaced in parseIntent by the DATA_URL extra, which may be null when the extra is absent.
     */
    public String playUrl = "";
    public BaseBindToolbarVm toolbarVm;

    @Override
    public BaseBindToolbarVm createToolbarVm() {
        toolbarVm = super.createToolbarVm();
        toolbarVm.title.set("直播测试");
        return toolbarVm;
    }

    @Override
    public void onBackPressed() {
        // Pauses only when something is playing, so an idle player is left alone.
        if (binding.playerView.isPlaying()) {
            binding.playerView.pause();
        }
        super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        // Released before super so the player frees its resources while the binding is still
        // valid.
        binding.playerView.release();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        binding.playerView.pause();
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Starts without an isPlaying check, unlike onStart, so a resume after onStart calls start
        // again.
        binding.playerView.start();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Guarded so a player that is already running is not restarted.
        if (!binding.playerView.isPlaying()) {
            binding.playerView.start();
        }
    }

    @Override
    public void onStop() {
        binding.playerView.pause();
        super.onStop();
    }

    @Override
    public void initView() {
        binding = (ConfActivityLiveControlTestBinding) bindContentView(R.layout.conf_activity_live_control_test);
    }

    @Override
    public void loadData() {
        // Passes the URL read in parseIntent; an empty URL has already triggered finish there.
        binding.playerView.play(playUrl);
    }

    @Override
    public void initListener() {
        binding.playerView.setAudioDefaultImage(R.drawable.voice_background);
        binding.playerView.setEventListener(new SimplePlayerView.EventListener() {

            // State changes are not acted on; only network events give feedback.
            @Override
            public void onStateChanged(int state, String message) {
            }

            @Override
            public void onNetworkDisconnected() {
                ToastUtils.showToast(LiveControlTestActivity.this, "网络已断开!", 1);
            }

            @Override
            public void onMobileNetwork() {
                ToastUtils.showToast(LiveControlTestActivity.this, "正在使用移到网络!", 1);
            }

            @Override
            public void onNoNetwork() {
                ToastUtils.showToast(LiveControlTestActivity.this, "无可用网络!", 1);
            }
        });
    }

    @Override
    public void parseIntent(Intent intent) {
        playUrl = intent.getStringExtra("DATA_URL");
        // StringUtils.isEmpty covers both a missing extra and an empty string; finish ends the
        // screen, but the code after this method still runs.
        if (StringUtils.isEmpty(playUrl)) {
            ToastUtils.showToast(this, "播放地址不存在", 1);
            finish();
        }
    }
}
