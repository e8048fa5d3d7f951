/*
 * Base activity for this resource module: it reports the module name and builds view model
 * factories tied to the resource repository, so subclasses such as the crop screen can create
 * their view models through ViewModelProviders.
 */
package com.calvera.baseresource.common.activity.mvvm.base;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.calvera.bind.base.mvvm.BaseMvvmActivity;

import app.core.mvvm.viewmodel.factory.ViewModelFactories;
import app.data.AppContext;
import app.resource.data.ResourceRepository;

public abstract class BaseMvvmLibResourceActivity<ADB extends ViewDataBinding, VM extends ViewModel> extends BaseMvvmActivity<ADB, VM> {


    @Override
    public String getModuleName() {
        return "libBaseResource";
    }

    public ViewModelProvider.Factory getViewModelFactory() {
        return ViewModelFactories.of(AppContext.getInstance()).create("libBaseResource", ResourceRepository.class);
    }
}
