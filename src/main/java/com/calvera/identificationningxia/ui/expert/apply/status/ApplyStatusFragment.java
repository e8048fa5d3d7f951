/*
 * Shows the current expert application status and routes to the application form. On each resume
 * it asks the model to query the status, with the view model's applyResult as the target. The view
 * model maps that into resultState and its display fields. This fragment observes resultState to
 * drive the progress dialog and the failure toast, and observes roleText to set the toolbar title.
 * The binding gets this fragment as navigator, so the layout's actions reach onViewRequested or
 * onEditRequested, which open the form read-only or editable with the loaded record id.
 */
package com.calvera.identificationningxia.ui.expert.apply.status;

import android.os.Bundle;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.calvera.baselibrary.model.common.BaseCommand;
import com.calvera.identificationningxia.R;
import com.calvera.identificationningxia.databinding.IdentificationningxiaStatusFragmentBinding;
import com.calvera.identificationningxia.ui.base.BaseIdentificationFragment;
import com.calvera.identificationningxia.ui.expert.apply.edit.ApplyExpertEditFragment;

import app.common.util.ToastUtils;
import app.core.identification.expert.ExpertApplyModel;

import router.RouteRequest;
import router.Router2;

/**
 * 专家认证-申请-状态
 */

public class ApplyStatusFragment extends BaseIdentificationFragment implements ApplyStatusVM.ApplyStatusNavigator {


    public static final int defaultIndex = 0;

    /**
     * Observing resultState is what makes the view model's mapping run, because a mapped LiveData
     * computes only while it is observed; without this the status fields would never fill.
     */
    public void setupViewModel() {
        ((IdentificationningxiaStatusFragmentBinding) binding).setLifecycleOwner(this);
        ((IdentificationningxiaStatusFragmentBinding) binding).setVm((ApplyStatusVM) viewModel);
        ((IdentificationningxiaStatusFragmentBinding) binding).setNavigator(this);
        ((ApplyStatusVM) viewModel).resultState.observe(this, result -> {    // observe action state
            if (result != null) {
                if (result.isLoading()) {    // loading
                    showProgressDialog("正在加载,请稍后");
                } else {
                    // Every non-loading state closes the dialog, and only a failure also shows its
                    // message and calls onLoadFailed, so success needs no handling here.
                    dismissProgressDialog();
                    if (result.isFailed()) {    // failed
                        String message = result.getMessage();
                        ToastUtils.showToast(context, message, 1);
                        onLoadFailed();
                    }
                }
            }
        });
        ((ApplyStatusVM) viewModel).roleText.observe(this, s -> getToolbar().title.set(s));
    }

    @Override
    public void onResume() {
        super.onResume();
        ApplyStatusVM vm = (ApplyStatusVM) viewModel;
        ExpertApplyModel model = vm.model;
        // Runs on every resume, so returning from the edit page queries again and refreshes the
        // status.
        model.load(vm.applyResult, model.api.queryStatus(new BaseCommand()));
    }

    @Override
    public void onViewRequested(ApplyStatusVM vm) {
        RouteRequest request = Router2.build(ApplyExpertEditFragment.class.getCanonicalName());
        request.bundle.putBoolean("editable", false);
        // record_id is null while no status data has been loaded into the view model.
        request.bundle.putString("record_id", vm.applyStatus != null ? vm.applyStatus.medicalDiagnosticianCertificationRecordId : null);
        request.start(getContext());
    }

    @Override
    public void onEditRequested(ApplyStatusVM vm) {
        RouteRequest request = Router2.build(ApplyExpertEditFragment.class.getCanonicalName());
        request.bundle.putBoolean("editable", true);
        request.bundle.putString("record_id", vm.applyStatus != null ? vm.applyStatus.medicalDiagnosticianCertificationRecordId : null);
        // Unlike the read-only path, the edit request also flags that it came from this page.
        request.bundle.putBoolean("from_status_page", true);
        request.start(getContext());
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public ViewModel createViewModel() {
        ViewModelProvider.Factory factory = createViewModelFactory();
        return ViewModelProviders.of(this, factory).get(ApplyStatusVM.class);
    }

    @Override
    public void onBindViewModel(ViewDataBinding binding, ViewModel model) {
        setupViewModel();
    }

    @Override
    public int getLayoutId() {
        return R.layout.identificationningxia_status_fragment;
    }
}
