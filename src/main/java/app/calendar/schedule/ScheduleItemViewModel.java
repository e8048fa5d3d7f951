/*
 * Holds one schedule entry's title and its "HH:mm-HH:mm" time range as LiveData, both filled once
 * in the constructor.
 */
package app.calendar.schedule;

import androidx.lifecycle.MutableLiveData;

import com.calvera.oa.hainan.data.model.entity.ScheduleDTO;

import java.text.SimpleDateFormat;

public class ScheduleItemViewModel {

    public MutableLiveData<String> title;
    public MutableLiveData<String> timeRange;

    public ScheduleDTO schedule;

    public final SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm");

    public ScheduleItemViewModel(ScheduleDTO schedule) {
        this.title = new MutableLiveData<>();
        this.timeRange = new MutableLiveData<>();
        this.schedule = schedule;
        // The field keeps the original reference, even when it is null; only the local is swapped
        // for an empty ScheduleDTO so the getters below can be called.
        if (schedule == null)
            schedule = new ScheduleDTO();
        title.setValue(schedule.getTitle());
        StringBuilder builder = new StringBuilder();
        // A formatting failure leaves what was already appended. A bad start date gives an empty
        // range, and a bad end date gives a value such as "09:00-".
        try {
            builder.append(timeFormat.format(schedule.getStartDate()));
            builder.append("-");
            builder.append(timeFormat.format(schedule.getEndDate()));
        } catch (Exception ignored) {
        }
        timeRange.setValue(builder.toString());
    }

    public interface OnItemClickListener {

        void onItemClick(ScheduleItemViewModel itemVM);
    }
}
