/*
 * Base activity for the conference module. It reports the module name as conference and builds the
 * ViewModel factory that subclasses use. That factory is bound to the AppContext singleton and the
 * module's ConferenceViewModel under the same conference key.
 */
package com.calvera.conference.mvvm.base;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.calvera.bind.base.mvvm.BaseMvvmActivity;

import app.data.AppContext;
import app.core.mvvm.viewmodel.factory.ViewModelFactories;
import conference.data.ConferenceViewModel;

/**
 * 会议子系统 activity 基类
 */
public abstract class BaseConferenceActivity<VDB extends ViewDataBinding, VM extends ViewModel> extends BaseMvvmActivity<VDB, VM> {

    @Override
    public String getModuleName() {
        return "conference";
    }

    public ViewModelProvider.Factory createViewModelFactory() {
        return ViewModelFactories.of(AppContext.getInstance()).create("conference", ConferenceViewModel.class);
    }
}
