/*
 * Base fragment for the module's MVVM screens, built on BaseMvvmFragment with shared wiring added.
 * It builds view model factories under the module name "medicinenanjing" with MedicinePresenter.
 * It keeps the context given in onAttach for toasts and turns each onClick into an event on
 * clickSubject. Parent hooks go to empty methods a subclass can override: initData calls initView,
 * and bindViewModel calls onBindingCreated and then bindData. The remaining methods are extra
 * names that forward to the parent's toolbar, progress dialog and page-finishing methods.
 */
package com.calvera.medicine.nanjing.base;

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
import app.data.AppContext;
import com.calvera.medicine.nanjing.api.MedicinePresenter;
import app.core.mvvm.viewmodel.factory.ViewModelFactories;
import io.reactivex.subjects.PublishSubject;

/**
 * 基类
 */
public abstract class BaseMedicineFragment<VDB extends ViewDataBinding, VM extends ViewModel>
        extends BaseMvvmFragment<VDB, VM> implements View.OnClickListener {
    /**
     * 页面中被点击的 View
     */
    public final PublishSubject<View> clickSubject = PublishSubject.create();
    /**
     * Null until onAttach runs, so calling showMessage before the fragment is attached passes a
     * null context to ToastUtils.
     */
    public Context attachedContext;

    /**
     * Builds a new factory on every call. The module key here is the same string that
     * getModuleName returns.
     */
    public ViewModelProvider.Factory createViewModelFactory() {
        return ViewModelFactories.of(AppContext.getInstance())
                .create("medicinenanjing", MedicinePresenter.class);
    }

    @Override
    public String getModuleName() {
        return "medicinenanjing";
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        attachedContext = context;
    }

    /**
     * Does not cache: each call goes through createViewModelFactory, so overriding that method
     * changes what this returns too.
     */
    public ViewModelProvider.Factory getViewModelFactory() {
        return createViewModelFactory();
    }

    @Override
    public int getLayoutId() {
        return getLayoutResId();
    }

    /**
     * Returns 0 unless a subclass overrides it; getLayoutId passes this value on unchanged.
     */
    public int getLayoutResId() {
        return 0;
    }

    @Override
    public void initData(Bundle arguments) {
        initView(arguments);
    }

    public void initView(Bundle arguments) {
    }

    /**
     * onBindingCreated runs before bindData, so bindData can rely on anything onBindingCreated set
     * up on the binding or view model.
     */
    @Override
    public void bindViewModel(VDB binding, VM viewModel) {
        onBindingCreated(binding, viewModel);
        bindData(binding, viewModel);
    }

    public void onBindingCreated(ViewDataBinding binding, ViewModel viewModel) {
    }

    public void bindData(ViewDataBinding binding, ViewModel viewModel) {
    }

    public BaseBindToolbarVm getTitleBar() {
        return getToolbarVM();
    }

    public BaseBindToolbarVm getActionBarVM() {
        return getToolbarVM();
    }

    public BaseBindToolbarVm getTitleModel() {
        return getToolbarVM();
    }

    public BaseBindToolbarVm getTopBar() {
        return getToolbarVM();
    }

    /**
     * Each view that uses this fragment as its click listener is pushed to clickSubject. Because
     * it is a PublishSubject, a subscriber sees only clicks made after it subscribed.
     */
    @Override
    public void onClick(View v) {
        clickSubject.onNext(v);
    }

    public void showMessage(String message) {
        ToastUtils.showToast(attachedContext, message, Toast.LENGTH_SHORT);
    }

    public void showToast(String message) {
        showMessage(message);
    }

    public void showLoadingDialog(String message) {
        showProgressDialog(message);
    }

    public void dismissLoadingDialog() {
        dismissProgressDialog();
    }

    public void dismissLoading() {
        dismissProgressDialog();
    }

    public void closePage() {
        finishPage();
    }
}
