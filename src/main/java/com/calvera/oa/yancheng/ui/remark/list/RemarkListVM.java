/*
 * Holds the remark list's toolbar title as LiveData, which RemarkListFragment fills from its
 * arguments.
 */
package com.calvera.oa.yancheng.ui.remark.list;

import androidx.lifecycle.MutableLiveData;

import com.calvera.bind.base.mvvm.BaseVM;

import app.data.AppContext;
import app.audit.AuditViewModel;

public class RemarkListVM extends BaseVM<AuditViewModel> {

    public MutableLiveData<String> toolbarTitle = new MutableLiveData<>();
    public RemarkListVM(AppContext appContext, AuditViewModel viewModel) {
        super(appContext, viewModel);
    }
}
