/*
 * Data-binding model for live control. Title, times and state text are observable fields; the
 * other values are plain fields. setLiveState stores the raw state, derives its display text and
 * notifies every binding.
 */
package com.calvera.conference.ui.vm;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableField;

/**
 * 直播管理：会议、播放地址、时间、费用与直播状态 not_start、start、pause、end
 */
public class ConferenceLiveControlVm extends BaseObservable {
    public String conferenceId;
    public String liveUrl;
    public final ObservableField<String> title = new ObservableField<>();
    public final ObservableField<String> startTime = new ObservableField<>();
    public final ObservableField<String> endTime = new ObservableField<>();
    public final ObservableField<String> stateText = new ObservableField<>();
    public double amount;
    public double discountAmount;
    public boolean free;
    public String liveState;

    /**
     * notifyChange is needed because liveState and the other plain fields are not observable by
     * themselves.
     */
    public void setLiveState(String liveState) {
        this.liveState = liveState;
        stateText.set(stateText(liveState));
        notifyChange();
    }

    /**
     * "start", "pause" and "end" map to their own labels, so "pause" shows 已暂停; "not_start", null
     * and any unknown value show 未开始.
     */
    public static String stateText(String liveState) {
        if ("start".equals(liveState)) {
            return "直播中";
        } else if ("pause".equals(liveState)) {
            return "已暂停";
        } else if ("end".equals(liveState)) {
            return "已结束";
        }
        return "未开始";
    }

    /**
     * Callback for control actions and opening the player, each given this model; nothing in this
     * class calls it.
     */
    public interface ControlActionListener {
        void onControlAction(ConferenceLiveControlVm controlVm, String action);

        void onOpenPlayer(ConferenceLiveControlVm controlVm);
    }
}
