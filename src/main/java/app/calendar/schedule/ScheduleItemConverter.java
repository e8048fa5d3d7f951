/*
 * Turns each schedule record into a ScheduleItemViewModel for a list. The callback passed to the
 * constructor is ignored. Input must be a ScheduleDTO, while null passes the cast and is handled
 * by the view model.
 */
package app.calendar.schedule;

import com.calvera.oa.hainan.data.model.entity.ScheduleDTO;
import com.calvera.oa.hainan.ui.schedule.calendar.CalendarVMCallback;

import app.data.Converter;

public class ScheduleItemConverter implements Converter {

    public ScheduleItemConverter(CalendarVMCallback callback) {
    }

    @Override
    public Object convert(Object data) {
        ScheduleDTO schedule = (ScheduleDTO) data;
        return new ScheduleItemViewModel(schedule);
    }
}
