/*
 * Builds the page as a vertical LinearLayout. The shared data-bound toolbar sits on top, and below
 * it a FrameLayout takes the remaining height and holds getLayoutId's layout, inflated with data
 * binding. onCreate wires the toolbar first, then runs createViewModel, initFromIntent, content
 * inflation and bindLayout in that order. So initFromIntent can use viewModel, but binding is
 * still null at that point.
 */
package com.calvera.bind.base.mvvm;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;

import com.calvera.baseresource.R;
import com.calvera.baseresource.databinding.BindBaseToolbarBinding;
import com.calvera.bind.view.toolbar.vm.BaseBindToolbarVm;

import lib.core.ui.widget.toolbar.action.CloseAction;

/**
 * MVVM 页面：标题栏在上，getLayoutId 的布局在下。
 * 顺序：createViewModel、initFromIntent（读参数）、绑定布局、bindLayout。
 */
public abstract class BaseMvvmActivity<VDB extends ViewDataBinding, VM extends ViewModel> extends AppCompatActivity {
    public VDB binding;
    public VM viewModel;
    public BindBaseToolbarBinding toolbarBinding;
    /**
     * Bound to the toolbar binding once, in onCreate; subclasses reach it through getToolbarVM.
     */
    private final BaseBindToolbarVm toolbarVM = new BaseBindToolbarVm();

    public abstract String getModuleName();

    public abstract int getLayoutId();

    public abstract VM createViewModel();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        toolbarBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.bind_base_toolbar, root, true);
        toolbarBinding.setLifecycleOwner(this);
        // The close button runs onBackPressed, so normal back handling decides whether the page
        // closes.
        toolbarBinding.setCloseAction(new CloseAction() {
            @Override
            public void onClose() {
                onBackPressed();
            }
        });
        toolbarVM.bind(toolbarBinding);
        // showTitleBar is read only here, so a later change in its answer has no effect.
        toolbarBinding.getRoot().setVisibility(showTitleBar() ? View.VISIBLE : View.GONE);
        FrameLayout content = new FrameLayout(this);
        // Height 0 with weight 1 lets the content fill whatever space the toolbar leaves.
        root.addView(content, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);
        // Called on every onCreate. Whether the instance survives a configuration change depends
        // on how the subclass builds it.
        viewModel = createViewModel();
        initFromIntent(getIntent());
        binding = DataBindingUtil.inflate(getLayoutInflater(), getLayoutId(), content, true);
        binding.setLifecycleOwner(this);
        bindLayout(binding, viewModel);
    }

    public BaseBindToolbarVm getToolbarVM() {
        return toolbarVM;
    }

    public boolean showTitleBar() {
        return true;
    }

    public void initFromIntent(Intent intent) {
    }

    public void bindLayout(VDB binding, VM viewModel) {
    }
}
