/*
 * Gives the Hainan OA fragments a fixed order of hooks. handleArguments runs loadArguments,
 * initArguments and readArguments in turn. bindViewModel stores the binding and sets the toolbar's
 * visibility and confirm action, then runs onBind, onBindingCreated, initBinding, bindVm and
 * bindData in that order; each hook is empty here and left for subclasses. Many other methods are
 * alternate names that forward to one base call: the toolbar view model, the progress dialog, a
 * long toast or finishPage.
 */
package com.calvera.oa.hainan.base;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.calvera.bind.base.mvvm.BaseMvvmFragment;
import com.calvera.bind.view.toolbar.vm.BaseBindToolbarVm;

import app.common.util.ToastUtils;
import app.core.mvvm.viewmodel.factory.ViewModelFactories;
import app.data.AppContext;
import lib.core.ui.widget.toolbar.action.ConfirmAction;
import oa.postdoc.PostDocRepository;

/**
 * Fragments of the Hainan OA module: view models come from the module's factory over
 * PostDocRepository. The argument hooks run before the binding hooks.
 */
public abstract class BaseOAFragment<VDB extends ViewDataBinding, VM extends ViewModel> extends BaseMvvmFragment<VDB, VM> {
    public VDB dataBinding;
    public Context mContext;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Set from onAttach onward and null before it.
        mContext = context;
    }

    @Override
    public String getModuleName() {
        return "oa_hainan";
    }

    public ViewModelProvider.Factory getViewModelFactory() {
        return ViewModelFactories.of(AppContext.getInstance()).create("oa_hainan", PostDocRepository.class);
    }

    @Override
    public void handleArguments(Bundle arguments) {
        loadArguments(arguments);
        // These run in a fixed order, so a later hook can rely on what an earlier one read.
        initArguments(arguments);
        readArguments(arguments);
    }

    @Override
    public void bindViewModel(VDB binding, VM viewModel) {
        // The binding is stored first so the hooks below can read dataBinding.
        dataBinding = binding;
        // The toolbar shows only if all four checks allow it; overriding any one of them to hide
        // it is enough.
        boolean toolbar = hasToolbar() && showToolbar() && isShowToolbar() && !isTitleBarHidden();
        toolbarBinding.getRoot().setVisibility(toolbar ? View.VISIBLE : View.GONE);
        // createConfirmListener is called twice, once for the check and once for the value, so an
        // override should give the same answer on both calls.
        if (createConfirmListener() != null) {
            toolbarBinding.setOptionAction(createConfirmListener());
        }
        onBind(binding, viewModel);
        onBindingCreated(binding, viewModel);
        initBinding(binding, viewModel);
        bindVm(binding, viewModel);
        bindData(binding, viewModel);
    }

    public void loadArguments(Bundle arguments) {
    }

    public void initArguments(Bundle arguments) {
    }

    public void readArguments(Bundle arguments) {
    }

    public void onBind(VDB binding, VM viewModel) {
    }

    public void onBindingCreated(VDB binding, VM viewModel) {
    }

    public void initBinding(VDB binding, VM viewModel) {
    }

    public void bindVm(VDB binding, VM viewModel) {
    }

    public void bindData(ViewDataBinding binding, ViewModel viewModel) {
    }

    public boolean hasToolbar() {
        return true;
    }

    public boolean showToolbar() {
        return true;
    }

    public boolean isShowToolbar() {
        return true;
    }

    public boolean isTitleBarHidden() {
        return false;
    }

    /**
     * The toolbar's confirm button; none by default
     */
    public ConfirmAction createConfirmListener() {
        // Returning null makes bindViewModel leave the toolbar's option action as the base class
        // set it.
        return null;
    }

    public BaseBindToolbarVm getToolbarVm() {
        return getToolbarVM();
    }

    public BaseBindToolbarVm getToolbar() {
        return getToolbarVM();
    }

    public BaseBindToolbarVm getTitleBarVM() {
        return getToolbarVM();
    }

    public BaseBindToolbarVm getTitleVM() {
        return getToolbarVM();
    }

    public BaseBindToolbarVm getPageVm() {
        return getToolbarVM();
    }

    public void showLoading(String message) {
        showProgressDialog(message);
    }

    public void hideLoading() {
        dismissProgressDialog();
    }

    public void showProgress(String message) {
        showProgressDialog(message);
    }

    public void dismissProgress() {
        dismissProgressDialog();
    }

    public void showError(String message) {
        showMessage(message);
    }

    public void showMessage(String message) {
        // showError, showMessage and showToast all show a long toast through ToastUtils, using
        // getContext(), which is null once the fragment is detached.
        ToastUtils.showToast(getContext(), message, Toast.LENGTH_LONG);
    }

    public void showToast(String message) {
        ToastUtils.showToast(getContext(), message, Toast.LENGTH_LONG);
    }

    /**
     * A search from the host's search box
     */
    public void search(String keyword) {
        // This forwards to onSearch, which does nothing unless a subclass overrides it.
        onSearch(keyword);
    }

    public void onSearch(String keyword) {
    }

    /**
     * A failed load hides the page's content
     */
    public void onLoadFailed() {
        // Sets the page state's visible flag to false, and nothing in this class sets it back.
        getPageState().visible.set(false);
    }

    public void finish() {
        finishPage();
    }

    public boolean isSubmitAllowed() {
        return true;
    }

    public void closePage() {
        finishPage();
    }

    public ViewModelProvider.Factory getFactory() {
        return getViewModelFactory();
    }

    public void finishActivity() {
        finishPage();
    }
}
