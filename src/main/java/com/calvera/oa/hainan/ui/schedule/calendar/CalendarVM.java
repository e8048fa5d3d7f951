/*
 * Loads the schedules of one day. load stores the day in date, asks the OA service for that day's
 * schedules as a list, and has the repository put the outcome into result. items maps every new
 * result into row view models through CalendarVMCallback.
 */
package com.calvera.oa.hainan.ui.schedule.calendar;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import com.calvera.bind.base.mvvm.BaseVM;
import com.calvera.oa.hainan.data.model.entity.ScheduleDTO;
import com.calvera.oa.hainan.data.model.qo.ScheduleQO;

import java.util.List;

import app.calendar.schedule.ScheduleItemViewModel;
import app.data.AppContext;
import app.modules.base.data.model.Resource;
import app.oa.api.OaService;
import oa.postdoc.PostDocRepository;

/**
 * 日程：the schedules of the chosen day (yyyy-MM-dd)
 */
public class CalendarVM extends BaseVM<PostDocRepository> {
    public final MutableLiveData<String> date = new MutableLiveData<>();
    public final MutableLiveData<Resource<List<ScheduleDTO>>> result = new MutableLiveData<>();
    /**
     * Transformations.map applies the callback to each value of result while items is observed.
     */
    public final LiveData<Resource<List<ScheduleItemViewModel>>> items = Transformations.map(result, new CalendarVMCallback(this));

    public CalendarVM(AppContext appContext, PostDocRepository repository) {
        super(appContext, repository);
    }

    public void load(String day) {
        // date is set before the request, so the label shows the chosen day even when loading
        // fails.
        date.setValue(day);
        ScheduleQO query = new ScheduleQO();
        query.setDate(day);
        // A plain list of schedules rather than pages.
        query.setResultType(ScheduleQO.RESULT_TYPE_LIST);
        repository.request(result, repository.dataSource.getApiClient().create(OaService.class).querySchedules(query));
    }
}
