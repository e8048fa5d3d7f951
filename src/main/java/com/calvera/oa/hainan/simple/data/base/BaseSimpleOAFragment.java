/*
 * Abstract base fragment for the "hainanSimpleOA" module. It splits the parent's two setup steps
 * into ordered hooks. handleArguments aliases the view model into vm and viewData, then runs
 * initArguments, readArguments and loadBudgetInfo. bindViewModel stores the binding, installs an
 * optional toolbar confirm action, then runs bindData, bindContent and onBindingCreated. The
 * remaining methods are thin aliases over the parent's progress dialog, toolbar view model, toast
 * and page-finishing calls.
 */
package com.calvera.oa.hainan.simple.data.base;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.calvera.bind.base.mvvm.BaseMvvmFragment;

import app.common.util.ToastUtils;
import app.core.mvvm.viewmodel.factory.ViewModelFactories;
import app.data.AppContext;
import app.data.remote.simple.SimpleAuditViewModel;
import io.reactivex.subjects.PublishSubject;
import lib.core.ui.widget.toolbar.action.ConfirmAction;

/**
 * mvvm-fragment 基类
 */
public abstract class BaseSimpleOAFragment<VDB extends ViewDataBinding, VM extends ViewModel> extends BaseMvvmFragment<VDB, VM>
        implements View.OnClickListener {
    /**
     * Stays null until bindViewModel runs.
     */
    public VDB dataBinding;
    /**
     * 与 viewModel 是同一个对象
     */
    public VM vm;
    /**
     * A third reference to the same view model; it is assigned together with vm in
     * handleArguments.
     */
    public VM viewData;
    /**
     * A PublishSubject only delivers items emitted after a subscription, so a late subscriber
     * misses earlier clicks.
     */
    public final PublishSubject<View> clickSubject = PublishSubject.create();

    public String getModuleKey() {
        return "hainanSimpleOA";
    }

    public ViewModelProvider.Factory createViewModelFactory() {
        return ViewModelFactories.of(AppContext.getInstance()).create("hainanSimpleOA", SimpleAuditViewModel.class);
    }

    @Override
    public String getModuleName() {
        return getModuleKey();
    }

    public void showLoading(String message) {
        showProgressDialog(message);
    }

    public void hideLoading() {
        dismissProgressDialog();
    }

    /**
     * The argument hooks run before the binding hooks
     */
    @Override
    public void handleArguments(Bundle arguments) {
        // Both aliases take whatever viewModel holds at this moment, and they are set before the
        // hooks so every hook can read them.
        vm = viewData = viewModel;
        initArguments(arguments);
        readArguments(arguments);
        loadBudgetInfo(arguments);
    }

    @Override
    public void bindViewModel(VDB binding, VM viewModel) {
        dataBinding = binding;
        // createSubmitAction is called twice. If a subclass returns a new object on each call, the
        // second object is the one installed.
        if (createSubmitAction() != null) {
            getToolbarVM().optionAction.set(createSubmitAction());
        }
        // The order is fixed: bindData, then bindContent, then onBindingCreated, and each receives
        // the same binding and view model.
        bindData(binding, viewModel);
        bindContent(binding, viewModel);
        onBindingCreated(binding, viewModel);
    }

    public void initArguments(Bundle arguments) {
    }

    public void readArguments(Bundle arguments) {
    }

    public void loadBudgetInfo(Bundle arguments) {
    }

    public void bindData(VDB binding, VM viewModel) {
    }

    public void bindContent(VDB binding, VM viewModel) {
    }

    public void onBindingCreated(VDB binding, VM viewModel) {
    }

    /**
     * The toolbar's confirm button; none by default
     */
    public ConfirmAction createSubmitAction() {
        return null;
    }

    @Override
    public void onClick(View v) {
    }

    /**
     * This method and getToolbarViewModel both return the same getToolbarVM() result.
     */
    public com.calvera.bind.view.toolbar.vm.BaseBindToolbarVm getToolbarVm() {
        return getToolbarVM();
    }

    public com.calvera.bind.view.toolbar.vm.BaseBindToolbarVm getToolbarViewModel() {
        return getToolbarVM();
    }

    /**
     * Same effect as showLoading.
     */
    public void showLoadingDialog(String message) {
        showProgressDialog(message);
    }

    public void dismissLoadingDialog() {
        dismissProgressDialog();
    }

    public void showMessage(String message) {
        // Shown with Toast.LENGTH_LONG; the context comes from getContext().
        ToastUtils.showToast(getContext(), message, Toast.LENGTH_LONG);
    }

    /**
     * finish and close both end in finishPage.
     */
    public void finish() {
        finishPage();
    }

    public void close() {
        finishPage();
    }
}
