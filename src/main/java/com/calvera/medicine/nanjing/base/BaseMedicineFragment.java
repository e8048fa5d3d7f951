package com.calvera.medicine.nanjing.base;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.calvera.bind.base.mvvm.BaseMvvmFragment;

import app.data.AppContext;
import d.d.q0.c.api.MedicinePresenter;
import lib.core.mvvm.viewmodel.factory.ViewModelFactories;

/**
 * 基类
 */
public abstract class BaseMedicineFragment<VDB extends ViewDataBinding, VM extends ViewModel>
        extends BaseMvvmFragment<VDB, VM> {
    /**
     * View models come from a factory built on the app-wide context, the "medicinenanjing" key and
     * MedicinePresenter; keep this key equal to getModuleName.
     */
    public ViewModelProvider.Factory createViewModelFactory() {
        return ViewModelFactories.of(AppContext.getInstance())
                .create("medicinenanjing", MedicinePresenter.class);
    }

    @Override
    public String getModuleName() {
        return "medicinenanjing";
    }
}
