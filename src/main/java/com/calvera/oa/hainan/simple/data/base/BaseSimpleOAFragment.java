package com.calvera.oa.hainan.simple.data.base;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.calvera.bind.base.mvvm.BaseMvvmFragment;

import app.core.mvvm.viewmodel.factory.ViewModelFactories;
import app.data.AppContext;
import app.data.remote.simple.SimpleAuditViewModel;

/**
 * mvvm-fragment 基类
 */
public abstract class BaseSimpleOAFragment<VDB extends ViewDataBinding, VM extends ViewModel> extends BaseMvvmFragment<VDB, VM> {

    public String getModuleKey() {
        // Must stay equal to the key used in createViewModelFactory below.
        return "hainanSimpleOA";
    }

    public ViewModelProvider.Factory createViewModelFactory() {
        // Passes SimpleAuditViewModel.class rather than the VM type parameter, keyed by the same
        // module string as getModuleKey.
        return ViewModelFactories.of(AppContext.getInstance()).create("hainanSimpleOA", SimpleAuditViewModel.class);
    }

    @Override
    public String getModuleName() {
        return getModuleKey();
    }

    public void showLoading(String message) {
        showProgressDialog(message);
    }

    public void hideLoading() {
        dismissProgressDialog();
    }
}
