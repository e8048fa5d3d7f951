/*
 * Base activity that places the page layout under a data-bound title bar, caches the logged-in
 * medical worker, and owns one reusable progress dialog. setContentView(int) inflates
 * bind_base_toolbar into a vertical root and wires its close and option actions to onBackClick and
 * onRightTextClick. It then adds the page layout beneath. titleBarVm carries the title and right
 * text into that binding.
 */
package com.calvera.baseresource.base;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.calvera.baselibrary.model.user.entity.MedicalWorker;
import com.calvera.baseresource.R;
import com.calvera.baseresource.databinding.BindBaseToolbarBinding;
import com.calvera.baselibrary.view.ECProgressDialog;
import com.calvera.bind.view.toolbar.vm.BaseBindToolbarVm;

import app.common.account.LoginChecker;
import lib.core.ui.widget.toolbar.action.CloseAction;
import lib.core.ui.widget.toolbar.action.ConfirmAction;
import router.Router2;

/**
 * 页面基类：showTitleBar 为 true 时在布局上方加标题栏，标题取页面的 title。
 */
public class BaseActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * One instance per activity. setContentView, onTitleChanged and setRightText all write into
     * it.
     */
    public final BaseBindToolbarVm titleBarVm = new BaseBindToolbarVm();
    /**
     * 登录用户，由 getCurrentUser 读出
     */
    public MedicalWorker currentUser;

    /**
     * Created on the first showProgressDialog call and reused afterwards.
     */
    private ECProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read once here. A later login or logout is not reflected until getCurrentUser is called
        // again.
        currentUser = getCurrentUser();
    }

    /**
     * 标题栏的返回
     */
    public void onBackClick() {
        // Override this to intercept the title bar's close action.
        onBackPressed();
    }

    public boolean showTitleBar() {
        return true;
    }

    @Override
    public void setContentView(int layoutResID) {
        if (!showTitleBar()) {
            super.setContentView(layoutResID);
            return;
        }
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        // attachToRoot true makes the title bar the first child of root.
        BindBaseToolbarBinding titleBar = DataBindingUtil.inflate(getLayoutInflater(), R.layout.bind_base_toolbar, root, true);
        titleBar.setLifecycleOwner(this);
        titleBar.setCloseAction(new CloseAction() {
            @Override
            public void onClose() {
                onBackClick();
            }
        });
        titleBarVm.optionAction.set(new ConfirmAction() {
            @Override
            public void onConfirm() {
                onRightTextClick();
            }
        });
        titleBarVm.bind(titleBar);
        titleBarVm.title.set(String.valueOf(getTitle()));
        // Inflated against root to get its layout params but attached separately, with height 0
        // and weight 1 so it fills the space below the title bar.
        View content = getLayoutInflater().inflate(layoutResID, root, false);
        root.addView(content, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        // Only this overload is wrapped. setContentView(View) is not overridden and gets no title
        // bar.
        super.setContentView(root);
    }

    public void showProgressDialog(String message) {
        if (progressDialog == null) {
            progressDialog = new ECProgressDialog(this);
        }
        // The message is replaced on every call, even while the dialog is already showing.
        progressDialog.messageView.setText(message);
        progressDialog.show();
    }

    public void dismissProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        // Dismissed before super.onDestroy so the dialog does not stay attached to a window that
        // is going away.
        dismissProgressDialog();
        super.onDestroy();
    }

    @Override
    protected void onTitleChanged(CharSequence title, int color) {
        super.onTitleChanged(title, color);
        // Activity.setTitle calls onTitleChanged, so later title changes also reach the title bar.
        titleBarVm.title.set(String.valueOf(title));
    }

    public void setRightText(String text) {
        titleBarVm.rightText.set(text);
    }

    /**
     * 标题栏右侧文字被点击
     */
    public void onRightTextClick() {
    }

    /**
     * 标题栏总带返回按钮
     */
    public void showTitleBack() {
    }

    /**
     * 标题栏随 setContentView 建好，这里无事可做
     */
    public void initTitleBar() {
    }

    public MedicalWorker getCurrentUser() {
        return LoginChecker.getLoginUser(this);
    }

    /**
     * 打开登录页
     */
    public void toLogin() {
        Router2.build("calvera://biz/user/login").navigate(this);
    }

    @Override
    public void onClick(View v) {
    }
}
