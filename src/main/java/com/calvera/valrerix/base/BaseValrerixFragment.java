/*
 * Base for this module's MVVM fragments, built on BaseMvvmFragment. It reports the module name
 * "valrerix" and gets a view-model factory from ViewModelFactories keyed by that name and
 * ValrerixRepository. It also turns the base class's callbacks into simpler hooks: bindViewModel
 * calls bindData, and initView, reload and reloadPage each end in loadFirstPage with the fragment
 * arguments. Subclasses override bindData and loadFirstPage, which do nothing here.
 */
package com.calvera.valrerix.base;

import android.os.Bundle;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.calvera.bind.base.mvvm.BaseMvvmFragment;
import com.calvera.bind.view.toolbar.vm.BaseBindToolbarVm;

import app.common.util.ToastUtils;
import app.core.mvvm.viewmodel.factory.ViewModelFactories;
import app.data.AppContext;
import valrerix.api.ValrerixRepository;

/**
 * 华医网模块的页面：ViewModel 以 ValrerixRepository 构造；布局绑定后取第一页数据
 */
public abstract class BaseValrerixFragment<B extends ViewDataBinding, VM extends ViewModel> extends BaseMvvmFragment<B, VM> {

    @Override
    public String getModuleName() {
        return "valrerix";
    }

    public ViewModelProvider.Factory getViewModelFactory() {
        return ViewModelFactories.of(AppContext.getInstance()).create("valrerix", ValrerixRepository.class);
    }

    @Override
    public void bindViewModel(B binding, VM viewModel) {
        bindData(binding, viewModel);
    }

    public void bindData(B binding, VM viewModel) {
    }

    @Override
    public void initView(ViewDataBinding binding, ViewModel viewModel) {
        loadFirstPage(getArguments());
    }

    /**
     * Despite the parameter name, every caller here passes getArguments(), not a saved state. The
     * value is null when the fragment has no arguments.
     */
    public void loadFirstPage(Bundle savedInstanceState) {
    }

    public boolean isAutoLoad() {
        return true;
    }

    public void reload() {
        reloadPage();
    }

    public void reloadPage() {
        loadFirstPage(getArguments());
    }

    /**
     * getToolbarViewModel and getTitleBar are two names that return the same toolbar model.
     */
    public BaseBindToolbarVm getToolbarViewModel() {
        return getToolbarVM();
    }

    public BaseBindToolbarVm getTitleBar() {
        return getToolbarVM();
    }

    /**
     * 加载失败时关闭页面
     */
    public void onLoadFailed() {
        // Goes through finish, which calls finishPage, so a subclass that overrides finish also
        // changes what happens on a failed load.
        finish();
    }

    public void finish() {
        finishPage();
    }

    public void showToast(String message) {
        ToastUtils.showToast(getContext(), message, 1);
    }
}
