/*
 * Shows sign-in and sign-out figures for one conference as a vertical stack of label/value rows.
 * onInitData reads "conference_id" and requests the figures through the VM's repository into its
 * statistics LiveData. observeStatistics, started from onBindingCreated, renders ten rows on
 * success and closes the page on failure or when the data is null. Each row is built by
 * addStatisticItem and appended to the binding's container in call order.
 */
package com.calvera.conference.mvvm.ui.admin.sign.statistic;

import android.os.Bundle;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProviders;

import com.calvera.conference.R;
import com.calvera.conference.databinding.ConfAdminSignStatisticFragmentBinding;
import com.calvera.conference.databinding.ConfAdminSignStatisticItemBinding;
import com.calvera.conference.model.command.admin.GetSignInAndOutRatCommand;
import com.calvera.conference.model.dto.SignInAndOutRatDTO;
import com.calvera.conference.mvvm.base.BaseConferenceFragment;

import app.modules.mvvm.base.data.BaseViewModel;
import app.modules.base.data.model.Resource;
import app.common.util.ToastUtils;
import conference.data.ConferenceApi;

public class SignStatisticFragment extends BaseConferenceFragment {

    public static final int DEFAULT_CODE = 0;

    @Override
    public void onInitData(Bundle savedInstanceState) {
        getToolbarVM().title.set("签到（退）占比");
        String conferenceId = savedInstanceState.getString("conference_id");
        SignStatisticVM vm = (SignStatisticVM) viewModel;
        BaseViewModel repository = vm.repository;
        MutableLiveData statistics = vm.statistics;
        GetSignInAndOutRatCommand command = new GetSignInAndOutRatCommand();
        command.setConferenceId(conferenceId);
        // The result lands in statistics. LiveData hands its latest value to an observer when it
        // is registered, so it does not matter whether this request or the observer in
        // observeStatistics comes first.
        repository.request(statistics, repository.apiProvider.getClient().create(ConferenceApi.class).getSignInAndOutRat(command));
    }

    @Override
    public int getLayoutId() {
        return R.layout.conf_admin_sign_statistic_fragment;
    }

    @Override
    public void onBindingCreated(ViewDataBinding binding, ViewModel vm) {
        ConfAdminSignStatisticFragmentBinding dataBinding = (ConfAdminSignStatisticFragmentBinding) binding;
        SignStatisticVM viewModel = (SignStatisticVM) vm;
        observeStatistics();
    }

    @Override
    public ViewModel createViewModel() {
        return ViewModelProviders.of(this, createViewModelFactory()).get(SignStatisticVM.class);
    }

    public void observeStatistics() {
        ((SignStatisticVM) viewModel).statistics.observe(this, new Observer<Resource<SignInAndOutRatDTO>>() {
            @Override
            public void onChanged(Resource<SignInAndOutRatDTO> resource) {
                if (resource != null) {
                    if (resource.isFailed()) {
                        ToastUtils.showToast(context, resource.getMessage(), 1);
                        // A failed request shows its message and then leaves the page, since there
                        // is nothing to display.
                        finishPage();
                    } else if (resource.isSucceed()) {
                        SignInAndOutRatDTO data = resource.getData();
                        ((ConfAdminSignStatisticFragmentBinding) binding).container.removeAllViews();
                        if (data == null) {
                            finishPage();
                        } else {
                            // There are two groups of five rows. Only the first row of each group
                            // passes indicatorRight false, and only the last row of each group
                            // passes showTopLine false.
                            addStatisticItem("总签到人数", data.getSignInTotalCount(), true, false);
                            addStatisticItem("本院签到人数", data.getCurrentUnitSignInTotalCount(), true, true);
                            addStatisticItem("本院签到率", data.getCurrentUnitSignInRat(), true, true);
                            addStatisticItem("外院签到人数", data.getOtherUnitSignInTotalCount(), true, true);
                            addStatisticItem("外院签到率", data.getOtherUnitSignInRat(), false, true);
                            addStatisticItem("总签退人数", data.getSignOutTotalCount(), true, false);
                            addStatisticItem("本院签退人数", data.getCurrentUnitSignOutTotalCount(), true, true);
                            addStatisticItem("本院签退率", data.getCurrentUnitSignOutRat(), true, true);
                            addStatisticItem("外院签退人数", data.getOtherUnitSignOutTotalCount(), true, true);
                            addStatisticItem("外院签退率", data.getOtherUnitSignOutRat(), false, true);
                        }
                    }
                }
            }
        });
    }

    /**
     * The row is inflated with attachToRoot false and then added with addView, so every row is
     * appended after the ones before it. The fragment is set as lifecycle owner so the row binding
     * can follow observable values.
     */
    public final void addStatisticItem(String label, String value, boolean showTopLine, boolean indicatorRight) {
        ConfAdminSignStatisticItemBinding dataBinding = ConfAdminSignStatisticItemBinding.inflate(getLayoutInflater(),
                ((ConfAdminSignStatisticFragmentBinding) binding).container, false);
        dataBinding.setLifecycleOwner(this);
        dataBinding.setShowTopLine(showTopLine);
        dataBinding.setIndicatorRight(indicatorRight);
        dataBinding.setLabel(label);
        dataBinding.setValue(value);
        ((ConfAdminSignStatisticFragmentBinding) binding).container.addView(dataBinding.getRoot());
    }
}
