package com.calvera.baseresource.base;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.calvera.baseresource.R;
import com.calvera.baseresource.databinding.BindBaseToolbarBinding;
import com.calvera.baselibrary.view.ECProgressDialog;
import com.calvera.bind.view.toolbar.vm.BaseBindToolbarVm;

import lib.core.ui.widget.toolbar.action.CloseAction;

/**
 * 页面基类：showTitleBar 为 true 时在布局上方加标题栏，标题取页面的 title。
 */
public class BaseActivity extends AppCompatActivity {
    public final BaseBindToolbarVm titleBarVm = new BaseBindToolbarVm();

    private ECProgressDialog progressDialog;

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
        BindBaseToolbarBinding titleBar = DataBindingUtil.inflate(getLayoutInflater(), R.layout.bind_base_toolbar, root, true);
        titleBar.setLifecycleOwner(this);
        titleBar.setCloseAction(new CloseAction() {
            @Override
            public void onClose() {
                onBackPressed();
            }
        });
        titleBarVm.bind(titleBar);
        titleBarVm.title.set(String.valueOf(getTitle()));
        View content = getLayoutInflater().inflate(layoutResID, root, false);
        root.addView(content, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        super.setContentView(root);
    }

    public void showProgressDialog(String message) {
        if (progressDialog == null) {
            progressDialog = new ECProgressDialog(this);
        }
        progressDialog.messageView.setText(message);
        progressDialog.show();
    }

    public void dismissProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    protected void onTitleChanged(CharSequence title, int color) {
        super.onTitleChanged(title, color);
        titleBarVm.title.set(String.valueOf(title));
    }
}
