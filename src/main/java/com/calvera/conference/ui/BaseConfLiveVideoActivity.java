/*
 * Shared base for the conference live screens. Subclasses supply the player view and the storage
 * of watch time, while this class plays addresses, counts watched seconds and saves and releases
 * on lifecycle changes. playUrl sets whether the current address counts. initPlayer starts a
 * one-second main-thread tick that adds to watchTimeSeconds only while counting and playing, and
 * reports stored plus unsaved seconds. onPause asks the subclass to save when seconds are pending,
 * and onDestroy stops the tick and releases the player.
 */
package com.calvera.conference.ui;

import android.os.Bundle;

import com.calvera.baselibrary.engine.net.progress.UploadImageManager;
import com.calvera.baselibrary.view.player.SimplePlayerView;
import com.calvera.baseresource.base.BaseActivity;
import com.calvera.conference.R;
import com.google.android.material.tabs.TabLayout;

import java.util.concurrent.TimeUnit;

import app.data.AppContext;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * 会议直播页的基类：播放地址、观看计时（每秒）与加载提示
 */
public abstract class BaseConfLiveVideoActivity extends BaseActivity {
    /**
     * 尚未存入的观看秒数
     */
    public int watchTimeSeconds;
    public String pageTitle;
    public boolean loaded;
    /**
     * 当前地址计入观看时长（直播与回放）
     */
    public boolean countWatchTime;
    private Disposable secondTicks;

    /**
     * The stored total that the unsaved seconds are added to whenever progress is reported.
     */
    public abstract int getLiveTotalTime();

    public abstract SimplePlayerView getPlayerView();

    public abstract void uploadWatchTime(int totalTime);

    public abstract void saveLiveTotalTime();

    public abstract void startWatchTimer();

    public abstract void updateWatchProgress(int totalTime);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 签到照片压缩后放在此处
        UploadImageManager.getInstance().initImageTempPath(AppContext.getInstance().config.tempPath);
    }

    @Override
    public boolean showTitleBar() {
        return false;
    }

    public void showLoading(String message) {
        showProgressDialog(message);
    }

    public void hideLoading() {
        dismissProgressDialog();
    }

    public void setLoading(boolean loaded) {
        this.loaded = loaded;
    }

    /**
     * 播放 url；loop 为片头、中场、片尾等循环播放的片子，countWatchTime 时计入观看时长
     */
    public void playUrl(String url, boolean loop, boolean countWatchTime) {
        getPlayerView().play(url);
        // Read by every tick, so switching to a non-counting address stops accrual from the next
        // second without stopping the timer.
        this.countWatchTime = countWatchTime;
    }

    /**
     * 开始每秒计时与签到检查（只开始一次）
     */
    public void initPlayer() {
        // Prevents a second subscription, which would tick twice per second and double the count;
        // startWatchTimer is likewise reached only on the first call.
        if (secondTicks != null) {
            return;
        }
        secondTicks = Observable.interval(1, 1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long tick) {
                        if (countWatchTime && getPlayerView().isPlaying()) {
                            watchTimeSeconds++;
                            // Example: if getLiveTotalTime() returns 300 and 12 seconds have
                            // accrued, 312 is reported.
                            updateWatchProgress(getLiveTotalTime() + watchTimeSeconds);
                        }
                    }
                });
        startWatchTimer();
    }

    public void initTabs() {
        TabLayout tabLayout = findViewById(R.id.tab_conf_live_video);
        tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Saving is skipped when no second has accrued; this class never resets watchTimeSeconds
        // itself.
        if (watchTimeSeconds > 0) {
            saveLiveTotalTime();
        }
    }

    @Override
    protected void onDestroy() {
        // The tick is disposed before the player is released, so no later tick queries a released
        // player. secondTicks is null when initPlayer was never called.
        if (secondTicks != null) {
            secondTicks.dispose();
        }
        getPlayerView().release();
        super.onDestroy();
    }
}
