/*
 * Builds a page with the shared data-bound toolbar above a weighted FrameLayout. onCreate then
 * runs a fixed list of hooks: initBinding, initView, the toolbar's right-hand action,
 * initListener, initObserver, parseIntent, initData and loadData. Several hooks only forward to
 * another name: initView to initViews, parseIntent to handleIntent to readIntentExtras, loadData
 * to loadDetail, and initListener to initEvent. Overriding one link skips the links after it.
 * Layouts go into the content area through bindContentView or its two alias methods. A progress
 * dialog is made on the first showLoading and dismissed in onDestroy.
 */
package com.calvera.bind.view.toolbar;

import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.StringRes;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvera.baselibrary.view.ECProgressDialog;
import com.calvera.baseresource.R;
import com.calvera.baseresource.databinding.BindBaseToolbarBinding;
import com.calvera.bind.view.toolbar.vm.BaseBindToolbarVm;

import app.common.util.ToastUtils;
import lib.core.ui.widget.toolbar.action.CloseAction;
import lib.core.ui.widget.toolbar.action.ConfirmAction;
import lib.core.ui.widget.toolbar.action.MenuAction;

/**
 * 带标题栏的页面：标题栏在上，bindContentView 绑定的布局在下。
 * 顺序：createToolbarVm、initBinding、initView、parseIntent（读参数，用 initView 建好的 view model）、loadData。
 */
public abstract class BaseBindToolbarActivity extends AppCompatActivity {
    public BindBaseToolbarBinding toolbarBinding;
    public FrameLayout contentLayout;
    public ECProgressDialog loadingDialog;
    /**
     * Null until getToolbarVm is first called, which builds it through createToolbarVm so that a
     * subclass override is used.
     */
    private BaseBindToolbarVm toolbarVm;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        toolbarBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.bind_base_toolbar, root, true);
        contentLayout = new FrameLayout(this);
        root.addView(contentLayout, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        // The root is set as content before any hook runs, so contentLayout is already attached
        // when initBinding inflates into it.
        setContentView(root);
        toolbarBinding.setLifecycleOwner(this);
        toolbarBinding.setCloseAction(new CloseAction() {
            @Override
            public void onClose() {
                onBackPressed();
            }
        });
        // getMenuAction is called before initBinding and initView, so it cannot depend on anything
        // those hooks set up.
        toolbarBinding.setMenuAction(getMenuAction());
        // createToolbarVm runs here, also before initBinding, so an override must not use state
        // that later hooks set.
        getToolbarVm().bind(toolbarBinding);
        initBinding();
        initView();
        // getToolbarClickListener is called twice and runs after initView, so it may use views or
        // a view model set up there. When it returns null, the option action is left as the
        // toolbar view model has it.
        if (getToolbarClickListener() != null) getToolbarVm().optionAction.set(getToolbarClickListener());
        initListener();
        initObserver();
        // parseIntent comes after initView, so the extras can be applied to the view model that
        // initView created. In the reverse order that view model would not exist yet.
        parseIntent(getIntent());
        initData();
        loadData();
    }

    public BaseBindToolbarVm createToolbarVm() {
        return new BaseBindToolbarVm();
    }

    public BaseBindToolbarVm getToolbarVm() {
        if (toolbarVm == null) {
            toolbarVm = createToolbarVm();
        }
        return toolbarVm;
    }

    /**
     * 标题栏右侧按钮的点击，默认没有
     */
    public ConfirmAction getToolbarClickListener() {
        return getConfirmAction();
    }

    public ConfirmAction getConfirmAction() {
        return null;
    }

    /**
     * 标题栏菜单的点击，默认没有
     */
    public MenuAction getMenuAction() {
        return null;
    }

    /**
     * 把布局绑定到标题栏下方的内容区
     */
    public ViewDataBinding bindView(int layoutId) {
        return bindContentView(layoutId);
    }

    public ViewDataBinding bindContentView(int layoutId) {
        // attachToRoot true adds the view to contentLayout at once, so calling this twice stacks
        // two layouts in the FrameLayout.
        ViewDataBinding binding = DataBindingUtil.inflate(getLayoutInflater(), layoutId, contentLayout, true);
        binding.setLifecycleOwner(this);
        return binding;
    }

    public void initBinding() {
    }

    public ViewDataBinding setBindingContentView(int layoutId) {
        return bindContentView(layoutId);
    }

    public void showToast(@StringRes int message) {
        // getString throws Resources.NotFoundException for an id that is not a string resource.
        ToastUtils.showToast(this, getString(message), Toast.LENGTH_SHORT);
    }

    public void parseIntent(Intent intent) {
        handleIntent(intent);
    }

    public void handleIntent(Intent intent) {
        readIntentExtras(intent);
    }

    public void readIntentExtras(Intent intent) {
    }

    public void initView() {
        initViews();
    }

    public void initViews() {
    }

    /**
     * initView 之后设置监听
     */
    public void initListener() {
        initEvent();
    }

    public void initEvent() {
    }

    public void initObserver() {
    }

    public void initData() {
    }

    public void loadData() {
        loadDetail();
    }

    public void loadDetail() {
    }

    public void showLoading(String message) {
        if (loadingDialog == null) {
            loadingDialog = new ECProgressDialog(this);
        }
        loadingDialog.messageView.setText(message);
        // One dialog is reused; each call only replaces its message and shows it.
        loadingDialog.show();
    }

    public void dismissLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        // Dismissing before super.onDestroy stops a showing dialog from outliving the activity's
        // window.
        dismissLoading();
        super.onDestroy();
    }
}
