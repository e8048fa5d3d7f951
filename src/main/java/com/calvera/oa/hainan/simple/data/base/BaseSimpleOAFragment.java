package com.calvera.oa.hainan.simple.data.base;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.calvera.bind.base.mvvm.BaseMvvmFragment;

import app.core.bind.mvvm.factory.ViewModelFactories;
import app.data.AppContext;
import app.data.remote.simple.SimpleAuditViewModel;

/**
 * mvvm-fragment 基类
 */
public abstract class BaseSimpleOAFragment<VDB extends ViewDataBinding, VM extends ViewModel> extends BaseMvvmFragment<VDB, VM> {

    @Override
    public String getModuleKey() {
        // Must stay equal to the key used in createViewModelFactory below.
        return "hainanSimpleOA";
    }

    public ViewModelProvider.Factory createViewModelFactory() {
        // Passes SimpleAuditViewModel.class rather than the VM type parameter, keyed by the same
        // module string as getModuleKey.
        return ViewModelFactories.getInstance(AppContext.getApplication()).createFactory("hainanSimpleOA", SimpleAuditViewModel.class);
    }
}
