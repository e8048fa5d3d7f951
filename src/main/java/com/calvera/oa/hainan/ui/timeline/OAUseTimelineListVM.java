/*
 * Loads the use-timeline rows for the business number held in sharedData and exposes them as row
 * view models. load builds a query from the given type and the current sharedData value, then
 * hands result and the OaService call to the repository. items is a Transformations.map over
 * result, so each value set on result passes through OAUseTimelineListVMCallback, but only while
 * items has an active observer.
 */
package com.calvera.oa.hainan.ui.timeline;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import com.calvera.bind.base.mvvm.BaseVM;
import com.calvera.oa.hainan.data.model.OAUseTimeline;
import com.calvera.oa.hainan.data.model.OAUseTimelineQO;

import java.util.List;

import app.data.AppContext;
import app.modules.base.data.model.Resource;
import app.oa.api.OaService;
import oa.postdoc.PostDocRepository;

/**
 * 使用时间线：the uses of one business number (a car's number), as rows
 */
public class OAUseTimelineListVM extends BaseVM<PostDocRepository> {
    /**
     * The business number every row shows
     */
    public final MutableLiveData<String> sharedData = new MutableLiveData<>();
    public final MutableLiveData<Resource<List<OAUseTimeline>>> result = new MutableLiveData<>();
    public final LiveData<Resource<List<OAUseTimelineItemVM>>> items = Transformations.map(result, new OAUseTimelineListVMCallback(this));

    public OAUseTimelineListVM(AppContext appContext, PostDocRepository repository) {
        super(appContext, repository);
    }

    public void load(String type) {
        OAUseTimelineQO query = new OAUseTimelineQO();
        query.setType(type);
        // sharedData is read once, when the query is built, so it must be set before load is
        // called, and a later change takes effect only on the next load.
        query.setBusinessNumber(sharedData.getValue());
        repository.request(result, repository.dataSource.getApiClient().create(OaService.class).queryUseTimeline(query));
    }
}
