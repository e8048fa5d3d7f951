/*
 * Base for this module's fragments. It supplies a view model factory tied to ChequerRepository
 * under the "chequer" module name. It also forwards two inherited hooks to local names:
 * handleArguments goes to readArguments and bindViewModel goes to onBindingReady. Both local hooks
 * are empty by default, so a subclass overrides only the ones it needs.
 */
package com.calvera.chequer.ui.base;

import android.os.Bundle;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.calvera.bind.base.mvvm.BaseMvvmFragment;
import com.calvera.bind.view.toolbar.vm.BaseBindToolbarVm;

import lib.base.chequer.data.ChequerRepository;
import app.data.AppContext;
import app.core.mvvm.viewmodel.factory.ViewModelFactories;

public abstract class BaseChequerFragment<VDB extends ViewDataBinding, VM extends ViewModel> extends BaseMvvmFragment<VDB, VM> {

    /**
     * Builds the factory from the app-wide ViewModelFactories for module "chequer" and
     * ChequerRepository. ChequerDetailFragment passes it to ViewModelProviders in createViewModel.
     */
    public ViewModelProvider.Factory createViewModelFactory() {

        ViewModelFactories viewModelFactories = ViewModelFactories.of(AppContext.getInstance());

        return viewModelFactories.create("chequer", ChequerRepository.class);
    }

    @Override
    public String getModuleName() {
        return "chequer";
    }

    /**
     * 读参数：此模块的页面写作 readArguments
     */
    @Override
    public void handleArguments(Bundle arguments) {
        readArguments(arguments);
    }

    public void readArguments(Bundle arguments) {
    }

    /**
     * 绑定之后：此模块的页面写作 onBindingReady
     */
    @Override
    public void bindViewModel(VDB binding, VM viewModel) {
        onBindingReady(binding, viewModel);
    }

    public void onBindingReady(VDB binding, VM viewModel) {
    }

    /**
     * Alias for the inherited toolbar model; subclasses use it to set the title and toolbar
     * visibility.
     */
    public BaseBindToolbarVm getToolbarModel() {
        return getToolbarVM();
    }
}
