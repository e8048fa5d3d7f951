/*
 * Base for the home module's MVVM fragments. It reports "home" as the module name and builds a
 * view model factory from the application context for the "home" module and RequestModel.
 * Subclasses pass that factory to ViewModelProviders in createViewModel.
 */
package com.calvera.home.mvvm.base;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.calvera.bind.base.mvvm.BaseMvvmFragment;

import app.core.mvvm.viewmodel.factory.ViewModelFactories;
import app.data.AppContext;
import app.core.home.mvvm.data.RequestModel;

public abstract class BaseHomeFragment<VDB extends ViewDataBinding, VM extends ViewModel> extends BaseMvvmFragment<VDB, VM> {

    public ViewModelProvider.Factory createViewModelFactory() {
        return ViewModelFactories.of(AppContext.getInstance())
                .create("home", RequestModel.class);
    }

    @Override
    public String getModuleName() {
        return "home";
    }
}
