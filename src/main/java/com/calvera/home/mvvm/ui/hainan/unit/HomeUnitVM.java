/*
 * Holds the entry list for the unit screen and fetches it from HomeService, starting a fetch as
 * soon as the view model is constructed.
 */
package com.calvera.home.mvvm.ui.hainan.unit;

import androidx.lifecycle.MutableLiveData;

import com.calvera.baselibrary.model.common.BaseCommand;
import com.calvera.bind.base.mvvm.BaseVM;
import com.calvera.home.model.vo.HainanHomeEntryVO;

import app.modules.base.data.model.Resource;
import app.data.AppContext;
import app.core.home.mvvm.data.HomeService;
import app.core.home.mvvm.data.RequestModel;

import java.util.List;

public class HomeUnitVM extends BaseVM<RequestModel> {

    public HomeUnitVM(AppContext appContext, RequestModel model) {
        super(appContext, model);
        loadEntries();
    }

    public interface EntryCallback {
    }

    public MutableLiveData<Resource<List<HainanHomeEntryVO>>> entries = new MutableLiveData<>();

    public void loadEntries() {
        BaseCommand command = new BaseCommand();
        // The command is sent empty; repository.request gets the entries LiveData as the target
        // for this call's result, which the fragment observes.
        repository.request(entries, repository.apiProvider.getClient().create(HomeService.class).getHainanEntries(command));
    }
}
