/*
 * Base page for the voting module. It names the module, builds ViewModels from a factory keyed by
 * that module that supplies VoteRepository, and sends users who are not logged in to the login
 * route before closing. It also exposes the inherited binding, view model and context under typed
 * fields. Call order matters: onCreate sets mContext, handleArguments casts the view model and
 * then calls initViews, and onViewCreated casts the binding and installs the toolbar action.
 */
package com.calvera.vote.hainan.mvvm.base;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.calvera.bind.base.mvvm.BaseMvvmFragment;
import com.calvera.bind.view.toolbar.vm.BaseBindToolbarVm;

import app.common.util.ToastUtils;
import app.core.mvvm.viewmodel.factory.ViewModelFactories;
import app.core.vote.data.remote.api.VoteRepository;
import app.data.AppContext;
import lib.core.ui.widget.toolbar.action.ConfirmAction;
import router.Router2;

/**
 * 选举投票模块的页面：模块内的 ViewModel 共用一个 VoteRepository；需登录的页面未登录时去登录并关闭。
 * mBinding、mViewModel、mContext 与 binding、viewModel、context 是同一对象；基类以 ViewDataBinding、ViewModel
 * 参数化，页面以这两个类型覆盖 bindViewModel
 */
@SuppressWarnings("unchecked")
public abstract class BaseVoteFragment<B extends ViewDataBinding, VM extends ViewModel> extends BaseMvvmFragment<ViewDataBinding, ViewModel> {
    /**
     * The same key serves getModuleName and the ViewModel factory, so both always refer to the
     * same module.
     */
    public static final String MODULE = "votehainan";
    public B mBinding;
    public VM mViewModel;
    public Context mContext;

    @Override
    public String getModuleName() {
        return MODULE;
    }

    public ViewModelProvider.Factory getViewModelFactory() {
        return ViewModelFactories.of(AppContext.getInstance()).create(MODULE, VoteRepository.class);
    }

    public boolean isLoginRequired() {
        return true;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = context;
        // Runs on every create; a page that must open without login overrides isLoginRequired to
        // return false. Navigation to login starts before finish closes this page.
        if (isLoginRequired() && !AppContext.getInstance().isLogin()) {
            Router2.build("calvera://biz/user/login").navigate(context);
            finish();
        }
    }

    /**
     * 读参数，在布局绑定之前
     */
    @Override
    public void handleArguments(Bundle arguments) {
        // The unchecked cast is not verified here, so a mismatched VM type only fails later, where
        // the field is used. mViewModel is set before initViews so initViews can use it, but
        // mBinding is still null at this point.
        mViewModel = (VM) viewModel;
        initViews(arguments);
    }

    public void initViews(Bundle bundle) {
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mBinding = (B) binding;
        // Whatever createRulesListener returns, including null, is passed directly to the toolbar
        // as its right-side action.
        toolbarBinding.setOptionAction(createRulesListener());
    }

    /**
     * 标题栏右侧文字的点击
     */
    public ConfirmAction createRulesListener() {
        return null;
    }

    public BaseBindToolbarVm getTitleBarVM() {
        return getToolbarVM();
    }

    public void finish() {
        finishPage();
    }

    public void closePage() {
        finishPage();
    }

    public void showLoading(String message) {
        showProgressDialog(message);
    }

    public void hideLoading() {
        dismissProgressDialog();
    }

    public void showToast(String message) {
        ToastUtils.showToast(context, message, Toast.LENGTH_LONG);
    }

    /**
     * Takes a plain string, not a resource id, and shows it as a long toast exactly as showToast
     * does.
     */
    public void showToastResource(String message) {
        showToast(message);
    }
}
