/*
 * Abstract base activity for the "hainanSimpleOA" module. It supplies the module name and a
 * view-model factory built from the app context for SimpleAuditViewModel. It maps the parent's
 * hooks to simpler ones: initFromIntent calls readIntent, and bindLayout stores the binding and
 * then calls bindData. Both readIntent and bindData do nothing by default.
 */
package com.calvera.oa.hainan.simple.data.base;

import android.content.Intent;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.calvera.bind.base.mvvm.BaseMvvmActivity;

import app.core.mvvm.viewmodel.factory.ViewModelFactories;
import app.data.AppContext;
import app.data.remote.simple.SimpleAuditViewModel;

/**
 * mvvm-activity 基类
 */
public abstract class BaseSimpleOAActivity<VDB extends ViewDataBinding, VM extends ViewModel> extends BaseMvvmActivity<VDB, VM> {

    public String getModuleKey() {
        return "hainanSimpleOA";
    }

    public ViewModelProvider.Factory createViewModelFactory() {
        // Uses its own literal key, so overriding getModuleKey does not change the key this
        // factory is created with.
        return ViewModelFactories.of(AppContext.getInstance()).create("hainanSimpleOA", SimpleAuditViewModel.class);
    }

    /**
     * Stays null until bindLayout runs.
     */
    public VDB dataBinding;

    @Override
    public String getModuleName() {
        return getModuleKey();
    }

    @Override
    public void initFromIntent(Intent intent) {
        readIntent(intent);
    }

    @Override
    public void bindLayout(VDB binding, VM viewModel) {
        // Stored before bindData, so a subclass can already use the dataBinding field inside
        // bindData.
        dataBinding = binding;
        bindData(binding, viewModel);
    }

    public void readIntent(Intent intent) {
    }

    public void bindData(VDB binding, VM viewModel) {
    }
}
