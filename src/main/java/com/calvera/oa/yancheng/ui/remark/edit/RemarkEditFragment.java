/*
 * Lets the user write an opinion text of at most 200 characters, add ready-made templates, and
 * hand the text back to the calling activity. readArguments sets the title, requests the templates
 * for doc_type and prefills vm.content from intent_data. observeViewModel rebuilds the template
 * rows each time the mapped templateItems succeed and enforces the length cap on content. A
 * template passed to onRemarkTemplateBound has its text appended to the input. submit returns the
 * trimmed text with RESULT_OK and finishes the activity.
 */
package com.calvera.oa.yancheng.ui.remark.edit;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProviders;

import com.calvera.oa.hainan.R;
import com.calvera.oa.hainan.databinding.OaYanchengRemarkEditBinding;
import com.calvera.oa.hainan.databinding.OaYanchengRemarkEditTemplateBinding;
import com.calvera.oa.yancheng.data.base.BaseYanchengOAFragment;
import com.calvera.oa.yancheng.data.model.command.RemarkTemplateCommand;

import app.modules.base.data.model.Resource;
import app.common.util.ToastUtils;
import app.oa.remark.template.RemarkTemplateViewModel;

import java.util.List;

/**
 * 意见编辑
 */

public class RemarkEditFragment extends BaseYanchengOAFragment<OaYanchengRemarkEditBinding, RemarkEditVM>
        implements RemarkEditVM.RemarkEditNavigator, RemarkTemplateViewModel.RemarkTemplateCallback {

    @Override
    public void onBindingReady(ViewDataBinding viewDataBinding, ViewModel viewModel) {
        // Must run after binding and vm exist, because it binds them and observes vm's LiveData.
        observeViewModel();
    }

    @Override
    public ViewModel createViewModel() {
        return ViewModelProviders
                .of(this, createViewModelFactory())
                .get(RemarkEditVM.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.oa_yancheng_remark_edit;
    }

    @Override
    public void readArguments(Bundle bundle) {
        // A missing key yields null, and that null is used as is for the title, the template
        // business type and the prefill.
        String toolbarTitle = bundle.getString("toolbar_title"),
                businessType = bundle.getString("doc_type"),
                intentData = bundle.getString("intent_data");
        getToolbarVM().title.set(toolbarTitle);

        RemarkTemplateCommand command = new RemarkTemplateCommand();
        command.setBusinessType(businessType);
        // templatesResult is given to the repository together with the API call. templateItems in
        // RemarkEditVM is mapped from templatesResult, so the observer below sees the outcome.
        vm.repository.request(vm.templatesResult, vm.repository.api.getRemarkTemplates(command));
        vm.content.setValue(intentData);
    }

    @Override
    public void clearContent() {
        // A null value passes the length check and becomes the observer's lastContent.
        vm.content.setValue(null);
    }

    @Override
    public void submit() {
        String remark = vm.content.getValue();
        // Rejects null, "" and whitespace-only text such as "   ". Each shows a toast and keeps
        // the screen open.
        if (TextUtils.isEmpty(remark) || remark.trim().isEmpty()) {
            ToastUtils.showToast(context, "请输入您的意见", 1);
            return;
        }

        Intent intent = new Intent();
        // Trimmed so leading and trailing spaces never reach the caller. The caller reads the text
        // under the key intent_REMARK.
        intent.putExtra("intent_REMARK", remark.trim());
        getActivity().setResult(Activity.RESULT_OK, intent);
        getActivity().finish();
    }

    public void observeViewModel() {
        binding.setLifecycleOwner(this);
        binding.setVm(vm);
        binding.setHandler(this);

        vm.templateItems.observe(this, new Observer<Resource<List<RemarkTemplateViewModel>>>() {
            @Override
            public void onChanged(Resource<List<RemarkTemplateViewModel>> resource) {
                // The mapping in RemarkEditVM returns null when templatesResult holds null.
                if (resource == null) {
                    return;
                }
                // Progress shows only while loading. Every other state, failure included, hides
                // it.
                if (resource.isLoading()) {
                    showProgress("正在加载,请稍后");
                } else {
                    hideProgress();
                }

                if (resource.isSucceed()) {
                    List<RemarkTemplateViewModel> templateViewModels = resource.getData();
                    // Remove previously added template views.
                    RemarkEditFragment.this.binding.llTemplates.removeAllViews();
                    // Null data leaves the container empty after the clear above.
                    if (templateViewModels == null) {
                        return;
                    }
                    // add views.
                    for (RemarkTemplateViewModel templateVM : templateViewModels) {
                        // Inflated with attachToParent false, so the addView call below attaches
                        // each row exactly once.
                        OaYanchengRemarkEditTemplateBinding templateBinding =
                                OaYanchengRemarkEditTemplateBinding.inflate(getLayoutInflater(), RemarkEditFragment.this.binding.llTemplates, false);
                        // Each row shares the fragment's lifecycle and handler, so its bindings
                        // refresh and its callbacks reach this fragment.
                        templateBinding.setLifecycleOwner(RemarkEditFragment.this);
                        templateBinding.setHandler(RemarkEditFragment.this);
                        templateBinding.setVm(templateVM);
                        // Only add root view.
                        RemarkEditFragment.this.binding.llTemplates.addView(templateBinding.getRoot());
                    }
                }
                // 没有error处理
            }
        });

        // 设置意见输入框最大字数200字, 超出时恢复旧值
        vm.content.observe(this, new Observer<String>() {
            // Starts as the content value when the observer is registered, so an over-long first
            // edit rolls back to the prefill.
            public String lastContent = vm.content.getValue();

            @Override
            public void onChanged(String content) {
                int maxLength = 200;
                // Example: at 200 characters, typing one more gives 201. That shows the toast and
                // sets lastContent back. The setValue call re-enters onChanged with the old value
                // of 200 characters or fewer, which takes the else branch.
                if (content != null && content.length() > maxLength) {
                    ToastUtils.showToast(context, "最多" + maxLength + "字", 1);

                    vm.content.setValue(lastContent);
                } else {
                    lastContent = content;
                }
            }
        });
    }

    @Override
    public void onRemarkTemplateBound(RemarkTemplateViewModel remarkTemplateViewModel) {
        // Appends the template text to whatever is already typed, then moves the cursor to the end
        // of the text.
        binding.etRemark.append(remarkTemplateViewModel.remark.getValue());
        binding.etRemark.setSelection(binding.etRemark.getText().length());
    }
}
