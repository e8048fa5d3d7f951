/*
 * Fragment counterpart of the conferencework base activity: it reports the module name and builds
 * a view-model factory from the shared AppContext, the same module string and ConfWorkApi.
 */
package com.calvera.conferencework.mvvm.base;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.calvera.bind.base.mvvm.BaseMvvmFragment;

import app.data.AppContext;
import app.core.mvvm.viewmodel.factory.ViewModelFactories;
import base.core.workconf.data.api.ConfWorkApi;

public abstract class BaseConferenceWorkFragment<VDB extends ViewDataBinding,VM extends ViewModel> extends BaseMvvmFragment<VDB,VM> {


    @Override
    public String getModuleName() {
        return "conferencework";
    }

    /**
     * This matches the base activity's factory, so activity and fragment pages get view models
     * from the same module setup.
     */
    public ViewModelProvider.Factory getViewModelFactory() {
        return ViewModelFactories.of(AppContext.getInstance()).create("conferencework", ConfWorkApi.class);
    }
}
