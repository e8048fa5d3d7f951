/*
 * Holds the approval record that OABudgetInfoFragment requests, as a Resource in a loading, failed
 * or succeeded state, the last carrying data. The fragment both starts the request into budgetInfo
 * and observes it.
 */
package com.calvera.oa.hainan.ui.budget.info;

import androidx.lifecycle.MutableLiveData;

import com.calvera.bind.base.mvvm.BaseVM;
import com.calvera.oa.hainan.data.model.entity.OABudgetInfoDTO;

import app.data.AppContext;
import app.modules.base.data.model.Resource;
import oa.postdoc.PostDocRepository;

/**
 * 预算结算VM.
 *
 */
public class OABudgetInfoVM extends BaseVM<PostDocRepository> {

    public OABudgetInfoVM(AppContext application, PostDocRepository repository) {
        super(application, repository);
        new MutableLiveData<>();
        new MutableLiveData<>();
    }

//    region 呈批单详情

    public MutableLiveData<Resource<OABudgetInfoDTO>> budgetInfo = new MutableLiveData<>();

//    endregion 呈批单详情

}
