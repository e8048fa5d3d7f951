/*
 * Holds the entrance query result and the banner image URL for LearningMainActivity. The
 * constructor starts the query at once, so loading begins as soon as the view model is created.
 */
package com.calvera.learning.mvvm.main;

import androidx.lifecycle.MutableLiveData;

import com.calvera.baselibrary.model.common.BaseCommand;
import com.calvera.bind.base.mvvm.BaseVM;
import com.calvera.learning.model.entity.LearningEntranceDTO;

import app.data.AppContext;
import app.modules.base.data.model.Resource;
import app.learning.repository.LearningApi;
import app.learning.repository.LearningViewModel;

public class LearningMainVM extends BaseVM<LearningViewModel> {

    public MutableLiveData<Resource<LearningEntranceDTO>> entranceResult = new MutableLiveData<>();

    public final MutableLiveData<String> bannerImageUrl = new MutableLiveData<>();

    public LearningMainVM(AppContext appContext, LearningViewModel dataSource) {
        super(appContext, dataSource);

        // repository.subscribe ties the entrance API call to entranceResult, which the activity
        // observes. An empty BaseCommand is passed as the query argument.
        repository.subscribe(entranceResult, repository.appContext.getApiClient()
                .create(LearningApi.class).queryEntrance(new BaseCommand()));
    }
}
