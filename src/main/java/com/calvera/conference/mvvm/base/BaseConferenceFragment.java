/*
 * Base fragment for the conference module that renames the parent fragment's hooks. initData
 * forwards to onInitData, initView installs the toolbar action and then calls onBindingCreated,
 * and bindViewModel forwards to initBinding. Subclasses override these hooks, which are empty
 * here, and may supply a title-bar action through createTitleAction.
 */
package com.calvera.conference.mvvm.base;

import android.os.Bundle;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.calvera.bind.base.mvvm.BaseMvvmFragment;
import com.calvera.bind.view.toolbar.vm.BaseBindToolbarVm;

import app.data.AppContext;
import app.core.mvvm.viewmodel.factory.ViewModelFactories;
import lib.core.ui.widget.toolbar.action.ConfirmAction;
import conference.data.ConferenceViewModel;

/**
 * 会议子系统 fragment 基类
 */
public abstract class BaseConferenceFragment<VDB extends ViewDataBinding, VM extends ViewModel> extends BaseMvvmFragment<VDB, VM> {

    @Override
    public String getModuleName() {
        return "conference";
    }

    public ViewModelProvider.Factory createViewModelFactory() {
        return ViewModelFactories.of(AppContext.getInstance()).create("conference", ConferenceViewModel.class);
    }

    /**
     * 标题栏（页面中读作 getTitleBar）
     */
    public BaseBindToolbarVm getTitleBar() {
        return getToolbarVM();
    }

    /**
     * 读参数：此模块的页面写作 onInitData
     */
    @Override
    public void initData(Bundle arguments) {
        // An absent argument bundle becomes an empty one, so onInitData never receives null.
        onInitData(arguments == null ? new Bundle() : arguments);
    }

    public void onInitData(Bundle arguments) {
    }

    /**
     * 布局绑定之后：此模块的页面写作 onBindingCreated
     */
    @Override
    public void initView(ViewDataBinding binding, ViewModel viewModel) {
        // The toolbar action is set before the subclass hook runs, so toolbar changes made in
        // onBindingCreated come later; with the default createTitleAction the action passed is
        // null.
        toolbarBinding.setOptionAction(createTitleAction());
        onBindingCreated(binding, viewModel);
    }

    /**
     * 标题栏右侧按钮的动作，没有时为 null
     */
    public ConfirmAction createTitleAction() {
        return null;
    }

    public void onBindingCreated(ViewDataBinding binding, ViewModel viewModel) {
    }

    /**
     * 绑定 ViewModel：此模块的页面写作 initBinding
     */
    @Override
    public void bindViewModel(VDB binding, VM viewModel) {
        initBinding(binding, viewModel);
    }

    public void initBinding(VDB binding, VM viewModel) {
    }

    public void closePage() {
        finishPage();
    }
}
