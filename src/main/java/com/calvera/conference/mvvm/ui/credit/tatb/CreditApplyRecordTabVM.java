/*
 * View model for the tab host. It adds nothing to BaseVM and only passes the app context and
 * conference view model to it.
 */
package com.calvera.conference.mvvm.ui.credit.tatb;

import com.calvera.bind.base.mvvm.BaseVM;

import app.data.AppContext;
import conference.data.ConferenceViewModel;

public class CreditApplyRecordTabVM extends BaseVM<ConferenceViewModel> {
    public CreditApplyRecordTabVM(AppContext appContext, ConferenceViewModel viewModel) {
        super(appContext, viewModel);
    }
}
