/*
 * Rx mapping step that turns a Conference into the view model for the live control screen. It
 * copies the id, URL, prices and status, and formats the start and end times as text.
 */
package app.core.conference.repository;

import com.calvera.conference.model.entity.Conference;
import com.calvera.conference.ui.vm.ConferenceLiveControlVm;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import io.reactivex.functions.Function;

/**
 * 会议转为直播管理的数据
 */
public class ConferenceResponseMapper implements Function<Conference, ConferenceLiveControlVm> {
    public ConferenceResponseMapper(ConferenceActionHelper helper) {
    }

    @Override
    public ConferenceLiveControlVm apply(Conference conference) {
        // A new SimpleDateFormat is made per call, since instances are not thread-safe.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        Conference.BaseInfo info = conference.getBaseInfo();
        ConferenceLiveControlVm vm = new ConferenceLiveControlVm();
        vm.conferenceId = conference.getId();
        vm.liveUrl = info.rtmpUrl;
        vm.title.set(info.getTitle());
        vm.startTime.set(format(format, info.startDate));
        vm.endTime.set(format(format, info.endDate));
        vm.amount = info.liveAmount;
        vm.discountAmount = info.liveDiscountAmount;
        // Any liveAmount of zero or less marks the live as free.
        vm.free = info.liveAmount <= 0;
        vm.liveState = info.liveStatus;
        // The status text comes from the same liveStatus stored in liveState, which keeps the two
        // in step.
        vm.stateText.set(ConferenceLiveControlVm.stateText(info.liveStatus));
        return vm;
    }

    /**
     * A null date yields an empty string instead of throwing.
     */
    private static String format(SimpleDateFormat format, Date date) {
        return date == null ? "" : format.format(date);
    }
}
