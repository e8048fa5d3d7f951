/*
 * View model of the leave record page, adding the business type to the shared record state.
 */
package com.calvera.oa.hainan.ui.askleavedetail;

import androidx.lifecycle.MutableLiveData;

import com.calvera.oa.hainan.ui.common.OABusinessDetailVM;

import app.data.AppContext;
import oa.postdoc.PostDocRepository;

/**
 * 请假记录页的 ViewModel
 */
public class OAAskLeaveDetailVM extends OABusinessDetailVM {
    /**
     * A null value makes submits use the loaded record's type.
     */
    public final MutableLiveData<String> businessType = new MutableLiveData<>();

    public OAAskLeaveDetailVM(AppContext appContext, PostDocRepository repository) {
        super(appContext, repository);
    }
}
