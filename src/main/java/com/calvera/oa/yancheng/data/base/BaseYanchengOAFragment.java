package com.calvera.oa.yancheng.data.base;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.calvera.bind.base.mvvm.BaseMvvmFragment;

import app.data.AppContext;
import app.core.mvvm.viewmodel.factory.ViewModelFactories;
import app.audit.AuditViewModel;

/**
 * 盐城OA模块共用的父类fragment
 */
public abstract class BaseYanchengOAFragment<VDB extends ViewDataBinding, VM extends ViewModel> extends BaseMvvmFragment<VDB, VM> {

    @Override
    public String getModuleKey() {
        return "hainanSimpleOA";
    }

    /**
     * This mirrors the activity base class, using the same key here and in getModuleKey, so
     * fragments and activities of this module build their view models the same way.
     */
    public ViewModelProvider.Factory createViewModelFactory() {
        return ViewModelFactories.with(AppContext.getInstance()).create("hainanSimpleOA", AuditViewModel.class);
    }

}
