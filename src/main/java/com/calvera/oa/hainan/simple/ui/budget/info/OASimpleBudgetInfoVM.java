/*
 * Holds the detail LiveData that the budget info fragment fills through the repository and
 * observes. It passes the app context and the SimpleAuditViewModel to BaseVM.
 */
package com.calvera.oa.hainan.simple.ui.budget.info;

import androidx.lifecycle.MutableLiveData;

import com.calvera.bind.base.mvvm.BaseVM;
import com.calvera.oa.hainan.simple.data.model.dto.OASimpleBudgetInfoDTO;

import app.data.AppContext;
import app.modules.base.data.model.Resource;
import app.data.remote.simple.SimpleAuditViewModel;

public class OASimpleBudgetInfoVM extends BaseVM<SimpleAuditViewModel> {

    /**
     * Carries the loading, failed and succeeded states of the detail request as a Resource
     * wrapping the DTO.
     */
    public MutableLiveData<Resource<OASimpleBudgetInfoDTO>> infoLiveData = new MutableLiveData<>();

    public OASimpleBudgetInfoVM(AppContext appContext,
                                SimpleAuditViewModel viewModel) {
        super(appContext, viewModel);
        new MutableLiveData<>();
        new MutableLiveData<>();
    }

}
