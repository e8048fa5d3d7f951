/*
 * Fragment counterpart of the activity base. onCreateView builds the toolbar over a weighted
 * content area and binds both to the view lifecycle owner. It then runs createViewModel,
 * handleArguments, initData, content inflation, bindViewModel and initView in that order. The
 * content area's visibility follows PageState.visible through a property callback added in
 * onCreateView and removed in onDestroyView, so the observable does not keep a destroyed view. A
 * progress dialog is made on first use and dismissed when the view is destroyed. Closing from the
 * toolbar finishes the host activity.
 */
package com.calvera.bind.base.mvvm;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModel;

import com.calvera.baselibrary.view.ECProgressDialog;
import com.calvera.baseresource.R;
import com.calvera.baseresource.databinding.BindBaseToolbarBinding;
import com.calvera.bind.view.toolbar.vm.BaseBindToolbarVm;

import lib.core.ui.widget.toolbar.action.CloseAction;

/**
 * MVVM 的 Fragment：标题栏在上，getLayoutId 的布局在下。
 * 顺序：createViewModel、handleArguments 与 initData（读参数）、绑定布局、bindViewModel、initView。
 */
@SuppressWarnings("unchecked")
public abstract class BaseMvvmFragment<VDB extends ViewDataBinding, VM extends ViewModel> extends Fragment {
    public VDB binding;
    public VM viewModel;
    public BindBaseToolbarBinding toolbarBinding;
    /**
     * Created on the first showProgressDialog and reused by later calls.
     */
    public ECProgressDialog progressDialog;
    private final BaseBindToolbarVm toolbarVM = new BaseBindToolbarVm();
    /**
     * Belongs to the fragment, not to its view, so its visible value carries over when the view is
     * re-created.
     */
    private final PageState pageState = new PageState();
    private Observable.OnPropertyChangedCallback visibleCallback;
    /**
     * Set in onAttach. activity is whatever getActivity returns at attach time.
     */
    public Context context;
    public FragmentActivity activity;

    public abstract String getModuleName();

    public abstract int getLayoutId();

    /**
     * 返回的 ViewModel 须为 VM
     */
    public abstract ViewModel createViewModel();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        activity = getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        toolbarBinding = DataBindingUtil.inflate(inflater, R.layout.bind_base_toolbar, root, true);
        // Uses the view lifecycle owner rather than the fragment, so LiveData observers stop when
        // the view is destroyed while the fragment lives on, for example on the back stack.
        toolbarBinding.setLifecycleOwner(getViewLifecycleOwner());
        toolbarBinding.setCloseAction(new CloseAction() {
            @Override
            public void onClose() {
                // finishPage closes the whole activity, not just this fragment.
                finishPage();
            }
        });
        toolbarVM.bind(toolbarBinding);
        final FrameLayout content = new FrameLayout(getContext());
        root.addView(content, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        // Applied once here, then kept in step by the callback below.
        content.setVisibility(pageState.visible.get() ? View.VISIBLE : View.GONE);
        visibleCallback = new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                content.setVisibility(pageState.visible.get() ? View.VISIBLE : View.GONE);
            }
        };
        pageState.visible.addOnPropertyChangedCallback(visibleCallback);
        // Unchecked cast. With VM erased, a wrong type fails only where viewModel is used as VM.
        viewModel = (VM) createViewModel();
        // handleArguments always gets a Bundle, empty when none was set. initData gets
        // getArguments() as it is, which may be null.
        handleArguments(getArguments() == null ? new Bundle() : getArguments());
        initData(getArguments());
        // The content is inflated after the argument hooks, so those hooks cannot use the new
        // binding yet.
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), content, true);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        bindViewModel(binding, viewModel);
        initView(binding, viewModel);
        return root;
    }

    @Override
    public void onDestroyView() {
        // Removing the callback drops the old content view, which the anonymous callback holds.
        if (visibleCallback != null) {
            pageState.visible.removeOnPropertyChangedCallback(visibleCallback);
            visibleCallback = null;
        }
        // Dismissing here stops the dialog from outliving the view it was shown over.
        dismissProgressDialog();
        super.onDestroyView();
    }

    public BaseBindToolbarVm getToolbarVM() {
        return toolbarVM;
    }

    /**
     * 读参数（没有参数时为空的 Bundle）
     */
    public void handleArguments(Bundle arguments) {
    }

    public void initData(Bundle arguments) {
    }

    public void bindViewModel(VDB binding, VM viewModel) {
    }

    /**
     * 布局绑定之后
     */
    public void initView(ViewDataBinding binding, ViewModel viewModel) {
    }

    /**
     * 是否等页面可见时才取数据；这里的页面都在创建时取
     */
    public boolean isLazyLoad() {
        // Returns false, and nothing in this class reads it.
        return false;
    }

    /**
     * 页面状态：visible 为内容区是否显示
     */
    public PageState getPageState() {
        return pageState;
    }

    public static class PageState {
        public final ObservableBoolean visible = new ObservableBoolean(true);
    }

    public void showProgressDialog(String message) {
        // One dialog is reused; each call only replaces its message and shows it again.
        if (progressDialog == null) {
            progressDialog = new ECProgressDialog(getContext());
        }
        progressDialog.messageView.setText(message);
        progressDialog.show();
    }

    public void dismissProgressDialog() {
        // The isShowing check skips a dialog that was never shown or is already closed.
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
