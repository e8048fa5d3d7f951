package com.calvera.chequer.ui.base;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.calvera.bind.base.mvvm.BaseMvvmFragment;

import lib.base.chequer.data.ChequerRepository;
import app.data.AppContext;
import lib.base.mvvm.core.factory.ViewModelFactories;

public abstract class BaseChequerFragment<VDB extends ViewDataBinding, VM extends ViewModel> extends BaseMvvmFragment<VDB, VM> {

    /**
     * Every chequer fragment builds its view models through the "chequer" factory backed by
     * ChequerRepository. The key matches getModuleName.
     */
    public ViewModelProvider.Factory createViewModelFactory() {

        ViewModelFactories viewModelFactories = ViewModelFactories.of(AppContext.get());

        return viewModelFactories.create("chequer", ChequerRepository.class);
    }

    @Override
    public String getModuleName() {
        return "chequer";
    }
}
