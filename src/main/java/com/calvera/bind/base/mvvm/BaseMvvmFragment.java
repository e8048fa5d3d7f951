package com.calvera.bind.base.mvvm;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;

import com.calvera.baselibrary.view.ECProgressDialog;
import com.calvera.baseresource.R;
import com.calvera.baseresource.databinding.BindBaseToolbarBinding;
import com.calvera.bind.view.toolbar.vm.BaseBindToolbarVm;

import lib.core.ui.widget.toolbar.action.CloseAction;

/**
 * MVVM 的 Fragment：标题栏在上，getLayoutId 的布局在下。
 * 顺序：createViewModel、initData（读参数）、绑定布局、bindViewModel。
 */
public abstract class BaseMvvmFragment<VDB extends ViewDataBinding, VM extends ViewModel> extends Fragment {
    public VDB binding;
    public VM viewModel;
    public BindBaseToolbarBinding toolbarBinding;
    public ECProgressDialog progressDialog;
    private final BaseBindToolbarVm toolbarVM = new BaseBindToolbarVm();

    public abstract String getModuleName();

    public abstract int getLayoutId();

    public abstract VM createViewModel();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        toolbarBinding = DataBindingUtil.inflate(inflater, R.layout.bind_base_toolbar, root, true);
        toolbarBinding.setLifecycleOwner(getViewLifecycleOwner());
        toolbarBinding.setCloseAction(new CloseAction() {
            @Override
            public void onClose() {
                finishPage();
            }
        });
        toolbarVM.bind(toolbarBinding);
        FrameLayout content = new FrameLayout(getContext());
        root.addView(content, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        viewModel = createViewModel();
        initData(getArguments());
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), content, true);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        bindViewModel(binding, viewModel);
        return root;
    }

    public BaseBindToolbarVm getToolbarVM() {
        return toolbarVM;
    }

    public void initData(Bundle arguments) {
    }

    public void bindViewModel(VDB binding, VM viewModel) {
    }

    public void showProgressDialog(String message) {
        if (progressDialog == null) {
            progressDialog = new ECProgressDialog(getContext());
        }
        progressDialog.messageView.setText(message);
        progressDialog.show();
    }

    public void dismissProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * 关闭所在的页面
     */
    public void finishPage() {
        if (getActivity() != null) {
            getActivity().finish();
        }
    }
}
