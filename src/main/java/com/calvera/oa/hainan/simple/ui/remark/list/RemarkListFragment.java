/*
 * Shows the audit remarks recorded for one item. readArguments takes the item id and title from
 * the arguments, shows the title and requests the remarks through RemarkListVM. observeViewModel
 * rebuilds one inflated row per remark whenever a successful result arrives. It also toggles a
 * progress dialog while loading and toasts the result message on failure.
 */
package com.calvera.oa.hainan.simple.ui.remark.list;

import android.os.Bundle;
import android.widget.Toast;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.calvera.baselibrary.model.common.BaseQO;
import com.calvera.oa.hainan.R;
import com.calvera.oa.hainan.databinding.OaHainanSimpleRemarkItemBinding;
import com.calvera.oa.hainan.databinding.OaHainanSimpleRemarkNodeListBinding;
import com.calvera.oa.hainan.simple.data.base.BaseSimpleOAFragment;
import com.calvera.oa.hainan.simple.data.model.qo.RemarkQO;

import app.modules.base.data.model.Resource;
import app.common.util.ToastUtils;
import app.data.remote.simple.SimpleAuditViewModel;
import app.oa.remark.vm.RemarkItemVM;

import java.util.List;

public class RemarkListFragment extends BaseSimpleOAFragment<OaHainanSimpleRemarkNodeListBinding, RemarkListVM> {


    @Override
    public void onBindingCreated(OaHainanSimpleRemarkNodeListBinding binding, RemarkListVM viewModel) {
        observeViewModel();
    }

    @Override
    public RemarkListVM createViewModel() {
        return ViewModelProviders.of(this, createViewModelFactory()).get(RemarkListVM.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.oa_hainan_simple_remark_node_list;
    }

    @Override
    public void readArguments(Bundle bundle) {
        String id = bundle.getString("intent_id");
        String title = bundle.getString("toolbar_title");

        getToolbarVM().title.set(title);

        // The title is also kept in the view model, which observeViewModel hands to the layout
        // binding.
        vm.title.setValue(title);
        SimpleAuditViewModel repository = vm.repository;
        RemarkQO qo = new RemarkQO();
        qo.setId(id);
        qo.setResultType(BaseQO.RESULT_TYPE_LIST);
        // The id from the arguments selects which item's remarks are fetched. The result lands in
        // vm.remarkResource and reaches the observer through vm.items.
        repository.request(vm.remarkResource, repository.api.queryAuditRemarks(qo));

    }

    public void observeViewModel() {
        dataBinding.setVm(vm);

        vm.items.observe(this, new Observer<Resource<List<RemarkItemVM>>>() {
            @Override
            public void onChanged(Resource<List<RemarkItemVM>> listResource) {
                if (listResource != null) {
                    // Any non-loading state, success and failure included, closes the progress
                    // dialog.
                    if (listResource.isLoading()) {
                        showProgressDialog("正在加载,请稍后");
                    } else {
                        dismissProgressDialog();
                    }

                    if (listResource.isSucceed()) {
                        List<RemarkItemVM> viewModels = listResource.getData();
                        // Old rows are removed first, so each successful result replaces the list
                        // instead of appending to it; a null list leaves the container empty.
                        dataBinding.remarkContainer.removeAllViews();
                        
                        if (viewModels != null) {
                            for (RemarkItemVM viewModel : viewModels) {
                                OaHainanSimpleRemarkItemBinding remarkBinding = OaHainanSimpleRemarkItemBinding.inflate(getLayoutInflater(), dataBinding.remarkContainer, false);
                                remarkBinding.setLifecycleOwner(RemarkListFragment.this);
                                remarkBinding.setItem(viewModel);
                                dataBinding.remarkContainer.addView(remarkBinding.getRoot());
                            }
                        }
                    }
                    
                    // Checked separately from success, so the failure message is shown after the
                    // dialog has been dismissed.
                    if (listResource.isFailed()){
                        ToastUtils.showToast(context, listResource.getMessage(), Toast.LENGTH_LONG);
                    }
                }
            }
        });
    }

}
