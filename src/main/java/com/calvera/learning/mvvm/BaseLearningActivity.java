/*
 * Base for learning screens: it forwards the host's intent and layout hooks to parseIntent and
 * bindViewModel. It also supplies a shared factory for view models and owns one lazily created
 * progress dialog that is dismissed on destroy.
 */
package com.calvera.learning.mvvm;

import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.calvera.baselibrary.view.ECProgressDialog;
import com.calvera.bind.base.mvvm.BaseMvvmActivity;

import app.data.AppContext;
import app.learning.repository.LearningViewModel;

/**
 * learning 模块的页面：view model 以 (AppContext, LearningViewModel) 创建；parseIntent 读参数，
 * bindViewModel 在布局绑定后调用
 */
public abstract class BaseLearningActivity extends BaseMvvmActivity<ViewDataBinding, ViewModel> {
    /**
     * Created on the first showProgressDialog and reused afterwards; onDestroy dismisses it so a
     * showing dialog does not outlive the activity.
     */
    private ECProgressDialog progressDialog;

    @Override
    public String getModuleName() {
        return "learning";
    }

    public ViewModelProvider.Factory getViewModelFactory() {
        return VIEW_MODEL_FACTORY;
    }

    /**
     * learning 模块的 view model 都以 (AppContext, LearningViewModel) 创建
     */
    public static final ViewModelProvider.Factory VIEW_MODEL_FACTORY = new ViewModelProvider.Factory() {
        @NonNull
        @Override
        public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
            try {
                // Every view model class used with this factory needs a public (AppContext,
                // LearningViewModel) constructor; each call builds a fresh LearningViewModel.
                return modelClass.getConstructor(AppContext.class, LearningViewModel.class)
                        .newInstance(AppContext.getInstance(), new LearningViewModel(AppContext.getInstance()));
            } catch (Exception e) {
                // Reflection failures, such as a missing constructor, surface as an
                // IllegalStateException wrapping the cause.
                throw new IllegalStateException(e);
            }
        }
    };

    public abstract void parseIntent(Intent intent);

    public abstract void bindViewModel(ViewDataBinding binding, ViewModel viewModel);

    @Override
    public void initFromIntent(Intent intent) {
        parseIntent(intent);
    }

    @Override
    public void bindLayout(ViewDataBinding binding, ViewModel viewModel) {
        bindViewModel(binding, viewModel);
    }

    public void showProgressDialog(String message) {
        if (progressDialog == null) {
            progressDialog = new ECProgressDialog(this);
        }
        // Sets the text even when the dialog is reused, so a second call replaces the first
        // message.
        progressDialog.messageView.setText(message);
        progressDialog.show();
    }

    public void dismissProgressDialog() {
        // Does nothing before the first show or when the dialog is already hidden.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        dismissProgressDialog();
        super.onDestroy();
    }
}
