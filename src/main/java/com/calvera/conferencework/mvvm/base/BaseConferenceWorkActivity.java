/*
 * Base activity for the conferencework module: it builds view models through a factory keyed by
 * the module name and ConfWorkApi. It routes the parent's initFromIntent and bindLayout hooks into
 * initData and onBindingCreated, which subclasses override. onBindingCreated is skipped once the
 * page is finishing.
 */
package com.calvera.conferencework.mvvm.base;

import android.content.Intent;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.calvera.bind.base.mvvm.BaseMvvmActivity;

import app.data.AppContext;
import app.core.mvvm.viewmodel.factory.ViewModelFactories;
import base.core.workconf.data.api.ConfWorkApi;

public abstract class BaseConferenceWorkActivity<VDB extends ViewDataBinding, VM extends ViewModel> extends BaseMvvmActivity<VDB, VM> {

    /**
     * A new factory is built on each call from the shared AppContext, using the same module string
     * that getModuleName returns.
     */
    public ViewModelProvider.Factory getViewModelFactory() {
        return ViewModelFactories.of(AppContext.getInstance()).create("conferencework", ConfWorkApi.class);
    }

    @Override
    public String getModuleName() {
        return "conferencework";
    }

    /**
     * Reads the intent; called before the layout is bound.
     */
    public void initData(Intent intent) {
    }

    public void onBindingCreated(ViewDataBinding binding, ViewModel viewModel) {
    }

    @Override
    public void initFromIntent(Intent intent) {
        initData(intent);
    }

    /**
     * A page that closed itself while reading its intent is not bound.
     */
    @Override
    public void bindLayout(VDB binding, VM viewModel) {
        if (!isFinishing()) {
            onBindingCreated(binding, viewModel);
        }
    }

}
