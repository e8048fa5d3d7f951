/*
 * Supplies the shared MVVM activity wiring for this module: a fixed module key that also serves as
 * the module name, a view-model factory for AuditViewModel under that key, view-model creation
 * handed to the abstract onCreateViewModel, and layout binding routed to the optional initView
 * hook.
 */
package com.calvera.oa.yancheng.data.base;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.calvera.bind.base.mvvm.BaseMvvmActivity;

import app.data.AppContext;
import app.core.mvvm.viewmodel.factory.ViewModelFactories;
import app.audit.AuditViewModel;

/**
 * 盐城OA模块共用的父类activity
 */
public abstract class BaseYanchengOAActivity<VDB extends ViewDataBinding, VM extends ViewModel> extends BaseMvvmActivity<VDB, VM> {

    public String getModuleKey() {
        return "hainanSimpleOA";
    }

    public ViewModelProvider.Factory createViewModelFactory() {
        // The factory key is the same literal that getModuleKey returns, so overriding
        // getModuleKey alone does not change it.
        return ViewModelFactories.of(AppContext.getInstance()).create("hainanSimpleOA", AuditViewModel.class);
    }


    @Override
    public String getModuleName() {
        return getModuleKey();
    }

    @Override
    public VM createViewModel() {
        return onCreateViewModel();
    }

    public abstract VM onCreateViewModel();

    @Override
    public void bindLayout(VDB binding, VM viewModel) {
        initView(binding, viewModel);
    }

    public void initView(VDB binding, VM viewModel) {
    }
}
