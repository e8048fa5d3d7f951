/*
 * Shows a read-only list of audit opinions. initArguments sets the toolbar title and reads the
 * audit id. It then builds the adapter, observes remarks and issues a queryAuditRemark request
 * whose Resource lands in remarks. On success each entry of type_leaders becomes an
 * OAAuditOpinionItemVM handed to the adapter. bindViewModel attaches whatever adapter exists at
 * that moment, so the list shows only if the adapter was built before it runs.
 */
package com.calvera.oa.hainan.ui.auditopinion;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProviders;

import com.calvera.baselibrary.model.common.BaseQO;
import com.calvera.bind.base.adapter.BaseBindAdapter;
import com.calvera.bind.base.adapter.BaseBindViewHolder;
import com.calvera.oa.hainan.R;
import com.calvera.oa.hainan.base.BaseOAFragment;
import com.calvera.oa.hainan.data.model.OAAuditRemark;
import com.calvera.oa.hainan.data.model.OAAuditRemarkInfo;
import com.calvera.oa.hainan.databinding.OaHainanFragmentAuditOpinionListBinding;
import com.calvera.oa.hainan.databinding.OaHainanItemAuditOpinionBinding;

import app.common.util.ToastUtils;
import app.oa.api.OaService;
import app.core.base.mvvm.viewmodel.BaseViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * @description 审核意见列表
 */
public class OAAuditOpinionListFragment extends BaseOAFragment {

    public BaseBindAdapter<OAAuditOpinionItemVM> adapter;

    public static final int defaultIndex = 0;

    @Override
    public int getLayoutId() {
        return R.layout.oa_hainan_fragment_audit_opinion_list;
    }

    @Override
    public void initBinding(ViewDataBinding binding, ViewModel viewModel) {
        bindViewModel((OAAuditOpinionListVM) viewModel);
    }

    @Override
    public void initArguments(Bundle args) {
        // The same title goes to the toolbar and the view model, replacing the view model's own
        // default.
        String title = args.getString("toolbar_title", "领导意见");
        getToolbarVM().title.set(title);

        String auditId = args.getString("intent_audit_id");
        // A missing id stops here, before the adapter, observer and request are set up, so the
        // adapter stays null and nothing is loaded.
        if (TextUtils.isEmpty(auditId)) {
            ToastUtils.showToast(context, "未获取到id", Toast.LENGTH_LONG);
            return;
        }

        OAAuditOpinionListVM viewModel = (OAAuditOpinionListVM) this.viewModel;
        viewModel.auditId.setValue(auditId);
        viewModel.title.setValue(title);

        // Every row uses one item layout regardless of view type.
        adapter = new BaseBindAdapter<OAAuditOpinionItemVM>() {
            @Override
            public int getItemLayoutId(int type) {
                return R.layout.oa_hainan_item_audit_opinion;
            }

            @Override
            public void bindItem(BaseBindViewHolder holder, OAAuditOpinionItemVM item) {
                OAAuditOpinionItemVM viewModel = item;
                ViewDataBinding binding = holder.binding;
                // The item view model is bound only when the holder carries the matching binding
                // class; other bindings are left untouched.
                if (binding instanceof OaHainanItemAuditOpinionBinding) {
                    OaHainanItemAuditOpinionBinding itemBinding = (OaHainanItemAuditOpinionBinding) binding;
                    itemBinding.setVm(viewModel);
                    // The fragment as lifecycle owner lets LiveData in the item view model update
                    // the row.
                    itemBinding.setLifecycleOwner(OAAuditOpinionListFragment.this);
                }
            }
        };

        // The observer is registered before the request below is issued. A null value is ignored.
        // A failure toasts and hides loading, but leaves the current list unchanged.
        viewModel.remarks.observe(this, result -> {
            if (result == null) {
                return;
            }

            if (result.isLoading()) {
                showLoading("正在加载,请稍后");
            } else {
                if (result.isFailed()) {
                    ToastUtils.showToast(context, result.getMessage(), Toast.LENGTH_LONG);
                    hideLoading();
                } else if (result.isSucceed()) {
                    hideLoading();
                    OAAuditRemarkInfo oaAuditRemarkInfo = result.getData();
                    // A null list yields an empty list, which clears the adapter; three remarks
                    // become three item view models in the same order.
                    List<OAAuditRemark> list = oaAuditRemarkInfo.getType_leaders();
                    List<OAAuditOpinionItemVM> viewModels = new ArrayList<>();
                    if (list != null) {
                        for (OAAuditRemark item : list) {
                            viewModels.add(new OAAuditOpinionItemVM(item));
                        }
                    }
                    adapter.setData(viewModels);
                }
            }
        });

        //初始化加载数据
        BaseViewModel repository = viewModel.repository;
        // The query carries only the audit id read back from the view model.
        BaseQO qo = new BaseQO<>();
        qo.setId(viewModel.auditId.getValue());
        // The service call is built from the repository's API factory, and its Resource, including
        // the loading state, is delivered into remarks.
        repository.request(viewModel.remarks, repository.apiProvider.getApiFactory().create(OaService.class).queryAuditRemark(qo));
    }

    @Override
    public ViewModel createViewModel() {
        return ViewModelProviders.of(this, getViewModelFactory()).get(OAAuditOpinionListVM.class);
    }

    public void bindViewModel(OAAuditOpinionListVM viewModel) {
        ((OaHainanFragmentAuditOpinionListBinding) binding).setVm(viewModel);
        // Setting the lifecycle owner lets the layout react to changes in the view model's
        // LiveData.
        binding.setLifecycleOwner(this);
        ((OaHainanFragmentAuditOpinionListBinding) binding).recyclerView.setAdapter(adapter);
    }

}
