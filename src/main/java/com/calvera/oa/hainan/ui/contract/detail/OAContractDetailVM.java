/*
 * View model of the contract record page, adding the business type to the shared record state.
 */
package com.calvera.oa.hainan.ui.contract.detail;

import androidx.lifecycle.MutableLiveData;

import com.calvera.oa.hainan.ui.common.OABusinessDetailVM;

import app.data.AppContext;
import oa.postdoc.PostDocRepository;

/**
 * 合同记录页的 ViewModel
 */
public class OAContractDetailVM extends OABusinessDetailVM {
    /**
     * A null value here, with no OACommonPageDetail loaded, leaves type() returning null.
     */
    public final MutableLiveData<String> businessType = new MutableLiveData<>();

    public OAContractDetailVM(AppContext appContext, PostDocRepository repository) {
        super(appContext, repository);
    }
}
