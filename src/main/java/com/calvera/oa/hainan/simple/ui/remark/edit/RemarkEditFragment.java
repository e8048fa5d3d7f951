/*
 * Lets the user write a remark, optionally built from server-supplied templates, and returns it to
 * the calling activity. readArguments sets the toolbar title, requests templates for the given
 * action type and seeds the text. observeViewModel wires the binding and two observers: one
 * rebuilds a row per template and the other caps the text at 200 characters. Tapping a row appends
 * its opinion to the input, and onSubmit returns the trimmed text as the activity result.
 */
package com.calvera.oa.hainan.simple.ui.remark.edit;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.calvera.baselibrary.model.common.BaseQO;
import com.calvera.oa.hainan.R;
import com.calvera.oa.hainan.databinding.OaHainanSimpleRemarkEditBinding;
import com.calvera.oa.hainan.databinding.OaHainanSimpleRemarkEditTemplateBinding;
import com.calvera.oa.hainan.simple.data.base.BaseSimpleOAFragment;
import com.calvera.oa.hainan.simple.data.model.qo.RemarkTemplateQO;

import app.modules.base.data.model.Resource;
import app.common.util.ToastUtils;
import app.data.remote.simple.SimpleAuditViewModel;
import app.ui.remark.item.RemarkTemplateItemViewModel;

import java.util.List;

public class RemarkEditFragment extends BaseSimpleOAFragment<OaHainanSimpleRemarkEditBinding, RemarkEditVM> implements RemarkEditVM.RemarkEditListener, RemarkTemplateItemViewModel.RemarkTemplateCallback {
    @Override
    public void onSubmit() {
        String content = vm.content.getValue();
        // Whitespace-only text counts as empty. Otherwise the trimmed text is returned with
        // RESULT_OK under "intent_REMARK" and the host activity closes; for example, "  agreed "
        // becomes "agreed". Empty input only shows a toast and leaves the screen open.
        if (!TextUtils.isEmpty(content) && !content.trim().isEmpty()) {
            Intent intent = new Intent();
            intent.putExtra("intent_REMARK", content.trim());
            getActivity().setResult(Activity.RESULT_OK, intent);
            getActivity().finish();
        } else {
            ToastUtils.showToast(context, "请输入您的意见", Toast.LENGTH_LONG);
        }
    }

    /**
     * Null passes the length observer as accepted, so it also becomes the value that later
     * rollbacks restore.
     */
    @Override
    public void onClear() {
        vm.content.setValue(null);
    }


    @Override
    public void onBindingCreated(OaHainanSimpleRemarkEditBinding binding, RemarkEditVM viewModel) {
        observeViewModel();
    }

    @Override
    public RemarkEditVM createViewModel() {
        return ViewModelProviders.of(this, createViewModelFactory()).get(RemarkEditVM.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.oa_hainan_simple_remark_edit;
    }

    @Override
    public void readArguments(Bundle bundle) {
        String title = bundle.getString("toolbar_title");
        String action = bundle.getString("intent_oa_action");
        String remark = bundle.getString("intent_data");

        getToolbarVM().title.set(title);

        // The request targets vm.templateResource, which RemarkEditVM maps into vm.items for the
        // observer set up in observeViewModel.
        SimpleAuditViewModel repository = vm.repository;
        RemarkTemplateQO qo = new RemarkTemplateQO();
        qo.setType(action);
        qo.setResultType(BaseQO.RESULT_TYPE_LIST);
        repository.request(vm.templateResource, repository.api.queryRemarkTemplates(qo));
        // Seeds the editor with any remark passed in; a missing extra sets null.
        vm.content.setValue(remark);
    }

    /**
     * Appends rather than replaces, so several templates can be combined, then moves the cursor to
     * the end of the text.
     */
    @Override
    public void onRemarkTemplateSelected(RemarkTemplateItemViewModel viewModel) {
        dataBinding.remarkInput.append(viewModel.opinion.getValue());
        dataBinding.remarkInput.setSelection(dataBinding.remarkInput.getText().length());
    }

    public void observeViewModel() {
        // The lifecycle owner lets LiveData expressions in the layout refresh the views.
        dataBinding.setLifecycleOwner(this);
        dataBinding.setVm(vm);
        dataBinding.setListener(this);
        // Observing items also drives the mapping in RemarkEditVM, since Transformations.map only
        // runs while it has an active observer.
        vm.items.observe(this, new Observer<Resource<List<RemarkTemplateItemViewModel>>>() {
            @Override
            public void onChanged(Resource<List<RemarkTemplateItemViewModel>> listResource) {
                if (listResource != null) {
                    if (listResource.isLoading()) {
                        showProgressDialog("正在加载,请稍后");
                    } else {
                        dismissProgressDialog();
                    }
                    if (listResource.isSucceed()) {
                        List<RemarkTemplateItemViewModel> items = listResource.getData();
                        OaHainanSimpleRemarkEditBinding binding = dataBinding;
                        // Rows are rebuilt from scratch on each successful result, so a repeat
                        // load replaces them rather than adding more. Each row gets this fragment
                        // as its listener, which routes taps to onRemarkTemplateSelected.
                        binding.templateContainer.removeAllViews();
                        OaHainanSimpleRemarkEditTemplateBinding itemBinding;
                        if (items != null) {
                            for (RemarkTemplateItemViewModel viewModel : items) {
                                // Inflated unattached so the parent's layout params apply, then
                                // added explicitly.
                                itemBinding = OaHainanSimpleRemarkEditTemplateBinding.inflate(getLayoutInflater(), dataBinding.templateContainer, false);
                                itemBinding.setLifecycleOwner(RemarkEditFragment.this);
                                itemBinding.setListener(RemarkEditFragment.this);
                                itemBinding.setItem(viewModel);
                                dataBinding.templateContainer.addView(itemBinding.getRoot());
                            }
                        }
                    }
                }
            }
        });

        // Input longer than 200 characters is rolled back to the last accepted text
        vm.content.observe(this, new Observer<String>() {
            // Captured when the observer is created and updated with every accepted value.
            // Example: text of exactly 200 characters is stored; a 201st character triggers the
            // toast and restores the 200-character text, whose own change notification is then
            // accepted again.
            private String lastContent = vm.content.getValue();

            @Override
            public void onChanged(String s) {
                if (s != null && s.length() > 200) {
                    ToastUtils.showToast(context, "最多200字", Toast.LENGTH_LONG);
                    vm.content.setValue(lastContent);
                } else {
                    lastContent = s;
                }
            }
        });
    }


}
