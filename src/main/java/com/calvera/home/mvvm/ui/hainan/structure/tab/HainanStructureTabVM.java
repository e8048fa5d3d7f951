/*
 * Loads the structure list for the tab screen as soon as the view model is built. The constructor
 * has the repository run the home service's structure-list request with a new BaseCommand and
 * publish the result into structuresLiveData. The tab fragment observes that live data.
 */
package com.calvera.home.mvvm.ui.hainan.structure.tab;

import androidx.lifecycle.MutableLiveData;

import com.calvera.baselibrary.model.common.BaseCommand;
import com.calvera.bind.base.mvvm.BaseVM;
import com.calvera.home.model.vo.HainanStructureVO;

import app.data.AppContext;
import app.modules.base.data.model.Resource;
import app.core.home.mvvm.data.HomeService;
import app.core.home.mvvm.data.RequestModel;

import java.util.List;

public class HainanStructureTabVM extends BaseVM<RequestModel> {

    /**
     * Holds a Resource, which the fragment reads for its loading, failure or data state.
     */
    public final MutableLiveData<Resource<List<HainanStructureVO>>> structuresLiveData = new MutableLiveData<>();

    public HainanStructureTabVM(AppContext context, RequestModel model) {
        super(context, model);
        // Request the structure list straight into the live data
        repository.load(structuresLiveData, repository.apiManager.getClient().create(HomeService.class).getStructureList(new BaseCommand()));
    }

}
