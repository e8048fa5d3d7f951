/*
 * Holds the statistics LiveData. SignStatisticFragment fills it through the repository request it
 * makes in onInitData and observes it to build its rows; the VM itself issues no request.
 */
package com.calvera.conference.mvvm.ui.admin.sign.statistic;

import androidx.lifecycle.MutableLiveData;

import com.calvera.bind.base.mvvm.BaseVM;
import com.calvera.conference.model.dto.SignInAndOutRatDTO;

import app.data.AppContext;
import app.modules.base.data.model.Resource;
import conference.data.ConferenceViewModel;

public class SignStatisticVM extends BaseVM<ConferenceViewModel> {

    /**
     * Kept by the VM across configuration changes, so an observer registered again gets the last
     * result straight away.
     */
    public final MutableLiveData<Resource<SignInAndOutRatDTO>> statistics = new MutableLiveData<>();

    public SignStatisticVM(AppContext context, ConferenceViewModel viewModel) {
        super(context, viewModel);
    }

}
