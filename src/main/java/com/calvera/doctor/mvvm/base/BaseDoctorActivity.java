/*
 * Base for doctor-module activities: it names the module, builds view models through a factory for
 * DoctorApplyViewModel, and keeps one progress dialog. When the activity implements MenuAction,
 * onCreate points the toolbar's option button at submitApply on the confirm action taken from
 * getMenuAction. The dialog is made on first show, reused after that, and dismissed in onDestroy.
 */
package com.calvera.doctor.mvvm.base;

import android.os.Bundle;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.calvera.baselibrary.view.ECProgressDialog;
import com.calvera.bind.base.mvvm.BaseMvvmActivity;
import com.calvera.bind.view.toolbar.vm.BaseBindToolbarVm;

import app.core.mvvm.ui.topbar.action.MenuAction;
import app.core.mvvm.viewmodel.factory.ViewModelFactories;
import app.data.AppContext;
import exam.apply.DoctorApplyViewModel;
import lib.core.ui.widget.toolbar.action.ConfirmAction;

/**
 * 医生模块的页面：ViewModel 以 DoctorApplyViewModel 构造；标题栏右侧按钮交给 MenuAction 的 getConfirmAction
 */
public abstract class BaseDoctorActivity<B extends ViewDataBinding, VM extends ViewModel> extends BaseMvvmActivity<B, VM> {
    public ECProgressDialog progressDialog;

    @Override
    public String getModuleName() {
        return "doctor";
    }

    public ViewModelProvider.Factory getViewModelFactory() {
        return ViewModelFactories.of(AppContext.getInstance()).create("doctor", DoctorApplyViewModel.class);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (this instanceof MenuAction) {
            // getMenuAction is read once here, so the button keeps using this object for the
            // activity's life.
            final MenuAction menuAction = ((MenuAction) this).getMenuAction();
            getToolbarVM().optionAction.set(new ConfirmAction() {
                @Override
                public void onConfirm() {
                    menuAction.getConfirmAction().submitApply();
                }
            });
        }
    }

    public BaseBindToolbarVm getTitleBarVM() {
        return getToolbarVM();
    }

    public void showProgressDialog(String message) {
        // The dialog is made on first use, and later calls only change its message and show it
        // again.
        if (progressDialog == null) {
            progressDialog = new ECProgressDialog(this);
        }
        progressDialog.messageView.setText(message);
        progressDialog.show();
    }

    public void dismissProgressDialog() {
        // The null check covers a dialog never shown, and isShowing skips dismissing one that is
        // already hidden.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        // Dismissing before super.onDestroy keeps a showing dialog from outliving the activity's
        // window, which Android reports as a leaked window.
        dismissProgressDialog();
        super.onDestroy();
    }

    /**
     * Same as showProgressDialog, and hideProgress below matches dismissProgressDialog.
     */
    public void showProgress(String message) {
        showProgressDialog(message);
    }

    public void hideProgress() {
        dismissProgressDialog();
    }
}
