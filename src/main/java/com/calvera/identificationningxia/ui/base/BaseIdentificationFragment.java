package com.calvera.identificationningxia.ui.base;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.calvera.bind.base.mvvm.BaseMvvmFragment;

import app.data.AppContext;
import app.core.identification.expert.ExpertApplyModel;
import app.core.mvvm.base.factory.ViewModelFactories;

public abstract class BaseIdentificationFragment<VDB extends ViewDataBinding, VM extends ViewModel>
        extends BaseMvvmFragment<VDB, VM>  {

    /**
     * Every fragment in this module gets view models from a factory bound to ExpertApplyModel. The
     * key is the same string as getModuleName.
     */
    public ViewModelProvider.Factory createViewModelFactory() {
        return ViewModelFactories.from(AppContext.getInstance()).create("identificationningxia", ExpertApplyModel.class);
    }

    @Override
    public String getModuleName() {
        return "identificationningxia";
    }
}
