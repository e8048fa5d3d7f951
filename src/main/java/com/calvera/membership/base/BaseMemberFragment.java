/*
 * Base class for the membership screens that turns the parent fragment's callbacks into simpler
 * hooks. Arguments go to readArguments and binding goes to onBindViewModel. View setup first puts
 * createConfirmAction's result on the toolbar, then calls initView with the arguments. The class
 * also takes over the back key for as long as the view exists.
 */
package com.calvera.membership.base;

import android.os.Bundle;
import android.view.View;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.calvera.bind.base.mvvm.BaseMvvmFragment;
import com.calvera.bind.view.toolbar.vm.BaseBindToolbarVm;

import app.common.util.ToastUtils;
import app.core.mvvm.ui.base.menu.MenuAction;
import app.core.mvvm.viewmodel.factory.ViewModelFactories;
import app.data.AppContext;
import lib.core.member.data.MemberApplyModel;
import lib.core.ui.widget.toolbar.action.ConfirmAction;

/**
 * 学会模块的页面：ViewModel 以 MemberApplyModel（模块共用的数据）构造；读参数、绑定、初始化，
 * 标题栏右侧为 createConfirmAction，返回键先问 getDelegate 或 onBackPressed
 */
public abstract class BaseMemberFragment extends BaseMvvmFragment<ViewDataBinding, ViewModel> {

    @Override
    public String getModuleName() {
        return "membership";
    }

    public ViewModelProvider.Factory getViewModelFactory() {
        // View models come from a factory for the membership module built with MemberApplyModel,
        // and every subclass gets this same factory unless it overrides this method.
        return ViewModelFactories.of(AppContext.getInstance()).create("membership", MemberApplyModel.class);
    }

    @Override
    public void handleArguments(Bundle arguments) {
        readArguments(arguments);
    }

    public void readArguments(Bundle arguments) {
    }

    @Override
    public void bindViewModel(ViewDataBinding binding, ViewModel viewModel) {
        onBindViewModel(binding, viewModel);
    }

    public void onBindViewModel(ViewDataBinding binding, ViewModel viewModel) {
    }

    @Override
    public void initView(ViewDataBinding binding, ViewModel viewModel) {
        toolbarBinding.setOptionAction(createConfirmAction());
        // This overload is given getArguments(), which is null when the fragment has no arguments.
        initView(getArguments());
    }

    public void initView(Bundle savedInstanceState) {
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The callback is tied to the view's lifecycle owner, so it goes away with the view, and
        // because it is enabled it replaces the default back behaviour. A delegate, if there is
        // one, handles back on its own and the page is not finished here. Otherwise onBackPressed
        // returning false keeps the page open.
        requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                if (getDelegate() != null) {
                    getDelegate().onNavigateBack();
                } else if (onBackPressed()) {
                    finishPage();
                }
            }
        });
    }

    /**
     * 标题栏右侧按钮，没有时为 null
     */
    public ConfirmAction createConfirmAction() {
        return null;
    }

    public MenuAction getDelegate() {
        return null;
    }

    /**
     * 返回 true 时关闭页面
     */
    public boolean onBackPressed() {
        return true;
    }

    public BaseBindToolbarVm getTopBar() {
        return getToolbarVM();
    }

    public BaseBindToolbarVm getTitleBar() {
        return getToolbarVM();
    }

    public void showLoading(String message) {
        showProgressDialog(message);
    }

    public void hideLoading() {
        dismissProgressDialog();
    }

    public void dismissLoading() {
        // Same as hideLoading; both dismiss the progress dialog.
        dismissProgressDialog();
    }

    public void showToast(String message) {
        // 1 is the value of Toast.LENGTH_LONG.
        ToastUtils.showToast(getContext(), message, 1);
    }

    public void showHint(String message) {
        showToast(message);
    }

    public void closePage() {
        finishPage();
    }
}
