/*
 * Maps a Resource holding schedules into a Resource of row view models, using Resource.convertList
 * with a ScheduleItemConverter built on this callback. The callback in turn carries the calendar
 * view model it was made for.
 */
package com.calvera.oa.hainan.ui.schedule.calendar;

import androidx.arch.core.util.Function;

import com.calvera.oa.hainan.data.model.entity.ScheduleDTO;

import java.util.List;

import app.calendar.schedule.ScheduleItemConverter;
import app.calendar.schedule.ScheduleItemViewModel;
import app.modules.base.data.model.Resource;

/**
 * Turns the loaded schedules of the calendar's day into rows
 */
public class CalendarVMCallback implements Function<Resource<List<ScheduleDTO>>, Resource<List<ScheduleItemViewModel>>> {
    public final CalendarVM viewModel;

    public CalendarVMCallback(CalendarVM viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public Resource<List<ScheduleItemViewModel>> apply(Resource<List<ScheduleDTO>> input) {
        return Resource.convertList(input, new ScheduleItemConverter(this));
    }
}
