/*
 * Gives the module's fragments a common base: it fixes the module key and view-model factory,
 * turns the argument and binding callbacks into ordered hooks for subclasses, pushes every click
 * it receives into an Rx subject, and offers alias methods for the toolbar model, toasts and
 * progress dialogs. During argument handling the field vm is filled and the toolbar's option
 * action set before readArguments and parseArguments run; during binding, bindData runs before
 * onBindingReady.
 */
package com.calvera.oa.yancheng.data.base;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.calvera.bind.base.mvvm.BaseMvvmFragment;
import com.calvera.bind.view.toolbar.vm.BaseBindToolbarVm;

import app.data.AppContext;
import app.core.mvvm.viewmodel.factory.ViewModelFactories;
import app.audit.AuditViewModel;
import app.common.util.ToastUtils;
import io.reactivex.subjects.PublishSubject;
import lib.core.ui.widget.toolbar.action.ConfirmAction;

/**
 * 盐城OA模块共用的父类fragment
 */
public abstract class BaseYanchengOAFragment<VDB extends ViewDataBinding, VM extends ViewModel> extends BaseMvvmFragment<VDB, VM>
        implements View.OnClickListener {
    /**
     * Null until handleArguments copies the inherited viewModel into it, so only hooks called from
     * there onwards can rely on it.
     */
    public VM vm;
    /**
     * Receives each view passed to onClick; as with any PublishSubject, subscribers see only
     * clicks emitted after they subscribe.
     */
    public final PublishSubject<View> clickSubject = PublishSubject.create();

    public String getModuleKey() {
        return "hainanSimpleOA";
    }

    public ViewModelProvider.Factory createViewModelFactory() {
        return ViewModelFactories.of(AppContext.getInstance()).create("hainanSimpleOA", AuditViewModel.class);
    }


    @Override
    public String getModuleName() {
        return getModuleKey();
    }

    public ViewModelProvider.Factory getViewModelFactory() {
        return createViewModelFactory();
    }

    @Override
    public ViewModel createViewModel() {
        return onCreateViewModel();
    }

    public VM onCreateViewModel() {
        // Returns null unless overridden, so createViewModel yields null for subclasses that do
        // not supply one.
        return null;
    }

    @Override
    public int getLayoutId() {
        return getLayoutResId();
    }

    public int getLayoutResId() {
        return 0;
    }

    /**
     * 参数钩子在绑定钩子之前执行
     */
    @Override
    public void handleArguments(Bundle arguments) {
        vm = viewModel;
        // Sets the toolbar's option action to createConfirmAction's result, which is null unless a
        // subclass overrides it.
        getToolbarVM().optionAction.set(createConfirmAction());
        readArguments(arguments);
        parseArguments(arguments);
    }

    public void readArguments(Bundle arguments) {
    }

    public void parseArguments(Bundle arguments) {
    }

    @Override
    public void bindViewModel(VDB binding, VM viewModel) {
        bindData(binding, viewModel);
        onBindingReady(binding, viewModel);
    }

    public void bindData(VDB binding, VM viewModel) {
    }

    public void onBindingReady(ViewDataBinding binding, ViewModel viewModel) {
    }

    /**
     * 标题栏右侧按钮的动作；默认没有
     */
    public ConfirmAction createConfirmAction() {
        return null;
    }

    public BaseBindToolbarVm getToolbarVm() {
        return getToolbarVM();
    }

    public BaseBindToolbarVm getTitleBarVM() {
        return getToolbarVM();
    }

    public BaseBindToolbarVm getToolbarModel() {
        return getToolbarVM();
    }

    @Override
    public void onClick(View v) {
        clickSubject.onNext(v);
    }

    public void showToast(String message) {
        ToastUtils.showToast(context, message, 1);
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

    public void hideProgress() {
        dismissProgressDialog();
    }

    public void close() {
        finishPage();
    }
}
