/*
 * Base for fragments in this module: it supplies a view model factory for ExpertApplyModel,
 * records the host activity on attach, splits binding into two overridable hooks and wraps toast
 * and progress-dialog calls. Subclasses override onBindViewModel and bindViews rather than
 * bindViewModel.
 */
package com.calvera.identificationningxia.ui.base;

import android.content.Context;
import android.widget.Toast;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.calvera.bind.base.mvvm.BaseMvvmFragment;
import com.calvera.bind.view.toolbar.vm.BaseBindToolbarVm;

import app.common.util.ToastUtils;
import app.data.AppContext;
import app.core.identification.expert.ExpertApplyModel;
import app.core.mvvm.viewmodel.factory.ViewModelFactories;

public abstract class BaseIdentificationFragment<VDB extends ViewDataBinding, VM extends ViewModel>
        extends BaseMvvmFragment<VDB, VM>  {
    public FragmentActivity hostActivity;

    public ViewModelProvider.Factory createViewModelFactory() {
        // The factory is keyed by the same module name that getModuleName returns, with
        // ExpertApplyModel as the model class.
        return ViewModelFactories.of(AppContext.getInstance()).create("identificationningxia", ExpertApplyModel.class);
    }

    @Override
    public String getModuleName() {
        return "identificationningxia";
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Stays null until the fragment is attached, so code using it must run after onAttach.
        hostActivity = getActivity();
    }

    @Override
    public void bindViewModel(VDB binding, VM viewModel) {
        // Order is fixed: onBindViewModel runs before bindViews, so view setup can rely on state
        // prepared in the first hook.
        onBindViewModel(binding, viewModel);
        bindViews(binding, viewModel);
    }

    public void onBindViewModel(ViewDataBinding binding, ViewModel model) {
    }

    public void bindViews(ViewDataBinding binding, ViewModel model) {
    }

    public BaseBindToolbarVm getToolbar() {
        return getToolbarVM();
    }

    public BaseBindToolbarVm getTitleModel() {
        return getToolbarVM();
    }

    public void showMessage(String message) {
        ToastUtils.showToast(context, message, Toast.LENGTH_SHORT);
    }

    public void showLoading(String message) {
        showProgressDialog(message);
    }

    public void hideLoading() {
        dismissProgressDialog();
    }

    /**
     * Same effect as hideLoading; both close the progress dialog.
     */
    public void dismissLoading() {
        dismissProgressDialog();
    }

    /**
     * 数据加载失败后调用；页面保持原样
     */
    public void onLoadFailed() {
    }
}
